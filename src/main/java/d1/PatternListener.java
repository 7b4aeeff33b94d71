package d1;

import java.util.ArrayList;

/**
 * Told by PatternLockView of the cells drawn; each list holds PatternLockView.Dot items in the
 * order they were drawn and is a copy the listener may keep.
 */
public interface PatternListener {
    /** The grid was cleared. */
    void onPatternCleared();

    /** A cell was added while the finger is still down. */
    void onPatternCellAdded(ArrayList<?> pattern);

    /** The finger was lifted; pattern is the finished pattern. */
    void onPatternChanged(ArrayList<?> pattern);
}
