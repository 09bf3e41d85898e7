// Stand-in for Google Play Billing's client: answers at once, and pays only when a test asks it to.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class a_2 {
    private static boolean paying;

    private final f1.e_2 purchasesListener;
    private boolean connected;

    a_2(f1.e_2 purchasesListener) {
        this.purchasesListener = purchasesListener;
    }

    public static b_2 d(Context context) {
        return new b_2(context);
    }

    /**
     * Makes later purchase flows pay (true) or end unpaid (false, the default).
     */
    public static void setPaying(boolean paying) {
        a_2.paying = paying;
    }

    /**
     * Starts the connection; setup answers 0.
     */
    public void f(f1.a_2 listener) {
        this.connected = true;
        listener.a(new d_2(0));
    }

    /**
     * Ends the connection; the stand-in keeps the state only.
     */
    public void b() {
        this.connected = false;
    }

    /**
     * Answers details for each product id asked, with code 0.
     */
    public void e(f_2 query, f1.d_2 listener) {
        List<e_2> details = new ArrayList<>();
        for (f_2.b_2 product : query.b()) {
            details.add(new e_2(product.b()));
        }
        listener.a(new d_2(0), details);
    }

    /**
     * The purchase flow: unpaid answers code 1 and no purchase; paying answers code 0 and one
     * purchase of the flow's products with a fresh token.
     */
    public void c(Activity activity, c_2 params) {
        if (!paying) {
            this.purchasesListener.a(new d_2(1), null);
            return;
        }
        List<String> products = new ArrayList<>();
        for (c_2.b_2 product : params.b()) {
            products.add(product.b().b());
        }
        Purchase purchase = new Purchase(products, UUID.randomUUID().toString());
        this.purchasesListener.a(new d_2(0), Collections.singletonList(purchase));
    }

    /**
     * Consumes a purchase: answers 0 with its token.
     */
    public void a(f1.b_2 params, f1.c_2 listener) {
        listener.a(new d_2(0), params.a());
    }
}
