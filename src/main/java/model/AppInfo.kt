package model

/** The app pickers' name for [com.landatro.applock.utils.AppInfo]; one class. */
typealias AppInfo = com.landatro.applock.utils.AppInfo
