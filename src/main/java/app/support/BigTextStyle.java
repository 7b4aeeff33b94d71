/*
 * Builds a platform big-text notification style from bigText and binds it to the builder's
 * platform builder; restoring from a bundle adds nothing beyond the base class.
 */
package app.support;

import android.app.Notification;
import android.os.Bundle;

import notifications.BuilderAccessor;

public final class BigTextStyle extends NotificationStyle {
    public CharSequence bigText;

    @Override
    public final String getStyleName() {
        return "androidx.core.app.NotificationCompat$BigTextStyle";
    }

    @Override
    public final void restoreFromBundle(Bundle extras) {
        super.restoreFromBundle(extras);
    }

    @Override
    public final void buildStyle(BuilderAccessor builder) {
        Notification.BigTextStyle style = new Notification.BigTextStyle(
                    (Notification.Builder) builder.platformBuilder).setBigContentTitle(null);
        // The title stays null, so only the body text is set.
        style.bigText(bigText);
    }
}
