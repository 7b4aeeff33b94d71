/*
 * Dispatches clicks on the advanced screen by kind. 0 saves the charge-battery toggle, 1 opens the
 * tone picker for the battery alarm, 2 opens the battery-optimization exemption screen, 3 requests
 * the camera permission through Dexter, and any other value opens HIWRemoteActivity. Kinds 0 and 1
 * share the ChargeBatteryModel stored under "CHARGE_BATTERY_MODEL". Each falls back to a fresh
 * model when nothing is saved or the fragment has no context.
 */
package com.landatro.applock.ui.advance

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.model2.ChargeBatteryModel
import com.landatro.applock.ui.bottomsheets.TonesBottomSheet
import com.landatro.applock.ui.setup_features.HIWRemoteActivity
import com.landatro.applock.utils.BatteryOptimizationUtils
import com.landatro.applock.utils.getPrefObject
import com.landatro.applock.utils.putPrefObject
import com.karumi.dexter.Dexter

class AdvanceClickListener(
    private val fragment: AdvanceFragment,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val context = fragment.context
                val savedModel = context?.let { it.getPrefObject(ChargeBatteryModel::class.java, "CHARGE_BATTERY_MODEL") }
                    ?: ChargeBatteryModel()
                // Only isActivated changes; the other loaded fields are written back as they were.
                // Without a context, nothing is saved.
                savedModel.isActivated = fragment.binding.toggleSwitch.isChecked
                fragment.context?.let {
                    it.putPrefObject("CHARGE_BATTERY_MODEL", savedModel)
                }
            }
            1 -> {
                val context = fragment.context
                val savedModel = context?.let { it.getPrefObject(ChargeBatteryModel::class.java, "CHARGE_BATTERY_MODEL") }
                    ?: ChargeBatteryModel()
                val tone = savedModel.toneUri
                val isPhone = savedModel.isFromPhone
                val args = Bundle()
                args.putString("ARG_TONE", tone)
                // isFromPhone may be null, and null is passed on as false.
                args.putBoolean("ARG_FROM_PHONE", isPhone == true)
                args.putBoolean("ARG_IS_BATTERY", true)

                TonesBottomSheet().also { sheet ->
                    sheet.arguments = args
                    // The chosen tone comes back through AdvanceDialog with kind 0, holding this
                    // same model instance.
                    sheet.bottomSheetListener = AdvanceDialog(0, savedModel, this.fragment)
                }.show(fragment.childFragmentManager, "TonesBottomSheet")
            }
            2 -> {
                val context = fragment.context
                var intent: Intent? = null
                // A null intent, whether from a missing context or from the utility, launches
                // nothing. A failing startActivity is swallowed so the click cannot crash.
                intent = context?.let { BatteryOptimizationUtils.getIgnoreBatteryOptimizationsIntent(it) }
                if (intent != null) {
                    try {
                        fragment.startActivity(intent)
                    } catch (e: Exception) {
                    }
                }
            }
            3 -> {
                Dexter.withContext(fragment.context)
                    .withPermission(android.Manifest.permission.CAMERA)
                    .withListener(AdvancePermissionListener2(fragment))
                    .check()
            }
            else -> {
                val HIW_INT = HIWRemoteActivity.DEFAULT_INT
                val context = fragment.context
                val activity = Intent(context, HIWRemoteActivity::class.java)
                // The activity is started from the fragment's context, so a detached fragment does
                // nothing.
                context?.let {
                    it.startActivity(activity)
                }
            }
        }
    }
}
