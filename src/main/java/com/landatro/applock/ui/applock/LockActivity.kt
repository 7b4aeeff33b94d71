/*
 * Shows a lock screen over a protected app, or over this app's own home screen, and lets the user
 * through only after a correct PIN, pattern, knock code or fingerprint. Two cached intent extras
 * pick the mode. A home lock opens the intro or the dashboard on success. A normal lock closes its
 * task. An anti-theft alert plays a looping siren, blinks the torch and vibrates until stopAlarm
 * runs. initViews, initObservers and initListeners build the screen. onStart and onStop bind and
 * unbind AppCheckService, onResume and onPause move the shared banner ad in and out, and a stop
 * without an unlock goes through handleLockDismiss.
 */
package com.landatro.applock.ui.applock

import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.hardware.camera2.CameraManager
import android.hardware.fingerprint.FingerprintManager
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.TextView
import androidx.biometric.BiometricPrompt
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import androidx.work.WorkManager
import com.landatro.applock.MyApplication
import com.landatro.applock.R
import com.landatro.applock.data.AppsDataBase
import com.landatro.applock.extensions.FingerprintAuthenticator
import com.landatro.applock.service.AppCheckService
import com.landatro.applock.ui.InjectableActivity
import com.landatro.applock.ui.dashboard.DashboardActivity
import com.landatro.applock.ui.intro.IntroActivity
import com.landatro.applock.utils.AppPreferences
import com.landatro.applock.utils.CameraCapture
import com.landatro.applock.utils.getPrefInt
import com.landatro.applock.utils.getPrefObject
import com.landatro.applock.utils.isDeviceLocked2
import com.landatro.applock.utils.launchHomeApp
import com.landatro.applock.utils.putPrefObject
import com.landatro.applock.utils.toStringSafe
import com.landatro.applock.utils.showToast
import app.analytics.AnalyticsLogger
import ads.addViewToLayout
import ads.removeFromParent
import app.databinding.PopupPatternBinding
import app.model2.AntiTheftSettings
import app.theme.ThemeResolver
import app.ui.setImageTint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.Executor

class LockActivity : InjectableActivity(2){

    var appCheckService: AppCheckService? = null
    /**
     * Set by onUnlocked and cleared in onResume. onStop dismisses the lock only while it is false,
     * so a successful unlock that finishes the activity does not also run handleLockDismiss.
     */
    private var unlocked = false
    /**
     * Holds the result of bindService, so onStop unbinds only after a successful bind call.
     * Unbinding a connection that was never registered throws.
     */
    private var serviceBound = false
    /**
     * A two-second timer restarted on every knock. While it runs, taps extend the same sequence.
     * Once it has finished, the next tap starts a fresh sequence.
     */
    private var knockCodeJob: Job? = null
    /**
     * The torch loop reads this after each on/off cycle. Only stopAlarm sets it, and nothing here
     * resets it.
     */
    private var alarmStopped: Boolean = false
    lateinit var binding: PopupPatternBinding
    private var sirenJob: Job? = null
    private var vibrationJob: Job? = null
    /**
     * Knocks typed so far, one character per tap from "1" to "4". It is compared with
     * prefs.knockCode() once the lengths match.
     */
    private var knockCodeInput: String = ""
    private val vibrator by lazy {
        getSystemService(VIBRATOR_SERVICE) as Vibrator
    }
    /**
     * Read from the launch intent on first access and then cached, so an intent delivered later
     * through onNewIntent does not change the mode.
     */
    private val mIsHomeLock by lazy {
        intent.getBooleanExtra("is_home_lock", false)
    }
    /**
     * Cached the same way as mIsHomeLock. When true, the screen works as the anti-theft alarm
     * instead of a plain lock.
     */
    private val mIsAntiTheftAlert by lazy {
        intent.getBooleanExtra("is_anti_theft_alert", false)
    }
    /**
     * Created once in initViews. clearAndFinish stops its listening.
     */
    var fingerprintHandler: FingerprintAuthenticator? = null
    lateinit var executor: Executor
    lateinit var biometricPrompt: BiometricPrompt
    /**
     * Loaded in initObservers only for an anti-theft alert, and null otherwise.
     */
    private var antiTheftSettings: AntiTheftSettings? = null
    private val TAG = "LockActivity"
    companion object {
        /**
         * Gives a 50 ms buzz. Any exception is swallowed, so a failed vibration never reaches the
         * caller.
         */
        fun vibrateDevice(context: LockActivity) {
            try {
                (context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).apply {
                    vibrate(50)
                }
            } catch (_: Exception) {
            }
        }
    }

    private val lockActivityCallbacks = LockActivityCallbacks(this)
    /**
     * bindService and unbindService must receive the same connection instance, so it is built once
     * here.
     */
    private val serviceConnection = LockServiceConnection(this)

    /**
     * Fills the header and then shows exactly one of three lock panels, chosen by
     * prefs.lockType(): 1 for PIN, 2 for pattern, 3 for knock code. Any other value skips the lock
     * through handleLockDismiss.
     */
    override fun initViews() {
        AnalyticsLogger.logScreenView("screen_view", localClassName)
        if (mIsHomeLock) {
            binding.included.root.visibility = View.GONE
        } else {
            // Outside a home lock, the header shows only when device lock is enabled and this is
            // not an anti-theft alert.
            binding.included.root.visibility = if (prefs.isDeviceLockEnabled && isAntiTheftAlert().not()) View.VISIBLE else View.GONE
            // The database query runs on IO and only the text update switches to Main. If no row
            // matches lastPackageName, null is passed to the format string as the app name.
            lifecycleScope.launch(Dispatchers.IO) {
                val app = AppsDataBase.getInstance().getFirstDao().getAppByPackageName(
                    AppCheckService.lastPackageName)
                withContext(Dispatchers.Main) {
                    binding.included.tvTitle.text = getString(R.string.app_name_is_locked, app?.appName)
                }
            }
        }
        if (fingerprintHandler == null) {
            fingerprintHandler = FingerprintAuthenticator(

                getSystemService(FingerprintManager::class.java),
                TextView(this),
                LockActivityCallbacks(this)
            )
        }
        // The LOCK_THEME preference defaults to 0 when it is unset.
        binding.ivBg.setImageTint(ThemeResolver.resolveTheme(getPrefInt(this,"LOCK_THEME",0)))
        binding.ivBgDesign.setImageResource(R.drawable.ic_lock_design_a)

        // All three panels are hidden first, so a repeated call leaves only the chosen one
        // visible.
        binding.clPinLock.visibility = View.GONE
        binding.clPatternLock.visibility = View.GONE
        binding.clKnockCode.visibility = View.GONE
        when (prefs.lockType()) {
            1 -> {
                binding.labelThree.text = getString(R.string.label_three_pin)
                binding.clPinLock.visibility = View.VISIBLE
                // The hint line shows only when a non-empty hint is stored.
                if (prefs.pinHint().isNullOrEmpty()) {
                    binding.tvHint.visibility = View.GONE
                } else {
                    binding.tvHint.visibility = View.VISIBLE
                    binding.tvHint.text = getString(R.string.your_hint_is_label, prefs.pinHint())
                }
                // This runs only when shouldResetPin() is exactly true; a null result counts as
                // false.
                if (prefs.shouldResetPin() == true) {
                    binding.pinView.i0()
                }
                binding.pinView.b1 = binding.indicatorDots
                binding.indicatorDots.setIndicatorType(2)
                binding.pinView.setPinLockListener(LockActivityCallbacks(this))
            }

            2 -> {
                binding.labelThree.text = getString(R.string.pattern)
                binding.clPatternLock.visibility = View.VISIBLE
                binding.patternView.setInStealthMode(prefs.patternVisible() == false)
                binding.patternView.setTactileFeedbackEnabled(prefs.isTactileFeedback() == true)
                // Adds a PatternListener only when G holds none yet, so running this setup again
                // does not register a second one.
                if (binding.patternView.G.none { it is PatternListener }) {
                    binding.patternView.G.add(PatternListener(this, 1))
                }
            }

            3 -> {
                binding.labelThree.text = getString(R.string.knock_code)
                binding.clKnockCode.visibility = View.VISIBLE
                // The knock-code overlay shows only when isKnockCodeLocked() is exactly true.
                binding.flKnockCodeLock.visibility = if (prefs.isKnockCodeLocked() == true) View.VISIBLE else View.GONE
                // Each of the four tap zones passes its own code to LockActivityClickListener.
                binding.dividerOne.setOnClickListener(LockActivityClickListener(this, 7))
                binding.dividerTwo.setOnClickListener(LockActivityClickListener(this, 8))
                binding.dividerThree.setOnClickListener(LockActivityClickListener(this, 0))
                binding.dividerFour.setOnClickListener(LockActivityClickListener(this, 1))
            }
            else -> handleLockDismiss()
        }
    }
    /**
     * Sets up the fingerprint button and the toolbar icons for a home lock or an app lock. For an
     * anti-theft alert it also starts the siren, the torch and the vibration.
     */
    override fun initObservers() {
        // The fingerprint button is hidden only when neither isFingerprintEnabled() nor
        // isFingerprintAllowed() returns true. When the button shows and touch mode is on,
        // performClick runs its listener at once, without a tap.
        if (prefs.isFingerprintEnabled() != true && prefs.isFingerprintAllowed() != true) {
            binding.icnFingerTouch.visibility = View.GONE
        } else {
            binding.icnFingerTouch.visibility = View.VISIBLE
            if (binding.icnFingerTouch.visibility == View.VISIBLE && prefs.isFingerprintTouchEnabled() == true){
                binding.icnFingerTouch.performClick()
            }
        }
        if (mIsHomeLock)
        {
            binding.tvTitle.visibility = View.GONE
            binding.imgClose.visibility = View.GONE
            binding.imgBack.visibility = View.VISIBLE
            // The menu stays hidden only when no reset option is available
            if (!prefs.getTitle().isNullOrEmpty() || !prefs.getSubtitle().isNullOrEmpty() || prefs.getPreferences()?.getBoolean("IS_FINGERPRINT_ALLOWED_TO_RESET", true) != false) {
                binding.ivMore.visibility = View.VISIBLE
            }
        }
        else{
            binding.imgClose.visibility = View.VISIBLE
            binding.ivMore.visibility = View.GONE
            binding.imgBack.visibility = View.GONE
            // In alert mode the close button is hidden and the unique work named PICK_POCKET is
            // cancelled before the alarm starts.
            if (isAntiTheftAlert())
            {
                binding.imgClose.visibility = View.GONE
                WorkManager.getInstance(this).cancelUniqueWork("PICK_POCKET")
                // If no settings object is saved, a fresh AntiTheftSettings is used. A blank siren
                // name is filled with the siren 1 defaults, written back and re-read into
                // antiTheftSettings. The local settings object keeps the edited values that the
                // code below uses.
                val settings = getPrefObject(this, AntiTheftSettings::class.java, "ANTI_THEFT") ?: AntiTheftSettings()
                antiTheftSettings = settings
                if (settings.sirenName.toStringSafe() == "") {
                    settings.sirenName = "siren 1"
                    settings.alarmSoundName = "anti_theft_alarm_1"
                    settings.isDefaultAlarm = true
                    putPrefObject(this, "ANTI_THEFT", antiTheftSettings)
                    antiTheftSettings = getPrefObject(
                        this,
                        AntiTheftSettings::class.java,
                        "ANTI_THEFT"
                    )
                }
                // Raises the music stream to its maximum. The flags value 0 means no volume panel
                // is shown.
                with(getSystemService(AUDIO_SERVICE) as AudioManager) {
                    val maxVolume = getStreamMaxVolume(AudioManager.STREAM_MUSIC)
                    setStreamVolume(
                        AudioManager.STREAM_MUSIC,
                        maxVolume,
                        0
                    )
                }
                // Any player already held in the shared MyApplication slot is stopped and released
                // before it is replaced, so the old one does not keep playing underneath.
                MyApplication.instance.mediaPlayer?.stop()
                MyApplication.instance.mediaPlayer?.release()
                MyApplication.instance.mediaPlayer =null
                if (settings.isDefaultAlarm) {
                    // Maps the saved siren name to a raw resource; for example, "siren 3" plays
                    // anti_theft_alarm_3. An unknown name falls back to alarm 1.
                    when(settings.sirenName){
                        "siren 1" -> R.raw.anti_theft_alarm_1
                        "siren 2" -> R.raw.anti_theft_alarm_2
                        "siren 3" -> R.raw.anti_theft_alarm_3
                        "siren 4" -> R.raw.anti_theft_alarm_4
                        "siren 5" -> R.raw.anti_theft_alarm_5
                        else -> R.raw.anti_theft_alarm_1
                    }.let {
                        MyApplication.instance.mediaPlayer = MediaPlayer.create(this, it)
                    }
                } else {
                    // A custom alarm plays from the saved URI string. MediaPlayer.create returns
                    // null when it cannot prepare the source, and the safe calls below then do
                    // nothing.
                    MyApplication.instance.mediaPlayer = MediaPlayer.create(
                        this,
                        Uri.parse(settings.alarmUri)
                    )
                }
                MyApplication.instance.mediaPlayer?.isLooping = true
                MyApplication.instance.mediaPlayer?.start()
                if (settings.isFlashEnabled) {
                    // The torch loop runs on IO and the vibration loop on the main dispatcher of
                    // lifecycleScope. Both run until stopAlarm cancels them or the activity is
                    // destroyed.
                    sirenJob = lifecycleScope.launch(Dispatchers.IO) {
                        startAntiTheftAlertSiren()
                    }
                }
                if (settings.isVibrationEnabled && vibrator.hasVibrator()) {
                    vibrationJob = lifecycleScope.launch {
                        startAntiTheftVibration()
                    }
                }
            }
        }

        // Posted to the view's message queue, so TransitionRunnable runs after this setup pass
        // rather than inline.
        binding.contentLayout.post(TransitionRunnable(this, 0))
    }
    override fun initListeners() {
        binding.included.overlay.setOnLongClickListener(LockLongClickListener(this))
        binding.root.setOnKeyListener(DismissKeyListener(this, 0))
        getPrefInt(this, "CURRENT_THEME", 0)
        binding.ivLogo.setImageResource(R.drawable.ic_applock_logo)
        // Codes 2 to 6 tell LockActivityClickListener which action each view triggers.
        binding.included.tvSubtitle.setOnClickListener(LockActivityClickListener(this, 2))
        binding.imgClose.setOnClickListener(LockActivityClickListener(this, 3))
        binding.imgBack.setOnClickListener(LockActivityClickListener(this, 4))
        binding.icnFingerTouch.setOnClickListener(LockActivityClickListener(this, 5))
        binding.ivMore.setOnClickListener(LockActivityClickListener(this, 6))
    }

    override fun initData() {

    }

    // Blinks the torch every 500 ms until the alarm is stopped
    private suspend fun startAntiTheftAlertSiren() {
        try {
            while (true) {
                try {
                    delay(500)
                    val cameraManager = getSystemService(Context.CAMERA_SERVICE) as CameraManager
                    try {
                        // Takes the first camera id. An empty list throws, and the surrounding
                        // catch absorbs it.
                        cameraManager.setTorchMode(cameraManager.cameraIdList[0], true)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
                try {
                    delay(500)
                    turnOffTorch()
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
                // Each pass takes about one second: 500 ms on, then 500 ms off. alarmStopped is
                // read only at the end of a pass. Cancelling sirenJob makes delay throw
                // CancellationException, which none of the InterruptedException catches match, so
                // the coroutine ends at once.
                if (alarmStopped) break
            }
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
    }

    /**
     * Waits two seconds, hides the header, then starts a zero-length translation moving it down by
     * its own height. It touches views, so it must be called from a coroutine on the main thread.
     */
    suspend fun hideLockInfo() {
        delay(2000)
        binding.included.root.visibility = View.GONE
        val reverseAnimation =
            TranslateAnimation(
                0f,
                0f,
                0f,
                binding.included.root.height.toFloat()
            )
        reverseAnimation.duration = 0
        binding.included.root.startAnimation(reverseAnimation)
    }

    /**
     * Starts a 10-second vibration and then waits 10 seconds, so the buzzing is continuous. API 26
     * and above use VibrationEffect; older versions use the long overload. The loop has no exit of
     * its own and ends only when vibrationJob is cancelled.
     */
    private suspend fun startAntiTheftVibration() {
        while (true) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(
                    VibrationEffect.createOneShot(10000, VibrationEffect.DEFAULT_AMPLITUDE)
                )
            } else {
                vibrator.vibrate(10000)
            }
            delay(10000)
        }
    }
    /**
     * binding is lateinit, so it is inflated and set as the content view before setupScreen runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PopupPatternBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
        setupScreen()
    }
    /**
     * Marks the lock as passed so onStop will not dismiss it. A home lock opens IntroActivity on
     * first launch, otherwise DashboardActivity, and then finishes. A plain app lock calls
     * finishAffinity and returns. An anti-theft alert only finishes.
     */
    fun onUnlocked() {
        AnalyticsLogger.logScreenView("Unlocks", localClassName)
        unlocked = true
        if (mIsHomeLock) {
            if (prefs.isFirstLaunch() == true)
            {
                startActivity(Intent(this, IntroActivity::class.java))
            }
            else
            {
                startActivity(Intent(this, DashboardActivity::class.java).apply {
                    putExtra(
                        "ARG_OPEN_INTRUDERS", false
                    )
                    // NEW_TASK combined with CLEAR_TASK starts the dashboard as the root of an
                    // emptied task.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_CLEAR_TOP or
                            Intent.FLAG_ACTIVITY_CLEAR_TASK
                })
            }
        } else if (isAntiTheftAlert().not()) {
            finishAffinity()
            return
        }
        finish()
    }
    /**
     * Does nothing while an anti-theft alert is showing and isDeviceLocked2() reports the device
     * locked. Otherwise it stops the alarm (stopAlarm already calls clearAndFinish) and undoes the
     * service's sync change. It then finishes a home lock, or sends the user home before clearing.
     */
    fun handleLockDismiss() {
        if (isAntiTheftAlert() && isDeviceLocked2()) return
        stopAlarm()
        appCheckService?.apply {
            // Restore the master sync state the service changed
            if (syncToggled) {
                syncToggled = false
                syncRestored = true
                // Flips the current master sync value; for example, true becomes false.
                // syncRestored records that the flip has been made.
                val currentSyncState = ContentResolver.getMasterSyncAutomatically()
                ContentResolver.setMasterSyncAutomatically(!currentSyncState)
            }
        }

        if (mIsHomeLock) {
            finish()
        } else {
            val lastPackageName = AppCheckService.lastPackageName
            // The home app is launched only when the service has recorded a non-blank package
            // name.
            if (lastPackageName != null && lastPackageName.toString().trim() != "")
                launchHomeApp()
            clearAndFinish()
        }
    }
    /**
     * Uses the same anti-theft guard as handleLockDismiss. It calls j0 on the PIN view and j on
     * the pattern view, stops fingerprint listening, then finishes.
     */
    fun clearAndFinish() {
        if (isAntiTheftAlert() && isDeviceLocked2()) return
        binding.pinView.j0()
        binding.patternView.j()
        fingerprintHandler?.stopListening()
        finish()
    }
    fun turnOffTorch() {
        with(getSystemService(Context.CAMERA_SERVICE) as CameraManager) {
            try {
                setTorchMode(cameraIdList[0], false)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    /**
     * Backed by the cached intent extra.
     */
    fun isAntiTheftAlert(): Boolean = mIsAntiTheftAlert

    /** The same flag, read as a property by the PIN callbacks. */
    val isAntiTheftAlert: Boolean
        @JvmName("antiTheftAlertValue") get() = mIsAntiTheftAlert

    /** The preferences under the name the PIN callbacks use. */
    val appPreferences: AppPreferences
        get() = prefs

    /**
     * Back does nothing here. The screen is left through the unlock paths, the close and back
     * icons, or onStop.
     */
    override fun onBackPressed() { }
    override fun onDestroy() {
        super.onDestroy()
    }
    /**
     * For non-premium users, detaches and pauses whichever ad onResume attached: the service's
     * pending ad when hasPendingAd is true, otherwise the app banner.
     */
    override fun onPause() {
        super.onPause()
        if (prefs.isPremium() != true) {
            if (AppCheckService.hasPendingAd) {
                AppCheckService.adView?.removeFromParent()
                AppCheckService.adView?.pause()
            } else {
                MyApplication.bannerAd?.removeFromParent()
                MyApplication.bannerAd?.pause()
            }
        }
    }
    /**
     * A new lock request reuses this instance and runs setupScreen again, while the cached mode
     * flags keep their first values.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setupScreen()
    }

    override fun onStart() {
        super.onStart()
        val intent = Intent(this, AppCheckService::class.java)
        // BIND_AUTO_CREATE creates the service if it is not running. The bind is made again on
        // every start.
        serviceBound = bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
    }
    override fun onStop() {
        super.onStop()
        // Unbinds whenever onStart made a binding.
        if (serviceBound) {
            unbindService(serviceConnection)
            serviceBound = false
        }
        // A stop without a successful unlock, for example after pressing Home, goes through
        // handleLockDismiss.
        if (!unlocked) {
            handleLockDismiss()
        }
    }
    override fun onResume() {
        super.onResume()
        // unlocked is cleared on every resume, so each visit to the screen needs its own unlock.
        unlocked = false

        if (prefs.isPremium() != true) {
            if (AppCheckService.hasPendingAd) {
                // The ad view is removed from any old parent first, because Android throws when a
                // view that already has a parent is added elsewhere.
                AppCheckService.adView?.removeFromParent()
                AppCheckService.adView?.addViewToLayout(binding.adManagerAdView)
                AppCheckService.adView?.resume()
            } else {
                MyApplication.bannerAd?.removeFromParent()
                MyApplication.bannerAd?.addViewToLayout(binding.adManagerAdView)
                MyApplication.bannerAd?.resume()
            }
        }
        binding.adManagerAdView.visibility =  if(prefs.isPremium() == true) View.GONE else View.VISIBLE
    }

    /**
     * Sets alarmStopped, releases the shared player, cancels the vibration, turns off the torch,
     * cancels both jobs, then calls clearAndFinish. The torch is switched off explicitly because
     * cancelling sirenJob can stop the loop between its on and off halves.
     */
    fun stopAlarm() {
        alarmStopped = true
        MyApplication.instance.mediaPlayer?.stop()
        MyApplication.instance.mediaPlayer?.release()
        MyApplication.instance.mediaPlayer = null
        vibrator.cancel()
        turnOffTorch()
        sirenJob?.cancel()
        vibrationJob?.cancel()
        clearAndFinish()
    }

    /**
     * If incorrect attempts are being counted, opens CameraCapture and takes a picture only when
     * hasFrontCamera is true; camera errors are swallowed. Both coroutines use a new
     * CoroutineScope instead of lifecycleScope, so destroying the activity does not cancel them.
     */
    fun onIncorrectPass() {
        if (prefs.isCountingIncorrectPass()) {
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    CameraCapture(this@LockActivity, false, false).apply {
                        openCamera()
                        if (hasFrontCamera) {
                            takePicture()
                        }
                    }
                } catch (_: Exception) {
                }
            }
        }
        AnalyticsLogger.logScreenView("Lock Failed", localClassName)
        // After 600 ms, calls j0 on the PIN view and j on the pattern view, on the main thread.
        CoroutineScope(Dispatchers.IO).launch {
            delay(600)
            withContext(Dispatchers.Main) {
                binding.pinView.j0()
                binding.patternView.j()
            }
        }
    }
    /**
     * Appends one knock with its icon and checks the sequence. A tap that arrives after the
     * two-second timer has run out first clears the old input. Each tap restarts the timer, and
     * when it expires it clears only the icons.
     */
    fun addKnockDigit(digit: Int) {
        // Before the first tap the job is null, so it matches neither false nor true here, and
        // nothing is cleared or cancelled.
        if (knockCodeJob?.isActive == false) {
            if (knockCodeInput.isNotEmpty()) {
                knockCodeInput = ""
            }
        }
        if (knockCodeJob?.isActive == true) {
            knockCodeJob?.cancel()
        }
        knockCodeJob = lifecycleScope.launch(Dispatchers.IO) {
            delay(2000)
            withContext(Dispatchers.Main) {
                binding.knockCodeContainer.removeAllViews()
            }
        }
        val imageView = ImageView(this)
        // A digit outside 1 to 4 adds an empty icon and nothing to the input.
        when (digit) {
            1 -> {
                imageView.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.knock,
                        null
                    )
                )
                knockCodeInput += "1"
            }
            2 -> {
                imageView.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.knock_left,
                        null
                    )
                )
                knockCodeInput += "2"
            }

            3 -> {
                imageView.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.knock_circle,
                        null
                    )
                )
                knockCodeInput += "3"
            }

            4 -> {
                imageView.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.knock_left_circle,
                        null
                    )
                )
                knockCodeInput += "4"
            }
        }
        binding.knockCodeContainer.addView(imageView, binding.knockCodeContainer.childCount)
        // The comparison runs only when the lengths match and are at least 4. With a stored code
        // of 1324, the fourth tap compares "1324". A stored code shorter than 4 never matches.
        if (prefs.knockCode().toStringSafe().length == knockCodeInput.length && knockCodeInput.length >= 4) {
            if (prefs.knockCode().toStringSafe() == knockCodeInput) {
                if (isAntiTheftAlert()) {
                    stopAlarm()
                } else {
                    onUnlocked()
                }
            } else {
                // A wrong full-length code clears the icons and the input. onIncorrectPass runs
                // only outside alert mode.
                binding.knockCodeContainer.removeAllViews()
                showToast(this, getString(R.string.try_again))
                knockCodeInput = ""
                if (isAntiTheftAlert().not())
                onIncorrectPass()
            }
        }
        // Input longer than 8 is discarded; for example, a ninth tap without a match empties both
        // the input and the icons.
        if (knockCodeInput.length > 8) {
            knockCodeInput = ""
            binding.knockCodeContainer.removeAllViews()
        }
    }

}
