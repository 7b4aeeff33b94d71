// Stand-in for Google Mobile Ads' AdView (play-services-ads, not served), under the name its
// callers use. It shows nothing: a(request) (loadAd) reports a "no ads here" LoadAdError to the
// listener on the main thread; nothing goes to the network.
package R1;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public final class h_2 extends FrameLayout {
    private String adUnitId;
    private g_2 adSize;
    private b_2 adListener;

    public h_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(g_2 adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(b_2 adListener) {
        this.adListener = adListener;
    }

    /** loadAd */
    public void a(f_2 adRequest) {
        new Handler(Looper.getMainLooper()).post(() -> {
            b_2 listener = adListener;
            if (listener != null) {
                listener.onAdFailedToLoad(l_2.noAds());
            }
        });
    }

    /** resume: nothing is shown, so nothing resumes. */
    public void c() {
    }

    /** pause: nothing is shown, so nothing pauses. */
    public void b() {
    }

    /** pause (b) under the name some callers use. */
    public void pause() {
        b();
    }

    /** resume (c) under the name some callers use. */
    public void resume() {
        c();
    }

    /** Called when the screen showing the banner pauses; nothing is shown or held, so nothing is freed. */
    public void release() {
    }

    /** destroy: nothing is shown or held, so nothing is freed. */
    public void destroy() {
    }
}
