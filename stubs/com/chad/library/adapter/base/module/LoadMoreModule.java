// Stand-in for com.chad.library.adapter.base.module.LoadMoreModule (BaseRecyclerViewAdapterHelper 3.x is not served here): marks an adapter that has a load-more row.
package com.chad.library.adapter.base.module;

public interface LoadMoreModule {
}
