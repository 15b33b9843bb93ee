/*
 * Converts each entry of a roaming "has more" sync into a RoamMsgHasMoreOption, then saves the
 * list and notifies listeners. Entries whose constructor throws are logged and skipped, so one bad
 * entry does not drop the rest.
 */
package com.netease.nimlib.protocol.handler.sync;

import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.notifier.NotificationCenter;
import com.netease.nimlib.protocol.handler.ResponseHandler;
import com.netease.nimlib.protocol.response.Response;
import com.netease.nimlib.protocol.response.sync.SyncRoamMsgHasMoreResponse;
import com.netease.nimlib.push.packet.model.Property;
import com.netease.nimlib.sdk.msg.model.RoamMsgHasMoreOption;
import com.netease.nimlib.session.MsgDBHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 多端同步消息是否有更多结果Response处理器
 */
public class SyncRoamMsgHasMoreResponseHandler extends ResponseHandler {

    @Override
    public void handle(Response response) {
        // Any other response type is ignored.
        if (response instanceof SyncRoamMsgHasMoreResponse) {
            handleRoamMsgHasMore((SyncRoamMsgHasMoreResponse) response);
        }
    }

    private void handleRoamMsgHasMore(SyncRoamMsgHasMoreResponse packet) {
        List<Property> msgList = packet.getProperties();

        ArrayList<RoamMsgHasMoreOption> roamMsgHasMoreList = new ArrayList<>(msgList.size());

        for (Property msg : msgList) {
            try {
                roamMsgHasMoreList.add(new RoamMsgHasMoreOption(msg));
            } catch (Exception e) {
                e.printStackTrace();
                NimLog.info("SyncRoamMsgHasMoreResponseHandler", "createRoamMsgHasMoreOption err, msg=" + (msg == null ? "null" : msg.toString()));
            }
        }

        // Saving and notifying happen even when the list is empty or every entry failed.
        MsgDBHelper.saveRoamMsgHasMoreOptions(roamMsgHasMoreList);
        NotificationCenter.notifyRoamMsgHasMore(roamMsgHasMoreList);
    }
}
