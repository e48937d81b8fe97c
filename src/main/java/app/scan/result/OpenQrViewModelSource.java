/*
 * Works like CreatedQrViewModelSource but for ShowOpenQrActivity and without a type parameter.
 * Type 0 returns the default ViewModel factory, 1 returns the ViewModelStore, and any other value
 * returns the default creation extras, each fetched from the activity when invoke runs.
 */
package app.scan.result;

import com.syneza.qrscannerapp1.ui.activities.created.ShowOpenQrActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenQrViewModelSource extends Lambda implements Function0 {
    public final int type;
    public final ShowOpenQrActivity activity;

    public OpenQrViewModelSource(ShowOpenQrActivity activity, int type) {
        super(0);
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
