/*
 * One TextWatcher serves four kinds of target, chosen by kind. Kind 0 re-queries the messages
 * fragment's view model, 1 updates a SearchView, 2 toggles a clear-text icon, and any other value
 * updates a TextInputLayout. The target's real type must match kind, or the cast throws
 * ClassCastException.
 */
package com.landatro.applock.ui.notfication_messages;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.appcompat.widget.SearchView;

import com.landatro.applock.ui.notification_old.NotificationViewModel;
import com.google.android.material.textfield.TextInputLayout;

import endicon.ClearTextIconDelegate;

public final class NotificationMessagesTextWatcher implements TextWatcher {
    // Chooses which kind of target this watcher serves in each callback
    public final int kind;
    public final Object target;

    public NotificationMessagesTextWatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (kind) {
            case 0:
                // Example: typing "ab" calls getAllMessages with the view model and "ab"; the null
                // and 2 arguments are passed unchanged on every edit.
                NotificationViewModel.getAllMessages(((NotificationMessagesFragment) this.target).getViewModel(), String.valueOf(editable), null, 2);
                return;
            case 1:
                break;
            case 2: {
                ClearTextIconDelegate delegate = (ClearTextIconDelegate) target;
                // With suffix text present, the icon is left as it is. Otherwise it shows only
                // when the field is focused and non-empty: focused with "a" shows it, and cleared
                // text hides it.
                if (delegate.textInputLayout.getSuffixText() != null) {
                    break;
                }
                delegate.setIconVisible(delegate.textInputLayout.hasFocus() && editable.length() > 0);
                break;
            }
            default: {
                TextInputLayout textInputLayout = (TextInputLayout) target;
                // The text length is forwarded only when the matching flag, w or D_3, is set.
                textInputLayout.s(!textInputLayout.Y0, false);
                if (textInputLayout.w) {
                    textInputLayout.n(editable.length());
                }
                if (textInputLayout.D_3) {
                    textInputLayout.t(editable.length());
                }
                return;
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        switch (kind) {
            case 0:
                break;
            case 1: {
                SearchView searchView = (SearchView) target;
                boolean isEmpty = TextUtils.isEmpty(searchView.l0 = searchView.C.getText());
                searchView.x(!isEmpty);
                // Visibility starts at 8 (View.GONE) and becomes 0 (View.VISIBLE) only for empty
                // text with k0 true and d0 false; in that case H is set to GONE instead.
                int visibility = 8;
                if (searchView.k0 && !searchView.d0 && isEmpty) {
                    searchView.H.setVisibility(8);
                    visibility = 0;
                }
                searchView.J.setVisibility(visibility);
                searchView.t();
                searchView.w();
                charSequence.toString();
                break;
            }
            default:
                return;
        }
    }

}
