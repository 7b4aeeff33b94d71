// Stand-in for appcompat's AppCompatResources.getDrawable as the merged code names it
// (app.compat.DrawableLoader); hands on to the served androidx.appcompat.content.res.AppCompatResources.
package app.compat;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

public final class DrawableLoader {
    private DrawableLoader() {
    }

    public static Drawable getDrawable(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }
}
