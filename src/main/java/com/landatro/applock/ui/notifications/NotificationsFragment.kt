/*
 * Hosts a child navigation graph and moves through it whenever the view model's allAppsLive emits
 * a code from 1 to 4. When shown, a navigateTo argument or the splash activity's notification flag
 * hands a code to lockedAppObserver.
 */
package com.landatro.applock.ui.notifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import app.databinding.BaseFourTextBinding
import com.landatro.applock.R
import com.landatro.applock.ui.splash.SplashActivity

class NotificationsFragment : BaseNotificationsFragment() {


    lateinit var binding: BaseFourTextBinding


    val viewModel: NotificationViewModel2 by viewModels()


    /**
     * Looked up on first use, so the child nav host must exist by then; a missing or other
     * fragment makes the cast throw.
     */
    val mNavController by lazy {
        (childFragmentManager.findFragmentById(R.id.my_nav_host_fragment2) as NavHostFragment).navController
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BaseFourTextBinding.inflate(inflater, container, false).apply {
            this.viewModel = this@NotificationsFragment.viewModel
            // The lifecycle owner lets binding expressions follow the view model's LiveData.
            lifecycleOwner = this@NotificationsFragment
        }
        return binding.root
    }


    override fun onResume() {
        super.onResume()
        // The flag is cleared before acting so one notification-opened launch triggers the code 2
        // only once.
        if (SplashActivity.openedFromNotification) {
            SplashActivity.openedFromNotification = false
            viewModel.lockedAppObserver.onItemClick(2)
        }
    }

    override fun initViews() {

        // Argument 1 sends code 2 and 2 sends code 3; absent arguments or other values do nothing.
        when (arguments?.getInt("navigateTo", 0)) {
            1 -> viewModel.lockedAppObserver.onItemClick(2)
            2 -> viewModel.lockedAppObserver.onItemClick(3)
            else -> {}
        }

    }

    override fun initListeners() {

    }

    override fun setupListener() {
        viewModel.allAppsLive.observe(this) {
            when (it) {
                1 -> mNavController.navigate(R.id.action_notificationsFragment_to_myAppsFragment, null, null)
                2 -> mNavController.navigate(R.id.action_lockDialogFragment_to_notificationPreferencesFragment_2, null, null)
                3 -> mNavController.navigate(R.id.action_lockDialogFragment_to_notificationPreferencesFragment, null, null)
                4 -> mNavController.navigate(R.id.action_notificationsFragment_to_themesFragment, null, null)
            }
        }
    }

    override fun initObservers() {

    }
}
