/*
 * Hands the Data Matrix activity's default view-model factory, its view-model store or its default
 * creation extras to whoever invokes it, chosen by the kind fixed at construction.
 */
package app.barcode.ui;

import com.syneza.qrscannerapp1.ui.activities.create.barcode.DataMatrixActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/* Supplies the activity's view-model factory, store or creation extras, selected by kind. */
public final class DataMatrixViewModelSource extends Lambda implements Function0 {
    /**
     * Kind 0 returns the factory and kind 1 the store; every other value, for instance 2, returns
     * the default creation extras.
     */
    public final int kind;
    public final DataMatrixActivity activity;

    public DataMatrixViewModelSource(DataMatrixActivity dataMatrixActivity, int i) {
        super(0);
        this.kind = i;
        this.activity = dataMatrixActivity;
    }

    @Override
    public final Object invoke() {
        // Each call queries the activity directly. getViewModelStore throws IllegalStateException
        // if the activity is not yet attached to its Application.
        switch (this.kind) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
