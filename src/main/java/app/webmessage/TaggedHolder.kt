/*
 * A multipurpose holder whose fixed `kind` tag decides how the untyped `value` field is read, so
 * one class can act as an insets listener, a WebView message bridge, an analytics forwarder, a
 * migration index, a settings-file reader, a task continuation and several callbacks. Each
 * constructor sets `kind` and usually seeds `value` with the object that the matching methods
 * later cast it back to. Only `onApplyWindowInsets` and `then` branch on `kind`, and both fall
 * through to a default cast for unlisted kinds. Pairing a method with a holder built for another
 * purpose fails at that method's cast.
 */
package app.webmessage

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.JsonWriter
import android.util.Log
import android.view.GestureDetector
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.webkit.WebView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultRegistryOwner
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.B_2
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.U_2
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.I_2
import androidx.viewpager2.widget.ViewPager2
import app.adrequest.RequestExtras
import app.analytics.AnalyticsReceiver
import app.apps.dao.IntruderImageDao
import app.arch.Mapper
import app.billing.BillingResponse
import app.billing.ProductItem
import app.billing.ProductQuery
import app.billing.ProductResult
import app.boundaryutil.BoundaryCaster
import app.breadcrumbs.HandlerRegistry
import app.codec.ByteCodec
import app.compat.Equality
import app.coordinator.ChildLayoutParams
import app.crashstore.StoreDirs
import app.dispatch2.MultiCallback
import app.fido.FidoClient
import app.fido.TaskCallback
import app.gestures.GestureHandler
import app.jsonlog.Digests
import app.jsonlog.JsonWritable
import app.jsonlog.LogState
import app.model2.ToneItem
import app.schema.SchemaMigration
import app.sheet.InsetsCallback
import app.sheet.SheetDialog
import app.viewcommand.ViewCommand
import app.webapi.MessageData
import app.webapi.MessageListener
import app.webimpl.PeerFactory
import app.webimpl.ReplyProxy
import app.webimpl.WebFeatures
import com.landatro.applock.ui.anti_theft_settings.AntiTheftSettingsActivity
import com.landatro.applock.ui.anti_theft_settings.AntiTheftSettingsViewModel
import com.landatro.applock.ui.bottomsheets.BottomSheetListener
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.nonagon.signalgeneration.p_2
import com.google.android.gms.internal.ads.zzcit
import com.google.android.gms.internal.ads.zzdhx
import com.google.android.gms.internal.ads.zzgfp
import com.google.android.gms.internal.fido.zzp
import com.google.android.gms.internal.fido.zzs
import com.google.android.gms.internal.play_billing.zzai
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.common.collect.ImmutableMap
import com.google.common.reflect.v_2
import com.google.common.reflect.z_2
import com.google.firebase.auth.internal.RecaptchaActivity
import com.google.firebase.crashlytics.internal.common.l_2
import com.google.firebase.crashlytics.internal.common.o_2
import kotlinx.coroutines.r_2
import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface
import org.json.JSONException
import org.json.JSONObject
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.util.Arrays
import java.util.Collections
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.Objects
import java.util.TreeMap
import java.util.concurrent.Callable
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

open class TaggedHolder : OnApplyWindowInsetsListener, ViewCommand, WebMessageListenerBoundaryInterface,
    com.google.android.gms.common.api.internal.t_2, Continuation<Any?, Any?>, AnalyticsReceiver,
    HandlerRegistry, Mapper, ActivityResultCallback<Any?>, JsonWritable, BottomSheetListener, zzcit,
    zzgfp<Any?>, com.google.android.gms.common.internal.e {
    /**
     * Payload whose concrete type depends on the constructor or kind that set it; every method
     * casts it without checking, so a mismatch throws ClassCastException.
     */
    @JvmField
    var value: Any? = null

    /**
     * Set once at construction; `onApplyWindowInsets` and `then` switch on it to pick their
     * behaviour.
     */
    @JvmField
    val kind: Int

    /**
     * Seeds the payload for a numeric kind: 12 gets request extras with one test device id, 19 an
     * insertion-ordered map used by addMigrations, 15 a concurrent map, 27 an empty immutable map
     * read by resolveVariable, and any other kind an empty HashSet read by entries().
     */
    constructor(i2: Int) {
        this.kind = i2
        when (i2) {
            12 -> {
                val requestExtras = RequestExtras()
                this.value = requestExtras
                // saveAdBundle later removes an identical literal, so the two strings must stay
                // equal for that removal to match.
                requestExtras.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB")
            }

            19 -> {
                this.value = LinkedHashMap<Any?, Any?>()
            }

            15 -> {
                this.value = ConcurrentHashMap<Any?, Any?>()
                AtomicInteger(0)
            }

            27 -> {
                this.value = ImmutableMap.of<Any?, Any?>()
            }

            else -> {
                this.value = HashSet<Any?>()
            }
        }
    }

    /**
     * Replaces whatever payload was held with the handler that onAnalyticsEvent reads back; events
     * arriving before this call find no handler and are dropped.
     */
    override fun registerHandler(handler: o_2) {
        this.value = handler
        Log.isLoggable("FirebaseCrashlytics", 3)
    }

    /**
     * Kind 16 wraps a GestureDetector created without a custom Handler, so it uses the looper of
     * the thread that builds it.
     */
    constructor(context: Context, listener: GestureHandler) {
        this.kind = 16
        this.value = GestureDetector(context, listener, null as Handler?)
    }

    /**
     * Kind 11 keeps the query's product list, whose first element firstValue reads.
     */
    constructor(query: ProductQuery) {
        this.kind = 11
        this.value = query.products
    }

    /**
     * Kind 29 points at a JSON file under the store's root directory; the file need not exist yet,
     * because readJsonFile checks for it.
     */
    constructor(storeDirs: StoreDirs) {
        this.kind = 29
        this.value = File(storeDirs.rootDir as File?, "com.crashlytics.settings.json")
    }

    /**
     * Kind 5 keeps only the options; the client argument is not stored, since accept receives its
     * client separately.
     */
    constructor(client: FidoClient, options: com.google.android.gms.fido.fido2.api.common.c_2) {
        this.kind = 5
        this.value = options
    }

    /**
     * Kind 23 copies data.a into a new HashMap and wraps it read-only, so later changes to data do
     * not show through and callers cannot change the copy.
     */
    constructor(data: androidx.work.f_2) {
        this.kind = 23
        this.value = Collections.unmodifiableMap(
            java.util.HashMap(
                data.a
            )
        )
    }

    /**
     * Indexes migrations in two levels on a kind-19 holder: start version maps to a TreeMap keyed
     * by end version. For example, migrations 1→2 and 1→3 leave key 1 holding a map with keys 2
     * then 3 in ascending order.
     */
    fun addMigrations(vararg migrationArr: SchemaMigration) {
        for (migration in migrationArr) {
            val target = migration.startVersion;
            val migrations = this@TaggedHolder.value as LinkedHashMap<Int, Any?>
            var indexMap = migrations[target];
            // The first migration seen for a start version creates that version's inner sorted
            // map.
            if (indexMap == null) {
                indexMap = TreeMap<Int, SchemaMigration>();
                migrations[target] = indexMap
            }
            val indexedMigrations = indexMap as TreeMap<Int, SchemaMigration>;

            val key = migration.endVersion;
            // A repeated start/end pair is not rejected; the put below replaces the earlier
            // migration with the new one.
            if (indexedMigrations.containsKey(key)) {
                Objects.toString(indexedMigrations.get(key))
                migration.toString()
            }
            indexedMigrations.put(key, migration);
        }

    }

    /**
     * Stores the bundle under the AdMob adapter's class name in a kind-12 holder's network extras;
     * the bundle must be non-null. When it sets _emulatorLiveAds to true, the test device seeded
     * by the constructor is removed.
     */
    fun saveAdBundle(bundle: Bundle?) {
        val requestExtras = this@TaggedHolder.value as RequestExtras

        requestExtras.networkExtras.putBundle(AdMobAdapter::class.java.name, bundle)
        if (AdMobAdapter::class.java == AdMobAdapter::class.java && bundle!!.getBoolean("_emulatorLiveAds")) {
            requestExtras.testDevices.remove("B3EEABB8EE11C2BE770B684D95219ECB")
        }
    }

    /**
     * Kind 1 syncs a CoordinatorLayout's stored insets, and any other kind re-registers a
     * bottom-sheet insets callback; both return the insets unchanged instead of consuming them.
     */
    override fun onApplyWindowInsets(view: View, windowInsetsCompat: WindowInsetsCompat): WindowInsetsCompat {
        when (this.kind) {

            1 -> {
                val coordinatorLayout = this@TaggedHolder.value as CoordinatorLayout
                // Work only happens when the insets differ from the stored ones, so repeated
                // identical dispatches skip the relayout.
                if (!Equality.equal(
                        coordinatorLayout.A_3,
                        windowInsetsCompat
                    )
                ) {
                    coordinatorLayout.A_3 = windowInsetsCompat
                    // A positive d() counts as having insets; willNotDraw becomes true only when
                    // there are no insets and also no background.
                    val hasInsets =
                        windowInsetsCompat.d() > 0
                    coordinatorLayout.B = hasInsets
                    coordinatorLayout.setWillNotDraw(
                        !hasInsets && coordinatorLayout.background == null
                    )

                    val windowInsetsCompatImpl = windowInsetsCompat.a
                    if (!windowInsetsCompatImpl.j()) {
                        val childCount = coordinatorLayout.childCount
                        for (i5 in 0 until childCount) {
                            val child = coordinatorLayout.getChildAt(i5)
                            U_2.a

                            if (B_2.b(child) && (child.getLayoutParams() as ChildLayoutParams).behavior != null && windowInsetsCompatImpl.j()) {
                                break
                            }
                        }
                    }
                    // Relayout after storing new insets, so children are measured against them.
                    coordinatorLayout.requestLayout()
                }
                return windowInsetsCompat
            }

            else -> {
                val sheetDialog = this@TaggedHolder.value as SheetDialog
                // Removing the old callback first keeps a single insets callback on the behavior;
                // otherwise every dispatch would add another.
                val previousCallback = sheetDialog.insetsCallback
                if (previousCallback != null) {
                    sheetDialog.behavior.callbacks.remove(previousCallback)
                }
                val insetsCallback = InsetsCallback(sheetDialog.sheetView, windowInsetsCompat)
                sheetDialog.insetsCallback = insetsCallback
                val callbacks = sheetDialog.behavior.callbacks
                // The contains check prevents registering the same callback instance twice.
                if (!callbacks.contains(insetsCallback)) {
                    callbacks.add(insetsCallback)
                }
                return windowInsetsCompat

            }
        }
    }

    /**
     * Parses the kind-29 file. Returns null when the file is missing or when reading or parsing
     * throws, because the catch discards the exception. The finally passes the stream, which is
     * still null if it was never opened, to g_2.c on every path.
     */
    fun readJsonFile(): JSONObject? {
        Log.isLoggable("FirebaseCrashlytics", 3)
        var jSONObject: JSONObject? = null
        var fileInputStream: FileInputStream? = null
        try {
            val file = this@TaggedHolder.value as File
            if (file.exists()) {
                fileInputStream = FileInputStream(file)
                val s = com.google.firebase.crashlytics.internal.common.g_2.j(fileInputStream)
                jSONObject = JSONObject(s)
            } else {
                Log.isLoggable("FirebaseCrashlytics", 2)
            }
        } catch (e: Exception) {
        } finally {
            com.google.firebase.crashlytics.internal.common.g_2.c(fileInputStream)
        }
        return jSONObject
    }

    /**
     * Writes a params object for a ByteArray payload. For example, 500 bytes produce body plus
     * bodylength 500, while 20000 bytes produce bodydigest plus bodylength 20000; if the hash
     * returns null, only the length is written.
     */
    @Throws(IOException::class)
    override fun writeJson(log: JsonWriter) {
        LogState.current

        log.name("params").beginObject()

        val bytes = value as ByteArray

        val len = bytes.size

        val body = ByteCodec.encode(bytes)

        // The 10000 limit is checked against the raw byte count, not the length of the encoded
        // body.
        if (len < 10000) {
            log.name("body").value(body)
        } else {
            Digests.hash(body, "MD5")?.let { md5 ->
                log.name("bodydigest").value(md5)
            }

        }
        log.name("bodylength").value(len.toLong())

        log.endObject()
    }

    /**
     * Converts a boundary-level message into a MessageData for the stored MessageListener by
     * wrapping its ports, choosing the payload form and wrapping the reply proxy.
     */
    override fun onPostMessage(
        view: WebView?,
        webMessage: InvocationHandler?,
        sourceOrigin: Uri?,
        isMainFrame: Boolean,
        postReplyProxy: InvocationHandler?
    ) {
        val boundaryInterface =
            BoundaryCaster.cast(
                WebMessageBoundaryInterface::class.java,
                webMessage
            ) as WebMessageBoundaryInterface
        val ports = boundaryInterface.ports
        val webMessagePorts: Array<MultiCallback?> = arrayOfNulls<MultiCallback>(ports.size)

        // Each raw port becomes a MultiCallback(3, false) that targets the cast port interface,
        // keeping the same index in the array.
        for (portIndex in ports.indices) {
            val portHandler = ports[portIndex]
            val messagePort = MultiCallback(3, false)
            messagePort.target = BoundaryCaster.cast(
                WebMessagePortBoundaryInterface::class.java,
                portHandler
            ) as WebMessagePortBoundaryInterface
            webMessagePorts[portIndex] = messagePort
        }
        var replyMessage: MessageData?
        if (WebFeatures.arrayBuffer.isSupported()) {
            val payloadInterface: WebMessagePayloadBoundaryInterface =
                BoundaryCaster.cast(
                    WebMessagePayloadBoundaryInterface::class.java,
                    boundaryInterface.messagePayload
                ) as WebMessagePayloadBoundaryInterface
            replyMessage = null
            when (payloadInterface.type) {
                0 -> replyMessage =
                    MessageData(payloadInterface.asString, webMessagePorts)

                1 -> replyMessage =
                    MessageData(payloadInterface.asArrayBuffer, webMessagePorts)
            }
        } else {
            replyMessage =
                MessageData(boundaryInterface.data, webMessagePorts)
        }
        if (replyMessage != null) {
            // The listener receives the ReplyProxy obtained through getOrCreatePeer instead of the
            // raw boundary object.
            val iReplyProxy: IsomorphicObjectBoundaryInterface = (BoundaryCaster.cast(
                JsReplyProxyBoundaryInterface::class.java,
                postReplyProxy
            ) as JsReplyProxyBoundaryInterface)

            (value as MessageListener).onPostMessage(view, replyMessage, sourceOrigin, isMainFrame, iReplyProxy.getOrCreatePeer(PeerFactory(iReplyProxy, 0)) as ReplyProxy)
        }
    }

    /**
     * Takes the newest entry from D. If there is none, the result is ignored; otherwise its key a
     * is looked up through c.c, and the match receives entry b together with the result's a and b.
     */
    override fun onActivityResult(result: Any?) {
        val activityResult = result as ActivityResult?
        val activityResultRegistry = value as FragmentManager
        val requestData = activityResultRegistry.D.pollLast() as I_2?
        if (requestData != null) {
            val requestKey = requestData.a
            activityResultRegistry.c.c(requestKey)?.let {
                it.C(
                    requestData.b,
                    activityResult!!.a,
                    activityResult.b
                )
            }
        }

    }

    /**
     * Sends an analytics event to the registered handler as a "$A$:"-prefixed JSON line stamped
     * relative to crashlyticsCore.d. A JSONException from serialization is swallowed, so that
     * event is skipped.
     */
    override fun onAnalyticsEvent(bundle: Bundle, name: String) {
        val handler = this.value as o_2?
        if (handler != null) {
            try {
                // Example: bundle {x=1} and name "e" give $A$:{"name":"e","parameters":{"x":1}}.
                val amessage = "\$A\$:" + bundleToJson(bundle, name)
                val crashlyticsCore = handler.a
                val timestamp = System.currentTimeMillis() - crashlyticsCore.d
                val controller = crashlyticsCore.g

                val writeTask = l_2(controller, timestamp, amessage)

                controller.e_2.j(writeTask)
            } catch (e: JSONException) {
            }
        }

    }

    /**
     * Expects a non-empty product list on the holder and returns the first item's product id.
     */
    fun firstValue(): String {

        return ((value as zzai).get(0) as ProductItem).productId()
    }

    /**
     * Reads the current page from the passed view but moves the DAO's pager to the following
     * index, and only when that pager's E flag is set; it always reports the command as handled.
     */
    override fun perform(view: View?): Boolean {
        val currentItem = (view as ViewPager2?)!!.currentItem
        val intruderImageDao =
            (value as IntruderImageDao)
        val gesturePlaceOnScreen = intArrayOf(currentItem + 1)
        val viewPager2 = intruderImageDao.pager as ViewPager2
        if (viewPager2.E) {
            viewPager2.b(gesturePlaceOnScreen[0])
        }
        return true
    }

    /**
     * Copies all four tone fields into the settings before refreshing the views and then saving,
     * so both the screen and the store see the complete selection.
     */
    override fun onSheetAction(action: ToneItem) {
        val mainActivity = value as AntiTheftSettingsActivity
        mainActivity.settings.setToneName(action.toneName)
        mainActivity.settings.setToneUri(action.toneUri)
        mainActivity.settings.setToneId(action.toneId)
        mainActivity.settings.setToneType(action.toneType)
        mainActivity.updateSettingsViews()
        AntiTheftSettingsViewModel.saveAntiTheft(
            mainActivity.settings
        )

    }

    /**
     * All arguments are ignored; the stored overlay's c receives zzaa only when c is non-null.
     */
    override fun zza(z: Boolean, i2: Int, str: String?, str2: String?) {
        (value as com.google.android.gms.ads.internal.overlay.g_2).c?.zzaa()
    }

    /**
     * Sets only the kind and leaves the payload null until a later assignment such as
     * registerHandler.
     */
    constructor(i2: Int, z: Boolean) {
        this.kind = i2
    }

    /**
     * General form that pairs any payload with any kind; collectionInfo uses it with kind 7.
     */
    constructor(o: Any?, i2: Int) {
        this.kind = i2
        this.value = o
    }

    /**
     * Wraps the completion source in a TaskCallback and hands it, with the options stored by the
     * kind-5 constructor, to the client's service.
     */
    override fun accept(o: Any?, o1: Any?) {
        val client = o as zzp
        val source = o1 as TaskCompletionSource<*>
        val callback = TaskCallback(source)
        (client.getService() as zzs).zzc(callback, value as com.google.android.gms.fido.fido2.api.common.c_2)
    }

    /**
     * Ignores its input and returns y from the host's registry field when the host implements
     * ActivityResultRegistryOwner, and from fragment.X() otherwise.
     */
    override fun apply(o: Any?): Any? {
        val fragment = value as Fragment
        val host = fragment.G
        return if (host is ActivityResultRegistryOwner) host.g.y else fragment.X().y
    }

    /**
     * Advertises the listener and array-buffer message features, which matches the two payload
     * forms handled in onPostMessage.
     */
    override fun getSupportedFeatures(): Array<String> {
        return arrayOf("WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER")
    }

    /**
     * Returns a read-only view, not a copy, so later additions still appear in it; the lock covers
     * only creating the view, not iteration over it.
     */
    fun entries(): Set<Any?> {
        synchronized(value as HashSet<Any?>) {
            return Collections.unmodifiableSet(value as HashSet<Any?>)
        }
    }

    /**
     * Both arguments must be non-null; they are packed into a ProductResult and passed to the
     * stored deferred through T.
     */
    fun completeQuery(response: BillingResponse?, list: List<Any?>?) {
        val deferred = value as kotlinx.coroutines.q_2
        val productResult = ProductResult(response!!, list!!)
        (deferred as r_2).T(productResult)
    }

    /**
     * Uses the mapped type when one exists and resolves it further. Otherwise an unbounded
     * variable is returned as is, and a bounded one is rebuilt with resolved bounds unless v_2.a
     * holds and the bounds come back unchanged.
     */
    fun resolveVariable(variable: TypeVariable<*>, guardedTable: com.google.common.reflect.f_2): Type {
        val key = com.google.common.reflect.g_2(variable)
        val type = (value as ImmutableMap<Any?, Any?>)[key] as Type?
        if (type == null) {
            val bounds = variable.bounds
            if (bounds.isEmpty()) {
                return variable
            }
            val resolvedBounds = com.google.common.reflect.j_2(guardedTable).c(bounds)
            if (v_2.a && Arrays.equals(bounds, resolvedBounds)) {
                return variable
            }
            return z_2.e(variable.genericDeclaration, variable.name, resolvedBounds)
        }
        return com.google.common.reflect.j_2(guardedTable).b(type)
    }

    @Throws(Exception::class)
    override fun then(task: Task<Any?>): Any? {
        // Kind 6 appends fac=<result.a> as the fragment of the stored Uri when the task succeeded,
        // and returns the base Uri unchanged on failure. Any other kind ignores the task and
        // returns the stored Callable's result.
        when (this.kind) {
            6 -> {
                RecaptchaActivity.N
                val builder = (value as Uri).buildUpon()
                if (task.isSuccessful) {
                    val result = task.result as com.google.firebase.appcheck.internal.b_2
                    val error = result.b
                    if (error != null) {
                        error.toString()
                    }
                    builder.fragment("fac=" + result.a)
                } else {
                    task.exception!!.message
                }
                return builder.build()
            }

            else -> return (value as Callable<*>).call()
        }
    }

    /**
     * Forwards only the throwable's message, which may be null.
     */
    override fun zza(e: Throwable) {
        (value as zzdhx).zzb(e.message)
    }

    /**
     * Passes the result to the stored target after casting it to p_2.
     */
    override fun zzb(o: Any?) {
        (value as zzdhx).zza(o as p_2)
    }

    companion object {
        /**
         * Volatile, so a holder assigned on one thread is visible to readers on other threads.
         */
        @Volatile
        @JvmField
        var instance: TaggedHolder? = null

        /**
         * Wraps a non-hierarchical CollectionInfo with the given counts and selection mode in a
         * kind-7 holder.
         */
        @JvmStatic
        fun collectionInfo(rowCount: Int, columnCount: Int, selectionMode: Int): TaggedHolder {
            return TaggedHolder(
                AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, columnCount, false, selectionMode),
                7
            )
        }

        // Serializes an analytics event as {"name": ..., "parameters": {...}}.
        @JvmStatic
        @Throws(JSONException::class)
        fun bundleToJson(bundle: Bundle, name: String?): String {
            val event = JSONObject()
            val parameters = JSONObject()
            // Each bundle key becomes one parameter; a null value leaves that key absent, because
            // JSONObject.put with null removes the name.
            for (key in bundle.keySet()) {
                parameters.put(key, bundle.get(key))
            }
            event.put("name", name)
            event.put("parameters", parameters)
            return event.toString()
        }
    }
}
