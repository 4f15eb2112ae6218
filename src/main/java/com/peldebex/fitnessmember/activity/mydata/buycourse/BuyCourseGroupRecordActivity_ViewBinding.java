/*
 * Wires BuyCourseGroupRecordActivity's annotated fields to views in its layout and forwards clicks
 * on the toolbar back control to onViewClicked, passing the clicked view. The one-argument
 * constructor searches the window's decor view, the other any root it is given; unbind reverses
 * every binding and may run only once.
 */
package com.peldebex.fitnessmember.activity.mydata.buycourse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peldebex.fitnessmember.R;
import com.peldebex.fitnessmember.tool.Listener.ScrollRecycler;

public class BuyCourseGroupRecordActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; a second unbind then throws IllegalStateException.
   */
  private BuyCourseGroupRecordActivity target;

  /**
   * Kept so unbind can detach the click listener it set on this view.
   */
  private View view7f090196;

  @UiThread
  public BuyCourseGroupRecordActivity_ViewBinding(BuyCourseGroupRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyCourseGroupRecordActivity_ViewBinding(final BuyCourseGroupRecordActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.include_toolbar_title, "field 'titleTv'", TextView.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.include_toolbar_leftimg, "field 'backImg'", ImageView.class);
    // Taken as a plain View because it backs both the leftclickTv field and the click handler; a
    // missing id throws with both names in the message.
    view = Utils.findRequiredView(source, R.id.include_toolbar_leftclick, "field 'leftclickTv' and method 'onViewClicked'");
    target.leftclickTv = Utils.castView(view, R.id.include_toolbar_leftclick, "field 'leftclickTv'", TextView.class);
    view7f090196 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefreshlayout_mycourse_group_record, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.srRecyclerView = Utils.findRequiredViewAsType(source, R.id.scrollrecycler_mycourse_group_record, "field 'srRecyclerView'", ScrollRecycler.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyCourseGroupRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.backImg = null;
    target.leftclickTv = null;
    target.swipeRefreshLayout = null;
    target.srRecyclerView = null;

    // Clearing the listener drops the anonymous class's hold on the activity.
    view7f090196.setOnClickListener(null);
    view7f090196 = null;
  }
}
