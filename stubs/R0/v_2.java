// Stand-in for Play Billing's log-event factory (billing, not served), under the name its callers
// use: a(reason, operation, result) a failure event, b(operation) a success event.
package R0;

import com.google.android.gms.internal.play_billing.zzga;

public final class v_2 {
    private v_2() {
    }

    public static zzga a(int reason, int operation, f_2 result) {
        return new zzga(reason, operation, result);
    }

    public static zzga b(int operation) {
        return new zzga(0, operation, x_2.i);
    }
}
