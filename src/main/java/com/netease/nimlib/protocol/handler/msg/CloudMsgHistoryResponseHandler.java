/*
 * Turns the response to a cloud history query into message objects and, when the request asks to
 * persist, stores the messages the local database does not yet have. handle pairs the response
 * with its request, runs the static handleHistoryMessages, and hands the result to MessageCache,
 * reversing it first for non-reverse queries. handleHistoryMessages removes duplicates, applies
 * the request's filter, and copies local status onto messages already stored. It calls onMessages,
 * then saves the new messages of the anchor's session and posts a recent-contact update, and
 * finally calls onResult with whether the save succeeded. A failed response or a missing request
 * leads to onMessages(null) and then onResult with a null list and false.
 */
package com.netease.nimlib.protocol.handler.msg;

import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.notifier.NotificationCenter;
import com.netease.nimlib.protocol.handler.ResponseHandler;
import com.netease.nimlib.protocol.request.msg.CloudMsgHistoryRequest;
import com.netease.nimlib.protocol.response.Response;
import com.netease.nimlib.protocol.response.msg.CloudMsgHistoryResponse;
import com.netease.nimlib.push.packet.model.Property;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.model.IMMessageFilter;
import com.netease.nimlib.session.IMMessageImpl;
import com.netease.nimlib.session.MessageHelper;
import com.netease.nimlib.session.MessageProcessor;
import com.netease.nimlib.session.MsgDBHelper;
import com.netease.nimlib.session.UnreadCountHelper;
import com.netease.nimlib.session.cache.MessageCache;
import com.netease.nimlib.util.CollectionUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 云服务消息历史消息Response处理器
 */
public class CloudMsgHistoryResponseHandler extends ResponseHandler {

    @Override
    public void handle(final Response response) {
        // getRequest can yield null; handleHistoryMessages then takes the failure branch.
        final CloudMsgHistoryRequest packet = (CloudMsgHistoryRequest) getRequest(response);
        handleHistoryMessages(response, packet, new HistoryCallback() {

            @Override
            public void onMessages(ArrayList<IMMessageImpl> list) {
                super.onMessages(list);
                // Runs with the list in the order it was built, before onResult reorders its own
                // copy.
                CloudMsgHistoryResponseHandler.this.processHistoryMessages(response, list);
            }

            @Override
            public void onResult(int code, ArrayList<IMMessageImpl> result, boolean hasMore, Throwable exception) {
                // onMessages and onResult get the same list object, so a copy is reversed to leave
                // the list already given to onMessages unchanged; [m1,m2,m3] reaches MessageCache
                // as [m3,m2,m1].
                if (packet != null && !packet.isReverse() &&
                        CollectionUtil.isNotEmpty(result)) {
                    ArrayList<IMMessageImpl> copy = new ArrayList<>(result);
                    Collections.reverse(copy);
                    result = copy;
                }
                MessageCache.getInstance().onHistoryResult(packet, null, result, null);
            }
        });
    }

    /**
     * @param response        云服务消息历史Response
     * @param packet          云服务消息历史Request
     * @param historyCallback 结果回调
     */
    public static void handleHistoryMessages(Response response, CloudMsgHistoryRequest packet,
                                             HistoryCallback historyCallback) {
        // Stays true when no message needs saving, so only a failed database save reports false.
        boolean isConsistent = true;
        if (response.isSuccess() && packet != null) {
            // Assumes that a successful response to this request is always a
            // CloudMsgHistoryResponse.
            List<Property> packetList = ((CloudMsgHistoryResponse) response).getProperties();

            int resultSize = packetList.size();
            ArrayList<IMMessageImpl> messages = new ArrayList<>(resultSize);

            ArrayList<IMMessageImpl> unreadChatMessages = new ArrayList<>();

            Set<String> uuidCache = new HashSet<>(resultSize);

            for (Property msg : packetList) {

                // The duplicate check reads key 11 straight from the raw property, before any
                // message object is built.
                if (uuidCache.contains(msg.getString(11))) { // 过滤重复消息
                    continue;
                }

                IMMessageImpl message = MessageHelper.createMessage(msg, false, false);
                IMMessageFilter filter = packet.getFilter();
                // Messages that fail to build or that the filter rejects are skipped without being
                // added to uuidCache.
                if (message == null ||
                        (filter != null && filter.shouldIgnore(message))) {
                    continue;
                }

                messages.add(message);

                uuidCache.add(message.getUuid());

                // 本地不存在的消息，稍后统一入库
                if (packet.isPersist() && MsgDBHelper.queryMessageIdByUuid(message.getUuid()) == 0) {
                    unreadChatMessages.add(message);
                } else {
                    // Stored messages take their status from the database, and file attachments
                    // also take their attachment status from it.
                    if (packet.isPersist()) {
                        message.setStatus(
                                MsgStatusEnum.statusOfValue(MsgDBHelper.queryMessageStatus(message.getUuid(), false)));
                        if (message.getAttachment() instanceof FileAttachment) {
                            message.setAttachStatus(AttachStatusEnum.statusOfValue(MsgDBHelper.queryMessageStatus(message.getUuid(), true)));
                        }
                    }
                }
            }

            MessageHelper.prepareMessages(messages);

            if (CollectionUtil.isEmpty(messages)) {
                NimLog.info("CloudMsgHistoryResponseHandler", "empty result");
            } else {
                IMMessage firstMsg = messages.get(0);
                // Null guards used only for the log line.
                String firstMsgUuid = firstMsg == null ? "" : firstMsg.getUuid();
                IMMessage lastMsg = messages.get(messages.size() - 1);
                String lastMsgUuid = lastMsg == null ? "" : lastMsg.getUuid();
                NimLog.info("CloudMsgHistoryResponseHandler", String.format("first msg is %s; last msg is %s", firstMsgUuid, lastMsgUuid));
            }

            if (historyCallback != null) {
                // onMessages runs before any database write, and its list holds every parsed
                // message, whether stored or not.
                historyCallback.onMessages(messages);
            }

            // 设置未读消息数、忽略未读消息发送已读回执
            int unreadCount = 0;
            if (unreadChatMessages.size() > 0) {

                // Only unsaved messages in the anchor's session are kept; unsaved messages from
                // other sessions are neither saved nor counted.
                List<IMMessageImpl> sameSessionMessageList =
                        MessageProcessor.filterBySession(unreadChatMessages, packet.getAnchor());
                if (!sameSessionMessageList.isEmpty()) {
                    // The first element of the filtered list is taken as the latest message and
                    // defines the session.
                    IMMessageImpl latestMessage = sameSessionMessageList.get(0);
                    String sessionId = latestMessage.getSessionId();
                    SessionTypeEnum sessionType = latestMessage.getSessionType();

                    RecentContact recentContact = MsgDBHelper.queryRecentContact(sessionId, sessionType);
                    int recentUnreadCount = recentContact == null ? 0 : recentContact.getUnreadCount();

                    if (packet.isUpdateUnread()) {
                        int totalUnreadCount =
                                UnreadCountHelper.getUnreadCount(sessionId, sessionType);
                        // The added unread count is the session total minus what the recent
                        // contact already shows; a total of 12 and a recent count of 5 give 7.
                        unreadCount = totalUnreadCount - recentUnreadCount;
                    } else {
                        // 这批消息不计入未读数
                        for (IMMessageImpl message : sameSessionMessageList) {
                            CustomMessageConfig config = message.getConfig();
                            if (config == null) {
                                config = new CustomMessageConfig();
                            }
                            config.enableUnreadCount = false;
                            message.setConfig(config);
                        }
                    }

                    // The save result becomes isConsistent, which onResult receives as its third
                    // argument.
                    isConsistent = MsgDBHelper.saveMessages(sameSessionMessageList);

                    // 通知上层
                    NotificationCenter.notifyRecentContact(
                            MessageProcessor.createRecentContact(latestMessage, unreadCount));
                }
            }

            if (historyCallback != null) {
                historyCallback.onResult(response.getResCode(), messages, isConsistent, null);
            }
        } else {
            if (historyCallback != null) {
                historyCallback.onMessages(null);
                historyCallback.onResult(response.getResCode(), null, false, null);
            }
        }
    }

    /**
     * onMessages is optional and does nothing by default; onResult must be implemented and is
     * called last on both paths.
     */
    public static abstract class HistoryCallback {
        public void onMessages(ArrayList<IMMessageImpl> list) {
        }

        public abstract void onResult(int code, ArrayList<IMMessageImpl> result, boolean isConsistent, Throwable exception);
    }
}
