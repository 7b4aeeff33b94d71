// Stand-in for Firebase Crashlytics' MissingNativeComponent (internal, not served): no native crash
// handler is present, so no session has native crash data.
package storage;

public final class NativeComponent {
    public boolean c(String sessionId) {
        return false;
    }
}
