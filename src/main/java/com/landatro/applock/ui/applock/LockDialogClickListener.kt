/*
 * A single click listener class shared by LockDialog's views, where the action code fixed at
 * construction picks the response. Action 0 ends any fingerprint flow and hands PIN handling to a
 * new PinViewListener. Action 1 applies the chosen pause or removal. Other codes forward
 * knock-code taps, close the lock, or toggle the pause panel. Follow-up steps run in main-thread
 * coroutines through setupListenerStep12 and setupListenerStep6.
 */
package com.landatro.applock.ui.applock

import com.landatro.applock.R
import android.view.View
import androidx.core.view.isVisible
import com.landatro.applock.utils.CommonUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LockDialogClickListener(private val lockDialog: LockDialog, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            // Dismisses the shared fingerprint listener with an error before installing a fresh
            // PinViewListener for this dialog, then continues in setupListenerStep12.
            0 -> {
                lockDialog.binding.tvFingerPrintTitle.visibility = View.VISIBLE
                FingerPrintActivity.fingerprintActionListener?.dismissWithError()
                FingerPrintActivity.pinViewListener = PinViewListener(lockDialog)
                CoroutineScope(Dispatchers.Main).launch {
                    setupListenerStep12(lockDialog)
                }
            }
            1 -> {
                lockDialog.binding.clPauseLock.visibility = View.GONE
                // With radioTwo checked only pendingAuth is set. Otherwise the time of the adapter
                // item marked selected becomes the unlock request, with radioOne's state as
                // isCurrentApp. When no item is selected, toStringSafe receives null.
                val content: String = if (lockDialog.binding.radioTwo.isChecked) {
                    lockDialog.pendingAuth = true
                    lockDialog.context.getString(R.string.lock_removed_for_app)
                } else {
                    // Selected Time from Adapter
                    lockDialog.unlockRequest = DelayTimeModel(
                        CommonUtils.toStringSafe(lockDialog.adapter.selection?.items?.find { it.isSelected }?.time),
                        lockDialog.binding.radioOne.isChecked
                    )
                    lockDialog.context.getString(R.string.lock_paused_for_time, lockDialog.unlockRequest?.time)
                }
                lockDialog.binding.labelSeven.setText(content)
                CoroutineScope(Dispatchers.Main).launch {
                    setupListenerStep6(lockDialog)
                }
            }
            // Actions 2, 6, 7 and 8 pass knock positions 1 to 4. Actions 3, 4 and 5 all close the
            // lock with true.
            2 -> lockDialog.onKnockCodeTap(1)
            3 -> lockDialog.onLockClosed(true)
            4 -> lockDialog.onLockClosed(true)
            5 -> lockDialog.onLockClosed(true)
            6 -> lockDialog.onKnockCodeTap(2)
            7 -> lockDialog.onKnockCodeTap(3)
            8 -> lockDialog.onKnockCodeTap(4)
            // Actions 9 and 10 toggle the pause panel only while canGoBack is true. Any unlisted
            // action hides the panel.
            9 -> if (lockDialog.canGoBack) {
                lockDialog.binding.clPauseLock.isVisible = !lockDialog.binding.clPauseLock.isVisible
            }
            10 -> if (lockDialog.canGoBack) {
                lockDialog.binding.clPauseLock.isVisible = !lockDialog.binding.clPauseLock.isVisible
            }
            else -> lockDialog.binding.clPauseLock.visibility = View.GONE
        }
    }
}
