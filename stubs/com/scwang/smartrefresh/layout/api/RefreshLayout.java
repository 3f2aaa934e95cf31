// Small replacement of SmartRefreshLayout (com.scwang.smartrefresh.layout), written for this project.
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public interface RefreshLayout {
    RefreshLayout setEnableRefresh(boolean enabled);

    RefreshLayout setEnableLoadMore(boolean enabled);

    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener);

    RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener);

    /** Ends a running refresh. */
    RefreshLayout finishRefresh();

    /** Ends a running load more. */
    RefreshLayout finishLoadMore();

    /** Starts a refresh and calls the refresh listener; false if refresh is disabled or busy. */
    boolean autoRefresh();

    /** Starts a load more and calls the load-more listener; false if load more is disabled or busy. */
    boolean autoLoadMore();

    boolean isRefreshing();

    boolean isLoading();
}
