/*
 * Receives the WeChat pay result: handleIntent hands the incoming intent to this handler, and
 * onResp posts the result code on the default EventBus as a WxPayEvent and closes the screen.
 */
package com.android.multiple.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.android.multiple.databinding.ActivityWxEntryBinding
import com.android.multiple.event.WxPayEvent
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.EventBus

/**
 * 微信支付回调
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    private lateinit var api: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityWxEntryBinding.inflate(layoutInflater).root)
        // same app id as PayHelper.wxPay
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
        api.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent in line with the newest result before it is handled.
        setIntent(intent)
        api.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {
    }

    override fun onResp(resp: BaseResp) {
        // errCode goes unchanged into the event, so 0, -2 and other codes mean what WxPayEvent
        // states.
        EventBus.getDefault().post(WxPayEvent(resp.errCode))
        finish()
    }
}
