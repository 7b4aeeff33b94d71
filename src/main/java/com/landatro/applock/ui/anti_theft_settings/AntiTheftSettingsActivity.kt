/*
 * Shows and edits the anti-theft settings. An observed AntiTheftPref emits AntiTheftSettings
 * objects, and each emission fills the binding and replaces model. The separate listener classes
 * read and change model or binding through this activity, then save through viewModel. Attempts
 * count and motion sensitivity are kept as plain int prefs, not in model. Each resume checks the
 * write-settings permission and places the shared banner ad, and each pause takes the ad out
 * again.
 */
package com.landatro.applock.ui.anti_theft_settings

import ads.addViewToLayout
import ads.removeFromParent
import app.analytics.AnalyticsLogger
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.ArrayAdapter
import androidx.activity.viewModels
import com.landatro.applock.MyApplication
import com.landatro.applock.R
import com.landatro.applock.ui.InjectableActivity
import com.landatro.applock.ui.bottomsheets.AlertBottomSheet
import com.landatro.applock.ui.bottomsheets.TonesBottomSheet
import com.landatro.applock.ui.bottomsheets.showAlertSheetInActivity
import com.landatro.applock.utils.AntiTheftPref
import com.landatro.applock.utils.AppPrefs
import com.landatro.applock.utils.getPrefInt
import com.landatro.applock.utils.getPrefs
import com.landatro.applock.utils.toStringSafe
import app.databinding.SettingsBinding2
import androidx.databinding.DataBindingUtil
import app.model2.AntiTheftSettings

class AntiTheftSettingsActivity : InjectableActivity(1) {

    val viewModel: AntiTheftSettingsViewModel by viewModels()


    /**
     * Holds the latest emitted settings. Listeners change this object and save it, and the next
     * emission replaces it.
     */
    var model: AntiTheftSettings = AntiTheftSettings()

    lateinit var binding: SettingsBinding2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is assigned before setupScreen, and the listener classes read it through this
        // activity.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_anti_theft_settings, null, false)
        setContentView(binding.root)
        setupScreen()
    }

    override fun initToolbar() {
        AnalyticsLogger.logEvent("screen_view", this.localClassName)
        setSupportActionBar(binding.lockToolbar.toolbar)
        binding.lockToolbar.toolbar.setNavigationOnClickListener(AntiTheftClickListener(this, 0))
        supportActionBar?.title = getString(R.string.anti_theft)
    }

    override fun initViews() {
        // The attempts dropdown offers only 1 to 3. The seek bar runs from 0 to 10. Both prefs
        // default to 3 when unset.
        val items  = listOf("1","2","3")
        val adapter = ArrayAdapter(binding.etAttemptsCount.context, R.layout.list_item, items)
        binding.etAttemptsCount.setAdapter(adapter)


        binding.seekBar.max = 10
        val sensitivity = getPrefInt("ANTI_MOTION_SENSITIVITY", 3)
        val attempt = getPrefInt("INTRUDER_ATTEMPTS_COUNT", 3)
        // Passing false sets the text without filtering the dropdown, so all three choices stay
        // listed.
        binding.etAttemptsCount.setText(attempt.toString(), false)
        binding.thirdText.text = String.format(getString(R.string.sensitivity_selected),sensitivity)
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            // The animated setProgress overload exists only from API 24 (N) on.
            binding.seekBar.setProgress(sensitivity, true)
        }
        else binding.seekBar.progress = sensitivity
    }

    fun showTonesSheet() {
        val tone = model.tone()
        val fromPhone = model.fromPhone()
        // Always false here, so the tone sheet is never opened in battery mode. A null fromPhone
        // is passed as false.
        val isBattery: Boolean? = false
        val b = Bundle().apply {
            putString("ARG_TONE",tone)
            putBoolean("ARG_FROM_PHONE", fromPhone == true)
            putBoolean("ARG_IS_BATTERY", isBattery == true)
        }

        val bs: TonesBottomSheet = TonesBottomSheet()
        bs.arguments = b
        // A picked tone updates model and is saved straight away.
        bs.onToneSelected = { title: String, file: String ->
            model.setToneTitle(title)
            model.setToneFile(file)
            viewModel.saveAntiTheft(model)
        }
        bs.show(
            supportFragmentManager,
            "TonesBottomSheet"
        )
    }
    override fun onResume() {
        super.onResume()
        // This runs on every resume. If the user comes back from system settings without granting
        // the permission, the sheet is shown again.
        if (!Settings.System.canWrite(this)) {
            val sheet: (AlertBottomSheet) -> Unit = {
                it.dismiss()
                onBackPressed() // Close the screen without the permission
            }
            val success: (AlertBottomSheet) -> Unit = {
                val intent =
                    Intent(
                        Settings.ACTION_MANAGE_WRITE_SETTINGS,
                        Uri.parse("package:$packageName")
                    )
                startActivity(intent)
                it.dismiss()
            }

            showAlertSheetInActivity(
                title = getString(R.string.permission_needed),
                message = getString(R.string.system_desc),
                onNegativeClicked = sheet,
                onPositiveClicked =  success
            )
        }
        // Moves the shared banner out of any earlier parent before placing it in this screen's
        // container.
        if (prefs.premium != true)
        {
            MyApplication.bannerAd.removeFromParent()
            MyApplication.bannerAd.addViewToLayout( binding.adManagerAdView)
            MyApplication.bannerAd?.resume()
        }
        binding.adManagerAdView.visibility = if (prefs.premium == true) View.GONE else View.VISIBLE

    }

    override fun initListeners() {

        // Each emission hands over a settings object. If it has no tone name, it gets the default
        // siren tone and is saved before being shown.
        AntiTheftPref(model, this, getPrefs()!!).observe(
            this,
            androidx.lifecycle.Observer<AntiTheftSettings> {
                if (it.toneName().toStringSafe() == "")
                {
                    try {
                        it.setToneTitle("siren 1")
                        it.setToneFile("anti_theft_alarm_1")
                        it.setSirenEnabled(true)
                        viewModel.saveAntiTheft(it)

                    }catch (w:Exception){}

                }
                binding.setSettingsState(it)
                this.model = it

            })

        // checkBox1 uses key 3, so it falls into the listener's else branch, which sets the
        // intruder photo.
        binding.checkBox2.setOnCheckedChangeListener(AntiTheftCheckListener(this, 0))

        binding.checkBox3.setOnCheckedChangeListener(AntiTheftCheckListener(this, 1))

        binding.checkBox4.setOnCheckedChangeListener(AntiTheftCheckListener(this, 2))

        binding.checkBox1.setOnCheckedChangeListener(AntiTheftCheckListener(this, 3))

        binding.firstText.setOnClickListener(AntiTheftClickListener(this, 1))
        binding.secondText.setOnClickListener(AntiTheftClickListener(this, 2))
        binding.seekBar.setOnSeekBarChangeListener(SensitivitySeekListener(this))
        binding.etAttemptsCount.setOnItemClickListener(AttemptsItemClickListener(this))
    }

    override fun initData() {
    }

    override fun onPause() {
        super.onPause()
        // Matches onResume: the banner is only placed for non-premium users, so only then is it
        // taken out and released.
        if (prefs.premium != true) {
            MyApplication.bannerAd?.removeFromParent()
            MyApplication.bannerAd?.release()
        }
    }


    companion object{
        const val DEFAULT = 0
    }

}
