// Stand-in for the NetEase IM SDK class com.netease.nimlib.sdk.msg.attachment.ImageAttachment.
package com.netease.nimlib.sdk.msg.attachment;

import java.io.File;

public class ImageAttachment extends FileAttachment {
    public ImageAttachment(File file) {
        super(file);
    }

    public ImageAttachment(String json) {
        super(json);
    }
}
