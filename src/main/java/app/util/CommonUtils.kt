/*
 * Gathers unrelated static helpers in a companion object. They cover packing an Int duration into
 * a tagged Long, finding a class loader through a named helper thread, building synthetic stack
 * frames and comparing nullable values. Others estimate sizes of leaf and tree nodes, load a
 * GlideModule by reflection, and handle small view, animator and view model tasks. The only shared
 * state is the companion fields classLoader and dynamiteThread, which getDynamiteClassLoader fills
 * under the companion lock and then reuses. The abstract members at the end are hooks for
 * subclasses, and none of the static helpers call them.
 */
package app.util

import com.landatro.applock.ActivityComponentImpl
import com.landatro.applock.FragmentComponentImpl

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.module.GlideModule
import com.google.common.base.Preconditions

import di.ViewModelComponentBuilderImpl

import nodes.BooleanLeaf
import nodes.DoubleLeaf
import nodes.Leaf
import nodes.LongLeaf
import nodes.StringLeaf
import nodes.TreeNode

import shared.DurationConversions



import java.lang.reflect.InvocationTargetException

import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit

abstract class CommonUtils {

  companion object {

    /**
     * Packs the value as a raw duration: nanoseconds shifted left by one, or milliseconds shifted
     * left by one with the low bit set when the nanoseconds would not fit.
     */
    @JvmStatic
    fun getDurationUnit(value: Int, sourceUnit: DurationUnit): Long {
      // Units up to SECONDS always fit: even Int.MAX_VALUE seconds in nanoseconds, doubled by the
      // shift, stays inside Long. For example, 3 SECONDS becomes 3000000000 ns and then
      // 6000000000.
      return if (sourceUnit <= DurationUnit.SECONDS)
        DurationConversions.convertDurationUnit(value.toLong(), sourceUnit, DurationUnit.NANOSECONDS) shl 1
      else {
        val longValue = value.toLong()
        // For larger units the nanosecond bound is converted into the source unit, so the range
        // test itself cannot overflow a nanosecond conversion.
        val maxInUnit =
          DurationConversions.convertDurationUnit(4611686018426999999L, DurationUnit.NANOSECONDS, sourceUnit)
        if (longValue in -maxInUnit..maxInUnit) {
          DurationConversions.convertDurationUnit(longValue, sourceUnit, DurationUnit.NANOSECONDS) shl 1
        } else {
          // Out-of-range values fall back to milliseconds, clamped, shifted and tagged with a low
          // bit of 1. A millisecond count of 5 encodes as (5 shl 1) + 1 = 11, while the nanosecond
          // branches always leave the low bit 0.
          val millis = DurationUnit.MILLISECONDS.toTimeUnit().convert(longValue, sourceUnit.toTimeUnit())
            .coerceIn(-4611686018427387903L, 4611686018427387903L)
          (millis shl 1) + 1L
        }
      }
    }

    /**
     * Synchronized on the companion, so only one caller runs this at a time. The first call that
     * gets a non-null loader caches it, and every later call returns it. While the result stays
     * null, each call retries, reusing dynamiteThread once it is set.
     */
    @Synchronized
    @JvmStatic
    fun getDynamiteClassLoader(): ClassLoader? {
      if (classLoader == null) {
        var thread = dynamiteThread
        var loader: ClassLoader? = null
        if (thread == null) {
          val mainGroup = Looper.getMainLooper().thread.threadGroup
          if (mainGroup != null) {
            // A lock on Void::class.java is shared by any code in the process that locks on that
            // class object, not just this companion.
            synchronized(Void::class.java) {
              try {
                // Find or create the "dynamiteLoader" group below the main thread's group.
                val groupCount = mainGroup.activeGroupCount()
                val groups = arrayOfNulls<ThreadGroup>(groupCount)
                mainGroup.enumerate(groups)
                var loaderGroup: ThreadGroup? = null
                for (i in 0 until groupCount) {
                  val candidate = groups[i]!!
                  if ("dynamiteLoader" == candidate.name) {
                    loaderGroup = candidate
                    break
                  }
                }
                if (loaderGroup == null) {
                  loaderGroup = ThreadGroup(mainGroup, "dynamiteLoader")
                }
                // Reuse a running "GmsDynamite" thread in that group, else start a new one.
                val threadCount = loaderGroup.activeCount()
                val threads = arrayOfNulls<Thread>(threadCount)
                loaderGroup.enumerate(threads)
                for (i in 0 until threadCount) {
                  val candidate = threads[i]!!
                  if ("GmsDynamite" == candidate.name) {
                    thread = candidate
                    break
                  }
                }
                if (thread == null) {
                  val created = DynamiteThread(loaderGroup, "GmsDynamite")
                  thread = created
                  // The new thread starts with a null context class loader, so the read below
                  // yields null unless it is set afterwards.
                  created.contextClassLoader = null
                  created.start()
                }
              } catch (e: SecurityException) {
                e.message
              }
            }
          }
          dynamiteThread = thread
        }
        // Read the thread's context class loader; it is cached for later calls.
        val current = thread
        if (current != null) {
          // The context class loader is read while holding the thread object's own monitor.
          synchronized(current) {
            try {
              loader = current.contextClassLoader
            } catch (e: SecurityException) {
              e.message
            }
          }
        }
        classLoader = loader
      }
      return classLoader
    }

    @JvmStatic
    fun getTrace(kind: String, cause: Exception) =
      cause.stackTrace[0].run {
        // The frame keeps the file name and line of the first element of cause's stack trace but
        // reports class "_COROUTINE.<kind>" and method "_". An empty stack trace makes the index
        // throw.
        StackTraceElement(
          "_COROUTINE.$kind",
          "_",
          fileName,
          lineNumber
        )
      }


    @JvmStatic
    fun addViewToLayout(view: View?, layout: FrameLayout?) {
      // Does nothing when either argument is null.
      if (layout == null) return
      if (view == null) return
      layout.addView(view)
    }

    @JvmStatic
    fun checkState(expression: Boolean, errorMessageTemplate: String, vararg errorMessageArgs: Any?) {
      // The message is formatted only when the check fails.
      if (!expression) {
        throw IllegalStateException(String.format(errorMessageTemplate, *errorMessageArgs))
      }
    }

    @JvmStatic
    fun compareNullable(a: Comparable<Any>?, b: Comparable<Any>?): Int {
      // The identity check also covers both being null, which compares as 0.
      if (a === b) {
        return 0
      }
      if (a == null) {
        // This turns null into negative infinity for comparison
        return -1
      }
      return if (b == null) {
        // a can't be null, b is considered negative infinity
        1
      } else a.compareTo(b)
    }

    @JvmStatic
    fun clamp(
      value: Int,
      minValue: Int,
    ): Int {
      // Only the lower bound is a parameter; the upper bound is fixed at 1073741823, and a
      // minValue above it throws IllegalArgumentException. For example, clamp(5, 10) returns 10
      // and clamp(2000000000, 0) returns 1073741823.
      Preconditions.checkArgument(
        minValue <= 1073741823,
        "min (%s) must be less than or equal to max (%s)",
        minValue,
        1073741823,
      )

      return Math.min(Math.max(value, minValue), 1073741823)
    }

    @JvmStatic
    fun estimateSize(leaf: Leaf): Long {
      var size: Long
      when (leaf) {
        is DoubleLeaf, is LongLeaf -> size = 8L
        is BooleanLeaf -> size = 4L
        is StringLeaf -> size = leaf.value.length + 2L
        else -> throw IllegalArgumentException("Unknown leaf node type: " + leaf.javaClass)
      }
      // A non-empty priority adds its own estimate plus 24 to the base size. A StringLeaf "abc" is
      // 5 alone, and 37 with a LongLeaf priority that has none of its own. The priority must be a
      // Leaf or the cast throws.
      if (leaf.priorityNode.isEmpty()) return size
      else return estimateSize(leaf.priorityNode as Leaf) + (size + 24L)
    }

    @JvmStatic
    fun estimateMapSize(map: TreeNode): Long {
      // An empty node counts 4 and a leaf uses estimateSize. An inner node counts 1, plus each
      // child's name length plus 4 plus the child's estimate, plus 12 and the priority estimate
      // when present. One child "ab" holding a BooleanLeaf gives 1 + 6 + 4 = 11.
      return if (map.isEmpty()) 4L
      else if (map.isLeafNode()) estimateSize(map as Leaf) else {
        var size = 1L
        for (inner in map) {
          size += inner.key.name.length.toLong() + 4L
          size += estimateMapSize(inner.node)
        }
        if (!map.getPriority().isEmpty()) {
          size += 12L + estimateSize(map.getPriority() as Leaf)
        }
        size
      }
    }

    @JvmStatic
    fun createActivityViewModel(
      activity: androidx.activity.ComponentActivity,
      viewModelFactory: ViewModelProvider.Factory
    ): ViewModelProvider.Factory {

      // Delegates to Hilt's DefaultViewModelFactories, passing the given factory in as the
      // delegate.
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(activity, viewModelFactory)
    }

    @JvmStatic
    fun createFragmentViewModel(
      fragment: androidx.fragment.app.Fragment,
      viewModelFactory: ViewModelProvider.Factory
    ): ViewModelProvider.Factory {

      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(fragment, viewModelFactory)
    }

    @JvmStatic
    fun isSafeButtonPressed(
      ev: MotionEvent,
      buttonCode: Int,
    ): Boolean = buttonCode != 0 && ev.buttonState and buttonCode == buttonCode

    @JvmStatic
    fun setViewSelected(view: View, selected: Boolean) {
      view.isSelected = selected
    }

    @JvmStatic
    fun createClassInstance(
      className: String,
    ): GlideModule {
      val clazz = try {
        // The class must be loadable by name and have a no-argument constructor. Each reflective
        // failure is rethrown as a RuntimeException naming the class.
        Class.forName(className)
      } catch (e: ClassNotFoundException) {
        throw IllegalArgumentException("Unable to find GlideModule implementation", e)
      }

      val module: Any = try {
        clazz.getDeclaredConstructor().newInstance()
      } catch (e: InstantiationException) {
        throwInstantiationError(clazz, e)
      } catch (e: IllegalAccessException) {
        throwInstantiationError(clazz, e)
      } catch (e: NoSuchMethodException) {
        throwInstantiationError(clazz, e)
      } catch (e: InvocationTargetException) {
        throwInstantiationError(clazz, e)
      }

      // A created object that is not a GlideModule is rejected with a RuntimeException.
      if (module is GlideModule) return module
      throw RuntimeException(
        "Expected instanceof GlideModule, but found: $module"
      )
    }

    /**
     * Throws a RuntimeException describing why the GlideModule couldn't be instantiated.
     */
    @JvmStatic
    fun throwInstantiationError(
      clazz: Class<*>,
      e: ReflectiveOperationException,
    ): Nothing {
      // Returning Nothing lets each catch branch in createClassInstance stand as an expression of
      // the module's type.
      throw RuntimeException("Unable to instantiate GlideModule implementation for $clazz", e)
    }

    @JvmStatic
    fun playAnimatorsTogether(set: AnimatorSet, items: ArrayList<Animator>) {
      // The longest end time is startDelay plus duration across the items. For delay/duration
      // pairs 100/200 and 0/250 it is 300.
      var maxDuration = 0L
      val size = items.size
      for (i in 0 until size) {
        val anim = items[i]
        maxDuration =
          kotlin.math.max(maxDuration, anim.startDelay + anim.duration)
      }

      // Prepend a no-op animator that lasts as long as the longest child.
      val dummy = ValueAnimator.ofInt(0, 0)
      dummy.duration = maxDuration
      // The caller's list is changed: the filler animator is inserted at index 0 before the whole
      // list is played together.
      items.add(0, dummy)
      set.playTogether(items)
    }

    @JvmStatic
    fun removeFromParent(view: View?) {
      if (view == null) return // ignore
      val parent = view.parent
      // A view whose parent isn't a ViewGroup, including a view with no parent, is left alone.
      val parentView = if (parent is ViewGroup) parent else null
      if (parentView == null) return // ignore
      parentView.removeView(view)
    }

    /**
     * Converts this [Long] value to [Int] by clamping its value into the `Int` range.
     */
    @JvmStatic
    fun Long.toIntClamped(): Int = when {
      // For example, 3000000000L becomes Int.MAX_VALUE, while values inside the Int range convert
      // unchanged.
      this > Int.MAX_VALUE -> Int.MAX_VALUE
      this < Int.MIN_VALUE -> Int.MIN_VALUE
      else -> this.toInt()
    }


    /**
     * Loader cached by getDynamiteClassLoader; once it is non-null, it is returned without a new
     * search.
     */
    @JvmStatic
    var classLoader: ClassLoader? = null

    /**
     * Helper thread found or created by getDynamiteClassLoader and reused by later calls.
     */
    @JvmStatic
    var dynamiteThread: Thread? = null
  }

  abstract fun onPrepare()
  abstract fun onFinish()
  /**
   * isEnabled defaults to false and onReset does nothing unless a subclass overrides them; the
   * other hooks have no default.
   */
  open fun isEnabled(): Boolean = false
  abstract fun isAttached(): Boolean
  open fun onReset() {}
  abstract fun getViewAt(n: Int): View

}
