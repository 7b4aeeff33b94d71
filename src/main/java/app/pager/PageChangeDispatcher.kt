/*
 * Fans out pager events in one of several ways, picked by mode when the object is built. Mode 0
 * owns a list of PageChangeListener and forwards each event to every entry in order. Modes 1, 2
 * and 3 treat target as one of three setup activities and recompute the visibility of its Next,
 * Previous and Done buttons from the pager's current item. Other modes hand scroll and select
 * events to a CallbackHolder. mode and target never change after construction, so the cast each
 * branch makes must match the constructor that was used.
 */
package app.pager

import android.view.KeyEvent
import android.view.View
import callback.CallbackHolder
import com.landatro.applock.ui.setup_features.HIWRemoteActivity
import com.landatro.applock.ui.setup_features.IntroSlidesActivity
import com.landatro.applock.ui.setup_features.SetupFeaturesActivity
import java.util.ConcurrentModificationException

class PageChangeDispatcher : PageChangeListener {
    /**
     * Selects the branch in every callback. The no-argument constructor sets 0, and the other
     * constructor passes its value through unchecked, so a mode with no matching branch falls to
     * the else branch of each when.
     */
    val mode: Int
    /**
     * Holds the listener list in mode 0 and the callback object otherwise. It is typed Any, so
     * each branch casts it, and a mismatch between mode and target type throws ClassCastException
     * on the first event.
     */
    val target: Any

    constructor() : super() {
        mode = 0
        // Starts empty with room for three. Nothing in this class adds to it, so listeners must be
        // added by code holding this list.
        target = ArrayList<PageChangeListener>(3)
    }

    constructor(callback: KeyEvent.Callback, mode: Int) : super() {
        this.mode = mode
        target = callback
    }

    /**
     * Modes 1 to 3 ignore scroll-state changes. Only mode 0 forwards them, and mode 4 performs
     * only the CallbackHolder cast.
     */
    override fun onPageScrollStateChanged(state: Int) {
        when (mode) {
            0 -> {
                try {
                    @Suppress("UNCHECKED_CAST")
                    val list = target as ArrayList<PageChangeListener>
                    for (i in list) {
                        i.onPageScrollStateChanged(state)
                    }
                } catch (e: ConcurrentModificationException) {
                    // The list's iterator throws if the list changes mid-loop, for example when a
                    // listener adds or removes one from inside its own callback. The exception is
                    // rethrown with a clearer message and the original as its cause.
                    throw IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e)
                }
            }
            4 -> { // only checks the target type
                (target as CallbackHolder).javaClass
            }
            else -> {
            }
        }
    }

    /**
     * The scroll progress arguments are used only by mode 0 and the CallbackHolder path. The
     * activity modes read pager.currentItem instead, so their buttons are recomputed on every
     * scroll frame.
     */
    override fun onPageScrolled(positionOffset: Float, position: Int, positionOffsetPixels: Int) {
        when (mode) {
            0 -> {
                try {
                    @Suppress("UNCHECKED_CAST")
                    val list = target as ArrayList<PageChangeListener>
                    for (i in list) {
                        i.onPageScrolled(positionOffset, position, positionOffsetPixels)
                    }
                } catch (e: ConcurrentModificationException) {
                    throw IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e)
                }
            }
            // The three activity branches differ only in the cast. A change to the button rules
            // must be made in all three, and again in onPageSelected.
            1 -> { // HIWRemoteActivity
                val a = target as HIWRemoteActivity
                // With 4 items the last index is 3. At item 0, Next shows while Previous and Done
                // hide; at item 3, Next hides while Previous and Done show. With no selection
                // state the size is 0 and the last index is -1, so at item 0 all three buttons
                // hide.
                a.binding.tvNext.visibility =
                    if (a.binding.pager.currentItem < (a.getAdapter().selectionState?.items ?: emptyList()).size - 1) View.VISIBLE else View.GONE
                a.binding.tvPrevious.visibility =
                    if (a.binding.pager.currentItem != 0) View.VISIBLE else View.GONE
                a.binding.tvDone.visibility =
                    if (a.binding.pager.currentItem != (a.getAdapter().selectionState?.items ?: emptyList()).size - 1) View.GONE else View.VISIBLE
            }
            2 -> { // IntroSlidesActivity
                val a = target as IntroSlidesActivity
                a.binding.tvNext.visibility =
                    if (a.binding.pager.currentItem < (a.getAdapter().selectionState?.items ?: emptyList()).size - 1) View.VISIBLE else View.GONE
                a.binding.tvPrevious.visibility =
                    if (a.binding.pager.currentItem != 0) View.VISIBLE else View.GONE
                a.binding.tvDone.visibility =
                    if (a.binding.pager.currentItem != (a.getAdapter().selectionState?.items ?: emptyList()).size - 1) View.GONE else View.VISIBLE
            }
            3 -> { // SetupFeaturesActivity
                val a = target as SetupFeaturesActivity
                a.binding.tvNext.visibility =
                    if (a.binding.pager.currentItem < (a.getAdapter().selectionState?.items ?: emptyList()).size - 1) View.VISIBLE else View.GONE
                a.binding.tvPrevious.visibility =
                    if (a.binding.pager.currentItem != 0) View.VISIBLE else View.GONE
                a.binding.tvDone.visibility =
                    if (a.binding.pager.currentItem != (a.getAdapter().selectionState?.items ?: emptyList()).size - 1) View.GONE else View.VISIBLE
            }
            else -> {
                // Reached for mode 4 and any other unmatched mode, and fails if target is not a
                // CallbackHolder.
                val holder = target as CallbackHolder
                holder.onPageScrolled(positionOffset, position, positionOffsetPixels)
            }
        }
    }

    /**
     * Applies the same button rules as onPageScrolled. position is passed only to listeners and
     * the holder; the activity branches use pager.currentItem.
     */
    override fun onPageSelected(position: Int) {
        when (mode) {
            0 -> {
                try {
                    @Suppress("UNCHECKED_CAST")
                    val list = target as ArrayList<PageChangeListener>
                    for (i in list) {
                        i.onPageSelected(position)
                    }
                } catch (e: ConcurrentModificationException) {
                    throw IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e)
                }
            }
            1 -> { // HIWRemoteActivity
                val a = target as HIWRemoteActivity
                a.binding.tvNext.visibility =
                    if (a.binding.pager.currentItem < (a.getAdapter().selectionState?.items ?: emptyList()).size - 1) View.VISIBLE else View.GONE
                a.binding.tvPrevious.visibility =
                    if (a.binding.pager.currentItem != 0) View.VISIBLE else View.GONE
                a.binding.tvDone.visibility =
                    if (a.binding.pager.currentItem != (a.getAdapter().selectionState?.items ?: emptyList()).size - 1) View.GONE else View.VISIBLE
            }
            2 -> { // IntroSlidesActivity
                val a = target as IntroSlidesActivity
                a.binding.tvNext.visibility =
                    if (a.binding.pager.currentItem < (a.getAdapter().selectionState?.items ?: emptyList()).size - 1) View.VISIBLE else View.GONE
                a.binding.tvPrevious.visibility =
                    if (a.binding.pager.currentItem != 0) View.VISIBLE else View.GONE
                a.binding.tvDone.visibility =
                    if (a.binding.pager.currentItem != (a.getAdapter().selectionState?.items ?: emptyList()).size - 1) View.GONE else View.VISIBLE
            }
            3 -> { // SetupFeaturesActivity
                val a = target as SetupFeaturesActivity
                a.binding.tvNext.visibility =
                    if (a.binding.pager.currentItem < (a.getAdapter().selectionState?.items ?: emptyList()).size - 1) View.VISIBLE else View.GONE
                a.binding.tvPrevious.visibility =
                    if (a.binding.pager.currentItem != 0) View.VISIBLE else View.GONE
                a.binding.tvDone.visibility =
                    if (a.binding.pager.currentItem != (a.getAdapter().selectionState?.items ?: emptyList()).size - 1) View.GONE else View.VISIBLE
            }
            else -> {
                val holder = target as CallbackHolder
                holder.onPageSelected(position)
            }
        }
    }
}
