/*
 * Callback pair: bindApp passes a bottom sheet with a PermissionModel, unbindApp the sheet alone.
 */
package com.landatro.applock.ui.apps;

import app.model.PermissionModel;

public interface AppsCallbacks {
    void bindApp(MultiplePermissionBottomSheet mMultipleBottomSheet, PermissionModel permissionModel);
    void unbindApp(MultiplePermissionBottomSheet mMultipleBottomSheet);
}
