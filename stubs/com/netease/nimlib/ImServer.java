// Stand-in for NetEase's IM server side behind the NetEase IM SDK stand-in: tokens, user cards, messages and recent contacts per account, linked to the one client of this process.
package com.netease.nimlib;

import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.protocol.handler.ResponseHandler;
import com.netease.nimlib.protocol.handler.msg.BroadcastMessageResponseHandler;
import com.netease.nimlib.protocol.handler.sync.SyncMsgResponseHandler;
import com.netease.nimlib.protocol.request.BaseRequest;
import com.netease.nimlib.protocol.request.ack.AckRequest;
import com.netease.nimlib.protocol.response.BaseResponse;
import com.netease.nimlib.protocol.response.msg.BroadcastMessageNotify;
import com.netease.nimlib.protocol.response.sync.SyncBroadcastMessageResponse;
import com.netease.nimlib.protocol.response.sync.SyncMsgResponse;
import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.push.packet.codec.PacketReader;
import com.netease.nimlib.push.packet.model.Property;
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
import com.netease.nimlib.session.MessageHelper;
import com.netease.nimlib.session.MsgDBHelper;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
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
    /** Messages kept for an account while its client was away, until that client acks them after its sync. */
    private static final Map<String, List<Message>> away = new HashMap<>();
    /** Broadcasts by id (packet properties 1: id, 2: from, 4: time, 5: content); a client gets them all at login. */
    private static final Map<Long, Map<Integer, String>> broadcasts = new LinkedHashMap<>();
    private static String online;
    private static long serverIds;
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

    /** The app's server broadcasts a notice (once per id); it lands now on the logged-in client, later on the others. */
    public static synchronized void broadcast(long id, String from, long time, String content) {
        if (broadcasts.containsKey(id)) return;
        Map<Integer, String> p = new HashMap<>();
        p.put(1, String.valueOf(id));
        p.put(2, from);
        p.put(4, String.valueOf(time));
        p.put(5, content);
        broadcasts.put(id, p);
        if (online != null) land(new BroadcastMessageNotify(), 16, packet(false, false, Collections.singletonList(p)), new BroadcastMessageResponseHandler());
    }

    /** The account logged in on another device: its client here is kicked out. */
    public static synchronized void kickOut(String account) {
        if (!account.equals(online)) return;
        logout();
        post("online", StatusCode.KICKOUT);
    }

    // ---- called by the SDK stand-in for the logged-in client ----

    public static synchronized AbortableFuture<LoginInfo> login(LoginInfo info, boolean auto) {
        String token = info.getAccount() == null ? null : tokens.get(info.getAccount());
        if (token == null || !token.equals(info.getToken())) {
            if (auto) post("online", StatusCode.PWD_ERROR);
            return new Result<>(BAD_TOKEN, null);
        }
        online = info.getAccount();
        SDKCache.setAccount(online);
        post("online", StatusCode.LOGINED);
        // the offline messages and the broadcasts land on the client as the SDK's sync packets
        List<Map<Integer, String>> kept = new ArrayList<>();
        for (Message m : away.getOrDefault(online, Collections.emptyList())) kept.add(properties(m));
        if (!kept.isEmpty()) land(new SyncMsgResponse(), 4, packet(true, true, kept), new SyncMsgResponseHandler());
        if (!broadcasts.isEmpty()) land(new SyncBroadcastMessageResponse(), 17, packet(true, false, new ArrayList<>(broadcasts.values())), new BroadcastMessageResponseHandler());
        post("sync", LoginSyncStatus.SYNC_COMPLETED);
        return new Result<>(OK, info);
    }

    /** The account whose client is logged in, or null. */
    public static synchronized String online() {
        return online;
    }

    public static synchronized void logout() {
        online = null;
        SDKCache.setAccount(null);
    }

    /** A request of the client's protocol layer: an ack of offline messages (service 7, command 2) lets them go. */
    public static synchronized void receive(BaseRequest request) {
        if (!(request instanceof AckRequest) || request.getServiceId() != 7 || request.getCommandId() != 2) return;
        List<String> ids = Arrays.asList(request.encode().getProperties().getString(1).split(","));
        away.getOrDefault(online, new ArrayList<>()).removeIf(m -> ids.contains(String.valueOf(m.serverId)));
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
        post("status", out); // sending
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

    /** A new app process starts: the observers of the last one are gone. */
    public static synchronized void newProcess() {
        observers.clear();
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
        // Every message is delivered as one-to-one: the receiver's copy takes the sender as its
        // session and the session id is treated as the receiving account, whereas the NetEase SDK
        // files a team message under the team id for each member.
        Message in = new Message(out.uuid, out.from, out.sessionType, out.from, MsgDirectionEnum.In, out.msgType,
                out.content, out.time, MsgStatusEnum.success);
        in.attachStr = out.attachStr;
        in.serverId = out.serverId = ++serverIds;
        // the client's message database keeps what reaches it; the receiver away gets the message at its next login
        if (out.from.equals(online)) save(out);
        if (out.sessionId.equals(online)) save(in);
        else away.computeIfAbsent(out.sessionId, k -> new ArrayList<>()).add(in);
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

    private static void save(Message m) {
        Property p = new Property();
        for (Map.Entry<Integer, String> e : properties(m).entrySet()) p.put(e.getKey(), e.getValue());
        MsgDBHelper.saveMessages(Collections.singletonList(MessageHelper.createMessage(p, false, false)));
    }

    /** A message as packet properties (0: P2P, 1: session, 2: from, 7: time, 8: type, 9: body, 10: attach, 11: uuid, 12: server id). */
    private static Map<Integer, String> properties(Message m) {
        Map<Integer, String> p = new HashMap<>();
        p.put(0, "0");
        p.put(1, m.sessionId);
        p.put(2, m.from);
        p.put(7, String.valueOf(m.time));
        p.put(8, String.valueOf(m.msgType.ordinal()));
        p.put(9, m.content);
        p.put(10, m.attachStr);
        p.put(11, m.uuid);
        p.put(12, String.valueOf(m.serverId));
        return p;
    }

    /** A packet body: properties as count, then int key + string pairs; a list has its count first and, for a sync, the count left after it. */
    private static ByteBuffer packet(boolean isList, boolean sync, List<Map<Integer, String>> list) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (DataOutputStream out = new DataOutputStream(bytes)) {
            if (isList) out.writeInt(list.size());
            for (Map<Integer, String> p : list) {
                p.values().removeIf(v -> v == null);
                out.writeInt(p.size());
                for (Map.Entry<Integer, String> e : p.entrySet()) {
                    byte[] value = e.getValue().getBytes(StandardCharsets.UTF_8);
                    out.writeInt(e.getKey());
                    out.writeInt(value.length);
                    out.write(value);
                }
            }
            if (sync) out.writeInt(0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return ByteBuffer.wrap(bytes.toByteArray());
    }

    /** A packet lands on the client: decoded by its response class and handed to the SDK's handler for it. */
    private static void land(BaseResponse response, int command, ByteBuffer body, ResponseHandler handler) {
        response.setHeader(new PacketHeader((byte) 7, (byte) command, (short) OK));
        try {
            response.decode(new PacketReader(body));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        handler.handle(response);
    }

    /** The attachment of a message from its type and attach string. */
    public static MsgAttachment attachment(MsgTypeEnum type, String attach) {
        return parse(type, attach);
    }

    private static MsgAttachment parse(MsgTypeEnum type, String attach) {
        // Only image attachments are built here, and custom ones through the app's parser; audio,
        // video, file, location and the other built-in types give null, whereas the NetEase SDK
        // gives each its own attachment class.
        if (type == MsgTypeEnum.image) return new ImageAttachment(attach);
        MsgAttachmentParser p;
        synchronized (ImServer.class) {
            p = parser;
        }
        return type == MsgTypeEnum.custom && p != null ? p.parse(attach) : null;
    }

    /** Calls the observers of an event on the main Looper (the SDK's NotificationCenter comes here too). */
    @SuppressWarnings("unchecked")
    public static void post(String event, Object payload) {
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
        long serverId;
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
