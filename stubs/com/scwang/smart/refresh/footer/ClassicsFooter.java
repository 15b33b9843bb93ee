// Stand-in for com.scwang.smart.refresh.footer.ClassicsFooter (SmartRefreshLayout is not served here): a plain view, no drawing.
package com.scwang.smart.refresh.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import com.scwang.smart.refresh.layout.api.RefreshFooter;

public class ClassicsFooter extends View implements RefreshFooter {
    public ClassicsFooter(Context context) {
        super(context);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClassicsFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The size is ignored here, unlike SmartRefreshLayout, which resizes the footer's arrow and
     * progress drawables.
     */
    public ClassicsFooter setDrawableSize(float dp) {
        return this;
    }
}
