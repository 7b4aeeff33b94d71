package com.landatro.applock.ui.dashboard

import android.view.View
import app.databinding.MainScreenBinding2
import com.landatro.applock.R

/**
 * The views of activity_dashboard (bound by MainScreenBinding2, whose field names the data binding
 * mapper chose) under the names the dashboard code uses. Which mapper view is which panel can't be
 * read from the code; the choice follows the layout's order and view types.
 */
class DashboardBinding(val main: MainScreenBinding2) {
    val root: View get() = main.root
    val toolbarBinding get() = main.toolbarBinding
    val bottomNavigation get() = main.bottomNavigation
    val fragmentContainer get() = main.fragmentContainer
    val slideAction get() = main.slideAction
    val recyclerView get() = main.recyclerView
    val adManagerAdView get() = main.frameContainer
    val fabSettings get() = main.imageLogo
    val clParentControlSettings get() = main.footerLayout
    val constBattery get() = main.summaryLayout
    val hiddenOnAppsView get() = main.headerLayout
    val clAllowPermissionNotif get() = main.sortLayout
    val clAllowPermissionIntruder get() = main.filterLayout
    val tvIntruderImagesPlaceHolder get() = main.hintText
    // The side panel's row of actions (not bound by the mapper, looked up by id): anti theft,
    // anti motion, the two notification preference screens, the apps and schedules tabs.
    val antiTheftToggle: View get() = main.root.findViewById<View>(R.id.id_7f0a00cf)!!
    val antiMotionToggle: View get() = main.root.findViewById<View>(R.id.id_7f0a019c)!!
    val notificationPrefsOne: View get() = main.root.findViewById<View>(R.id.id_7f0a019d)!!
    val notificationPrefsTwo: View get() = main.root.findViewById<View>(R.id.id_7f0a019b)!!
    val appsTab: View get() = main.root.findViewById<View>(R.id.id_7f0a0381)!!
    val schedulesTab: View get() = main.root.findViewById<View>(R.id.id_7f0a01a2)!!
    val countText get() = main.countText
    val dateText get() = main.dateText
    val timeText get() = main.timeText
    val noteText get() = main.noteText
}
