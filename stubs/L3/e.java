// Stand-in for Firebase Auth's FirebaseUser implementation (firebase-auth, not served), under the
// name its caller uses: b holds the user's profile (b.f = email).
package L3;

import android.net.Uri;

import com.google.firebase.auth.FirebaseUser;

public final class e extends FirebaseUser {
    public static final class Info {
        public final String a;
        public final String c;
        public final String d;
        public final String f;

        public Info(String uid, String displayName, String photoUrl, String email) {
            this.a = uid;
            this.c = displayName;
            this.d = photoUrl;
            this.f = email;
        }
    }

    public final Info b;

    public e(Info info) {
        this.b = info;
    }

    @Override
    public String getUid() {
        return b.a;
    }

    @Override
    public String getEmail() {
        return b.f;
    }

    @Override
    public String getDisplayName() {
        return b.c;
    }

    @Override
    public Uri getPhotoUrl() {
        return b.d == null ? null : Uri.parse(b.d);
    }
}
