// Stand-in for Firestore's FirebaseFirestore (firebase-firestore, not served): documents are kept in
// memory in this process, by path. A set is seen by later gets and by the document's snapshot
// listeners; nothing goes to the network.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

public final class FirebaseFirestore {
    private static FirebaseFirestore instance;

    private final Map<String, Map<String, Object>> documents = new HashMap<>();
    private final Map<String, List<Listener>> listeners = new HashMap<>();

    static final class Listener {
        final Executor executor;
        final EventListener<i_2> listener;

        Listener(Executor executor, EventListener<i_2> listener) {
            this.executor = executor;
            this.listener = listener;
        }
    }

    private FirebaseFirestore() {
    }

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    public CollectionReference collection(String path) {
        return new CollectionReference(this, path);
    }

    synchronized i_2 read(String path, String id) {
        Map<String, Object> data = documents.get(path);
        return new i_2(id, data == null ? null : new LinkedHashMap<>(data));
    }

    void write(String path, String id, Map<String, ?> data, boolean merge) {
        i_2 snapshot;
        List<Listener> targets;
        synchronized (this) {
            Map<String, Object> stored = merge ? documents.get(path) : null;
            Map<String, Object> next = stored == null ? new LinkedHashMap<>() : new LinkedHashMap<>(stored);
            // With merge, putAll replaces a stored nested map with the new one as a whole, whereas
            // Firestore's SetOptions.merge merges nested fields one by one.
            next.putAll(data);
            documents.put(path, next);
            snapshot = new i_2(id, new LinkedHashMap<>(next));
            targets = new ArrayList<>(listeners.getOrDefault(path, new ArrayList<>()));
        }
        for (Listener target : targets) {
            target.executor.execute(() -> target.listener.onEvent(snapshot, null));
        }
    }

    com.google.firebase.firestore.core.s_2 listen(String path, String id, Executor executor, EventListener<i_2> listener) {
        Listener entry = new Listener(executor, listener);
        i_2 snapshot;
        synchronized (this) {
            listeners.computeIfAbsent(path, key -> new ArrayList<>()).add(entry);
            snapshot = read(path, id);
        }
        executor.execute(() -> listener.onEvent(snapshot, null));
        return new com.google.firebase.firestore.core.s_2(() -> {
            synchronized (this) {
                List<Listener> list = listeners.get(path);
                if (list != null) {
                    list.remove(entry);
                }
            }
        });
    }
}
