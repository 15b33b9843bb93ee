/*
 * Public-field holder for a from-user and to-user pair with the content for each side.
 */
package com.android.multiple.entity;

public class RiskMessageEntity {

    public String fromUserId;
    public String toUserId;
    public String fromContent;
    public String toContent;
}
