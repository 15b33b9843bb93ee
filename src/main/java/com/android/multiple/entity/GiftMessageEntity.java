/*
 * Public-field holder for a gift message: the sent and received gifts as nested GiftMsgEntity
 * records, counts and flags as ints, and heart data as a HeartGiftMsgEntity.
 */
package com.android.multiple.entity;

import java.math.BigDecimal;

public class GiftMessageEntity {

    public GiftMsgEntity sendGift;
    public GiftMsgEntity getGift;
    public int giftCount;
    public int isRandom;
    public int heartBeat;
    public HeartGiftMsgEntity heartGiftData;

    public static class GiftMsgEntity {
        public String giftConfigId;
        public String giftNotes;
        public String giftName;
        /**
         * BigDecimal keeps the price exact, unlike float or double.
         */
        public BigDecimal giftPrice;
        public Integer giftType;
        public String giftIcon;
        public String giftIconBig;
        public String giftSvga;
        public String giftSvgaWeb;
        public int giftFileType;
        public int isRandom;
        public int whetherHeart;
    }
}
