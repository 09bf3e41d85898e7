// Stand-in for Google Play Billing's purchases listener: the flow's result and its purchases.
package f1;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.d_2;

import java.util.List;

public interface e_2 {
    void a(d_2 result, List<Purchase> purchases);
}
