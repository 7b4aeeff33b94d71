package com.landatro.applock.ui.base

import android.os.Bundle
import android.view.View
import X2.k_2
import com.landatro.applock.R

abstract class BaseDialogFragment : k_2() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        j0(R.style.FullScreen_dialog)
    }

    /**
     * Final. There is no initData step here, unlike the other base classes.
     */
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initViews()
        initObservers()
        initListeners()

    }

    abstract fun initViews()
    abstract fun initObservers()
    abstract fun initListeners()
}
