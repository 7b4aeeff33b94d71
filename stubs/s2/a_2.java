// Stand-in for play-services-auth's GoogleSignInClient under the name its callers use (s2 is no
// library package): hands on to the served GoogleSignIn.getClient(activity, options). c() is
// getSignInIntent().
package s2;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.Task;

public final class a_2 {
    private final GoogleSignInClient client;

    public a_2(Activity activity, Object api, GoogleSignInOptions options, Object exceptionMapper) {
        this.client = GoogleSignIn.getClient(activity, options);
    }

    public Task<Void> signOut() {
        return client.signOut();
    }

    public Intent getSignInIntent() {
        return client.getSignInIntent();
    }

    public Intent c() {
        return getSignInIntent();
    }
}
