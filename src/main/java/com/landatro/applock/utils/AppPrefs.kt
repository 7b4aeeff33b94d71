package com.landatro.applock.utils

import android.content.Context

/**
 * The name most callers use for [AppPreferences]: the same preferences file and members.
 */
class AppPrefs(context: Context) : AppPreferences(context)
