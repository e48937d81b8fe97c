/*
 * Hands the EAN-8 activity's default view-model factory, its view-model store or its default
 * creation extras to whoever invokes it, chosen by the kind fixed at construction.
 */
package app.barcode.ui;

import com.syneza.qrscannerapp1.ui.activities.create.barcode.Ean8Activity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/* Supplies the activity's view-model factory, store or creation extras, selected by kind. */
public final class Ean8ViewModelSource extends Lambda implements Function0 {
    /**
     * Kind 0 gives the factory and kind 1 the store; any other kind, for example -1, gives the
     * creation extras.
     */
    public final int kind;
    public final Ean8Activity activity;

    public Ean8ViewModelSource(Ean8Activity ean8Activity, int i) {
        super(0);
        this.kind = i;
        this.activity = ean8Activity;
    }

    @Override
    public final Object invoke() {
        // The activity is read on every call. getViewModelStore throws IllegalStateException if
        // the activity is not yet attached to its Application.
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
