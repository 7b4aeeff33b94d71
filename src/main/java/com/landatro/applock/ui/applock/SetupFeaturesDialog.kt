package com.landatro.applock.ui.applock

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.landatro.applock.R
import com.landatro.applock.ui.setup_features.SetupFeaturesActivity

/**
 * The "all set" dialog ("AppAllSetDialog", dialog_applock_all_set) shown once the default locks
 * are in place: a tap opens the set-up features wizard; the wizard's "done" clears SETUP_FEATURES,
 * after which the dialog is not offered again.
 */
class SetupFeaturesDialog : AppLockSettingsFragmentBase() {

    companion object {
        /** The dialog shown now; the dashboard dismisses it before showing a new one. */
        var instance: SetupFeaturesDialog? = null
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireContext()).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_applock_all_set, container, false)

    override fun initViews() {
    }

    override fun initListeners() {
        view?.setOnClickListener {
            val context = requireContext()
            context.startActivity(Intent(context, SetupFeaturesActivity::class.java))
            dismiss()
        }
    }
}
