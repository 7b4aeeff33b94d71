package app.bridge

import ads.AdRequestTracker
import android.content.ClipData
import android.content.ClipDescription
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.ContentInfo
import android.webkit.WebView
import androidx.datastore.core.CorruptionException
import androidx.fragment.app.M_2
import androidx.profileinstaller.ProfileInstallReceiver
import boundary.BoundaryInterfaces
import callback.CallbackBundle
import collection.KeySet
import com.android.billingclient.api.ProxyBillingActivityV2
import com.bumptech.glide.load.engine.s_2
import com.bumptech.glide.load.engine.t_2
import com.bumptech.glide.load.engine.v_2
import com.bumptech.glide.load.resource.bitmap.`DefaultImageHeaderParser$Reader$EndOfFileException`
import com.google.android.gms.common.internal.J_2
import com.google.android.gms.internal.ads.zzari
import com.google.android.gms.internal.ads.zzarn
import com.google.android.gms.internal.ads.zzccn
import com.google.android.gms.internal.ads.zzfsl
import com.google.android.gms.internal.play_billing.zzb
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.recaptcha.RecaptchaAction
import com.google.android.recaptcha.RecaptchaTasksClient
import com.google.firebase.FirebaseException
import com.google.firebase.auth.internal.GenericIdpActivity
import com.google.firebase.auth.internal.zzbr
import com.google.firebase.database.core.C_2
import com.google.firebase.database.core.D_2
import com.google.firebase.database.core.E_2
import com.google.firebase.database.core.m_2
import com.google.firebase.database.core.p_2
import com.google.firebase.firestore.core.OnlineState
import com.google.gson.internal.q_2
import executor.TaskExecutor
import functions.DataProducer
import handler.AsyncHandlers
import holder.JobParts
import inputcontent.InputContentInfoApi25
import io.grpc.m0_2
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.util.AbstractMap
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface
import org.json.JSONException
import org.json.JSONObject
import snapshot.TreeNode
import tasks.FingerPrintTaskHandle
import threads.WorkerThreadFactory
import tree.PathVisitor
import webview.ProviderFactory

/**
 * Each instance wraps a single object in target and plays one role, picked by kind or by the
 * constructor used. Every method casts target to the type its role needs, so a method called on an
 * instance built for another role throws ClassCastException. Only toString, visit, then and e
 * branch on kind; the other methods assume a fixed type.
 */
class Bridge : FingerPrintTaskHandle,
    Continuation<Any?, Any?>,
    androidx.activity.result.b_2,
    zzfsl,
    androidx.datastore.core.a_2,
    zzari,
    androidx.core.view.f_2,
    androidx.profileinstaller.d_2,
    ProviderFactory,
    com.bumptech.glide.load.resource.bitmap.l_2,
    PathVisitor,
    C_2,
    com.google.firebase.firestore.remote.x_2,
    com.google.gson.internal.i_2

{

    // Selects which role this instance plays; set once by the constructor.
    @JvmField
    val kind: Int

    // Set by every constructor and never reassigned by the methods here; its runtime type must
    // match the methods that will be called on this instance.
    @JvmField
    var target: Any? = null

    // Reads the seven parts from the JobParts held in target and passes them to s_2 in a fixed
    // order: four executors, the two listeners, then the pool. The argument order must match the
    // s_2 constructor, because the four executors share one type and a swap would not be caught.
    override fun create(): Any {
        val parts = target as JobParts
        val diskCacheExecutor = parts.diskCacheExecutor
        val jobListener = parts.jobListener
        val resourceListener = parts.resourceListener
        val sourceExecutor = parts.sourceExecutor
        val sourceUnlimitedExecutor = parts.sourceUnlimitedExecutor
        val animationExecutor = parts.animationExecutor
        val pool = parts.pool

        return s_2(
            diskCacheExecutor as TaskExecutor?,
            sourceExecutor as TaskExecutor?,
            sourceUnlimitedExecutor as TaskExecutor?,
            animationExecutor as TaskExecutor?,
            jobListener as t_2?,
            resourceListener as v_2?,
            pool as com.google.common.reflect.x_2?,
        )
    }

    // Only kind 14, which the ContentInfo constructor sets, gets a custom text: the wrapped
    // ContentInfo inside braces, such as "ContentInfoCompat{" + info + "}"; every other kind falls
    // back to the default Object text.
    override fun toString(): String = when (kind) {
        14 -> "ContentInfoCompat" + "{" + target + "}"
        else -> super.toString()
    }

    // Builds the kind 0 instance around the TokenRefresher for this context and loads its stored
    // account before its stored options, before the constructor returns. clearPreferences casts
    // target to TokenRefresher, so it works only on instances made here.
    constructor(context: Context) {
        this.kind = 0
        val refresher = TokenRefresher.getInstance(context)
        target = refresher
        refresher.readStoredAccount()
        refresher.readStoredOptions()
    }

    companion object {

        /**
         * Shared singleton; it is only assigned inside getInstance while the class lock is held.
         */
        @JvmField
        var instance: Bridge? = null

        @JvmStatic
        fun getInstance(context: Context): Bridge {
            // Locking on the class object means two threads can't both see null and build two
            // instances. Only the first caller's context is used; contexts passed later are
            // ignored.
            synchronized(Bridge::class.java) {
                val c = instance
                if (c != null) {
                    return c
                }
                instance = Bridge(context)
                return instance!!
            }
        }

        @JvmStatic
        fun getInstanceFromApplication(context: Context): Bridge {
            synchronized(Bridge::class.java) {
                // Passes the application context so the singleton holds no shorter-lived context.
                // The nested lock in getInstance does not deadlock, because JVM monitors are
                // reentrant for the same thread.
                return getInstance(context.applicationContext)
            }
        }
    }

    // Holds both this object's monitor and the TokenRefresher lock while the editor clears every
    // stored value. The finally block releases the lock even when edit or apply throws.
    @Synchronized
    fun clearPreferences() {
        val b = target as TokenRefresher
        b.lock.lock()
        try {
            b.preferences.edit().clear().apply()
        } finally {
            b.lock.unlock()
        }
    }

    // The value comes first and the key second: putParam(3, "iv_load_policy") stores
    // "iv_load_policy": 3. Any JSONException becomes an unchecked RuntimeException whose message
    // names both the key and the value.
    fun putParam(i: Int, s: String) {
        try {
            (target as JSONObject).put(s, i)
        } catch (ex: JSONException) {
            throw RuntimeException("Illegal JSON value " + s + ": " + i)
        }
    }

    // Generic constructor in which the caller sets kind and target directly; nothing checks that
    // the two match.
    constructor(o: Any?, i: Int) {
        this.kind = i
        this.target = o
    }

    override fun visit(i: com.google.firebase.database.core.i_2, o: Any?, o2: Any?): Any? {
        when (kind) {
            // Kind 23 passes the result of target.j(i), together with o, to the a method of o2 and
            // returns whatever that gives back.
            23 -> {
                return (o2 as com.google.firebase.database.core.c_2).a(
                    (this.target as com.google.firebase.database.core.i_2).j(i),
                    o as TreeNode?,
                )
            }
            // Kind 25: when the path is not empty and t.g() is true, only the spec from t.d() is
            // handled. Otherwise every view from t.e() is handled. Each spec goes through the same
            // three steps: D_2.i computes p, d.k receives the spec, then d.f.f receives p.
            25 -> {
                val t = o as com.google.firebase.database.core.t_2
                val d = this.target as D_2
                if (!i.isEmpty && t.g()) {
                    val spec = t.d().a
                    val p = D_2.i(spec)
                    d.k(spec)
                    d.f.f(p)
                } else {
                    for (view in (t.e() as ArrayList<com.google.firebase.database.core.view.j_2>)) {
                        val p = D_2.i(view.a)
                        d.k(view.a)
                        d.f.f(p)
                    }
                }
                return null
            }
            else -> {
                (this.target as MutableList<Any?>).add(
                    AbstractMap.SimpleImmutableEntry(
                        i,
                        o,
                    ),
                )
                return null
            }
        }
    }

    // Kind 18 builds the player parameter object, and kind 4 leaves target null. Every other kind
    // gets a Handler on the main looper that is created as asynchronous wherever the platform
    // allows it.
    constructor(i: Int) {
        this.kind = i

        when (i) {
            18 -> {
                // Player parameters for the embedded YouTube iframe.
                this.target = JSONObject()

                this.putParam(0, "autoplay")
                this.putParam(0, "mute")
                this.putParam(0, "controls")
                this.putParam(1, "enablejsapi")
                this.putParam(0, "fs")

                // The origin value is a String and putParam takes only an Int, so this put is
                // written out in full with the same exception wrapping.
                try {
                    (target as JSONObject).put("origin", "https://www.youtube.com")
                } catch (e: JSONException) {
                    throw RuntimeException("Illegal JSON value origin: https://www.youtube.com")
                }

                this.putParam(0, "rel")
                this.putParam(0, "showinfo")
                this.putParam(3, "iv_load_policy")
                this.putParam(1, "modestbranding")
                this.putParam(0, "cc_load_policy")
            }

            4 -> {
                this.target = null
            }

            else -> {
                // Reached for every kind except 18 and 4.
                val looper: Looper = Looper.getMainLooper()
                if (Build.VERSION.SDK_INT >= 28) {
                    this.target = AsyncHandlers.create(looper)
                } else {
                    // Older platforms only expose the async flag through a hidden constructor.
                    try {
                        // Looks up the Handler(Looper, Callback, boolean) constructor and calls it
                        // with a null callback and true.
                        val constructor: Constructor<*> = Handler::class.java.getDeclaredConstructor(
                            Looper::class.java,
                            Handler.Callback::class.java,
                            java.lang.Boolean.TYPE,
                        )
                        val handler: Handler = constructor.newInstance(looper, null as Any?, true) as Handler
                        this.target = handler
                    } catch (e: IllegalAccessException) {
                        // If the constructor is missing or can't be called, this falls back to a
                        // plain Handler on the same looper, which sends ordinary synchronous
                        // messages.
                        this.target = Handler(looper)
                    } catch (e: InstantiationException) {
                        this.target = Handler(looper)
                    } catch (e: NoSuchMethodException) {
                        this.target = Handler(looper)
                    } catch (e: InvocationTargetException) {
                        // Rethrows the real failure from inside the constructor. Runtime
                        // exceptions and Errors pass through unchanged; any other cause, including
                        // null, is wrapped in a RuntimeException.
                        val cause: Throwable? = e.cause
                        if (cause is RuntimeException) {
                            throw cause
                        }

                        if (cause is Error) {
                            throw cause
                        }

                        throw RuntimeException(cause)
                    }
                }
            }
        }
    }

    constructor(threadFactory: WorkerThreadFactory) {
        this.kind = 11
        // Keeps no core threads and has no thread limit, and the SynchronousQueue holds no tasks.
        // Each task goes straight to an idle thread or to a new one, and threads idle for 60
        // seconds exit.
        this.target = ThreadPoolExecutor(0, Int.MAX_VALUE, 60, TimeUnit.SECONDS, SynchronousQueue(), threadFactory)
    }

    constructor(produceNewData: DataProducer) {
        this.kind = 10
        // The producer stored here is what b calls when data is corrupt.
        this.target = produceNewData
    }

    override fun v(
        spec: com.google.firebase.database.core.view.i_2,
        tag: E_2,
        provider: com.google.firebase.database.core.I_2,
        listener: com.google.firebase.database.core.I_2,
    ) {
        // Wraps this object, the spec and the listener in m_2 and hands it to the p_2 held in
        // target; tag and provider are not used.
        val m = m_2(this, spec, listener)
        (this.target as p_2).j(m)
    }

    override fun f(i: com.google.firebase.database.core.view.i_2) {
    }

    // Delegates the corruption error to the stored DataProducer and returns its result unchanged.
    override fun b(e: CorruptionException): Any? {
        return (this.target as DataProducer).invoke(e)
    }

    override fun then(task: Task<Any?>): Any? {
        when (kind) {
            // Kind 4 rebuilds the Uri held in target. On success its fragment is set to "fac="
            // plus the token, so a token "abc" gives "...#fac=abc" and any earlier fragment is
            // replaced. On failure the Uri comes back unchanged.
            4 -> {
                val logger = GenericIdpActivity.N
                val builder = (this.target as Uri).buildUpon()
                if (task.isSuccessful) {
                    val result = task.result as com.google.firebase.appcheck.internal.b_2
                    val error: FirebaseException? = result.b
                    if (error != null) {
                        error.toString()
                    }
                    builder.fragment("fac=" + result.a)
                } else {
                    task.exception!!.message
                }
                return builder.build()
            }
            else -> {
                // On success it runs the RecaptchaAction held in target on the client from the
                // finished task. On a zzbr failure it continues with an empty-string result. Any
                // other failure is passed on as a failed task carrying the same exception.
                val next: Task<*>
                if (task.isSuccessful) {
                    next = (task.result as RecaptchaTasksClient).executeTask(this.target as RecaptchaAction)
                } else {
                    val exception = task.exception
                    J_2.i(exception)
                    if (exception is zzbr) {
                        if (Log.isLoggable("RecaptchaHandler", 4)) {
                            exception.message
                        }
                        next = Tasks.forResult("")
                    } else {
                        next = Tasks.forException<Any>(exception!!)
                    }
                }
                return next
            }
        }
    }

    // These calls, along with p and q further down, forward their arguments unchanged to the
    // object returned by f() on the held a_2.
    override fun g(i: Int, m0: m0_2) {
        (this.target as com.google.firebase.crashlytics.internal.common.a_2).f().g(i, m0)
    }

    override fun i(i: Int, m0: m0_2) {
        (this.target as com.google.firebase.crashlytics.internal.common.a_2).f().i(i, m0)
    }

    override fun m(b: CallbackBundle) {
        (this.target as com.google.firebase.crashlytics.internal.common.a_2).f().m(b)
    }

    override fun l(b: CallbackBundle) {
        (this.target as com.google.firebase.crashlytics.internal.common.a_2).f().l(b)
    }

    // The three accessors below read directly from the ContentInfo held by kind 14 instances.
    override fun r(): Int {
        return (this.target as ContentInfo).flags
    }

    override fun u(): Int {
        return (this.target as ContentInfo).source
    }

    override fun c(): ClipData {
        return (this.target as ContentInfo).clip
    }

    override fun e(r: Any?) {
        ret@ when (kind) {
            7 -> {
                // Kind 7 handles the billing activity result. The response code parsed from the
                // returned intent is sent to the result receiver b.J if one is set. Any outcome
                // other than result code -1 with response code 0 is logged.
                val activityResult = r as androidx.activity.result.a_2
                val b = this.target as ProxyBillingActivityV2
                var resultOk = activityResult.a
                val intent = activityResult.b
                val billingFlowParamsExtraParamsExtra =
                    zzb.zze(intent, "ProxyBillingActivityV2")
                val billingResultResponseCodeinfoResponseCode =
                    billingFlowParamsExtraParamsExtra.a
                val t = b.J
                t?.send(
                    billingResultResponseCodeinfoResponseCode,
                    intent?.extras,
                )
                if (!(resultOk == -1 && billingResultResponseCodeinfoResponseCode == 0)) {
                    zzb.zzk(
                        "ProxyBillingActivityV2",
                        "External offer dialog finished with resultCode: " +
                                resultOk + " and billing's responseCode: " +
                                billingResultResponseCodeinfoResponseCode,
                    )
                }
                // The activity is finished on every path, whether or not the outcome was logged.
                b.finish()
            }
            else -> {
                // Turns a permission-to-Boolean map into parallel arrays, relying on one map's
                // keys and values iterating in the same order. For example, {CAMERA=true,
                // MIC=false} gives keys [CAMERA, MIC] and codes [0, -1]. A value that is not a
                // Boolean throws.
                val result = r as Map<*, *>
                val keys = (result.keys as Set<String>).toTypedArray()
                val values = ArrayList<Any?>(result.values)
                val codes = IntArray(values.size)
                for (index in values.indices) {
                    codes[index] = if (values[index] as Boolean) 0 else -1
                }

                val h = this.target as M_2
                // Takes the oldest pending request. If the queue is empty, or the lookup by its
                // key returns null, the result is dropped.
                val info = h.D.pollFirst() as androidx.fragment.app.I_2?
                if (info != null) {
                    val key = info.a
                    h.c.c(key)?.onRequestPermissionsResult(info.b, keys, codes)
                }
            }
        }
        return
    }

    override fun getStatics(): StaticsBoundaryInterface {
        // Both factory methods pass the raw object through BoundaryInterfaces.castTo to get the
        // typed boundary interface, and cast the result again.
        return BoundaryInterfaces.castTo(
            StaticsBoundaryInterface::class.java,
            (target as WebViewProviderFactoryBoundaryInterface).statics
        ) as StaticsBoundaryInterface
    }

    override fun createWebView(webview: WebView): WebViewProviderBoundaryInterface {
        return BoundaryInterfaces.castTo(
            WebViewProviderBoundaryInterface::class.java,
            (target as WebViewProviderFactoryBoundaryInterface).createWebView(
                webview
            )
        ) as WebViewProviderBoundaryInterface
    }

    override fun getSupportedFeatures(): Array<String> {
        // Returns the array from the wrapped factory as is.
        return (target as WebViewProviderFactoryBoundaryInterface).supportedFeatures
    }

    // For codes 6 to 8 the data must be a Throwable or null, or the cast throws. The code is
    // always recorded on the held receiver.
    override fun k(resultCode: Int, resultData: Any?) {
        when (resultCode) {
            6, 7, 8 -> {
                val errors = (resultData as Throwable?)
            }
        }
        (this.target as ProfileInstallReceiver).setResultCode(resultCode)
    }

    // Target holds a Class, and any exception from q_2.a.a is rethrown with a message naming that
    // class.
    override fun w(): Any? {
        val obj = target
        val cls = obj as Class<*>?

        return try {
            q_2.a.a(cls)
        } catch (e: Exception) {
            throw RuntimeException(
                "Unable to create instance of " + cls + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.",
                e
            )
        }

    }

    // Reads up to offset bytes into buffer, looping because a single read can return fewer. With
    // offset 10 and 4 bytes left, it returns 4. It throws only when no byte was read and the
    // stream has ended; offset 0 returns 0 without reading.
    @Throws(IOException::class)
    override fun s(offset: Int, buffer: ByteArray): Int {
        var bytesRead = 0
        var read = 0
        while (bytesRead < offset && (target as InputStream).read(buffer, bytesRead, offset - bytesRead).also { read = it } != -1) {
            bytesRead += read
        }


        return if (bytesRead == 0 && read == -1) {
            throw `DefaultImageHeaderParser$Reader$EndOfFileException`()
        } else {
            bytesRead
        }
    }

    @Throws(IOException::class)
    override fun o(): Short {
        // The unsigned byte value, 0 to 255, is returned as a Short; the end of the stream throws
        // instead of returning -1.
        val ch: Int = (this.target as InputStream).read()
        if (ch == -1) {
            throw `DefaultImageHeaderParser$Reader$EndOfFileException`()
        }
        return ch.toShort()
    }

    @Throws(IOException::class)
    override fun j(): Int {
        // Combines two bytes, high byte first: 0xFF then 0xD8 gives 0xFFD8, which is 65496.
        val byteOne = o().toInt()
        val byteTwo = o().toInt()
        return (byteOne shl 8) or byteTwo
    }

    @Throws(IOException::class)
    override fun d(t: Long): Long {
        // A negative count skips nothing and returns 0.
        if (t < 0L) {
            return 0
        } else {
            var n = t

            while (n > 0L) {
                val skipped =
                    (this.target as InputStream).skip(n)
                // skip may return 0 before the end, so a single read is used to tell a stall from
                // the end. With t=100 and 30 bytes left, skip takes 30, then read returns -1 and
                // the method returns 30.
                if (skipped > 0L) {
                    n -= skipped
                } else {
                    if ((this.target as InputStream).read() == -1) {
                        break
                    }

                    --n
                }
            }

            return t - n
        }
    }

    override fun p(t: Int): KeySet {
        return (this.target as com.google.firebase.crashlytics.internal.common.a_2).f().p(t)
    }

    override fun q(state: OnlineState) {
        (this.target as com.google.firebase.crashlytics.internal.common.a_2).f().q(state)
    }

    constructor(uri: Uri, description: ClipDescription, uri1: Uri) {
        this.kind = 6
        // Kind 6 uses InputContentInfoApi25 on API 25 and later, and x_2 on older platforms.
        this.target =
            if (Build.VERSION.SDK_INT >= 25) InputContentInfoApi25(uri, description, uri1) else
                com.google.common.reflect.x_2(uri, 3, description, uri1)
    }

    // Kind 14 is what toString and the ContentInfo accessors expect.
    constructor(info: ContentInfo) {
        this.kind = 14
        this.target = info
    }

    override fun t(): ContentInfo {
        return this.target as ContentInfo
    }

    // Reports the elapsed milliseconds: with startMillis 1000 and a current time of 1250, the
    // reporter gets the code and 250.
    override fun zza(code: Int, startMillis: Long) {
        (this.target as AdRequestTracker).reporter.zzd(code, System.currentTimeMillis() - startMillis)
    }

    // Same elapsed-time calculation, with the detail text passed along.
    override fun zzb(code: Int, startMillis: Long, detail: String) {
        (this.target as AdRequestTracker).reporter.zze(code, System.currentTimeMillis() - startMillis, detail)
    }

    // Forwards the value unchanged to the zzccn held in target.
    override fun zza(value: zzarn) {
        (this.target as zzccn).zzd(value)
    }

}
