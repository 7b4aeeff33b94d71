// Stand-in for Firebase Auth's FirebaseAuth (firebase-auth, not served). Sign-in is not rebuilt: no
// user is signed in (f, the current user, stays null) and signing in with a credential fails with a
// FirebaseException saying so, unless a test has put a user in testUser: then signing in signs that
// user in. e(credential) is signInWithCredential under the name some
// callers use (it returns a raw Task, as those callers take it).
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;

public final class FirebaseAuth {
    private static FirebaseAuth instance;

    /** The signed-in user; always null here. */
    public FirebaseUser f;

    private FirebaseAuth() {
    }

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public FirebaseUser getCurrentUser() {
        return f;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        FirebaseUser user = testUser;
        if (user != null) {
            f = user;
            AuthResult result = () -> user;
            return Tasks.forResult(result);
        }
        return Tasks.forException(new FirebaseException(
                "Firebase Auth is not available in this build: cannot sign in with " + credential.getProvider()));
    }

    @SuppressWarnings("rawtypes")
    public Task e(AuthCredential credential) {
        return signInWithCredential(credential);
    }

    /** The user a test signs in as (null: signing in fails). */
    public static FirebaseUser testUser;
}
