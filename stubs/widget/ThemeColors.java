// Stand-in for AppCompat's ThemeUtils: its state sets are package-private in appcompat 1.3.1, so they
// are kept here; the colour look-ups call ThemeUtils.
package widget;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.appcompat.widget.ThemeUtils;

/**
 * Holds state sets for colour state lists and forwards each colour look-up unchanged to
 * AppCompat's ThemeUtils.
 */
public final class ThemeColors {
    public static final int[] DISABLED_STATE_SET = new int[]{-android.R.attr.state_enabled};
    public static final int[] FOCUSED_STATE_SET = new int[]{android.R.attr.state_focused};
    public static final int[] PRESSED_STATE_SET = new int[]{android.R.attr.state_pressed};
    public static final int[] CHECKED_STATE_SET = new int[]{android.R.attr.state_checked};
    public static final int[] EMPTY_STATE_SET = new int[0];

    private ThemeColors() {}

    public static int getThemeAttrColor(Context context, int attr) {
        return ThemeUtils.getThemeAttrColor(context, attr);
    }

    public static ColorStateList getThemeAttrColorStateList(Context context, int attr) {
        return ThemeUtils.getThemeAttrColorStateList(context, attr);
    }

    public static int getDisabledThemeAttrColor(Context context, int attr) {
        return ThemeUtils.getDisabledThemeAttrColor(context, attr);
    }
}
