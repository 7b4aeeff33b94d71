/*
 * Builds a platform big-picture notification style from the compat fields: the picture, an
 * optional large-icon override and, on API 31 and above, fixed collapsed-view settings.
 */
package app.support;

import android.app.Notification;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;

import androidx.core.graphics.drawable.IconCompat;

import notifications.BuilderAccessor;

public final class BigPictureStyle extends NotificationStyle {
    public IconCompat bigPicture;
    public IconCompat bigLargeIcon;
    public boolean hasLargeIcon;

    @Override
    public final String getStyleName() {
        return "androidx.core.app.NotificationCompat$BigPictureStyle";
    }

    @Override
    public final void buildStyle(BuilderAccessor builder) {
        int sdk = Build.VERSION.SDK_INT;
        // Constructing the style with the platform builder binds it to that builder, so nothing
        // needs to be returned.
        Notification.BigPictureStyle style = new Notification.BigPictureStyle((Notification.Builder) builder.platformBuilder)
                .setBigContentTitle(null);
        IconCompat icon = bigPicture;
        Context context = (Context) builder.context;
        if (icon != null) {
            if (sdk >= 31) {
                BigPictureApi31.setBigPicture(style, icons.IconConverter.toIcon(bigPicture, context));
            } else if (icon.getType() == 1) {
                IconCompat picture = bigPicture;
                int type = picture.mType;
                Bitmap bitmap;
                // When mType is -1 the stored object is used only if it is a Bitmap, otherwise
                // null; 5 converts an adaptive bitmap to a legacy one; any other type besides 1
                // throws.
                if (type == -1) {
                    Object source = picture.mObj1;
                    bitmap = source instanceof Bitmap ? (Bitmap) source : null;
                } else if (type != 1) {
                    if (type != 5) {
                        throw new IllegalStateException("called getBitmap() on " + picture);
                    }
                    bitmap = IconCompat.createLegacyIconFromAdaptiveIcon((Bitmap) picture.mObj1, true);
                } else {
                    bitmap = (Bitmap) picture.mObj1;
                }
                style = style.bigPicture(bitmap);
            }
        }
        // The override is applied only when hasLargeIcon is set; a null bigLargeIcon goes through
        // the Bitmap overload instead of the Icon one.
        if (hasLargeIcon) {
            icon = bigLargeIcon;
            if (icon == null) {
                BigPictureStyleHelper.setBigLargeIcon(style, null);
            } else {
                BigPictureApi23.setBigLargeIcon(style, icons.IconConverter.toIcon(bigLargeIcon, context));
            }
        }
        if (sdk >= 31) {
            BigPictureApi31.showBigPictureWhenCollapsed(style, false);
            BigPictureApi31.setContentDescription(style, null);
        }
    }
}
