/*
 * Shows ten lock screen themes and marks the one whose id equals the stored "LOCK_THEME"
 * preference. Unlike AppThemesFragment, it posts its fixed list from initViews into the view
 * model's mutableMessage. initData observes message, sets each item's isSelected and hands the
 * list to mAdapter, while initObservers does nothing. Clicks go through ThemeItemClickListener
 * with 1 instead of 0, and LockThemesItemClickAction reads mAdapter back from this fragment.
 */
package com.landatro.applock.ui.themes

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import com.landatro.applock.R
import com.landatro.applock.ui.base.BaseFragment
import com.landatro.applock.utils.getPrefInt
import com.google.android.gms.measurement.internal.B_2
import com.yogeshpaliyal.universal_adapter.adapter.f_2
import com.yogeshpaliyal.universal_adapter.adapter.h_2
import com.yogeshpaliyal.universal_adapter.adapter.j_2

import app.databinding.BaseListBinding
import app.model2.LockThemesData

class LockThemesFragment : BaseFragment() {

    private var binding: BaseListBinding? = null

    /**
     * Public so the click action reaches this same instance through the fragment, and built lazily
     * on first access.
     */
    val mAdapter: j_2<LockThemesData> by lazy {
        val universalAdapter = h_2(
            this,
            f_2<LockThemesData>(R.layout.item_lock_theme, ThemeItemClickListener(this, 1))
        )
        j_2(universalAdapter)
    }

    private val viewModel: ThemesViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View? {
        binding = BaseListBinding.inflate(layoutInflater, container, false)
        return binding?.root
    }

    override fun initViews() {
        binding?.recyclerView?.adapter = mAdapter.a
        // The ids skip 1, so a stored "LOCK_THEME" of 1 matches no entry and the list shows
        // nothing selected.
        viewModel.mutableMessage.postValue(
            arrayListOf(
                LockThemesData(0, R.drawable.lock_theme_default),
                LockThemesData(2, R.drawable.lock_theme_pattern),
                LockThemesData(3, R.drawable.lock_theme_circle),
                LockThemesData(4, R.drawable.lock_theme_square),
                LockThemesData(5, R.drawable.lock_theme_focus),
                LockThemesData(6, R.drawable.lock_theme_urban),
                LockThemesData(7, R.drawable.lock_theme_steam),
                LockThemesData(8, R.drawable.lock_theme_party),
                LockThemesData(9, R.drawable.lock_theme_diamond),
                LockThemesData(10, R.drawable.lock_theme_gharry)
            )
        )
    }

    override fun initListeners() {

    }

    override fun initData() {
        viewModel.message.observe(this) { status ->
            if (status == null) return@observe
            status.forEach { item ->
                item.isSelected = context.getPrefInt("LOCK_THEME", 0) == item.id
            }

            mAdapter.c(B_2.h(status))
        }
    }

    override fun initObservers() {
    }

}
