package com.landatro.applock.ui.applock

import android.app.Activity
import android.graphics.PixelFormat
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import com.landatro.applock.R

/**
 * The usage-access guide (layout_usage_permission) shown over the system settings screen that the
 * caller opens next: a system overlay at the bottom of the screen that goes on a tap or after a
 * few seconds. Without the overlay permission nothing is shown.
 */
class OverlayPermissionView(private val activity: Activity) {

    private val windowManager = activity.applicationContext.getSystemService(Activity.WINDOW_SERVICE) as WindowManager

    private val view: View = LayoutInflater.from(activity).inflate(R.layout.layout_usage_permission, null)

    fun show() {
        if (!Settings.canDrawOverlays(activity)) return
        val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        } else {
            @Suppress("DEPRECATION")
            WindowManager.LayoutParams.TYPE_PHONE
        }
        val params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            type,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT
        ).apply { gravity = Gravity.BOTTOM }
        try {
            windowManager.addView(view, params)
        } catch (e: Exception) {
            return
        }
        view.setOnClickListener { dismiss() }
        Handler(Looper.getMainLooper()).postDelayed({ dismiss() }, 6000L)
    }

    fun dismiss() {
        try {
            windowManager.removeView(view)
        } catch (e: Exception) {
        }
    }
}
