/*
 * Wires up the venue list's footer holder for Butter Knife. The constructor finds the progress bar
 * and the status text by id inside the inflated footer view and stores them in the holder's
 * fields. unbind clears those fields again. The quoted field names only label the error Butter
 * Knife raises when a required view is missing.
 */
package com.peldebex.fitnessmember.adapter.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peldebex.fitnessmember.R;

public class VenueAdapter$LoadMoreViewHolder_ViewBinding implements Unbinder {
  private VenueAdapter.LoadMoreViewHolder target;

  @UiThread
  public VenueAdapter$LoadMoreViewHolder_ViewBinding(VenueAdapter.LoadMoreViewHolder target,
      View source) {
    this.target = target;

    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    target.mTvLoadStatus = Utils.findRequiredViewAsType(source, R.id.tv_load_status, "field 'mTvLoadStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VenueAdapter.LoadMoreViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressBar = null;
    target.mTvLoadStatus = null;
  }
}
