/*
 * Plain holder for an IM user's account, nickname and portrait, which can serialize itself to JSON
 * with fastjson.
 */
package com.android.multiple.entity;

import com.alibaba.fastjson.JSON;

/**
 * 云信用户信息缓存
 */
public class YxUserEntity {
    public String account;
    public String nickname;
    public String portrait;

    public YxUserEntity() {
    }

    public YxUserEntity(String account, String nickname, String portrait) {
        this.account = account;
        this.nickname = nickname;
        this.portrait = portrait;
    }

    /**
     * Writes the public fields as a JSON string; by default fastjson leaves out fields that are
     * null.
     */
    public String toJson() {
        return JSON.toJSONString(this);
    }
}
