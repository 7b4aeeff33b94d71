// Stand-in for Firestore's DocumentSnapshot (firebase-firestore, not served), under the name its
// callers use: a copy of a document's fields at one moment (null data = no such document).
package com.google.firebase.firestore;

import java.util.Map;

public final class i_2 {
    private final String id;
    private final Map<String, Object> data;

    public i_2(String id, Map<String, Object> data) {
        this.id = id;
        this.data = data;
    }

    public String getId() {
        return id;
    }

    /** exists */
    public boolean a() {
        return data != null;
    }

    public Map<String, Object> getData() {
        return data;
    }

    public Object get(String field) {
        return data == null ? null : data.get(field);
    }
}
