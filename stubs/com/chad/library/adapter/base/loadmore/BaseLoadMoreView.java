// Stand-in for com.chad.library.adapter.base.loadmore.BaseLoadMoreView (BaseRecyclerViewAdapterHelper 3.x is not served here): shows the one view that matches the load status.
package com.chad.library.adapter.base.loadmore;

import android.view.View;
import android.view.ViewGroup;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Shows only the view matching the load status and hides the other three with GONE; position is
 * ignored.
 */
public abstract class BaseLoadMoreView {
    public abstract View getRootView(ViewGroup parent);
    public abstract View getLoadingView(BaseViewHolder holder);
    public abstract View getLoadComplete(BaseViewHolder holder);
    public abstract View getLoadEndView(BaseViewHolder holder);
    public abstract View getLoadFailView(BaseViewHolder holder);

    public void convert(BaseViewHolder holder, int position, LoadMoreStatus status) {
        show(getLoadingView(holder), status == LoadMoreStatus.Loading);
        show(getLoadComplete(holder), status == LoadMoreStatus.Complete);
        show(getLoadEndView(holder), status == LoadMoreStatus.End);
        show(getLoadFailView(holder), status == LoadMoreStatus.Fail);
    }

    private static void show(View view, boolean shown) { view.setVisibility(shown ? View.VISIBLE : View.GONE); }
}
