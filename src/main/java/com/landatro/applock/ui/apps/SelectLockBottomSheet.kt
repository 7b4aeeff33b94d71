/*
 * Bottom sheet for picking one of three lock types. The current type comes from its arguments and
 * is shown by checking one option, and the confirm label reports the checked option as 1, 2 or 3
 * through onLockSelected before dismissing. Types map to options this way: 1 to thirdOption, 2 to
 * secondOption and 3 to firstOption, so reopening with the value just reported checks the same
 * option.
 */
package com.landatro.applock.ui.apps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.landatro.applock.R
import com.landatro.applock.ui.base.BaseDialogFragment
import app.databinding.OptionsBinding2

class SelectLockBottomSheet : BaseDialogFragment() {

    lateinit var binding: OptionsBinding2

    /**
     * The default is 1 whether the key or the whole arguments bundle is missing. For example, with
     * no arguments the value is 1, thirdOption is checked, and confirming reports 1.
     */
    private val mSelectedLock by lazy {
        arguments?.getInt("ARG_SELECTED_LOCK_TYPE", 1)
            ?: 1
    }

    var onLockSelected: ((Int) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogThemeRounded)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_select_lock_type, container, false)
        return binding.root
    }

    override fun initViews() {}

    /**
     * Any value other than 1, 2 or 3 leaves every option unchecked.
     */
    override fun initListeners() {
        when (mSelectedLock) {
            2 -> binding.secondOption.isChecked = true
            1 -> binding.thirdOption.isChecked = true
            3 -> binding.firstOption.isChecked = true
        }
    }

    override fun initObservers() {
        binding.firstLabel.setOnClickListener { dismiss() }

        // Each option's selected state follows its checked state, for styling.
        binding.thirdOption.setOnCheckedChangeListener { _, isChecked ->
            binding.thirdOption.isSelected = isChecked
        }
        binding.secondOption.setOnCheckedChangeListener { _, isChecked ->
            binding.secondOption.isSelected = isChecked
        }
        binding.firstOption.setOnCheckedChangeListener { _, isChecked ->
            binding.firstOption.isSelected = isChecked
        }

        // The checks run in a fixed order: the third option wins, then the second, then the first.
        // If none is checked, nothing is reported, but the sheet still dismisses.
        binding.secondLabel.setOnClickListener {
            when {
                binding.thirdOption.isChecked -> {
                    onLockSelected?.invoke(1)
                }

                binding.secondOption.isChecked -> {
                    onLockSelected?.invoke(2)
                }

                binding.firstOption.isChecked -> {
                    onLockSelected?.invoke(3)
                }
            }
            dismiss()
        }
    }
}
