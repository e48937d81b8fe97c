/*
 * Supplies one view-model source of an ItfActivity per invoke, selected by the kind given at
 * construction and read live from the activity.
 */
package app.barcode.ui;

import com.syneza.qrscannerapp1.ui.activities.create.barcode.ItfActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ItfActivityAccessor extends Lambda implements Function0 {
    public final int kind;
    public final ItfActivity activity;

    public ItfActivityAccessor(ItfActivity activity, int kind) {
        // Arity zero, matching Function0's invoke.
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
            // A kind of 2, -1 or any value other than 0 or 1 returns the creation extras.
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
