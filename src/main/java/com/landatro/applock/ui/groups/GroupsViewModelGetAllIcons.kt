/*
 * Publishes the fixed toolbar icon set to the icons LiveData on the view model's scope.
 */
package com.landatro.applock.ui.groups

import androidx.lifecycle.viewModelScope
import com.landatro.applock.utils.AppConstants
import kotlinx.coroutines.launch

fun GroupsViewModel.getAllIcons() {
    viewModelScope.launch {
        mutableIcons.setValue(AppConstants.getToolbarIconItems())
    }
}
