/*
 * Shows a dialog where the user types a group name, picks an icon and saves a custom group built
 * by GroupsViewModel. initListeners sets a default icon and its preview. The icon tap replaces
 * both, and the save tap leads to createGroup. createGroup builds the group off the main thread,
 * hands any result to listener, then closes. The caller must assign listener before a save tap
 * reaches createGroup.
 */
package com.landatro.applock.ui.groups

import com.landatro.applock.R
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.EditFieldBinding
import models.IconModel
import app.model2.GroupAppsData
import com.landatro.applock.utils.CommonUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AddGroupsDialogFragment : HiltAddGroupsDialogFragment() {

    var binding: EditFieldBinding? = null
    private val viewModel: GroupsViewModel by viewModels()
    /**
     * Unset when a non-null group comes back, it throws UninitializedPropertyAccessException.
     */
    lateinit var listener: (GroupAppsData) -> Unit
    /**
     * Assigned in initListeners, so createGroup relies on that running before a save.
     */
    lateinit var iconModel: IconModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate<EditFieldBinding>(inflater, R.layout.add_group_dialog_fragment, container, false)
        return binding?.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Taps outside the dialog do not close it; it closes only through dismiss.
        dialog.setCanceledOnTouchOutside(false)

        dialog.window?.decorView?.setBackgroundResource(android.R.color.transparent)
        // Takes 90% of the screen width, so a 1080 px wide display gives 972 px.
        val width = (resources.displayMetrics.widthPixels * 0.9).toInt()
        val height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.window?.setLayout(width, height)

        return dialog
    }

    override fun initViews() {
    }

    override fun initListeners() {
        iconModel = IconModel(1, R.drawable.group_icon_circle)
        viewModel // made here on the main thread: the save tap first reads it on the IO dispatcher
        binding?.iconView?.setImageDrawable(
            ResourcesCompat.getDrawable(resources, iconModel.appIcon, null)
        )
    }

    override fun setupClickListener() {
        // Closes without creating anything.
        binding?.titleText?.setOnClickListener { dismiss() }
        binding?.iconView?.setOnClickListener {
            // Picking an icon replaces the current icon model and its preview
            val bottomsheetDialog = SelectIconBottomSheet().also { it.onIconSelected = {
                iconModel = it
                binding?.iconView?.setImageDrawable(
                    ResourcesCompat.getDrawable(resources, it.appIcon, null)
                )
            } }
            bottomsheetDialog.show(childFragmentManager, "SelectIconBottomSheet")
        }
        // Checks the name, then creates the group (createGroup).
        binding?.summaryText?.setOnClickListener(GroupsDialogClickListener(this, 1))
    }


    /** Creates the custom group from the typed name and the picked icon, then closes the dialog. */
    suspend fun createGroup() {
        val name = binding?.inputField?.text.toString()
        val model = withContext(Dispatchers.IO) { viewModel.createCustomGroup(R.drawable.design_snackbar_background, iconModel.id, name) }
        // A null result skips listener, but the dialog still closes below.
        if (model != null) {
            listener.invoke(model)
        }
        dismiss()
    }
}
