/*
 * Sets up the process at start: it opens the database, queues background work, starts services,
 * registers the package, system-dialog, unlock and battery receivers, preloads an interstitial and
 * a banner, and begins listening to the signed-in user's document. Interstitials are gated by
 * loadAd, which checks premium status, a persisted load counter against adFrequency and adMode,
 * and the adLoading and adLoaded flags that loadInterstitialAd sets. When a load is still running,
 * loadAd parks its decision in pendingAdAction. The find-my-device alarm shares alarmPlayer, the
 * vibrator and the torch with stopAlarm, which tears all of them down.
 */
package com.landatro.applock

import Y1.L0_2
import Y1.N0_2
import Y1.d0_2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.camera2.CameraManager
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Build
import android.os.RemoteException
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest

import com.landatro.applock.broadcast_receiver.AppReceiver
import com.landatro.applock.data.AppsDataBase
import com.landatro.applock.broadcast_receiver.BatteryStateReceiver
import com.landatro.applock.broadcast_receiver.PhoneUnlockedReceiver
import com.landatro.applock.broadcast_receiver.RecentAppReceiver
import com.landatro.applock.service.AdLoadCallback
import com.landatro.applock.service.ServiceStarter
import com.landatro.applock.utils.AppLockHelper
import com.landatro.applock.utils.AppPrefs
import com.landatro.applock.utils.isNetworkAvailable
import com.landatro.applock.utils.toStringSafe
import com.landatro.applock.worker.GetAppWorker
import com.landatro.applock.worker.UploadIntruderImagesWorker
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.MetadataChanges
import com.google.firebase.firestore.core.s_2
import com.yariksoffice.lingver.Lingver

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MyApplication : HiltApplication(), androidx.work.Configuration.Provider {

    companion object {
        /**
         * Assigned in onCreate only after Lingver and Firebase are set up, so reading it earlier
         * throws UninitializedPropertyAccessException.
         */
        lateinit var instance: MyApplication
        @JvmField var bannerAd: R1.h_2? = null
        /**
         * With the default 0, the mode 1 test adFrequency > count is never true, so every loadAd
         * call reaches the ad path.
         */
        var adFrequency: Int = 0
        var adMode: Int = 1
        @JvmField var isAdLoading = false
        @JvmField var isAdLoaded = false

        /** The Kotlin names of the two load flags above. */
        var adLoading: Boolean
            get() = isAdLoading
            set(value) {
                isAdLoading = value
            }
        var adLoaded: Boolean
            get() = isAdLoaded
            set(value) {
                isAdLoaded = value
            }

        /** The running application, its preferences and its ad gate, for code without a context. */
        @JvmField
        val adLock = H5.c_2(0)

        /** The running application, for the billing helper and the battery alarm. */
        @JvmField
        val holder = app.MyApplicationHolder(0)

        @JvmName("requireInstance")
        fun getInstance(): MyApplication = instance

        /**
         * Both calls are skipped when no interstitial is held, and the close callback is attached
         * after show is called.
         */
        fun showInterstitial(application: MyApplication, activity: Activity, onClose: () -> Unit) {
            application.interstitialAd?.show(activity)
            application.interstitialAd?.setFullScreenContentCallback(AdEventHandler(0, application, onClose))
        }
    }

    private val TAG = "MyApplication"
    /** Log tag of the ad callbacks. */
    @JvmField val tag = "MyApplication"
    @JvmField var adRequestCount = 0
    private val maxAdRequests = 5
    private var loadJob: Job? = null
    /**
     * Holds a deferred decision from loadAd; the closure clears this field after it runs, and a
     * later loadAd that also has to wait replaces one that has not run yet.
     */
    @JvmField var pendingAdAction: (() -> Unit)? = null
    @JvmField var interstitialAd: c2.a_2? = null
    @JvmField var appOpenAd: d0.a_2? = null
    @JvmField var lockManager: AppLockHelper? = null

    @Inject
    lateinit var prefs: AppPrefs
    /**
     * Shared by findMyDeviceAlert, stopAlarm and the mediaPlayer property, so whichever of them
     * runs last owns the release.
     */
    var alarmPlayer: MediaPlayer? = null
    /**
     * A non-null document marks that listening has already started, which makes later
     * observeUserDevice calls no-ops.
     */
    private var userDocument: com.google.firebase.firestore.h_2? = null
    private var userListener: s_2? = null
    var findMyDeviceJob: Job? = null
    /**
     * Lazy, so the system service is fetched on first use, after the base context exists.
     */
    private val mCameraManager by lazy { getSystemService(CAMERA_SERVICE) as CameraManager }
    private val mVibrator by lazy { getSystemService(VIBRATOR_SERVICE) as Vibrator }

    fun findMyDeviceAlert() {
        // Cancelling the earlier run stops it inside its delay, so that run's cleanup never
        // happens; the steps below stop and release its player themselves.
        findMyDeviceJob?.cancel()
        findMyDeviceJob = CoroutineScope(Dispatchers.Main).launch {
            val audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
            // Flag 0 raises music volume to its maximum without showing any volume UI.
            audioManager.setStreamVolume(
                AudioManager.STREAM_MUSIC,
                audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC),
                0
            )
            alarmPlayer?.stop()
            alarmPlayer?.release()
            alarmPlayer = MediaPlayer.create(this@MyApplication, R.raw.find_my_device)
            alarmPlayer?.isLooping = true
            alarmPlayer?.start()

            // 0 ms before start, 1000 ms on, 1000 ms off; repeat index 0 loops the whole pattern
            // until cancel is called.
            val pattern = longArrayOf(0, 1_000, 1_000)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mVibrator.vibrate(VibrationEffect.createWaveform(pattern, 0))
            } else {
                mVibrator.vibrate(pattern, 0)
            }

            try {
                // The catch covers both a device whose camera list is empty and a camera that
                // refuses torch mode.
                mCameraManager.setTorchMode(mCameraManager.cameraIdList[0], true)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // If stopAlarm cancels the job during this wait, nothing after it runs, which is why
            // stopAlarm repeats this cleanup itself.
            delay(10_000)
            turnOffFlashlight()
            alarmPlayer?.stop()
            alarmPlayer?.release()
            alarmPlayer = null
            mVibrator.cancel()
        }
    }

    fun turnOffFlashlight() {
        try {
            mCameraManager.setTorchMode(mCameraManager.cameraIdList[0], false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Ends in one of three ways: onOpen is called at once, onWait is called with the choice
     * deferred, or the ad is shown with onOpen as its close action.
     */
    fun loadAd(activity: Activity, onOpen: () -> Unit, onWait: () -> Unit) {
        if (prefs.getPremium() == true) {
            onOpen()
            return
        }

        // Skip the ad while the load count is below adFrequency (mode 1) or on a positive multiple of it (mode 2)
        when (adMode) {
            1 -> {
                // Example with adFrequency 2: count 0 skips and stores 1, count 1 skips and stores
                // 2, count 2 falls through to the ad without changing the counter.
                if (adFrequency > prefs.getInertialAdsLoadCount()) {
                    val count = prefs.getInertialAdsLoadCount() + 1
                    prefs.getEditor()?.putInt("INERTIAL_ADS_LOAD_COUNT", count)
                    prefs.getEditor()?.commit()
                    onOpen()
                    return
                }
            }

            2 -> {
                // Example with adFrequency 3: counts 3 and 6 skip and advance the counter, while
                // counts 0, 1 and 2 fall through and are not advanced here.
                if (prefs.getInertialAdsLoadCount() % adFrequency == 0 &&
                    prefs.getInertialAdsLoadCount() > 0
                ) {
                    val count = prefs.getInertialAdsLoadCount() + 1
                    prefs.getEditor()?.putInt("INERTIAL_ADS_LOAD_COUNT", count)
                    prefs.getEditor()?.commit()
                    onOpen()
                    return
                }
            }
        }

        // The load flag decides between acting now and waiting; a held ad is shown only when no
        // load is running.
        if (interstitialAd == null) {
            if (!adLoading) {
                // With no ad and no load running, the user is let through at once and a load
                // starts for the next call.
                onOpen()
                loadInterstitialAd()
            } else {
                onWait()
                // A load is running, so the result is not known yet; the closure later shows the
                // ad if it loaded, or else lets the user through and retries.
                pendingAdAction = {
                    if (adLoaded) {
                        showInterstitial(this, activity, onOpen)
                    } else {
                        onOpen()
                        loadInterstitialAd()
                    }
                    pendingAdAction = null
                }
            }
        } else if (!adLoading) {
            showInterstitial(this, activity, onOpen)
        } else {
            onWait()
            pendingAdAction = {
                if (adLoaded) {
                    showInterstitial(this, activity, onOpen)
                } else {
                    onOpen()
                    loadInterstitialAd()
                }
                pendingAdAction = null
            }
        }
    }

    fun loadInterstitialAd() {
        CoroutineScope(Dispatchers.Main).launch {
            // Clearing both flags without a network keeps loadAd from waiting on a load that never
            // started.
            if (!isNetworkAvailable(this@MyApplication)) {
                adLoading = false
                adLoaded = false
                return@launch
            }

            // The flag is raised before the one-second delay, so loadAd calls made during that
            // second also defer.
            adLoading = true
            adLoaded = false
            delay(1_000)
            val adRequest = R1.f_2(D4.d_2(12))
            c2.a_2.load(
                this@MyApplication,
                getString(R.string.ad_interstitial_id),
                adRequest,
                AppOpenAdLoadCallback(this@MyApplication)
            )
        }
    }

    fun observeUserDevice() {
        val firebaseUser = FirebaseAuth.getInstance().currentUser
        // Requires a signed-in user; without one, nothing is attached until onUserSignedIn is
        // called.
        if (firebaseUser != null && userDocument == null) {
            userDocument = c6.d_2.n().a().b(firebaseUser.uid.toStringSafe())
            // Any earlier listener is removed first, so at most one callback stays attached.
            userListener?.a()
            userListener = userDocument?.a(
                u4.j_2.a,
                MetadataChanges.EXCLUDE,
                UserDocumentListener(this)
            )
        }
    }

    /**
     * Cleans up everything findMyDeviceAlert and the flashJob loop start, because cancelling their
     * jobs skips their own cleanup.
     */
    fun stopAlarm() {
        alarmPlayer?.stop()
        alarmPlayer?.release()
        alarmPlayer = null
        mVibrator.cancel()
        findMyDeviceJob?.cancel()
        loadJob?.cancel()
        turnOffFlashlight()
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
    }

    override fun onCreate() {
        super.onCreate()
        // prefs is first read after super.onCreate(), and the language is set before anything else
        // reads resources.
        Lingver.init(this, prefs.getAppLanguage())
        FirebaseApp.initializeApp(this)

        instance = this
        // Opens the database once for the whole process: the services, receivers and workers
        // read it through AppsDataBase.getInstance(), which is null until this has run.
        AppsDataBase.getInstance(this)
        androidx.work.impl.WorkManagerImpl.getInstance(this).enqueue(OneTimeWorkRequest.Builder(GetAppWorker::class.java).build())
        ServiceStarter.startServices(applicationContext)
        val workManager = androidx.work.impl.WorkManagerImpl.getInstance(this)
        val uploadRequest = OneTimeWorkRequest.Builder(UploadIntruderImagesWorker::class.java).build()
        // Queued as unique work named "UPLOAD_IMAGES": APPEND_OR_REPLACE chains the new upload
        // after pending ones, or starts a fresh chain when the earlier one failed or was
        // cancelled.
        androidx.work.impl.WorkContinuationImpl(
            workManager,
            "UPLOAD_IMAGES",
            ExistingWorkPolicy.APPEND_OR_REPLACE,
            listOf(uploadRequest)
        ).enqueue()

        // Open the Mobile Ads ad inspector
        val inspectorListener = D4.b_2(13)
        val adsManager = N0_2.h()
        synchronized(adsManager.e) {
            if (adsManager.f == null) {
                adsManager.f = Y1.l_2(Y1.q_2.f.b, this).d(this, false) as d0_2
            }
            adsManager.g = inspectorListener
            try {
                (adsManager.f as d0_2).zzm(L0_2())
            } catch (e: RemoteException) {
                b2.g_2.c("Unable to open the ad inspector.")
            }
        }
        // Loading at startup lets the first loadAd call find an ad ready or a load running.
        loadInterstitialAd()

        val filter = IntentFilter().apply {
            addAction(Intent.ACTION_PACKAGE_REMOVED)
            addAction(Intent.ACTION_PACKAGE_ADDED)
            // Package broadcasts carry a package: data URI; without this scheme the filter would
            // not match them.
            addDataScheme("package")
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The overload that takes export flags exists only from API 26, hence the version
            // check.
            registerReceiver(AppReceiver(), filter, RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(AppReceiver(), filter)
        }

        val recentFilter = IntentFilter("android.intent.action.CLOSE_SYSTEM_DIALOGS")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(RecentAppReceiver(), recentFilter, RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(RecentAppReceiver(), recentFilter)
        }

        // USER_PRESENT arrives once the user has unlocked the device.
        val phoneUnlockedFilter = IntentFilter("android.intent.action.USER_PRESENT")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            registerReceiver(PhoneUnlockedReceiver(), phoneUnlockedFilter, RECEIVER_EXPORTED)
        } else {
            registerReceiver(PhoneUnlockedReceiver(), phoneUnlockedFilter)
        }

        // Register BatteryStateReceiver
        val batteryFilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            registerReceiver(BatteryStateReceiver(), batteryFilter, RECEIVER_EXPORTED)
        } else {
            registerReceiver(BatteryStateReceiver(), batteryFilter)
        }

        bannerAd = R1.h_2(this)
        // The banner is built and starts loading while hidden; whichever screen uses it decides
        // when to show it.
        bannerAd?.visibility = View.GONE
        bannerAd?.setAdUnitId(getString(R.string.ad_banner_id))
        bannerAd?.setAdSize(R1.g_2.h)
        bannerAd?.a(R1.f_2(D4.d_2(12)))
        bannerAd?.setAdListener(AdLoadCallback(this, 2))

        // Runs last, after Firebase is set up; if no one is signed in yet, onUserSignedIn starts
        // it later.
        observeUserDevice()
    }

    /** The player of the current alarm under the name the lock screens use. */
    var mediaPlayer: MediaPlayer?
        get() = alarmPlayer
        set(value) {
            // Writes the same field stopAlarm releases, so a player set to null here is no longer
            // stopped by stopAlarm.
            alarmPlayer = value
        }

    /** The job that restarts the anti-theft alarm every 8 seconds; stopAlarm cancels it. */
    var flashJob: Job?
        get() = loadJob
        set(value) {
            // Shares storage with loadJob, which stopAlarm cancels.
            loadJob = value
        }

    /**
     * Returns the same lazy instance the alarm uses, so cancel called elsewhere stops this alarm's
     * vibration.
     */
    fun getVibrator(): Vibrator = mVibrator

    /** After a sign-in: starts listening to the user's remote commands. */
    fun onUserSignedIn() = observeUserDevice()

    /** WorkManager builds the workers through the injected worker factory. */
    // The default process is named, so that WorkManager runs its workers here even where the parsed
    // application info carries no process name.
    override fun getWorkManagerConfiguration(): androidx.work.Configuration =
        androidx.work.Configuration.Builder().setWorkerFactory(appOpenAd!!).setDefaultProcessName(packageName).build()
}
