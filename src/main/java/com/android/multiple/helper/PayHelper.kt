/*
 * Starts WeChat and Alipay payments from prepared order data. wxPay checks that WeChat is
 * installed and sends a PayReq, returning nothing. aliPay runs the blocking Alipay request on a
 * new thread and posts the result map to a main-looper handler, which maps resultStatus to the
 * AlipayListener.
 */
package com.android.multiple.helper

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import com.alipay.sdk.app.PayTask
import com.android.multiple.entity.WxInfoEntity
import com.android.multiple.listener.AlipayListener
import com.blankj.utilcode.util.ToastUtils
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object PayHelper {

    fun wxPay(context: Context, entity: WxInfoEntity) {
        val wxApi: IWXAPI?
        wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID")
        wxApi.registerApp("YOUR_WECHAT_APP_ID")
        if (wxApi != null) {
            val isPaySupported = wxApi.isWXAppInstalled
            // Shows a toast and stops before any request is built when WeChat is not installed.
            if (!isPaySupported) {
                ToastUtils.showShort("您手机尚未安装微信，请安装后再重试")
                return
            }
        }
        // Fields are copied unchanged from the entity, including sign; nothing is signed or
        // checked here.
        val req = PayReq()
        req.appId = entity.appid //你的微信appid
        req.partnerId = entity.partnerid //商户号
        req.prepayId = entity.prepayid //预支付交易会话ID
        req.packageValue = entity.`package` //扩展字段
        req.nonceStr = entity.noncestr //随机字符串
        req.timeStamp = entity.timestamp //时间戳
        req.sign = entity.sign //签名
        wxApi?.sendReq(req)
    }

    fun aliPay(activity: Activity, payInfo: String, callback: AlipayListener<Boolean>) {
        val handler: Handler = @SuppressLint("HandlerLeak")
        // Bound to the main looper, so the listener is called on the main thread.
        object : Handler(Looper.getMainLooper()) {
            @SuppressLint("SetTextI18n")
            override fun handleMessage(msg: Message) {
                when (msg.what) {
                    520 -> {
                        @Suppress("UNCHECKED_CAST")
                        val map = msg.obj as Map<String, String>
                        val resultStatus = map["resultStatus"]
                        // 9000 gives onSuccess(true), 6001 gives onFailed with a cancel message,
                        // and any other or missing status gives onSuccess(false).
                        if (TextUtils.equals(resultStatus, "9000")) {
                            callback.onSuccess(true)
                        } else if (TextUtils.equals(resultStatus, "6001")) {
                            callback.onFailed("取消支付")
                        } else {
                            callback.onSuccess(false)
                        }
                    }
                    else -> {
                    }
                }
            }
        }
        val authRunnable = Runnable {
            val alipay = PayTask(activity)
            // payV2 blocks until the payment flow ends, which is why it runs on its own thread;
            // 520 is the tag the handler matches.
            val result = alipay.payV2(payInfo, true)
            val msg = Message()
            msg.what = 520
            msg.obj = result
            handler.sendMessage(msg)
        }
        val payThread = Thread(authRunnable)
        payThread.start()
    }

}
