/*
 * Binds CourseGroupPlanActivity's toolbar, refresh layout and list fields from a root view, and
 * routes clicks on the left toolbar area to onViewClicked through a debouncing listener. unbind
 * nulls those fields and detaches the one listener, and may run only once.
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

public class CourseGroupPlanActivity_ViewBinding implements Unbinder {
  private CourseGroupPlanActivity target;

  /**
   * Holds the only clickable view so its listener can be removed in unbind.
   */
  private View view7f090196;

  @UiThread
  public CourseGroupPlanActivity_ViewBinding(CourseGroupPlanActivity target) {
    // Searching from the decor view lets views anywhere in the activity's window be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseGroupPlanActivity_ViewBinding(final CourseGroupPlanActivity target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.include_toolbar_title, "field 'titleTv'", TextView.class);
    // The back-click area is the only view with a click handler, so it alone is looked up, cast
    // and given a listener.
    view = Utils.findRequiredView(source, R.id.include_toolbar_leftclick, "field 'backClickTv' and method 'onViewClicked'");
    target.backClickTv = Utils.castView(view, R.id.include_toolbar_leftclick, "field 'backClickTv'", TextView.class);
    view7f090196 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views have no handlers, so each is found and type-checked in a single call
    // that throws if it is missing.
    target.backImg = Utils.findRequiredViewAsType(source, R.id.include_toolbar_leftimg, "field 'backImg'", ImageView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefreshlayout_course_group_plan, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.srRecyclerView = Utils.findRequiredViewAsType(source, R.id.scrollrecycler_course_group_plan, "field 'srRecyclerView'", ScrollRecycler.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseGroupPlanActivity target = this.target;
    // A second call throws, because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.backClickTv = null;
    target.backImg = null;
    target.swipeRefreshLayout = null;
    target.srRecyclerView = null;

    // Detaching the listener stops late clicks from reaching an activity whose view fields were
    // just nulled.
    view7f090196.setOnClickListener(null);
    view7f090196 = null;
  }
}
