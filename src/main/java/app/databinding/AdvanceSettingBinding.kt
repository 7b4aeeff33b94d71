/*
 * Binds one row of an advanced settings list. An item model supplies the title, description, icon,
 * switch, arrow and locked flags. An AdvanceHolder supplies the fragment, row state and item
 * binding used when the row is tapped. Setting either variable marks a dirty bit and requests a
 * rebind, and executeBindings later clears the bits, derives visibilities and writes them to the
 * views. Taps on the root layout and the check icon arrive in onClick with an index, which either
 * launches a screen or flips the row state, saves a preference, logs the change and restarts
 * services.
 */
package app.databinding

import android.content.Intent
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import app.analytics.AnalyticsLogger
import app.binding.CheckedBindingAdapter
import app.callback.ClickHandler
import app.callback.ClickListener
import app.components.CompositeAdapter
import images.ImageTintUtils
import app.model2.BaseModel
import com.landatro.applock.R
import com.landatro.applock.service.ServiceStarter
import com.landatro.applock.ui.advance.AdvanceHolder
import com.landatro.applock.ui.dashboard.DashboardActivity
import com.landatro.applock.ui.intruderselfie.IconCamouflageActivity
import com.landatro.applock.ui.intruderselfie.LockCoverActivity

/**
 * The slot array comes from mapBindings: slots 7, 5, 2, 6, 3, 8 and 4 go to the superclass views
 * in that order, and slots 0, 1 and 9 are unpacked in init.
 */
class AdvanceSettingBinding private constructor(view: View, os: Array<Any?>) :
    AppAdvanceBinding(
        null,
        view,
        os[7] as ImageView,
        os[5] as ImageView,
        os[2] as ImageView,
        os[6] as SwitchCompat,
        os[3] as TextView,
        os[8] as TextView,
        os[4] as TextView,
    ),
    ClickHandler {
    companion object {
        /**
         * Maps view ids to binding slots for mapBindings: icon_view goes to slot 8 and barrier to
         * slot 9, within the 10 slots the secondary constructor asks for.
         */
        val viewIdToIndex = SparseIntArray()
        init {
            viewIdToIndex.put(R.id.icon_view, 8)
            viewIdToIndex.put(R.id.barrier, 9)
        }
    }

    // Dirty bits: 1 = item model, 2 = advance model, 4 = full rebind.
    var mDirtyFlags: Long = -1L
    val rootLayout: ConstraintLayout
    /**
     * Attached to rootLayout with index 1, so tapping the row takes the open-screen path in
     * onClick.
     */
    val mToggleCallback: ClickListener
    /**
     * Attached to checkIcon with index 2, the toggle path in onClick.
     */
    val mRowCallback: ClickListener

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        return when (variableId) {
            6 -> { setItemModel(value as BaseModel?); true }
            2 -> { setAdvanceModel(value as AdvanceHolder?); true }
            else -> false
        }
    }

    /**
     * Bit 2 is outside every mask that executeBindings tests, so a new holder changes no views;
     * the holder is read only at click time.
     */
    override fun setAdvanceModel(holder: AdvanceHolder?) {
        advanceModel = holder
        synchronized(this) { mDirtyFlags = mDirtyFlags or 2L }
        notifyPropertyChanged(2)
        requestRebind()
    }

    /**
     * Bit 1 falls inside mask 5, so the next pass rereads every model field.
     */
    override fun setItemModel(model: BaseModel?) {
        itemModel = model
        synchronized(this) { mDirtyFlags = mDirtyFlags or 1L }
        notifyPropertyChanged(6)
        requestRebind()
    }

    // Callback 1 opens the setting's own screen, callback 2 toggles the setting.
    override fun onClick(index: Int) {
        // Nothing happens without a holder. With a holder, the item model must also be set,
        // because model!! throws on null.
        if (index == 1) {
            val model = itemModel
            val holder = advanceModel
            if (holder != null) {
                val fragment = holder.fragment
                // Only ids 6 and 7 open a screen, through the fragment's context. Other ids do
                // nothing, and a null context starts nothing.
                when (model!!.id) {
                    6 -> {
                        val context = fragment.context
                        val intent = Intent(context, IconCamouflageActivity::class.java)
                        if (context != null) {
                            context.startActivity(intent)
                        }
                    }
                    7 -> {
                        val context = fragment.context
                        val intent = Intent(context, LockCoverActivity::class.java)
                        if (context != null) {
                            context.startActivity(intent)
                        }
                    }
                }
            }
        } else if (index == 2) {
            val model = itemModel
            val holder = advanceModel
            if (holder != null) {
                val isLockedChecked = model!!.isLocked
                // Rows whose item flag is true flip at once. Rows whose flag is false or null must
                // first pass the DashboardActivity permission check.
                val shouldToggle = isLockedChecked == true
                val itemBinding = holder.item
                val state = holder.state
                val fragment = holder.fragment
                // Returning early skips saving the preference when a password must be set first.
                run update@{
                    if (shouldToggle) {
                        val st = state.isLocked
                        // Flipping keeps null as null, so an unset state stays unset, while true
                        // and false swap.
                        val newState = if (st != null) !st else null
                        state.isLocked = newState
                        itemBinding.checkIcon.isSelected = newState == true
                    } else {
                        val activity = fragment.activity

                        // If the host is not a DashboardActivity or requestMissingPermissions
                        // returns false, the state is not flipped, but the id switch below still
                        // runs and saves the unchanged state.
                        if (activity is DashboardActivity &&
                            activity.requestMissingPermissions()
                        ) {
                            if (fragment.prefs.passwordType == -1) {
                                CompositeAdapter.startSetPasswordActivity(
                                    fragment.context,
                                    false
                                )
                                // This exits only the run block, so startServices below still
                                // runs.
                                return@update
                            }
                            val st = state.isLocked
                            val newState = if (st != null) !st else null
                            state.isLocked = newState
                            itemBinding.checkIcon.isSelected = newState == true
                        }
                    }

                    // The id chooses which preference mirrors the state; ids other than 1, 4 and 8
                    // save nothing.
                    when (model.id) {
                        1 -> {
                            val prefs = fragment.prefs
                            val locked = state.isLocked
                            if (locked != null) {
                                // Auto sync is saved only for a non-null state, and the analytics
                                // value is read back from prefs after the write.
                                prefs.editor?.putBoolean("AL_AUTO_SYNC", locked)
                                prefs.editor?.commit()
                            }
                            AnalyticsLogger.logFeatureToggle(
                                "Auto Sync",
                                fragment.prefs.isAutoSync == true
                            )
                            // The status line becomes visible, and its selected flag and text
                            // follow the state: enabled text for true, touch-to-disable text for
                            // false or null.
                            itemBinding.titleStatus.visibility = View.VISIBLE
                            val enabled = state.isLocked == true
                            val summary = itemBinding.titleStatus
                            summary.isSelected = enabled
                            summary.text = fragment.getString(
                                if (state.isLocked == true) {
                                    R.string.setting_enabled_message_text
                                } else {
                                    R.string.touch_to_disable_message_text
                                }
                            )
                        }
                        4 -> {
                            val prefs = fragment.prefs
                            // A null state is saved as false here and in the delayed-lock branch.
                            val locked = state.isLocked == true
                            prefs.editor?.putBoolean("LOCK_RECENT_APP_MENU", locked)
                            prefs.editor?.commit()
                            AnalyticsLogger.logFeatureToggle(
                                "Lock Recent Apps",
                                fragment.prefs.lockRecentAppMenu
                            )
                        }
                        8 -> {
                            val prefs = fragment.prefs
                            val locked = state.isLocked == true
                            prefs.setLockDelay(locked)
                            AnalyticsLogger.logFeatureToggle(
                                "Delayed Lock",
                                fragment.prefs.isLockDelay
                            )
                        }
                    }
                }

                // Services restart after every toggle attempt, including the password early return
                // and when nothing was saved.
                val context = fragment.context
                if (context != null) {
                    ServiceStarter.startServices(context)
                }
            }
        }
    }

    /**
     * Bits are read and cleared under the lock, so a variable set during this pass sets fresh bits
     * and schedules another pass instead of being lost.
     */
    override fun executeBindings() {
        var flags: Long
        synchronized(this) {
            flags = mDirtyFlags
            mDirtyFlags = 0L
        }

        val model = itemModel
        // Mask 5 covers bit 1 (item model) and bit 4 (full rebind).
        val dirty = flags and 5L

        var showSwitchValue: Boolean? = null
        var titleValue: String?
        var descText: String?
        var showSwitch: Boolean
        var imageRes: Int
        var isLocked: Boolean
        var hideArrow: Boolean
        var iconVisibility: Int
        var switchVisibility: Int

        if (dirty != 0L) {
            var icon: Int? = null
            var showArrow: Boolean? = null
            var locked: Boolean? = null
            if (model != null) {
                showSwitchValue = model.showSwitch
                icon = model.icon
                descText = model.description
                titleValue = model.title
                showArrow = model.isShowArrow
                locked = model.isLocked
            } else {
                titleValue = null
                descText = null
            }

            // safeUnbox turns null into false or 0, so a missing model gives icon 0, no switch, no
            // arrow and unchecked.
            showSwitch = ViewDataBinding.safeUnbox(showSwitchValue)
            imageRes = ViewDataBinding.safeUnbox(icon)
            val isArrowVisible = ViewDataBinding.safeUnbox(showArrow)
            isLocked = ViewDataBinding.safeUnbox(locked)

            if (dirty != 0L) {
                flags = flags or if (showSwitch) 1024L else 512L
            }

            if ((flags and 5L) != 0L) {
                flags = flags or if (isArrowVisible) 256L else 128L
            }

            // 0 is View.VISIBLE and 8 is View.GONE: the switch shows only when showSwitch is true,
            // and the arrow only when isShowArrow is true.
            switchVisibility = if (showSwitch) 0 else 8
            iconVisibility = if (isArrowVisible) 0 else 8
            hideArrow = !isArrowVisible

            if ((flags and 5L) != 0L) {
                flags = flags or if (hideArrow) 64L else 32L
            }
        } else {
            // These defaults never reach the views, because both writing blocks below need a bit
            // from mask 5, which this branch lacks.
            titleValue = null
            descText = null
            isLocked = false
            switchVisibility = 0
            showSwitch = false
            hideArrow = false
            imageRes = 0
            iconVisibility = 0
        }

        // The check icon shows only when the arrow is hidden and no switch is shown. For example,
        // showSwitch false and isShowArrow false give hideArrow true, bit 64, showCheck true and
        // checkVisibility 0.
        var showCheck = if ((flags and 64L) != 0L) !showSwitch else false

        val checkDirty = flags and 5L
        var checkVisibility = 0
        if (checkDirty != 0L) {
            if (!hideArrow) {
                showCheck = false
            }
            if (checkDirty != 0L) {
                flags = flags or if (showCheck) 16L else 8L
            }
            checkVisibility = if (showCheck) 0 else 8
        }

        if ((flags and 5L) != 0L) {
            iconView.visibility = iconVisibility
            checkIcon.visibility = checkVisibility
            // The switch's checked state follows the model's locked flag, not the holder state
            // that onClick flips.
            ImageTintUtils.setIcon(editIcon, imageRes)
            CheckedBindingAdapter.setChecked(toggleSwitch, isLocked)
            toggleSwitch.visibility = switchVisibility
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleText, titleValue)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(statusText, descText)
        }

        // Listeners are attached only on a full rebind, which init requests once.
        if ((flags and 4L) != 0L) {
            checkIcon.setOnClickListener(mRowCallback)
            rootLayout.setOnClickListener(mToggleCallback)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) return true
        }
        return false
    }

    /**
     * Replaces all bits with 4 instead of adding to them; bit 4 passes every mask, so all views
     * and both listeners are rewritten.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4L
        }
        requestRebind()
    }

    /**
     * No observable fields are registered, so a field change never needs a rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    /**
     * mapBindings walks the view tree and fills a 10-slot array that the private constructor
     * unpacks by index.
     */
    constructor(view: View) : this(view, androidx.databinding.MapperAccess.mapBindings(view, 10, null, viewIdToIndex))

    init {
        val barrier = os[9] as Barrier

        // Each bound view's tag is cleared once it is mapped, and setRootTag later tags the root
        // with this binding.
        iconView.setTag(null)

        checkIcon.setTag(null)

        editIcon.setTag(null)

        (os[0] as ConstraintLayout).setTag(null)

        rootLayout = os[1] as ConstraintLayout
        rootLayout.setTag(null)

        toggleSwitch.setTag(null)

        titleText.setTag(null)

        statusText.setTag(null)

        setRootTag(view)

        // Both listeners are created before invalidateAll, because the pass it requests attaches
        // them.
        mToggleCallback = ClickListener(this, 1)

        mRowCallback = ClickListener(this, 2)
        invalidateAll()
    }
}
