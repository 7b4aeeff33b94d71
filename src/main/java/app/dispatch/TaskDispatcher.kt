/*
 * Performs one small deferred action chosen by an integer kind, so that a single Runnable type can
 * carry many different callbacks to an executor. Each branch of run casts target and payload to
 * the types its kind expects, so a mismatched pair fails with a ClassCastException only when run
 * executes, not when the dispatcher is built. The branches cover font and job callbacks, provider
 * hand-off, event upload with a latch, player listener fan-out, executor wrappers that release a
 * semaphore or record a time, stream logging and close handling, network-reachability restarts,
 * and local-store reference bookkeeping. The dispatcher keeps no state of its own; all shared
 * state lives in the target objects.
 */
package app.dispatch

import android.app.job.JobParameters
import android.graphics.Typeface
import android.os.StrictMode
import android.util.Log

import androidx.biometric.s_2
import androidx.room.D_2

import app.bridge.Bridge

import auth.TokenResult

import collection.PersistentSortedSet
import collection.PersistentSortedSetIterator

import com.landatro.applock.ui.advance.AdvanceDialog
import com.google.android.datatransport.Priority
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.common.util.concurrent.O_2
import com.google.firebase.database.core.F_2
import com.google.firebase.firestore.core.OnlineState
import com.google.firebase.firestore.remote.ConnectivityMonitor.NetworkStatus
import com.google.firebase.firestore.remote.Stream
import com.google.firebase.firestore.remote.b_2
import com.google.firebase.firestore.remote.i_2
import com.google.firebase.firestore.remote.y_2
import com.google.protobuf.ByteString
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.f_2

import components.DeferredProvider
import components.LazyProviderSet

import diagnostics.LogTags

import events.EventUploader

import inject.Provider

import io.grpc.W_2
import io.grpc.b0_2
import io.grpc.m0_2

import java.util.ArrayDeque
import java.util.Collections
import java.util.Date
import java.util.HashMap
import java.util.HashSet
import java.util.Locale
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Semaphore

import listeners.AbstractPlayerListener

import local.DocumentReference
import local.LocalStore
import local.TargetData
import local.ViewChanges

import player.PlayerBridge

import support.NotificationPermissionUtils

import transport.TransportImpl
import transport.TransportRuntime

import util.BoundedExecutor
import util.Logger
import util.TimestampedExecutor

/**
 * Runs one of several small tasks, chosen by [kind], on [target] with [payload].
 */
class TaskDispatcher(
    val kind: Int,
    val target: Any,
    val payload: Any,
) : Runnable {
    /**
     * Kind 3. Taking the lock on the set makes the null check and the add one step, so the choice
     * between pending and resolved cannot change in between. Example: while resolved is null the
     * provider itself is queued in pending; once resolved is set, get is called at once, still
     * inside the lock, and its value is added.
     */
    private fun addResult() {
        val token = target as LazyProviderSet
        val latch = payload as Provider
        synchronized(token) {
            if (token.resolved == null) token.pending.add(latch) else token.resolved.add(latch.get())
        }
    }

    /**
     * Each call runs exactly one branch, and the result is delivered only through side effects on
     * the target.
     */
    override fun run() {
        when (kind) {
            // Kind 0 hands the typeface to the callback on whatever thread calls run.
            0 -> (target as TypefaceCallback).onTypefaceRetrieved(
                payload as Typeface
            )

            // Passing false to jobFinished tells the job scheduler that this job does not need to
            // be rescheduled.
            1 -> (target as JobInfoSchedulerService).jobFinished(
                payload as JobParameters,
                false
            )

            2 -> {
                val operation = target as DeferredProvider
                val result = payload as Provider
                // A second provide on the same DeferredProvider makes check throw
                // IllegalStateException before the handler is touched.
                check(operation.delegate === DeferredProvider.NOT_PROVIDED) {
                    "provide() can be called only once."
                }
                // The handler is read and cleared and the delegate stored in one locked step, so
                // code that later locks the same object sees the delegate rather than a stale
                // handler. The callback then runs after the lock is released.
                val callback = synchronized(operation) {
                    operation.handler.also {
                        operation.handler = null
                        operation.delegate = result
                    }
                }
                callback.handle(result)
            }

            3 -> addResult()
            // Kind 4 forces an upload and then counts down the latch in every case, so a waiting
            // thread is released even when the send throws or the transport has another type.
            4 -> {
                val uploader = target as EventUploader
                try {
                    val transport = uploader.transport
                    val priority = Priority.HIGHEST
                    // Only a TransportImpl is uploaded, with its context copied at highest
                    // priority; any other transport only produces a warning, and only when WARN is
                    // loggable for the tag.
                    when (transport) {
                        is TransportImpl -> {
                            val wrapped = transport.transportContext.withPriority(priority)
                            TransportRuntime.getInstance().uploader.upload(wrapped, 1)
                        }

                        else -> if (Log.isLoggable(
                                LogTags.tag("ForcedSender"), Log.WARN
                            )
                        ) {
                            Log.w(
                                LogTags.tag("ForcedSender"),
                                "Expected instance of `TransportImpl`, got `$transport`"
                            )
                        }
                    }
                } catch (e: Exception) {
                    // a failed send is ignored; the latch is released either way
                }
                (payload as CountDownLatch).countDown()
            }

            // Kinds 5 and 6 both pass a token to m on an F_2 target; they differ only in the
            // payload type the token is read from.
            5 -> (target as F_2).m(
                (payload as com.google.firebase.appcheck.internal.b_2).a
            )

            6 -> (target as F_2).m(
                (payload as TokenResult).token
            )

            // The listener collection is iterated as the owner holds it, with the cast applied to
            // each element in order.
            7 -> (target as PlayerBridge).apply {
                val fullPlayer = owner as f_2
                for (listener in fullPlayer.listeners) {
                    val instance = fullPlayer.instance
                    // only the listener type is checked here
                    listener as AbstractPlayerListener
                }
            }

            // Same steps as kind 7.
            8 -> (target as PlayerBridge).apply {
                val fullPlayer = owner as f_2
                for (listener in fullPlayer.listeners) {
                    val instance = fullPlayer.instance
                    // only the listener type is checked here
                    listener as AbstractPlayerListener
                }
            }

            // Kinds 9 to 11 forward a video id, an error or a state to every listener in iteration
            // order, each time with the owner's instance as the first argument.
            9 -> (target as PlayerBridge).apply {
                val videoId = payload as String
                val fullPlayer = owner as f_2
                for (listener in fullPlayer.listeners) {
                    listener.onVideoId(fullPlayer.instance, videoId)
                }
            }

            10 -> (target as PlayerBridge).apply {
                val error = payload as PlayerConstants.PlayerError
                val fullPlayer = owner as f_2
                for (listener in fullPlayer.listeners) {
                    listener.onError(fullPlayer.instance, error)
                }
            }

            11 -> (target as PlayerBridge).apply {
                val state = payload as PlayerConstants.PlayerState
                val fullPlayer = owner as f_2
                for (listener in fullPlayer.listeners) {
                    listener.onStateChange(fullPlayer.instance, state)
                }
            }

            // Kind 12 creates the s_2 in l0.e only on first use and reuses it afterwards, then
            // passes the payload to w.
            12 -> (target as androidx.biometric.n_2).apply {
                if (l0.e == null) l0.e = s_2()
                l0.e.w(payload as androidx.biometric.q_2)
            }

            // Kind 13 queues the runnable first and calls a() only after the offer succeeded.
            13 -> (target as androidx.lifecycle.h_2).run {
                check((d as ArrayDeque<Runnable>).offer(payload as Runnable)) {
                    "cannot enqueue any more runnables"
                }
                a()
            }

            // Kind 14 calls a() on the tracker in finally, so the tracker is notified even when
            // the runnable throws; that exception still propagates out of run.
            14 -> (target as Runnable).apply {
                val tracker = payload as D_2
                try {
                    run()
                } finally {
                    tracker.a()
                }
            }

            // Kind 15 sets this thread's priority from c and, when d is non-null, its StrictMode
            // thread policy before running the payload. Neither setting is restored afterwards, so
            // both stay on the pooled thread.
            15 -> (target as com.google.firebase.concurrent.a_2).apply {
                android.os.Process.setThreadPriority(c)
                if (d != null) StrictMode.setThreadPolicy(d)
                (payload as Runnable).run()
            }

            // Kind 16 passes the call result to k on the bridge's future, or any Exception to m;
            // an Error is not caught and leaves run.
            16 -> (target as Callable<*>).apply {
                val bridge = payload as Bridge
                try {
                    (bridge.future as com.google.firebase.concurrent.g_2).k(call())
                } catch (e: Exception) {
                    (bridge.future as com.google.firebase.concurrent.g_2).m(e)
                }
            }

            // Kind 17 releases the permit and then calls c() in finally, so a slot is returned
            // whether or not the runnable throws.
            17 -> (target as com.google.firebase.concurrent.h_2).apply {
                val runnable = payload as Runnable
                val semaphore = c as Semaphore
                try {
                    runnable.run()
                } finally {
                    semaphore.release()
                    c()
                }
            }

            // trySetResult leaves an already completed task unchanged instead of throwing, so a
            // duplicate delivery is ignored.
            18 -> (target as TaskCompletionSource<com.google.firebase.database.f_2>).trySetResult(
                payload as com.google.firebase.database.f_2
            )

            // Kind 19 logs the message only when debug logging is on, tagging it with the stream's
            // class name and its identity hash in hex. It then passes the message to e on the
            // stream in every case.
            19 -> (target as AdvanceDialog).apply {
                val debugEnabled = Logger.isDebugEnabled()
                val message = payload
                val stream = c as b_2
                if (debugEnabled) Logger.debug(
                    stream.javaClass.getSimpleName(),
                    "(%x) Stream received: %s",
                    System.identityHashCode(stream),
                    message
                )
                stream.e(message)
            }

            // Kind 20 does all its work only when debug logging is on: it collects header names,
            // keeps those found in i_2.e, and logs their values.
            20 -> {
                val advanceDialog = target as AdvanceDialog
                if (Logger.isDebugEnabled()) {
                    val values = HashMap<String, String?>()
                    val headers = payload as b0_2
                    val keys: Set<String>
                    // A header count of zero yields the shared empty set without allocating.
                    if (headers.b == 0) {
                        keys = Collections.emptySet()
                    } else {
                        // The set is presized to the header count, and duplicate names collapse
                        // into one entry.
                        val names = HashSet<String>(headers.b)
                        for (i in 0 until headers.b) {
                            // each byte of the stored name becomes one char
                            names.add(String(headers.e(i), Charsets.ISO_8859_1))
                        }
                        keys = Collections.unmodifiableSet(names)
                    }
                    for (key in keys) {
                        if (i_2.e.contains(key.lowercase(Locale.ENGLISH))) {
                            values[key] = headers.c(
                                W_2(key, b0_2.d)
                            ) as String?
                        }
                    }
                    // Nothing is logged when no header name matched.
                    if (values.isNotEmpty()) {
                        val stream = advanceDialog.c as b_2
                        Logger.debug(
                            stream.javaClass.getSimpleName(),
                            "(%x) Stream received headers: %s",
                            System.identityHashCode(stream),
                            values
                        )
                    }
                }
            }

            // Kind 21 logs at debug when e() is true and warns with the status otherwise. It then
            // asserts d() on the stream and moves the stream to the error state with the status.
            21 -> {
                val advanceDialog = target as AdvanceDialog
                val status = payload as m0_2
                val stream = advanceDialog.c as b_2
                if (status.e()) {
                    Logger.debug(
                        stream.javaClass.getSimpleName(),
                        "(%x) Stream closed.", System.identityHashCode(stream)
                    )
                } else {
                    Logger.warn(
                        stream.javaClass.getSimpleName(),
                        "(%x) Stream closed with status: %s.",
                        System.identityHashCode(stream),
                        status
                    )
                }
                NotificationPermissionUtils.assertState(
                    stream.d(),
                    "Can't handle server close on non-started stream!",
                )
                // The error state is set on both paths, including when e() is true.
                stream.a(Stream.State.Error, status)
            }

            // Kind 22 restarts streams only when the new reachability disagrees with the current
            // online state and f is set. Example: REACHABLE while ONLINE skips; REACHABLE in any
            // other state restarts if f is true; UNREACHABLE while OFFLINE skips.
            22 -> {
                val remoteStore = target as y_2
                val newStatus = payload as NetworkStatus
                if (!(newStatus == NetworkStatus.REACHABLE && remoteStore.e_2.a == OnlineState.ONLINE)
                    && !(newStatus == NetworkStatus.UNREACHABLE && remoteStore.e_2.a == OnlineState.OFFLINE)
                ) {
                    if (remoteStore.f) {
                        Logger.debug(
                            "RemoteStore",
                            "Restarting streams for network reachability change.",
                        )
                        remoteStore.d()
                    }
                }
            }

            // Kind 23 applies each view's changes in three passes. Added keys gain a reference in
            // both sorted sets, removed keys are handed to the reference delegate, and then their
            // references are dropped from both sets.
            23 -> {
                val localStore = target as LocalStore
                for (changes in payload as List<ViewChanges>) {
                    val targetId = changes.targetId
                    val references = localStore.references
                    // Both sets are persistent, so insert and remove return new sets that must be
                    // assigned back; without the assignment the change would be lost.
                    val added = changes.addedKeys.iterator() as PersistentSortedSetIterator
                    while (added.delegate.hasNext()) {
                        val key = added.next() as com.google.firebase.firestore.model.h_2
                        val reference = DocumentReference(key, targetId)
                        // The same reference goes into primary and secondary, so the two sets stay
                        // in step.
                        references.primary = (references.primary as PersistentSortedSet).insert(reference)
                        references.secondary = (references.secondary as PersistentSortedSet).insert(reference)
                    }
                    // removedKeys is iterated twice, once to notify the delegate and once to drop
                    // the references.
                    val removedKeys = changes.removedKeys
                    val removedForDelegate = removedKeys.iterator() as PersistentSortedSetIterator
                    while (removedForDelegate.delegate.hasNext()) {
                        val key = removedForDelegate.next() as com.google.firebase.firestore.model.h_2
                        localStore.persistence.referenceDelegate().removeReference(key)
                    }
                    val removed = removedKeys.iterator() as PersistentSortedSetIterator
                    while (removed.delegate.hasNext()) {
                        val key = removed.next() as com.google.firebase.firestore.model.h_2
                        val reference = DocumentReference(key, targetId)
                        references.primary = (references.primary as PersistentSortedSet).remove(reference)
                        references.secondary = (references.secondary as PersistentSortedSet).remove(reference)
                    }
                    // Only changes not served from cache update the limbo-free snapshot version.
                    if (!changes.fromCache) {
                        val targets = localStore.targetDataById
                        val targetData = targets.get(targetId) as TargetData?
                        NotificationPermissionUtils.assertState(
                            targetData != null,
                            "Can't set limbo-free snapshot version for unknown target: %s",
                            targetId
                        )
                        val snapshotVersion = targetData!!.snapshotVersion
                        // the current snapshot version also becomes the limbo-free version
                        val updated = TargetData(
                            targetData.target,
                            targetData.targetId,
                            targetData.sequenceNumber,
                            targetData.purpose,
                            snapshotVersion,
                            snapshotVersion,
                            targetData.resumeToken,
                            targetData.expectedCount
                        )
                        targets.put(targetId, updated)
                        // The map entry is replaced every time, but the target cache is written
                        // only when shouldPersist accepts the old and new data with a null change.
                        if (LocalStore.shouldPersist(targetData, updated, null)) {
                            localStore.targetCache.updateTargetData(updated)
                        }
                    }
                }
            }

            // Kind 24 stores the payload bytes as the mutation queue's last stream token.
            24 -> (target as LocalStore).mutationQueue.setLastStreamToken(
                payload as ByteString
            )

            // Kind 25 completes the task with the callable's result or its exception. On failure
            // the exception is also rethrown wrapped in RuntimeException, so the running thread
            // sees it as well.
            25 -> (target as TaskCompletionSource<Any>).apply {
                val callable = payload as Callable<Any>
                try {
                    setResult(callable.call())
                } catch (e: Exception) {
                    setException(e)
                    throw RuntimeException(e)
                }
            }

            // The permit is released in finally, so a runnable that throws still frees its slot in
            // the BoundedExecutor.
            26 -> (target as BoundedExecutor).apply {
                try {
                    (payload as Runnable).run()
                } finally {
                    semaphore.release()
                }
            }

            // lastRunMillis takes the wall-clock time before the runnable starts, so it records
            // start time rather than finish time.
            27 -> (target as TimestampedExecutor).apply {
                lastRunMillis = Date().time
                (payload as Runnable).run()
            }

            else -> (target as O_2).apply {
                // Any kind outside 0 to 27 lands here: the payload runs, and the Semaphore in c
                // gets its permit back in finally.
                try {
                    (payload as Runnable).run()
                } finally {
                    (c as Semaphore).release()
                }
            }
        }
    }
}
