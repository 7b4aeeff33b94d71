/*
 * Static wrapper passing a Bitmap, possibly null, to the platform bigLargeIcon method.
 */
package app.support;

import android.app.Notification;
import android.graphics.Bitmap;

public abstract class BigPictureStyleHelper {
    public static void setBigLargeIcon(Notification.BigPictureStyle style, Bitmap b) {
        style.bigLargeIcon(b);
    }
}
