// Stand-in for com.scwang.smart.refresh.layout.api.RefreshLayout (SmartRefreshLayout is not served here).
package com.scwang.smart.refresh.layout.api;

public interface RefreshLayout {
    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();
}
