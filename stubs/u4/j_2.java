// Stand-in for Firestore's callback executors (firebase-firestore, not served), under the name its
// caller uses: a runs each callback on the main thread.
package u4;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class j_2 {
    public static final Executor a = command -> new Handler(Looper.getMainLooper()).post(command);

    private j_2() {
    }
}
