package com.landatro.applock.ui.base

import android.view.ViewGroup
import android.view.LayoutInflater
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment

abstract class BaseSimpleFragment : DialogFragment() {


    /**
     * Final, so subclasses cannot change onCreate and must use the init hooks instead.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Final, so every subclass runs views, then observers, then listeners.
     */
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initViews()
        initObservers()
        initListeners()
        setupClickListener()

    }

    abstract fun initViews()
    open fun initObservers() {}
    abstract fun initListeners()

    /** Click listeners of the sheets that set them apart from initListeners; runs after it. */
    open fun setupClickListener() {}

    /**
     * The view of a screen that builds it from the inflater and container only (AntiTheftFragment,
     * DefaultAppLocksDialog, ChatsFragment); null leaves it without a view, as
     * Fragment.onCreateView does.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        onCreateView(inflater, container)

    open fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View? = null
}
