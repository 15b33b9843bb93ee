/*
 * Applies a pinned-session sync: the client id is always stored first, and only when the server
 * reports new data is the stored pinned list cleared, replaced with the received sessions and sent
 * to listeners.
 */
package com.netease.nimlib.protocol.handler.sync;

import com.netease.nimlib.notifier.NotificationCenter;
import com.netease.nimlib.protocol.SyncRecord;
import com.netease.nimlib.protocol.handler.ResponseHandler;
import com.netease.nimlib.protocol.response.Response;
import com.netease.nimlib.protocol.response.sync.SyncStickTopSessionResponse;
import com.netease.nimlib.sdk.msg.model.StickTopSessionInfo;
import com.netease.nimlib.session.MsgDBHelper;

import java.util.ArrayList;

/**
 * 同步置顶会话列表
 */
public class SyncStickTopSessionResponseHandler extends ResponseHandler {

    @Override
    public void handle(Response response) {
        if (response instanceof SyncStickTopSessionResponse) {
            handleStickTopSessions((SyncStickTopSessionResponse) response);
        }
    }

    private void handleStickTopSessions(SyncStickTopSessionResponse packet) {
        // 更新clientId
        int clientId = packet.getClientId();
        // Saved before the new-data check, so the client id updates even when nothing else
        // changes.
        SyncRecord.saveStickTopSessionClientId(clientId);

        if (!packet.hasNewData()) { // 本次同步没有新数据
            return;
        }

        ArrayList<StickTopSessionInfo> sessions = packet.getSessions();

        // 新数据全量替换
        MsgDBHelper.clearStickTopSessions();

        MsgDBHelper.saveStickTopSessions(sessions);

        // 通知上层
        NotificationCenter.notifyStickTopSessions(sessions);
    }
}
