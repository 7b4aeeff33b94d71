package com.landatro.applock.ui.base

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.landatro.applock.utils.AppPreferences

abstract class BaseFragment : Fragment() {

    /**
     * First access needs an attached fragment; before attach or after detach, requireContext
     * throws IllegalStateException.
     */
    @get:JvmName("prefsValue")
    val prefs: AppPreferences by lazy {
        AppPreferences(requireContext())
    }

    /**
     * Final, with a different order from BaseActivity: data comes before observers, and listeners
     * are set last.
     */
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initViews()
        initData()
        loadData()
        initObservers()
        setupViewModel()
        initListeners()
        setupListener()
    }

    abstract fun initViews()
    open fun initListeners() {}

    open fun initObservers() {}

    open fun initData() {}

    // Steps some screens use under these names; each runs right after its init* counterpart.
    open fun loadData() {}
    open fun setupViewModel() {}
    open fun setupListener() {}

    fun loadAd(
        onOpen : () -> Unit

    ){
        // If the host is not a BaseActivity, nothing happens and onOpen never runs.
        if (activity is BaseActivity) {
            (activity as? BaseActivity)?.loadAd(onOpen)
        }
    }

    fun showAlertDialog(
        title: String,
        message: String,
        negativeBtn: String,
        positiveBtn: String,
        negativeBtnListener: (DialogInterface) -> Unit = { it.dismiss() },
        positiveBtnListener: (DialogInterface) -> Unit = { it.dismiss() },
    ) {
        // If the host is not a BaseActivity, no dialog is shown.
        if (activity is BaseActivity) {
            (activity as? BaseActivity)?.showAlertDialog(
                message,
                title,
                positiveBtn,
                negativeBtn,
                negativeBtnListener,
                positiveBtnListener
            )
        }
    }

    /** A feature switched on behind the ad step, as loadAd runs it. */
    fun performProtectedAction(action: () -> Unit) = loadAd(action)

    /** The form Java-born callers use for prefs. */
    fun getPrefs(): AppPreferences = prefs

    // Screens give their view through one of these two-argument forms; Fragment's own
    // onCreateView hands on to them (a screen may still override the three-argument form).
    open fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View? =
        getFragmentView(inflater, container)

    /** AntiTheftFragment, DefaultAppLocksDialog, ChatsFragment, ... build their view here. */
    open fun getFragmentView(inflater: LayoutInflater, parent: ViewGroup?): View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        onCreateView(inflater, container)
}
