/*
 * Callback that ScrollRecycler invokes when a scroll comes to rest at the end of the list.
 */
package com.peldebex.fitnessmember.tool.Listener;

public interface OnScrollCallback {

    /**
     * The list was scrolled to its end. currentPage counts these calls: 1 the first time.
     */
    void onLoadMore(ScrollRecycler scrollRecycler, int currentPage);
}
