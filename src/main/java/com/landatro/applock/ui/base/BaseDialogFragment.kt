package com.landatro.applock.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.landatro.applock.R

abstract class BaseDialogFragment : BottomSheetDialogFragment() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullScreen_dialog)
    }

    /**
     * Final. There is no initData step here, unlike the other base classes.
     */
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initViews()
        configureDesign()
        initObservers()
        initObserver()
        initListeners()
        initClickListener()
        setupListener()
        setupClickListener()

    }

    /**
     * The view of a sheet that builds it here instead of overriding onCreateView; null leaves the
     * sheet without a content view, as Fragment.onCreateView does.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        initView(inflater, container)

    open fun initView(inflater: LayoutInflater, container: ViewGroup?): View? = null

    open fun initViews() {}
    open fun initObservers() {}
    open fun initListeners() {}

    // Further steps some sheets use under these names; each runs beside its init* step.
    open fun configureDesign() {}
    open fun initObserver() {}
    open fun initClickListener() {}
    open fun setupListener() {}
    open fun setupClickListener() {}
}
