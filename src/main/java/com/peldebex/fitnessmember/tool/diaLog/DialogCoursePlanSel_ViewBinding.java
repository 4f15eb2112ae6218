/*
 * Binds the four views that DialogCoursePlanSel marks with @BindView to their ids and clears them
 * again on unbind. The one-argument constructor searches the dialog's decor view, so
 * setContentView must have run first. Each lookup fails if its id is missing or has a different
 * view type.
 */
package com.peldebex.fitnessmember.tool.diaLog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peldebex.fitnessmember.R;
import com.peldebex.fitnessmember.tool.Listener.ScrollRecycler;

public class DialogCoursePlanSel_ViewBinding implements Unbinder {
  private DialogCoursePlanSel target;

  @UiThread
  public DialogCoursePlanSel_ViewBinding(DialogCoursePlanSel target) {
    // Searches the whole window, so the target must already have its content view set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogCoursePlanSel_ViewBinding(DialogCoursePlanSel target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or is not the expected type, which names the field in
    // the error.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.dialog_course_plan_title, "field 'titleTv'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout_dialog_course_plan, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.srRecyclerView = Utils.findRequiredViewAsType(source, R.id.scrollrecycler_dialog_course_plan, "field 'srRecyclerView'", ScrollRecycler.class);
    target.cancelTv = Utils.findRequiredViewAsType(source, R.id.dialog_course_plan_cancel, "field 'cancelTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogCoursePlanSel target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the references to the dialog's views.
    target.titleTv = null;
    target.swipeRefreshLayout = null;
    target.srRecyclerView = null;
    target.cancelTv = null;
  }
}
