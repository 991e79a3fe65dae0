// Stand-in replacement for the SmartRefreshLayout 1.x library, which this build cannot get.
// Written for this project from the calls its code makes, with only those members.
package com.scwang.smartrefresh.layout.listener;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Called when the user pulls the content up past its end.
 */
public interface OnLoadMoreListener {

    void onLoadMore(@NonNull RefreshLayout refreshLayout);
}
