// Stand-in for StfalconImageViewer's BuilderData as the merged code names it (viewer.ViewerConfig):
// the images, their loader and the viewer's options.
package viewer

import android.view.View
import com.stfalcon.imageviewer.loader.ImageLoader

class ViewerConfig<T>(val images: List<T>, val imageLoader: ImageLoader<T>) {
    var startPosition = 0
    var hideStatusBar = true
    var overlayView: View? = null
    var imageChangeListener: ((Int) -> Unit)? = null
}
