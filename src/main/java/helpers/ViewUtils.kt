package helpers

import android.view.View
import android.view.ViewGroup

/**
 * Moves a shared view (the banner) between screens: detach it from its parent, add it to a layout.
 */
object ViewUtils {
    @JvmStatic
    fun removeFromParent(view: View?) {
        (view?.parent as? ViewGroup)?.removeView(view)
    }

    @JvmStatic
    fun addViewToLayout(view: View?, layout: ViewGroup) {
        if (view != null) layout.addView(view)
    }
}
