// Stand-in for Firestore's CollectionReference (firebase-firestore, not served): b(id) is document(id)
// under the name some callers use.
package com.google.firebase.firestore;

public final class CollectionReference {
    private final FirebaseFirestore firestore;
    private final String path;

    CollectionReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public h_2 document(String id) {
        return new h_2(firestore, path + "/" + id, id);
    }

    public h_2 b(String id) {
        return document(id);
    }
}
