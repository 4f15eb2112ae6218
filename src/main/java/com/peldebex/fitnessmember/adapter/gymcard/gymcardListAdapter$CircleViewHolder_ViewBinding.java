/*
 * Looks up the footer row's progress bar and load-status text in the row view and stores them in
 * the footer holder's fields. unbind clears those fields again and can run only once for each
 * binding.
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

public class gymcardListAdapter$CircleViewHolder_ViewBinding implements Unbinder {
  private gymcardListAdapter.CircleViewHolder target;

  @UiThread
  public gymcardListAdapter$CircleViewHolder_ViewBinding(gymcardListAdapter.CircleViewHolder target,
      View source) {
    this.target = target;

    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    target.mTvLoadStatus = Utils.findRequiredViewAsType(source, R.id.tv_load_status, "field 'mTvLoadStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    gymcardListAdapter.CircleViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once and never clears the holder's fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressBar = null;
    target.mTvLoadStatus = null;
  }
}
