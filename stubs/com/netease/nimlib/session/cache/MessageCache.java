// Stand-in for the NetEase IM SDK internal class com.netease.nimlib.session.cache.MessageCache: keeps the synced message
// packets by source; nothing listens to its updates in this build.
package com.netease.nimlib.session.cache;

import com.netease.nimlib.protocol.request.msg.CloudMsgHistoryRequest;
import com.netease.nimlib.push.packet.model.Property;
import com.netease.nimlib.session.IMMessageImpl;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class MessageCache {
    private static final MessageCache instance = new MessageCache();

    private final Map<MessageSource, List<Property>> cached = new EnumMap<>(MessageSource.class);

    public static MessageCache getInstance() {
        return instance;
    }

    public synchronized void cacheMessages(List<Property> properties, MessageSource source) {
        List<Property> list = cached.get(source);
        if (list == null) {
            list = new ArrayList<>();
            cached.put(source, list);
        }
        list.addAll(properties);
    }

    public void notifyUpdated(List<IMMessageImpl> messages, MessageSource source) {
    }

    /** The callers pass null for both Object arguments. */
    public void onHistoryResult(CloudMsgHistoryRequest request, Object extra1, ArrayList<IMMessageImpl> result,
                                Object extra2) {
    }
}
