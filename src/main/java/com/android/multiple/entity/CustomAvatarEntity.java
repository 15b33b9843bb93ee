/*
 * Public-field holder pairing a head image with a history head id.
 */
package com.android.multiple.entity;

public class CustomAvatarEntity {
    public String headImage;
    public String historyHeadId;
}
