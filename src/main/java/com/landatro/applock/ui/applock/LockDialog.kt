package com.landatro.applock.ui.applock

import android.content.Context
import android.graphics.PixelFormat
import android.hardware.camera2.CameraManager
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import antitheft.AntiTheftModel
import app.databinding.PopupPatternBinding
import app.model.DelayedAppsModel
import com.landatro.applock.MyApplication
import com.landatro.applock.R
import com.landatro.applock.service.AppCheckService
import com.landatro.applock.utils.AppPrefs
import com.landatro.applock.utils.isDeviceLocked2
import com.landatro.applock.utils.launchHomeApp
import com.yogeshpaliyal.universal_adapter.adapter.j_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import state.SelectionState

/**
 * The lock overlay the lock service puts over a locked app (through the WindowManager, as a
 * system overlay): the app's PIN, pattern or knock code, the fingerprint hint, the fake cover, the
 * "pause lock" panel and, in anti-theft mode, the alarm that only the right secret stops.
 * The service sets [isAppLock] and [canGoBack] and runs LockDialogShow to show it.
 */
class LockDialog(val context: Context, val preferences: AppPrefs) {

    companion object {
        /** True while the overlay is attached; FingerPrintActivity closes itself when it is not. */
        @JvmStatic
        var isShowing = false
    }

    val mWindowManager: WindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

    val binding: PopupPatternBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.popup_unlock_pattern_main, null, false)

    var params: WindowManager.LayoutParams? = null

    /** Checks the PIN and pattern entered; set by LockDialogShow. */
    var lockCallback: LockDialogCallback? = null

    /** Cancels the lock from the service and links the fingerprint screen back to this overlay. */
    var listener: PinViewListener? = PinViewListener(this)

    val pinViewListener: PinViewListener?
        get() = listener

    /** Opens the fingerprint screen; the service sets it, LockDialogFingerprintLauncher is the default. */
    var onFingerprintRequest: (() -> Unit)? = null

    /** The "pause lock" times. */
    val mAdapter: j_2<TimeItem> = LockDialogAdapterFactory(this).create()

    val adapter: j_2<TimeItem>
        get() = mAdapter

    /** A locked app (true) or the recent-apps screen (false). */
    var isAppLock = true

    /** The pause panel may be opened. */
    var canGoBack = false

    /** The overlay rings the anti-theft alarm; the right secret stops it instead of unlocking. */
    @JvmField
    var skipRating = false

    var isAntiTheft: Boolean
        get() = skipRating
        set(value) {
            skipRating = value
        }

    /** An anti-theft overlay whose alarm is already stopped. */
    var isAlarmMuted = false

    /** radioTwo was chosen: a correct secret removes this app's lock. */
    var pendingAuth = false

    /** The pause chosen in the panel, applied by a correct secret. */
    var unlockRequest: DelayTimeModel? = null

    var antiTheftModel: AntiTheftModel? = null
    var flashJob: Job? = null
    var vibrationJob: Job? = null
    var unlockJob: Job? = null
    var isAlertStopped = false
    private var knockCodeJob: Job? = null
    private var knockCodeInput = ""

    val vibrator by lazy { LockDialogVibratorFactory(this).create() }

    val isFingerprintEnabled: Boolean
        get() = preferences.isFingerprintAllowed == true || preferences.isFingerprintEnabled() == true

    /** The overlay window, while it is up. */
    val lockWindow: LockDialog?
        get() = if (isShowing) this else null

    /** Full-screen overlay parameters; the view takes key events (back). */
    fun initParams() {
        val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        } else {
            @Suppress("DEPRECATION")
            WindowManager.LayoutParams.TYPE_PHONE
        }
        params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT,
            type,
            WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
            PixelFormat.TRANSLUCENT
        ).apply { gravity = Gravity.CENTER }
        binding.root.isFocusableInTouchMode = true
    }

    fun dismissBgActivities() {
        CoroutineScope(Dispatchers.Main).launch { LockDialogDismissBgActivities().run() }
    }

    /** Shows the pad of the saved lock type (1 PIN, 2 pattern, 3 knock code). */
    fun showLockView() {
        updateViews()
        binding.clPinLock.visibility = View.GONE
        binding.clPatternLock.visibility = View.GONE
        binding.clKnockCode.visibility = View.GONE
        val callback = lockCallback ?: LockDialogCallback(this).also { lockCallback = it }
        when (preferences.lockType()) {
            1 -> {
                binding.clPinLock.visibility = View.VISIBLE
                if (preferences.shouldResetPin() == true) binding.pinLockView.i0()
                binding.pinLockView.b1 = binding.indicatorDots
                binding.pinLockView.setPinLockListener(callback)
            }
            2 -> {
                binding.clPatternLock.visibility = View.VISIBLE
                binding.patternLockView.setInStealthMode(preferences.patternVisible() == false)
                binding.patternLockView.setTactileFeedbackEnabled(preferences.isTactileFeedback() == true)
                binding.patternLockView.G.clear()
                binding.patternLockView.G.add(callback)
            }
            3 -> {
                binding.clKnockCode.visibility = View.VISIBLE
                binding.flKnockCodeLock.visibility = if (preferences.isKnockCodeLocked() == true) View.VISIBLE else View.GONE
                binding.dividerOne.setOnClickListener(LockDialogClickListener(this, 2))
                binding.dividerTwo.setOnClickListener(LockDialogClickListener(this, 6))
                binding.dividerThree.setOnClickListener(LockDialogClickListener(this, 7))
                binding.dividerFour.setOnClickListener(LockDialogClickListener(this, 8))
            }
        }
    }

    /** Resets the transient parts: the fingerprint hint, the knock marks and the pause panel. */
    fun updateViews() {
        binding.tvFingerPrintTitle.visibility = if (isFingerprintEnabled) View.VISIBLE else View.GONE
        binding.flKnockCode.removeAllViews()
        binding.clPauseLock.visibility = View.GONE
        knockCodeInput = ""
    }

    /** The sync state changed while the overlay may be up. */
    fun refresh() {
        if (isShowing) updateViews()
    }

    fun startFingerprintAuth() {
        binding.tvFingerPrintTitle.visibility = View.VISIBLE
        FingerPrintActivity.pinViewListener = listener
        val request = onFingerprintRequest
        if (request != null) {
            request()
        } else {
            CoroutineScope(Dispatchers.Main).launch { LockDialogFingerprintLauncher(this@LockDialog).run() }
        }
    }

    /** One knock (1 to 4); taps more than two seconds apart start a new code. */
    fun onKnockCodeTap(position: Int) {
        if (knockCodeJob?.isActive == false) knockCodeInput = ""
        knockCodeJob?.cancel()
        knockCodeJob = CoroutineScope(Dispatchers.IO).launch { LockDialogKnockCodesTimer(this@LockDialog).run() }
        val mark = ImageView(context)
        val drawable = when (position) {
            1 -> R.drawable.knock
            2 -> R.drawable.knock_left
            3 -> R.drawable.knock_circle
            else -> R.drawable.knock_left_circle
        }
        mark.setImageDrawable(ResourcesCompat.getDrawable(context.resources, drawable, null))
        binding.flKnockCode.addView(mark)
        knockCodeInput += position.toString()
        val code = preferences.knockCode().orEmpty()
        if (knockCodeInput.length >= 4 && knockCodeInput.length == code.length) {
            if (knockCodeInput == code) onCorrectSecret() else onIncorrectPass()
            knockCodeInput = ""
            binding.flKnockCode.removeAllViews()
        }
        if (knockCodeInput.length > 8) {
            knockCodeInput = ""
            binding.flKnockCode.removeAllViews()
        }
    }

    fun onCorrectSecret() {
        if (isAntiTheft) stopAlerts() else onUnlocked()
    }

    /**
     * The right secret: the app stays open for the grace period (LAST_LOCKED_APP), and the pause or
     * lock removal chosen in the panel is applied.
     */
    fun onUnlocked() {
        val packageName = AppCheckService.lockedPackage
        preferences.editor?.putString("LAST_LOCKED_APP", packageName)
        preferences.editor?.putLong("LAST_LOCKED_APP_TIME", System.currentTimeMillis())
        preferences.editor?.commit()
        val request = unlockRequest
        if (pendingAuth) {
            CoroutineScope(Dispatchers.IO).launch { LockDialogAuthenticatedUpdate().run() }
        } else if (request != null) {
            val minutes = request.time.filter { it.isDigit() }.toLongOrNull() ?: 0L
            val now = System.currentTimeMillis()
            val model = DelayedAppsModel(
                if (request.isCurrentApp) packageName else "ALL_APPS",
                now,
                now + minutes * 60_000L,
                minutes * 60_000L
            )
            CoroutineScope(Dispatchers.IO).launch { LockDialogAuthenticatedInsert(model).run() }
        }
        pendingAuth = false
        unlockRequest = null
        dismiss()
    }

    /** A wrong secret: an intruder selfie when enabled, then the input clears. */
    fun onIncorrectPass() {
        if (isAppLock && !isAntiTheft && preferences.isCountingIncorrectPass()) {
            CoroutineScope(Dispatchers.Main).launch { LockDialogIncorrectPassCapture(this@LockDialog).run() }
        }
        CoroutineScope(Dispatchers.IO).launch { LockDialogIncorrectPassReset(this@LockDialog).run() }
    }

    /** Close, back or home: the locked app is left for the home screen. */
    fun onLockClosed(goHome: Boolean) {
        // An anti-theft alarm can't be dismissed while the device is locked.
        if (isAntiTheft && context.isDeviceLocked2()) return
        if (goHome && isAppLock) context.launchHomeApp()
        dismiss()
    }

    /** Stops the anti-theft alarm: sound, torch and vibration. */
    fun stopAlerts() {
        isAlertStopped = true
        MyApplication.instance?.stopAlarm()
        flashJob?.cancel()
        vibrationJob?.cancel()
        try {
            vibrator.cancel()
        } catch (e: Exception) {
        }
        turnOffFlashlight()
        isAntiTheft = false
        dismiss()
    }

    fun turnOffFlashlight() {
        try {
            val cameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
            cameraManager.setTorchMode(cameraManager.cameraIdList[0], false)
        } catch (e: Exception) {
        }
    }

    /** Takes the overlay away, with the fingerprint screen and the background activities. */
    fun dismiss() {
        try {
            mWindowManager.removeView(binding.root)
        } catch (e: Exception) {
        }
        isShowing = false
        unlockJob?.cancel()
        knockCodeJob?.cancel()
        knockCodeInput = ""
        binding.pinLockView.resetPinLockView()
        binding.patternLockView.clearPattern()
        FingerPrintActivity.fallbackHandler?.dismissWithError()
        dismissBgActivities()
        CoroutineScope(Dispatchers.Main).launch { LockDialogDismiss().run() }
    }

    fun close() {
        dismiss()
    }
}

/** The list state the adapter shows (the pause times). */
val <T> j_2<T>.selection: SelectionState<List<T>?>?
    get() = d
