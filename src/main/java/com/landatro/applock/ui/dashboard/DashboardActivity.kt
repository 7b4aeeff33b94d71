package com.landatro.applock.ui.dashboard

/**
 * Dashboard screen; a SecuredActivity that also serves as the ItemListener.
 */
class DashboardActivity : SecuredActivity(), ItemListener {

}
