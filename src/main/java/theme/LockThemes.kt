package theme

import com.landatro.applock.R

/**
 * The lock-screen themes by their saved id ("LOCK_THEME"; the ids of LockThemesFragment's list).
 */
object LockThemes {
    /** The background drawable of a lock theme; an unknown id gives the default theme. */
    @JvmStatic
    fun backgroundFor(themeId: Int): Int = when (themeId) {
        2 -> R.drawable.lock_theme_pattern
        3 -> R.drawable.lock_theme_circle
        4 -> R.drawable.lock_theme_square
        5 -> R.drawable.lock_theme_focus
        6 -> R.drawable.lock_theme_urban
        7 -> R.drawable.lock_theme_steam
        8 -> R.drawable.lock_theme_party
        9 -> R.drawable.lock_theme_diamond
        10 -> R.drawable.lock_theme_gharry
        else -> R.drawable.lock_theme_default
    }
}
