// Stand-in for SmartRefreshLayout 1.x's OnLoadMoreListener: told when the list wants its next page
// (pulled up at its end, or scrolled to its end).
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(SmartRefreshLayout refreshLayout);
}
