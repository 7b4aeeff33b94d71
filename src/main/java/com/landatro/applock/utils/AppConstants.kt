package com.landatro.applock.utils

import android.content.Context
import android.content.pm.ApplicationInfo
import app.model2.BaseModel
import com.landatro.applock.R
import models.IconModel

/**
 * Fixed lists the screens and workers share.
 */
object AppConstants {

    /** Argument key of the tab to open, read by ApplockFragment and NotificationsFragment. */
    const val navigateToKey = "navigateTo"

    /**
     * (code, name) pairs for Lingver; names are written in their own language, English first.
     */
    @JvmField
    val languages: List<Pair<String, String>> = listOf(
        "en" to "English",
        "hi" to "हिन्दी",
        "es" to "Español",
        "fr" to "Français",
        "de" to "Deutsch",
        "pt" to "Português",
        "ru" to "Русский",
        "ar" to "العربية"
    )

    fun getLanguages(): List<Pair<String, String>> = languages

    /**
     * (ApplicationInfo.category, group key) pairs; the key is the group's category, shown through
     * GroupAppsData.formattedCategory. Apps without a category (and all apps before API 26) take
     * the undefined entry.
     */
    fun getCategories(): List<Pair<Int, String>> = listOf(
        ApplicationInfo.CATEGORY_UNDEFINED to "UNDEFINED",
        ApplicationInfo.CATEGORY_GAME to "GAME",
        ApplicationInfo.CATEGORY_AUDIO to "AUDIO",
        ApplicationInfo.CATEGORY_VIDEO to "VIDEO",
        ApplicationInfo.CATEGORY_IMAGE to "IMAGE",
        ApplicationInfo.CATEGORY_SOCIAL to "SOCIAL",
        ApplicationInfo.CATEGORY_NEWS to "NEWS",
        ApplicationInfo.CATEGORY_MAPS to "MAPS",
        ApplicationInfo.CATEGORY_PRODUCTIVITY to "PRODUCTIVITY",
        ApplicationInfo.CATEGORY_ACCESSIBILITY to "ACCESSIBILITY"
    )

    /** The icons a custom group can take; GroupsAdapter finds a group's icon by id. */
    fun getToolbarIconItems(): List<IconModel> = listOf(
        IconModel(id = 1, appIcon = R.drawable.group_icon_circle),
        IconModel(id = 2, appIcon = R.drawable.group_icon_square),
        IconModel(id = 3, appIcon = R.drawable.group_icon_ring),
        IconModel(id = 4, appIcon = R.drawable.group_icon_rounded_square)
    )

    /**
     * Pages of the set-up features wizard, by id: 1 fingerprint, 2 notification access,
     * 3 accessibility, 4 camera, 5 battery optimisation, 6 lock recent apps. Without an enrolled
     * biometric the fingerprint page says in its subTitle that none is saved, which hides Enable.
     */
    fun getSettingsItems(context: Context, hasBiometrics: Boolean): List<BaseModel> {
        val items = arrayListOf<BaseModel>()
        val noFingerprint = if (hasBiometrics) null else context.getString(R.string.no_fingerprint_added_finger)
        items.add(BaseModel(1, context.getString(R.string.setup_fingerprint_title), subTitle = noFingerprint, description = context.getString(R.string.setup_fingerprint_text)))
        items.add(BaseModel(2, context.getString(R.string.setup_notifications_title), description = context.getString(R.string.setup_notifications_text)))
        items.add(BaseModel(3, context.getString(R.string.setup_accessibility_title), description = context.getString(R.string.setup_accessibility_text)))
        items.add(BaseModel(4, context.getString(R.string.setup_camera_title), description = context.getString(R.string.setup_camera_text)))
        items.add(BaseModel(5, context.getString(R.string.setup_battery_title), description = context.getString(R.string.setup_battery_text)))
        items.add(BaseModel(6, context.getString(R.string.setup_recent_apps_title), description = context.getString(R.string.setup_recent_apps_text)))
        return items
    }

    /**
     * "How it works" slides, ids 7-10; the intro adds 11 and 12.
     */
    fun getDrawerItems(context: Context, isIntro: Boolean): List<BaseModel> {
        val items = arrayListOf(
            BaseModel(7, context.getString(R.string.slide_remote_title), description = context.getString(R.string.slide_remote_text)),
            BaseModel(8, context.getString(R.string.slide_pin_title), description = context.getString(R.string.slide_pin_text)),
            BaseModel(9, context.getString(R.string.slide_pattern_title), description = context.getString(R.string.slide_pattern_text)),
            BaseModel(10, context.getString(R.string.slide_picture_title), description = context.getString(R.string.slide_picture_text))
        )
        if (isIntro) {
            items.add(BaseModel(11, context.getString(R.string.slide_password_title), description = context.getString(R.string.slide_password_text)))
            items.add(BaseModel(12, context.getString(R.string.slide_find_title), description = context.getString(R.string.slide_find_text)))
        }
        return items
    }
}
