// Stand-in for Google Mobile Ads' internal logger (play-services-ads, not served), under the name
// its caller uses: c(message) logs an error.
package b2;

import android.util.Log;

public final class g_2 {
    private g_2() {
    }

    public static void c(String message) {
        Log.e("Ads", message);
    }
}
