// Stand-in for the NetEase IM SDK internal class com.netease.nimlib.session.MessageProcessor.
package com.netease.nimlib.session;

import com.netease.nimlib.ImServer;
import com.netease.nimlib.notifier.NotificationCenter;
import com.netease.nimlib.push.packet.model.Property;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public class MessageProcessor {
    /** The messages of the anchor's session (all of them when there is no anchor). */
    public static List<IMMessageImpl> filterBySession(List<IMMessageImpl> messages, IMMessage anchor) {
        List<IMMessageImpl> result = new ArrayList<>();
        for (IMMessageImpl message : messages) {
            if (anchor == null || (message.getSessionType() == anchor.getSessionType()
                    && Objects.equals(message.getSessionId(), anchor.getSessionId()))) {
                result.add(message);
            }
        }
        return result;
    }

    public static RecentContact createRecentContact(final IMMessageImpl message, final int unreadCount) {
        return new RecentContact() {
            @Override
            public String getContactId() {
                return message.getSessionId();
            }

            @Override
            public int getUnreadCount() {
                return unreadCount;
            }

            @Override
            public long getTime() {
                return message.getTime();
            }

            @Override
            public MsgTypeEnum getMsgType() {
                return message.getMsgType();
            }

            @Override
            public String getContent() {
                return message.getContent();
            }

            @Override
            public MsgAttachment getAttachment() {
                return message.getAttachment();
            }
        };
    }

    /** The uuids of the messages to drop: no message filter is registered in this build, so none. */
    public static Set<String> getFilterUuids(List<IMMessageImpl> messages) {
        return new HashSet<>();
    }

    public static List<IMMessageImpl> filterMessages(List<IMMessageImpl> messages, Set<String> filterUuids) {
        return splitMessages(messages, filterUuids).valid;
    }

    public static FilterResult splitMessages(List<IMMessageImpl> messages, Set<String> filterUuids) {
        FilterResult result = new FilterResult();
        for (IMMessageImpl message : messages) {
            (filterUuids.contains(message.getUuid()) ? result.discarded : result.valid).add(message);
        }
        return result;
    }

    public static ReadRecord createReadRecord(IMMessageImpl message) {
        return new ReadRecord(message.getSessionId(), message.getTime());
    }

    // Notification packets and attachment downloads have nothing to act on in this build.
    public static void handleNotifications(List<Property> notifications) {
    }

    /** Synced messages: the receive observers get them, then each of their sessions' recent contact. */
    public static void handleMessages(List<IMMessageImpl> messages) {
        if (messages.isEmpty()) {
            return;
        }
        NotificationCenter.notifyIncomingMessages(messages);
        Set<String> sessions = new HashSet<>();
        for (IMMessageImpl message : messages) {
            if (sessions.add(message.getSessionId())) {
                RecentContact contact = ImServer.recentContact(message.getSessionId());
                NotificationCenter.notifyRecentContact(contact != null ? contact
                        : MsgDBHelper.queryRecentContact(message.getSessionId(), message.getSessionType()));
            }
        }
    }

    public static void handleFileMessages(List<IMMessageImpl> messages) {
    }

    /** Deletes the local files of file attachments (their url is the file's path here). */
    public static void deleteMessageFiles(List<IMMessageImpl> messages) {
        for (IMMessageImpl message : messages) {
            if (message.getAttachment() instanceof FileAttachment) {
                String path = ((FileAttachment) message.getAttachment()).getUrl();
                if (path != null) {
                    new File(path).delete();
                }
            }
        }
    }

    public static class FilterResult {
        public final List<IMMessageImpl> valid = new ArrayList<>();
        public final List<IMMessageImpl> discarded = new ArrayList<>();

        public boolean hasValid() {
            return !valid.isEmpty();
        }

        public boolean hasDiscarded() {
            return !discarded.isEmpty();
        }
    }
}
