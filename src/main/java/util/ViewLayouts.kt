package util

import android.view.View
import android.widget.FrameLayout
import app.util.CommonUtils

/** Adds this view to the layout (the player's fullscreen view to its fullscreen container). */
fun View.addViewToLayout(layout: FrameLayout) {
    CommonUtils.addViewToLayout(this, layout)
}
