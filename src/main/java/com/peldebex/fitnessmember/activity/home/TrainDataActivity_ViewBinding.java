/*
 * Assigns the training-data screen's views to TrainDataActivity's fields and attaches the
 * back-icon click handler, then clears them in unbind. The one-argument constructor uses the
 * window's decor view as the root. Each lookup is required, so a layout missing any id, or using a
 * different view class, fails during binding with the field named in the message.
 */
package com.peldebex.fitnessmember.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peldebex.fitnessmember.R;
import com.peldebex.fitnessmember.tool.Listener.ScrollRecycler;

public class TrainDataActivity_ViewBinding implements Unbinder {
  private TrainDataActivity target;

  /**
   * Holds the back view so unbind can detach the listener installed on it.
   */
  private View view2131296654;

  @UiThread
  public TrainDataActivity_ViewBinding(TrainDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrainDataActivity_ViewBinding(final TrainDataActivity target, View source) {
    this.target = target;

    View view;
    // The back view is found once, cast to ImageView for the field, and used as the click source
    // for onViewClicked.
    view = Utils.findRequiredView(source, R.id.include_back_tv, "field 'includeBackTv' and method 'onViewClicked'");
    target.includeBackTv = Utils.castView(view, R.id.include_back_tv, "field 'includeBackTv'", ImageView.class);
    view2131296654 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      // Debouncing ignores repeat clicks until the main thread has handled the current one, so
      // onBackPressed runs once per tap burst.
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.includeMainTitleTv = Utils.findRequiredViewAsType(source, R.id.include_main_title_tv, "field 'includeMainTitleTv'", TextView.class);
    target.minuteNumTx = Utils.findRequiredViewAsType(source, R.id.minute_num_tx, "field 'minuteNumTx'", TextView.class);
    target.numberTimeTx = Utils.findRequiredViewAsType(source, R.id.number_time_tx, "field 'numberTimeTx'", TextView.class);
    target.numberDayTx = Utils.findRequiredViewAsType(source, R.id.number_day_tx, "field 'numberDayTx'", TextView.class);
    // Month_id must be a LinearLayout in the layout, since the activity hides it when there is no
    // month data.
    target.Month_id = Utils.findRequiredViewAsType(source, R.id.month_id, "field 'Month_id'", LinearLayout.class);
    target.rsList = Utils.findRequiredViewAsType(source, R.id.rs_list, "field 'rsList'", ScrollRecycler.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainDataActivity target = this.target;
    // A second unbind throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.includeBackTv = null;
    target.includeMainTitleTv = null;
    target.minuteNumTx = null;
    target.numberTimeTx = null;
    target.numberDayTx = null;
    target.Month_id = null;
    target.rsList = null;

    // Detaching the listener stops the back view from keeping a reference to the unbound activity.
    view2131296654.setOnClickListener(null);
    view2131296654 = null;
  }
}
