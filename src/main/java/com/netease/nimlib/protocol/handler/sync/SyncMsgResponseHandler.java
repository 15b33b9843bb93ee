/*
 * Processes multi-device message sync; the command id decides whether the batch counts as offline
 * or roaming. The raw list is cached, then trimmed to the last copy of each uuid, and each packet
 * is built into a message. A remote message that is not stored locally is dropped. Messages
 * already stored are filtered and saved, while for the others any existing row found by uuid has
 * its status and blacklist flag updated. New messages are grouped by session to build read
 * records, and offline batches end with acks to the server. Subclasses can override the
 * preprocessing hook, the offline test and the ack step.
 */
package com.netease.nimlib.protocol.handler.sync;

import com.netease.nimlib.SDKCache;
import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.notifier.NotificationCenter;
import com.netease.nimlib.protocol.RequestSender;
import com.netease.nimlib.protocol.handler.ResponseHandler;
import com.netease.nimlib.protocol.policy.SendPolicy;
import com.netease.nimlib.protocol.request.ack.AckRequest;
import com.netease.nimlib.protocol.response.Response;
import com.netease.nimlib.protocol.response.sync.SyncMsgResponse;
import com.netease.nimlib.push.packet.model.Property;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.session.IMMessageImpl;
import com.netease.nimlib.session.MessageHelper;
import com.netease.nimlib.session.MessageProcessor;
import com.netease.nimlib.session.MsgDBHelper;
import com.netease.nimlib.session.ReadRecord;
import com.netease.nimlib.session.cache.MessageCache;
import com.netease.nimlib.session.cache.MessageSource;
import com.netease.nimlib.util.CollectionUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * 封装多端同步消息处理
 */

public class SyncMsgResponseHandler extends ResponseHandler {

    @Override
    public void handle(Response packet) {
        if (!packet.isSuccess()) { // 多端同步消息回复出错，不处理
            return;
        }

        // Must be decided before caching, because the cache source and the final ack step both
        // depend on it.
        boolean fromOfflineDB = isOfflineSync(packet);

        List<Property> msgList = ((SyncMsgResponse) packet).getProperties();
        if (msgList == null || msgList.size() == 0) {
            return;
        }
        // 缓存服务器端的所有的数据
        MessageCache.getInstance().cacheMessages(msgList,
                fromOfflineDB ? MessageSource.OFFLINE : MessageSource.ROAM);
        // 按uuid去除重复消息，保留最后一条
        List<Property> unrepeatedMsgList = new ArrayList<>();
        Set<String> uuidSet = new HashSet<>();
        // Scanning from the end keeps each uuid's last occurrence, and the reverse restores the
        // order; uuids [a,b,a] give [b,a], with the second a kept.
        for (int i = msgList.size() - 1; i >= 0; i--) {
            Property p = msgList.get(i);
            String uuid = p.getString(11);
            if (!uuidSet.contains(uuid)) {
                uuidSet.add(uuid);
                unrepeatedMsgList.add(p);
            }
        }
        Collections.reverse(unrepeatedMsgList);


        Map<String, ArrayList<IMMessageImpl>> sessionMessages = new HashMap<>();
        Map<String, String> mapSessionIdFrom = new HashMap<>();
        List<IMMessageImpl> needUpdateMsgs = new ArrayList<>();
        List<IMMessageImpl> needReinsertMsgs = new ArrayList<>();
        List<Property> packetPushNotification = new ArrayList<>();
        List<IMMessageImpl> allMessages = new ArrayList<>(CollectionUtil.size(msgList));
        for (Property p : unrepeatedMsgList) {
            // Key 13 is set to 1 on every packet before the subclass hook and before message
            // creation.
            p.put(13, 1);

            preprocessMessage(p);

            // A message counts as remote when its key 2 sender differs from the logged-in account.
            boolean isRemoteMsg = !Objects.equals(p.getString(2), SDKCache.getAccount());

            IMMessageImpl message = MessageHelper.createMessage(p, false, false);
            if (message == null) {
                continue;
            }
            // allMessages is filled before the remote check, so the update notification also
            // covers remote messages that are dropped below.
            allMessages.add(message);

            String uuid = message.getUuid();

            if (isRemoteMsg && !MessageHelper.isMessageSaved(uuid)) { // 远端消息，并且本地不存在，丢掉
                continue;
            }

            String sessionId = MessageHelper.getSessionKey(p);
            ArrayList<IMMessageImpl> sessionMsgList = sessionMessages.get(sessionId);

            // Only messages with no database row for their uuid go into the per-session lists used
            // for read records.
            if (CollectionUtil.isEmpty(MsgDBHelper.queryMessagesByUuids(CollectionUtil.toList(message.getUuid())))) {
                if (sessionMsgList == null) {
                    sessionMsgList = new ArrayList<>();
                    sessionMessages.put(sessionId, sessionMsgList);
                }
                sessionMsgList.add(message);
            }

            if (message.getDirect() != MsgDirectionEnum.Out) {
                // Only incoming messages set the session's key 6 value, and a later message in the
                // same session overwrites it.
                mapSessionIdFrom.put(sessionId, p.getString(6));
            }
            if (MessageHelper.isMessageSaved(uuid)) {
                needUpdateMsgs.add(message);
                packetPushNotification.add(p);
            } else {
                needReinsertMsgs.add(message);
            }
        }

        // An empty uuid set means no filtering, and the whole list is used unchanged.
        Set<String> needUpdateUuidSet = MessageProcessor.getFilterUuids(needUpdateMsgs);
        Set<String> needReinsertUuidSet = MessageProcessor.getFilterUuids(needReinsertMsgs);
        boolean needUpdateMsgFilter = CollectionUtil.isNotEmpty(needUpdateUuidSet);
        boolean needReinsertMsgFilter = CollectionUtil.isNotEmpty(needReinsertUuidSet);
        // 已经在DB中的消息，按需过滤后保存
        if (MsgDBHelper.saveMessages(needUpdateMsgFilter
                ? MessageProcessor.filterMessages(needUpdateMsgs, needUpdateUuidSet) : needUpdateMsgs)) {
            // 让上层更新一遍
            MessageCache.getInstance().notifyUpdated(allMessages,
                    fromOfflineDB ? MessageSource.OFFLINE : MessageSource.ROAM);
        }
        // 不存在DB中的消息，按需过滤
        List<IMMessageImpl> needInsertMessages = new ArrayList<>(needReinsertMsgs.size());
        needInsertMessages.addAll(needReinsertMsgFilter
                ? MessageProcessor.filterMessages(needReinsertMsgs, needReinsertUuidSet) : needReinsertMsgs);
        for (IMMessageImpl message : needInsertMessages) {
            IMMessageImpl old = (IMMessageImpl) MsgDBHelper.queryMessageByUuid(message.getUuid());
            if (old == null) {
                continue;
            }
            // 更新数据库中的状态
            MsgDBHelper.updateMessageStatus(old.getMessageId(), MsgStatusEnum.success.getValue(), message.getTime(),
                    message.getServerId());
            MsgDBHelper.updateMessageBlackFlag(old.getMessageId(), message.isInBlackList());
            // Listeners hear about a status change only when the stored status was not success or
            // the blacklist flag differs.
            if (old.getStatus() != MsgStatusEnum.success ||
                    old.isInBlackList() != message.isInBlackList()) {
                NotificationCenter.notifyMessageStatus(message);
            }
        }

        // Notifications and message handling use the unfiltered needUpdateMsgs list; the uuid
        // filter only affects saving and read records.
        MessageProcessor.handleNotifications(packetPushNotification);
        MessageProcessor.handleMessages(needUpdateMsgs);

        MessageProcessor.handleFileMessages(needUpdateMsgs);

        // 多端消息统一根据会话后 批量发送多个已读回执 进行更新
        ArrayList<ReadRecord> readRecords = new ArrayList<>();

        for (String sessionId : sessionMessages.keySet()) {

            // Each session's new messages are split against the update filter set; valid ones feed
            // read records and discarded ones have their files deleted.
            MessageProcessor.FilterResult results = MessageProcessor.splitMessages(
                    sessionMessages.get(sessionId), needUpdateUuidSet);

            // 已读回执，只用过滤后的消息
            if (results.hasValid()) {

                ArrayList<IMMessageImpl> noRepeatMsgIds = (ArrayList<IMMessageImpl>) results.valid;

                ReadRecord record;
                // With session read acks enabled or in offline sync, the record is built from the
                // messages and the session's sender. Otherwise the messages are announced as
                // incoming and the record comes from the last one.
                if (SDKCache.getOptions().sessionReadAck) {
                    record = MessageHelper.buildReadRecord(noRepeatMsgIds, mapSessionIdFrom.get(sessionId), false);
                } else {
                    if (fromOfflineDB) {
                        record = MessageHelper.buildReadRecord(noRepeatMsgIds, mapSessionIdFrom.get(sessionId), false);
                    } else {
                        MessageHelper.prepareMessages(noRepeatMsgIds);
                        NotificationCenter.notifyIncomingMessages(noRepeatMsgIds);
                        IMMessageImpl message = noRepeatMsgIds.get(noRepeatMsgIds.size() - 1);
                        record = MessageProcessor.createReadRecord(message);
                    }
                }

                if (record != null) {
                    readRecords.add(record);
                }
            }

            // 废弃的消息 清除对应文件
            if (results.hasDiscarded()) {
                MessageProcessor.deleteMessageFiles(results.discarded);
            }
        }

        if (!readRecords.isEmpty()) {
            NotificationCenter.notifyReadRecords(readRecords);
        }

        // Only offline batches are acked, using the deduplicated packet list.
        if (fromOfflineDB) {
            sendSyncAcks(unrepeatedMsgList, packet.getLastCount());
        }

        NimLog.sync("received " + (fromOfflineDB ? "offline" : "roaming") + " messages, count=" + needUpdateMsgs.size());
    }

    // 是否离线同步消息回复
    protected boolean isOfflineSync(Response packet) {
        return packet.getCommandId() == 4;
    }

    // 离线同步消息后向服务器端发送消息确认
    protected void sendSyncAcks(List<Property> packets, int last_count) {
        // ack流程
        List<Long> pushAcks = new ArrayList<>(packets.size());
        Map<String, Long> sessionAcks = new HashMap<>();
        for (Property p : packets) {
            long time = p.getLong(12);
            int type = p.getInteger(0);

            switch (type) {
                case 1: { // 单对单消息
                    String fromId = p.getString(1);
                    Long _time = sessionAcks.get(fromId);
                    if (_time == null || _time < time) {
                        sessionAcks.put(fromId, time);
                    }
                    break;
                }
                case 0: {
                    pushAcks.add(time);
                    break;
                }
                default:
                    break;
            }
        }
        if (!pushAcks.isEmpty()) {
            AckRequest push_ack_packet = new AckRequest();
            push_ack_packet.setServiceId((byte) 7);
            push_ack_packet.setCommandId((byte) 2);
            push_ack_packet.setIds(pushAcks);
            RequestSender.getInstance().send(push_ack_packet, SendPolicy.ACK);
        }

        if (!sessionAcks.isEmpty()) {
            ArrayList<Long> sessionAcksList = new ArrayList<>(sessionAcks.values());
            AckRequest push_ack_packet = new AckRequest();
            push_ack_packet.setServiceId((byte) 8);
            push_ack_packet.setCommandId((byte) 3);

            push_ack_packet.setIds(sessionAcksList);
            if (last_count > 0) {
                push_ack_packet.setLastCount(last_count);
            }
            RequestSender.getInstance().send(push_ack_packet, SendPolicy.ACK);
        }
    }

    // 包处理预处理，由子类重载
    protected void preprocessMessage(Property packet) {

    }
}
