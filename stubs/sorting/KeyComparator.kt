// Stand-in for Firebase Crashlytics' comparator of custom attributes by key (kind 4 in the merged lambda class).
package sorting

import crashreport.ClickListener

class KeyComparator(val kind: Int) : Comparator<ClickListener> {
    override fun compare(a: ClickListener, b: ClickListener): Int = a.key.compareTo(b.key)
}
