// Stand-in for Google Play Billing's purchase flow parameters: the products to buy.
package com.android.billingclient.api;

import java.util.List;

public class c_2 {
    private final List<b_2> products;

    private c_2(List<b_2> products) {
        this.products = products;
    }

    public static a_2 a() {
        return new a_2();
    }

    public List<b_2> b() {
        return this.products;
    }

    public static class a_2 {
        private List<b_2> products;

        public a_2 b(List<b_2> products) {
            this.products = products;
            return this;
        }

        /**
         * Builds even with no product list, leaving b() null; Play Billing's builder throws
         * IllegalArgumentException when no product details are given.
         */
        public c_2 a() {
            return new c_2(this.products);
        }
    }

    /**
     * One product of the flow, given by its details.
     */
    public static class b_2 {
        private final e_2 details;

        private b_2(e_2 details) {
            this.details = details;
        }

        public static a_2 a() {
            return new a_2();
        }

        public e_2 b() {
            return this.details;
        }

        public static class a_2 {
            private e_2 details;

            public a_2 b(e_2 details) {
                this.details = details;
                return this;
            }

            public b_2 a() {
                return new b_2(this.details);
            }
        }
    }
}
