package com.landatro.applock.ui.settings

/**
 * The after-ad step of a verified reset is ResetPasswordAction (set-password screen, then finish):
 * one class, two names.
 */
internal typealias SecurityVerificationActivityResetPassword1 = ResetPasswordAction
