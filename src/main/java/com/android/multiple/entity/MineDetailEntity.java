/*
 * Public-field holder for a user profile, with counts kept as strings, status flags as Boolean,
 * codes as ints and labels as a LabelEntity list.
 */
package com.android.multiple.entity;

import java.util.List;

public class MineDetailEntity {

    public String fansQuantity;
    public String followQuantity;
    /**
     * These flags are Boolean objects, so each stays null until set, and unboxing a null one into
     * a boolean throws.
     */
    public Boolean finishStatus;
    public Boolean phoneBindStatus;
    public Boolean bankBindStatus;
    public Boolean identityStatus;
    public String headImage;
    public String userNickname;
    public String userLikeQuantity;
    public Boolean sexStatus;
    public Boolean youngStatus;
    public String userUid;
    public String userBaseUid;
    public String userId;
    public int userSex;
    public String userType;
    public String userBirthday;
    public String phoneNumber;
    public String userSelfSign;
    public int userStatus;
    public int logoutStatus;
    public List<LabelEntity> labelList;
}
