package com.landatro.applock.ui.schedule

import com.landatro.applock.StartTest.Companion.idleUntil
import com.landatro.applock.StartTest.Companion.tap
import android.os.Looper
import android.view.View
import android.widget.ImageButton
import androidx.core.view.children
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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowSettings
import java.time.Duration
import java.util.concurrent.Executors

/**
 * The schedules tab at a phone's size, reached as a user does: launcher → dashboard → the App Lock
 * tab → the tabs' "schedules"; each view is tapped where it is drawn.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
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
        tap(dashboard.binding.bottomNavigation.findViewById(R.id.homeFragment)!!)
        val host = dashboard.supportFragmentManager.findFragmentById(dashboard.binding.fragmentContainer.id)!!
        idleUntil { host.childFragmentManager.fragments.any { it is ApplockFragment } }
        val tabs = host.childFragmentManager.fragments.filterIsInstance<ApplockFragment>().single()
        tap(tabs.requireView().findViewById(R.id.applockTabSchedules)!!)
        val schedules = tabs.schedulesFragment!!
        idleUntil { schedules.binding != null }

        // "Add schedule" → the form; its back arrow closes it
        var form = openForm(schedules)
        tap(form.binding.toolbar.toolbar.children.first { it is ImageButton })
        assertTrue(form.isFinishing)
        form = openForm(schedules)
        // Save with no app picked is refused
        tap(form.binding.titleView)
        idleUntil { ShadowToast.getTextOfLatestToast() == "Please Select App" }
        assertFalse(form.isFinishing)
        // pick the app
        tap(form.binding.divider)
        idleUntil { form.supportFragmentManager.findFragmentByTag("SelectAppBottomSheet")?.let { (it as SelectAppBottomSheet).binding?.list?.let { l -> laidOut(l).findViewHolderForAdapterPosition(0) } } != null }
        // the rows show the apps' names
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val camera = (form.supportFragmentManager.findFragmentByTag("SelectAppBottomSheet") as SelectAppBottomSheet).binding!!.list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(listOf("Camera"), StartTest.visibleText(camera))
        tap(camera)
        idleUntil { form.binding.firstText.text.toString() == "Camera" }
        // all-day on and off again: every day stays checked, and the times and the save still take taps
        tap(form.binding.switchView); tap(form.binding.switchView)
        // Monday and Wednesday left, and Tuesday tapped on and off again
        idleUntil { form.binding.recyclerView.findViewHolderForAdapterPosition(6) != null }
        listOf(1, 3, 4, 5, 6, 1, 1).forEach { tap(form.binding.recyclerView.findViewHolderForAdapterPosition(it)!!.itemView.let { v -> DataBindingUtil.getBinding<ItemWeekDayBinding>(v)!!.titleText }) }
        assertEquals("Mon,Wed", form.binding.secondText.text.toString())
        // start and end time: each row opens its own picker, whose OK sets its value
        tap(form.binding.overlayView); pickerOk(form, "Select Start Time")
        tap(form.binding.badgeView); pickerOk(form, "Select End Time")
        // save (the ad pacing lets it through: the ad stand-in's failed load would keep it waiting)
        MyApplication.adFrequency = 5
        tap(form.binding.titleView)
        idleUntil { form.isFinishing }
        idleUntil { db { AppsDataBase.getInstance().getSixthDao().findSchedule("com.example.camera") } != null }
        val stored = db { AppsDataBase.getInstance().getSixthDao().findSchedule("com.example.camera") }!!
        assertEquals(listOf("Camera", "Mon,Wed", "12:00 PM", "06:00 AM", true),
            listOf(stored.appName, stored.dayArr, stored.startTime, stored.endTime, stored.isLocked))

        // listed; its toggle stores the lock state
        val list = schedules.binding!!.recyclerView
        idleUntil { list.findViewHolderForAdapterPosition(0)?.itemView?.let { DataBindingUtil.getBinding<ViewDataBinding>(it) } is SchedulePickerBinding }
        tap(DataBindingUtil.getBinding<SchedulePickerBinding>(list.findViewHolderForAdapterPosition(0)!!.itemView)!!.iconView)
        idleUntil { db { AppsDataBase.getInstance().getSixthDao().findSchedule("com.example.camera") }?.isLocked == false }
    }

    private fun openForm(schedules: ScheduleFragment): AddScheduleActivity {
        tap(schedules.binding!!.titleView)
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        val form = Robolectric.buildActivity(AddScheduleActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return form
    }

    /** A dialog's window is not laid out again here after its list fills: lay the list out as a frame would. */
    private fun laidOut(list: RecyclerView): RecyclerView {
        list.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, list.measuredWidth, list.measuredHeight)
        return list
    }

    private fun pickerOk(form: AddScheduleActivity, title: String) {
        shadowOf(Looper.getMainLooper()).idle()
        val picker = form.supportFragmentManager.findFragmentByTag("MainActivity") as MaterialTimePicker
        assertTrue(title in StartTest.visibleText(picker.requireView()))
        tap(picker.requireView().findViewById(com.google.android.material.R.id.material_timepicker_ok_button)!!)
    }

    private fun <T> db(block: () -> T): T = io.submit<T> { block() }.get()

    private companion object {
        val io = Executors.newSingleThreadExecutor()
    }
}
