// Stand-in for Firebase Crashlytics' FileStore (internal, not served): the folder its files live in.
package storage;

public final class Settings {
    public Object primary;
}
