/*
 * Toggles an app's notification lock from its row. It stores the flipped state for app's package
 * through the view model, then flips item's flag and sets the lock icon to match.
 */
package com.landatro.applock.ui.notification_old

import com.landatro.applock.utils.toStringSafe
import app.databinding.BaseImageTextBinding
import app.model.AppsModel

fun lockNotificationItem(
    binding: BaseImageTextBinding,
    activity: AppsNotificationActivity,
    app: AppsModel,
    item: AppsModel,
) {
    val toState = !binding.appIcon.isSelected
    binding.lockIcon.isSelected = toState

    // This stores the toggled item state that is applied below.
    activity.viewModel.setNotificationLocked(app.packageName.toStringSafe(), !item.isNotificationLocked)

    item.isNotificationLocked = !item.isNotificationLocked
    binding.lockIcon.isSelected = item.isNotificationLocked
}
