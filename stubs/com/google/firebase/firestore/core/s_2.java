// Stand-in for Firestore's ListenerRegistration implementation (firebase-firestore, not served),
// under the name its caller uses: a() removes the snapshot listener.
package com.google.firebase.firestore.core;

import com.google.firebase.firestore.ListenerRegistration;

public final class s_2 implements ListenerRegistration {
    private final Runnable onRemove;

    public s_2(Runnable onRemove) {
        this.onRemove = onRemove;
    }

    public void a() {
        onRemove.run();
    }

    @Override
    public void remove() {
        a();
    }
}
