// Stand-in for Firebase Crashlytics' SessionReportingCoordinator (internal, not served): holds the
// report persistence.
package storage;

public final class ReportingCoordinator {
    public Object b = new SortedKeys();
}
