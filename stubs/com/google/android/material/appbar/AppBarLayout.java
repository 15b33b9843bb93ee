// Stand-in for com.google.android.material.appbar.AppBarLayout (Material is not served here): a vertical LinearLayout; nothing scrolls it, so it reports offset 0 when laid out.
package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import java.util.ArrayList;
import java.util.List;

public class AppBarLayout extends LinearLayout {
    private final List<OnOffsetChangedListener> listeners = new ArrayList<>();

    public AppBarLayout(Context context) { this(context, null); }
    public AppBarLayout(Context context, AttributeSet attrs) { this(context, attrs, 0); }
    public AppBarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    public void addOnOffsetChangedListener(OnOffsetChangedListener listener) { listeners.add(listener); }

    /**
     * Height minus minimum height; the library sums the heights of children with scroll flags
     * instead.
     */
    public int getTotalScrollRange() { return Math.max(0, getHeight() - getMinimumHeight()); }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (changed && getTotalScrollRange() > 0) for (OnOffsetChangedListener o : new ArrayList<>(listeners)) o.onOffsetChanged(this, 0);
    }

    public interface OnOffsetChangedListener {
        void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
    }
}
