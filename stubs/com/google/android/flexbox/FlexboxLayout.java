// Stand-in for com.google.android.flexbox.FlexboxLayout (the real one needs AndroidX internals): a horizontal LinearLayout, without wrapping.
package com.google.android.flexbox;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class FlexboxLayout extends LinearLayout {
    public FlexboxLayout(Context context) { this(context, null); }
    public FlexboxLayout(Context context, AttributeSet attrs) { this(context, attrs, 0); }
    public FlexboxLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
    }
}
