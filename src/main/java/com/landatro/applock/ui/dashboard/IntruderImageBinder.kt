/*
 * Binds each intruder photo tile in the dashboard strip and opens a full-screen viewer when a tile
 * is clicked. invoke loads the photo into ShapeImageBinding rows and ties the click to that row's
 * position. onItemClick builds a ProfileItemBinding overlay, which bindPreviewItem fills for the
 * start photo and again after each swipe.
 */
package com.landatro.applock.ui.dashboard

import android.view.View
import androidx.databinding.ViewDataBinding
import com.landatro.applock.R
import com.stfalcon.imageviewer.viewer.dialog.ImageViewerDialog
import app.databinding.ProfileItemBinding
import app.databinding.ShapeImageBinding
import images.ImageTintUtils
import app.model.IntruderImagesModel
import viewer.ViewerConfig

class IntruderImageBinder(private val activity: DashboardActivity) {

    private fun onItemClick(activity: DashboardActivity, position: Int,  view: View) {
        val binding = ProfileItemBinding.inflate(activity.layoutInflater, null, false)
        // The viewer pages through the adapter's current data, or through an empty list when the
        // adapter has none; position indexes this list.
        val list = activity.intrudersAdapter.value.d?.data ?: emptyList()
        DashboardActivity.bindPreviewItem(binding, list, activity, position)
        val config = ViewerConfig(list) { imageView, image ->
            ImageTintUtils.loadImage(imageView, image.path)
        }
        config.startPosition = position
        config.hideStatusBar = false
        config.overlayView = binding.root
        config.imageChangeListener = { newPosition ->
            DashboardActivity.bindPreviewItem(binding, list, activity, newPosition)
        }
        val viewerDialog = ImageViewerDialog(activity, config)
        // When there are no photos, the viewer is not shown.
        if (list.isNotEmpty()) {
            viewerDialog.c = true
            viewerDialog.a.show()
        } else {
            activity.getString(R.string.select)
        }
    }

    operator fun invoke(
        itemBinding: ViewDataBinding,
        item: IntruderImagesModel,
        position: Int
    ) {
        // Rows of any other binding type get neither an image nor a click listener.
        if (itemBinding is ShapeImageBinding) {
            val imageView = itemBinding.imageView
            ImageTintUtils.loadImage(imageView, item.path)

            itemBinding.root.setOnClickListener {
                onItemClick(
                    activity,
                    position,
                    it
                )
            }
        }
    }
}
