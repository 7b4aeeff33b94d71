package app.listeners

import android.widget.ImageView
import app.model.AppsModel

/**
 * A click on an app row's icon: the icon and the app it shows.
 */
interface AppClickListener {
    fun onAppClick(view: ImageView, model: AppsModel)
}
