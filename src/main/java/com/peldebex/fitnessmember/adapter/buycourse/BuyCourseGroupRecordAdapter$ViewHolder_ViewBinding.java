/*
 * Binds the four text views of a group-course booking row into
 * BuyCourseGroupRecordAdapter.ViewHolder fields, and clears them again. The constructor finds each
 * view by id in the row and stores it. unbind nulls the holder reference and every field, and it
 * throws if it is called a second time.
 */
package com.peldebex.fitnessmember.adapter.buycourse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peldebex.fitnessmember.R;

public class BuyCourseGroupRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BuyCourseGroupRecordAdapter.ViewHolder target;

  @UiThread
  public BuyCourseGroupRecordAdapter$ViewHolder_ViewBinding(
      BuyCourseGroupRecordAdapter.ViewHolder target, View source) {
    this.target = target;

    // Fails with an error naming the field if the id is missing or the view is not a TextView.
    target.courseNameTv = Utils.findRequiredViewAsType(source, R.id.item_mycourse_group_record_coursename, "field 'courseNameTv'", TextView.class);
    target.tNameTv = Utils.findRequiredViewAsType(source, R.id.item_mycourse_group_record_tname, "field 'tNameTv'", TextView.class);
    target.classTimeTv = Utils.findRequiredViewAsType(source, R.id.item_mycourse_group_record_classtime, "field 'classTimeTv'", TextView.class);
    target.planTimeTv = Utils.findRequiredViewAsType(source, R.id.item_mycourse_group_record_plantime, "field 'planTimeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyCourseGroupRecordAdapter.ViewHolder target = this.target;
    // Null target means unbind already ran, so the call is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.courseNameTv = null;
    target.tNameTv = null;
    target.classTimeTv = null;
    target.planTimeTv = null;
  }
}
