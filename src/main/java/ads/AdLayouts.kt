package ads

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.util.CommonUtils

/** Takes the (shared) banner out of the layout it was last added to, if any. */
fun View?.removeFromParent() {
    val parent = this?.parent as? ViewGroup ?: return
    parent.removeView(this)
}

/** Adds the banner to a screen's ad container. */
fun View?.addViewToLayout(layout: FrameLayout?) = CommonUtils.addViewToLayout(this, layout)
