package app.proto;

import android.content.Context;

/**
 * Static checks the generated components call.
 */
public final class MiscUtils {
    private MiscUtils() {
    }

    /**
     * A provided Context must not be null: a null one throws, as a non-nullable provider requires.
     */
    public static void checkNonNullContext(Context context) {
        if (context == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }

    /**
     * A failed or cancelled fingerprint on the lock overlay: its fingerprint hint shows again for
     * the next try.
     */
    public static void resetFingerprintView(com.landatro.applock.ui.applock.PinViewListener listener) {
        listener.resetFingerprint();
    }
}
