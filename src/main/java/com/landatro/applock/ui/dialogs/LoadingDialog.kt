/*
 * Shows a dialog fragment with one line of text, styled by the LoadingDialog theme. The text comes
 * from the ARG_MESSAGE argument, or a default loading string if that argument is absent.
 */
package com.landatro.applock.ui.dialogs

import com.landatro.applock.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.databinding.TitleItemBinding

class LoadingDialog : DialogFragment() {

    /**
     * Lazy, so arguments and resources are read only when the view is built, once the fragment is
     * attached.
     */
    private val messageLazy: Lazy<String> = lazy {
        arguments?.getString("ARG_MESSAGE") ?: getString(R.string.dbx_b_loading)
    }

    private lateinit var binding: TitleItemBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to be called before the dialog is created, which is why it sits in
        // onCreate.
        setStyle(STYLE_NORMAL, R.style.LoadingDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = TitleItemBinding.inflate(inflater, container, false)
        val message = messageLazy.value
        binding.titleText.text = message
        return binding.root
    }

}
