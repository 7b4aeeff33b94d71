/*
 * Holds the views of the activity_themes layout, including an included toolbar binding, along with
 * a ThemesViewModel set through the abstract setTheme; two inflate overloads create it through
 * DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.landatro.applock.ui.themes.ThemesViewModel;
import com.google.android.material.textview.MaterialTextView;

public abstract class ThemeItemBinding extends ViewDataBinding {

    public static final int sVersion;

    public ThemesViewModel mTheme;
    public final FrameLayout container;
    public final MaterialTextView titleView;
    public final FrameLayout footer;
    public final MaterialTextView subtitleView;
    public final ToolbarBinding toolbar;

    static {
        sVersion = 0;
    }

    public abstract void setTheme(ThemesViewModel theme);

    public ThemeItemBinding(Object obj, View view,
                            FrameLayout container,
                            MaterialTextView titleView,
                            MaterialTextView subtitleView,
                            FrameLayout footer,
                            ToolbarBinding toolbar
    ) {
        // Three observed local fields are declared to ViewDataBinding for this layout.
        super(obj, view, 3);
        this.container = container;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.footer = footer;
        this.toolbar = toolbar;
    }

    // The generated inflaters: the layout this binding is made for, through DataBindingUtil.
    public static ThemeItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The result is cast to ThemeItemBinding on return, so a layout bound to another class
        // throws ClassCastException.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.landatro.applock.R.layout.activity_themes, root, attachToRoot);
    }

    public static ThemeItemBinding inflate(android.view.LayoutInflater inflater) {
        // A null root with attachToRoot false inflates the layout without attaching it to any
        // parent.
        return inflate(inflater, null, false);
    }

    // The view names the screens use for the fields above.
    public final FrameLayout getAdManagerAdView() {
        // Returns container under the name the screens use; it is the same FrameLayout as the
        // field.
        return container;
    }

    public final ThemesViewModel getTheme() {
        // Null until a subclass's setTheme stores a value.
        return mTheme;
    }
}
