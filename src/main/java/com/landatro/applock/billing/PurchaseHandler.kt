/*
 * Logs a billing result and each purchase in a list, then starts a separate IO coroutine per
 * purchase to run AcknowledgePurchase.
 */
package com.landatro.applock.billing

import R0.f_2

import com.android.billingclient.api.Purchase

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PurchaseHandler {

    /**
     * A null list skips everything, including the log; an empty list logs only the result. The
     * coroutines are not awaited, so this returns before any acknowledgement finishes.
     */
    fun handlePurchases(responseCode: f_2, purchases: List<Purchase>?) {
        if (purchases != null) {
            logBillingResult(responseCode)

            purchases.forEach { purchase ->
                logPurchaseDetails(purchase)
                CoroutineScope(Dispatchers.IO).launch {
                    AcknowledgePurchase(purchase)
                }
            }
        }
    }

    // Helper function to log billing result
    private fun logBillingResult(billingResult: f_2) {
        PlayBillingHelper.TAG.plus("#---BillingResult: $billingResult")
    }

    // Helper function to log purchase details
    private fun logPurchaseDetails(purchase: Purchase) {
        PlayBillingHelper.TAG.plus("#---Purchase: $purchase")
    }
}
