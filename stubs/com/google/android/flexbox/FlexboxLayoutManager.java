// Stand-in for com.google.android.flexbox.FlexboxLayoutManager (the real one needs AndroidX internals): rows are listed one under another.
package com.google.android.flexbox;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;

public class FlexboxLayoutManager extends RecyclerView.LayoutManager {
    public FlexboxLayoutManager(Context context) {}
}
