/*
 * Connects a CourseGroupPlanAdapter.ViewHolder to the views of one inflated plan row, and later
 * detaches it from them. The constructor finds the container layout and the four text views by id
 * in the source view and stores each in the holder. unbind sets all five fields back to null and
 * can run only once for each binding.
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

public class CourseGroupPlanAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CourseGroupPlanAdapter.ViewHolder target;

  @UiThread
  public CourseGroupPlanAdapter$ViewHolder_ViewBinding(CourseGroupPlanAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw, naming the field in the
    // message.
    target.clGroupPlan = Utils.findRequiredViewAsType(source, R.id.cl_item_course_group_plan, "field 'clGroupPlan'", ConstraintLayout.class);
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.item_course_group_plan_date, "field 'dateTv'", TextView.class);
    target.courseNameTv = Utils.findRequiredViewAsType(source, R.id.item_course_group_plan_coursename, "field 'courseNameTv'", TextView.class);
    target.tcoachTv = Utils.findRequiredViewAsType(source, R.id.item_course_group_plan_tcoach, "field 'tcoachTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.item_course_group_plan_time, "field 'timeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseGroupPlanAdapter.ViewHolder target = this.target;
    // Clearing target first makes any second unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clGroupPlan = null;
    target.dateTv = null;
    target.courseNameTv = null;
    target.tcoachTv = null;
    target.timeTv = null;
  }
}
