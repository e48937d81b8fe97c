/*
 * Hands back a Pdf417Activity's view-model factory, store or creation extras on each invoke,
 * depending on kind, read from the activity when called.
 */
package app.barcode.ui;

import com.syneza.qrscannerapp1.ui.activities.create.barcode.Pdf417Activity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class Pdf417ViewModelAccessor extends Lambda implements Function0 {
    public final int kind;
    public final Pdf417Activity activity;

    public Pdf417ViewModelAccessor(Pdf417Activity activity, int kind) {
        // Arity zero for Function0.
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
            // Kinds other than 0 and 1 fall through to the creation extras.
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
