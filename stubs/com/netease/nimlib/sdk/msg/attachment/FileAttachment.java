// Stand-in for the NetEase IM SDK class com.netease.nimlib.sdk.msg.attachment.FileAttachment.
package com.netease.nimlib.sdk.msg.attachment;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

public class FileAttachment implements MsgAttachment {
    private String url;
    private String fileName;

    /** No file upload here: the url is the file's path on this device. */
    public FileAttachment(File file) {
        url = file.getAbsolutePath();
        fileName = file.getName();
    }

    /** From the attach string that {@link #toJson} wrote. */
    public FileAttachment(String json) {
        try {
            JSONObject object = new JSONObject(json);
            url = object.optString("url");
            fileName = object.optString("name");
        } catch (JSONException e) {
            throw new IllegalArgumentException(json, e);
        }
    }

    public String getUrl() {
        return url;
    }

    public String getFileName() {
        return fileName;
    }

    @Override
    public String toJson(boolean send) {
        try {
            return new JSONObject().put("url", url).put("name", fileName).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
