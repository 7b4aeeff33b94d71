/*
 * Inflates popup_new_app_installed once and wraps it in a Dialog built at construction, so the
 * caller can fill the binding before showing it. The window is typed as a system overlay so it can
 * appear from a non-activity context. dismiss swallows failures such as a window that is already
 * gone.
 */
package com.landatro.applock.ui.applock

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import app.databinding.ProfileCardBinding
import com.landatro.applock.R

/**
 * The "new app installed" alert (popup_new_app_installed), shown over any screen from the
 * package receiver, so its window is a system overlay. The receiver fills [binding] and shows
 * [dialog].
 */
class CenteredDialog(val context: Context) {

    val binding: ProfileCardBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.popup_new_app_installed, null, false)

    val dialog: Dialog? = Dialog(context).apply {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        setCancelable(true)
        window?.apply {
            // The overlay type needs the draw-over-apps permission, and without it the failure
            // comes at show, not in this constructor.
            setType(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                else @Suppress("DEPRECATION") WindowManager.LayoutParams.TYPE_PHONE
            )
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // A transparent background lets the layout's own shape show instead of the default
            // dialog frame.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    fun dismiss() {
        try {
            dialog?.dismiss()
        } catch (e: Exception) {
        }
    }
}
