/*
 * Public-field holder for a system message with title, text, image and page URLs, and int type
 * codes.
 */
package com.android.multiple.entity;

public class SystemMsgEntity {

    public String title;
    public int dataType;
    public String imgUrl;
    public String introduction;
    public String htmUrl;
    public int messageType;
    public int sendMessageType;
    public String content;
}
