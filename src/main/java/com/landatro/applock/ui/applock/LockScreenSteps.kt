package com.landatro.applock.ui.applock

// Steps the lock screens' listeners run in a coroutine.

/** Holding the fake cover: after two seconds it goes and the lock shows. */
suspend fun closeUnLockCover(lockDialog: LockDialog) {
    LockDialogCloseUnlockCover(lockDialog).run()
}

/** LockActivity's cover, held: after two seconds it goes. */
suspend fun setupListenerCoroutine(activity: LockActivity) {
    activity.hideLockInfo()
}

/** Back from fingerprint to the PIN/pattern: the lock view shows again. */
suspend fun setupListenerStep12(lockDialog: LockDialog) {
    lockDialog.updateViews()
    lockDialog.showLockView()
}

/** A pause was chosen: its notice (labelSeven, in clAlert) shows for two seconds. */
suspend fun setupListenerStep6(lockDialog: LockDialog) {
    LockDialogShowAlert(lockDialog).run()
}
