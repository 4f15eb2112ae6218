/*
 * RecyclerView that reports each scroll stop at the end of its content, passing a running page
 * count.
 */
package com.peldebex.fitnessmember.tool.Listener;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * A RecyclerView that asks for more when the user has scrolled it to its end.
 */
public class ScrollRecycler extends RecyclerView {

    private OnScrollCallback mOnScrollCallback;
    /**
     * Never reset; setting a new callback keeps counting from the old value.
     */
    private int mCurrentPage = 0;

    public ScrollRecycler(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollCallback(OnScrollCallback onScrollCallback) {
        mOnScrollCallback = onScrollCallback;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Once the scroll has stopped with nothing more below.
        if (state == SCROLL_STATE_IDLE && mOnScrollCallback != null && !canScrollVertically(1)) {
            mOnScrollCallback.onLoadMore(this, ++mCurrentPage);
        }
    }
}
