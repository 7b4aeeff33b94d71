/*
 * Runs a file task for a q_2 store chosen by opcode: 0 deletes one named file, and any other value
 * deletes another named file if it exists or else checks the first sorted key.
 */
package com.google.firebase.crashlytics.internal.common;

import android.util.Log;

import com.landatro.applock.ui.advance.AdvanceDialog;

import storage.Settings;
import storage.SortedKeys;

import java.io.File;
import java.util.NavigableSet;
import java.util.concurrent.Callable;

public final class p_2 implements Callable {

    public final int a;
    public final q_2 b;

    public p_2(q_2 store, int opcode) {
        this.a = opcode;
        this.b = store;
    }

    @Override
    public final Object call() {
        final q_2 fileStore = this.b;
        switch (a) {
            // The target is the name in e.name under the directory in e.settings.primary.
            // File.delete returns false when nothing was removed, and any exception also yields
            // FALSE.
            case 0: {
                Boolean deleted;
                try {
                    AdvanceDialog advanceDialog = fileStore.e;
                    Settings settings =
                            (Settings) advanceDialog.settings;
                    Object parent = advanceDialog.name;
                    File file = (File) settings.primary;
                    File file2 = new File(file, (String) parent);
                    deleted = file2.delete();
                } catch (Exception e) {
                    deleted = Boolean.FALSE;
                }
                return deleted;
            }

            default: {
                n_2 reportManager = fileStore.g;
                AdvanceDialog advanceDialog2 = reportManager.c;
                Settings settings2 =
                        (Settings) advanceDialog2.settings;
                Object encryptedData = advanceDialog2.name;
                File file5 = new File((File) settings2.primary, (String) encryptedData);
                boolean exists = file5.exists();
                // If the file exists, it is deleted and TRUE is returned whatever delete reports,
                // so j.c is not consulted.
                if (exists) {
                    boolean loggable = Log.isLoggable("FirebaseCrashlytics", 2);
                    Settings settings3 =
                            (Settings) advanceDialog2.settings;
                    File file6 = (File) settings3.primary;
                    File file7 = new File(file6, (String) encryptedData);
                    file7.delete();
                    return Boolean.TRUE;
                }

                SortedKeys store = (SortedKeys) reportManager.m.b;
                NavigableSet versionCodes = store.keys();
                // first() is the lowest key in the set's order and throws on an empty set, hence
                // the guard: an empty set gives null and the result is FALSE without calling j.c.
                String firstKey = versionCodes.isEmpty() ? null : (String) versionCodes.first();
                return Boolean.valueOf(firstKey != null && reportManager.j.c(firstKey));
            }
        }
    }
}
