/*
 * Shows a numbered list of language pairs in a RecyclerView and marks the row whose code matches
 * the current selection. Each pair's first element is a language code compared with
 * selectedLanguage, and its second element is the text shown. Tapping a row replaces
 * selectedLanguage and redraws every row, so the marker moves to the tapped row. The binding is
 * inflated in onCreate before setupScreen runs.
 */
package com.landatro.applock.ui.set_language

import android.os.Bundle
import android.view.View

import com.landatro.applock.R
import com.landatro.applock.ui.InjectableActivity
import com.landatro.applock.utils.AppConstants
import com.landatro.applock.utils.CommonUtils
import com.google.android.gms.measurement.internal.B_2
import com.yogeshpaliyal.universal_adapter.adapter.f_2
import com.yogeshpaliyal.universal_adapter.adapter.h_2
import com.yogeshpaliyal.universal_adapter.adapter.j_2

import app.databinding.ListBinding
import app.databinding.TwoTextBinding

import app.adapters.ActionClickListener

import java.util.Locale

class SetLanguageActivity : InjectableActivity(10) {

    private lateinit var binding: ListBinding
    /**
     * Starts as the device locale's language code, for example "en", and is replaced by the first
     * element of whichever row is tapped.
     */
    var selectedLanguage = Locale.getDefault().language

    companion object {
        const val DEFAULT_POSITION = 0
    }

    private val mAdapter: j_2<Pair<String, String>> by lazy {
        j_2(
            h_2(
                this,
                content = f_2(
                    resource = R.layout.item_language_select,
                    customBindingMapping = { layoutBinding, languageItem, position ->
                        if (layoutBinding is TwoTextBinding) {
                            layoutBinding.secondText.let {
                                // Numbering is 1-based: the pair at position 0 is shown as "1. "
                                // followed by its second element.
                                it.text = "${position + 1}. " +
                                    CommonUtils.toStringSafe((languageItem as Pair<*, *>).second)
                            }

                            layoutBinding.tvDefault.let {
                                // The marker shows only where the pair's code equals
                                // selectedLanguage, so if no pair matches the device locale, no
                                // row is marked at first.
                                it.visibility =
                                    if ((languageItem as Pair<*, *>).first == selectedLanguage) View.VISIBLE else View.GONE
                            }
                            layoutBinding.root.setOnClickListener {
                                // The cast throws if a pair's first element is not a String.
                                selectedLanguage =
                                    (languageItem as Pair<*, *>).first as String
                                // Redraw the rows so the default marker follows the selection
                                mAdapter.a.notifyDataSetChanged()
                            }
                        }
                    }
                ),
            ),
        )
    }

    override fun initViews() {
        // With no item animator, the full redraw after each tap happens without change animations.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.adapter = mAdapter.a
    }

    override fun initObservers() {
        mAdapter.c(B_2.h(AppConstants.getLanguages()))
    }

    override fun initListeners() {
        binding.titleView.setOnClickListener(
            ActionClickListener(
                this,
                2
            )
        )
    }

    override fun initData() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent; setContentView attaches the root afterwards.
        binding = androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.activity_set_language, null, false)
        setContentView(binding.root)
        setupScreen()
    }
}
