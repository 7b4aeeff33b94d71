// Stand-in for Firestore's ListenerRegistration (firebase-firestore, not served): remove() stops the
// snapshot listener.
package com.google.firebase.firestore;

public interface ListenerRegistration {
    void remove();
}
