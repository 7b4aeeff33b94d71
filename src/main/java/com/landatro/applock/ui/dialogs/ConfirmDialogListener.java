/*
 * Single no-argument callback, onConfirm, for implementers to react to confirmation.
 */
package com.landatro.applock.ui.dialogs;

public interface ConfirmDialogListener {
    void onConfirm();
}
