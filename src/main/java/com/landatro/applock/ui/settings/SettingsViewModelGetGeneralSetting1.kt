package com.landatro.applock.ui.settings

import kotlinx.coroutines.CoroutineScope
import app.model2.SettingsData

// Coroutine body that publishes the general settings list.
internal class SettingsViewModelGetGeneralSetting1(
    private val viewModel: SettingsViewModel,
    private val list: ArrayList<SettingsData>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.generalStore.value = list
    }
}
