/*
 * Returns one view-model source of a UpcAActivity each time it is invoked, chosen by kind and read
 * from the activity at call time.
 */
package app.barcode.ui;

import com.syneza.qrscannerapp1.ui.activities.create.barcode.UpcAActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UpcAViewModelAccessor extends Lambda implements Function0 {
    public final int kind;
    public final UpcAActivity activity;

    public UpcAViewModelAccessor(UpcAActivity activity, int kind) {
        // Arity zero fits Function0's invoke.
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
            default:
                // Anything other than kind 0 or 1, such as 2, returns the creation extras.
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
