/*
 * Runs when an app theme item is clicked. It flags only the clicked id as selected in the
 * adapter's items, passes the data back to mAdapter.c and redraws the whole list. It then saves
 * the id as "CURRENT_THEME", finishes the host activity and starts SplashActivity in a fresh task.
 */
package com.landatro.applock.ui.themes

import android.content.Intent

import com.landatro.applock.ui.splash.SplashActivity
import com.landatro.applock.utils.putPrefInt
import com.landatro.applock.utils.toArrayList

import app.model2.ThemesData

class AppThemesItemClickAction(
    private val fragment: AppThemesFragment,
    private val model: ThemesData
) : () -> Unit {

    override fun invoke() {
        val data = fragment.mAdapter.d
        val dataList = data?.items.toArrayList()
        val clickedThemeId = model.id

        // reads each item without changing it
        dataList.forEach { item ->
            if (item.isSelected) {
            }
            if (clickedThemeId == item.id) {
            }
        }

        // set new selection
        dataList.forEach { item ->
            item.isSelected = clickedThemeId == item.id
        }

        data?.let { selectedData ->
            fragment.mAdapter.c(selectedData)
        }
        fragment.mAdapter.a.notifyDataSetChanged()
        // Saved before the activity is finished and the task restarted, so the new value is
        // already stored when SplashActivity starts.
        fragment.context?.putPrefInt("CURRENT_THEME", clickedThemeId)
        fragment.activity?.finish()
        fragment.context?.let { context ->
            val intent = Intent(context, SplashActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                // Combined with FLAG_ACTIVITY_NEW_TASK, CLEAR_TASK removes every existing activity
                // in the task, so SplashActivity becomes its root.
                Intent.FLAG_ACTIVITY_CLEAR_TOP or
                Intent.FLAG_ACTIVITY_CLEAR_TASK
            context.startActivity(intent)
        }
    }

}
