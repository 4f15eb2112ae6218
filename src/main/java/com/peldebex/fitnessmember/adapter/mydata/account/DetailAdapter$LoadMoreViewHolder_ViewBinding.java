/*
 * Butter Knife binding for the account detail list's footer holder. The constructor finds the
 * progress bar and the status text by id in the footer view and assigns them to the holder. unbind
 * drops the holder reference before nulling those fields, so calling it twice throws
 * IllegalStateException.
 */
package com.peldebex.fitnessmember.adapter.mydata.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peldebex.fitnessmember.R;

public class DetailAdapter$LoadMoreViewHolder_ViewBinding implements Unbinder {
  private DetailAdapter.LoadMoreViewHolder target;

  @UiThread
  public DetailAdapter$LoadMoreViewHolder_ViewBinding(DetailAdapter.LoadMoreViewHolder target,
      View source) {
    this.target = target;

    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    target.mTvLoadStatus = Utils.findRequiredViewAsType(source, R.id.tv_load_status, "field 'mTvLoadStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailAdapter.LoadMoreViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressBar = null;
    target.mTvLoadStatus = null;
  }
}
