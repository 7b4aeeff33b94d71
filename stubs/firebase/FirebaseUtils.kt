// Stand-in for the Firebase/Google sign-in entry points under the name some callers use
// (firebase is no library package): hands on to c6.d_2, the holder of the app's Firestore users
// collection, and to GoogleSignIn.getSignedInAccountFromIntent.
package firebase

import android.content.Intent
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.tasks.Task

object FirebaseUtils {
    @JvmStatic
    fun getFirestore(): c6.d_2 = c6.d_2.n()

    @JvmStatic
    fun getSignedInAccountFromIntent(data: Intent?): Task<GoogleSignInAccount> = c6.d_2.o(data)
}
