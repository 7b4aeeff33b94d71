/*
 * Stateless function object that dismisses the alert sheet it receives.
 */
package com.landatro.applock.ui.bottomsheets

object ShowBottomAlertSheet5 : (com.landatro.applock.ui.bottomsheets.AlertBottomSheet) -> kotlin.Unit {
  override fun invoke(
    p1: AlertBottomSheet,
  ) = p1.dismiss()
}
