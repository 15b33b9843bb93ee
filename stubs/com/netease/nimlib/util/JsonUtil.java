// Stand-in for the NetEase IM SDK internal class com.netease.nimlib.util.JsonUtil.
package com.netease.nimlib.util;

import org.json.JSONArray;
import org.json.JSONException;

public class JsonUtil {
    /** null when the text is not a JSON array. */
    public static JSONArray parseArray(String text) {
        try {
            return new JSONArray(text);
        } catch (JSONException e) {
            return null;
        }
    }

    public static long getLong(JSONArray array, int index) {
        return array.optLong(index);
    }
}
