package com.landatro.applock.ui.schedule

import com.landatro.applock.StartTest.Companion.idleUntil
import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding.SchedulePickerBinding
import app.databinding.TitleBinding as ItemWeekDayBinding
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.timepicker.MaterialTimePicker
import com.landatro.applock.MyApplication
import com.landatro.applock.R
import com.landatro.applock.StartTest
import com.landatro.applock.data.AppsDataBase
import com.landatro.applock.ui.applock.ApplockFragment
import com.landatro.applock.ui.dashboard.DashboardActivity
import com.landatro.applock.utils.AppPreferences
import com.landatro.applock.worker.GetAppWorkerTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSettings
import java.time.Duration
import java.util.concurrent.Executors

/** The schedules tab, reached as a user does: launcher → dashboard → apps → the tabs' "schedules". */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class ScheduleFragmentTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        MyApplication.adFrequency = 0
        GetAppWorkerTest.closeDataBase()
    }

    @Test
    fun aScheduleForChosenDaysAndTimesIsStoredListedAndItsToggleStoresTheLock() {
        AppPreferences(app).preferences!!.edit().putBoolean("SHOW_INITIAL_APP_LANGUAGE", false)
            .putBoolean("SHOW_INTRO", false).putBoolean("SHOW_STARTING_PERMISSIONS", false).commit()
        ShadowSettings.setCanDrawOverlays(true)
        val dashboard = StartTest.launch() as DashboardActivity
        AppPreferences(app).preferences!!.edit().putInt("PASSWORD_TYPE", 1).commit()
        GetAppWorkerTest.install("com.example.camera", "Camera")
        GetAppWorkerTest.runSync()
        dashboard.binding.appsTab.performClick()
        val host = dashboard.supportFragmentManager.findFragmentById(dashboard.binding.fragmentContainer.id)!!
        idleUntil { host.childFragmentManager.fragments.any { it is ApplockFragment } }
        val tabs = host.childFragmentManager.fragments.filterIsInstance<ApplockFragment>().single()
        tabs.requireView().findViewById<View>(R.id.applockTabSchedules)!!.performClick()
        val schedules = tabs.schedulesFragment!!
        idleUntil { schedules.binding != null }

        // "Add schedule" → the form
        schedules.binding!!.titleView.performClick()
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        val form = Robolectric.buildActivity(AddScheduleActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // pick the app
        form.binding.divider.performClick()
        idleUntil { form.supportFragmentManager.findFragmentByTag("SelectAppBottomSheet")?.let { (it as SelectAppBottomSheet).binding?.list?.let { l -> laidOut(l).findViewHolderForAdapterPosition(0) } } != null }
        // the rows show the apps' names
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val camera = (form.supportFragmentManager.findFragmentByTag("SelectAppBottomSheet") as SelectAppBottomSheet).binding!!.list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(listOf("Camera"), StartTest.visibleText(camera))
        camera.performClick()
        idleUntil { form.binding.firstText.text.toString() == "Camera" }
        // Monday and Wednesday
        idleUntil { laidOut(form.binding.recyclerView).findViewHolderForAdapterPosition(2) != null }
        listOf(0, 2).forEach { form.binding.recyclerView.findViewHolderForAdapterPosition(it)!!.itemView.let { v -> DataBindingUtil.getBinding<ItemWeekDayBinding>(v)!!.titleText.performClick() } }
        assertEquals("Mon,Wed", form.binding.secondText.text.toString())
        // start and end time: the pickers' OK
        form.binding.overlayView.performClick(); pickerOk(form)
        form.binding.badgeView.performClick(); pickerOk(form)
        // save (the ad pacing lets it through: the ad stand-in's failed load would keep it waiting, issue 16)
        MyApplication.adFrequency = 5
        form.binding.titleView.performClick()
        idleUntil { form.isFinishing }
        idleUntil { db { AppsDataBase.getInstance().getSixthDao().findSchedule("com.example.camera") } != null }
        val stored = db { AppsDataBase.getInstance().getSixthDao().findSchedule("com.example.camera") }!!
        assertEquals(listOf("Camera", "Mon,Wed", "12:00 PM", "06:00 AM", true),
            listOf(stored.appName, stored.dayArr, stored.startTime, stored.endTime, stored.isLocked))

        // listed; its toggle stores the lock state
        val list = schedules.binding!!.recyclerView
        idleUntil { list.findViewHolderForAdapterPosition(0)?.itemView?.let { DataBindingUtil.getBinding<ViewDataBinding>(it) } is SchedulePickerBinding }
        DataBindingUtil.getBinding<SchedulePickerBinding>(list.findViewHolderForAdapterPosition(0)!!.itemView)!!.iconView.performClick()
        idleUntil { db { AppsDataBase.getInstance().getSixthDao().findSchedule("com.example.camera") }?.isLocked == false }
    }

    /** A dialog's window is not laid out again here after its list fills: lay the list out as a frame would. */
    private fun laidOut(list: RecyclerView): RecyclerView {
        list.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, list.measuredWidth, list.measuredHeight)
        return list
    }

    private fun pickerOk(form: AddScheduleActivity) {
        shadowOf(Looper.getMainLooper()).idle()
        val picker = form.supportFragmentManager.findFragmentByTag("MainActivity") as MaterialTimePicker
        picker.requireView().findViewById<View>(com.google.android.material.R.id.material_timepicker_ok_button)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun <T> db(block: () -> T): T = io.submit<T> { block() }.get()

    private companion object {
        val io = Executors.newSingleThreadExecutor()
    }
}
