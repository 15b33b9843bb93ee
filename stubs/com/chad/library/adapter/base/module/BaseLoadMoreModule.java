// Stand-in for com.chad.library.adapter.base.module.BaseLoadMoreModule (BaseRecyclerViewAdapterHelper 3.x is not served here): the load-more row's status, asking for more when the row is shown.
package com.chad.library.adapter.base.module;

import android.os.Handler;
import android.os.Looper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;

public class BaseLoadMoreModule {
    private final BaseQuickAdapter<?, ?> adapter;
    private BaseLoadMoreView loadMoreView;
    private OnLoadMoreListener listener;
    private LoadMoreStatus status = LoadMoreStatus.Complete;
    private boolean autoLoadMore = true;
    private boolean nextLoadEnable = true;
    private boolean endGone;

    public BaseLoadMoreModule(BaseQuickAdapter<?, ?> adapter) { this.adapter = adapter; }

    public BaseLoadMoreView getLoadMoreView() { return loadMoreView; }

    public void setLoadMoreView(BaseLoadMoreView loadMoreView) { this.loadMoreView = loadMoreView; }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) { this.listener = listener; }

    public boolean isAutoLoadMore() { return autoLoadMore; }

    public void setAutoLoadMore(boolean autoLoadMore) { this.autoLoadMore = autoLoadMore; }

    public LoadMoreStatus getLoadMoreStatus() { return status; }

    public boolean hasLoadMoreView() {
        return listener != null && loadMoreView != null && !(status == LoadMoreStatus.End && endGone) && !adapter.getData().isEmpty();
    }

    private int position() { return adapter.getHeaderLayoutCount() + adapter.getData().size() + adapter.getFooterLayoutCount(); }

    public void loadMoreEnd() { loadMoreEnd(false); }

    public void loadMoreEnd(boolean gone) {
        if (!hasLoadMoreView()) return;
        nextLoadEnable = false;
        endGone = gone;
        status = LoadMoreStatus.End;
        if (gone) adapter.notifyItemRemoved(position());
        else adapter.notifyItemChanged(position());
    }

    public void loadMoreComplete() { setStatus(LoadMoreStatus.Complete); }

    public void loadMoreFail() { setStatus(LoadMoreStatus.Fail); }

    private void setStatus(LoadMoreStatus status) {
        if (!hasLoadMoreView()) return;
        this.status = status;
        adapter.notifyItemChanged(position());
    }

    // The adapter binds the load-more row: ask for the next page, on the next loop turn as a real layout pass would
    // (by then the caller may already have ended loading).
    public void autoLoadMore() {
        if (!autoLoadMore || !nextLoadEnable || status != LoadMoreStatus.Complete) return;
        status = LoadMoreStatus.Loading;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (status == LoadMoreStatus.Loading && listener != null) listener.onLoadMore();
        });
    }

    // New data was set: loading may go on again.
    public void reset() {
        nextLoadEnable = true;
        status = LoadMoreStatus.Complete;
    }
}
