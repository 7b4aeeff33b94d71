package com.landatro.applock.ui.notfication_messages

import com.landatro.applock.R
import android.graphics.Color
import app.model.AppsModel

/**
 * The app picked in SelectAppBottomSheet: its icon and name go to the app selector and its
 * messages are loaded.
 */
class AppSelectedCallback(private val fragment: NotificationMessagesFragment) : (AppsModel) -> Unit {
    override fun invoke(app: AppsModel) {
        fragment.selectedPackageName = app.packageName
        try {
            fragment.binding.ivAppIcon.setImageDrawable(
                fragment.context?.packageManager?.getApplicationIcon(app.packageName)
            )
        } catch (e: Exception) {
            fragment.binding.ivAppIcon.setImageResource(R.drawable.ic_default_app)
        }
        fragment.binding.tvAppName.text = app.appName
        fragment.binding.tvAppName.setTextColor(Color.parseColor("#000000"))
        fragment.viewModel.getAllMessages(packageName = fragment.selectedPackageName)
    }
}
