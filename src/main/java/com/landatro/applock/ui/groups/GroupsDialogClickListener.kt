/*
 * Handles the add-group dialog's buttons by action code: 0 opens the icon picker, 1 checks the
 * name and starts group creation, and any other value dismisses the dialog.
 */
package com.landatro.applock.ui.groups

import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.landatro.applock.R
import kotlinx.coroutines.launch

class GroupsDialogClickListener(val fragment: AddGroupsDialogFragment, val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
    when (action) { 
    0 -> {
            val bottomsheetDialog = SelectIconBottomSheet()
            // The chosen icon is stored on the fragment when a row is tapped, before the sheet
            // dismisses itself.
            bottomsheetDialog.onIconSelected = { fragment.iconModel = it }
            SelectIconBottomSheet()
            bottomsheetDialog.show(fragment.childFragmentManager, "SelectIconBottomSheet")
        }

    1 -> fragment.run {
            // reading the lateinit property fails while no icon has been picked
            iconModel
            if (binding?.inputField?.text.toString().isEmpty()) {
            Toast.makeText(context, getString(R.string.emptyName), Toast.LENGTH_SHORT)
                .show()
        } else {
                // createGroup runs in the fragment's lifecycle scope, so it is cancelled if the
                // fragment is destroyed.
                fragment.lifecycleScope.launch { fragment.createGroup() }
            }
     }

            else -> fragment.dismiss()
            }
            }
}
