// Stand-in for a merged class under the name its callers use (c6 is no library package): a
// BiometricPrompt authentication callback whose hooks are u (error), v (failed) and w (succeeded);
// n() the holder of the app's Firestore users collection (a()); o(intent) the served
// GoogleSignIn.getSignedInAccountFromIntent.
package c6;

import android.content.Intent;

import androidx.biometric.BiometricPrompt;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.FirebaseFirestore;

public class d_2 extends BiometricPrompt.AuthenticationCallback {
    private static d_2 instance;

    public static synchronized d_2 n() {
        if (instance == null) {
            instance = new d_2();
        }
        return instance;
    }

    public static Task<GoogleSignInAccount> o(Intent data) {
        return GoogleSignIn.getSignedInAccountFromIntent(data);
    }

    /** The users collection; each user's document is keyed as its caller chooses. */
    public CollectionReference a() {
        return FirebaseFirestore.getInstance().collection("users");
    }

    public void u(int errorCode, CharSequence errString) {
    }

    public void v() {
    }

    public void w(BiometricPrompt.AuthenticationResult result) {
    }

    @Override
    public final void onAuthenticationError(int errorCode, CharSequence errString) {
        u(errorCode, errString);
    }

    @Override
    public final void onAuthenticationFailed() {
        v();
    }

    @Override
    public final void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        w(result);
    }
}
