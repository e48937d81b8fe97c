/*
 * On each invoke, returns the view-model factory, store or creation extras of a Code128Activity,
 * chosen by kind and fetched from the activity at that time.
 */
package app.barcode.ui;

import com.syneza.qrscannerapp1.ui.activities.create.barcode.Code128Activity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class Code128ViewModelAccessor extends Lambda implements Function0 {
    public final int kind;
    public final Code128Activity activity;

    public Code128ViewModelAccessor(Code128Activity activity, int kind) {
        // The Lambda arity of zero fits Function0.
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
            // Every kind besides 0 and 1 is treated as a request for the creation extras.
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
