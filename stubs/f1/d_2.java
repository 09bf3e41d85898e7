// Stand-in for Google Play Billing's product details listener.
package f1;

import com.android.billingclient.api.e_2;

import java.util.List;

public interface d_2 {
    void a(com.android.billingclient.api.d_2 result, List<e_2> details);
}
