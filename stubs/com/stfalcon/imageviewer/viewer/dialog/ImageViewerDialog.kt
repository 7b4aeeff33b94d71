// Stand-in for StfalconImageViewer's ImageViewerDialog (not served on Maven Central): a full-screen
// dialog paging through the images, with the overlay view on top. a is the dialog, c whether it
// opens animated.
package com.stfalcon.imageviewer.viewer.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import viewer.ViewerConfig

class ImageViewerDialog<T>(context: Context, private val config: ViewerConfig<T>) {

    @JvmField
    var c = true

    private val pager = ViewPager2(context)

    @JvmField
    val a: Dialog

    init {
        val root = FrameLayout(context)
        root.setBackgroundColor(Color.BLACK)
        pager.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = config.images.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val image = ImageView(parent.context)
                image.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                image.scaleType = ImageView.ScaleType.FIT_CENTER
                return object : RecyclerView.ViewHolder(image) {}
            }

            // Each page is a plain ImageView, so pinch-zoom is missing, unlike the library's
            // zoomable pages.
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                config.imageLoader.loadImage(holder.itemView as ImageView, config.images[position])
            }
        }
        pager.setCurrentItem(config.startPosition, false)
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                config.imageChangeListener?.invoke(position)
            }
        })
        root.addView(pager, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        config.overlayView?.let { overlay ->
            (overlay.parent as? ViewGroup)?.removeView(overlay)
            root.addView(overlay)
        }
        a = Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        a.setContentView(root)
        if (!config.hideStatusBar) {
            a.window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
    }

    /**
     * The stub only stores the flag in c and plays no opening animation for either value.
     */
    fun show(animate: Boolean) {
        c = animate
        a.show()
    }

    /**
     * The stub dismisses at once, with no closing animation.
     */
    fun close() {
        a.dismiss()
    }
}
