package com.landatro.applock.ui.dashboard

import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.landatro.applock.R

/**
 * Adjusts the dashboard chrome on every navigation change. The action bar title follows the
 * destination label. settingsFragment hides the bottom navigation and gets a back-arrow icon,
 * while every other destination gets the menu icon. The ad banner is made visible for four
 * destinations, and this listener never hides it.
 */
class NavDestinationListener(private val activity: DashboardActivity) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        val dashboard = activity
        // A null label clears the title.
        dashboard.supportActionBar?.title = destination.label?.toString()

        // Toggle bottom navigation:
        dashboard.binding.bottomNavigation.visibility =
            if (destination.id == R.id.settingsFragment) View.GONE else View.VISIBLE

        // Navigation icon depends on the destination:
        dashboard.binding.toolbarBinding.toolbar.navigationIcon = when (destination.id) {
            R.id.settingsFragment -> {
                ResourcesCompat.getDrawable(dashboard.resources, R.drawable.back_arrow_ic, null)
            }
            else -> {
                ResourcesCompat.getDrawable(dashboard.resources, R.drawable.navigation_menu, null)
            }
        }

        when (destination.id) {
            R.id.homeFragment, R.id.homeTabsFragment, R.id.profileFragment, R.id.appListFragment -> {
                dashboard.binding.adManagerAdView.visibility = View.VISIBLE
            }
        }
    }
}
