/*
 * Handles a tap on a schedule row's lock icon. An item that is already locked is unlocked through
 * the view model. Its local flag is flipped and the icon's selected state is updated straight
 * away.
 */
package com.landatro.applock.ui.schedule

import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import com.landatro.applock.ui.dashboard.DashboardActivity
import com.landatro.applock.utils.CommonUtils
import app.databinding.SchedulePickerBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.model.ScheduleModel
import navigation.SetPasswordNavigator

class LockToggleHandler(
    val fragment: ScheduleFragment,
    private val appItem: ScheduleModel,
    private val binding: SchedulePickerBinding
) {
    fun onLockClick(view: ImageView, app: ScheduleModel) {
        val f = fragment
        if (app.isLocked) {
            f.viewModel.setScheduleLocked(CommonUtils.toStringSafe(app.packageName), false)
            appItem.isLocked = !appItem.isLocked
            binding.iconView.setSelected(appItem.isLocked)
        } else if ((f.activity as? DashboardActivity)?.requestMissingPermissions() == true) {
            if (f.prefs.passwordType == -1) SetPasswordNavigator.startSetPasswordActivity(f.context, false)
            else f.lifecycleScope.launch(Dispatchers.IO) { f.onLockClickSuspend(binding, app, appItem) }
        }
    }
}
