/*
 * Lets the user pick one of four disguised launcher icons, or none, by changing which launcher
 * component of the app is enabled. The list is built from the stored icon preference. Each
 * checkbox tap rewrites every item's checked state so at most one stays checked, then refreshes
 * the list. Inside a loadAd callback, the chosen alias is enabled, the current launcher activity
 * is disabled, and the preference is saved; unchecking everything restores the default alias and
 * stores -1.
 */
package com.landatro.applock.ui.intruderselfie

import android.content.ComponentName
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.analytics.AnalyticsLogger
import com.landatro.applock.R
import com.landatro.applock.ui.base.BaseActivity
import com.landatro.applock.utils.toArrayList
import com.google.android.gms.measurement.internal.B_2
import com.yogeshpaliyal.universal_adapter.adapter.f_2
import com.yogeshpaliyal.universal_adapter.adapter.h_2
import com.yogeshpaliyal.universal_adapter.adapter.j_2
import databinding.ItemIconCamouflageBinding
import app.databinding.RecyclerBaseBinding
import app.model2.IconsData
import permissions.NotificationPermissionUtils

class IconCamouflageActivity : BaseActivity() {
    /**
     * Assigned in onCreate before setupScreen; because it is lateinit, reading it earlier throws.
     */
    private lateinit var binding: RecyclerBaseBinding

    // Adapter
    private val adapterHolder: j_2<IconsData> by lazy {
        j_2(h_2(this, f_2(R.layout.item_icon_camouflage, null, { binder, data: IconsData, _: Int ->
            val itemIconCamouflageBinding = binder as? ItemIconCamouflageBinding ?: return@f_2
            itemIconCamouflageBinding.setItem(data)
            itemIconCamouflageBinding.checkBox.setOnClickListener {
                data.isChecked =
                    itemIconCamouflageBinding.checkBox.isChecked

                // Read before any change, so a tap on the icon that is already active can be
                // recognised and ignored below.
                val icon = prefs.iconCamouflage

                val list = (adapterHolder.d?.data as List<IconsData>?).toArrayList()

                // only the tapped item may stay checked
                list.map {
                    it.apply {
                        // apply changes each item in place, so the list that map returns is not
                        // needed. Example: checking item 3 leaves only 3 checked, and unchecking
                        // it leaves all four unchecked.
                        isChecked = it.id == data.id && data.isChecked == true
                    }
                }
                adapterHolder.c(B_2.h(list))
                adapterHolder.a.notifyDataSetChanged()

                // Simple class name of the launcher activity, e.g. "a.b.MainActivity" gives
                // "MainActivity"; switchLauncherIcon prefixes it with the package to name the
                // component to disable.
                val class1 = launcherActivityName.split(".").last()
                val changeIcon =
                    list.toMutableList().find { icons -> icons.isChecked == true }

                // A checked entry means switch to the alias "camouflage" plus its id; none checked
                // means go back to the default alias.
                if (changeIcon != null) {
                    // Checking the icon that is already stored returns from the whole listener, so
                    // the ad, the switch and the analytics log are all skipped.
                    if (changeIcon.id == icon)
                        return@setOnClickListener

                    // The switch, the saved id and the notification run only inside the loadAd
                    // callback.
                    this.loadAd {
                        if (prefs.iconCamouflage == -1) {
                            switchLauncherIcon(
                                this, class1, "camouflage" + changeIcon.id
                            )
                            prefs.setIconCamouflage(changeIcon.id)
                            NotificationPermissionUtils.notifyIconChanged(this@IconCamouflageActivity)
                        } else {
                            switchLauncherIcon(
                                this, class1, "camouflage" + changeIcon.id
                            )
                            prefs.setIconCamouflage(changeIcon.id)
                            NotificationPermissionUtils.notifyIconChanged(this@IconCamouflageActivity)
                        }
                    }
                } else {
                    this.loadAd {
                        switchLauncherIcon(
                            this, class1, "default"
                        )
                        prefs.setIconCamouflage(-1)
                        NotificationPermissionUtils.notifyIconChanged(this@IconCamouflageActivity)
                    }
                }
                // Logs the tapped item's new checked state, not whether a switch actually
                // happened.
                AnalyticsLogger.logFeatureToggle("Icon Camouflage", data.isChecked == true)
            }
        }), null))
    }

    // performing some operations on view creation
    override fun initViews() {
        AnalyticsLogger.logScreenView("screen_view", localClassName)
        setSupportActionBar(binding.toolbar.toolbar)
        supportActionBar?.title = getString(R.string.icon_camouflage)

        // This first access builds the lazy adapterHolder.
        binding.list.adapter = adapterHolder.a
    }

    // setting up observers for the fields
    override fun initObservers() {
        // Four fixed options with ids 1 to 4; each is checked only when the stored preference
        // equals its id, so a stored -1 checks none.
        val listData: ArrayList<IconsData> = arrayListOf()
        listData.add(
            IconsData(
                1, R.drawable.ic_launcher_1, getString(R.string.bsnl), prefs.iconCamouflage == 1
            )
        )
        listData.add(
            IconsData(
                2, R.drawable.ic_launcher_2, getString(R.string.airtel), prefs.iconCamouflage == 2
            )
        )
        listData.add(
            IconsData(
                3, R.drawable.ic_launcher_3, getString(R.string.vodafone), prefs.iconCamouflage == 3
            )
        )
        listData.add(IconsData(4, R.drawable.ic_launcher_4, getString(R.string.jio), prefs.iconCamouflage == 4))
        adapterHolder.c(B_2.h(listData))

        val icon = launcherActivityName
    }

    // setting up click listener for the views
    override fun initListeners() {
        binding.toolbar.toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    override fun initData() {
    }

    val launcherActivityName: String
        get() {
            val packageManager = packageManager
            // !! throws if the package has no launch intent; otherwise the intent is resolved to
            // its matching activities.
            val launchIntent = packageManager.getLaunchIntentForPackage(packageName)!!
            val serviceInfos =
                packageManager.queryIntentActivities(launchIntent, 0) ?: emptyList<ResolveInfo>()
            // Takes the first matching activity's class name, or an empty string when none
            // matches.
            return if (serviceInfos.isNotEmpty()) {
                serviceInfos[0].activityInfo.name
            } else ""
        }

    // Inflating the layout and doing our initial setup
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_icon_camouflage, null, false)
        setContentView(binding.root)

        setupScreen()
    }

    companion object {
        fun switchLauncherIcon(content: IconCamouflageActivity, current: String?, alias: String?) {
            // Equal names mean there is nothing to change. Otherwise the current component is
            // disabled before the alias is enabled, and DONT_KILL_APP keeps the app process
            // running through both changes.
            if (current != alias) {
                content.packageManager.setComponentEnabledSetting(
                    ComponentName(
                        content,
                        "com.landatro.applock." + current
                    ),
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP
                )

                content.packageManager.setComponentEnabledSetting(
                    ComponentName(
                        content,
                        "com.landatro.applock." + alias
                    ),
                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP
                )
            }
        }
    }
}
