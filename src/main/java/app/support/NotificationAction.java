/*
 * Holds one notification action with a fixed drawable icon, a length-limited title, the given
 * pending intent and empty extras; it starts enabled and visible.
 */
package app.support;

import com.landatro.applock.R;
import android.app.PendingIntent;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

public final class NotificationAction {
    public final CharSequence title;
    public final PendingIntent intent;
    public boolean enabled;
    public IconCompat icon;
    public int iconResource;
    public final boolean visible;
    public final Bundle extras;

    public NotificationAction(String title, PendingIntent intent) {
        IconCompat icon = IconCompat.b(R.drawable.ic_grid);
        Bundle extras = new Bundle();
        this.enabled = true;
        this.icon = icon;
        // The resource id is copied only when getType() returns 2; otherwise iconResource keeps
        // its default of 0.
        if (icon.getType() == 2) {
            this.iconResource = icon.getResId();
        }
        this.title = NotificationBuilder.limitCharSequenceLength(title);
        this.intent = intent;
        this.extras = extras;
        this.visible = true;
        this.enabled = true;
    }
}
