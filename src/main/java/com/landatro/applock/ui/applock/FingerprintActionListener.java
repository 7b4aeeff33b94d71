/*
 * Turns fingerprint results into lock-screen actions. Success cancels the authenticator and ends
 * the dialog held by FingerPrintActivity's static lockCover. Failure or cancel resets the
 * fingerprint view, and an error or lockout hides it. Each callback reads the static lockCover
 * afresh and skips the UI step when it is null. dismissWithError cancels both the
 * FingerprintAuthenticator and the BiometricPrompt before finishing the activity.
 */
package com.landatro.applock.ui.applock;

import androidx.biometric.BiometricFragment;
import androidx.fragment.app.FragmentManager;

import com.landatro.applock.extensions.FingerprintAuthenticator;
import com.landatro.applock.extensions.FingerprintCallbacks;

import app.proto.MiscUtils;

import androidx.biometric.BiometricPrompt;

public final class FingerprintActionListener implements FingerprintCallbacks {
    public final FingerPrintActivity activity;

    public FingerprintActionListener(final FingerPrintActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorHandled() {
        FingerprintActionListener handler = FingerPrintActivity.fallbackHandler;
        final PinViewListener lockCover = FingerPrintActivity.lockCover;
        if (lockCover != null) {
            lockCover.hideFingerprint();
        }
    }

    @Override
    public void onSucceeded() {
        // The authenticator is cancelled whether or not a lock cover exists.
        final FingerprintAuthenticator fingerprintAuth = activity.fingerprintAuth;
        if (fingerprintAuth != null) {
            fingerprintAuth.cancelAuthentication();
        }
        final PinViewListener lockCover = FingerPrintActivity.lockCover;
        if (lockCover != null) {
            final LockDialog dialog = lockCover.dialog;
            // skipRating picks between two endings: when it is set the dialog only stops its
            // alerts, otherwise onUnlocked runs.
            if (dialog.skipRating) {
                dialog.stopAlerts();
            } else {
                dialog.onUnlocked();
            }
        }
    }

    /**
     * Cancels both authentication paths, then finishes the activity. Any exception while
     * cancelling is swallowed so finish still runs.
     */
    public void dismissWithError() {
        final FingerPrintActivity activity = this.activity;
        final String tag = activity.tag;

        try {
            final FingerprintAuthenticator fingerprintAuth = activity.fingerprintAuth;
            if (fingerprintAuth != null) {
                fingerprintAuth.cancelAuthentication();
            }
            final BiometricPrompt fragmentHolder = activity.fragmentHolder;
            if (fragmentHolder != null) {
                fragmentHolder.cancelAuthentication();
            }
        }
        catch (Exception ignored) {

        }
        activity.finish();
    }

    @Override
    public void onFailed() {
        // Handled the same as onCancelled: stop the authenticator, then reset the fingerprint view
        // on the cover.
        final FingerprintAuthenticator fingerprintAuth = activity.fingerprintAuth;
        if (fingerprintAuth != null) {
            fingerprintAuth.cancelAuthentication();
        }
        final PinViewListener lockCover = FingerPrintActivity.lockCover;
        if (lockCover != null) {
            MiscUtils.resetFingerprintView(lockCover);
        }
    }

    @Override
    public void onCancelled() {
        final FingerprintAuthenticator fingerprintAuth = activity.fingerprintAuth;
        if (fingerprintAuth != null) {
            fingerprintAuth.cancelAuthentication();
        }
        final PinViewListener lockCover = FingerPrintActivity.lockCover;
        if (lockCover != null) {
            MiscUtils.resetFingerprintView(lockCover);
        }
    }

    @Override
    public void onLockout() {
        // Lockout hides the fingerprint view instead of resetting it, like onErrorHandled, and
        // leaves the authenticator untouched.
        FingerprintActionListener handler = FingerPrintActivity.fallbackHandler;
        final PinViewListener lockCover = FingerPrintActivity.lockCover;
        if (lockCover != null) {
            lockCover.hideFingerprint();
        }
    }

    /** The lock overlay went away: the fingerprint screen goes too. */
    public void dismiss() {
        // Delegates wholly to dismissWithError, so it also swallows cancellation errors before
        // finishing.
        dismissWithError();
    }
}
