/*
 * Applies a lock tap to one row: it tells the view model to lock the app's package, flips the
 * item's isLocked flag, and sets the row's icon selected state to match that flag.
 */
package com.landatro.applock.ui.schedule

import com.landatro.applock.utils.CommonUtils
import app.databinding.SchedulePickerBinding
import app.model.ScheduleModel

internal class ScheduleLockClickAction(
    private val binding: SchedulePickerBinding,
    private val fragment: ScheduleFragment,
    private val app: ScheduleModel,
    private val item: ScheduleModel,
) {
    fun run() {
        val view = binding.iconView
        view.setSelected(!binding.avatarView.isSelected());
        fragment.viewModel.setScheduleLocked(CommonUtils.toStringSafe(
            app.packageName),
                true)
        item.isLocked = !item.isLocked
        binding.iconView.setSelected(item.isLocked)
    }
}
