// Stand-in for androidx.constraintlayout.utils.widget.ImageFilterView (AndroidX is not served here): an ImageView that keeps its corner radius.
package androidx.constraintlayout.utils.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ImageFilterView extends ImageView {
    private float round;

    public ImageFilterView(Context context) { super(context); }
    public ImageFilterView(Context context, AttributeSet attrs) { super(context, attrs); }
    public ImageFilterView(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }

    public float getRound() { return round; }
    public void setRound(float round) { this.round = round; }
}
