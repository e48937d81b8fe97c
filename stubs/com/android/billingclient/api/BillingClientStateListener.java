// Stand-in for Play Billing's BillingClientStateListener: the connection's setup result.
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
