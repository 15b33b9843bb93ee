// Stand-in for com.scwang.smart.refresh.layout.api.RefreshHeader (SmartRefreshLayout is not served here).
package com.scwang.smart.refresh.layout.api;

public interface RefreshHeader {
}
