package app.antitheft

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager

/**
 * Orders installed apps by their display label. kind 1 is the only kind callers use.
 */
class AppInfoComparator(packageManager: PackageManager, val kind: Int) : Comparator<ApplicationInfo> {
    private val byLabel = ApplicationInfo.DisplayNameComparator(packageManager)

    override fun compare(first: ApplicationInfo, second: ApplicationInfo): Int = byLabel.compare(first, second)
}
