// Stand-in for the NetEase IM SDK internal class com.netease.nimlib.protocol.RequestSender: requests go to the in-process
// com.netease.nimlib.ImServer.
package com.netease.nimlib.protocol;

import com.netease.nimlib.ImServer;
import com.netease.nimlib.protocol.policy.SendPolicy;
import com.netease.nimlib.protocol.request.BaseRequest;

public class RequestSender {
    private static final RequestSender instance = new RequestSender();

    public static RequestSender getInstance() {
        return instance;
    }

    /**
     * The policy is ignored and the request goes to ImServer, not over the SDK's network link.
     */
    public void send(BaseRequest request, SendPolicy policy) {
        ImServer.receive(request);
    }
}
