/*
 * Shows a fixed list of six app themes and marks the one whose id equals the stored
 * "CURRENT_THEME" preference. initObservers posts the list into the view model's mutableStatus.
 * initData observes status, sets each item's isSelected and hands the list to mAdapter. initViews
 * attaches mAdapter.a to the recycler view. Clicks go through ThemeItemClickListener, and
 * AppThemesItemClickAction reads mAdapter back from this fragment.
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

import app.databinding.RecyclerBinding
import app.model2.ThemesData

class AppThemesFragment : BaseFragment() {

    private var binding: RecyclerBinding? = null

    /**
     * Public because the click action reaches it through the fragment, and lazy so it is built on
     * first access, whichever of initViews, initData or a click comes first.
     */
    val mAdapter: j_2<ThemesData> by lazy {
        val universalAdapter = h_2(
            this,
            f_2<ThemesData>(R.layout.item_theme, ThemeItemClickListener(this, 0))
        )
        j_2(universalAdapter)
    }

    private val viewModel: ThemesViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View? {
        binding = RecyclerBinding.inflate(layoutInflater, container, false)
        return binding?.root
    }

    override fun initListeners() {

    }

    override fun initData() {
        viewModel.status.observe(this) { status ->
            if (status == null) return@observe
            status.forEach { item ->
                item.isSelected = context.getPrefInt("CURRENT_THEME", 0) == item.id
            }

            mAdapter.c(B_2.h(status))
        }
    }

    override fun initObservers() {
        viewModel.mutableStatus.postValue(
            arrayListOf(
                ThemesData(0, R.drawable.img_theme_0),
                ThemesData(1, R.drawable.img_theme_1),
                ThemesData(2, R.drawable.img_theme_2),
                ThemesData(3, R.drawable.img_theme_3),
                ThemesData(4, R.drawable.img_theme_4),
                ThemesData(5, R.drawable.img_theme_5)
            )
        )
    }

    override fun initViews() {
        binding?.recyclerView?.adapter = mAdapter.a
    }
}
