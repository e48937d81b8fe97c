/*
 * Hands a batch scan result activity's view-model inputs to whoever invokes it with no arguments,
 * with the kind fixed at construction choosing which: 0 gives the default provider factory, 1 the
 * view-model store, and anything else the default creation extras.
 */
package app.scan.callbacks;

import com.syneza.qrscannerapp1.ui.activities.BatchScanResultActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class ActivityViewModelSource extends Lambda implements Function0 {
    public final BatchScanResultActivity activity;
    public final int kind;
    public ActivityViewModelSource(BatchScanResultActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: return activity.getDefaultViewModelProviderFactory();
            case 1: return activity.getViewModelStore();
            default: return activity.getDefaultViewModelCreationExtras();
        }
    }

}
