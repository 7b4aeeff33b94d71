package com.landatro.applock.billing

import functions.OneArgAction
import com.landatro.applock.ui.settings.SettingsActivity

/**
 * The settings screen's entry to buying premium: the callback told about the purchase, and the
 * start of the purchase flow (PlayBillingHelper).
 */
object BillingManager {

    var purchaseCallback: OneArgAction?
        get() = PlayBillingHelper.listener
        set(value) {
            PlayBillingHelper.listener = value
        }

    fun startPurchase(activity: SettingsActivity) {
        PlayBillingHelper.initPurchase(activity)
    }
}
