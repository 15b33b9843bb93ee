// Stand-in for androidx.recyclerview.widget.GridLayoutManager (AndroidX is not served here): rows are listed one under another.
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {
    public GridLayoutManager(Context context, int spanCount) { super(context); }
}
