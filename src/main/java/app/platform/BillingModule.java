/*
 * Runs a one-product purchase for the game script and reports each step through GameAndroidBridge
 * as "productId:status". buy records the product, sends "start" and hands a BillingSetupHandler to
 * the client; its success path calls launchInAppFlow, whose ProductQueryHandler finds the matching
 * details for launchProductFlow. Purchases come back to PurchaseUpdateHandler and go to
 * handlePurchase, which ends in onAcknowledged with "succeed" or "failed".
 */
package app.platform;

import android.os.Bundle;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.f_2;
import com.ijoysoft.game.GameAndroidBridge;

import util.BillingUtils;

import java.util.List;

public class BillingModule extends ActivityModule {
    private com.android.billingclient.api.a_2 billingClient;
    /**
     * Product of the latest buy call; names the result when a purchase update fails or lists no
     * product. A second buy before the first finishes overwrites it.
     */
    private String pendingProductId;

    private class ProductQueryHandler implements f1.d_2 {
        private final String productId;

        @Override // f1.d_2
        public void a(com.android.billingclient.api.d_2 result, List<com.android.billingclient.api.e_2> list) {
            // Picks the details whose id equals the requested product; without a match the script
            // gets "failed".
            com.android.billingclient.api.e_2 productDetails = BillingUtils.find(list, details -> matchesProduct(details));
            if (productDetails != null) {
                BillingModule.this.launchProductFlow(productDetails);
            } else {
                BillingModule.this.sendBuyResult(this.productId, "failed");
            }
        }

        public ProductQueryHandler(String productId) {
            this.productId = productId;
        }

        private boolean matchesProduct(com.android.billingclient.api.e_2 productDetails) {
            return this.productId.equals(productDetails.b());
        }

    }

    private void launchProductFlow(com.android.billingclient.api.e_2 productDetails) {
        // Checked again because this runs from a query callback after buy's own check, and the
        // module may have been detached in between.
        if (isDetached() || this.billingClient == null) {
            sendBuyResult(productDetails.b(), "failed");
            return;
        }
        this.billingClient.c(this.activity, com.android.billingclient.api.c_2.a().b(BillingUtils.listOf(com.android.billingclient.api.c_2.b_2.a().b(productDetails).a())).a());
    }

    private void launchInAppFlow(String productId) {
        if (isDetached() || this.billingClient == null) {
            sendBuyResult(productId, "failed");
            return;
        }
        // The query names the product with the "inapp" type, and its answer goes to a new
        // ProductQueryHandler for the same id.
        this.billingClient.e(f_2.a().b(BillingUtils.listOf(f_2.b_2.a().b(productId).c("inapp").a())).a(), new ProductQueryHandler(productId));
    }

    private class BillingSetupHandler implements f1.a_2 {
        private final String productId;

        @Override // f1.a_2
        public void b() {
            BillingModule.this.sendBuyResult(this.productId, "failed");
        }

        @Override // f1.a_2
        public void a(com.android.billingclient.api.d_2 result) {
            // Only a zero result code continues to the product query.
            if (result.a() == 0) {
                BillingModule.this.launchInAppFlow(this.productId);
            }
        }

        public BillingSetupHandler(String productId) {
            this.productId = productId;
        }

    }

    private void handlePurchase(Purchase purchase) {
        List<String> products = purchase.b();
        // The purchase's first product names the result; an empty product list falls back to
        // whatever was last passed to buy.
        String product = products.isEmpty() ? this.pendingProductId : products.get(0);
        if (isDetached() || this.billingClient == null) {
            sendBuyResult(product, "failed");
        } else {
            this.billingClient.a(f1.b_2.b().b(purchase.c()).a(), (result, token) -> onAcknowledged(product, result, token));
        }
    }

    private class PurchaseUpdateHandler implements f1.e_2 {
        @Override // f1.e_2
        public void a(com.android.billingclient.api.d_2 result, List<Purchase> list) {
            if (BillingModule.this.isDetached()) {
                return;
            }
            // Only a zero code with at least one purchase proceeds, and only the first purchase in
            // the list is handled.
            if (result.a() == 0 && BillingUtils.sizeOf(list) > 0) {
                BillingModule.this.handlePurchase(list.get(0));
            } else {
                BillingModule.this.sendBuyResult(BillingModule.this.pendingProductId, "failed");
            }
        }
    }

    private void onAcknowledged(String productId, com.android.billingclient.api.d_2 result, String token) {
        sendBuyResult(productId, result.a() == 0 ? "succeed" : "failed");
    }

    private void sendBuyResult(String productId, String status) {
        // For example product "gems" with status "start" sends "gems:start".
        GameAndroidBridge.executeJsMethod("javaReturnBuyResult", productId + ":" + status);
    }

    @Override // app.platform.ActivityModule
    protected void onAttached(Bundle bundle) {
        super.onAttached(bundle);
        // The client is built only on the first attach; later attaches use the same instance.
        if (this.billingClient == null) {
            this.billingClient = com.android.billingclient.api.a_2.d(this.activity.getApplicationContext()).c(new PurchaseUpdateHandler()).b().a();
        }
    }

    @Override // app.platform.ActivityModule
    protected void onDetach() {
        if (this.billingClient != null) {
            this.billingClient.b();
        }
        super.onDetach();
    }

    public void buy(String productId) {
        if (isDetached() || this.billingClient == null) {
            sendBuyResult(productId, "failed");
            return;
        }
        this.pendingProductId = productId;
        // The script hears "start" before setup runs; the final status arrives later from the
        // callbacks.
        sendBuyResult(productId, "start");
        this.billingClient.f(new BillingSetupHandler(productId));
    }
}
