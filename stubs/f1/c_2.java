// Stand-in for Google Play Billing's consume listener: the result and the consumed token.
package f1;

import com.android.billingclient.api.d_2;

public interface c_2 {
    void a(d_2 result, String token);
}
