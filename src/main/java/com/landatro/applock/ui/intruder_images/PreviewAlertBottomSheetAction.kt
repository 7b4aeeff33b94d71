package com.landatro.applock.ui.intruder_images

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.landatro.applock.data.AppsDataBase
import com.landatro.applock.ui.bottomsheets.AlertBottomSheet
import com.landatro.applock.ui.intruder_images.IntruderImagesFragment.Companion.openImageViewer
import com.landatro.applock.utils.toArrayList
import com.landatro.applock.utils.toStringSafe
import com.landatro.applock.worker.UploadIntruderImagesWorker
import com.google.android.gms.measurement.internal.B_2
import com.stfalcon.imageviewer.StfalconImageViewer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.model.IntruderImagesModel
import com.landatro.applock.ui.unlocksetting.llNoApps

internal class PreviewAlertBottomSheetAction(private val fragment: IntruderImagesFragment, private val list: List<IntruderImagesModel>, private val position: Int, private val builder: StfalconImageViewer<IntruderImagesModel>) : (AlertBottomSheet) -> Unit {
    override fun invoke(sheet: AlertBottomSheet) {
        sheet.dismiss()
        // The database write runs on IO; adapter and viewer changes run on Main.
        fragment.lifecycleScope.launch(Dispatchers.IO) {
            // Update the item in database
            list.get(position).isDelete = true
            list.get(position).isSync = false
            AppsDataBase.getInstance().intruderImagesDao().update(list.get(position))

            // Get current list from adapter and remove the item
            val updatedList = (fragment.adapter.d?.b as List<IntruderImagesModel>?).toArrayList()
            // position indexes the list the viewer was opened with; this assumes the adapter's
            // list has the same order.
            updatedList.removeAt(position)

            // Determine the position to show after deletion
            val itemToShowPosition = if (updatedList.isNotEmpty()) {
                // Keeping the same index shows the image that followed the deleted one,
                // or the new last image when the deleted one was last.
                minOf(position, updatedList.lastIndex)
            } else {
                -1 // No items left
            }

            withContext(Dispatchers.Main) {
                // Update adapter with new list
                fragment.adapter.c(B_2.h(updatedList.toList()))

                // Update UI
                fragment.binding.llNoApps.visibility = if (updatedList.isEmpty()) View.VISIBLE else View.GONE

                // Close current viewer
                builder.close()

                // Show next image if available
                if (itemToShowPosition != -1) {
                    // The index is kept within the remaining list, so an item is found here.
                    val nextSelectedPath = updatedList.getOrNull(itemToShowPosition)?.path
                    fragment.openImageViewer(nextSelectedPath.toStringSafe())
                }

                // Schedule the upload worker
                fragment.context?.let {
                    // APPEND_OR_REPLACE adds this request after any pending UPLOAD_IMAGES work, or
                    // starts a new chain if that work failed or was cancelled.
                    WorkManager.getInstance(it)
                        .beginUniqueWork(
                            "UPLOAD_IMAGES", // unique name for this work chain
                            ExistingWorkPolicy.APPEND_OR_REPLACE,
                            OneTimeWorkRequest.Builder(
                                UploadIntruderImagesWorker::class.java,
                            ).build(),
                        ).enqueue()
                }
            }
        }
    }
}
