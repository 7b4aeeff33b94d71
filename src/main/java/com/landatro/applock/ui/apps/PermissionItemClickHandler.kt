/*
 * On click, gives the sheet's listener the sheet's permission with a matching title (null if
 * none), then always dismisses the sheet.
 */
package com.landatro.applock.ui.apps

import app.model.PermissionModel

class PermissionItemClickHandler(private val sheet: MultiplePermissionBottomSheet) :
    Function1<PermissionModel, Unit> {
    override fun invoke(permission: PermissionModel) {
        sheet.listener?.bindApp(
            sheet,
            (sheet.getPermissions()?.firstOrNull { permission.title == it.title })
        )
        sheet.dismiss()
    }
}
