package ads

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * The native ad of the lock overlay: the service keeps one ad view (AppCheckService.nativeAd) that
 * the overlay shows in its ad container.
 */
object AdHelper {
    /** Asks the ad view for a new ad, if it is one that loads ads. */
    @JvmStatic
    fun refresh(nativeAd: Any?) {
        (nativeAd as? R1.h_2)?.a(R1.f_2(D4.d_2(12)))
    }

    /** Moves the ad view into the container; nothing happens without an ad view. */
    @JvmStatic
    fun show(nativeAd: Any?, container: FrameLayout) {
        val view = nativeAd as? View ?: return
        (view.parent as? ViewGroup)?.removeView(view)
        container.removeAllViews()
        container.addView(view)
    }
}
