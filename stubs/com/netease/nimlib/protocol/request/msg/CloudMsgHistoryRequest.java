// Stand-in for the NetEase IM SDK internal class com.netease.nimlib.protocol.request.msg.CloudMsgHistoryRequest: only what
// the history handler reads of it; no history query is sent in this build.
package com.netease.nimlib.protocol.request.msg;

import com.netease.nimlib.protocol.request.BaseRequest;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.model.IMMessageFilter;

public abstract class CloudMsgHistoryRequest extends BaseRequest {
    public abstract IMMessage getAnchor();

    public abstract IMMessageFilter getFilter();

    public abstract boolean isReverse();

    public abstract boolean isPersist();

    public abstract boolean isUpdateUnread();
}
