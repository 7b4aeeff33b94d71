package com.landatro.applock.utils

/**
 * Preference keys used through their name (toString()).
 */
enum class PrefKey {
    PASSWORD_PATTERN
}
