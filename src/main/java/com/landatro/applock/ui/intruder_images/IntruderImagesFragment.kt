/*
 * Shows intruder pictures from the app database in a two-tab list and opens a full-screen pager
 * viewer when a picture is tapped. updateSelection switches tabs: it restyles both labels, moves
 * the selector, cancels any load still in loadJob, then queries getImages with true for the first
 * tab or false for the second on the IO dispatcher before filling the list and empty state on the
 * main thread. openImageViewer pages over the adapter's current list, and bindImageItem fills the
 * viewer overlay with the capture time, the source app and a delete button. binding is lateinit,
 * so every method here must run after onCreateView or reading it throws
 * UninitializedPropertyAccessException.
 */
package com.landatro.applock.ui.intruder_images

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.landatro.applock.R
import com.landatro.applock.data.AppsDataBase
import com.landatro.applock.ui.dialogs.AllowPermissionSheet
import com.landatro.applock.utils.AppLockHelper
import com.landatro.applock.utils.toStringSafe
import com.google.android.gms.measurement.internal.B_2
import com.stfalcon.imageviewer.StfalconImageViewer
import com.yogeshpaliyal.universal_adapter.adapter.f_2
import com.yogeshpaliyal.universal_adapter.adapter.h_2
import com.yogeshpaliyal.universal_adapter.adapter.j_2
import app.databinding.AvatarBinding
import app.databinding.ListFooterBinding
import app.databinding.ProfileItemBinding
import image.loadImage
import com.landatro.applock.ui.bottomsheets.AlertBottomSheet
import com.landatro.applock.ui.unlocksetting.imgPicture
import com.landatro.applock.ui.unlocksetting.isLocked
import com.landatro.applock.ui.unlocksetting.ivDelete
import com.landatro.applock.ui.unlocksetting.llApp
import com.landatro.applock.ui.unlocksetting.llNoApps
import com.landatro.applock.ui.unlocksetting.viewSelector
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import permission.PermissionUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.model.IntruderImagesModel

class IntruderImagesFragment : HiltIntruderImagesFragment() {
    /**
     * True while the first tab is shown and false on the second; the load's main-thread step reads
     * it to pick the footnote, so the text follows the tab current when results land, not when the
     * query began.
     */
    var isSelectionMode = false

    /**
     * Holds the latest tab load so the next updateSelection can cancel it before starting another;
     * null until the first load.
     */
    private var loadJob: Job? = null

    @Inject
    lateinit var appLockHelper: AppLockHelper

    /**
     * Set in onCreateView and also read by the companion functions and
     * PreviewAlertBottomSheetAction to reach the list, tabs, empty-state view and footnote.
     */
    lateinit var binding: ListFooterBinding

    /**
     * Built on first access, which initViews triggers. Each row loads its picture from the item's
     * path and opens the viewer on tap; a row whose binding is not an AvatarBinding is left
     * unbound.
     */
    val adapter by lazy {
        j_2(
            h_2(
                this,
                f_2(R.layout.item_intruder_selfie) { itemBinding: ViewDataBinding, item: IntruderImagesModel, _: Int ->
                    val avatarBinding = itemBinding as? AvatarBinding ?: return@f_2
                    avatarBinding.imgPicture.loadImage(item.path)
                    avatarBinding.root.setOnClickListener {
                        openImageViewer(item.path)
                    }
                },
            ),
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to container
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_intruder_images, container, false)
        return binding.getRoot()
    }

    override fun initViews() {
        binding.list.adapter = adapter.a
    }

    override fun initListeners() {
        // Starts on the first tab, which also runs the first database load.
        updateSelection(1)
        // The sheet is shown only while prefs.isLocked() is false and the camera is not allowed,
        // and cannot be cancelled, so it closes only through its callback.
        if (!prefs.isLocked() && !PermissionUtils.hasPermissions(context)) {
            val callback = IntruderCameraPermissionCallback(this)
            val bundle = Bundle()
            bundle.putInt("type", 2)
            val sheet = AllowPermissionSheet()
            sheet.arguments = bundle
            sheet.listener = callback
            sheet.isCancelable = false
            sheet.show(childFragmentManager, "AllowPermissionSheet")
        }
    }

    override fun initData() {
        // Set click listeners for UI interactions
        binding.title.setOnClickListener(IntruderTabClickListener(this, 0))
        binding.subtitle.setOnClickListener(IntruderTabClickListener(this, 1))
    }

    /**
     * Nothing is observed here; updateSelection queries the database directly on each tab change.
     */
    override fun initObservers() {
    }

    /**
     * Switches the shown images when the tab is changed.
     * @param value 1 selects the first tab, 2 the second tab
     */
    fun updateSelection(value: Int) {
        // A value other than 1 or 2 matches no branch, so nothing changes and no load starts.
        when (value) {
            1 -> {
                isSelectionMode = true
                binding.title.typeface = ResourcesCompat.getFont(requireContext(), R.font.poppins_bold) // Make selected title bold
                binding.subtitle.typeface = ResourcesCompat.getFont(requireContext(), R.font.poppins_regular) // Make unselected subtitle regular

                val lp = binding.viewSelector.layoutParams as ConstraintLayout.LayoutParams
                // The two tabs differ in the selector's horizontal bias (0 here, 1 on the second tab), the fonts
                // and the flag passed to getImages.
                lp.horizontalBias = 0f
                binding.viewSelector.layoutParams = lp

                // Cancelling first keeps a slower query from the tab left behind from replacing
                // this tab's results; withContext checks for cancellation on entry, so a cancelled
                // load never reaches its main-thread step.
                loadJob?.cancel()
                // Being in the fragment's lifecycleScope, the load is also cancelled when the
                // fragment is destroyed; views are touched only inside the Main block below.
                loadJob = lifecycleScope.launch(Dispatchers.IO) {
                    val list =
                        AppsDataBase
                            .getInstance()
                            .intruderImagesDao()
                            .getImages(true)
                    withContext(Dispatchers.Main) {
                        val compatibleList =
                            B_2.h(list.toList())
                        adapter.c(compatibleList)
                        // The empty-state view shows exactly when the query returned no rows: zero
                        // images gives VISIBLE, three give GONE.
                        binding.llNoApps.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
                        binding.footnote.setText(if (isSelectionMode) R.string.navigate_tap_on_the_image_text_to_recover_the else R.string.intruder_image_store)
                    }
                }
            }
            2 -> {
                isSelectionMode = false
                binding.title.typeface = ResourcesCompat.getFont(requireContext(), R.font.poppins_regular) // Make unselected title regular
                binding.subtitle.typeface = ResourcesCompat.getFont(requireContext(), R.font.poppins_bold) // Make selected subtitle bold

                val lp = binding.viewSelector.layoutParams as ConstraintLayout.LayoutParams
                // A bias of 1 puts the selector at the end of its horizontal constraints.
                lp.horizontalBias = 1f
                binding.viewSelector.layoutParams = lp

                loadJob?.cancel()
                loadJob = lifecycleScope.launch(Dispatchers.IO) {
                    val list =
                        AppsDataBase
                            .getInstance()
                            .intruderImagesDao()
                            .getImages(false)
                    withContext(Dispatchers.Main) {
                        val compatibleList =
                            B_2.h(list.toList())
                        adapter.c(compatibleList)
                        binding.llNoApps.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
                        binding.footnote.setText(if (isSelectionMode) R.string.navigate_tap_on_the_image_text_to_recover_the else R.string.intruder_image_store)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Declared as an extension inside the companion, so code outside the class must import it,
         * as PreviewAlertBottomSheetAction does.
         */
        fun IntruderImagesFragment.openImageViewer(selectedPath: String) {
            val overlayBinding: ProfileItemBinding =
                DataBindingUtil.inflate(layoutInflater, R.layout.layout_image_overlay, null, false)
            // Only the list loaded last is paged through; when adapter.d is null the viewer list
            // falls back to empty.
            val currentList = (adapter.d?.b as List<IntruderImagesModel>?) ?: emptyList<IntruderImagesModel>()
            // get the position of the clicked item
            val position = currentList.indexOfFirst { it.path == selectedPath }
            // -1 means the tapped path is not in the list, for example after a tab switch replaced
            // it, and then no viewer opens.
            if (position == -1) return

            // initialize ImageViewer
            val context = requireContext()

            val viewerBuilder =
                StfalconImageViewer
                    .Builder(context, currentList) { imageView, image ->
                        imageView.loadImage(image.path)
                    }.withStartPosition(position)
                    .withHiddenStatusBar(false)
                    .withOverlayView(overlayBinding.root)
            // The viewer is built before the overlay is bound so that bindImageItem can hand it to
            // the delete listener.
            val builder = viewerBuilder.build()

            // Fills the overlay for the start page before the viewer is shown.
            bindImageItem(overlayBinding, currentList, this, builder, position)

            viewerBuilder.withImageChangeListener { index ->
                bindImageItem(overlayBinding, currentList, this, builder, index)
            }
            // show images
            builder.show()
        }

        /**
         * Fills the shared overlay for the page at position. Each call replaces the delete
         * listener, so delete always acts on the page bound last.
         */
        private fun bindImageItem(
            binding: ProfileItemBinding,
            currentList: List<IntruderImagesModel>,
            fragment: IntruderImagesFragment,
            builder: StfalconImageViewer<IntruderImagesModel>,
            position: Int,
        ) {
            var s = ""
            // A createdTime of 0 skips formatting and leaves the subtitle blank.
            val timestamp = currentList[position].createdTime
            val tz = TimeZone.getDefault()
            if (timestamp != 0L) {
                try {
                    val date = Date(timestamp)
                    // Uses the device locale and time zone; a formatting error is printed and
                    // leaves the text empty rather than failing the bind.
                    val format = SimpleDateFormat("dd MMM yyyy, hh:mm aa", Locale.getDefault())
                    format.timeZone = tz
                    s = format.format(date)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }

            // Upper-cases a lower-case day-period marker, e.g. 03:15 pm becomes 03:15 PM; on an
            // empty string it changes nothing.
            s = s.replace("am", "AM").replace("pm", "PM")
            binding.subtitleText.setText(s)
            // A first guess from the package name alone, so the app row hides at once for images
            // with no package; the coroutine below sets it again from the resolved name.
            binding.llApp.visibility = if (currentList[position].packageName.isNotEmpty()) View.VISIBLE else View.GONE
            binding.ivDelete.visibility = View.VISIBLE

            fragment.lifecycleScope.launch(Dispatchers.IO) {
                var appName =
                    AppsDataBase
                        .getInstance()
                        .appsDao()
                        .getAppByPackageName(currentList[position].packageName)
                        ?.appName
                        .toStringSafe()
                // When no stored app matches but the package is the launcher, this app's own name
                // is shown, so a launcher intrusion is still labelled.
                if (appName.isEmpty() && fragment.appLockHelper.isLauncherPackage(currentList[position].packageName)) {
                    appName = fragment.getString(R.string.app_name)
                }
                withContext(Dispatchers.Main) {
                    // Hidden when no name was found either way, even if the package name itself
                    // was not empty.
                    binding.llApp.visibility =
                        if (appName.isNotEmpty()) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                    binding.titleText.text = appName
                    // getApplicationIcon throws NameNotFoundException for a package that is not
                    // installed, and the catch falls back to the empty avatar; a null context
                    // yields a null drawable instead.
                    try {
                        val drawable =
                            fragment.context
                                ?.packageManager
                                ?.getApplicationIcon(
                                    currentList[position].packageName.toStringSafe(),
                                )
                        binding.avatar.setImageDrawable(drawable)
                    } catch (e: java.lang.Exception) {
                        binding.avatar.setImageResource(R.drawable.empty_avatar)
                    }
                }
            }

            // The listener receives the same list, position and viewer that this overlay was bound
            // with.
            binding.ivDelete.setOnClickListener(
                ImageDeleteClickListener(fragment, currentList, position, builder),
            )
        }
    }

    /**
     * The delete confirmation's action for the image at position of images, which viewer shows.
     */
    @Suppress("UNCHECKED_CAST")
    fun previewImagesUpdateData(
        images: List<*>,
        position: Int,
        viewer: StfalconImageViewer<IntruderImagesModel>,
    ): (AlertBottomSheet) -> Unit =
        PreviewAlertBottomSheetAction(this, images as List<IntruderImagesModel>, position, viewer)
}
