/*
 * Connects a CourseMentorAdapter.ViewHolder to the views of one inflated mentor row, and later
 * detaches it from them. The constructor finds the background image and six text views by id in
 * the source view and assigns each to the holder field of the same name. unbind reverses this by
 * nulling all seven fields, and it is allowed once per binding.
 */
package com.peldebex.fitnessmember.adapter.reserve;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peldebex.fitnessmember.R;

public class CourseMentorAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CourseMentorAdapter.ViewHolder target;

  @UiThread
  public CourseMentorAdapter$ViewHolder_ViewBinding(CourseMentorAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Every lookup throws if its id is absent from the row or the view is not of the requested
    // type. The quoted field name appears in that message.
    target.mentorBg = Utils.findRequiredViewAsType(source, R.id.item_course_mentor_bg, "field 'mentorBg'", ImageView.class);
    target.mentorTag = Utils.findRequiredViewAsType(source, R.id.item_course_mentor_tag, "field 'mentorTag'", TextView.class);
    target.mentorNumber = Utils.findRequiredViewAsType(source, R.id.item_course_mentor_number, "field 'mentorNumber'", TextView.class);
    target.mentorCourseName = Utils.findRequiredViewAsType(source, R.id.item_course_mentor_coursename, "field 'mentorCourseName'", TextView.class);
    target.mentorExpiration = Utils.findRequiredViewAsType(source, R.id.item_course_mentor_expiration, "field 'mentorExpiration'", TextView.class);
    target.mentorTcoach = Utils.findRequiredViewAsType(source, R.id.item_course_mentor_tcoach, "field 'mentorTcoach'", TextView.class);
    target.mentorCreateTime = Utils.findRequiredViewAsType(source, R.id.item_course_mentor_createtime, "field 'mentorCreateTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseMentorAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, because target is cleared before the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mentorBg = null;
    target.mentorTag = null;
    target.mentorNumber = null;
    target.mentorCourseName = null;
    target.mentorExpiration = null;
    target.mentorTcoach = null;
    target.mentorCreateTime = null;
  }
}
