// Stand-in for Google Mobile Ads' InterstitialAd (play-services-ads, not served), under the name
// its callers use. load never yields an ad: the callback gets a "no ads here" LoadAdError on the
// main thread; nothing goes to the network.
package c2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public abstract class a_2 {
    public static void load(Context context, String adUnitId, R1.f_2 adRequest, b_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdFailedToLoad(R1.l_2.noAds()));
    }

    public abstract void setFullScreenContentCallback(R1.k_2 callback);

    public abstract void show(Activity activity);
}
