package ads

import android.view.View
import android.view.ViewGroup

/**
 * Moves a shared banner view between the screens that show it.
 */
object AdViewUtils {

    /** Detaches the view from its current parent, if any. */
    @JvmStatic
    fun removeFromParent(view: View?) {
        (view?.parent as? ViewGroup)?.removeView(view)
    }

    /** Adds the view to the container; nothing happens when either is null. */
    @JvmStatic
    fun addToContainer(view: View?, container: ViewGroup?) {
        if (view == null || container == null) return
        container.addView(view)
    }
}
