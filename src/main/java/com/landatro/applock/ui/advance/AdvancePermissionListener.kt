/*
 * Reacts to the result of a single camera or intruder permission request by updating
 * prefs.intruderEnabled, the BaseModel row and its switch. The private kind is set by which public
 * constructor is called: toneSettings before fragment gives 0, and fragment before toneSettings
 * gives 1. Both kinds behave the same on denial and on rationale. They differ only on grant, where
 * kind 0 sends an enabling request through loadAd.
 */
package com.landatro.applock.ui.advance

import app.databinding.AppAdvanceBinding
import app.model2.BaseModel
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener

class AdvancePermissionListener private constructor(
    private val kind: Int,
    private val toneSettings: BaseModel,
    private val fragment: AdvanceFragment,
    private val binding: AppAdvanceBinding
) : PermissionListener {

    /**
     * Argument order alone selects kind 0, so swapping the first two arguments selects the other
     * behavior.
     */
    constructor(
        toneSettings: BaseModel,
        fragment: AdvanceFragment,
        binding: AppAdvanceBinding
    ) : this(0, toneSettings, fragment, binding)

    constructor(
        fragment: AdvanceFragment,
        toneSettings: BaseModel,
        binding: AppAdvanceBinding
    ) : this(1, toneSettings, fragment, binding)

    /**
     * A denial turns the feature off in prefs, on the model and on the switch together, so all
     * three agree.
     */
    override fun onPermissionDenied(permissionDeniedResponse: PermissionDeniedResponse) {
        when(kind){
            0 ->            {
                fragment.prefs.intruderEnabled = false
                toneSettings.isLocked = false
                binding.itemSwitch.isChecked = false
            }
            else ->
            {
                fragment.prefs.intruderEnabled = false
                toneSettings.isLocked = false
                binding.itemSwitch.isChecked = false
            }
        }
    }

    override fun onPermissionGranted(permissionGrantedResponse: PermissionGrantedResponse) {
        when(kind){
            0 ->
            {
                // Example: with the row switched on (isLocked true), enabling waits for
                // IntruderEnabledAction after the ad. With the row off, false is written at once.
                if (toneSettings.isLocked == true) {
                    fragment.loadAd(IntruderEnabledAction(fragment, toneSettings))
                } else {
                    fragment.prefs.intruderEnabled = toneSettings.isLocked == true
                }
            }
            else ->
            {
                // A null isLocked counts as false.
                fragment.prefs.intruderEnabled = toneSettings.isLocked == true
            }
        }
    }

    override fun onPermissionRationaleShouldBeShown(
        permissionRequest: PermissionRequest?,
        permissionToken: PermissionToken?
    ) {
        when(kind){
            0 -> {
                // Continuing the request lets the system prompt appear without showing an
                // explanation first.
                permissionToken?.continuePermissionRequest()
            }
            else -> {
                permissionToken?.continuePermissionRequest()
            }
        }
    }
}
