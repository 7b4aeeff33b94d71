/*
 * Handles clicks on general settings rows. It switches on the id of the SettingsData given at
 * construction, not the clicked item: 6 shares the app link through a chooser, 7 opens the web
 * version, 8 shows the language bottom sheet, and other ids do nothing. Each handled id logs an
 * analytics event first.
 */
package com.landatro.applock.ui.settings

import android.content.Intent
import android.net.Uri

import com.landatro.applock.R
import com.landatro.applock.ui.schedule.SelectAppLanguageBottomSheet

import app.analytics.AnalyticsLogger
import app.model2.SettingsData

class SettingsItemActionHandler(
    private val data: SettingsData,
    private val activity: SettingsActivity
) : handlers.ItemActionHandler {
    override fun onItemClick(item: SettingsData) {
        when (data.id) {
            6 -> {
                // Any exception while building or starting the share chooser is caught and
                // ignored, leaving the screen as it was.
                try {
                    AnalyticsLogger.logEvent("share", mapOf("user" to "opened intent to share app"))
                    val sendIntent = Intent()
                    sendIntent.setAction(Intent.ACTION_SEND)
                    sendIntent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.app_link))
                    sendIntent.setType("text/plain")
                    val shareIntent = Intent.createChooser(sendIntent, activity.getString(R.string.share_with))
                    activity.startActivity(shareIntent)
                } catch (e: Exception) {
                }
            }
            7 -> {
                AnalyticsLogger.logEvent("app_open", mapOf("AppLock Web" to "opened web version of AppLock"))
                // startActivity throws ActivityNotFoundException when no app can handle the view
                // intent. The catch keeps that from crashing the screen.
                try {
                    val uri = Uri.parse("https://web-portal.example")
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    activity.startActivity(intent)
                } catch (e: Exception) {
                }
            }
            8 -> {
                AnalyticsLogger.logEvent("select_item", mapOf("user" to "opened language selection"))
                val bottomSheet = SelectAppLanguageBottomSheet()
                bottomSheet.show(activity.supportFragmentManager, "SelectAppLanguageBottomSheet")
            }
        }
    }
}
