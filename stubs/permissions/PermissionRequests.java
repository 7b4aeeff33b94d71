// Stand-in for androidx.core.app.ActivityCompat's runtime permission request, under the name the
// code calls it by (permissions.PermissionRequests); it hands on to the served core library.
package permissions;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

public final class PermissionRequests {
    private PermissionRequests() {
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
