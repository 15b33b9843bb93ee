// Stand-in for com.chad.library.adapter.base.loadmore.LoadMoreStatus (BaseRecyclerViewAdapterHelper 3.x is not served here).
package com.chad.library.adapter.base.loadmore;

public enum LoadMoreStatus {
    Complete, Loading, Fail, End
}
