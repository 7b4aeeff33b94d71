// Stand-in for Firestore's DocumentReference (firebase-firestore, not served), under the name its
// callers use (DocumentReference is an alias of it): c() is get(), d(data, options) set(data,
// options), a(executor, metadataChanges, listener) addSnapshotListener. The document lives in the
// in-memory FirebaseFirestore stand-in; tasks complete at once.
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;
import java.util.concurrent.Executor;

public final class h_2 {
    private final FirebaseFirestore firestore;
    private final String path;
    private final String id;

    h_2(FirebaseFirestore firestore, String path, String id) {
        this.firestore = firestore;
        this.path = path;
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public String getPath() {
        return path;
    }

    public Task<i_2> c() {
        return Tasks.forResult(firestore.read(path, id));
    }

    public Task<i_2> get() {
        return c();
    }

    public Task<Void> d(Map<String, ?> data, E_2 options) {
        firestore.write(path, id, data, options.a);
        return Tasks.forResult(null);
    }

    public Task<Void> set(Map<String, ?> data) {
        firestore.write(path, id, data, false);
        return Tasks.forResult(null);
    }

    public com.google.firebase.firestore.core.s_2 a(Executor executor, MetadataChanges metadataChanges,
            EventListener<i_2> listener) {
        return firestore.listen(path, id, executor, listener);
    }

    public ListenerRegistration addSnapshotListener(EventListener<i_2> listener) {
        Handler main = new Handler(Looper.getMainLooper());
        return a(main::post, MetadataChanges.EXCLUDE, listener);
    }
}
