// Stand-in for Google Play Billing's result: a response code (0 is success).
package com.android.billingclient.api;

public class d_2 {
    private final int code;

    public d_2(int code) {
        this.code = code;
    }

    public int a() {
        return this.code;
    }
}
