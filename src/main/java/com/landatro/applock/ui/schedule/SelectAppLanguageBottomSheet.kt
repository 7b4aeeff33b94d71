/*
 * Lists the entries of AppConstants.languages as numbered rows and lets the user switch the app
 * language after a confirmation. Each entry is a pair: first is the code that is applied and
 * stored, and second is the name that is shown. On confirmation the code is passed to b_2.b and
 * saved under APP_LANGUAGE in prefs. AppCheckService is then stopped and SplashActivity is started
 * in a cleared new task. prefs is assigned outside the shown code and must be set before the user
 * confirms.
 */
package com.landatro.applock.ui.schedule

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import app.databinding.SimpleTextBinding as ItemLanguageBinding
import app.databinding.ListContainerBinding
import com.google.android.material.bottomsheet.BottomSheetDialog as SheetDialog
import com.landatro.applock.R
import com.landatro.applock.service.AppCheckService
import com.landatro.applock.ui.apps.AppsViewModel
import com.landatro.applock.ui.base.BaseActivity
import com.landatro.applock.ui.base.showAlertDialogWithDefaultTitle
import com.landatro.applock.ui.splash.SplashActivity
import com.landatro.applock.utils.AppConstants
import com.landatro.applock.utils.AppPreferences
import com.landatro.applock.utils.toStringSafe
import com.google.android.gms.measurement.internal.B_2
import com.yariksoffice.lingver.a_2
import com.yariksoffice.lingver.b_2
import com.yogeshpaliyal.universal_adapter.adapter.f_2
import com.yogeshpaliyal.universal_adapter.adapter.h_2
import com.yogeshpaliyal.universal_adapter.adapter.j_2

class SelectAppLanguageBottomSheet : BaseSelectAppLanguageBottomSheet() {
    var binding: ListContainerBinding? = null
    /**
     * If this is read before it is assigned, for example on confirming a language, it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var prefs: AppPreferences

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.list_container, container, false)
        return binding?.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // This is the same show-listener setup as the app picker, but with mode 1.
        dialog.setOnShowListener(DialogBackgroundRemover(dialog as SheetDialog, 1))
        return dialog
    }

    override fun initViews() {
        binding?.list?.adapter = adapter.a
    }

    override fun initListeners() {
        // Rows are handed to the adapter once here rather than observed, so the list stays the
        // same for as long as the sheet is open.
        adapter.c(B_2.h(AppConstants.languages))
    }

    /**
     * Left empty; this sheet reacts only to row taps.
     */
    override fun setupListener() {

    }

    /**
     * Private and lazy: it is created when initViews first reads it.
     */
    private val adapter by lazy {
        j_2(h_2(this@SelectAppLanguageBottomSheet, f_2(
            R.layout.item_app_language,
            null
        ) { itemBinding: ViewDataBinding, item: Pair<String, String>, index: Int ->
            if (itemBinding !is ItemLanguageBinding) {
                return@f_2
            }

            // The index is zero-based, so the first pair named "X" shows as "1. X".
            itemBinding.textView.text = "${index + 1}. ${toStringSafe(item.second)}"
            // The cast assumes the host is a BaseActivity and throws otherwise. A tap only opens
            // the alert. The positive action applies the code, saves it and commits it before the
            // restart. It then starts SplashActivity with no transition animation and closes both
            // the alert and this sheet. No negative action is passed.
            itemBinding.root.setOnClickListener {
                (activity as BaseActivity).showAlertDialogWithDefaultTitle(
                    message = resources.getString(
                        R.string.info_language_selection_message,
                        toStringSafe(item.second)
                    ),
                    positiveButtonText = getString(R.string.action_ok),
                    negativeButtonText = getString(R.string.action_cancel),
                    positiveAction = {

                        b_2.b(a_2.a(), requireContext(), item.first)
                        prefs.editor?.putString("APP_LANGUAGE", item.first)
                        prefs.editor?.commit()

                        // stop the lock service before the app is restarted
                        try {
                            // Any exception is swallowed so the restart still happens, and a null
                            // context skips the stop entirely.
                            context?.stopService(
                                Intent(
                                    context,
                                    AppCheckService::class.java
                                )
                            )
                        } catch (ignored: Exception) {
                        }

                        SplashActivity.openedFromNotification
                        val intent = Intent(requireActivity(), SplashActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        requireActivity().startActivity(intent)
                        requireActivity().overridePendingTransition(0, 0)
                        it.dismiss()
                        dismiss()
                    })

            }

        }))
    }

    init {
        activityViewModels<AppsViewModel>()
    }

    /** Told which language (code, name) was tapped; nothing by default. */
    var onItemSelected: (Pair<String, String>) -> Unit = {}
}
