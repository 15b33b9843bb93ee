// Stand-in for com.blankj.utilcode.constant.TimeConstants (UtilCode's aar needs AndroidX).
package com.blankj.utilcode.constant;

public final class TimeConstants {
    public static final int DAY = 86400000;
}
