package f1;

/**
 * The set-password screen's form of PinLockView's three entry events (see pinlock.PinEntryListener).
 */
public interface PasscodeListener {
    /** The passcode has reached its full length. */
    void onPasscodeEntered(String passcode);

    /** The last digit was deleted, so nothing is entered. */
    void onPasscodeCleared();

    /** A digit was added or deleted and the passcode is not yet complete. */
    void onPatternCountChanged(int count, String pattern);
}
