// Stand-in for the NetEase IM SDK internal class com.netease.nimlib.protocol.RequestSender: there is no link to a NetEase
// server in this build, so requests go nowhere.
package com.netease.nimlib.protocol;

import com.netease.nimlib.protocol.policy.SendPolicy;
import com.netease.nimlib.protocol.request.BaseRequest;

public class RequestSender {
    private static final RequestSender instance = new RequestSender();

    public static RequestSender getInstance() {
        return instance;
    }

    public void send(BaseRequest request, SendPolicy policy) {
    }
}
