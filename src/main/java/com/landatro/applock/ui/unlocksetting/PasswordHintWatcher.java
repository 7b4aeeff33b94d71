/*
 * Saves the text of a password hint field to preferences on every text change, under the key
 * PASSWORD_HINT. Only onTextChanged does any work; the before and after callbacks are empty.
 */
package com.landatro.applock.ui.unlocksetting;

import android.content.SharedPreferences;
import android.text.Editable;
import android.text.TextWatcher;

import com.landatro.applock.utils.AppPreferences;

public final class PasswordHintWatcher implements TextWatcher {
    public final UnlockSettingsActivity activity;

    @Override
    public final void afterTextChanged(Editable s) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // If the activity has no preferences object, the change is dropped without any error.
        AppPreferences prefs = this.activity.getPrefs();
        if (prefs != null) {
            // String.valueOf turns a null sequence into the four-letter text "null" rather than
            // failing.
            String hint = String.valueOf(s);
            // The put and the commit each call getEditor separately. The hint is written only if
            // both calls return the same editor.
            SharedPreferences.Editor editor = prefs.getEditor();
            if (editor != null) {
                editor.putString("PASSWORD_HINT", hint);
            }
            SharedPreferences.Editor editor2 = prefs.getEditor();
            if (editor2 != null) {
                // commit writes synchronously on the calling thread, once for each text change.
                editor2.commit();
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public PasswordHintWatcher(UnlockSettingsActivity unlockSettingsActivity) {
        this.activity = unlockSettingsActivity;
    }
}
