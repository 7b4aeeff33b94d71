package app.ui

import android.widget.ImageView

/** Shows the lock theme's drawable ([app.theme.ThemeResolver.resolveTheme]) in this view. */
fun ImageView.setImageTint(drawableRes: Int) {
    setImageResource(drawableRes)
}
