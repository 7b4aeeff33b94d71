// Stand-in for Firebase Auth's GoogleAuthCredential (firebase-auth, not served), under the name its
// callers use: a Google ID token and/or access token.
package K3;

import com.google.firebase.auth.AuthCredential;

public final class k_2 extends AuthCredential {
    public final String a;
    public final String b;

    public k_2(String idToken, String accessToken) {
        this.a = idToken;
        this.b = accessToken;
    }

    @Override
    public String getProvider() {
        return "google.com";
    }
}
