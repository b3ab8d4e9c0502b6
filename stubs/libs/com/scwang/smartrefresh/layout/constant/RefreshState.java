// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh.layout.constant.RefreshState),
// not served by Maven Central: the states of a SmartRefreshLayout.
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None, PullDownToRefresh, PullUpToLoad, Refreshing, Loading
}
