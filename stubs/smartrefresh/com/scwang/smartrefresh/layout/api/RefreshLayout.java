// Stand-in replacement for the SmartRefreshLayout 1.x library, which this build cannot get.
// Written for this project from the calls its code makes, with only those members.
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * The layout as its listeners see it.
 */
public interface RefreshLayout {

    /**
     * Far fewer members than the library's interface.
     */
    void setEnableLoadMore(boolean enabled);

    void setOnRefreshListener(OnRefreshListener listener);

    void setOnLoadMoreListener(OnLoadMoreListener listener);

    void finishRefresh();

    void finishLoadMore();
}
