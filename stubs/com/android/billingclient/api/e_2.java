// Stand-in for Google Play Billing's product details: the product id.
package com.android.billingclient.api;

public class e_2 {
    private final String productId;

    public e_2(String productId) {
        this.productId = productId;
    }

    public String b() {
        return this.productId;
    }
}
