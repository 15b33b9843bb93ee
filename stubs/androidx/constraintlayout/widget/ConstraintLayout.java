// Stand-in for androidx.constraintlayout.widget.ConstraintLayout (AndroidX is not served here): constraints are not
// solved; the children stand one under another, as in a vertical LinearLayout, so that none covers another. Those as
// high as the parent share the height that the others leave, or are as high as their content where the parent is;
// the others are as high as their content, not stretched to what is left (as a bare View would be).
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class ConstraintLayout extends LinearLayout {
    public ConstraintLayout(Context context) { this(context, null); }
    public ConstraintLayout(Context context, AttributeSet attrs) { this(context, attrs, 0); }
    public ConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); setOrientation(VERTICAL); }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        LayoutParams params = super.generateLayoutParams(attrs);
        if (params.height == LayoutParams.MATCH_PARENT) { params.height = 0; params.weight = 1; }
        return params;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        boolean wrap = MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY;
        for (int i = 0; i < getChildCount(); i++) {
            LayoutParams params = (LayoutParams) getChildAt(i).getLayoutParams();
            // WRAP_CONTENT is -2, so the next exact measure sets the height back to 0.
            if (params.weight > 0 && params.height <= 0) params.height = wrap ? LayoutParams.WRAP_CONTENT : 0;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void measureChildWithMargins(View child, int widthMeasureSpec, int widthUsed, int heightMeasureSpec, int heightUsed) {
        // UNSPECIFIED gives the full content height, even past the space left.
        if (child.getLayoutParams().height == LayoutParams.WRAP_CONTENT) heightMeasureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        super.measureChildWithMargins(child, widthMeasureSpec, widthUsed, heightMeasureSpec, heightUsed);
    }
}
