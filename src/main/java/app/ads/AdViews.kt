package app.ads

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

// Moving the shared banner between the screens that show it (a view has one parent at a time).

/** Detaches this view from its parent, if any. */
fun View.removeFromParent() {
    (parent as? ViewGroup)?.removeView(this)
}

/** Adds this view to the container. */
fun View.addViewToLayout(layout: FrameLayout) {
    layout.addView(this)
}
