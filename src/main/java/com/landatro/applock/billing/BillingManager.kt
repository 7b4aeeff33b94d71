package com.landatro.applock.billing

import com.landatro.applock.ui.settings.SettingsActivity

/**
 * The settings screen's entry to buying premium: the callback told about the purchase, and the
 * start of the purchase flow (PlayBillingHelper).
 */
object BillingManager {

    /** Told when a purchase has gone through (after the premium flag is read again). */
    var purchaseCallback: (() -> Unit)? = null

    fun startPurchase(activity: SettingsActivity) {
        PlayBillingHelper.initPurchase(activity)
    }
}
