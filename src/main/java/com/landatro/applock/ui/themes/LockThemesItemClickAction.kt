/*
 * Runs when a lock theme item is clicked. It flags only the clicked id as selected, passes the
 * data back to mAdapter.c, saves the id as "LOCK_THEME" and redraws the whole list. Unlike the app
 * theme action, it neither finishes nor restarts the activity.
 */
package com.landatro.applock.ui.themes

import com.landatro.applock.utils.putPrefInt
import com.landatro.applock.utils.toArrayList

import app.model2.LockThemesData

class LockThemesItemClickAction(
    private val fragment: LockThemesFragment,
    private val model: LockThemesData
) : () -> Unit {

    override fun invoke() {
        val data = fragment.mAdapter.d
        val dataList = data?.items.toArrayList()
        val clickedThemeId = model.id


        // set new selection
        dataList.forEach { item ->
            item.isSelected = clickedThemeId == item.id
        }

        data?.let { selectedData ->
            fragment.mAdapter.c(selectedData)
        }

        fragment.context?.putPrefInt("LOCK_THEME", clickedThemeId)
        fragment.mAdapter.a.notifyDataSetChanged()

    }

}
