/*
 * Public-field holder pairing two HeartMsgEntity records, each a user id with a heart word.
 */
package com.android.multiple.entity;

public class HeartGiftMsgEntity {

    public HeartMsgEntity sendUserView;
    public HeartMsgEntity getUserView;

    public static class HeartMsgEntity {
        public String userId;
        public String heartWord;
    }
}
