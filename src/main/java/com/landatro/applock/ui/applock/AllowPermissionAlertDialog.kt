/*
 * Builds a bottom-anchored system overlay from popup_new_allow_permission and attaches it through
 * the WindowManager when show is called. The binding is inflated once, at construction, so show
 * should run once per instance, because adding the same root view twice throws and the catch would
 * swallow it. The tap listener is attached only after addView succeeds, so a failed attach leaves
 * nothing on screen to dismiss.
 */
package com.landatro.applock.ui.applock

import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.landatro.applock.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The "allow the permission" hint (popup_new_allow_permission) shown as a system overlay over the
 * settings screen the user is sent to; a tap takes it away (see removeOverlayAfterDelay).
 */
class AllowPermissionAlertDialog(val context: Context) {

    val windowManager: WindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

    val binding: ViewDataBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.popup_new_allow_permission, null, false)

    fun show() {
        // API 26 and up reject TYPE_PHONE for apps, so TYPE_APPLICATION_OVERLAY is picked there
        // and older releases keep the deprecated phone type.
        val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        } else {
            @Suppress("DEPRECATION")
            WindowManager.LayoutParams.TYPE_PHONE
        }
        // Full width, content height and not focusable, so key events and touches outside the
        // popup still reach the settings screen underneath.
        val params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            type,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT
        ).apply { gravity = Gravity.BOTTOM }
        // addView throws when the draw-over-apps permission is missing or the view is already
        // attached, and show then returns without any tap handling.
        try {
            windowManager.addView(binding.root, params)
        } catch (e: Exception) {
            return
        }
        binding.root.setOnClickListener {
            // The removal runs in a new Main-thread coroutine whose scope belongs to no lifecycle,
            // so nothing cancels it once a tap starts it.
            CoroutineScope(Dispatchers.Main).launch { removeOverlayAfterDelay() }
        }
    }
}
