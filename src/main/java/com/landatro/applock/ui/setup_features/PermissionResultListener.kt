/*
 * Receives the Dexter result for one permission request on the setup screen and mirrors it into
 * the intruder-alert preference, the BaseModel's isLocked flag and the two enable buttons. A grant
 * also logs the toggle and clicks the activity's next button.
 */
package com.landatro.applock.ui.setup_features

import app.analytics.AnalyticsLogger
import android.view.View
import app.databinding.DetailBaseBinding
import app.model2.BaseModel
import com.landatro.applock.ui.unlocksetting.btnEnable
import com.landatro.applock.ui.unlocksetting.btnEnabled
import com.landatro.applock.ui.unlocksetting.btnNext
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener

class PermissionResultListener(
    private val binding: DetailBaseBinding,
    private val baseModel: BaseModel,
    private val activity: SetupFeaturesActivity
): PermissionListener {
    override fun onPermissionDenied(response: PermissionDeniedResponse?) {
        activity.mPrefs.setIntruderEnabled(false)
        baseModel.isLocked = false
        // The buttons swap: with isLocked false, btnEnable shows and btnEnabled is GONE; with
        // true, btnEnable turns INVISIBLE, keeping its space, and btnEnabled shows.
        binding.btnEnable.visibility = if (baseModel.isLocked != false) View.INVISIBLE else View.VISIBLE
        binding.btnEnabled.visibility = if (baseModel.isLocked != true) View.GONE else View.VISIBLE
    }

    override fun onPermissionGranted(response: PermissionGrantedResponse?) {
        activity.mPrefs.setIntruderEnabled(true)
        AnalyticsLogger.logFeatureToggle(
            "AppLock Intruder Alert",
            activity.mPrefs.isIntruderEnabled
        )
        baseModel.isLocked = true
        binding.btnEnable.visibility = if (baseModel.isLocked != false) View.INVISIBLE else View.VISIBLE
        binding.btnEnabled.visibility = if (baseModel.isLocked != true) View.GONE else View.VISIBLE
        activity.binding.btnNext.performClick()
    }

    override fun onPermissionRationaleShouldBeShown(
        permission: PermissionRequest?,
        token: PermissionToken?
    ) {
        // No rationale is shown; the request simply continues.
        token?.continuePermissionRequest()
    }
}
