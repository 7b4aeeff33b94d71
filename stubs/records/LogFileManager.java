// Stand-in for Firebase Crashlytics' LogFileManager (internal, not served): holds the current
// log store.
package records;

public final class LogFileManager {
    public Object b = new RecordStore();
}
