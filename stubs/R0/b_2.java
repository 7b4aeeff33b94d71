// Stand-in for Play Billing's BillingClient (billing, not served), under the name its callers use.
// It answers unpaid: it never connects to a billing service, no products are offered, the purchase
// flow reports BILLING_UNAVAILABLE, and the owned purchases are those a test puts in
// testPurchases (nothing else fills that list).
package R0;

import android.app.Activity;
import android.content.Context;
import android.content.ServiceConnection;
import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.play_billing.zzga;

import java.util.ArrayList;
import java.util.List;

public final class b_2 {
    /** Test hook: the purchases queryPurchases reports. Only tests write it. */
    public static final List<Purchase> testPurchases = new ArrayList<>();

    /** Connection state: 0 disconnected, 1 connecting, 2 connected, 3 closed. */
    public int a;
    /** Library version sent with the bind intent. */
    public final String b = "stand-in";
    public final Object c;
    public final Object d;
    public final Context e;
    public ServiceConnection h;

    public b_2(Object config, Context context, Object purchasesUpdatedListener) {
        this.c = config;
        this.e = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.d = purchasesUpdatedListener;
    }

    /** isReady */
    public boolean a() {
        return a == 2;
    }

    /** Logs a success event. */
    public void i(zzga event) {
        Log.i("BillingClient", event.toString());
    }

    /** Logs a failure event. */
    public void h(zzga event) {
        Log.w("BillingClient", event.toString());
    }

    /** launchBillingFlow: nothing can be bought here. */
    public f_2 launchBillingFlow(Activity activity, Object params) {
        return x_2.c;
    }

    /** queryPurchases: the purchases a test has set, else none. */
    public List<Purchase> queryPurchases(String productType) {
        return new ArrayList<>(testPurchases);
    }
}
