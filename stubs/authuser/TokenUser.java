// Stand-in for Firebase Auth's signed-in user class as the merged code names it (authuser.TokenUser;
// firebase-auth is not served): a FirebaseUser whose profile carries its uid.
package authuser;

import com.google.firebase.auth.FirebaseUser;

public abstract class TokenUser extends FirebaseUser {
    /** The user's profile as Firebase keeps it. */
    public final Profile profile = new Profile();

    public final class Profile {
        public String getUid() {
            return TokenUser.this.getUid();
        }
    }
}
