/*
 * Narrows the bottom sheet's stored app list after every edit of the search text and hands the
 * matches to the sheet's adapter. It then launches the sheet's onListFiltered in a coroutine on
 * the sheet's lifecycle scope. The unfiltered list is read from existingAppList each time, so
 * deleting characters widens the results again.
 */
package com.landatro.applock.ui.schedule

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.measurement.internal.B_2
import com.yogeshpaliyal.universal_adapter.adapter.j_2
import kotlinx.coroutines.launch

class AppSearchWatcher(private val sheet: SelectAppBottomSheet) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        // SelectAppBottomSheet: filter apps by search text
        s.toString()
        // Matching ignores case and checks for a substring of appName. Apps with a null name never
        // match, and empty text matches every app that has a name.
        val filteredList = sheet.existingAppList.filter {
            s != null && (it.appName?.contains(s, true) ?: false)
        }
        sheet.adapter.c(B_2.h(filteredList))
        sheet.lifecycleScope.launch {
            sheet.onListFiltered()
        }
    }
}
