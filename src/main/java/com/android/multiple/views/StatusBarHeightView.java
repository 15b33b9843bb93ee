/*
 * Reserves room for the system status bar in a mode set by an XML attribute. Type 0 makes the view
 * exactly as tall as the status bar; type 1 adds the height as top padding and measures normally.
 * init reads the height and the mode once, and onMeasure applies mode 0 on every pass.
 */
package com.android.multiple.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.android.multiple.R;

public class StatusBarHeightView extends LinearLayout {
    private int statusBarHeight;

    private int type;


    public StatusBarHeightView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);

    }

    public StatusBarHeightView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);

    }

    public StatusBarHeightView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }
        if (attrs != null) {
            TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.StatusBarHeightView);
            // Reads the first attribute of the StatusBarHeightView styleable, defaulting to 0;
            // recycle hands the TypedArray back for reuse.
            type = ta.getInt(0, 0);
            ta.recycle();
        }

        if (type == 1) {
            setPadding(getPaddingLeft(), statusBarHeight, getPaddingRight(), getPaddingBottom());
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Mode 0 keeps the default width from the spec but fixes the height to statusBarHeight,
        // which is 0 if the resource is missing; any other type measures normally.
        if (type == 0) {
            setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(),
                    widthMeasureSpec), statusBarHeight);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
