// Stand-in for Firebase Crashlytics' FileLogStore (internal, not served): keeps the log lines in
// memory; nothing is written or sent anywhere.
package records;

import java.util.ArrayList;
import java.util.List;

public final class RecordStore {
    private final List<String> lines = new ArrayList<>();

    public synchronized void write(String value, long timestamp) {
        lines.add(timestamp + " " + value);
    }
}
