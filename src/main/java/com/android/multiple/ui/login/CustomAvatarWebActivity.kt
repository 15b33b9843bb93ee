/*
 * Hosts a WebView that loads the page named by the "url" intent extra and hands a string from that
 * page back to the calling screen. initView sets up the WebView, keeps navigation on the starting
 * URL's host, and exposes JsOperation to page scripts as the "Android" object. The page can read
 * app info through getAppInfo and ends the flow by calling saveHead, which sets the result and
 * finishes.
 */
package com.android.multiple.ui.login

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.alibaba.fastjson.JSON
import com.android.multiple.base.FaceVbActivity
import com.android.multiple.databinding.ActivityCustomAvatarWebBinding
import com.android.multiple.entity.HeaderEntity
import com.me.applibrary.utilis.LogUtils

class CustomAvatarWebActivity : FaceVbActivity<ActivityCustomAvatarWebBinding>() {

    /**
     * Kept after loading so the URL override can compare later hosts against the starting page's
     * host.
     */
    private var url: String? = null

    override fun getViewBinding() = ActivityCustomAvatarWebBinding.inflate(layoutInflater)

    override fun start() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        url = intent.getStringExtra("url")
        val settings = mBind.webView.settings
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        // 设置 js 可用
        settings.javaScriptEnabled = true
        // 缓存相关
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        mBind.webView.addJavascriptInterface(JsOperation(), "Android")
        mBind.webView.webViewClient = object : WebViewClient() {
            @Suppress("DEPRECATION")
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // A null URL is swallowed, because returning true cancels the navigation.
                url ?: return true
                // 只在头像页的站点内跳转, 别的站点的页面不能调用 Android 接口
                if (Uri.parse(url).host != Uri.parse(this@CustomAvatarWebActivity.url).host) return true
                // Same-host URLs are loaded here by hand. Returning true always stops WebView from
                // navigating on its own. So, starting on host A, a link to another page on host A
                // loads, while a link to host B is ignored.
                view?.loadUrl(url)
                return true
            }

            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler,
                error: SslError?
            ) {
                // The SSL handler waits until a button is tapped: "continue" proceeds with the
                // load, and "cancel" aborts it.
                val builder = AlertDialog.Builder(this@CustomAvatarWebActivity).apply {
                    setMessage("If SSL authentication fails, determine whether to continue the access")
                    setPositiveButton("continue") { _, _ ->
                        handler.proceed()
                    }
                    setNegativeButton("cancel") { _, _ ->
                        handler.cancel()
                    }
                }
                builder.create().show()
            }
        }
        mBind.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
            }
        }
        //开启混合模式
        mBind.webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        LogUtils.log(url.toString())
        url?.let { mBind.webView.loadUrl(it) }
    }

    inner class JsOperation {

        @JavascriptInterface
        fun getAppInfo(): String {
            // Serializes a freshly built HeaderEntity into a JSON string for the page script.
            return JSON.toJSONString(HeaderEntity())
        }

        @JavascriptInterface
        fun saveHead(info: String?) {
            // When info is null the activity still finishes, but without setting any result.
            info?.let {
                setResult(RESULT_OK, Intent().apply { putExtra("custom_avatar", it) })
            }
            finish()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Empties the WebView's back/forward list once the activity is destroyed.
        mBind.webView.clearHistory()
    }
}
