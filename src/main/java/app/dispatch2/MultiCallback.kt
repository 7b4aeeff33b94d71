/*
 * Bundles many unrelated callback roles into one class: the constructor picks a numeric kind and
 * stores the object that role acts on, and each interface method casts that stored object to the
 * type it expects. Roles include building a ContentInfo, handing out job scheduler ids from a
 * WorkDatabase, swipe and pager dismissal, billing and fragment activity results, token task
 * completion, analytics events, pinch zoom, crash handling, settings fetching and ad overlay
 * events. No method checks the kind before casting, except dismissView and e, which branch on it.
 * So each instance must only receive the calls that match its constructor.
 */
package app.dispatch2

import actions.ViewAction
import adsconfig.AdsSingletons
import analytics.EventConnector
import android.content.ClipData
import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.ContentInfo
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import androidx.core.view.C_2
import androidx.core.view.U_2
import androidx.fragment.app.I_2
import androidx.fragment.app.M_2
import androidx.viewpager2.widget.ViewPager2
import androidx.work.impl.WorkDatabase
import billing.BillingOutcome
import billing.DetailsResult
import billing.OverlayState
import billing.ResultsListener
import cache.CacheProvider
import com.android.billingclient.api.ProxyBillingActivityV2
import com.landatro.applock.ui.advance.SettingsRequest
import com.google.android.gms.common.internal.J_2
import com.google.android.gms.internal.ads.zzbep
import com.google.android.gms.internal.ads.zzcci
import com.google.android.gms.internal.ads.zzfwr
import com.google.android.gms.internal.ads.zzfws
import com.google.android.gms.internal.play_billing.zzb
import com.google.android.gms.measurement.internal.A_2
import com.google.android.gms.measurement.internal.B_2
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.material.behavior.SwipeDismissBehavior
import com.google.common.reflect.x_2
import com.google.firebase.crashlytics.internal.common.z_2
import compat.ContentInfoCalls
import dispatch.EventTask
import events.EventRules
import factory.JobFactory
import gestures.GestureListener
import holders.ObjectHolder
import listeners.EventListener
import pool.InstanceFactory
import prefs.PreferenceValue
import pager.PagerAccessibility
import setup.Config
import signals.Signal
import storage.FileHandle
import tokens.TokenRequester
import zoom.ZoomController
import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.util.Objects
import java.util.concurrent.Executor
import java.util.concurrent.ScheduledExecutorService
import org.json.JSONObject

/**
 * Shared callback implementation; [kind] selects which role an instance plays
 * and [target] holds the object that role works on.
 */
class MultiCallback : InstanceFactory,
    Continuation<Any?, Any?>,
    ViewAction,
    ResultsListener,
    androidx.activity.result.b_2<Any?>,
    EventListener,
    androidx.core.view.d_2,
    Signal,
    GestureListener,
    zzfws,
    SuccessContinuation<Any?, Any?>,
    com.google.firebase.database.connection.b_2 {

    /**
     * Fixed at construction; dismissView and e branch on it, and the other methods rely on the
     * caller having chosen the matching instance.
     */
    @JvmField
    val kind: Int

    /**
     * Holds the role's working object; every method casts it to one concrete type, so a call meant
     * for another role fails with a ClassCastException.
     */
    @JvmField
    var target: Any? = null

    constructor(kind: Int) {
        this.kind = kind
        // Kind 15 gets a Handler bound to the main looper; every other kind falls back to
        // okhttp3.b_2.d.
        when (kind) {
            15 -> target = Handler(Looper.getMainLooper())
            else -> target = okhttp3.b_2.d
        }
    }

    /**
     * Leaves target null, so any method that casts target needs a later assignment first.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Creates a ContentInfo builder that f, g and h fill in and d finally builds.
     */
    constructor(data: ClipData, flags: Int) {
        this.kind = 16
        this.target = ContentInfoCalls.createBuilder(data, flags)
    }

    constructor(context: Context, config: Config) {
        this.kind = 17
        this.target = FileHandle(context, config)
    }

    /**
     * Only the executor is kept as target; the app check object is passed to J_2.i and the
     * scheduled service is not stored.
     */
    constructor(
        appCheck: com.google.firebase.appcheck.internal.e,
        executor: Executor,
        service: ScheduledExecutorService
    ) {
        this.kind = 26
        J_2.i(appCheck)
        this.target = executor
    }

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Reads the cache provider and pool from the JobFactory target and returns a new l_2 built
     * from them on each call.
     */
    override fun create(): Any {
        val jobFactory = target as JobFactory
        val cacheProvider = jobFactory.cacheProvider as CacheProvider
        val pool = jobFactory.pool as x_2
        return com.bumptech.glide.load.engine.l_2(cacheProvider, pool)
    }

    companion object {

        /**
         * The heading argument to obtain is always false; only the selected state, row and column
         * spans vary, and the result is wrapped with kind 7.
         */
        @JvmStatic
        fun create(selected: Boolean, rowIndex: Int, rowSpan: Int, columnIndex: Int, columnSpan: Int): MultiCallback {
            return MultiCallback(
                AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, rowSpan, columnIndex, columnSpan, false, selected),
                7
            )
        }
    }

    /**
     * Returns the stored id and advances the stored counter, all under a class-wide lock so
     * concurrent callers never read the same value. Stored 5 with maxValue 10 returns 5 and saves
     * 6. A missing entry counts as 0 and saves 1. Stored 12 with maxValue 10 saves 13, then
     * overwrites it with 1 and returns 0.
     */
    fun nextJobSchedulerId(maxValue: Int): Int {
        var result = 0
        synchronized(MultiCallback::class.java) {
            val database = target as WorkDatabase
            database.c()
            var intValue = 0

            try {
                val stored = database.q().u("next_job_scheduler_id")
                intValue = if (stored != null) stored.toInt() else 0
                // The stored id wraps around to 0 after Int.MAX_VALUE.
                val nextId = if (intValue == Int.MAX_VALUE) 0 else intValue + 1
                database.q().y(PreferenceValue("next_job_scheduler_id", nextId))
                database.n()
            } finally {
                // Runs even when the read or write throws, so the sequence started by database.c()
                // is always closed before the range check.
                database.j()
            }
            if (intValue in 0..maxValue) {
                result = intValue
            } else {
                // Out of range: restart the sequence.
                (target as WorkDatabase).q()
                    .y(PreferenceValue("next_job_scheduler_id", 1))
            }
        }
        return result
    }

    /**
     * Kind 2 moves the pager back one page only when the E check passes, yet reports true in
     * either case. Other kinds dismiss through SwipeDismissBehavior and return false when its r
     * check rejects the view.
     */
    override fun dismissView(view: View): Boolean {
        if (kind == 2) {
            val page = (view as ViewPager2).currentItem - 1
            val viewPager = (target as PagerAccessibility).viewPager as ViewPager2
            if (viewPager.E) {
                viewPager.b(page)
            }
            return true
        } else {
            val behavior = target as SwipeDismissBehavior<View>
            if (behavior.r(view)) {
                U_2.a
                val layoutDirection = C_2.d(view)

                var isRtl = false

                // A layout direction value of 1 is treated as right-to-left.
                if (layoutDirection == 1) {
                    isRtl = true
                }
                val direction = behavior.d
                // The view slides left by its width when direction is 0 under RTL or 1 under LTR,
                // and right otherwise. With width 300, direction 0 and LTR, the offset is +300.
                view.offsetLeftAndRight(if ((direction == 0 && isRtl) || (direction == 1 && !isRtl)) -view.width else view.width)
                view.alpha = 0.0f
                val listener = behavior.b
                // The view is already faded to alpha 0 before the listener, when present, hears of
                // the dismissal.
                listener?.onDismiss(view)
                return true
            }
            return false
        }
    }

    /**
     * The outcome must be non-null because of the !! cast. The list may be null and is passed
     * through to the DetailsResult given to the target.
     */
    override fun onResults(outcome: BillingOutcome?, list: ArrayList<*>?) {
        val result = DetailsResult(outcome!!, list)
        (target as kotlinx.coroutines.r_2).T(result)
    }

    override fun d(): androidx.core.view.g_2 {
        return androidx.core.view.g_2(ObjectHolder((target as ContentInfo.Builder).build()))
    }

    /**
     * Kind 11 handles the billing proxy result. Every other kind hands the result to the fragment
     * that asked for it.
     */
    override fun e(result: Any?) {
        val activityResult = result as androidx.activity.result.a_2?
        when (kind) {
            11 -> {
                val activity = target as ProxyBillingActivityV2
                val data = activityResult!!.b
                // Derives the billing response code from the returned intent; a null intent still
                // goes through this call.
                val responseCode = zzb.zze(
                    data,
                    "ProxyBillingActivityV2"
                ).a
                val resultReceiver = activity.I
                if (resultReceiver != null) {
                    resultReceiver.send(responseCode, if (data == null) null else data.extras)
                }
                val resultCode = activityResult.a
                // A log entry is written unless the activity returned -1 (RESULT_OK) and billing
                // reported 0. The activity is finished in every case.
                if (resultCode != -1 || responseCode != 0) {
                    zzb.zzk(
                        "ProxyBillingActivityV2", "Alternative billing only dialog finished with resultCode "
                                + resultCode + " and billing's responseCode: " + responseCode
                    )
                }
                activity.finish()
                return
            }

            else -> {
                val manager = target as M_2
                // Takes the oldest pending request; when the queue is empty or no fragment matches
                // request.a, the result is dropped.
                val request = manager.D.pollFirst() as I_2?
                if (request != null) {
                    val fragment = manager.c.c(request.a)
                    if (fragment != null) {
                        fragment.C(request.b, activityResult!!.a, activityResult.b)
                    }
                }
            }
        }
    }

    /**
     * f, g and h each change the shared builder, so they must run before d() builds the final
     * ContentInfo.
     */
    override fun f(bundle: Bundle) {
        ContentInfoCalls.setExtras(target as ContentInfo.Builder, bundle)
    }

    override fun g(uri: Uri) {
        ContentInfoCalls.setLinkUri(target as ContentInfo.Builder, uri)
    }

    override fun h(flags: Int) {
        ContentInfoCalls.setFlags(target as ContentInfo.Builder, flags)
    }

    fun onEmpty() {
    }

    /**
     * The token, possibly null, completes the pending task; t completes the same task with an
     * exception instead.
     */
    override fun j(token: String?) {
        (target as TaskCompletionSource<String?>).setResult(token)
    }

    override fun t(message: String?) {
        val error = Exception(message)

        (target as TaskCompletionSource<String?>).setException(error)
    }

    /**
     * Logs only when the clx origin is not restricted and the bundle passes validation. The
     * caller's bundle is changed in place by adding _r = 1 before it is sent as event _ae.
     */
    override fun onLogEvent(bundle: Bundle) {
        val connector = target as EventConnector
        if (!EventRules.restrictedOrigins.contains("clx")) {
            if (EventRules.isValidParams(bundle)) {
                bundle.putLong("_r", 1L)
                connector.sdk.a.zzb("clx", "_ae", bundle)
            }
        }
    }

    fun executePending() {
        (target as androidx.fragment.app.x_2).f.O()
    }

    /**
     * Zooming in is allowed only below maxScale and zooming out only above minScale. At
     * currentScale 3 with max 3, a factor of 1.2 is skipped, while 0.8 is applied if 3 is above
     * minScale.
     */
    fun applyScale(scaleFactor: Float, focusX: Float, focusY: Float) {
        val controller = target as ZoomController
        if (controller.currentScale() < controller.maxScale || scaleFactor < 1.0f) {
            if (controller.currentScale() > controller.minScale || scaleFactor > 1.0f) {
                controller.scaleMatrix.postScale(scaleFactor, scaleFactor, focusX, focusY)
                controller.applyMatrix()
            }
        }
    }

    /**
     * Holds the crash handler's lock while it queues a job carrying the time, throwable, thread
     * and settings. The job is then passed to z_2.a, and any exception from that step is swallowed
     * so this method returns normally.
     */
    fun handleUncaught(
        settingsController: com.google.firebase.crashlytics.internal.settings.b_2,
        thread: Thread,
        throwable: Throwable
    ) {
        val crashHandler = target as com.google.firebase.crashlytics.internal.common.n_2
        synchronized(crashHandler) {
            Objects.toString(throwable)
            thread.name
            Log.isLoggable("FirebaseCrashlytics", 3)
            val currentTimeMillis = System.currentTimeMillis()
            val task = crashHandler.e_2.k(
                com.google.firebase.crashlytics.internal.common.k_2(
                    crashHandler,
                    currentTimeMillis,
                    throwable,
                    thread,
                    settingsController
                )
            )
            try {
                z_2.a(task)
            } catch (ignored: Exception) {
            }
        }
    }

    /**
     * Fetches settings over HTTP and persists them. An IOException leaves obj null, so nothing is
     * written. The returned task always completes with null, whether or not the fetch worked.
     */
    override fun then(unused: Any?): Task<Any?> {
        val controller = target as com.google.firebase.crashlytics.internal.settings.b_2
        val settingsCall = controller.f
        val settingsData = controller.b
        var writer: FileWriter? = null
        var obj: JSONObject? = null
        try {
            val map = SettingsRequest.buildQueryParams(settingsData)
            val request = x_2(settingsCall.url as String, map)
            val headers = request.d as HashMap<String, String>
            headers["User-Agent"] = "Crashlytics Android SDK/19.0.3"
            headers["X-CRASHLYTICS-DEVELOPER-TOKEN"] = "YOUR_DEVELOPER_TOKEN"
            SettingsRequest.setHttpHeaders(request, settingsData)
            Log.isLoggable("FirebaseCrashlytics", 3)
            map.toString()
            Log.isLoggable("FirebaseCrashlytics", 2)
            obj = settingsCall.parseResponse(request.D())
        } catch (ignored: IOException) {
        }
        if (obj != null) {
            val holder = controller.c
            // settings_version chooses the parser: any value other than 3 uses A_2, and 3 uses
            // B_2.
            val settings = (if (obj.getInt("settings_version") != 3) A_2(17) else B_2(17))
                .f(holder.value as com.google.android.gms.measurement.internal.z_2, obj)
            val expiresAt = settings.c
            val fileHandle = controller.e
            Log.isLoggable("FirebaseCrashlytics", 2)
            // The JSON with expires_at added is written to the settings file. Write errors are
            // ignored, and the finally call receives the writer even when it was never opened.
            try {
                obj.put("expires_at", expiresAt)
                writer = FileWriter(fileHandle.file as File)
                writer.write(obj.toString())
                writer.flush()
            } catch (ignored: Exception) {
            } finally {
                com.google.firebase.crashlytics.internal.common.g_2.c(writer)
            }
            obj.toString()
            Log.isLoggable("FirebaseCrashlytics", 3)
            val instanceId = settingsData.f
            val editor: SharedPreferences.Editor =
                controller.a.getSharedPreferences("com.google.firebase.crashlytics", 0)
                    .edit()
            // apply() saves asynchronously, so the instance identifier may not be on disk when
            // this method returns.
            editor.putString("existing_instance_identifier", instanceId)
            editor.apply()
            // trySetResult does not throw if the task is already complete, so only the first
            // successful fetch completes it.
            controller.h.set(settings)
            (controller.i.get() as TaskCompletionSource<Any?>).trySetResult(settings)
        }
        return Tasks.forResult(null)
    }

    /**
     * A non-empty event token is saved unless the zzlx flag is on. The event code then picks the
     * action: 8152, 8153 and 8155 queue opened, clicked and close callbacks on zzcci.zze. 8157
     * clears the state, and the 8160 to 8162 codes report a failure carrying the code under error.
     */
    override fun zza(event: zzfwr) {
        val state = target as OverlayState
        if (!TextUtils.isEmpty(event.zzb())) {
            val overlayFlag = zzbep.zzlx
            if (!(AdsSingletons.instance.flags.zza(overlayFlag) as Boolean)) {
                state.token = event.zzb()
            }
        }
        val executor: Executor
        val task: EventTask
        when (event.zza()) {
            8152 -> {
                val map = HashMap<String, String>()
                executor = zzcci.zze
                task = EventTask(state, "onLMDOverlayOpened", map, 8, false)
            }
            8153 -> {
                val map = HashMap<String, String>()
                executor = zzcci.zze
                task = EventTask(state, "onLMDOverlayClicked", map, 8, false)
            }
            8155 -> {
                val map = HashMap<String, String>()
                executor = zzcci.zze
                task = EventTask(state, "onLMDOverlayClose", map, 8, false)
            }
            8157 -> {
                state.token = null
                state.details = null
                state.active = false
                return
            }
            8160, 8161, 8162 -> {
                val map = HashMap<String, String>()
                // The numeric event code is sent as text, so 8161 becomes "8161".
                map["error"] = event.zza().toString()
                zzcci.zze.execute(EventTask(state, "onLMDOverlayFailedToOpen", map, 8, false))
                return
            }
            else -> return
        }
        executor.execute(task)
    }

    /**
     * A successful task forwards its result string to the requester, and a failed one forwards
     * NO_RECAPTCHA. Either way the requester's returned value becomes this continuation's result.
     */
    override fun then(task: Task<Any?>): Any? {
        val success = task.isSuccessful
        val requester = target as TokenRequester
        val str: String?
        if (!success) {
            val exception = task.exception
            J_2.i(exception)
            exception?.message
            str = "NO_RECAPTCHA"
        } else {
            str = task.result as String?
        }

        return requester.requestWithToken(str)
    }

}
