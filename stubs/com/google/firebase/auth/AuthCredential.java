// Stand-in for Firebase Auth's AuthCredential (firebase-auth, not served): a credential for a sign-in
// provider.
package com.google.firebase.auth;

public abstract class AuthCredential {
    public abstract String getProvider();
}
