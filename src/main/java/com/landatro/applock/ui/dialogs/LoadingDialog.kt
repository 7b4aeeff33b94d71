package com.landatro.applock.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.m_2
import app.databinding.TitleItemBinding

class LoadingDialog : m_2() {

    /**
     * Resolved once, on first use. Without an "ARG_MESSAGE" argument, the string resource is shown
     * instead.
     */
    private val messageLazy: Lazy<String> = lazy {
        f?.getString("ARG_MESSAGE") ?: t(2131951944)
    }

    private lateinit var binding: TitleItemBinding

    override fun F(savedInstanceState: Bundle?) {
        super.F(savedInstanceState)
        j0(2132017163)
    }

    override fun H(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        binding = TitleItemBinding.inflate(inflater, container, false)
        val message = messageLazy.value
        binding.titleText.text = message
        return binding.root
    }

}
