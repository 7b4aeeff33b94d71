package patterndots;

/**
 * Drawing state of one PatternLockView cell.
 */
public class DotState {
    /** Radius factor of the dot; 1 is its normal size, animated when the cell is drawn. */
    public float scale = 1f;
}
