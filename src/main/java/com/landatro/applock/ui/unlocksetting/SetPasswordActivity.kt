/*
 * Runs a two-step set-up screen where the user enters a new unlock secret and then repeats it to
 * confirm. The activity holds the shared state (lockType, step and the entry buffers), and the
 * separate click, pin, pattern and lock-type listener objects receive the activity through their
 * constructors. updateUi redraws the screen from lockType and step, showing only the container for
 * the current type and clearing every buffer whenever step is the first entry. Knock-code taps go
 * through addKnockCode, which builds the code, compares the repeat with the first entry and goes
 * back to the first step on a mismatch.
 */
package com.landatro.applock.ui.unlocksetting

import app.analytics.AnalyticsLogger
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import com.landatro.applock.R
import com.landatro.applock.ui.base.BaseActivity
import com.landatro.applock.utils.AppPreferences
import com.landatro.applock.utils.CommonUtils
import app.databinding.LockScreenBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.delay
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import android.content.Context
import android.content.Intent
import androidx.databinding.DataBindingUtil

class SetPasswordActivity : BaseActivity() {

    // ─── Companion ────────────────────────────────────────────────────────────────

    companion object {
        /**
         * Base for step numbers: INITIAL_STATE + 1 is the first entry and INITIAL_STATE + 2 the
         * repeat. SetPasswordLockTypeListener writes the literal 1, so the two must stay in
         * agreement.
         */
        const val INITIAL_STATE = 0

        /**
         * Opens this screen. isUpdatePassword true keeps the stored lock type and only changes the
         * secret; false lets the user pick the type first.
         */
        @JvmStatic
        fun startSetPasswordActivity(context: Context?, isUpdatePassword: Boolean) {
            // A null context makes this do nothing; the flag is read back by mIsUpdatePassword
            // under the same key.
            context?.startActivity(
                Intent(context, SetPasswordActivity::class.java)
                    .putExtra("ARG_IS_UPDATE_PASSWORD", isUpdatePassword)
            )
        }
    }

    // ─── View binding ─────────────────────────────────────────────────────────────

    lateinit var binding: LockScreenBinding

    /**
     * Pending two-second job from the latest knock tap; addKnockCode treats a finished job as the
     * end of a code, so the next tap starts a fresh one.
     */
    var knockCodesTimerJob: Job? = null

    // ─── State ────────────────────────────────────────────────────────────────────

    val mPrefs by lazy { AppPreferences(this) }

    /**
     * Lock kind as matched in updateUi: 1 PIN, 2 pattern, 3 the knock-code area labelled as
     * password; any other value leaves every container hidden.
     */
    var lockType = 2

    /**
     * 1 while taking the first entry, 2 while taking the repeat; updateUi clears all buffers
     * whenever this is 1.
     */
    var step = INITIAL_STATE + 1

    var passwordBuffer = ""
    var patternBuffer = ""
    /**
     * Knock digits typed so far, and the code kept from the first step; the two are compared once
     * the repeat reaches the first code's length.
     */
    var enteredCode = ""
    var firstEntry = ""

    /**
     * A missing extra defaults to false, which means choose-type mode.
     */
    private val mIsUpdatePassword by lazy {
        intent.getBooleanExtra("ARG_IS_UPDATE_PASSWORD", false)
    }

    // ─── Overrides ────────────────────────────────────────────────────────────────

    override fun initViews() {
        AnalyticsLogger.logScreenView("screen_view", localClassName)
    }

    override fun initObservers() {
        // Always starts at the first entry, whatever step a previous pass left.
        step = INITIAL_STATE + 1

        binding.pinView.indicatorDots = binding.dots
        binding.dots.setIndicatorType(2)

        // Update mode reuses the saved type and hides the selector. Otherwise a programmatic click
        // on the selector runs its listener (number 0), which only happens if setupListener
        // attached that listener before this runs.
        if (mIsUpdatePassword) {
            lockType = mPrefs.passwordType
            binding.tvSelectedLockType.visibility = View.GONE
        } else {
            binding.tvSelectedLockType.performClick()
        }

        updateUi()
    }

    override fun setupListener() {

        // Each view gets its own SetPasswordClickListener with a distinct number from 0 to 6; 0
        // belongs to the type selector that initObservers clicks.
        binding.labelTwo.setOnClickListener(
            SetPasswordClickListener(this, 1)
        )
        binding.btnNext.setOnClickListener(
            SetPasswordClickListener(this, 2)
        )

        binding.tvSelectedLockType.setOnClickListener(
            SetPasswordClickListener(this, 0)
        )
        binding.pinView.setPinLockListener(SetPasswordSheetListener(this))
        binding.patternView.G.add(SetPasswordPatternListener(this))

        binding.dividerTwo.setOnClickListener(
            SetPasswordClickListener(this, 3)
        )
        binding.dividerThree.setOnClickListener(
            SetPasswordClickListener(this, 4)
        )
        binding.dividerFour.setOnClickListener(
            SetPasswordClickListener(this, 5)
        )
        binding.dividerFive.setOnClickListener(
            SetPasswordClickListener(this, 6)
        )
    }

    override fun initData() = Unit

    // ─── Helpers ──────────────────────────────────────────────────────────────────

    fun addKnockCode(code: Int) {
        // A finished timer means more than two seconds passed since the last tap, so a leftover
        // code is dropped and this tap starts a new one. With no job yet the check is false.
        if (knockCodesTimerJob?.isActive == false && enteredCode.isNotEmpty()) {
            enteredCode = ""
        }
        // Cancelling here restarts the two-second window on every tap.
        if (knockCodesTimerJob?.isActive == true) knockCodesTimerJob?.cancel(null)

        // Clears the shown knock code two seconds after the last tap.
        knockCodesTimerJob = lifecycleScope.launch(Dispatchers.IO) {
            delay(2_000L)
            withContext(Dispatchers.Main) { binding.flexbox.removeAllViews() }
        }

        // Each tap adds one icon. Values 1 to 4 map to codeing_0 through codeing_3 and to the
        // digits '1' through '4'; any other value adds an empty icon and no digit.
        val imageView = ImageView(this)

        when (code) {
            1 -> {
                imageView.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.codeing_0, null))
                enteredCode += "1"
            }

            2 -> {
                imageView.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.codeing_1, null))
                enteredCode += "2"
            }

            3 -> {
                imageView.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.codeing_2, null))
                enteredCode += "3"
            }

            4 -> {
                imageView.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.codeing_3, null))
                enteredCode += "4"
            }
        }

        binding.flexbox.addView(imageView, binding.flexbox.childCount)

        // Four digits is the shortest code. In step 1 every tap from the fourth on overwrites
        // firstEntry, so a five-tap code stores all five digits.
        if (enteredCode.length >= 4) {
            when {
                step == INITIAL_STATE + 1 -> {
                    firstEntry = enteredCode
                    binding.btnNext.visibility = View.VISIBLE
                    binding.btnNext.text = getString(R.string.continue_)
                }

                // The repeat is compared only once it is as long as the first code. Example: first
                // entry 1234, repeat 1243 mismatches at the fourth tap, shows a toast and returns
                // to step 1, while repeat 1234 shows Save.
                enteredCode.length >= firstEntry.length -> {
                    if (firstEntry != enteredCode) {
                        CommonUtils.showToast(this, getString(R.string.password_not_match))
                        binding.btnNext.visibility = View.INVISIBLE
                        enteredCode = ""
                        firstEntry = ""
                        step = INITIAL_STATE + 1
                        updateUi()
                    } else {
                        binding.btnNext.visibility = View.VISIBLE
                        binding.btnNext.text = getString(R.string.save)
                    }
                }
            }
        } else {
            binding.btnNext.visibility = View.INVISIBLE
        }

        // More than eight digits throws the typed code away and clears the icons; firstEntry keeps
        // whatever was stored above.
        if (enteredCode.length > 8) {
            binding.btnNext.visibility = View.INVISIBLE
            enteredCode = ""
            binding.flexbox.removeAllViews()
        }
    }

    fun updateUi() {
        // Step 1 clears the pin view, the pattern view and all four buffers, so both a fresh start
        // and a mismatch begin empty.
        if (step == INITIAL_STATE + 1) {
            binding.btnNext.visibility = View.INVISIBLE
            binding.pinView.resetPin()
            binding.patternView.j()
            passwordBuffer = ""
            patternBuffer = ""
            enteredCode = ""
            firstEntry = ""
        }

        // labelTwo is highlighted from step 1 on, and labelThree only on step 2.
        binding.labelTwo.isSelected = step > INITIAL_STATE
        binding.labelThree.isSelected = step == INITIAL_STATE + 2
        // All three containers are hidden first, so only the one matched for lockType below
        // becomes visible.
        binding.clPinLock.visibility = View.GONE
        binding.clPatternLock.visibility = View.GONE
        binding.clKnockCode.visibility = View.GONE

        when (lockType) {
            3 -> {
                binding.tvSelectedLockType.text = getString(R.string.password)
                if (step == INITIAL_STATE + 1) {
                    binding.labelFive.text = getString(R.string.first_enter_your_password)
                    binding.labelFour.text = getString(R.string.enter_your_unlock_password)
                } else {
                    binding.labelFive.text = getString(R.string.repeat_your_password)
                    binding.labelFour.text = getString(R.string.reenter_your_unlock_password)
                }
                binding.clKnockCode.visibility = View.VISIBLE
            }

            1 -> {
                binding.pinView.resetPin()
                binding.tvSelectedLockType.text = getString(R.string.pin_code)
                if (step == INITIAL_STATE + 1) {
                    binding.labelFive.text = getString(R.string.first_enter_your_pin)
                    binding.labelFour.text = getString(R.string.enter_your_unlock_pin)
                } else {
                    binding.labelFive.text = getString(R.string.repeat_your_pin_code)
                    binding.labelFour.text = getString(R.string.reenter_your_unlock_pin)
                }
                binding.clPinLock.visibility = View.VISIBLE
            }

            2 -> {
                binding.patternView.j()
                binding.tvSelectedLockType.text = getString(R.string.pattern)
                if (step == INITIAL_STATE + 1) {
                    binding.labelFive.text = getString(R.string.draw_your_pattern)
                    binding.labelFour.text = getString(R.string.unlock_your_pattern)
                } else {
                    binding.labelFive.text = getString(R.string.repeat_your_pattern)
                    binding.labelFour.text = getString(R.string.repeat_your_pattern)
                }
                binding.clPatternLock.visibility = View.VISIBLE
            }

            else -> return
        }
    }

    // ─── onCreate ─────────────────────────────────────────────────────────────────

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is assigned before setupScreen, so any override that setupScreen calls finds it
        // already set.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_set_passord, null, false)
        setContentView(binding.root)
        setupScreen()
    }
}
