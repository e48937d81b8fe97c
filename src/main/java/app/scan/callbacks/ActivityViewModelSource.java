package app.scan.callbacks;

import com.syneza.qrscannerapp1.ui.activities.BatchScanResultActivity;


public final class ActivityViewModelSource extends X7.j implements W7.a_2 {
    public final BatchScanResultActivity activity;
    public final int kind;
    public ActivityViewModelSource(BatchScanResultActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object c() {
        switch (kind) {
            case 0: return activity.getDefaultViewModelProviderFactory();
            case 1: return activity.getViewModelStore();
            default: return activity.getDefaultViewModelCreationExtras();
        }
    }

}
