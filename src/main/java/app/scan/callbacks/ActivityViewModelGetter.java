/*
 * Returns one of three ViewModel helpers from a MainScanActivity as a no-argument lambda, chosen
 * by kind: 0 gives the default factory, 1 gives the ViewModelStore, and any other value gives the
 * default creation extras.
 */
package app.scan.callbacks;

import com.syneza.qrscannerapp1.ui.activities.MainScanActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class ActivityViewModelGetter extends Lambda implements Function0 {

    public final MainScanActivity activity;

    public final int kind;

    public ActivityViewModelGetter(MainScanActivity mainScanActivity, int i) {
        super(0);
        this.kind = i;
        this.activity = mainScanActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            // Every kind other than 0 or 1, negatives included, lands here.
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
