// Stand-in for Google Play Billing's setup listener: setup finished, or the service disconnected.
package f1;

import com.android.billingclient.api.d_2;

public interface a_2 {
    void a(d_2 result);

    void b();
}
