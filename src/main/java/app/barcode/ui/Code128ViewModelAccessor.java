package app.barcode.ui;

import com.syneza.qrscannerapp1.ui.activities.create.barcode.Code128Activity;

/**
 * Lazily supplies the Code 128 activity's view-model factory, store or creation extras, chosen by
 * kind.
 */
public final class Code128ViewModelAccessor extends X7.j implements W7.a_2 {
    public final int kind;
    public final Code128Activity activity;

    public Code128ViewModelAccessor(Code128Activity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object c() {
        // kind selects the view-model factory, the store or the creation extras
        switch (this.kind) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            // Any kind other than 0 or 1 falls through here and returns the creation extras.
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
