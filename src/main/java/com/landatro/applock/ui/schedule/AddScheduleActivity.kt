/*
 * Lets the user create or edit a per-app lock schedule: pick an app, days of the week, and a start
 * and end time or an all-day switch. An existing schedule arrives as a ScheduleModel in the
 * SCHEDULE_DATA extra, which fills the form and switches saving from insert to update. Day items
 * come from ScheduleViewModel through ScheduleDataObserver into mAdapter, and tapping a day
 * rewrites the days text. The binding must be set in onCreate before initialize() runs the setup
 * overrides. ScheduleSaveTask checks the form, looks up duplicates in the database off the main
 * thread, then saves through AppsViewModel and closes the screen.
 */
package com.landatro.applock.ui.schedule

import app.analytics.AnalyticsLogger
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.landatro.applock.R
import com.landatro.applock.data.AppsDataBase
import com.landatro.applock.ui.InjectableActivity
import com.landatro.applock.ui.apps.AppsViewModel
import com.landatro.applock.ui.themes.ThemesActivity
import com.landatro.applock.utils.CommonUtils
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import com.yogeshpaliyal.universal_adapter.adapter.f_2
import com.yogeshpaliyal.universal_adapter.adapter.h_2
import com.yogeshpaliyal.universal_adapter.adapter.j_2
import com.google.android.gms.measurement.internal.B_2
import app.databinding.TitleBinding as ItemWeekDayBinding
import app.databinding.ScreenContentBinding
import app.model2.ListItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.model.ScheduleModel
import java.util.Locale
import app.model.AppsModel
import com.landatro.applock.utils.Event

class AddScheduleActivity : InjectableActivity() {
    companion object {
        /**
         * Takes the text before the first space and splits it on the colon, so "07:30 AM" gives
         * hour 7 and minute 30; input without a colon or with non-numeric parts throws.
         */
        fun parseTime(timeString: String): TimeModel {
            // "hh:mm AM" -> hour and minute
            val time = timeString.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
                .split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val hour = time[0].toInt()
            val minute = time[1].toInt()

            val timeModel =
                TimeModel(
                ).apply {
                    this.hour = hour
                    this.minute = minute
                }

            return timeModel
        }
    }

    lateinit var binding: ScreenContentBinding
    /**
     * Stays -1 for a new schedule; set from the extra when editing and copied onto the updated
     * model so the same row is written.
     */
    var scheduleId: Int = -1
    /**
     * Package written on update; starts from the extra and is replaced whenever the user picks
     * another app.
     */
    var schedulePackageName = ""
    /**
     * Package used for the duplicate lookup and for new schedules; it is set only when an app is
     * picked in this screen.
     */
    var selectedPackageName = ""
    private val scheduleViewModel: ScheduleViewModel by viewModels()
    private val appsViewModel: AppsViewModel by viewModels()


    val mAdapter: j_2<ListItem> by lazy {
        j_2(
            h_2(
                this,
                f_2(
                    R.layout.item_weeks
                ) { itemBinding, item: ListItem, pos ->
                    val binding = itemBinding as ItemWeekDayBinding

                    binding.setTitleModel(item)

                    binding.titleText.setOnClickListener {
                        item.toString()
                        // Flips the item's own flag and mirrors it in the view's selected state,
                        // so the adapter's items hold the day choices that later reach secondText.
                        item.isChecked = !(item.isChecked)
                        binding.titleText.isSelected = item.isChecked
                        // Copies the list reached through mAdapter, or uses an empty list when
                        // either step is null, before filtering.
                        val list = ArrayList(mAdapter.d?.b ?: emptyList())

                        val selectedDays: List<String> = list
                            .filter {
                                it.isChecked
                            }
                            .map {
                                // Two-letter codes become three-letter names in list order, so
                                // checked Mo and We give "Mon,Wed"; an unknown code maps to an
                                // empty string, which still takes a slot in the joined text.
                                when (it.code) {
                                    "Mo" -> "Mon"
                                    "Tu" -> "Tue"
                                    "We" -> "Wed"
                                    "Th" -> "Thu"
                                    "Fr" -> "Fri"
                                    "Sa" -> "Sat"
                                    "Su" -> "Sun"
                                    else -> ""
                                }
                            }
                        this@AddScheduleActivity.binding.secondText.text = selectedDays.joinToString(",")
                    }
                }
            )
        )
    }

    override fun initViews() {
        AnalyticsLogger.logScreenView("screen_view",localClassName)
        setSupportActionBar(binding.toolbar.toolbar)
        supportActionBar?.title = "Schedule"
        val scheduleModel = intent.getParcelableExtra<ScheduleModel>("SCHEDULE_DATA")
        if (scheduleModel != null) {
            // The not-null assertion throws if an edited schedule has no id.
            scheduleId = scheduleModel.scheduleId!!
            schedulePackageName = "${scheduleModel.packageName}"
            val dayArr = "${scheduleModel.dayArr}"
            // Loads the day items with the saved days marked; an empty string is passed for a new
            // schedule.
            scheduleViewModel.loadWeeks(dayArr)
        } else {
            scheduleViewModel.loadWeeks("")
        }

        binding.recyclerView.adapter = mAdapter.a

    }

    override fun setupListener() {
        binding.divider.setOnClickListener(
            ScheduleClickListener(
                this,
                1
            )
        )
        binding.toolbar.toolbar.setNavigationOnClickListener(
            ScheduleClickListener(
                this,
                2
            )
        )
        binding.switchView.setOnCheckedChangeListener(
            AllDayToggleListener(
                this
            )
        )

        binding.overlayView.setOnClickListener(
            ScheduleClickListener(
                this,
                3
            )
        )
        binding.badgeView.setOnClickListener(
            ScheduleClickListener(
                this,
                4
            )
        )
        binding.titleView.setOnClickListener(
            ScheduleClickListener(
                this,
                0
            )
        )
    }

    override fun initObservers() {
        // Reads the extra again rather than sharing the one from initViews; both calls see the
        // same intent.
        val scheduleModel = intent.getParcelableExtra<ScheduleModel>("SCHEDULE_DATA")
        if (scheduleModel != null) {
            val appName = scheduleModel.appName
            binding.firstText.text = appName
            binding.firstText.setTextColor(Color.parseColor("#000000"))
            // getApplicationIcon throws for a package that is not installed, so the catch falls
            // back to the default app icon; a null package name passes null and clears the image.
            try {
                binding.imageView.setImageDrawable(
                    scheduleModel.packageName?.let {
                        packageManager?.getApplicationIcon(it)
                    }
                )
            } catch (e: Exception) {
                binding.imageView.setImageResource(R.drawable.ic_apps_black_24dp)
            }
            val isAllDays = scheduleModel.isAllDays
            binding.switchView.isChecked = isAllDays
            val startTime = scheduleModel.startTime
            binding.fourthText.text = startTime
            val endTime = scheduleModel.endTime
            binding.thirdText.text = endTime
        }
    }

    override fun setupViewModel() {
        appsViewModel.notificationApps.observe(this) { event ->
            val appsModel = (event as Event<*>).getContentIfNotHandled() as AppsModel?
            if (appsModel != null) {
                selectedPackageName = appsModel.packageName
                try {
                    binding.imageView.setImageDrawable(
                        packageManager?.getApplicationIcon(
                            CommonUtils.toStringSafe(appsModel.packageName)
                        )
                    )
                } catch (e: Exception) {
                    binding.imageView.setImageResource(R.drawable.ic_apps_black_24dp)
                }

                // Both package fields take the picked app, so an edit can move the schedule to
                // another app.
                schedulePackageName = appsModel.packageName
                val appName = appsModel.appName
                binding.firstText.text = appName
                binding.firstText.setTextColor(Color.parseColor("#000000"))
            }
        }

        scheduleViewModel.weeksLiveReadOnly.observe(
            this,
            ScheduleDataObserver(
                this
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit and every setup override reads it, so it is assigned before
        // initialize() is called.
        val binding = ScreenContentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.lifecycleOwner = this
        this.binding = binding
        initialize()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.modeChoose) {

            // Request code 1234 identifies the result from ThemesActivity.
            startActivityForResult(
                Intent(this, ThemesActivity::class.java),
                1234
            )
        }

        // Returns true for every item, reporting the selection as handled even when it is not
        // modeChoose.
        return true
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.mode_choose_item, menu)

        return true
    }

    fun showTimePicker(title: String, textView: TextView, hour: Int, minute: Int) {
        // The picker works in 24-hour form; the minute is reduced modulo 60, so 59 stays 59 and 60
        // becomes 0.
        val abstractTimePicker = MaterialTimePicker.Builder()
            .setTimeFormat(TimeFormat.CLOCK_24H)
            .setTitleText(title)
            .setHour(hour)

            .setMinute(minute % 60)
            .build()

        (abstractTimePicker as MaterialTimePicker).addOnPositiveButtonClickListener {
            val pickedHour = abstractTimePicker.hour
            val pickedMinute = abstractTimePicker.minute
            val amPm = if (pickedHour < 12) "AM" else "PM"
            // Converts to 12-hour text, so 0 shows as 12 AM, 12 as 12 PM and 14:05 as "02:05 PM".
            val displayHour = if (pickedHour % 12 == 0) 12 else pickedHour % 12
            textView.text = String.format(Locale.getDefault(), "%02d:%02d %s", displayHour, pickedMinute, amPm)
        }

        abstractTimePicker.show(supportFragmentManager, "MainActivity")

    }

    class AllDayToggleListener(private val activity: AddScheduleActivity) :
        CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
            // On either switch change, the days text becomes "Daily" and every day item is
            // checked, and the whole list is redrawn.
            activity.binding.secondText.text = "Daily"
            activity.mAdapter.d?.b?.forEach {
                it.isChecked = true
            }
            activity.mAdapter.a.notifyDataSetChanged()
            // The time fields and the save view are made clickable whether all-day is on or
            // off. The day list and background are dimmed to 0.4 alpha while it is on.
            if (isChecked) {
                activity.binding.firstText.isSelected = isChecked
                activity.binding.overlayView.isClickable = true
                activity.binding.badgeView.isClickable = true
                activity.binding.titleView.isClickable = true
                activity.binding.recyclerView.alpha = 0.4f
                activity.binding.separatorView.alpha = 0.4f
            } else {
                activity.binding.firstText.isSelected = isChecked
                activity.binding.overlayView.isClickable = true
                activity.binding.badgeView.isClickable = true
                activity.binding.titleView.isClickable = true
                activity.binding.recyclerView.alpha = 1.0f
                activity.binding.separatorView.alpha = 1.0f
            }
        }
    }

    private class ScheduleDataObserver(private val activity: AddScheduleActivity) :
        Observer<List<ListItem>> {
        override fun onChanged(listItems: List<ListItem>) {

            // Hands each new list of day items to the adapter.
            activity.mAdapter.c(B_2.h(listItems))
        }
    }

    private class TimeClickListener(
        private val activity: AddScheduleActivity,
        private val flag: Int
    ) : View.OnClickListener {
        override fun onClick(view: View?) {
            // Flag 0 saves, 1 and 3 open the start picker, 2 goes back and 4 opens the end picker;
            // any other flag does nothing.
            when (flag) {
                0 -> {
                    // The save task starts on the IO dispatcher so its database lookup stays off
                    // the main thread; it switches to Main for the view work.
                    activity.lifecycleScope.launch(Dispatchers.IO) {
                        ScheduleSaveTask(activity).invokeSuspend()
                    }
                }
                1, 3 -> {

                    activity.showTimePicker(
                        "From Time",
                        activity.binding.fourthText, 12, 0
                    )
                }
                2 -> activity.onBackPressed()
                4 -> {
                    // The end picker opens at 12:59.
                    activity.showTimePicker("To Time", activity.binding.thirdText, 12, 59)
                }

            }

        }
    }

    private class ScheduleSaveTask(private val activity: AddScheduleActivity) {
        suspend fun invokeSuspend() {

            // A schedule found for selectedPackageName blocks both insert and update with the
            // "already exists" toast.
            val scheduleModel = AppsDataBase.getInstance().sixthDao
                .findSchedule(activity.selectedPackageName)
            withContext(
                Dispatchers.Main
            ) {
                // Checks run in order and stop at the first failure with one toast: duplicate,
                // app, days, start time, end time.
                if (scheduleModel != null) {
                    activity.showToast(activity.getString(R.string.schedule_already_exists))
                    return@withContext
                }
                val firstText = activity.binding.firstText.text.toString()
                if (firstText.isEmpty()) {
                    activity.showToast("Please Select App")
                    return@withContext
                }
                val secondText = CommonUtils.toStringSafe(activity.binding.secondText.text)
                if (secondText.isEmpty()) {
                    activity.showToast("Please Select Days")
                    return@withContext
                }
                val fourthText = CommonUtils.toStringSafe(activity.binding.fourthText.text)
                // With all-day on, empty time fields pass, because fixed times replace them below.
                if (fourthText.isEmpty() && !activity.binding.switchView.isChecked) {
                    activity.showToast("Please Select Start Time")
                    return@withContext
                }
                val thirdText = CommonUtils.toStringSafe(activity.binding.thirdText.text)
                if (thirdText.isEmpty()) {
                    if (!activity.binding.switchView.isChecked) {
                        activity.showToast("Please Select End Time")
                        return@withContext
                    }
                }
                // The save and finish run only inside the block handed to loadAd.
                activity.loadAd {
                    val scheduleModel1 =
                        activity.intent.getParcelableExtra<ScheduleModel>("SCHEDULE_DATA")
                    val str = CommonUtils.toStringSafe(activity.binding.firstText.text)
                    val str2 =
                        CommonUtils.toStringSafe(activity.binding.secondText.text)
                    val isChecked = activity.binding.switchView.isChecked
                    // All-day schedules are stored as "12:00 AM" to "11:59 PM"; otherwise the
                    // shown times are stored as typed.
                    val str3 = if (isChecked) "12:00 AM" else CommonUtils.toStringSafe(
                        activity.binding.fourthText.text
                    )
                    val str4 = if (isChecked) "11:59 PM" else CommonUtils.toStringSafe(
                        activity.binding.thirdText.text
                    )
                    // An edit keeps its saved lock state; a new schedule starts locked.
                    val isLocked = scheduleModel1?.isLocked ?: true
                    if (scheduleModel1 != null) {
                        AnalyticsLogger.logFeatureToggle("update_schedule", true)
                        val scheduleModel2 = ScheduleModel(
                            packageName = activity.schedulePackageName,
                            appName = str,
                            dayArr = str2, isALlDays = isChecked, startTime = str3, endTime = str4,
                            isLocked = isLocked
                        )
                        scheduleModel2.scheduleId = activity.scheduleId
                        activity.appsViewModel.updateSchedule(scheduleModel2)
                    } else {
                        AnalyticsLogger.logFeatureToggle("add_schedule", true)
                        activity.appsViewModel.saveSchedule(
                            ScheduleModel(
                                packageName = activity.selectedPackageName,
                                appName = str,
                                dayArr = str2,
                                isALlDays = isChecked,
                                startTime = str3,
                                endTime = str4,
                                isLocked = isLocked
                            )
                        )
                    }
                    // Closes the screen after the save call is made, whichever path ran.
                    activity.finish()
                }
            }
        }

    }

    /** Checks the form and saves the schedule, as the save button does. */
    suspend fun saveSchedule() {
        // Must run inside a coroutine; the database lookup runs on the caller's dispatcher, and
        // the view work then moves to Main.
        ScheduleSaveTask(this).invokeSuspend()
    }
}
