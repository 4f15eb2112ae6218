/*
 * Binds the five views of a group-course row into the matching fields of a
 * BuyCourseGroupAdapter.ViewHolder, and later clears them again. The constructor looks up each
 * view by its id in the row view and stores it in the holder. unbind drops the holder reference
 * and sets every view field to null. The target field doubles as a flag, so bindings can be
 * cleared only once.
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

public class BuyCourseGroupAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; set to null by unbind, which marks the bindings as cleared.
   */
  private BuyCourseGroupAdapter.ViewHolder target;

  @UiThread
  public BuyCourseGroupAdapter$ViewHolder_ViewBinding(BuyCourseGroupAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the id is absent from source or the view is not of the given class; the quoted
    // field name is used in that error message.
    target.bgImg = Utils.findRequiredViewAsType(source, R.id.item_course_group_bg, "field 'bgImg'", ImageView.class);
    target.tagTv = Utils.findRequiredViewAsType(source, R.id.item_course_group_tag, "field 'tagTv'", TextView.class);
    target.courseNameTv = Utils.findRequiredViewAsType(source, R.id.item_course_group_coursename, "field 'courseNameTv'", TextView.class);
    target.tcoachTv = Utils.findRequiredViewAsType(source, R.id.item_course_group_tcoach, "field 'tcoachTv'", TextView.class);
    target.numberTv = Utils.findRequiredViewAsType(source, R.id.item_course_group_number, "field 'numberTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyCourseGroupAdapter.ViewHolder target = this.target;
    // A second unbind call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bgImg = null;
    target.tagTv = null;
    target.courseNameTv = null;
    target.tcoachTv = null;
    target.numberTv = null;
  }
}
