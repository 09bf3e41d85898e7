// Stand-in for Google Play Billing's product details query: the products asked for.
package com.android.billingclient.api;

import java.util.List;

public class f_2 {
    private final List<b_2> products;

    private f_2(List<b_2> products) {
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

        /**
         * Accepts any list, even empty or mixing product types; Play Billing's setter throws
         * IllegalArgumentException for either.
         */
        public a_2 b(List<b_2> products) {
            this.products = products;
            return this;
        }

        public f_2 a() {
            return new f_2(this.products);
        }
    }

    /**
     * One product of the query: its id and product type.
     */
    public static class b_2 {
        private final String productId;
        private final String productType;

        private b_2(String productId, String productType) {
            this.productId = productId;
            this.productType = productType;
        }

        public static a_2 a() {
            return new a_2();
        }

        public String b() {
            return this.productId;
        }

        public static class a_2 {
            private String productId;
            private String productType;

            public a_2 b(String productId) {
                this.productId = productId;
                return this;
            }

            public a_2 c(String productType) {
                this.productType = productType;
                return this;
            }

            public b_2 a() {
                return new b_2(this.productId, this.productType);
            }
        }
    }
}
