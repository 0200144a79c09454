// Stand-in for SmartRefreshLayout 1.x's OnRefreshListener: told when the user has pulled the list
// down far enough to refresh it.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public interface OnRefreshListener {
    void onRefresh(SmartRefreshLayout refreshLayout);
}
