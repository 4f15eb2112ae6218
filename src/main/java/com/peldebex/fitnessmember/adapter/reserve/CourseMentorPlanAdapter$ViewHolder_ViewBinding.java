/*
 * Binds the three views of a mentor-plan row into a CourseMentorPlanAdapter.ViewHolder and later
 * clears them. The constructor fills the holder's fields from the row view, and unbind nulls them
 * and works only once.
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

public class CourseMentorPlanAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CourseMentorPlanAdapter.ViewHolder target;

  @UiThread
  public CourseMentorPlanAdapter$ViewHolder_ViewBinding(CourseMentorPlanAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or if its view has another class; the
    // quoted field name is put in that message.
    target.clMentorPlan = Utils.findRequiredViewAsType(source, R.id.cl_item_course_mentor_plan, "field 'clMentorPlan'", ConstraintLayout.class);
    target.planTimeTv = Utils.findRequiredViewAsType(source, R.id.item_course_mentor_plan_time, "field 'planTimeTv'", TextView.class);
    target.planStatusTv = Utils.findRequiredViewAsType(source, R.id.item_course_mentor_plan_status, "field 'planStatusTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseMentorPlanAdapter.ViewHolder target = this.target;
    // A second unbind call lands here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clMentorPlan = null;
    target.planTimeTv = null;
    target.planStatusTv = null;
  }
}
