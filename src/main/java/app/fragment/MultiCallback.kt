/*
 * Packs four untyped values into one object that can serve as several kinds of callback: a
 * fragment animation end hook, a query result consumer, an item click handler, a local write
 * supplier and a component factory. Each method casts the four fields to the types its own role
 * needs. The constructor arguments must therefore match the role the instance is used for. A call
 * under another role throws a ClassCastException when the values don't fit its casts. The methods
 * share no state besides these four fields.
 */
package app.fragment

import cancel.CancelListener

import registry.CallbackBundle

import shared.ProtoValue

import components.ComponentCreator
import components.ServiceKey

import checks.Assertions

import app.databinding.ProfileItemBinding

import android.util.Log
import android.view.View

import androidx.fragment.app.a0_2
import androidx.fragment.app.f_2
import androidx.fragment.app.j_2

import com.landatro.applock.ui.intruder_images.IntruderImagesFragment
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.firestore.core.n_2
import com.google.firebase.firestore.model.k_2

import gallery.ImageAdapter

import heartbeat.HeartbeatProvider

import listeners.PositionListener

import query.QueryResult

import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.Executor
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.atomic.AtomicBoolean

import local.LocalWriteResult
import local.LocalWriteStore
import local.OverlayedDocument

import mutation.ChangedFields
import mutation.FieldChange
import mutation.PatchWrite
import mutation.WriteBatch
import mutation.WriteCondition
import mutation.WriteOperation

import async.Dispatcher
import async.ResultConsumer
import async.ValueSupplier

class MultiCallback(
    val one: Any?,
    val two: Any?,
    val three: Any?,
    val four: Any?
) : ComponentCreator, CancelListener, PositionListener, ResultConsumer, ValueSupplier {

  override fun finishAnimation() {

    // All four casts run first, so a wrong field type fails before the view is touched.
    val controller = two as j_2
    val animationInfo: f_2 = three as androidx.fragment.app.e
    val operation = four as a0_2
    val view = one as View

    view.clearAnimation()
    controller.a.endViewTransition(view)
    animationInfo.d()
    if (Log.isLoggable(TAG, Log.VERBOSE)) {
      operation.toString()
    }
  }


  override fun onResult(o: Any?) {
    val result = o as QueryResult
    val client = one as n_2
    val firstResult = two as AtomicBoolean
    // compareAndSet lets only the first call complete the task, even when results arrive on
    // several threads. Every later result goes to the dispatcher instead.
    if (firstResult.compareAndSet(false, true)) {
      @Suppress("UNCHECKED_CAST")
      val taskFirstResult = three as TaskCompletionSource<Any?>
      // The task must still be pending here. The hard assertion fails if something else completed
      // it before the first result arrived.
      Assertions.hardAssert(
        !taskFirstResult.task.isComplete,
        "Already fulfilled first user task"
      )
      taskFirstResult.setResult(result)
    } else {
      val executor = four as Dispatcher
      // Later results never reach the task. They are enqueued in an l_2 built from the client, the
      // result and 2.
      executor.enqueue(com.google.firebase.firestore.core.l_2(client, result, 2))
    }

  }

  /**
   * Forwards the clicked position, with the binding, the item list, the fragment and the possibly
   * null adapter, to IntruderImagesFragment.bindImageItem.
   */
  override fun onItemClick(i: Int) {
    (IntruderImagesFragment.bindImageItem(
      one as ProfileItemBinding,
      two as List<*>,
      three as IntruderImagesFragment,
      four as ImageAdapter?,
      i))
  }

  override fun get(): Any? {
    // Reads the stored documents for the key set in two and builds their overlaid views. It then
    // adds one batch holding the mutations in three plus any base patches, with four passed to
    // addBatch. Finally it saves the new overlays under the batch id and returns that id with the
    // views.
    val store = one as LocalWriteStore
    val documents = store.remoteDocuments.readAll(two as Set<*>)
    val keysWithoutDocument = HashSet<com.google.firebase.firestore.model.h_2>()
    for (entry in documents.entries) {
      // Keys whose entry answers false to i() are remembered, so their overlay is later built with
      // a null mask.
      if (!(entry.value as k_2).i()) {
        keysWithoutDocument.add(entry.key as com.google.firebase.firestore.model.h_2)
      }
    }
    val documentsView = store.documentsView
    val existingOverlays = HashMap<Any?, Any?>()
    // Existing overlays for the read keys are loaded before the views are computed, so the views
    // reflect those overlays.
    documentsView.populateOverlays(existingOverlays, documents.keys)
    val overlayedDocuments = documentsView.computeViews(documents, existingOverlays, HashSet<Any?>())

    // Collect the current values of transformed fields as base writes.
    val baseMutations = ArrayList<Any?>()
    val mutations = three as List<*>
    for (item in mutations) {
      val mutation = item as WriteOperation
      // Every mutation key must be among the read documents; a missing entry makes this cast
      // throw.
      val baseDocument = (overlayedDocuments[mutation.key] as OverlayedDocument).document
      var baseObject: com.google.firebase.firestore.model.l_2? = null
      for (entry in mutation.fieldChanges) {
        val change = entry as FieldChange
        val existingValue: ProtoValue? = baseDocument.e.f(change.fieldPath)
        val baseValue: ProtoValue? = change.operation.baseValueFor(existingValue)
        // The base object is created lazily. Only fields whose operation yields a non-null base
        // value create it, so a mutation with no such field adds no base patch.
        if (baseValue != null) {
          if (baseObject == null) {
            baseObject = com.google.firebase.firestore.model.l_2()
          }
          baseObject.g(baseValue, change.fieldPath)
        }
      }
      if (baseObject != null) {
        // The mask is derived from the fields put into baseObject, so the patch covers only those
        // fields.
        val mask = com.google.firebase.firestore.model.l_2.c(baseObject.b().O())
        val condition = WriteCondition(null, true)
        val key = mutation.key
        baseMutations.add(PatchWrite(key, baseObject, mask, condition))
      }
    }

    val batch: WriteBatch = store.mutationQueue.addBatch(four as com.google.firebase.k_2, baseMutations, mutations)
    val newOverlays = HashMap<Any?, Any?>()
    for (entry in batch.keys()) {
      val key = entry as com.google.firebase.firestore.model.h_2
      val document = (overlayedDocuments[key] as OverlayedDocument).document
      // The batch is applied on top of the overlaid document and its already mutated fields, which
      // gives the mask for the new overlay.
      var mask: ChangedFields? = batch.applyTo(document, (overlayedDocuments[key] as OverlayedDocument).mutatedFields)
      if (keysWithoutDocument.contains(key)) {
        mask = null
      }
      val overlay = WriteOperation.overlayFor(document, mask)
      if (overlay != null) {
        newOverlays.put(key, overlay)
      }
      if (!document.i()) {
        document.b(com.google.firebase.firestore.model.n_2.b)
      }
    }
    val overlayCache = store.overlayCache
    val batchId = batch.batchId
    // Overlays are keyed by the new batch id. A key whose overlayFor returned null gets no entry.
    overlayCache.saveOverlays(batchId, newOverlays)
    return LocalWriteResult.of(batchId, overlayedDocuments)
  }

  /**
   * Each of the four fields must be a ServiceKey. The first three must resolve to Executors and
   * the last to a ScheduledExecutorService, or the casts throw.
   */
  override fun createComponent(container: CallbackBundle): Any =
          com.google.firebase.appcheck.internal.e(
          container.get(com.google.firebase.g_2::class.java) as com.google.firebase.g_2,
          container.getProvider(HeartbeatProvider::class.java),
          container.getByKey(one as ServiceKey<*>) as Executor,
          container.getByKey(two as ServiceKey<*>) as Executor,
          container.getByKey(three as ServiceKey<*>) as Executor,
          container.getByKey(four as ServiceKey<*>) as ScheduledExecutorService
          )

  companion object {
    // Tag checked with Log.isLoggable before the verbose step in finishAnimation.
    private const val TAG = "FragmentManager"
  }
}
