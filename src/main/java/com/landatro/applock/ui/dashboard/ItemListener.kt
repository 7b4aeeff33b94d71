package com.landatro.applock.ui.dashboard

/**
 * The type DashboardActivity serves as; it declares no members.
 */
interface ItemListener
