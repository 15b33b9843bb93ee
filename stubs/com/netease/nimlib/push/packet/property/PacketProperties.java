// Stand-in for the NetEase IM SDK internal class com.netease.nimlib.push.packet.property.PacketProperties: numbered string values.
package com.netease.nimlib.push.packet.property;

import java.util.HashMap;
import java.util.Map;

public class PacketProperties {
    private final Map<Integer, String> values = new HashMap<>();

    public void put(int key, String value) {
        values.put(key, value);
    }

    public String getString(int key) {
        return values.get(key);
    }

    public long getLong(int key) {
        String value = values.get(key);
        return value == null || value.isEmpty() ? 0 : Long.parseLong(value);
    }

    public int getInt(int key) {
        String value = values.get(key);
        return value == null || value.isEmpty() ? 0 : Integer.parseInt(value);
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
