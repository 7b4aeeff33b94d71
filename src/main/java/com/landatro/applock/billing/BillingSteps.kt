package com.landatro.applock.billing

import com.android.billingclient.api.Purchase
import com.landatro.applock.ui.settings.SettingsActivity

/*
 * The steps of the billing flow that PlayBillingHelper, BillingSetupListener and PurchaseHandler
 * run in their coroutines.
 */

/** After the billing connection is set up: loads the product and the user's purchases. */
suspend fun OnBillingSetupFinished() {
    if (PlayBillingHelper.isConnected) {
        PlayBillingHelper.fetchProduct()
        PlayBillingHelper.fetchPurchasedList()
    }
}

/** Opens the purchase screen of the yearly subscription, once its details are loaded. */
suspend fun InitPurchase(activity: SettingsActivity) {
    if (PlayBillingHelper.productDetails == null) {
        PlayBillingHelper.fetchProduct()
    }
    PlayBillingHelper.productDetails?.let {
        PlayBillingHelper.billingClient?.launchBillingFlow(activity, it)
    }
}

/** True when the user owns a purchased (state 1) subscription. */
fun FetchPurchasedCoroutine(): Boolean =
    PlayBillingHelper.billingClient?.queryPurchases("subs")?.any { it.purchaseState == 1 } == true

/** A new purchase: once it is purchased (state 1), the premium flag is read again and the buyer told. */
suspend fun AcknowledgePurchase(purchase: Purchase) {
    if (purchase.purchaseState == 1) {
        PlayBillingHelper.fetchPurchasedList()
        BillingManager.purchaseCallback?.invoke()
    }
}
