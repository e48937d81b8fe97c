/*
 * Gives a UpcEActivity's view-model factory, store or creation extras per invoke, chosen by kind
 * and fetched from the activity when called.
 */
package app.barcode.ui;

import com.syneza.qrscannerapp1.ui.activities.create.barcode.UpcEActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UpcEViewModelAccessor extends Lambda implements Function0 {
    public final int kind;
    public final UpcEActivity activity;

    public UpcEViewModelAccessor(UpcEActivity activity, int kind) {
        // Zero arity to match Function0.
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
                // Kinds other than 0 and 1 return the creation extras.
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
