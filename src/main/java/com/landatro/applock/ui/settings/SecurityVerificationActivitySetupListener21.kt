package com.landatro.applock.ui.settings

import kotlinx.coroutines.CoroutineScope

// Coroutine body of the "send reset mail" click: sends the forget-password request.
internal class SecurityVerificationActivitySetupListener21(
    private val activity: SecurityVerificationActivity
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        activity.sendForgetPasswordRequest()
    }
}
