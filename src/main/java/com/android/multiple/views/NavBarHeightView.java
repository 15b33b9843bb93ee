/*
 * Pads its own top by the system navigation bar height, read once in init from the platform dimen
 * resource named navigation_bar_height.
 */
package com.android.multiple.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.me.applibrary.utilis.LogUtils;

public class NavBarHeightView extends LinearLayout {
    private int navBarHeight;

    public NavBarHeightView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);

    }

    public NavBarHeightView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public NavBarHeightView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        int resourceId = getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        if (resourceId > 0) {
            navBarHeight = getResources().getDimensionPixelSize(resourceId);
            LogUtils.log("statusBarHeight = " + navBarHeight);
        }
        // Without that resource navBarHeight stays 0, and the top padding is still overwritten,
        // replacing any top padding from XML.
        setPadding(getPaddingLeft(), navBarHeight, getPaddingRight(), getPaddingBottom());
    }
}
