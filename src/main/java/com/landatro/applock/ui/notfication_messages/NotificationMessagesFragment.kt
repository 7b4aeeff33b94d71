package com.landatro.applock.ui.notfication_messages

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import com.landatro.applock.R
import com.landatro.applock.service.MyNotificationListenerService
import com.landatro.applock.ui.notification_old.NotificationViewModel
import com.landatro.applock.utils.orEmptyString
import com.landatro.applock.utils.orZero
import com.landatro.applock.utils.sendIfActive
import com.google.android.gms.measurement.internal.B_2
import com.yogeshpaliyal.universal_adapter.adapter.f_2
import com.yogeshpaliyal.universal_adapter.adapter.g_2
import com.yogeshpaliyal.universal_adapter.adapter.h_2
import com.yogeshpaliyal.universal_adapter.adapter.j_2
import app.databinding.CalendarFormBinding
import app.databinding.ItemIconBinding
import databinding.ItemMessageDashboardCardBinding
import dateobserver.CalendarDateObserver
import dayselection.CalendarDaySelectionManager
import dayview.CalendarDayViewManager
import model.AppInfo
import app.model.NotificationModel as NotificationItem
import java.util.Calendar
import java.util.Date

class NotificationMessagesFragment : HiltNotificationMessagesFragment() {

    lateinit var binding: CalendarFormBinding

    val viewModel: NotificationViewModel by viewModels()

    var selectedDate: Date? = null
    var selectedPackageName = ""
    var isSearching = false

    val mAdapter by lazy {
        j_2(
            h_2(
                this,
                f_2(
                    R.layout.item_message_dashboard_card,
                    null,
                    content@{ itemBinding: ViewDataBinding, item: NotificationItem, _: Int ->
                        val cardBinding = itemBinding as? ItemMessageDashboardCardBinding ?: return@content
                        val iconView = cardBinding.ivAppIcon
                        cardBinding.item = item
                        try {
                            iconView.setImageDrawable(
                                context?.packageManager?.getApplicationIcon(item.packageName.orEmptyString())
                            )
                        } catch (e: Exception) {
                            // getApplicationIcon throws when the package is not installed, so a
                            // fixed icon is shown instead.
                            iconView.setImageResource(R.drawable.ic_default_app)
                        }
                        cardBinding.root.setOnClickListener {
                            // In search mode, a tap moves to app mode showing only that app's
                            // messages.
                            if (isSearching) {
                                // In search mode a tap filters the list by the tapped message's app
                                selectedPackageName = item.packageName.orEmptyString()
                                try {
                                    binding.ivAppIcon.setImageDrawable(
                                        context?.packageManager?.getApplicationIcon(item.packageName.orEmptyString())
                                    )
                                } catch (e: Exception) {
                                    binding.ivAppIcon.setImageResource(R.drawable.ic_default_app)
                                }
                                binding.tvAppName.text = item.appName
                                binding.tvAppName.setTextColor(Color.parseColor("#000000"))
                                viewModel.getAllMessages(packageName = selectedPackageName)
                                setSelectionMode(1)
                            } else {
                                val clickCount =
                                    preferenceHelper.preferences?.getInt("MESSAGES_CLICK_COUNT", 0) ?: 0
                                // The ad shows only when the stored count is a nonzero multiple of
                                // 3, e.g. 3, 6 or 9. A count of 0 always opens directly.
                                if (clickCount % 3 == 0 && clickCount != 0) {
                                    val helper = preferenceHelper
                                    // The count is raised before the ad, so the same stored value
                                    // cannot trigger a second ad on the next tap.
                                    helper.editor?.putInt("MESSAGES_CLICK_COUNT", clickCount + 1)
                                    // commit() writes synchronously, so the new count is stored
                                    // before the ad callback runs.
                                    helper.editor?.commit()
                                    // The item opens only from the ad callback, after the ad.
                                    showInterstitialAd {
                                        openNotificationOrApp(item)
                                    }
                                    return@setOnClickListener
                                }
                                preferenceHelper.editor?.putInt("MESSAGES_CLICK_COUNT", clickCount + 1)?.commit()
                                openNotificationOrApp(item)
                            }
                        }
                    }
                ),
                g_2(R.layout.layout_no_data, noData@{ itemBinding: ViewDataBinding, _: String? ->
                    val emptyBinding = itemBinding as? ItemIconBinding ?: return@noData
                    emptyBinding.labelView.text = getString(R.string.notif_no_messages)
                    emptyBinding.iconView.setImageResource(R.drawable.ic_no_messages)
                })
            )
        )
    }

    override fun getFragmentView(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): View {
        binding = CalendarFormBinding.inflate(inflater, parent, false)
        return binding.root
    }

    override fun initViews() {
        binding.apply {
            list.itemAnimator = null
            list.adapter = mAdapter.a
        }
    }

    override fun initListeners() {
        binding.calendar.apply {
            calendarViewManager = this@NotificationMessagesFragment.calendarViewManager
            calendarChangesObserver = this@NotificationMessagesFragment.calendarChangesObserver
            calendarSelectionManager = this@NotificationMessagesFragment.calendarSelectionManager
            // With no future days and today included, the last position in the strip is today,
            // which the scroll below relies on.
            futureDaysCount = 0
            pastDaysCount = 500
            includeCurrentDate = true
            init()
        }
        // Start on the last day, which is today
        binding.calendar.scrollToPosition((binding.calendar.adapter?.itemCount).orZero() - 1)
        binding.calendar.select((binding.calendar.adapter?.itemCount).orZero() - 1)
        // The screen opens in search mode.
        setSelectionMode(2)
    }

    override fun setupListener() {
        binding.apply {
            tvApps.setOnClickListener {
                setSelectionMode(1)
            }
            tvSearch.setOnClickListener {
                setSelectionMode(2)
            }
            // Every text change starts a new query.
            etSearch.doAfterTextChanged {
                viewModel.getAllMessages(app = it.toString())
            }
            viewSelectApp.setOnClickListener {
                SelectAppDialog { app: AppInfo ->
                    selectedPackageName = app.packageName
                    try {
                        binding.ivAppIcon.setImageDrawable(
                            context?.packageManager?.getApplicationIcon(app.packageName.orEmptyString())
                        )
                    } catch (e: Exception) {
                        binding.ivAppIcon.setImageResource(R.drawable.ic_default_app)
                    }
                    binding.tvAppName.text = app.appName
                    binding.tvAppName.setTextColor(Color.parseColor("#000000"))
                    viewModel.getAllMessages(packageName = selectedPackageName)
                }.show(childFragmentManager, null)
            }
        }
    }

    private val calendarViewManager = CalendarDayViewManager(12)

    private val calendarSelectionManager = CalendarDaySelectionManager(13)

    private val calendarChangesObserver = CalendarDateObserver(this, 22)

    // 1 = messages of a chosen app, 2 = search across all messages
    fun setSelectionMode(mode: Int) {
        binding.apply {
            // Both control groups are hidden first, so only the chosen mode's controls end up
            // visible. Any mode other than 1 or 2 leaves both hidden.
            groupSelectApp.isVisible = false
            tilSearch.isVisible = false

            when (mode) {
                1 -> {

                    isSearching = false
                    tvApps.typeface = ResourcesCompat.getFont(requireContext(), R.font.poppins_bold)
                    tvSearch.typeface = ResourcesCompat.getFont(requireContext(), R.font.poppins_regular)

                    val params = viewSelector.layoutParams as ConstraintLayout.LayoutParams
                    params.horizontalBias = 0f
                    // The layout params are assigned back so the changed bias is applied to the
                    // view.
                    viewSelector.layoutParams = params

                    groupSelectApp.isVisible = true
                    // The list is emptied before the new query, so the previous results do not
                    // stay on screen while it runs.
                    mAdapter.c(B_2.h(emptyList<NotificationItem>()))

                    // Placeholder package that matches nothing until an app is chosen
                    viewModel.getAllMessages(
                        packageName = selectedPackageName.ifEmpty { "fsfsdfsdfiusesk" })
                }

                2 -> {
                    isSearching = true
                    tvSearch.typeface = ResourcesCompat.getFont(requireContext(), R.font.poppins_bold)
                    tvApps.typeface = ResourcesCompat.getFont(requireContext(), R.font.poppins_regular)

                    val params = viewSelector.layoutParams as ConstraintLayout.LayoutParams
                    params.horizontalBias = 1f
                    viewSelector.layoutParams = params

                    tilSearch.isVisible = true

                    viewModel.getAllMessages(app = binding.etSearch.text.toString())
                }
            }
        }
    }

    override fun setupViewModel() {
        viewModel.messages.observe(viewLifecycleOwner) {
            // A null content skips the update, leaving the current list and read status as they
            // are.
            val data = it.getContentIfNotHandled() ?: return@observe
            // Only messages from the selected day are kept, or from today when no date is
            // selected. DAY_OF_YEAR and YEAR are both compared, so the same date in another year
            // does not match.
            val filteredMessages = data.filter { currentItem ->
                val cal = Calendar.getInstance()
                cal.timeInMillis = currentItem.time
                val calCurrent = Calendar.getInstance()
                calCurrent.time = selectedDate ?: Date()
                cal.get(Calendar.DAY_OF_YEAR) == calCurrent.get(Calendar.DAY_OF_YEAR)
                        && cal.get(Calendar.YEAR) == calCurrent.get(Calendar.YEAR)
            }

            mAdapter.c(B_2.h(filteredMessages))
            viewModel.updateReadStatus()
        }
    }

    // Opens the notification's own intent if it is still active, else launches its app
    fun openNotificationOrApp(item: NotificationItem) {
        val statusBarNotification = MyNotificationListenerService.hashmapNotification.value[item.key]
        val contentIntent = statusBarNotification?.notification?.contentIntent
        // A cancelled intent launches its app too.
        if (contentIntent?.sendIfActive() == true) return
        try {
            // This is null for packages with no launcher activity, and then the tap does
            // nothing.
            val intent = context?.packageManager?.getLaunchIntentForPackage(item.packageName.orEmptyString())
            if (intent != null) {
                startActivity(intent)
            }
        } catch (e: Exception) {
            // App cannot be launched; ignore the tap
        }
    }

    /** The shared app preferences, under the name the message clicks use. */
    val preferenceHelper get() = prefs

    /** Runs onClosed once the interstitial ad step is over (through the host's loadAd). */
    fun showInterstitialAd(onClosed: () -> Unit) = loadAd(onClosed)
}
