package com.landatro.applock.ui.dashboard

import com.landatro.applock.ui.InjectableActivity

/**
 * Base of DashboardActivity: InjectableActivity variant 3, which registers DashboardContextListener.
 */
abstract class SecuredActivity : InjectableActivity(3) {
    /** Set once by DashboardContextListener from the activity component. */
    @JvmField
    var injectedDependency: Any? = null
}
