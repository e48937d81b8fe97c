/*
 * Asks the controller's BillingClient whether it is ready.
 */
package app.billing;

import com.android.billingclient.api.BillingClient;

/**
 * Tells whether the billing controller's client is connected.
 */
public final class ConnectivityHelper {
    public final MetadataHolder controller;

    public ConnectivityHelper(MetadataHolder controller) {
        this.controller = controller;
    }

    public final boolean isOnline() {
        // A client that is not yet set counts as offline; the null check comes first, so the cast
        // never sees null.
        return controller.client != null && ((BillingClient) controller.client).isReady();
    }
}
