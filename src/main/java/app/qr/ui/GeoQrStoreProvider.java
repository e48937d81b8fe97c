/*
 * Gives one of three view-model objects from a GeoQrActivity on every invoke, picked by the mode
 * stored at construction.
 */
package app.qr.ui;

import com.syneza.qrscannerapp1.ui.activities.create.qr.GeoQrActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GeoQrStoreProvider extends Lambda implements Function0 {
    /**
     * Fixed per instance. 0 gives the factory, 1 gives the store, and anything else, for example
     * 9, gives the creation extras.
     */
    public final int mode;
    public final GeoQrActivity activity;

    public GeoQrStoreProvider(GeoQrActivity activity, int mode) {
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
