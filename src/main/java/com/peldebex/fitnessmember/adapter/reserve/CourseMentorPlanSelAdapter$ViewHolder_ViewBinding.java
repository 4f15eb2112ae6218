/*
 * Binds the cell layout and date text of a date-picker row into a
 * CourseMentorPlanSelAdapter.ViewHolder. unbind nulls both fields and throws if it runs a second
 * time.
 */
package com.peldebex.fitnessmember.adapter.reserve;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peldebex.fitnessmember.R;

public class CourseMentorPlanSelAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CourseMentorPlanSelAdapter.ViewHolder target;

  @UiThread
  public CourseMentorPlanSelAdapter$ViewHolder_ViewBinding(CourseMentorPlanSelAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when the id is missing from the row or the view has another class, and
    // the message names the quoted field.
    target.clPlan = Utils.findRequiredViewAsType(source, R.id.cl_item_dialog_course_plan, "field 'clPlan'", ConstraintLayout.class);
    target.planDate = Utils.findRequiredViewAsType(source, R.id.item_dialog_course_plan_date, "field 'planDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseMentorPlanSelAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clPlan = null;
    target.planDate = null;
  }
}
