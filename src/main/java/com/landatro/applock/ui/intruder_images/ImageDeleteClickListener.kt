/*
 * Handles a tap on an image's delete control by showing a confirmation sheet from the fragment,
 * passing the shown image list, the position and the preview callback to the fragment's update
 * method.
 */
package com.landatro.applock.ui.intruder_images

import android.view.View
import com.landatro.applock.R
import com.landatro.applock.ui.bottomsheets.showAlertSheetInFragment
import preview.PreviewCallback

class ImageDeleteClickListener(
    private val fragment: IntruderImagesFragment,
    private val images: List<*>,
    private val position: Int,
    private val callback: PreviewCallback
) : View.OnClickListener {

    override fun onClick(v: View) {
        fragment.showAlertSheetInFragment(
            fragment.getString(R.string.no),
            fragment.getString(R.string.are_you_sure_delete_this),
            fragment.getString(R.string.yes),
            fragment.getString(R.string.no),
            {},
            fragment.previewImagesUpdateData(images, position, callback)
        )
    }
}
