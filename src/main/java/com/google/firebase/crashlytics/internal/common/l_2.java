/*
 * Writes string b with the long a into the record store reached through c.i.b, skipping the write
 * when c.n is non-null and its e flag is true, and always returns null.
 */
package com.google.firebase.crashlytics.internal.common;

import records.RecordStore;

import java.util.concurrent.Callable;

public final class l_2 implements Callable {

    public final n_2 c;
    public final long a;
    public final String b;

    public l_2(n_2 c, long a, String b) {
        this.c = c;
        this.a = a;
        this.b = b;
    }

    @Override
    public final Object call() {
        s_2 session = c.n;
        boolean isInitialSession = session != null && session.e.get();
        if (!isInitialSession) {
            RecordStore file =
                    (RecordStore) c.i.b;
            long t = a;
            String value = b;
            file.write(value, t);
        }
        return null;
    }
}
