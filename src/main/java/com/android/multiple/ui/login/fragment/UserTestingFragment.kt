/*
 * Shows the web page stored under config "10011" in a WebView and lets that page talk to the app
 * through a JavaScript bridge named "Android". initView first parses the "entity" argument, then
 * sets up the WebView. The page can read app header data with getAppInfo and send answers with
 * getAnswer. getAnswer stores those answers on the shared entity and asks the presenter to submit
 * it, and the presenter reports back through userCompleteResult. Because the bridge writes to
 * entity, initView must run before the page calls getAnswer.
 */
package com.android.multiple.ui.login.fragment

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.net.Uri
import android.net.http.SslError
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.alibaba.fastjson.JSON
import com.android.multiple.base.FaceMvpFragment
import com.android.multiple.databinding.FragmentUserTestingBinding
import com.android.multiple.entity.Answer
import com.android.multiple.entity.CompleteDataEntity
import com.android.multiple.entity.HeaderEntity
import com.android.multiple.ext.queryConfig
import com.android.multiple.ext.saveIsComplete
import com.android.multiple.mvp.contract.UserCompleteContract
import com.android.multiple.mvp.presenter.UserCompletePresenter
import com.android.multiple.net.ApiRequest
import com.android.multiple.ui.login.CompleteUserInfoActivity
import com.me.applibrary.utilis.LogUtils

/**
 * @Description:   user testing
 */
class UserTestingFragment : FaceMvpFragment<FragmentUserTestingBinding, UserCompleteContract.Presenter>(),
    UserCompleteContract.View {

    /**
     * The bridge fills in answerList on this object and requestUserComplete then sends it. It is
     * lateinit, so it cannot be read before initView assigns it.
     */
    private lateinit var entity: CompleteDataEntity

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentUserTestingBinding {
        return FragmentUserTestingBinding.inflate(inflater)
    }

    override fun createPresenter(): UserCompleteContract.Presenter {
        return UserCompletePresenter()
    }

    override fun initView() {
        super.initView()
        // If the argument cannot be parsed, the code falls back to an empty CompleteDataEntity, so
        // the fragment still loads the page.
        entity = try {
            JSON.parseObject(arguments?.getString("entity"), CompleteDataEntity::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            CompleteDataEntity()
        }
        initWebView()
    }

    /**
     * The WebView exposes these methods to page scripts, and they run on a WebView thread rather
     * than the main thread.
     */
    inner class JsOperation {
        @JavascriptInterface
        fun getAppInfo(): String {
            val headerEntity = HeaderEntity()
            // The page receives a HeaderEntity built with its defaults, serialized as a JSON
            // string.
            val rs = JSON.toJSONString(headerEntity)
            LogUtils.log(rs)
            return rs;
        }

        @JavascriptInterface
        fun getAnswer(str: String) {
            LogUtils.log(str)
            try {
                // The code expects str to be a JSON array of Answer objects and replaces any
                // earlier list with it. If parsing throws, the error is only printed and no
                // request is sent.
                entity.answerList = JSON.parseArray(str, Answer::class.java)
                requestUserComplete()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        val webSettings: WebSettings = mBind.webView.settings
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        // 设置js权限
        webSettings.javaScriptEnabled = true
        mBind.webView.addJavascriptInterface(JsOperation(), "Android")
        // 当webview视图打开网址时，不打开系统浏览器
        mBind.webView.webViewClient = object : WebViewClient() {
            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // Every branch returns true, so the system browser never opens a link. A link on
                // the same host as the configured page is reloaded in this view, and a link to any
                // other host is ignored.
                url ?: return true
                view ?: return true
                // 只在测试页的站点内跳转, 别的站点的页面不能调用 Android 接口
                if (Uri.parse(url).host != Uri.parse(queryConfig("10011")?.configValue ?: "").host) return true
                view.loadUrl(url)
                return true
            }

            // The user decides whether to continue, and each button resolves the handler with
            // either proceed or cancel.
            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler, error: SslError?) {
                //当webview加载https网址时出现ssl认证错误时调用
                val alertDialog: AlertDialog.Builder = AlertDialog.Builder(requireContext())
                alertDialog.setMessage("If SSL authentication fails, determine whether to continue the access")
                alertDialog.setPositiveButton(
                    "continue"
                ) { _, _ ->
                    handler.proceed()
                }
                alertDialog.setNegativeButton(
                    "cancel"
                ) { _, _ ->
                    handler.cancel()
                }
                val dialog: AlertDialog = alertDialog.create()
                dialog.show()
            }
        }

        //用来监听webview的加载进度
        mBind.webView.webChromeClient = object : WebChromeClient() {
            @SuppressLint("SetTextI18n")
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // The bar hides at 100. When a later load reports a lower value, the bar shows
                // again and tracks that value.
                if (newProgress == 100) {
                    mBind.progress.visibility = View.GONE
                } else {
                    if (mBind.progress.visibility == View.GONE) {
                        mBind.progress.visibility = View.VISIBLE
                    }
                    mBind.progress.progress = newProgress
                }
            }
        }

        // 允许加载混合内容
        mBind.webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        // 设置网页地址
        val config = queryConfig("10011")
        // If config "10011" is absent, the fragment loads no page and the WebView stays blank.
        config?.apply {
            LogUtils.log("$configValue")
            mBind.webView.loadUrl(configValue)
        }
    }

    private fun requestUserComplete() {
        // If presenter is null, no request is sent.
        presenter?.requestUserComplete(ApiRequest.userCompleteRequest(entity))
    }

    /**
     * Every result shows its message and saves the flag. Only a successful result opens
     * CompleteUserInfoActivity and finishes the current activity.
     */
    override fun userCompleteResult(message: String, result: Boolean) {
        showToast(message)
        saveIsComplete(result)
        if (result) {
            next(CompleteUserInfoActivity::class.java)
            requireActivity().finish()
        }
    }

    /**
     * Left empty because initView already loads the page.
     */
    override fun lazyLoad() {
    }
}
