/*
 * Looks up the six row text views of a mentor record view holder by id and assigns them to its
 * fields, then clears them again on unbind. A binding instance holds its target from construction
 * until unbind() is called once.
 */
package com.peldebex.fitnessmember.adapter.buycourse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peldebex.fitnessmember.R;

public class BuyCourseMentorRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BuyCourseMentorRecordAdapter.ViewHolder target;

  @UiThread
  public BuyCourseMentorRecordAdapter$ViewHolder_ViewBinding(
      BuyCourseMentorRecordAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the inflated row has no view with that id or the view is not a
    // TextView; the quoted field name goes into that error message.
    target.courseNameTv = Utils.findRequiredViewAsType(source, R.id.item_mycourse_mentor_sub_coursename, "field 'courseNameTv'", TextView.class);
    target.tNameTv = Utils.findRequiredViewAsType(source, R.id.item_mycourse_mentor_sub_tname, "field 'tNameTv'", TextView.class);
    target.sellNameTv = Utils.findRequiredViewAsType(source, R.id.item_mycourse_mentor_sub_sellname, "field 'sellNameTv'", TextView.class);
    target.classTimeTv = Utils.findRequiredViewAsType(source, R.id.item_mycourse_mentor_sub_classtime, "field 'classTimeTv'", TextView.class);
    target.planTimeTv = Utils.findRequiredViewAsType(source, R.id.item_mycourse_mentor_sub_plantime, "field 'planTimeTv'", TextView.class);
    target.signinTimeTv = Utils.findRequiredViewAsType(source, R.id.item_mycourse_mentor_sub_signintime, "field 'signinTimeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyCourseMentorRecordAdapter.ViewHolder target = this.target;
    // A second unbind() fails fast here, because the target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the view fields are cleared, so the holder no longer
    // reaches its old views.
    this.target = null;

    target.courseNameTv = null;
    target.tNameTv = null;
    target.sellNameTv = null;
    target.classTimeTv = null;
    target.planTimeTv = null;
    target.signinTimeTv = null;
  }
}
