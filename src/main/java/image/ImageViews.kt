package image

import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * Loads the image at path (a file path or URL) into this view with Glide; the request follows the
 * view's context.
 */
fun ImageView.loadImage(path: String?) {
    Glide.with(this).load(path).into(this)
}
