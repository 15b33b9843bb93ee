// Stand-in for androidx.constraintlayout.widget.Guideline (AndroidX is not served here): an invisible helper view, gone like the real one.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class Guideline extends View {
    public Guideline(Context context) { this(context, null); }
    public Guideline(Context context, AttributeSet attrs) { this(context, attrs, 0); }
    public Guideline(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        super.setVisibility(View.GONE);
    }
}
