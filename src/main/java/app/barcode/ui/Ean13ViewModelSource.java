/*
 * Hands the EAN-13 activity's default view-model factory, its view-model store or its default
 * creation extras to whoever invokes it, chosen by the kind fixed at construction.
 */
package app.barcode.ui;

import com.syneza.qrscannerapp1.ui.activities.create.barcode.Ean13Activity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/* Supplies the activity's view-model factory, store or creation extras, selected by kind. */
public final class Ean13ViewModelSource extends Lambda implements Function0 {
    /**
     * 0 selects the factory and 1 the store; anything else, such as 2, selects the creation
     * extras.
     */
    public final int kind;
    public final Ean13Activity activity;

    public Ean13ViewModelSource(Ean13Activity ean13Activity, int i) {
        super(0);
        this.kind = i;
        this.activity = ean13Activity;
    }

    @Override
    public final Object invoke() {
        // Results are never cached; each call reads the activity. getViewModelStore throws
        // IllegalStateException before the activity is attached to its Application.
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
