// Stand-in for the Glide call the lock overlay makes under an invented name (imageloader.ImageLoader):
// it hands on to the served Glide (Glide.with(view).load(resource).into(view)).
package imageloader

import android.widget.ImageView
import com.bumptech.glide.Glide

object ImageLoader {
    @JvmStatic
    fun load(view: ImageView, resource: Int) {
        Glide.with(view).load(resource).into(view)
    }
}
