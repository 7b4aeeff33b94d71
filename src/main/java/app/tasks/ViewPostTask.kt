package app.tasks

import android.widget.ImageView

/**
 * Posted to a view so its image is set on the UI thread once the view is attached. Kind 1 shows
 * the drawable resource icon, or no image for a null icon. first and second are not read by
 * kind 1.
 */
class ViewPostTask(
    val first: Any?,
    val second: Any?,
    val view: ImageView,
    val icon: Int?,
    val kind: Int,
) : Runnable {
    override fun run() {
        if (icon != null) view.setImageResource(icon) else view.setImageDrawable(null)
    }
}
