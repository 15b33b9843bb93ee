/*
 * Generic web page screen. enterPage puts a URL in the "url" extra, initView enables JavaScript on
 * the WebView, and start loads that URL. The chrome client feeds load progress to the progress bar
 * and replaces the title with the page title as it arrives.
 */
package com.android.multiple.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.android.multiple.base.FaceVbActivity
import com.android.multiple.databinding.ActivityCustomWebBinding

/**
 * 通用网页
 */
class CustomWebActivity : FaceVbActivity<ActivityCustomWebBinding>() {

    companion object {
        /**
         * A null url is still put in the extra; start then finds no string and loads nothing.
         */
        fun enterPage(context: Context, url: String?) {
            context.startActivity(Intent(context, CustomWebActivity::class.java).apply {
                putExtra("url", url)
            })
        }
    }

    override fun getViewBinding() = ActivityCustomWebBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        setTitleAndBack(null)
        mBind.webView.settings.javaScriptEnabled = true
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        mBind.webView.webViewClient = WebViewClient()
        mBind.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                mBind.progress.progress = newProgress
                mBind.progress.toggleView(newProgress < 100)
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                setTitleAndBack(title)
            }
        }
    }

    override fun start() {
        intent.getStringExtra("url")?.let { mBind.webView.loadUrl(it) }
    }

    override fun onDestroy() {
        super.onDestroy()
        mBind.webView.destroy()
    }
}
