// Stand-in for Firebase Crashlytics' CrashlyticsReportPersistence (internal, not served): the ids
// of the open sessions, kept sorted in memory.
package storage;

import java.util.NavigableSet;
import java.util.TreeSet;

public final class SortedKeys {
    private final TreeSet<String> keys = new TreeSet<>();

    public NavigableSet<String> keys() {
        return keys;
    }
}
