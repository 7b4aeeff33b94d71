/*
 * Hooks a search field to AppsFragment: after each edit it sends the text and the fragment's
 * lockedTab flag to the view model's getLaunchableApps.
 */
package com.landatro.applock.ui.apps;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.lifecycle.ViewModelKt;


public final class SearchTextWatcher implements TextWatcher {

    public final AppsFragment fragment;

    public SearchTextWatcher(AppsFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        AppsViewModel viewModel = fragment.getViewModel();
        String query = String.valueOf(s);
        // Read at each edit, so a tab switch applies from the next keystroke.
        boolean lockedTab = fragment.lockedTab;
        // Reloads the launchable apps for the typed query in the view model's scope.
        viewModel.getLaunchableApps(query, lockedTab);
    }
}
