package images;

import android.widget.ImageView;

/**
 * Binding adapters for the bindings' image views.
 */
public final class ImageTintUtils {
    private ImageTintUtils() {
    }

    /** Shows the drawable resource iconRes; 0 clears the image. */
    public static void setIcon(ImageView view, int iconRes) {
        view.setImageResource(iconRes);
    }

    /** Shows the image file at path (an intruder photo). */
    public static void loadImage(ImageView view, String path) {
        com.bumptech.glide.Glide.with(view).load(new java.io.File(path)).into(view);
    }
}
