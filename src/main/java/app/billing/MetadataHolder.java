/*
 * Connects one BillingClient, queries its in-app products and forwards purchase updates. host,
 * listener, items and client are public fields set from outside, and they must be in place before
 * start(). The setup callback reads items and client, and the query result goes to host. The
 * client is held as Object and cast at each use.
 */
package app.billing;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.syneza.qrscannerapp1.ui.activities.PremiumActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Billing controller of the premium screen. start() connects client; once connected, the details
 * of the in-app products in items go to the host's productInfo. launchPurchaseFlow opens the
 * purchase of one product, and purchase results go on to listener.
 */
public final class MetadataHolder implements PurchasesUpdatedListener, BillingClientStateListener {
    public final int kind;
    public final boolean flag;
    public PremiumActivity host;
    public PurchasesUpdatedListener listener;
    public List<String> items = new ArrayList<>();
    public Object client;
    /**
     * Built with this controller, so isOnline always reads the current client field.
     */
    public final Object connectivityHelper = new ConnectivityHelper(this);

    public MetadataHolder(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    /**
     * Connecting is asynchronous; the product query waits for onBillingSetupFinished.
     */
    public final void start() {
        ((BillingClient) client).startConnection(this);
    }

    public final void launchPurchaseFlow(ProductDetails productDetails) {
        // Exactly one product per flow: the params list holds only this product.
        BillingFlowParams.ProductDetailsParams params = BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetails).build();
        ((BillingClient) client).launchBillingFlow(host, BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(Collections.singletonList(params)).build());
    }

    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        // A failed setup stops here, with no query and no retry.
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            return;
        }
        List<QueryProductDetailsParams.Product> products = new ArrayList<>();
        // Each id in items is queried as an in-app product, never as a subscription.
        for (String productId : items) {
            products.add(QueryProductDetailsParams.Product.newBuilder().setProductId(productId)
                    .setProductType(BillingClient.ProductType.INAPP).build());
        }
        ((BillingClient) client).queryProductDetailsAsync(
                QueryProductDetailsParams.newBuilder().setProductList(products).build(),
                (result, productDetailsList) -> {
                    // Only the first product's details reach the host; with three ids, the details
                    // of the other two are not used. An empty result leaves the host untouched.
                    if (!productDetailsList.isEmpty()) {
                        host.setProductInfo(productDetailsList.get(0));
                    }
                });
    }

    @Override
    public final void onBillingServiceDisconnected() {
    }

    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // With no listener set, purchase updates are dropped.
        if (listener != null) {
            listener.onPurchasesUpdated(billingResult, purchases);
        }
    }
}
