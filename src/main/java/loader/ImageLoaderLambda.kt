package loader

import android.widget.ImageView
import com.stfalcon.imageviewer.loader.ImageLoader
import image.loadImage

/**
 * The image viewer's loader for images given as paths or URLs. kind is the number the callers
 * pass; every kind loads the same way.
 */
class ImageLoaderLambda(val kind: Int) : ImageLoader<String> {
    override fun loadImage(imageView: ImageView, image: String) {
        imageView.loadImage(image)
    }
}
