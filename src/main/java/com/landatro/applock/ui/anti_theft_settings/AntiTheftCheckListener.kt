package com.landatro.applock.ui.anti_theft_settings

import android.widget.CompoundButton
import com.landatro.applock.service.ServiceStarter

/**
 * Key selects the setting: 0 anti-motion, 1 anti-pickpocket, 2 intruder alert, any other intruder
 * photo. Each change is saved at once, and the services are started as the settings now ask.
 */
class AntiTheftCheckListener (val activity: AntiTheftSettingsActivity, val key: Int) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when(key){
            0 -> {
                activity.model.setAntiMotion(isChecked)
                activity.viewModel.saveAntiTheft(activity.model)

            }
            1 -> {
                activity.model.setAntiPickPocket(isChecked)
                activity.viewModel.saveAntiTheft(activity.model)

            }
            2 -> {
                activity.model.setIntruderAlert(isChecked)
                activity.viewModel.saveAntiTheft(activity.model)

            }
            else -> {
                activity.model.setIntruderPhoto(isChecked)
                activity.viewModel.saveAntiTheft(activity.model)

            }
        }
        ServiceStarter.startServices(activity)
    }
}
