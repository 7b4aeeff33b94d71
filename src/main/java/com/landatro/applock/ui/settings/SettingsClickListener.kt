/*
 * Dispatches the settings screen's buttons by actionId: 0 starts a purchase, 1 goes back, and any
 * other value restarts Google sign-in when a network is available. Without a network, it shows a
 * no-network toast instead.
 */
package com.landatro.applock.ui.settings

import android.view.View

import com.landatro.applock.R
import com.landatro.applock.billing.BillingManager
import com.landatro.applock.utils.AppUtils
import com.landatro.applock.utils.CommonUtils

class SettingsClickListener(
    private val activity: SettingsActivity,
    private val actionId: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (actionId) {
            0 -> {
                // The shared BillingManager callback is set before startPurchase, so the purchase
                // flow sees this activity's listener.
                BillingManager.purchaseCallback = SettingsActivitySetupListener21(activity)
                BillingManager.startPurchase(activity)
            }
            1 -> {
                activity.onBackPressed()
            }
            else -> {
                if (AppUtils.isNetworkAvailable(activity)) {
                    activity.googleSignInClient.signOut()
                    val signInIntent = activity.googleSignInClient.c()
                    activity.googleSignInLauncher.launch(signInIntent)
                } else {
                    CommonUtils.showToast(activity, activity.getString(R.string.no_network_found))
                }
            }
        }
    }
}
