// Stand-in for com.luck.picture.lib.config.SelectModeConfig (PictureSelector is not served here).
package com.luck.picture.lib.config;

public final class SelectModeConfig {
    public static final int SINGLE = 1;
    public static final int MULTIPLE = 2;
}
