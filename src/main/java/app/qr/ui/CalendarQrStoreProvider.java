/*
 * Hands out one of three view-model objects read from a CalenderQrActivity. The mode fixed at
 * construction picks which one, and the getter is called again on every invoke rather than cached.
 */
package app.qr.ui;

import com.syneza.qrscannerapp1.ui.activities.create.qr.CalenderQrActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CalendarQrStoreProvider extends Lambda implements Function0 {
    /**
     * Set once per instance. Any value other than 0 or 1, such as 2 or -1, falls to the default
     * branch and yields the creation extras.
     */
    public final int mode;
    public final CalenderQrActivity activity;

    public CalendarQrStoreProvider(CalenderQrActivity activity, int mode) {
        super(0);
        this.mode = mode;
        this.activity = activity;
    }

    // 0: default factory, 1: view model store, otherwise the default creation extras.
    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                return activity.getDefaultViewModelProviderFactory();
            case 1:
                return activity.getViewModelStore();
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
