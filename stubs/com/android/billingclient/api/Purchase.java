// Stand-in for Google Play Billing's purchase: the products bought and the purchase token.
package com.android.billingclient.api;

import java.util.List;

public class Purchase {
    private final List<String> products;
    private final String token;

    public Purchase(List<String> products, String token) {
        this.products = products;
        this.token = token;
    }

    public List<String> b() {
        return this.products;
    }

    public String c() {
        return this.token;
    }
}
