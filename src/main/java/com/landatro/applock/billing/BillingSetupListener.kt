/*
 * Sets PlayBillingHelper.isConnected from the setup result before launching OnBillingSetupFinished
 * on the main dispatcher, so the follow-up sees the new flag.
 */
package com.landatro.applock.billing

import R0.f_2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BillingSetupListener  {

    fun onBillingSetupFinished(billingResult: f_2) {

        // Response code 0 means the setup succeeded
        PlayBillingHelper.isConnected = (billingResult.a == 0)

        CoroutineScope(Dispatchers.Main).launch {
            OnBillingSetupFinished()
        }
    }
}
