package com.landatro.applock.ui.applock

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.landatro.applock.ui.base.BaseActivity
import com.landatro.applock.utils.CameraCapture
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * An invisible activity that takes the intruder selfie with the front camera (the camera can't be
 * opened from the overlay or the service), then finishes. Started after a wrong app-lock attempt
 * ([start] with isDeviceIntruder false) or after wrong device unlocks (isDeviceIntruder true).
 */
class LockBgCamActivity : BaseActivity() {

    companion object {
        private const val EXTRA_DEVICE_INTRUDER = "is_device_intruder"

        /** The running instance, or null; the device-admin receiver finishes it on a good unlock. */
        var activityHolder: ActivityHolder? = null

        val instanceHolder: ActivityHolder?
            get() = activityHolder

        fun start(context: Context, isDeviceIntruder: Boolean = false) {
            val intent = Intent(context, LockBgCamActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra(EXTRA_DEVICE_INTRUDER, isDeviceIntruder)
            context.startActivity(intent)
        }
    }

    override fun initViews() {
        val isDeviceIntruder = intent.getBooleanExtra(EXTRA_DEVICE_INTRUDER, false)
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                CameraCapture(this@LockBgCamActivity, !isDeviceIntruder, false).apply {
                    openCamera()
                    if (hasFrontCamera) {
                        takePicture()
                    }
                }
            } catch (_: Exception) {
            }
            withContext(Dispatchers.Main) { finish() }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
        window.setBackgroundDrawableResource(android.R.color.transparent)
        activityHolder = ActivityHolder(this)
        setupScreen()
    }

    override fun onDestroy() {
        if (activityHolder?.baseActivity === this) activityHolder = null
        super.onDestroy()
    }
}
