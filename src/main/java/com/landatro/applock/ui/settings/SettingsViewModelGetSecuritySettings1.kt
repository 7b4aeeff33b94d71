package com.landatro.applock.ui.settings

import kotlinx.coroutines.CoroutineScope
import app.model2.SettingsData

// Coroutine body that publishes the security settings list.
internal class SettingsViewModelGetSecuritySettings1(
    private val viewModel: SettingsViewModel,
    private val list: ArrayList<SettingsData>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.securityStore.value = list
    }
}
