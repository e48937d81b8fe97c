/*
 * Supplies one of three ViewModel pieces from the created-barcode activity, chosen by type: 0
 * gives the default provider factory, 1 gives the ViewModelStore, and any other value gives the
 * default creation extras. T is whatever the caller expects; the casts are unchecked, so a
 * mismatched type value fails only where the result is used.
 */
package app.scan.result;

import com.syneza.qrscannerapp1.ui.activities.created.ShowCreatedQrBarcodeActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreatedQrViewModelSource<T> extends Lambda<T> implements Function0<T> {
    public final int type;
    public final ShowCreatedQrBarcodeActivity activity;

    public CreatedQrViewModelSource(ShowCreatedQrBarcodeActivity activity, int type) {
        super(0);
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final T invoke() {
        switch (this.type) {
            case 0:
                return (T) this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return (T) this.activity.getViewModelStore();
            default:
                return (T) this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
