package pinlock;

/**
 * Told by PinLockView of each change to the PIN being entered.
 */
public interface PinEntryListener {
    /** The PIN has reached its full length. */
    void onPinSubmitted(String pin);

    /** The last digit was deleted, so nothing is entered. */
    void onIdle();

    /** A digit was added or deleted and the PIN is not yet complete. */
    void onPinEntered(int length, String intermediatePin);
}
