/*
 * Connects a CourseGroupAdapter.ViewHolder to the views of one inflated row, and later detaches it
 * from them. The constructor looks up each of the five views by id inside the source view and
 * stores it in the holder field of the same name. unbind clears those fields again and can run
 * only once for each binding.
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

public class CourseGroupAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CourseGroupAdapter.ViewHolder target;

  @UiThread
  public CourseGroupAdapter$ViewHolder_ViewBinding(CourseGroupAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view has another type. The
    // quoted field text is used in that error message.
    target.bgImg = Utils.findRequiredViewAsType(source, R.id.item_course_group_bg, "field 'bgImg'", ImageView.class);
    target.tagTv = Utils.findRequiredViewAsType(source, R.id.item_course_group_tag, "field 'tagTv'", TextView.class);
    target.courseNameTv = Utils.findRequiredViewAsType(source, R.id.item_course_group_coursename, "field 'courseNameTv'", TextView.class);
    target.tcoachTv = Utils.findRequiredViewAsType(source, R.id.item_course_group_tcoach, "field 'tcoachTv'", TextView.class);
    target.numberTv = Utils.findRequiredViewAsType(source, R.id.item_course_group_number, "field 'numberTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseGroupAdapter.ViewHolder target = this.target;
    // target is cleared before the fields are, so a second call to unbind fails here and does not
    // run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bgImg = null;
    target.tagTv = null;
    target.courseNameTv = null;
    target.tcoachTv = null;
    target.numberTv = null;
  }
}
