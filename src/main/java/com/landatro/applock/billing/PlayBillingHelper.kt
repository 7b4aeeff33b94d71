/*
 * Holds one billing client for the process, built on first access together with the connection
 * flag, the premium flag and the product details. init creates the client with a PurchaseHandler
 * and at once calls setupBilling. setupBilling reuses a live connection, tries to bind the store's
 * billing service, or reports a failure, and every result it reports goes through
 * BillingSetupListener, which sets isConnected. initPurchase depends on that flag. The suspend
 * calls fetchPurchasedList and fetchProduct fill isPremium and productDetails.
 */
package com.landatro.applock.billing

import android.annotation.SuppressLint

import functions.OneArgAction

import app.MyApplicationHolder

import R0.b_2
import R0.f_2
import R0.n_2
import R0.p_2
import R0.u_2
import R0.v_2
import R0.x_2

import android.content.ComponentName
import android.content.Intent
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo

import com.android.billingclient.api.queryProductDetails
import com.landatro.applock.MyApplication
import com.landatro.applock.ui.settings.SettingsActivity
import com.landatro.applock.utils.AppPreferences
import com.google.android.gms.internal.play_billing.zzb
import com.google.android.gms.internal.play_billing.zzga

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@SuppressLint("StaticFieldLeak")
object PlayBillingHelper {
    val TAG by lazy { this::class.java.simpleName }

   /**
    * Resolved lazily from the application holder on first use, which happens inside init, so
    * MyApplication.holder must be ready before this object is touched.
    */
   private val context by lazy {
        MyApplication.holder.getInstance()
    }

    /**
     * Stays null until fetchProduct finishes, and becomes null again if the client is null when it
     * runs.
     */
    var productDetails: n_2? = null

    val billingClient: b_2?

    var listener: OneArgAction? = null

   var isConnected = false
    var isPremium = false


    /**
     * When not connected, no purchase flow starts; a new setup attempt is made instead, and the
     * caller has to invoke this again once setup succeeds.
     */
    fun initPurchase(activity: SettingsActivity){

        if (isConnected) {

            CoroutineScope(Dispatchers.Main).launch {
                InitPurchase(activity)
            }
        } else {
            setupBilling()
        }
    }

    /**
     * setupBilling runs after billingClient is assigned because it reads the client, so merely
     * accessing the object starts connecting.
     */
    init {

        val application = context
        val purchaseHandler = PurchaseHandler()
        val holder = MyApplicationHolder(6)
        if (application == null) {
            throw IllegalArgumentException("Please provide a valid Context.")
        }
        billingClient = b_2(holder, application, purchaseHandler)


        setupBilling()
    }


    private fun setupBilling() {
        val client = billingClient
        if (client != null) {
            val setupListener = BillingSetupListener()
            // When client.a() is true the existing connection is reused and x_2.i goes straight to
            // the listener without binding again.
            if (client.a()) {
                zzb.zzj("BillingClient", "Service connection is valid. No need to re-initialize.")
                client.i(v_2.b(6))
                setupListener.onBillingSetupFinished(x_2.i)
            } else {
                // Stays 1 only when the service list is non-empty but its first entry has no
                // serviceInfo; the other failure paths set 39, 40 or 41.
                var failureCode = 1
                val billingResult: f_2
                val logEntry: zzga
                // Going by the log messages, state 1 means a connection in progress and 3 a closed
                // client; any other value starts a new bind, which sets 1 and resets to 0 on
                // failure.
                if (client.a == 1) {
                    zzb.zzk("BillingClient", "Client is already in the process of connecting to billing service.")
                    billingResult = x_2.d
                    logEntry = v_2.a(37, 6, billingResult)
                } else if (client.a != 3) {
                    client.a = 1
                    zzb.zzj("BillingClient", "Starting in-app billing setup.")
                    client.h = u_2(client, setupListener)
                    val intent = Intent("com.android.vending.billing.InAppBillingService.BIND")
                    intent.setPackage("com.android.vending")
                    val services: List<ResolveInfo>? = client.e.packageManager.queryIntentServices(intent, 0)
                    if (services != null && !services.isEmpty()) {
                        val serviceInfo: ServiceInfo? = services[0].serviceInfo
                        if (serviceInfo != null) {
                            val packageName = serviceInfo.packageName
                            val name = serviceInfo.name
                            if ("com.android.vending" == packageName && name != null) {
                                val component = ComponentName(packageName, name)
                                val explicitIntent = Intent(intent)
                                explicitIntent.component = component
                                explicitIntent.putExtra("playBillingLibraryVersion", client.b)
                                if (client.e.bindService(explicitIntent, client.h, 1)) {
                                    zzb.zzj("BillingClient", "Service was bonded successfully.")
                                    // On a successful bind the method returns without calling the
                                    // listener, so isConnected is not updated on this path.
                                    return
                                }
                                zzb.zzk("BillingClient", "Connection to Billing service is blocked.")
                                failureCode = 39
                            } else {
                                zzb.zzk("BillingClient", "The device doesn't have valid Play Store.")
                                failureCode = 40
                            }
                        }
                    } else {
                        failureCode = 41
                    }
                    // Every failed bind attempt reaches this reset to 0, which lets a later
                    // setupBilling call try binding again.
                    client.a = 0
                    zzb.zzj("BillingClient", "Billing service unavailable on device.")
                    billingResult = x_2.c
                    logEntry = v_2.a(failureCode, 6, billingResult)
                } else {
                    zzb.zzk(
                        "BillingClient",
                        "Client was already closed and can't be reused. Please create another instance."
                    )
                    billingResult = x_2.j
                    logEntry = v_2.a(38, 6, billingResult)
                }
                // All three failure branches converge here: the log entry is recorded and the
                // result goes to the listener, which derives isConnected from it.
                client.h(logEntry)
                setupListener.onBillingSetupFinished(billingResult)
            }
        }
    }


    /**
     * Suspends until FetchPurchasedCoroutine finishes on the IO dispatcher, then keeps its result
     * in isPremium and persists it under IS_PREMIUM.
     */
    suspend fun fetchPurchasedList() {

        var fetchPurchasedCoroutineWork = CoroutineScope(Dispatchers.IO).async { FetchPurchasedCoroutine() }

        isPremium = fetchPurchasedCoroutineWork.await()
        val pref = AppPreferences(context)
        pref.getEditor()?.putBoolean("IS_PREMIUM", isPremium)
        pref.getEditor()?.commit()

    }
    /**
     * Requests details for the single product yearly_1 of type subs; the query runs on the IO
     * dispatcher and its result replaces productDetails.
     */
    suspend fun fetchProduct() {

        val product = O3.b_2()
        product.a = "yearly_1"
        product.b = "subs"
        val productList = arrayListOf(product.a())

        val params = p_2()
        params.a(productList)

        // leverage queryProductDetails Kotlin extension function
        productDetails = withContext(Dispatchers.IO) {
            billingClient?.queryProductDetails(params.a())
        }


        this.TAG.plus("-----productDetails>>>>>  $productDetails")
    }
}
