/*
 * Runs as a foreground service that holds a partial wake lock, polls usage events for the app now
 * in front, and passes each newly seen package to the injected AppLockHelper along with three
 * in-memory maps loaded from the app database. The maps and the last checked package live in the
 * companion object and share one Mutex, so a reload in updateStaticData and a check in startTimer
 * never touch the maps at the same time. onCreate and onStartCommand both post the notification,
 * reload the maps, set the callbacks and start the polling loop only when none is running.
 * onDestroy undoes what onCreate registered, cancels the service scope and calls ServiceStarter
 * when protection is enabled.
 */
package com.landatro.applock.service

import ads.AdViewUtils
import analytics.Analytics
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SyncStatusObserver
import android.os.Build
import android.os.IBinder
import android.os.PowerManager
import android.provider.Settings
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import callback.AppChangeCallback
import com.landatro.applock.R
import com.landatro.applock.broadcast_receiver.NewAppInstalledReceiver
import com.landatro.applock.data.AppsDataBase
import com.landatro.applock.ui.advance.AdvanceDialog
import com.landatro.applock.ui.applock.AdvanceDialogClickListener
import com.landatro.applock.ui.applock.FingerPrintActivity
import com.landatro.applock.ui.applock.LockBgCamActivity
import com.landatro.applock.ui.splash.SplashActivity
import com.landatro.applock.utils.AppLockHelper
import com.landatro.applock.utils.AppPrefs
import com.landatro.applock.utils.CommonUtils
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.ListenerRegistration
import common.PlatformCompat
import common.ScreenStateReceiver
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FrameTextBinding
import app.model.AppsModel as AppSetting
import app.model.ScheduleModel as FileEntry
import app.model.DelayedAppsModel as LockedApp
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import receiver.StopServiceReceiver

/**
 * Hilt injects appLockHelper and intruderAlert before onCreate runs, and onCreate then replaces
 * intruderAlert with a new AdvanceDialog built on this service.
 */
@AndroidEntryPoint
class AppCheckService : BaseHiltService() {

    /**
     * The polling coroutine; onCreate and onStartCommand launch a new one only when this is null
     * or no longer active, so repeated start commands never stack two loops.
     */
    private var timerJob: Job? = null

    @Inject
    lateinit var appLockHelper: AppLockHelper

    /**
     * Set once a user is signed in; while it is non-null, startUserDocListener does not register
     * again.
     */
    private var userDocRef: DocumentReference? = null
    /**
     * Removed in onDestroy so the snapshot listener stops calling into a destroyed service.
     */
    private var userDocListener: ListenerRegistration? = null

    private var hasStarted = false
    @JvmField var pendingCount = 0
    @JvmField var checkCount = 0

    @Inject
    lateinit var intruderAlert: AdvanceDialog
    /**
     * Assigned in onCreate only after the first startForegroundNotification call, so that first
     * notification always takes the default branch with the app name and lock icon.
     */
    var appPreferences: AppPrefs? = null
    /**
     * Lets updateStaticData skip a new reload while an earlier one is still running.
     */
    private var updateJob: Job? = null
    private var isSyncPending = false

    /**
     * 60 * 60 * 1000 = 3,600,000 ms, so only activities resumed within the last hour count when
     * looking for the app in front.
     */
    private val queryWindowMillis = 60 * 60 * 1000
    private val notificationId = 1
    private val notificationChannelId = "CHANNEL_ID_APPLOCKER_SERVICE"

    private val binder = AppCheckServiceBinder(this)

    companion object {
        // Lives in the companion, so every instance shares it; being a coroutine Mutex, waiting
        // callers suspend instead of blocking their thread.
        private val staticDataLock = Mutex()

        @JvmField
        var isInitialized: Boolean = false

        // The package last passed to checkApp; the poller skips events from it, so an app is
        // checked once per switch to it and not on every 20 ms poll.
        @JvmField
        var lastPackageName: String = ""

        // Keyed by packageName from secondDao.allApps; a later row with the same key replaces the
        // earlier one, and this class only adds or replaces entries.
        @JvmField
        val lockedAppsByPackage: HashMap<String, LockedApp> = HashMap()

        // Keyed by packageName of the rows from firstDao.getLockedApps.
        @JvmField
        val appSettingsByPackage: HashMap<String, AppSetting> = HashMap()

        // Despite the name, keyed by each schedule's packageName after CommonUtils.nonNull.
        @JvmField
        val fileEntriesByPath: HashMap<String, FileEntry> = HashMap()

        // True from onCreate or onStartCommand until onDestroy sets it back to false.
        @JvmField
        var isServiceActive: Boolean = false

        // Built in onCreate, detached and set to null in onDestroy.
        @JvmField
        var firstBannerAdView: R1.h_2? = null

        @JvmField
        var secondBannerAdView: R1.h_2? = null

        @JvmField
        var hasPendingAd: Boolean = false

        @JvmField
        var appChangeListener: AppChangeCallback? = null

        // Set by initTimer to start LockBgCamActivity on the main dispatcher.
        @JvmField
        var timerAction: (() -> Unit)? = null

        // Set by initTimer; shows the intruder alert dialog when the preference and overlay
        // permission allow it.
        @JvmField
        var alertAction: (() -> Unit)? = null

        /** The package whose lock screen is showing ("" when none). */
        @JvmField
        var lockedPackage: String = ""

        /**
         * The ad view the lock overlay shows (AdHelper). No native ad is loaded in this build, so
         * it stays null and the overlay shows none.
         */
        @JvmField
        var nativeAd: R1.h_2? = null

        /** The first banner under the name the lock screen uses. */
        var adView: R1.h_2?
            get() = firstBannerAdView
            set(value) {
                // Writes the same field onDestroy clears, so a value set here is dropped when the
                // service stops.
                firstBannerAdView = value
            }

        /** The second banner under the name the lock screen uses. */
        var secondAdView: R1.h_2?
            get() = secondBannerAdView
            set(value) {
                secondBannerAdView = value
            }
    }

    /**
     * A SupervisorJob keeps one failing child from cancelling the others; cancelling it in
     * onDestroy ends the polling loop.
     */
    private val supervisorJob = SupervisorJob()
    /**
     * Main is only the default; the polling loop is launched with Dispatchers.IO.
     */
    private val serviceScope = CoroutineScope(supervisorJob + Dispatchers.Main)
    /**
     * Registered with LocalBroadcastManager for the StopService action in onCreate and
     * unregistered in onDestroy.
     */
    private val stopServiceReceiver = StopServiceReceiver(this, 4)

    /**
     * Gets package added, removed and install broadcasts once onCreate registers it.
     */
    private val newAppInstalledReceiver = NewAppInstalledReceiver()

    private val usageStatsManager: UsageStatsManager by lazy {
        getSystemService("usagestats") as UsageStatsManager
    }

    /**
     * The handle from addStatusChangeListener; onDestroy needs it to remove the observer.
     */
    private var syncStatusHandle: Any? = null

    // Reloads the lock screen data on the main thread when the sync status changes
    private val syncChangeListener = SyncStatusObserver {
        CoroutineScope(Dispatchers.IO).launch {
            withContext(Dispatchers.Main) {
                isSyncPending = true
                appLockHelper.lockDialog.refresh()
            }
        }
    }

    /**
     * Created on first use in onCreate's acquire, tagged with the app name, and held without a
     * timeout until onDestroy releases it.
     */
    private val wakeLock: PowerManager.WakeLock by lazy {
        val powerManager = getSystemService("power") as PowerManager
        powerManager.newWakeLock(
            PowerManager.PARTIAL_WAKE_LOCK,
            getString(R.string.app_name)
        )
    }

    private val maxRetries = 5
    /**
     * Registered in onCreate for USER_PRESENT and SCREEN_OFF.
     */
    private val userPresentReceiver = ScreenStateReceiver(1)

    // Polls the usage events for the last activity brought to the foreground
    // and lets the helper decide whether that app has to be locked.
    suspend fun startTimer(scope: CoroutineScope) {
        // When the scope is active, the loop below has no exit of its own; it ends when the scope
        // is cancelled and a delay throws.
        if (!scope.isActive) return
        while (true) {
            val now = System.currentTimeMillis()
            val usageEvents =
                usageStatsManager.queryEvents(now - queryWindowMillis, now)
            // A blank Event has no package name, so when no activity was resumed within the hour
            // the null check below skips this poll.
            var foregroundEvent = UsageEvents.Event()
            while (usageEvents.hasNextEvent()) {
                // A new Event per step is needed because foregroundEvent keeps a reference;
                // reusing one object would let the next read overwrite the kept event.
                val currentEvent = UsageEvents.Event()
                usageEvents.getNextEvent(currentEvent)
                // Events come in time order, so after the loop foregroundEvent is the most
                // recently resumed activity.
                if (currentEvent.eventType == UsageEvents.Event.ACTIVITY_RESUMED) {
                    foregroundEvent = currentEvent
                }
            }
            if (foregroundEvent.packageName == null) {
                delay(20)
                continue
            }
            val className = foregroundEvent.className
            // Example: the user opens A, so A is checked and lastPackageName becomes A; this app's
            // own lock screen then comes to front and is skipped, leaving lastPackageName as A, so
            // A is not checked again when it resumes after unlock. Switching to B checks B.
            if (className.contains("com.android.settings.password.ConfirmDeviceCredentialActivity", false) ||
                (lastPackageName == foregroundEvent.packageName) ||
                foregroundEvent.packageName.equals("android", ignoreCase = true) ||
                foregroundEvent.packageName == packageName ||
                foregroundEvent.packageName == ""
            ) {
                delay(20)
                continue
            }
            foregroundEvent.packageName
            foregroundEvent.packageName
            foregroundEvent.className
            // Set before checkApp, so a package whose check throws still counts as checked until
            // another package comes to front.
            lastPackageName = CommonUtils.nonNull(foregroundEvent.packageName)
            try {
                // Holding the lock keeps updateStaticData from rewriting the maps while checkApp
                // reads them.
                staticDataLock.withLock {
                    appLockHelper.checkApp(
                        lastPackageName,
                        lockedAppsByPackage,
                        appSettingsByPackage,
                        fileEntriesByPath
                    )
                }
            } catch (e: Exception) {
            }
            // A 20 ms pause between polls means up to about 50 usage queries a second.
            delay(20)
        }
    }

    fun startForegroundNotification() {
        val notificationManager: NotificationManager
        // From API 26 a notification needs a channel, so the channel is created before the
        // notification is built.
        if (Build.VERSION.SDK_INT >= 26) {
            val channelName = getString(R.string.app_name)
            PlatformCompat.initChannelSupport()
            val notificationChannel = PlatformCompat.createNotificationChannel(
                notificationChannelId,
                channelName
            )
            PlatformCompat.configureNotificationChannel(notificationChannel)
            notificationManager = getSystemService("notification") as NotificationManager
            notificationManager.createNotificationChannel(notificationChannel)
        }

        // Tapping the notification opens SplashActivity.
        val intent = Intent(applicationContext, SplashActivity::class.java)
        val pendingIntent =
            PendingIntent.getActivity(applicationContext, 0, intent, 67108864)
        val color = ContextCompat.getColor(applicationContext, R.color.primary)
        val str = getString(R.string.app_name)
        val str2 = getString(R.string.monitor_and_protect)

        var smallIcon: Int
        var contentTitle: CharSequence = str
        var contentText: CharSequence = str2

        // Icon types 1 to 4 each pick their own title, text and small icon; -1, any other value
        // and null all end with the app name, the monitor text and the lock icon.
        val bypassApp = appPreferences?.getAppIconType()
        if (bypassApp != null && bypassApp == 1) {
            contentTitle = getString(R.string.messenger)
            contentText = getString(R.string.extra_protection_enabled)
            smallIcon = R.drawable.ic_notification_messenger
        } else if (bypassApp != null && bypassApp == 2) {
            contentTitle = getString(R.string.messages)
            contentText = getString(R.string.messages_description)
            smallIcon = R.drawable.ic_notification_messages
        } else if (bypassApp != null && bypassApp == 3) {
            contentTitle = getString(R.string.messages)
            contentText = getString(R.string.secure_settings_services_description)
            smallIcon = R.drawable.ic_notification_settings
        } else if (bypassApp != null && bypassApp == 4) {
            contentTitle = getString(R.string.star_tumpy)
            contentText = getString(R.string.challenging_fun_game)
            smallIcon = R.drawable.ic_notification_game
        } else if (bypassApp != null && bypassApp == -1) {
            contentTitle = getString(R.string.app_name)
            contentText = getString(R.string.monitor_and_protect)
            smallIcon = R.drawable.ic_lock_notification
        } else {
            smallIcon = R.drawable.ic_lock_notification
        }

        val notification = NotificationCompat.Builder(
            applicationContext,
            notificationChannelId
        ).apply {
            setSmallIcon(smallIcon)
            setContentTitle(contentTitle)
            setContentText(contentText)
            setPriority(1)
            setContentIntent(pendingIntent)
            setOngoing(true)
            setColor(color)
        }.build()

        // The same id goes to notify and startForeground, so one notification is posted and then
        // tied to the service.
        NotificationManagerCompat.from(applicationContext).notify(notificationId, notification)

        startForeground(notificationId, notification)
    }

    /**
     * Registers only when a user is signed in and no document is tracked yet, so calls from both
     * onCreate and onStartCommand register once, and a later start command retries if nobody was
     * signed in at onCreate.
     */
    fun startUserDocListener() {
        val currentUser = FirebaseAuth.getInstance().currentUser
        if (currentUser != null && userDocRef == null) {
            userDocRef = c6.d_2.n().a()
                .document(CommonUtils.nonNull(currentUser.uid))
            // Any earlier registration is removed before a new one is added.
            userDocListener?.remove()

            userDocListener = userDocRef?.addSnapshotListener(
                FindMyDeviceListener(this)
            )
        }
    }

    /**
     * Reads all three tables on IO under staticDataLock; while the previous reload is active, a
     * call does nothing.
     */
    fun updateStaticData() {
        if (updateJob?.isActive != true) {
            updateJob = CoroutineScope(Dispatchers.IO).launch {
                staticDataLock.withLock {
                    for (lockedApp in AppsDataBase.getInstance().secondDao.allApps) {
                        lockedAppsByPackage[lockedApp.packageName] = lockedApp
                    }
                    for (appSetting in AppsDataBase.getInstance().firstDao.getLockedApps()) {
                        appSettingsByPackage[appSetting.packageName] = appSetting
                    }
                    for (fileEntry in AppsDataBase.getInstance().sixthDao.getLockedSchedules()) {
                        fileEntriesByPath[CommonUtils.nonNull(fileEntry.packageName)] = fileEntry
                    }
                }
            }
        }
    }

    /**
     * Called from onCreate and onStartCommand; each call replaces the companion callbacks with new
     * lambdas bound to this instance.
     */
    private fun initTimer() {
        timerAction = {
            CoroutineScope(Dispatchers.Main).launch {
                LockBgCamActivity.start(applicationContext, true)
            }
        }

        alertAction = {
            val isAlertEnabled = appPreferences
                ?.getPreferences()
                ?.getBoolean("SHOW_INTRUDERS_FOUND_ALERT", false) == true

            if (isAlertEnabled) {
                // Nothing below runs unless the SHOW_INTRUDERS_FOUND_ALERT preference is true and
                // overlays may be drawn.
                val alert = intruderAlert
                val context = alert.context as Context
                if (Settings.canDrawOverlays(context)) {
                    Analytics.logScreenView("New App Installed Screen", "NewAppAlertDialog")

                    val binding = alert.binding as FrameTextBinding
                    binding.executePendingBindings()

                    val newAppAdvanceDialog = AdvanceDialog.dialog
                    // An alert already showing is dismissed before show is called again; errors
                    // from dismiss are ignored.
                    if (newAppAdvanceDialog != null && newAppAdvanceDialog.isShowing) {
                        try {
                            AdvanceDialog.dialog?.dismiss()
                        } catch (e: Exception) {
                        }
                    }

                    AdvanceDialog.dialog?.show()

                    // The second banner appears only for users without ad-free, and is removed
                    // from any earlier parent before going into binding.frame so it sits in one
                    // place.
                    if (AppPrefs(context).isAdFree() == false) {
                        secondBannerAdView?.c()
                        AdViewUtils.removeFromParent(secondBannerAdView)
                        AdViewUtils.addToContainer(secondBannerAdView, binding.frame)
                    }

                    // The click listeners get index 0 for the title and 1 for the subtitle.
                    binding.titleText.setOnClickListener(
                        AdvanceDialogClickListener(alert, 0)
                    )
                    binding.subtitleText.setOnClickListener(
                        AdvanceDialogClickListener(alert, 1)
                    )
                }
            }
        }

        appChangeListener = AppChangeCallback(this, 21)
    }

    override fun onCreate() {
        super.onCreate()
        intruderAlert = AdvanceDialog(this, 0)

        startForegroundNotification()
        isServiceActive = true
        // Acquired here and released only in onDestroy.
        wakeLock.acquire()

        updateStaticData()
        startUserDocListener()

        // Package broadcasts carry package: URIs, so the filter needs the package data scheme to
        // match them.
        val intentFilter = IntentFilter().apply {
            addAction("android.intent.action.INSTALL_PACKAGE")
            addAction("android.intent.action.PACKAGE_ADDED")
            addAction("android.intent.action.PACKAGE_REMOVED")
            addDataScheme("package")
        }

        // From API 33 registration goes through PlatformCompat; older releases use plain
        // registerReceiver.
        if (Build.VERSION.SDK_INT >= 33) {
            PlatformCompat.registerPackageReceiver(
                this,
                newAppInstalledReceiver,
                intentFilter
            )
        } else {
            registerReceiver(newAppInstalledReceiver, intentFilter)
        }

        syncStatusHandle = ContentResolver.addStatusChangeListener(1, syncChangeListener)

        val intentFilter2 = IntentFilter().apply {
            addAction("android.intent.action.USER_PRESENT")
            addAction("android.intent.action.SCREEN_OFF")
        }

        if (Build.VERSION.SDK_INT >= 33) {
            PlatformCompat.registerScreenReceiver(this, userPresentReceiver, intentFilter2)
        } else {
            registerReceiver(userPresentReceiver, intentFilter2)
        }

        val filter2 = IntentFilter().apply {
            addAction("com.landatro.applock.StopService")
        }
        LocalBroadcastManager.getInstance(applicationContext)
            .registerReceiver(stopServiceReceiver, filter2)

        val applicationContext = getApplicationContext()
        // Assigned after startForegroundNotification and initTimer's first chance to read it, so
        // only later calls see the icon type.
        appPreferences = AppPrefs(applicationContext)

        // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from a service, not
        // from an activity.
        appLockHelper.lockDialog.onFingerprintRequest = {
            val intent = Intent(this, FingerPrintActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }

        if (timerJob?.isActive != true) {
            // Inside launch, this is the new coroutine's scope, so startTimer's isActive check
            // looks at that coroutine.
            timerJob = serviceScope.launch(Dispatchers.IO) {
                startTimer(this)
            }
        }

        initTimer()

        // Both banners get the same unit id and differ only in the size constant and the listener
        // index, 0 or 1.
        firstBannerAdView = R1.h_2(this)
        firstBannerAdView?.setVisibility(8)
        firstBannerAdView?.setAdUnitId(getString(R.string.ad_mobs_banner_ads_id))
        firstBannerAdView?.setAdSize(R1.g_2.i)
        firstBannerAdView?.a(R1.f_2(D4.d_2(12)))
        firstBannerAdView?.setAdListener(AdLoadCallback(this, 0))

        secondBannerAdView = R1.h_2(this)
        secondBannerAdView?.setVisibility(8)
        secondBannerAdView?.setAdUnitId(getString(R.string.ad_mobs_banner_ads_id))
        secondBannerAdView?.setAdSize(R1.g_2.j)
        secondBannerAdView?.a(R1.f_2(D4.d_2(12)))
        secondBannerAdView?.setAdListener(AdLoadCallback(this, 1))
    }

    override fun onDestroy() {
        userDocListener?.remove()

        // When protection is enabled, ServiceStarter gets fresh preferences before teardown
        // starts.
        if (appPreferences?.isProtectionEnabled() == true) {
            val preferences = AppPrefs(this)
            ServiceStarter.startServiceStarter(preferences, this)
        }

        wakeLock.release()

        LocalBroadcastManager.getInstance(applicationContext)
            .unregisterReceiver(stopServiceReceiver)

        // Both receivers were registered in onCreate, so they are unregistered here.
        unregisterReceiver(newAppInstalledReceiver)

        unregisterReceiver(userPresentReceiver)

        try {
            // Cleared after removal so the handle is never removed twice.
            syncStatusHandle?.let { ContentResolver.removeStatusChangeListener(it) }
            syncStatusHandle = null
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Cancels the polling loop and all other children of serviceScope; coroutines started on
        // their own CoroutineScope(Dispatchers.IO) are not part of it.
        supervisorJob.cancel()

        val helper = appLockHelper
        try {
            // Closes the lock window if one is open; errors are ignored so teardown goes on.
            helper.lockDialog.lockWindow?.close()
        } catch (e: Exception) {
        }

        // The banners are detached before their fields are nulled so no container keeps holding
        // them.
        AdViewUtils.removeFromParent(firstBannerAdView)
        AdViewUtils.removeFromParent(secondBannerAdView)
        firstBannerAdView = null
        secondBannerAdView = null

        isServiceActive = false
        super.onDestroy()
    }

    /**
     * Repeats onCreate's setup; the guards in updateStaticData, startUserDocListener and on
     * timerJob keep repeated commands from starting a second reload, listener or loop.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        startForegroundNotification()
        isServiceActive = true

        updateStaticData()

        initTimer()

        startUserDocListener()

        if (timerJob?.isActive != true) {
            timerJob = serviceScope.launch(Dispatchers.IO) {
                startTimer(this)
            }
        }

        return 1
    }

    /**
     * Returns the one binder built with this service.
     */
    override fun onBind(intent: Intent): IBinder = binder

    /**
     * The master sync setting changed while the service ran (set by syncChangeListener); the lock
     * screen sets it back when it closes.
     */
    var syncToggled: Boolean
        get() = isSyncPending
        set(value) {
            isSyncPending = value
        }

    /** Set by the lock screen once it has put the master sync setting back. */
    var syncRestored = false
}
