package app.data

import actionmode.ActionModeCallback
import actionmode.ModeSession
import android.content.Context
import android.content.SharedPreferences
import android.graphics.ImageDecoder
import android.graphics.drawable.AnimatedImageDrawable
import android.util.SparseIntArray
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import androidx.core.view.F_2
import androidx.core.view.U_2
import androidx.lifecycle.Y
import androidx.lifecycle.v_2
import app.proto.MiscUtils
import cache.DigestHolder
import cache.LockEntry
import callbacks.DeferredAction
import collection.LongSparseMap
import collection.SimpleMap
import com.bumptech.glide.load.resource.bitmap.B_2
import com.google.android.gms.ads.nonagon.signalgeneration.q_2
import com.google.common.reflect.x_2
import com.google.firebase.database.logging.Logger.Level
import com.google.firebase.database.snapshot.Node.HashVersion
import com.google.firebase.firestore.core.r_2
import com.google.firebase.firestore.util.AsyncQueue.TimerId
import com.google.gson.JsonIOException
import com.google.gson.i_2
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import compat.CompatDelegate
import compat.FadeListener
import decode.DecodeSizeListener
import ids.FingerPrintTaskHandle
import io.grpc.m0_2
import java.io.IOException
import java.io.PrintWriter
import java.nio.charset.Charset
import java.util.Arrays
import java.util.IdentityHashMap
import java.util.Locale
import java.util.concurrent.ScheduledFuture
import load.CacheKey
import load.LoadOptions
import loader.LoaderEntry
import loader.LoaderStore
import local.BackfillTimings
import local.DocumentRef
import local.StartableTask
import menu.MenuModel
import org.json.JSONObject
import org.jsoup.SerializationException
import org.jsoup.nodes.n_2
import pool.CapturePictureCallback
import ranges.IndexRange
import retrofit2.Converter
import snapshot.HashBuilder
import snapshot.HashChildVisitor
import snapshot.LeafValueNode
import snapshot.NodeKey
import snapshot.ParentNode
import snapshot.TreeNode
import sorted.PersistentSortedSet
import support.SharedProvider
import util.Checks
import util.HexUtil
import widget.BoundsCallback
import widget.BoundsCheck
import widget.HolderRecord
import widget.ItemHolder
import widget.NodeWalker
import widget.SpanItem

/**
 * Each instance is built for one type, and the primary and secondary slots hold different things
 * per type. Every method casts the slots to what its own constructor stored, so calling a method
 * on an instance built for another type throws ClassCastException.
 */
class MultiTypeHolder(val type: Int, var secondary: Any?, var primary: Any?) : ActionModeCallback,
    Converter<Any?, Any?>, FingerPrintTaskHandle, NodeWalker, StartableTask {

    constructor(type: Int) : this(type, null, null) {
        when (type) {
            11 -> {
                // Type 11 backs getSafeKey and calculateHexString: primary caches safe keys, and
                // secondary pools digest holders.
                primary = com.google.firebase.appcheck.internal.a_2(1000L)
                secondary = CapturePictureCallback.newPool(10, com.google.android.gms.measurement.internal.C_2(24))
            }
            15 -> {
                primary = ArrayList<Any?>()
                secondary = ArrayList<Any?>()
            }
            22 -> {
                // Type 22 is cleared through clearCache.
                primary = SparseIntArray()
                secondary = SparseIntArray()
            }
            26 -> {
                primary = SimpleMap()
                // Type 26 keys records by holder in primary. secondary maps long ids to holders.
                secondary = LongSparseMap()
            }
            29 -> {
                // Type 29 keeps every ref in two orders: primary by key for containsKey, and
                // secondary by target id for the per-id lookups.
                primary = PersistentSortedSet(emptyList(), DocumentRef.BY_KEY)
                secondary = PersistentSortedSet(emptyList(), DocumentRef.BY_ID)
            }
            else -> {
                // The default type backs releaseLock: primary maps safe keys to lock entries, and
                // secondary receives entries once released.
                primary = HashMap<Any?, Any?>()
                secondary = com.google.firebase.database.core.l_2(11)
            }
        }
    }

    /**
     * The flag is ignored and both slots start null. ensureSize creates primary lazily.
     */
    constructor(type: Int, flag: Boolean) : this(type, null, null)

    constructor(context: Context, defaultLocale: Locale) : this(12, null, null) {
        secondary = defaultLocale
        // loadLocale reads this file. secondary is the fallback locale.
        primary = context.getSharedPreferences("lingver_preference", 0)
    }

    constructor(owner: v_2, store: Y) : this(3, null, null) {
        primary = owner
        secondary = SharedProvider(store, LoaderStore.FACTORY).obtain(LoaderStore::class.java) as LoaderStore
    }

    constructor(task: q_2, future: ScheduledFuture<*>) : this(8, null, null) {
        primary = task
        // The future is checked before being stored, so cancelTask can cast it without a null
        // test.
        com.google.common.base.A_2.m(future, "future")
        secondary = future
    }

    constructor(minLevel: Level) : this(0, null, null) {
        // A null set means log does not filter by component.
        primary = null
        secondary = minLevel
    }

    constructor(counter: r_2) : this(23, null, null) {
        secondary = counter
        primary = LongSparseMap()
    }

    constructor(attributes: io.grpc.b_2) : this(5, null, null) {
        primary = attributes
    }

    constructor(status: m0_2, payload: Any?) : this(7, null, null) {
        com.google.common.base.A_2.m(status, "status")
        primary = status
        secondary = payload
    }

    constructor(fallback: Any?) : this(19, null, null) {
        // Arrays.asList gives a fixed-size list of five. setEntry can replace slots 0 to 4, but
        // nothing can be added or removed.
        primary = Arrays.asList<Any?>(null, null, null, null, null)
        secondary = fallback
        for (i in 0 until 5)
            (primary as MutableList<Any?>)[i] = null
    }

    /**
     * The first argument goes to primary and the second to secondary, the reverse of the parameter
     * order.
     */
    constructor(first: Any?, type: Int, second: Any?, flag: Boolean) : this(type, second, first)

    constructor(posts: List<*>, hashes: List<*>) : this(2, null, null) {
        // There must be one post fewer than hashes. For example, 3 hashes need 2 posts. An empty
        // hash list always throws.
        if (posts.size != hashes.size - 1) {
            throw IllegalArgumentException("Number of posts need to be n-1 for n hashes in CompoundHash")
        }
        primary = posts
        secondary = hashes
    }

    constructor(callback: BoundsCallback) : this(25, null, null) {
        primary = callback
        val check = BoundsCheck()
        // Flags start at 0. findChildView and isViewInBounds set them before each check.
        check.flags = 0
        secondary = check
    }

    fun offsetForAddition(position: Int, itemCount: Int) {
        // Positions at or past the current array end have no span data to shift, so nothing
        // changes.
        val spans = primary as IntArray?
        if (spans != null && position < spans.size) {
            val end = position + itemCount
            ensureSize(end)
            val grown = primary as IntArray
            // Shifts the tail right by itemCount and drops the last itemCount slots. For example,
            // with size 11, position 2 and itemCount 3, slots 2..7 move to 5..10 and slots 2..4
            // are then reset to -1.
            System.arraycopy(grown, position, grown, end, grown.size - position - itemCount)
            Arrays.fill(primary as IntArray, position, end, -1)
            val items = secondary as MutableList<Any?>?
            if (items != null) {
                // Items at or after the insertion point move up by itemCount. Items before it keep
                // their position.
                for (index in items.size - 1 downTo 0) {
                    val item = (secondary as MutableList<Any?>)[index] as SpanItem
                    val itemPosition = item.position
                    if (itemPosition >= position) {
                        item.position = itemPosition + itemCount
                    }
                }
            }
        }
    }

    fun offsetForRemoval(position: Int, itemCount: Int) {
        val spans = primary as IntArray?
        if (spans != null && position < spans.size) {
            val end = position + itemCount
            ensureSize(end)
            val grown = primary as IntArray
            // Shifts the tail left over the removed range, then resets the last itemCount slots to
            // -1. The array never shrinks.
            System.arraycopy(grown, end, grown, position, grown.size - position - itemCount)
            val filled = primary as IntArray
            Arrays.fill(filled, filled.size - itemCount, filled.size, -1)
            val items = secondary as MutableList<Any?>?
            if (items != null) {
                // Walks backwards so that removeAt does not skip the next item. Items inside the
                // removed range are dropped, and items after it move down by itemCount.
                for (index in items.size - 1 downTo 0) {
                    val item = (secondary as MutableList<Any?>)[index] as SpanItem
                    val itemPosition = item.position
                    if (itemPosition >= position) {
                        if (itemPosition < end) {
                            (secondary as MutableList<Any?>).removeAt(index)
                        } else {
                            item.position = itemPosition - itemCount
                        }
                    }
                }
            }
        }
    }

    fun log(level: Level, message: String?) {
        // Levels below the minimum are dropped. Above DEBUG every message passes, while DEBUG and
        // lower need their message in the enabled set whenever that set is non-null.
        if (level.ordinal >= (secondary as Level).ordinal) {
            val enabledComponents = primary as HashSet<Any?>?
            if (enabledComponents == null || level.ordinal > Level.DEBUG.ordinal || enabledComponents.contains(message)) {
                when (level) {
                    Level.ERROR, Level.WARN, Level.INFO, Level.DEBUG -> {
                    }
                    else -> throw RuntimeException("Should not reach here!")
                }
            }
        }
    }

    fun popInfo(holder: ItemHolder, flag: Int): androidx.core.view.r_2? {
        val records = primary as SimpleMap
        val index = records.indexOfKey(holder)
        if (index < 0) {
            return null
        }
        val record = records.valueAt(index) as HolderRecord?
        if (record != null) {
            val flags = record.flags
            // The bit is cleared before the info is read, so each pre or post info is returned at
            // most once. A holder without the bit yields null, even for a flag other than 4 or 8.
            if ((flags and flag) != 0) {
                record.flags = flags and flag.inv()
                val remaining = record.flags
                val info: androidx.core.view.r_2?
                if (flag == 4) {
                    info = record.preInfo
                } else {
                    if (flag != 8) {
                        throw IllegalArgumentException("Must provide flag PRE or POST")
                    }
                    info = record.postInfo
                }
                // Recycle the record once neither the pre nor the post flag is left
                if ((remaining and 0xc) == 0) {
                    records.removeAt(index)
                    record.flags = 0
                    record.preInfo = null
                    record.postInfo = null
                    HolderRecord.POOL.release(record)
                }
                return info
            }
        }
        return null
    }

    fun referencesForId(id: Int): PersistentSortedSet {
        val emptyKey = com.google.firebase.firestore.model.h_2.b()
        val start = DocumentRef(emptyKey, id)
        val iterator = (secondary as PersistentSortedSet).iteratorFrom(start)
        var keys = com.google.firebase.firestore.model.h_2.c
        // Stops at the first ref for another target, which relies on secondary being ordered by
        // target id first.
        while (iterator.source.hasNext()) {
            val ref = iterator.next() as DocumentRef
            if (ref.targetId != id) {
                break
            }
            keys = keys.insert(ref.key)
        }
        return keys
    }

    fun releaseLock(safeKey: String) {
        // The count and the map are changed under this instance's monitor. The lock itself is
        // unlocked after the monitor is released, so the map is not held while unlocking.
        val entry = synchronized(this) {
            val found = (primary as HashMap<Any?, Any?>)[safeKey]
            Checks.requireNonNull(found, "Argument must not be null")
            val held = found as LockEntry
            val threads = held.interestedThreads
            // Releasing more times than the lock was acquired throws instead of driving the count
            // below zero.
            if (threads < 1) {
                throw IllegalStateException("Cannot release a lock that is not held, safeKey: " + safeKey
                        + ", interestedThreads: " + held.interestedThreads)
            }
            held.interestedThreads = threads - 1
            // When the last interested thread leaves, the entry is removed from the map and handed
            // to secondary. The entry removed must be the one just decremented, otherwise this
            // throws.
            if (held.interestedThreads == 0) {
                val removed = (primary as HashMap<Any?, Any?>).remove(safeKey) as LockEntry
                if (!removed.equals(held)) {
                    throw IllegalStateException("Removed the wrong lock, expected to remove: " + held
                            + ", but actually removed: " + removed + ", safeKey: " + safeKey)
                }
                (secondary as com.google.firebase.database.core.l_2).K(removed)
            }
            held
        }
        entry.lock.unlock()
    }

    fun clearBaseFlag(holder: ItemHolder) {
        val record = (primary as SimpleMap).getOrDefault(holder, null) as HolderRecord? ?: return
        record.flags = record.flags and 1.inv()
    }

    fun removeReferencesForId(id: Int): PersistentSortedSet {
        val emptyKey = com.google.firebase.firestore.model.h_2.b()
        val start = DocumentRef(emptyKey, id)
        val iterator = (secondary as PersistentSortedSet).iteratorFrom(start)
        var keys = com.google.firebase.firestore.model.h_2.c
        while (iterator.source.hasNext()) {
            val ref = iterator.next() as DocumentRef
            if (ref.targetId != id) {
                break
            }
            keys = keys.insert(ref.key)
            // Removes each ref from both indexes so the two sets stay in step. The iterator keeps
            // walking the set it started on.
            primary = (primary as PersistentSortedSet).remove(ref)
            secondary = (secondary as PersistentSortedSet).remove(ref)
        }
        return keys
    }

    fun removeHolder(holder: ItemHolder) {
        val ids = secondary as LongSparseMap
        var index = ids.size() - 1
        while (index >= 0) {
            // Matches by identity and marks only the last matching slot as DELETED. The map is not
            // compacted here; garbage asks for that later.
            if (holder !== ids.valueAt(index)) {
                index--
                continue
            }
            val values = ids.values
            val value = values[index]
            val deleted = LongSparseMap.DELETED
            if (value !== deleted) {
                values[index] = deleted
                ids.garbage = true
            }
            break
        }
        // A removed record is reset before it goes back to the pool, so no info leaks into its
        // next use.
        val record = (primary as SimpleMap).remove(holder) as HolderRecord?
        if (record != null) {
            record.flags = 0
            record.preInfo = null
            record.postInfo = null
            HolderRecord.POOL.release(record)
        }
    }

    fun setEntry(index: Int, value: Any?) {
        com.bumptech.glide.c_2.d(index >= 0 && index <= 4)
        val entries = primary as MutableList<Any?>
        // The slot must still be null, so each slot is set at most once.
        com.bumptech.glide.c_2.f(null, entries[index] == null)
        entries[index] = value
    }

    fun set(key: io.grpc.a_2, value: Any?) {
        if ((secondary as IdentityHashMap<Any?, Any?>?) == null) {
            // Pending values are created lazily and keyed by identity, not by equals.
            secondary = IdentityHashMap<Any?, Any?>(1)
        }
        (secondary as IdentityHashMap<Any?, Any?>).put(key, value)
    }

    override fun onCreateActionMode(mode: ModeSession, menu: MenuModel): Boolean {
        val subDecor = (this.secondary as CompatDelegate).subDecor
        F_2.c(subDecor)
        return (this.primary as ActionModeCallback).onCreateActionMode(mode, menu)
    }

    fun addPostInfo(holder: ItemHolder, info: androidx.core.view.r_2?) {
        val records = primary as SimpleMap
        var record = records.getOrDefault(holder, null) as HolderRecord?
        if (record == null) {
            record = HolderRecord.obtain()
            records.put(holder, record)
        }
        record.postInfo = info
        // Bit 8 marks post info. A record created here comes from the pool and has no other flag
        // set.
        record.flags = record.flags or 8
    }

    fun build(): io.grpc.b_2 {
        if ((secondary as IdentityHashMap<Any?, Any?>?) != null) {
            // Copy over entries not overridden by the pending ones
            for (entry in (primary as io.grpc.b_2).a.entries) {
                if (!(secondary as IdentityHashMap<Any?, Any?>).containsKey(entry.key)) {
                    (secondary as IdentityHashMap<Any?, Any?>).put(entry.key as io.grpc.a_2, entry.value)
                }
            }
            // Once built, the pending map is dropped, so a second build returns the same object
            // without merging again.
            primary = io.grpc.b_2(secondary as IdentityHashMap<Any?, Any?>)
            secondary = null
        }
        return primary as io.grpc.b_2
    }

    override fun getOrAssignId(localId: Long): Long {
        val ids = primary as LongSparseMap
        var globalId = ids.get(null, localId) as Long?
        if (globalId == null) {
            val counter = secondary as r_2
            // The counter hands out its current value and then advances, so ids are sequential.
            // The same localId always gets the id it first received.
            globalId = counter.a++
            ids.put(localId, globalId)
        }
        return globalId
    }

    override fun onPrepareActionMode(mode: ModeSession, menu: MenuModel): Boolean {
        return (this.primary as ActionModeCallback).onPrepareActionMode(mode, menu)
    }

    override fun onDestroyActionMode(mode: ModeSession) {
        (this.primary as ActionModeCallback).onDestroyActionMode(mode)

        val context = (this.secondary as CompatDelegate)
        if (context.modePopup != null) {
            context.window.decorView.removeCallbacks(context.showPopupTask)
        }
        if (context.modeView != null) {
            val running = context.fadeAnimator
            // Any fade still running is cancelled before a new fade to alpha 0 starts on the mode
            // view.
            running?.b()
            val b = U_2.a(context.modeView)
            b.a(0.0f)
            context.fadeAnimator = b
            b.d(FadeListener(this, 2))
        }
        context.actionMode = null
        F_2.c(context.subDecor)
    }

    override fun convert(value: Any?): Any? {
        val body = value as okhttp3.B_2
        var reader = body.a
        if (reader == null) {
            val source = body.f()
            val contentType = body.e()
            var charset: Charset?
            if (contentType != null) {
                charset = Charsets.UTF_8
                val params = contentType.c
                // Parameters alternate name and value; look for the charset name
                val range = MiscUtils.withStep(IndexRange(0, params.size - 1, 1), 2)
                var index = range.first
                val last = range.last
                val step = range.step
                var charsetName: String? = null
                // Parameters alternate name and value, so only even indices are checked. For
                // example, with ["charset", "utf-8"], index 0 matches and the name is read from
                // index 1. An empty parameter list gives an empty range and skips the loop.
                if (if (step >= 0) index <= last else index >= last) {
                    while (true) {
                        if (params[index].equals("charset", ignoreCase = true)) {
                            charsetName = params[index + 1]
                            break
                        }
                        if (index == last) {
                            break
                        }
                        index += step
                    }
                }
                if (charsetName != null) {
                    // charset is already UTF-8 here, so an unknown or unsupported name leaves
                    // UTF-8 in place.
                    try {
                        charset = Charset.forName(charsetName)
                    } catch (e: IllegalArgumentException) {
                    }
                }
                if (charset == null) {
                    charset = Charsets.UTF_8
                }
            } else {
                charset = Charsets.UTF_8
            }
            reader = okhttp3.A_2(source, charset)
            // The reader is cached on the body, so a second read reuses it instead of building
            // another.
            body.a = reader
        }
        val gson = this.primary as com.google.gson.b_2
        val jsonReader = JsonReader(reader)
        jsonReader.isLenient = gson.j
        try {
            val result = (this.secondary as i_2).b(jsonReader)
            // Trailing content after the first JSON value is rejected instead of ignored.
            if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                throw JsonIOException("JSON document was not fully consumed.")
            }
            return result
        } finally {
            // The body is closed on success and on any parse failure.
            body.close()
        }
    }

    override fun onActionItemClicked(mode: ModeSession, item: MenuItem): Boolean {
        return (this.primary as ActionModeCallback).onActionItemClicked(mode, item)
    }

    override fun outerHtmlHead(node: n_2, depth: Int) {
        try {
            node.u(this.primary as Appendable?, depth, this.secondary as org.jsoup.nodes.f_2?)
        } catch (e: IOException) {
            throw SerializationException(e)
        }
    }

    fun calculateHexString(key: CacheKey): String {
        // A digest holder is borrowed from the pool and always returned in the finally block, even
        // when hashing throws.
        val holder = (secondary as x_2).k() as DigestHolder
        val hex = try {
            key.updateDigest(holder.digest)
            val bytes = holder.digest.digest()
            val buffer = HexUtil.HEX_BUFFER
            // The hex buffer is shared, so writing into it and copying it to a String happen under
            // its monitor. Each byte takes two chars: the high nibble, then the low nibble. For
            // example, 0x3c becomes digits[3] then digits[12].
            synchronized(buffer) {
                for (index in bytes.indices) {
                    val b = bytes[index]
                    val pos = index * 2
                    val digits = HexUtil.HEX_DIGITS
                    buffer[pos] = digits[(b.toInt() and 0xff) ushr 4]
                    buffer[pos + 1] = digits[b.toInt() and 0xf]
                }
                // The String takes the whole buffer, so its length must be exactly twice the
                // digest length.
                String(buffer)
            }
        } finally {
            (secondary as x_2).a(holder)
        }
        return hex
    }

    fun cancelTask() {
        (this.primary as q_2).b = true
        (this.secondary as ScheduledFuture<*>).cancel(false)
    }

    fun clear() {
        val spans = primary as IntArray?
        if (spans != null) {
            Arrays.fill(spans, -1)
        }
        // Dropping secondary discards all span items, and every span is reset to -1.
        secondary = null
    }

    fun containsKey(key: com.google.firebase.firestore.model.h_2): Boolean {
        val start = DocumentRef(key, 0)
        // Looks at the first ref ordered at or after (key, 0). It counts as present only when that
        // ref has the same key.
        val iterator = (primary as PersistentSortedSet).iteratorFrom(start)
        if (!iterator.source.hasNext()) {
            return false
        }
        return (iterator.next() as DocumentRef).key.equals(key)
    }

    fun discard(key: io.grpc.a_2) {
        if ((primary as io.grpc.b_2).a.containsKey(key)) {
            // The existing map is copied rather than changed in place, and the key is also removed
            // from any pending set, so build cannot bring it back.
            val map = IdentityHashMap<Any?, Any?>((primary as io.grpc.b_2).a)
            map.remove(key)
            primary = io.grpc.b_2(map)
        }
        val pending = secondary as IdentityHashMap<Any?, Any?>?
        pending?.remove(key)
    }

    fun dump(prefix: String, writer: PrintWriter) {
        val store = secondary as LoaderStore
        // Prints nothing when there are no loaders.
        if (store.loaders.size() > 0) {
            writer.print(prefix)
            writer.println("Loaders:")
            val innerPrefix = "$prefix    "
            var index = 0
            while (index < store.loaders.size()) {
                val entry = store.loaders.valueAt(index) as LoaderEntry
                writer.print(prefix)
                writer.print("  #")
                writer.print(store.loaders.keyAt(index))
                writer.print(": ")
                writer.println(entry.toString())
                writer.print(innerPrefix)
                writer.print("mId=")
                writer.print(entry.id)
                writer.print(" mArgs=")
                writer.println(entry.args)
                writer.print(innerPrefix)
                writer.print("mLoader=")
                writer.println(entry.loader)
                val loader = entry.loader
                val loaderPrefix = androidx.privacysandbox.ads.adservices.java.internal.a_2.k(innerPrefix, "  ")
                writer.print(loaderPrefix)
                writer.print("mId=")
                writer.print(loader.id)
                writer.print(" mListener=")
                writer.println(loader.listener)
                if (loader.started || loader.contentChanged) {
                    writer.print(loaderPrefix)
                    writer.print("mStarted=")
                    writer.print(loader.started)
                    writer.print(" mContentChanged=")
                    writer.print(loader.contentChanged)
                    writer.print(" mProcessingChange=")
                    writer.println(false)
                }
                if (loader.abandoned || loader.reset) {
                    writer.print(loaderPrefix)
                    writer.print("mAbandoned=")
                    writer.print(loader.abandoned)
                    writer.print(" mReset=")
                    writer.println(loader.reset)
                }
                if (loader.task != null) {
                    writer.print(loaderPrefix)
                    writer.print("mTask=")
                    writer.print(loader.task)
                    writer.print(" waiting=")
                    writer.println(false)
                }
                if (loader.cancellingTask != null) {
                    writer.print(loaderPrefix)
                    writer.print("mCancellingTask=")
                    writer.print(loader.cancellingTask)
                    writer.print(" waiting=")
                    writer.println(false)
                }
                if (entry.callbacks != null) {
                    writer.print(innerPrefix)
                    writer.print("mCallbacks=")
                    writer.println(entry.callbacks)
                    val callbacks = entry.callbacks
                    val callbacksPrefix = "$innerPrefix  "
                    writer.print(callbacksPrefix)
                    writer.print("mDeliveredData=")
                    writer.println(callbacks.deliveredData)
                }
                writer.print(innerPrefix)
                writer.print("mData=")
                val data = entry.currentData()
                val builder = StringBuilder(64)
                val tail: String
                if (data == null) {
                    tail = "null"
                } else {
                    val dataClass = data.javaClass
                    builder.append(dataClass.simpleName)
                    builder.append("{")
                    // The identity hash is taken from the data's class, not from the data object.
                    builder.append(Integer.toHexString(System.identityHashCode(dataClass)))
                    tail = "}"
                }
                writer.println(builder.append(tail).toString())
                writer.print(innerPrefix)
                writer.print("mStarted=")
                writer.println(entry.activeCount > 0)
                index++
            }
        }
    }

    override fun outerHtmlTail(node: n_2, depth: Int) {
        // Text nodes write no closing part.
        if (!node.s().equals("#text")) {
            try {
                node.v(this.primary as Appendable?, depth, this.secondary as org.jsoup.nodes.f_2?)
            } catch (e: IOException) {
                throw SerializationException(e)
            }
        }
    }

    fun ensureSize(position: Int) {
        val spans = primary as IntArray?
        if (spans == null) {
            // The first array has at least 11 slots. For example, position 3 gives 11 and position
            // 40 gives 41.
            val created = IntArray(Math.max(position, 10) + 1)
            primary = created
            Arrays.fill(created, -1)
        } else if (position >= spans.size) {
            var length = spans.size
            // Doubles until position fits. For example, 11 slots and position 30 grow to 22 and
            // then 44. The new slots are set to -1.
            while (length <= position) {
                length *= 2
            }
            val grown = IntArray(length)
            primary = grown
            System.arraycopy(spans, 0, grown, 0, spans.size)
            Arrays.fill(grown, spans.size, grown.size, -1)
        }
    }

    // Walks children from deltaX towards deltaY; returns the first match for boxStart, else the last match for boxEnd
    fun findChildView(deltaX: Int, deltaY: Int, boxStart: Int, boxEnd: Int): View? {
        val layoutManager = this.primary as BoundsCallback
        val pa = layoutManager.parentStart()
        val ra = layoutManager.parentEnd()
        val dir = if (deltaY > deltaX) 1 else -1
        var boundsTmp: View? = null
        var ha = deltaX
        // deltaY is exclusive. When deltaX equals deltaY no child is visited and null is returned.
        while (ha != deltaY) {
            val child = layoutManager.childAt(ha)
            val ua = layoutManager.childStart(child)
            val ta = layoutManager.childEnd(child)
            // The single BoundsCheck is overwritten for every child and every flag set.
            val check = this.secondary as BoundsCheck
            check.parentStart = pa
            check.parentEnd = ra
            check.childStart = ua
            check.childEnd = ta
            if (boxStart != 0) {
                check.flags = boxStart
                if (check.matches()) {
                    return child
                }
            }
            if (boxEnd != 0) {
                check.flags = boxEnd
                if (check.matches()) {
                    boundsTmp = child
                }
            }
            ha += dir
        }
        return boundsTmp
    }

    override fun start() {
        val delay = BackfillTimings.INITIAL_DELAY
        val id = TimerId.INDEX_BACKFILL
        val action = DeferredAction(this, 10)
        (primary as SharedProvider).enqueueAfterDelay(id, delay, action)
    }

    // Falls back to the default handler when none is registered for the tool type
    fun getHandlerForToolType(event: MotionEvent): Any? {
        val toolType = event.getToolType(0)
        // Only pointer 0 is consulted. A tool type of 5 or more lies outside the five-slot list
        // and throws.
        val handler = (this.primary as List<Any?>)[toolType]
        return handler ?: secondary
    }

    override fun toString(): String = when (type) {
        3 -> {
            val b = StringBuilder(128).append("LoaderManager{")
                .append(Integer.toHexString(System.identityHashCode(this))).append(" in ")
            val ownerClass = (primary as v_2).javaClass
            b.append(ownerClass.simpleName).append("{")
                .append(Integer.toHexString(System.identityHashCode(ownerClass))).append("}}").toString()
        }

        6 -> {
            primary as String
        }

        else -> super.toString()
    }

    fun loadLocale(): Locale? {
        val locale: Locale?
        val prefs = this.primary as SharedPreferences
        val code = prefs.getString("language_key", null)
        // A missing or blank value falls back to the default locale, which may be null. A stored
        // value must be JSON with language, country and variant, otherwise JSONException is
        // thrown.
        locale = if (!code.isNullOrBlank()) {
            val json = JSONObject(prefs.getString("language_key", null)!!)
            Locale(
                json.getString("language"),
                json.getString("country"),
                json.getString("variant")
            )
        } else {
            (this.secondary as Locale?)
        }
        return locale
    }

    fun getSafeKey(key: CacheKey): String {
        // The lookup and the store take the cache monitor separately, so hashing runs outside it.
        // Two threads may both hash the same key, and both then store the same string.
        val cached = synchronized(primary as com.google.firebase.appcheck.internal.a_2) {
            (primary as com.google.firebase.appcheck.internal.a_2).a(key) as String?
        }
        val safeKey = cached ?: calculateHexString(key)
        synchronized(primary as com.google.firebase.appcheck.internal.a_2) {
            (primary as com.google.firebase.appcheck.internal.a_2).d(key, safeKey)
            return safeKey
        }
    }

    // Clears spans from position up to the next full-span item; returns where clearing stopped
    fun invalidateAfter(position: Int): Int {
        // Returns -1 when there is no span array yet or position lies beyond it.
        val spans = primary as IntArray? ?: return -1
        if (position >= spans.size) {
            return -1
        }
        var nextPosition = -1
        if ((secondary as MutableList<Any?>?) != null) {
            val items = secondary as MutableList<Any?>
            var match: SpanItem? = null
            for (index in items.size - 1 downTo 0) {
                val item = items[index] as SpanItem
                if (item.position == position) {
                    match = item
                    break
                }
            }
            if (match != null) {
                items.remove(match)
            }
            val size = items.size
            var found = -1
            for (index in 0 until size) {
                // Takes the first item at or after position, so the list must be ordered by
                // ascending position for this to find the nearest one.
                if ((items[index] as SpanItem).position >= position) {
                    found = index
                    break
                }
            }
            if (found != -1) {
                val item = items[found] as SpanItem
                items.removeAt(found)
                nextPosition = item.position
            }
        }
        // With no later item, everything from position to the end is cleared and the array length
        // is returned.
        if (nextPosition == -1) {
            val filled = primary as IntArray
            Arrays.fill(filled, position, filled.size, -1)
            return (primary as IntArray).size
        }
        // Clears from position up to and including the next item's position. For example, with 20
        // slots, position 4 and the next item at 9, slots 4..9 become -1 and 10 is returned.
        val end = Math.min(nextPosition + 1, (primary as IntArray).size)
        Arrays.fill(primary as IntArray, position, end, -1)
        return end
    }

    fun clearCache() {
        (primary as SparseIntArray).clear()
    }

    fun isViewInBounds(view: View?): Boolean {
        val layoutManager = this.primary as BoundsCallback
        val pa = layoutManager.parentStart()
        val ra = layoutManager.parentEnd()
        val ua = layoutManager.childStart(view)
        val ta = layoutManager.childEnd(view)
        val check = this.secondary as BoundsCheck
        check.parentStart = pa
        check.parentEnd = ra
        check.childStart = ua
        check.childEnd = ta
        check.flags = 24579
        return check.matches()
    }

    companion object {
        @JvmStatic
        fun processNode(node: TreeNode, builder: HashBuilder) {
            if (node.isLeaf()) {
                val leaf: TreeNode = node as LeafValueNode
                builder.startRange()
                builder.lastLeafDepth = builder.currentDepth
                builder.output.append(leaf.hashRepresentation(HashVersion.V2))
                builder.appended = true
                val strategy = builder.splitStrategy
                // Split once the output exceeds the strategy's size, unless the current path ends at the reserved key
                if (builder.output.length > strategy.a && (builder.pathAt(builder.currentDepth).isEmpty()
                            || !builder.pathAt(builder.currentDepth).lastKey().equals(NodeKey.RESERVED_KEY))) {
                    builder.finishHash()
                }
            } else {
                // Only leaves and non-empty parent nodes can be hashed. Anything else throws.
                if (node.isEmpty()) {
                    throw IllegalArgumentException("Can't calculate hash on empty node!")
                }
                if (node !is ParentNode) {
                    throw IllegalStateException("Expected children node, but got: $node")
                }
                node.forEachChild(HashChildVisitor(builder), true)
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun decodeAnimatedImage(source: ImageDecoder.Source, width: Int, height: Int, options: LoadOptions): B_2 {
            val drawable = ImageDecoder.decodeDrawable(source, DecodeSizeListener(width, height, options))
            // An image that does not decode to an animated drawable is rejected with an
            // IOException instead of being wrapped.
            if (drawable !is AnimatedImageDrawable) {
                throw IOException("Received unexpected drawable type for animated image, failing: $drawable")
            }
            return B_2(drawable, 2)
        }

        // The row that the item at position falls in when at most spanCount fit in one row
        @JvmStatic
        fun spanGroupIndex(position: Int, spanCount: Int): Int {
            var column = 0
            var rows = 0
            for (index in 0 until position) {
                if (++column == spanCount) {
                    rows++
                    column = 0
                } else if (column > spanCount) {
                    rows++
                    column = 1
                }
            }
            return if (column + 1 > spanCount) rows + 1 else rows
        }
    }
}
