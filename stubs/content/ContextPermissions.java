// Stand-in for androidx.core.content.ContextCompat's permission check, under the name the code calls
// it by (content.ContextPermissions); it hands on to the served core library.
package content;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class ContextPermissions {
    private ContextPermissions() {
    }

    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
