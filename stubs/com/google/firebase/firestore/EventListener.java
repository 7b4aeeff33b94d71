// Stand-in for Firestore's EventListener (firebase-firestore, not served): gets each snapshot.
package com.google.firebase.firestore;

public interface EventListener<T> {
    void onEvent(T value, FirebaseFirestoreException error);
}
