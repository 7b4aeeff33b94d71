/*
 * Loads one of two web pages into a WebView under a toolbar. The intent's "type" extra chooses
 * both the toolbar title and the URL string resource, and a progress bar is shown while each page
 * loads. The binding is assigned in onCreate before setupScreen is called, and both initViews and
 * initListeners read it.
 */
package com.landatro.applock.ui.webview

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import app.databinding.WebViewBinding
import app.databinding.WebViewBindingImpl
import com.landatro.applock.R
import com.landatro.applock.ui.base.BaseActivity
import androidx.databinding.DataBindingUtil

/**
 * Shows the privacy policy (extra type "PRIVACY_POLICY") or the terms ("TNC") in a WebView.
 */
class WebViewActivity : BaseActivity() {

    lateinit var binding: WebViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web_view)
        setupScreen()
    }

    override fun initViews() {
        setSupportActionBar(binding.toolbar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Any type other than exactly "TNC", including a missing extra, falls back to the privacy
        // policy title and URL.
        val tnc = intent.getStringExtra("type") == "TNC"
        supportActionBar?.title = getString(if (tnc) R.string.web_title_tnc else R.string.web_title_privacy)
        // Each load shows the progress bar when it starts and hides it when it finishes, so a link
        // followed inside the WebView shows the bar again.
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                binding.progressBar.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                binding.progressBar.visibility = View.GONE
            }
        }
        binding.webView.loadUrl(getString(if (tnc) R.string.web_url_tnc else R.string.web_url_privacy))
    }

    override fun initListeners() {
        binding.toolbar.toolbar.setNavigationOnClickListener { onBackPressed() }
    }
}
