/*
 * Copies the background image, name and speciality views of one coach row into a
 * CoachDisplayAdapter.ViewHolder and nulls them on unbind; ButterKnife.bind in the holder's
 * constructor reaches this class.
 */
package com.peldebex.fitnessmember.adapter.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peldebex.fitnessmember.R;

public class CoachDisplayAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CoachDisplayAdapter.ViewHolder target;

  @UiThread
  public CoachDisplayAdapter$ViewHolder_ViewBinding(CoachDisplayAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Lookups throw, naming the quoted field, when an id is absent or the view is of another type.
    target.bgImg = Utils.findRequiredViewAsType(source, R.id.item_train_coach_info_bg, "field 'bgImg'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.item_train_coach_info_name, "field 'nameTv'", TextView.class);
    target.specialityTv = Utils.findRequiredViewAsType(source, R.id.item_train_coach_info_speciality, "field 'specialityTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoachDisplayAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bgImg = null;
    target.nameTv = null;
    target.specialityTv = null;
  }
}
