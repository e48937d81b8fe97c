// Stand-in for Play Billing's ProductDetails: the product the stand-in store answers for a product id asked.
package com.android.billingclient.api;

/**
 * Only the id is held; there are no prices or offers.
 */
public final class ProductDetails {
    private final String productId;

    ProductDetails(String productId) {
        this.productId = productId;
    }

    public String getProductId() {
        return productId;
    }
}
