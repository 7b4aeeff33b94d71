// Stand-in for Firebase Auth's GoogleAuthCredential as the merged code names it
// (credential.IdTokenCredential; firebase-auth is not served): a Google sign-in's id token and
// access token, handed to FirebaseAuth to sign in.
package credential;

import com.google.firebase.auth.AuthCredential;

public final class IdTokenCredential extends AuthCredential {
    public final String idToken;
    public final String accessToken;

    public IdTokenCredential(String idToken, String accessToken) {
        this.idToken = idToken;
        this.accessToken = accessToken;
    }

    @Override
    public String getProvider() {
        return "google.com";
    }
}
