// Stand-in for the NetEase IM SDK internal class com.netease.nimlib.protocol.handler.ResponseHandler.
package com.netease.nimlib.protocol.handler;

import com.netease.nimlib.protocol.request.BaseRequest;
import com.netease.nimlib.protocol.response.Response;
import com.netease.nimlib.session.IMMessageImpl;

import java.util.ArrayList;

public abstract class ResponseHandler {
    public abstract void handle(Response response);

    protected BaseRequest getRequest(Response response) {
        return response.getRequest();
    }

    /** Hook for the messages of a history query; nothing by default. */
    protected void processHistoryMessages(Response response, ArrayList<IMMessageImpl> messages) {
    }
}
