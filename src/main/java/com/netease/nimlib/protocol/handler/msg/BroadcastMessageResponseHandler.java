/*
 * Handles two kinds of broadcast response: a single pushed broadcast and a batch sync. A push is
 * parsed, sent to listeners, has its id added to the stored id list in SyncRecord, and gets a
 * receipt that carries the push header. A sync notifies only ids missing from that stored list,
 * moves the stored broadcast timetag up to the largest id seen, and rewrites the list to keep only
 * unseen ids above that timetag. It then acks the newly notified ids in one request. The stored
 * JSON id list is the shared state that stops a push and a later sync from notifying the same
 * broadcast twice.
 */
package com.netease.nimlib.protocol.handler.msg;

import android.text.TextUtils;

import com.netease.nimlib.notifier.NotificationCenter;
import com.netease.nimlib.protocol.RequestSender;
import com.netease.nimlib.protocol.SyncRecord;
import com.netease.nimlib.protocol.handler.ResponseHandler;
import com.netease.nimlib.protocol.policy.SendPolicy;
import com.netease.nimlib.protocol.request.ack.AckRequest;
import com.netease.nimlib.protocol.request.ack.BroadcastReceiptRequest;
import com.netease.nimlib.protocol.response.Response;
import com.netease.nimlib.protocol.response.msg.BroadcastMessageNotify;
import com.netease.nimlib.protocol.response.sync.SyncBroadcastMessageResponse;
import com.netease.nimlib.push.packet.model.Property;
import com.netease.nimlib.sdk.msg.model.BroadcastMessage;
import com.netease.nimlib.util.JsonUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;

/**
 * 全员广播消息Response处理器
 */

public class BroadcastMessageResponseHandler extends ResponseHandler {
    @Override
    public void handle(Response response) {
        if (response instanceof BroadcastMessageNotify) {
            BroadcastMessageNotify packet = (BroadcastMessageNotify) response;
            // parseBroadcastMessage returns null only for a null property; a missing or
            // non-numeric id or time makes Long.parseLong throw, which leaves handle before any
            // notify or save.
            BroadcastMessage message = parseBroadcastMessage(packet.getProperty());
            if (message == null) { // push解析为空时，不需要回复ack
                return;
            }

            long id = message.getId();

            // 通知上层
            NotificationCenter.notifyBroadcastMessage(message);

            // 记录ID
            saveBroadcastId(id);

            // 回复ACK
            sendBroadcastReceipt(response, message);
        } else if (response instanceof SyncBroadcastMessageResponse) { // 广播消息同步
            SyncBroadcastMessageResponse packet = (SyncBroadcastMessageResponse) response;
            List<Property> packets = packet.getProperties();
            // Starting from the stored timetag means the saved timetag never moves backwards, even
            // if this batch only holds older ids.
            long maxTime = SyncRecord.getBroadcastTimetag();
            // An empty batch returns before the stored ids or timetag change, and no ack is sent.
            if (packets == null || packets.isEmpty()) {
                return;
            }

            HashSet<Long> broadcastIds = loadBroadcastIds();
            List<Long> ackList = new ArrayList<>();
            for (Property property : packets) {
                BroadcastMessage message = parseBroadcastMessage(property);
                if (message == null) {
                    continue;
                }
                // Message ids are compared with the timetag directly; with a stored tag of 100 and
                // ids 120 and 105, maxTime ends at 120.
                if (message.getId() > maxTime) {
                    maxTime = message.getId();
                }

                if (!broadcastIds.contains(message.getId())) {
                    // 通知上层
                    NotificationCenter.notifyBroadcastMessage(message);

                    // 回复列表
                    ackList.add(message.getId());
                } else {
                    // An id already delivered by a push is not notified again and is dropped from
                    // the set, so it is not written back to storage.
                    broadcastIds.remove(message.getId());
                }
            }

            // 更新同步时间戳
            SyncRecord.saveBroadcastTimetag(maxTime);

            // 记录IDS
            saveRemainingBroadcastIds(broadcastIds, maxTime);

            // 成功解析后，回复ack
            sendBroadcastIdsAck(ackList);
        }
    }

    /**
     * Appends the id to the stored JSON array unless it is already there, so stored "[5,7]" stays
     * the same for 7 and becomes "[5,7,9]" for 9. If the stored string is empty or cannot be
     * parsed, it is replaced by an array holding only this id.
     */
    private void saveBroadcastId(long id) {
        // 记录ID
        JSONArray data = null;
        String value = SyncRecord.getBroadcastIds();
        if (!TextUtils.isEmpty(value)) {
            data = JsonUtil.parseArray(value);
            if (data != null) {
                boolean has = false;
                for (int i = 0; i < data.length(); i++) {
                    if (id == JsonUtil.getLong(data, i)) {
                        has = true;
                        break;
                    }
                }

                if (!has) {
                    data.put(id);
                }
            }
        }

        if (data == null) {
            data = new JSONArray();
            data.put(id);
        }

        SyncRecord.saveBroadcastIds(data.toString());
    }

    /**
     * Returns an empty set when nothing is stored or the stored string does not parse as a JSON
     * array.
     */
    private HashSet<Long> loadBroadcastIds() {
        HashSet<Long> broadcastIds = new HashSet<>();
        String value = SyncRecord.getBroadcastIds();
        if (!TextUtils.isEmpty(value)) {
            JSONArray array = JsonUtil.parseArray(value);
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    broadcastIds.add(JsonUtil.getLong(array, i));
                }
            }
        }
        return broadcastIds;
    }

    /**
     * Overwrites the stored list with the ids above timeTag, so with timeTag 120 the set {118,
     * 130} is saved as "[130]". An empty result is still saved as "[]".
     */
    private void saveRemainingBroadcastIds(HashSet<Long> broadcastIds, long timeTag) {
        if (broadcastIds == null) {
            return;
        }

        JSONArray jsonArray = new JSONArray();
        Iterator<Long> it = broadcastIds.iterator();
        while (it.hasNext()) {
            long id = it.next();
            if (id > timeTag) {
                jsonArray.put(id);
            }
        }

        String value = jsonArray.toString();
        SyncRecord.saveBroadcastIds(value);
    }

    private void sendBroadcastIdsAck(List<Long> ids) {
        AckRequest packet = new AckRequest();
        packet.setServiceId((byte) 7);
        packet.setCommandId((byte) 17);
        packet.setIds(ids);
        RequestSender.getInstance().send(packet, SendPolicy.ACK);
    }

    /**
     * Reusing the push packet's header ties the receipt to the push it answers.
     */
    private void sendBroadcastReceipt(Response packet, BroadcastMessage message) {
        BroadcastReceiptRequest broadcastReceipt = new BroadcastReceiptRequest();
        broadcastReceipt.setHeader(packet.getHeader());
        broadcastReceipt.setId(message.getId());
        RequestSender.getInstance().send(broadcastReceipt, SendPolicy.ACK);
    }

    /**
     * Reads property keys 1, 2, 4 and 5; key 1 (the id) and key 4 (the time) must be numeric
     * strings.
     */
    private BroadcastMessage parseBroadcastMessage(Property packet) {
        if (packet == null) {
            return null;
        }

        BroadcastMessage message = new BroadcastMessage();
        message.setId(Long.parseLong(packet.getString(1)));
        message.setFromAccount(packet.getString(2));
        message.setTime(Long.parseLong(packet.getString(4)));
        message.setContent(packet.getString(5));

        return message;
    }
}
