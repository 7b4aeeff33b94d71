/*
 * A dialog fragment with a bare, transparent window whose whole inflated view is one tap target.
 * The tap tries the per-package exemption request first, then falls back to the system's battery
 * optimisation list if that request can't be started. Either way the dialog then closes.
 */
package com.landatro.applock.ui.applock

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.landatro.applock.R

/**
 * The battery-optimisation dialog ("BatteryOptimisationDialog", popup_battry_optimizations): a tap
 * asks the system to stop optimising the app's battery use, so the lock service keeps running.
 */
class OverlayPermissionDialog : LockBaseFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireContext()).apply {
            // Window features must be requested before any content is set, so this runs on the
            // fresh Dialog before the fragment's view is attached; the transparent background lets
            // the layout's own shape show.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.popup_battry_optimizations, container, false)

    override fun initViews() {
    }

    @SuppressLint("BatteryLife")
    override fun initListeners() {
        // view is null until onCreateView has returned; if initListeners runs earlier no listener
        // is set and taps do nothing.
        view?.setOnClickListener {
            val context = requireContext()
            try {
                startActivity(
                    Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, Uri.parse("package:" + context.packageName))
                )
            } catch (e: Exception) {
                startActivity(Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS))
            }
            dismiss()
        }
    }
}
