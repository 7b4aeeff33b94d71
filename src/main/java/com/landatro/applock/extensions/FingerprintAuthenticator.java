/*
 * Runs a fingerprint scan through FingerprintManager and reports the outcome to a
 * FingerprintCallbacks listener and an optional status TextView. startAuthentication prepares an
 * AndroidKeyStore AES key and cipher, then starts the scan with a CancellationSignal kept in a
 * field, which cancelAuthentication or stopListening uses to end it. The four framework callbacks
 * update the status text and call the listener. The cancelled flag keeps the error produced by a
 * deliberate cancel off the screen, and after an error a runnable posted 1600 ms later resets the
 * text.
 */
package com.landatro.applock.extensions;

import com.landatro.applock.R;
import tasks.TaskRunnable;

import android.content.res.Resources;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.security.keystore.KeyProperties;
import android.widget.TextView;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.Objects;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

public final class FingerprintAuthenticator extends FingerprintManager.AuthenticationCallback {
    public Cipher cipher;
    public FingerprintManager.CryptoObject cryptoObject;  public final FingerprintManager fingerprintManager;
    /**
     * Set by cancelAuthentication and cleared by each startAuthentication; while true,
     * onAuthenticationError skips its text and onErrorHandled.
     */
    public boolean cancelled;
    public final FingerprintCallbacks listener;  public KeyStore keyStore;  public final TextView statusText;
    public CancellationSignal cancellationSignal;
    /**
     * Posted 1600 ms after an error message is shown and removed on success.
     */
    public final TaskRunnable resetTextRunnable = new TaskRunnable(this, 23);

    /**
     * Does nothing, and no callback follows, when the manager is null, has no hardware or has no
     * enrolled fingerprints. Each run replaces the cancellation signal and clears cancelled.
     */
    public final void startAuthentication(FingerprintManager.CryptoObject cryptoObject) {
        FingerprintManager fingerprintManager = this.fingerprintManager;
        if (fingerprintManager != null) {
            if (fingerprintManager.isHardwareDetected() && fingerprintManager.hasEnrolledFingerprints()) {
                CancellationSignal cancellationSignal = new CancellationSignal();
                this.cancellationSignal = cancellationSignal;
                this.cryptoObject = cryptoObject;  this.cancelled = false;
                KeyGenerator keyGenerator = null;
                try {
                    // Each set-up step catches and prints its own exceptions and then goes on with
                    // whatever it obtained.
                    this.keyStore = KeyStore.getInstance("AndroidKeyStore");
                } catch (Exception e){
                    e.printStackTrace();
                }
                try {
                    keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
                }catch (NoSuchAlgorithmException | NoSuchProviderException e){
                    e.printStackTrace();
                }
                try {
                    keyStore.load(null);
                    // The key under alias APPLOCK is generated on every call, needs user
                    // authentication before use, and uses CBC with PKCS7 padding to match the
                    // cipher built below.
                    keyGenerator.init(new KeyGenParameterSpec.Builder("APPLOCK", KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                            .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                            .setUserAuthenticationRequired(true)
                            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                            .build());
                    keyGenerator.generateKey();

                }catch (NoSuchAlgorithmException | InvalidAlgorithmParameterException | CertificateException | IOException exc){
                    exc.printStackTrace();
                }
                try {
                    cipher = Cipher.getInstance( KeyProperties.KEY_ALGORITHM_AES + "/"
                        +  KeyProperties.BLOCK_MODE_CBC + "/"
                        +  KeyProperties.ENCRYPTION_PADDING_PKCS7);

                } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
                    e.printStackTrace();
                }
                // Stays null if the key or cipher cannot be set up, and the scan then uses the
                // CryptoObject passed in.
                FingerprintManager.CryptoObject cryptoObject2 = null;
                // KeyPermanentlyInvalidatedException extends InvalidKeyException, so it must be
                // caught before the multi-catch; it is swallowed and cryptoObject2 stays null.
                try {
                    keyStore.load(null);
                    SecretKey key = (SecretKey)keyStore.getKey("APPLOCK",null);
                    cipher.init(Cipher.ENCRYPT_MODE, key);
                    cryptoObject2 = new FingerprintManager.CryptoObject(cipher);
                } catch (KeyPermanentlyInvalidatedException e){

                    // thrown when the enrolled fingerprints change
                } catch (KeyStoreException | CertificateException
                         | UnrecoverableKeyException | IOException
                         | NoSuchAlgorithmException | InvalidKeyException e) {
                    e.printStackTrace();
                }
                // With a null handler the framework delivers the callbacks below on the main
                // looper.
                fingerprintManager.authenticate((cryptoObject2 != null) ? cryptoObject2 : cryptoObject, this.cancellationSignal, 0, this, null);
            }
        }
    }

    /**
     * A second call, or a call before any scan, does nothing because the signal is nulled.
     * cancelled is set before cancel() so the resulting error callback stays silent.
     */
    public final void cancelAuthentication() {
        CancellationSignal cancellationSignal = this.cancellationSignal;
        if (cancellationSignal != null) {
            this.cancelled = true;
            cancellationSignal.cancel();
            this.cancellationSignal = null;
        }
    }

    @Override
    public final void onAuthenticationError(int errorCode, CharSequence errString) {
        Objects.toString(errString);
        FingerprintCallbacks listener = this.listener;
        // 10 is FINGERPRINT_ERROR_USER_CANCELED; 7 and 9 are the temporary and permanent lockouts.
        // These listener calls happen even after cancelAuthentication.
        if (errorCode == 10) {
            listener.onCancelled();
        } else if (errorCode == 7 || errorCode == 9) {
            listener.onLockout();
        }
        if (!this.cancelled) {
            TextView textView = this.statusText;
            if (textView != null) {
                textView.setText(errString);
                Resources resources = textView.getResources();
                textView.setTextColor(resources.getColor(R.color.fingerprint_status, null));
                TaskRunnable resetRunnable = this.resetTextRunnable;
                // Removing first leaves a single pending reset, timed from the latest error.
                textView.removeCallbacks(resetRunnable);
                textView.postDelayed(resetRunnable, 1600);
            }
            listener.onErrorHandled();
        }
    }

    @Override
    public final void onAuthenticationFailed() {
        // No reset is posted after a failed match, so this text stays until the next callback.
        this.listener.onFailed();
        TextView textView = this.statusText;
        if (textView != null) {
            Resources resources = textView.getResources();
            textView.setTextColor(resources.getColor(R.color.fingerprint_status, null));
            textView.setText(textView.getContext().getString(R.string.fingerprint_not_recognized));
        }
    }

    @Override
    public final void onAuthenticationHelp(int helpCode, CharSequence helpString) {
        Objects.toString(helpString);
        TextView textView = this.statusText;
        if (textView != null) {
            // Help messages only change the text; the listener is not told.
            textView.setText(helpString);
            Resources resources = textView.getResources();
            textView.setTextColor(resources.getColor(R.color.fingerprint_status, null));
        }
    }

    @Override
    public final void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        TextView textView = this.statusText;
        if (textView != null) {
            // Drops any pending reset so it cannot overwrite the recognized message.
            textView.removeCallbacks(this.resetTextRunnable);
            Resources resources = textView.getResources();
            textView.setTextColor(resources.getColor(R.color.fingerprint_status, null));
            textView.setText(textView.getContext().getString(R.string.fingerprint_recognized));
        }
        this.listener.onSucceeded();
    }

    /**
     * fingerprintManager and statusText may be null; startAuthentication and each callback check
     * them before use.
     */
    public FingerprintAuthenticator(FingerprintManager fingerprintManager, TextView statusText, FingerprintCallbacks listener) {
        super();
        this.fingerprintManager = fingerprintManager;
        this.statusText = statusText;
        this.listener = listener;
    }

    /** The lock screen's name for {@link #cancelAuthentication()}. */
    public final void stopListening() {
        cancelAuthentication();
    }
}
