// Stand-in for Google Play Billing's client builder.
package com.android.billingclient.api;

import android.content.Context;

public class b_2 {
    private final Context context;
    private f1.e_2 purchasesListener;
    private boolean pendingPurchases;

    b_2(Context context) {
        this.context = context;
    }

    public b_2 c(f1.e_2 purchasesListener) {
        this.purchasesListener = purchasesListener;
        return this;
    }

    /**
     * Enables pending purchases; the stand-in keeps the flag only.
     */
    public b_2 b() {
        this.pendingPurchases = true;
        return this;
    }

    public a_2 a() {
        return new a_2(this.purchasesListener);
    }
}
