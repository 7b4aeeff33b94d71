// Stand-in for StfalconImageViewer's ImageLoader (not served on Maven Central): loads one image
// into the viewer's ImageView.
package com.stfalcon.imageviewer.loader

import android.widget.ImageView

fun interface ImageLoader<T> {
    fun loadImage(imageView: ImageView, image: T)
}
