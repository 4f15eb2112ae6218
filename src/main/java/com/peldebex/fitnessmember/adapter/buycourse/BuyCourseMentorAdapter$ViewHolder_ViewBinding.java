/*
 * Binds the seven views of a private-coach course row into the fields of
 * BuyCourseMentorAdapter.ViewHolder, and releases them later. The constructor finds each view by
 * id in the row view: one ImageView for the background and six TextViews. unbind clears the holder
 * reference first and then nulls every field, so a second unbind call throws rather than running
 * twice.
 */
package com.peldebex.fitnessmember.adapter.buycourse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peldebex.fitnessmember.R;

public class BuyCourseMentorAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BuyCourseMentorAdapter.ViewHolder target;

  @UiThread
  public BuyCourseMentorAdapter$ViewHolder_ViewBinding(BuyCourseMentorAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing from the row or the
    // view has another class.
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
    BuyCourseMentorAdapter.ViewHolder target = this.target;
    // Guards against clearing twice; target is the only state that records whether bindings are
    // live.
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
