// Stand-in for the NetEase IM SDK class com.netease.nimlib.sdk.msg.model.RoamMsgHasMoreOption (only built by the SDK's protocol handlers).
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.push.packet.model.Property;

public class RoamMsgHasMoreOption {
    private final Property property;

    public RoamMsgHasMoreOption(Property property) {
        this.property = property;
    }
}
