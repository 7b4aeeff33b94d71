// Stand-in for play-services-auth's Auth API table under the name its callers use (o2 is no
// library package): a is Auth.GOOGLE_SIGN_IN_API of the served library.
package o2;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Api;

public final class a_2 {
    public static final Api<GoogleSignInOptions> a = Auth.GOOGLE_SIGN_IN_API;

    private a_2() {
    }
}
