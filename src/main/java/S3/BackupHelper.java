package S3;

import com.landatro.applock.patternlockview.PatternLockView;

import java.util.List;

public final class BackupHelper {
    private BackupHelper() {
    }

    /**
     * Writes each cell of the pattern as its number on the grid (row * dot count + column, counted
     * from 0 at the top left), so an "L" drawn on a 3 x 3 grid is "03678".
     */
    public static String patternToString(PatternLockView view, List<?> pattern) {
        StringBuilder builder = new StringBuilder();
        for (Object item : pattern) {
            PatternLockView.Dot dot = (PatternLockView.Dot) item;
            builder.append(dot.row * view.getDotCount() + dot.column);
        }
        return builder.toString();
    }
}
