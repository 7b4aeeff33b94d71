// Stand-in for Firestore's SetOptions (firebase-firestore, not served), under the name its callers
// use: c is SetOptions.merge().
package com.google.firebase.firestore;

public final class E_2 {
    public static final E_2 c = new E_2(true);

    public final boolean a;

    private E_2(boolean merge) {
        this.a = merge;
    }
}
