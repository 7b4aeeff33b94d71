package com.landatro.applock.ui.advance

import android.app.Dialog
import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.model2.ChargeBatteryModel
import app.model2.ToneItem
import com.landatro.applock.R
import com.landatro.applock.ui.bottomsheets.BottomSheetListener
import com.landatro.applock.utils.putPrefObject
import java.util.concurrent.atomic.AtomicInteger

/**
 * Counts the on-demand crash reports requested and dropped (the report queue reads both).
 */
class AdvanceDialog : BottomSheetListener {
    val requestCount: Any = AtomicInteger()
    val droppedCount: Any = AtomicInteger()

    private var batteryModel: ChargeBatteryModel? = null
    private var fragment: AdvanceFragment? = null

    /** The overlay's context and its popup_intruder_alert binding (the overlay form only). */
    var context: Context? = null
    var binding: ViewDataBinding? = null

    constructor()

    /**
     * Kind 0: told the charge-alarm tone picked in TonesBottomSheet (AdvanceClickListener); the tone
     * goes into [model], which is saved, and its name is shown.
     */
    constructor(@Suppress("UNUSED_PARAMETER") kind: Int, model: ChargeBatteryModel, fragment: AdvanceFragment) {
        this.batteryModel = model
        this.fragment = fragment
    }

    /**
     * The intruders-found overlay (popup_intruder_alert) that AppCheckService shows over other apps
     * after an unlock; [dialog] is the window it shows.
     */
    constructor(context: Context, @Suppress("UNUSED_PARAMETER") kind: Int) {
        this.context = context
        val binding: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.popup_intruder_alert, null, false)
        this.binding = binding
        dialog = Dialog(context).apply {
            setContentView(binding.root)
            window?.setType(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                else @Suppress("DEPRECATION") WindowManager.LayoutParams.TYPE_PHONE
            )
        }
    }

    override fun onSheetAction(actionCode: ToneItem) {
        val model = batteryModel ?: return
        model.toneName = actionCode.name
        model.toneUri = actionCode.path
        // The model calls a bundled tone custom (see ChargeBatteryModel's default).
        model.isCustom = actionCode.isBuiltIn
        model.isFromPhone = actionCode.isCustom
        fragment?.context?.putPrefObject("CHARGE_BATTERY_MODEL", model)
        fragment?.binding?.titleText?.text = model.toneName
    }

    companion object {
        /** The intruders-found overlay window, once built. */
        var dialog: Dialog? = null
    }

    /** The crash marker's file name and the file store it lives in (read by the crash-marker tasks). */
    @JvmField var name: Any? = null
    @JvmField var settings: Any? = null
}
