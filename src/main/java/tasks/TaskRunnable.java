package tasks;

import com.landatro.applock.extensions.FingerprintAuthenticator;

/**
 * A posted task whose job is picked by kind. Kind 23 (FingerprintAuthenticator.resetTextRunnable)
 * clears the status text that an authentication error left.
 */
public final class TaskRunnable implements Runnable {
    public final Object owner;
    public final int kind;

    public TaskRunnable(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 23) {
            FingerprintAuthenticator authenticator = (FingerprintAuthenticator) owner;
            if (authenticator.statusText != null) {
                authenticator.statusText.setText("");
            }
        }
    }
}
