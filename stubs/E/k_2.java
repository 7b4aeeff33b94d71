// Stand-in for androidx.core's ResourcesCompat as the merged code names it (E.k_2); a(res, id, theme)
// hands on to the served ResourcesCompat.getColor.
package E;

import android.content.res.Resources;

import androidx.core.content.res.ResourcesCompat;

public final class k_2 {
    private k_2() {
    }

    public static int a(Resources res, int id, Resources.Theme theme) {
        return ResourcesCompat.getColor(res, id, theme);
    }
}
