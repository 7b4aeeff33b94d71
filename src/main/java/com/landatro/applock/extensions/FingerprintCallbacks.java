/*
 * Outcomes from FingerprintAuthenticator: user cancel, lockout, shown error, failed match,
 * success.
 */
package com.landatro.applock.extensions;

public interface FingerprintCallbacks
{
    void onCancelled();
    void onErrorHandled();
    void onFailed();
    void onLockout();
    void onSucceeded();
}
