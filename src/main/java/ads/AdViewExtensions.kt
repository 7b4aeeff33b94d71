package ads

import android.view.View
import android.view.ViewGroup

/** Detaches this (shared banner) view from its parent, if any. */
fun View?.removeFromParent() = AdViewUtils.removeFromParent(this)

/** Adds this (shared banner) view to the container. */
fun View?.addViewToLayout(container: ViewGroup?) = AdViewUtils.addToContainer(this, container)
