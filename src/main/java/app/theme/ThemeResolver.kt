package app.theme

import theme.LockThemes

/**
 * Resolves a saved lock theme ("LOCK_THEME") to what LockActivity shows behind its lock.
 */
object ThemeResolver {
    /** The theme's background drawable (see [LockThemes.backgroundFor]). */
    @JvmStatic
    fun resolveTheme(themeId: Int): Int = LockThemes.backgroundFor(themeId)
}
