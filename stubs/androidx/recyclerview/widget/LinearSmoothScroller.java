// Stand-in for androidx.recyclerview.widget.LinearSmoothScroller (AndroidX is not served here): a target position and the fit rule subclasses override.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearSmoothScroller extends RecyclerView.SmoothScroller {
    public LinearSmoothScroller(Context context) {}

    // snapPreference: -1 start, 1 end, 0 any
    public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
        // AndroidX throws for values other than -1, 0 and 1.
        if (snapPreference < 0) return boxStart - viewStart;
        if (snapPreference > 0) return boxEnd - viewEnd;
        return viewStart < boxStart ? boxStart - viewStart : viewEnd > boxEnd ? boxEnd - viewEnd : 0;
    }
}
