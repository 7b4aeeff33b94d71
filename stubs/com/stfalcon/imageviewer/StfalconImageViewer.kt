// Stand-in for StfalconImageViewer (not served on Maven Central): a full-screen image viewer built
// by Builder. The built viewer shares the builder's options, so options set after build() still
// apply.
package com.stfalcon.imageviewer

import android.content.Context
import android.view.View
import com.stfalcon.imageviewer.loader.ImageLoader
import com.stfalcon.imageviewer.viewer.dialog.ImageViewerDialog
import viewer.ViewerConfig

/**
 * Each show() opens a new ImageViewerDialog, none for an empty image list, and close() closes only
 * the last one opened, doing nothing before any show().
 */
class StfalconImageViewer<T>(private val context: Context, private val config: ViewerConfig<T>) {

    private var dialog: ImageViewerDialog<T>? = null

    fun show() {
        if (config.images.isEmpty()) return
        dialog = ImageViewerDialog(context, config).also { it.show(true) }
    }

    fun close() {
        dialog?.close()
    }

    class Builder<T>(private val context: Context, images: List<T>, imageLoader: ImageLoader<T>) {
        private val config = ViewerConfig(images, imageLoader)

        fun withStartPosition(position: Int): Builder<T> {
            config.startPosition = position
            return this
        }

        fun withHiddenStatusBar(hidden: Boolean): Builder<T> {
            config.hideStatusBar = hidden
            return this
        }

        fun withOverlayView(view: View?): Builder<T> {
            config.overlayView = view
            return this
        }

        fun withImageChangeListener(listener: (Int) -> Unit): Builder<T> {
            config.imageChangeListener = listener
            return this
        }

        fun build(): StfalconImageViewer<T> = StfalconImageViewer(context, config)

        fun show(): StfalconImageViewer<T> = build().also { it.show() }
    }
}
