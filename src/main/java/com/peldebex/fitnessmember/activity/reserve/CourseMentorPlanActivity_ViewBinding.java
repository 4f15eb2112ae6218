/*
 * Connects CourseMentorPlanActivity's fields to the views of its layout and routes clicks on the
 * back text and the date text to its onViewClicked. The constructor fills every field and fails on
 * a missing or wrongly typed view; unbind clears the fields once and detaches both click
 * listeners.
 */
package com.peldebex.fitnessmember.activity.reserve;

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

public class CourseMentorPlanActivity_ViewBinding implements Unbinder {
  private CourseMentorPlanActivity target;

  /**
   * These two keep the views that got click listeners, so unbind can remove those listeners again.
   */
  private View view7f0800e6;

  private View view7f0800f8;

  @UiThread
  public CourseMentorPlanActivity_ViewBinding(CourseMentorPlanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseMentorPlanActivity_ViewBinding(final CourseMentorPlanActivity target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.include_toolbar_title, "field 'titleTv'", TextView.class);
    // The plain lookup is kept in view because it is used twice: it is cast into the field and it
    // is given the click listener.
    view = Utils.findRequiredView(source, R.id.include_toolbar_leftclick, "field 'backClickTv' and method 'onViewClicked'");
    target.backClickTv = Utils.castView(view, R.id.include_toolbar_leftclick, "field 'backClickTv'", TextView.class);
    view7f0800e6 = view;
    // Both listeners pass the clicked view on, and onViewClicked tells the two apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.backImg = Utils.findRequiredViewAsType(source, R.id.include_toolbar_leftimg, "field 'backImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.course_mentor_plan_date, "field 'dateTv' and method 'onViewClicked'");
    target.dateTv = Utils.castView(view, R.id.course_mentor_plan_date, "field 'dateTv'", TextView.class);
    view7f0800f8 = view;
    // Because the listener is debounced, a quick double tap on the date starts one day fetch
    // rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefreshlayout_course_mentor_plan, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.srRecyclerView = Utils.findRequiredViewAsType(source, R.id.scrollrecycler_course_mentor_plan, "field 'srRecyclerView'", ScrollRecycler.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseMentorPlanActivity target = this.target;
    // A second unbind throws here, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.backClickTv = null;
    target.backImg = null;
    target.dateTv = null;
    target.swipeRefreshLayout = null;
    target.srRecyclerView = null;

    // The listeners capture the activity, so removing them and the saved views means the views no
    // longer reach it through this binding.
    view7f0800e6.setOnClickListener(null);
    view7f0800e6 = null;
    view7f0800f8.setOnClickListener(null);
    view7f0800f8 = null;
  }
}
