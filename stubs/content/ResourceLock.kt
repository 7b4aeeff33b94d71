// Stand-in for AppCompat's AppCompatResources.sColorStateCacheLock (private in appcompat 1.3.1).
package content

object ResourceLock {
    @JvmField
    val lock = Any()
}
