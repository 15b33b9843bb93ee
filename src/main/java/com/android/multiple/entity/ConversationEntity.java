/*
 * Public-field holder for one conversation row; toJson turns every public field into a JSON string
 * with fastjson.
 */
package com.android.multiple.entity;

import com.alibaba.fastjson.JSON;

public class ConversationEntity {
    public Long time;
    public int msgType;
    public String content;
    public String userId;
    public String avatar;
    public String nickname;
    public int unreadCount = 0;

    public String toJson() {
        return JSON.toJSONString(this);
    }
}
