/*
 * Public-field holder for a user profile, including follow status, age, IP location and a
 * LabelEntity list.
 */
package com.android.multiple.entity;

import java.util.List;

public class UserDetailEntity {

    public String userId;
    public String userBaseUid;
    public String userUid;
    public String userNickname;
    public String userSelfSign;
    public String headImage;
    public String userBirthday;
    /**
     * Typed Object, so its shape is whatever is assigned or deserialized into it, and readers must
     * check it before casting.
     */
    public Object userLabelIds;
    public int userSex;
    public int userAge;
    public String followQuantity;
    public String fansQuantity;
    public String giftQuantity;
    public String userType;
    public int userStatus;
    public int followStatus;
    public int logoutStatus;
    public String ipLocation;
    public String matching;
    public List<LabelEntity> labelList;

}
