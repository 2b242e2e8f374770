package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Stand-in for the 1.x refresh listener; SmartRefreshLayout hands it the 2.x kernel's calls.
 */
public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshLayout);
}
