// Stand-in for NetEase's IM server side behind the NetEase IM SDK stand-in: tokens, user cards, messages and recent contacts per account, linked to the one client of this process.
package com.netease.nimlib;

import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.auth.constant.LoginSyncStatus;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.BroadcastMessage;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.NIMAntiSpamOption;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class ImServer {
    private static final int OK = 200;
    private static final int BAD_TOKEN = 302;
    private static final int NOT_LOGGED_IN = 1000;

    private static final Map<String, String> tokens = new HashMap<>();
    private static final Map<String, User> users = new HashMap<>();
    private static final Map<String, List<Message>> messages = new HashMap<>();
    private static final Map<String, Map<String, Contact>> contacts = new HashMap<>();
    private static final Map<String, List<Observer<?>>> observers = new HashMap<>();
    private static String online;
    private static MsgAttachmentParser parser;
    private static long broadcastIds;
    private static Handler main;

    private ImServer() {
    }

    // ---- called by the app's stand-in server ----

    /** The app's server issued this IM token to this account. */
    public static synchronized void register(String account, String token) {
        tokens.put(account, token);
        users.putIfAbsent(account, new User(account, null, null));
    }

    /** The app's server sets the account's user card (name, avatar), as UserService.fetchUserInfo returns it. */
    public static synchronized void updateUser(String account, String name, String avatar) {
        users.put(account, new User(account, name, avatar));
    }

    /** The app's server sends a custom message (attach: the custom attach string) from one account to another. */
    public static synchronized void sendCustomMessage(String from, String to, String attach) {
        Message out = new Message(UUID.randomUUID().toString(), to, SessionTypeEnum.P2P, from, MsgDirectionEnum.Out,
                MsgTypeEnum.custom, "", System.currentTimeMillis(), MsgStatusEnum.success);
        out.attachStr = attach;
        deliver(out, true);
    }

    /** The app's server broadcasts a notice; like NetEase's broadcast, only the logged-in client gets it. */
    public static synchronized void broadcast(String from, String content) {
        if (online == null) return;
        BroadcastMessage message = new BroadcastMessage();
        message.setId(++broadcastIds);
        message.setFromAccount(from);
        message.setTime(System.currentTimeMillis());
        message.setContent(content);
        post("broadcast", message);
    }

    // ---- called by the SDK stand-in for the logged-in client ----

    public static synchronized AbortableFuture<LoginInfo> login(LoginInfo info, boolean auto) {
        String token = info.getAccount() == null ? null : tokens.get(info.getAccount());
        if (token == null || !token.equals(info.getToken())) {
            if (auto) post("online", StatusCode.PWD_ERROR);
            return new Result<>(BAD_TOKEN, null);
        }
        online = info.getAccount();
        post("online", StatusCode.LOGINED);
        post("sync", LoginSyncStatus.SYNC_COMPLETED);
        return new Result<>(OK, info);
    }

    /** The account whose client is logged in, or null. */
    public static synchronized String online() {
        return online;
    }

    public static synchronized void logout() {
        online = null;
    }

    public static synchronized IMMessage createMessage(String sessionId, SessionTypeEnum type, MsgTypeEnum msgType,
                                                       String content, MsgAttachment attachment, long time) {
        Message message = new Message(UUID.randomUUID().toString(), sessionId, type, online, MsgDirectionEnum.Out,
                msgType, content, time, MsgStatusEnum.sending);
        message.attachment = attachment;
        return message;
    }

    public static synchronized InvocationFuture<Void> send(IMMessage message) {
        Message out = (Message) message;
        if (online == null) {
            out.status = MsgStatusEnum.fail;
            post("status", out);
            return new Result<>(NOT_LOGGED_IN, null);
        }
        out.from = online;
        out.time = System.currentTimeMillis();
        out.status = MsgStatusEnum.success;
        if (out.attachment != null) out.attachStr = out.attachment.toJson(true);
        post("status", out);
        deliver(out, false);
        return new Result<>(OK, null);
    }

    public static synchronized InvocationFuture<List<IMMessage>> history(IMMessage anchor, int limit, boolean asc) {
        List<IMMessage> older = new ArrayList<>();
        for (Message m : own()) {
            if (m.uuid.equals(anchor.getUuid())) break;
            if (m.sessionId.equals(anchor.getSessionId()) && m.time <= anchor.getTime()) older.add(m);
        }
        List<IMMessage> page = new ArrayList<>(older.subList(Math.max(0, older.size() - limit), older.size()));
        if (!asc) Collections.reverse(page);
        return new Result<>(OK, page);
    }

    public static synchronized InvocationFuture<List<RecentContact>> recentContacts(int limit) {
        List<RecentContact> list = new ArrayList<>(ownContacts().values());
        list.sort((a, b) -> Long.compare(b.getTime(), a.getTime()));
        return new Result<>(OK, new ArrayList<>(list.subList(0, Math.min(limit, list.size()))));
    }

    public static synchronized RecentContact recentContact(String contactId) {
        return ownContacts().get(contactId);
    }

    public static synchronized void deleteRecentContact(String contactId) {
        Contact contact = ownContacts().remove(contactId);
        if (contact != null) post("recentDeleted", contact);
    }

    public static synchronized IMMessage lastMessage(String sessionId) {
        List<Message> list = own();
        for (int i = list.size() - 1; i >= 0; i--) {
            if (list.get(i).sessionId.equals(sessionId)) return list.get(i);
        }
        return null;
    }

    public static synchronized void updateMessage(IMMessage message) {
        List<Message> list = own();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).uuid.equals(message.getUuid()) && message instanceof Message) list.set(i, (Message) message);
        }
    }

    public static synchronized void deleteMessage(IMMessage message) {
        own().removeIf(m -> m.uuid.equals(message.getUuid()));
    }

    public static synchronized void clearHistory(String sessionId) {
        own().removeIf(m -> m.sessionId.equals(sessionId));
    }

    public static synchronized void clearUnread(String sessionId) {
        Contact contact = ownContacts().get(sessionId);
        if (contact == null || contact.unread == 0) return;
        contact = new Contact(contact.message, 0);
        ownContacts().put(sessionId, contact);
        post("recent", Collections.<RecentContact>singletonList(contact));
    }

    public static synchronized int totalUnread() {
        int total = 0;
        for (Contact contact : ownContacts().values()) total += contact.unread;
        return total;
    }

    public static synchronized void setParser(MsgAttachmentParser attachmentParser) {
        parser = attachmentParser;
    }

    public static synchronized InvocationFuture<List<NimUserInfo>> fetchUsers(List<String> accounts) {
        List<NimUserInfo> list = new ArrayList<>();
        for (String account : accounts) {
            if (users.containsKey(account)) list.add(users.get(account));
        }
        return new Result<>(OK, list);
    }

    /** Observers registered with true are called on the main Looper; false unregisters. */
    public static synchronized void observe(String event, Observer<?> observer, boolean register) {
        List<Observer<?>> list = observers.computeIfAbsent(event, k -> new ArrayList<>());
        list.remove(observer);
        if (register) list.add(observer);
    }

    // ---- inside ----

    /** Keeps the sender's copy and the receiver's (built from the attach string), and tells the logged-in client. */
    private static void deliver(Message out, boolean byServer) {
        Message in = new Message(out.uuid, out.from, out.sessionType, out.from, MsgDirectionEnum.In, out.msgType,
                out.content, out.time, MsgStatusEnum.success);
        in.attachStr = out.attachStr;
        if (byServer && out.from.equals(online)) post("receive", Collections.<IMMessage>singletonList(out));
        if (out.sessionId.equals(online)) post("receive", Collections.<IMMessage>singletonList(in));
        keep(out.from, out, 0);
        keep(out.sessionId, in, 1);
    }

    private static void keep(String account, Message message, int unread) {
        messages.computeIfAbsent(account, k -> new ArrayList<>()).add(message);
        Map<String, Contact> map = contacts.computeIfAbsent(account, k -> new HashMap<>());
        Contact old = map.get(message.sessionId);
        Contact contact = new Contact(message, (old == null ? 0 : old.unread) + unread);
        map.put(message.sessionId, contact);
        if (account.equals(online)) post("recent", Collections.<RecentContact>singletonList(contact));
    }

    private static List<Message> own() {
        return online == null ? new ArrayList<>() : messages.computeIfAbsent(online, k -> new ArrayList<>());
    }

    private static Map<String, Contact> ownContacts() {
        return online == null ? new HashMap<>() : contacts.computeIfAbsent(online, k -> new HashMap<>());
    }

    private static MsgAttachment parse(MsgTypeEnum type, String attach) {
        if (type == MsgTypeEnum.image) return new ImageAttachment(attach);
        MsgAttachmentParser p;
        synchronized (ImServer.class) {
            p = parser;
        }
        return type == MsgTypeEnum.custom && p != null ? p.parse(attach) : null;
    }

    @SuppressWarnings("unchecked")
    private static void post(String event, Object payload) {
        runOnMain(() -> {
            List<Observer<?>> list;
            synchronized (ImServer.class) {
                list = new ArrayList<>(observers.getOrDefault(event, Collections.emptyList()));
            }
            for (Observer<?> observer : list) ((Observer<Object>) observer).onEvent(payload);
        });
    }

    private static synchronized void runOnMain(Runnable runnable) {
        if (main == null) main = new Handler(Looper.getMainLooper());
        main.post(runnable);
    }

    private static final class Result<T> implements AbortableFuture<T> {
        private final int code;
        private final T value;

        Result(int code, T value) {
            this.code = code;
            this.value = value;
        }

        @Override
        public void setCallback(RequestCallback<T> callback) {
            if (callback == null) return;
            runOnMain(() -> {
                if (code == OK) callback.onSuccess(value);
                else callback.onFailed(code);
            });
        }
    }

    private static final class Message implements IMMessage {
        final String uuid;
        final String sessionId;
        final SessionTypeEnum sessionType;
        final MsgDirectionEnum direct;
        final MsgTypeEnum msgType;
        final String content;
        String from;
        long time;
        MsgStatusEnum status;
        MsgAttachment attachment;
        String attachStr;
        NIMAntiSpamOption antiSpamOption; // kept; there is no anti-spam check here, so getYidunAntiSpamRes() is null

        Message(String uuid, String sessionId, SessionTypeEnum sessionType, String from, MsgDirectionEnum direct,
                MsgTypeEnum msgType, String content, long time, MsgStatusEnum status) {
            this.uuid = uuid;
            this.sessionId = sessionId;
            this.sessionType = sessionType;
            this.from = from;
            this.direct = direct;
            this.msgType = msgType;
            this.content = content;
            this.time = time;
            this.status = status;
        }

        @Override
        public String getUuid() {
            return uuid;
        }

        @Override
        public String getSessionId() {
            return sessionId;
        }

        @Override
        public SessionTypeEnum getSessionType() {
            return sessionType;
        }

        @Override
        public MsgDirectionEnum getDirect() {
            return direct;
        }

        @Override
        public MsgTypeEnum getMsgType() {
            return msgType;
        }

        @Override
        public String getContent() {
            return content;
        }

        @Override
        public MsgAttachment getAttachment() {
            if (attachment == null && attachStr != null) attachment = parse(msgType, attachStr);
            return attachment;
        }

        @Override
        public long getTime() {
            return time;
        }

        @Override
        public MsgStatusEnum getStatus() {
            return status;
        }

        @Override
        public String getYidunAntiSpamRes() {
            return null;
        }

        @Override
        public void setNIMAntiSpamOption(NIMAntiSpamOption option) {
            antiSpamOption = option;
        }
    }

    private static final class Contact implements RecentContact {
        final Message message;
        final int unread;

        Contact(Message message, int unread) {
            this.message = message;
            this.unread = unread;
        }

        @Override
        public String getContactId() {
            return message.sessionId;
        }

        @Override
        public int getUnreadCount() {
            return unread;
        }

        @Override
        public long getTime() {
            return message.time;
        }

        @Override
        public MsgTypeEnum getMsgType() {
            return message.msgType;
        }

        @Override
        public String getContent() {
            return message.content;
        }

        @Override
        public MsgAttachment getAttachment() {
            return message.getAttachment();
        }
    }

    private static final class User implements NimUserInfo {
        final String account;
        final String name;
        final String avatar;

        User(String account, String name, String avatar) {
            this.account = account;
            this.name = name;
            this.avatar = avatar;
        }

        @Override
        public String getAccount() {
            return account;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public String getAvatar() {
            return avatar;
        }
    }
}
