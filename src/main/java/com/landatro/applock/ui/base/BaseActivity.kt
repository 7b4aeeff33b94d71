/*
 * Gives the app's screens a shared base. In onCreate it applies the saved theme and starts the ads
 * SDK. Through Lingver it keeps the saved app language applied on attach, on configuration change,
 * on resume and on destroy. Screens call setupScreen themselves, which runs their init and setup
 * hooks in a fixed order. At most one alert dialog and one loading dialog are kept at a time, and
 * showing a new one dismisses the old. loadAd ties the loading dialog to the two callbacks of the
 * ad lock.
 */
package com.landatro.applock.ui.base

import android.content.Context
import android.content.DialogInterface
import android.content.res.Configuration
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import com.landatro.applock.MyApplication
import com.landatro.applock.R
import com.landatro.applock.ui.dialogs.LoadingDialog
import com.landatro.applock.utils.AppPreferences
import com.landatro.applock.utils.getPrefInt
import com.google.android.gms.ads.MobileAds
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.yariksoffice.lingver.Lingver

abstract class BaseActivity() : AppCompatActivity() {
    /**
     * The form AppGroupsActivity calls; the number is the InjectableActivity variant it was meant
     * to pass and plays no part here.
     */
    constructor(@Suppress("UNUSED_PARAMETER") variant: Int) : this()

    /**
     * The one step every screen must supply; the other hooks default to doing nothing.
     */
    abstract fun initViews()
    open fun initListeners() {}
    open fun initObservers() {}
    open fun initData() {}

    // Steps some screens use under these names; each runs right after its init* counterpart
    // (initToolbar before initViews).
    open fun initToolbar() {}
    open fun setupListener() {}
    open fun setupData() {}
    open fun setupViewModel() {}

    /**
     * Kept so that the next showAlertDialog call can dismiss the dialog already on screen.
     */
    private var alertDialog: AlertDialog? = null

    /**
     * Public so that loadAd and subclasses can dismiss the dialog that showLoadingDialog put up.
     */
    var loadingDialog: LoadingDialog? = null

    /**
     * onCreate does not call this, so each screen must call it itself.
     */
    fun setupScreen() {
        initToolbar()
        initViews()
        initListeners()
        setupListener()
        initData()
        setupData()
        initObservers()
        setupViewModel()
    }

    /**
     * Renamed for the JVM so its getter does not clash with the explicit getPrefs below; the
     * object is built on its first read.
     */
    @get:JvmName("prefsValue")
    val prefs: AppPreferences by lazy {
        AppPreferences(this@BaseActivity)
    }

    fun loadAd(onLoadAction: () -> Unit) {
        // The first callback runs the action and then dismisses any loading dialog; the second
        // shows the loading dialog.
        MyApplication.adLock.observe(this@BaseActivity, {
            onLoadAction()
            loadingDialog?.dismiss()
        }, {
            showLoadingDialog()
        })
    }

    fun showAlertDialog(
        message: String?,
        title: String = "",
        positiveBtn: String,
        negativeBtn: String,
        negativeClick: (DialogInterface) -> Unit = { it.dismiss() },
        positiveClick: (DialogInterface) -> Unit = { it.dismiss() },
    ) {
        alertDialog?.dismiss()
        // The old dialog is dismissed even here, but a finishing or destroyed activity gets no new
        // one.
        if (isFinishing || isDestroyed) return
        with(
            MaterialAlertDialogBuilder(this@BaseActivity).apply {
                setTitle(title)
                setMessage(message)
                setBackground(ResourcesCompat.getDrawable(resources, R.drawable.ic_notification_duo, null))
                setNegativeButton(negativeBtn) { dialog, _ ->
                    negativeClick(dialog)
                }
                setPositiveButton(positiveBtn) { dialog, _ ->
                    positiveClick(dialog)
                }
                // Back presses and outside taps do not close it, so only the two buttons end it,
                // and by default each just dismisses.
                setCancelable(false)
            }) {
            this@BaseActivity.alertDialog = create()
            alertDialog?.show()
        }
    }

    fun showLoadingDialog(message: String? = null) {
        loadingDialog?.dismiss()
        if (isFinishing || isDestroyed) return
        loadingDialog = LoadingDialog()
        val bundle = Bundle()
        // A null message is stored as null under this key.
        bundle.putString("ARG_MESSAGE", message)
        loadingDialog?.arguments = bundle
        loadingDialog?.isCancelable=false
        loadingDialog?.show(supportFragmentManager, "LoadingDialog")
    }
    fun showToast(msg : String?){
        Toast.makeText(this,msg,Toast.LENGTH_SHORT).show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Apply the theme saved in the preferences
        when (getPrefInt("CURRENT_THEME",0)) {
            0 -> setTheme(R.style.Theme_MyApplication_Red)
            1 -> setTheme(R.style.Theme_MyApplication_Blue)
            2 -> setTheme(R.style.Theme_MyApplication_Pink)
            3 -> setTheme(R.style.Theme_MyApplication_Purple)
            4 -> setTheme(R.style.Theme_MyApplication_Orange)
            5 -> setTheme(R.style.Theme_MyApplication_Green)
        }
        MobileAds.initialize(this)


    }


    final override fun attachBaseContext(context: Context?) {
        super.attachBaseContext(context)
        // The saved language is applied to the context being attached, but only when that context
        // is not null.
        context?.let { _context ->
            Lingver.getInstance().setLocale(_context, prefs.appLanguage)
        }
    }

    final override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        Lingver.getInstance().setLocale(this, prefs.appLanguage)
    }

    override fun onDestroy() {
        // The saved language is read fresh and applied again before super, as also happens in
        // onResume.
        Lingver.getInstance().setLocale(this, prefs.appLanguage)
        super.onDestroy()
    }

    override fun onResume() {

        Lingver.getInstance().setLocale(this, prefs.appLanguage)
        super.onResume()
    }

    /** The form Java-born callers use for prefs. */
    fun getPrefs(): AppPreferences = prefs

    /** The name some screens call setupScreen by. */
    fun initialize() = setupScreen()
}
