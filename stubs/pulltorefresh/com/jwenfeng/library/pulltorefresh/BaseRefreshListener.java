// Stand-in for the PullToRefresh library's (jwenfeng) BaseRefreshListener: what PullToRefreshLayout
// calls when the user pulls down to refresh or pulls up to load more.
package com.jwenfeng.library.pulltorefresh;

public interface BaseRefreshListener {

    void refresh();

    void loadMore();
}
