/*
 * Binds the rank list's footer holder to its progress bar and load-status text by looking up both
 * ids in the row view, and clears those fields again on unbind. unbind can run once for each
 * binding, and the lookups fail at construction if either view is missing.
 */
package com.peldebex.fitnessmember.adapter.gymcard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peldebex.fitnessmember.R;

public class gymcardRankAdapter$LoadMoreViewHolder_ViewBinding implements Unbinder {
  private gymcardRankAdapter.LoadMoreViewHolder target;

  @UiThread
  public gymcardRankAdapter$LoadMoreViewHolder_ViewBinding(
      gymcardRankAdapter.LoadMoreViewHolder target, View source) {
    this.target = target;

    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    target.mTvLoadStatus = Utils.findRequiredViewAsType(source, R.id.tv_load_status, "field 'mTvLoadStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    gymcardRankAdapter.LoadMoreViewHolder target = this.target;
    // A repeated unbind finds target null and throws rather than clearing the holder twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressBar = null;
    target.mTvLoadStatus = null;
  }
}
