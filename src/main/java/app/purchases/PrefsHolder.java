/*
 * A billing listener that filters store updates: only a successful update with a non-null list
 * goes on, purchase by purchase, to the target screen. The kind given at construction is stored
 * alongside.
 */
package app.purchases;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.syneza.qrscannerapp1.ui.activities.PremiumActivity;

import java.util.List;

/**
 * The premium screen's purchases listener (kind 22): each purchase the store reports as done is
 * handed to PremiumActivity.handlePurchase.
 */
public final class PrefsHolder implements PurchasesUpdatedListener {
    public final Object target;
    public final int kind;

    public PrefsHolder(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // Any code other than OK, such as a user cancel or an error, ends the update with nothing
        // forwarded, and so does a null list. An empty list also forwards nothing.
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK || purchases == null) {
            return;
        }
        for (Purchase purchase : purchases) {
            // target must be a PremiumActivity or this cast throws ClassCastException; purchases
            // are handed over in list order.
            PremiumActivity.handlePurchase((PremiumActivity) this.target, purchase);
        }
    }
}
