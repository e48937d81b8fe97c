/*
 * Returns one of an AztecActivity's view-model sources each time it is invoked, chosen by the kind
 * fixed at construction and read from the activity at call time.
 */
package app.barcode.ui;

import com.syneza.qrscannerapp1.ui.activities.create.barcode.AztecActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AztecViewModelAccessor extends Lambda implements Function0 {
    public final int kind;
    public final AztecActivity activity;

    public AztecViewModelAccessor(AztecActivity activity, int kind) {
        // Arity zero matches Function0's argument-free invoke.
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // kind selects the view-model factory, the store or the creation extras
        switch (this.kind) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            // Any kind other than 0 or 1, such as 2 or -1, lands here.
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
