/*
 * Looks up five views of a member-card row in the row's view: the image, payment text, card name,
 * class text and date range. It stores them in the rank-row holder, and unbind sets the same five
 * fields back to null. Each lookup is required, so a layout missing any of these ids fails when
 * the binding is constructed.
 */
package com.peldebex.fitnessmember.adapter.gymcard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peldebex.fitnessmember.R;

public class gymcardRankAdapter$VipRankViewHolder_ViewBinding implements Unbinder {
  private gymcardRankAdapter.VipRankViewHolder target;

  @UiThread
  public gymcardRankAdapter$VipRankViewHolder_ViewBinding(
      gymcardRankAdapter.VipRankViewHolder target, View source) {
    this.target = target;

    target.vipCardImag = Utils.findRequiredViewAsType(source, R.id.vip_card_imag, "field 'vipCardImag'", ImageView.class);
    target.payNumTxt = Utils.findRequiredViewAsType(source, R.id.pay_num_txt, "field 'payNumTxt'", TextView.class);
    target.monthCardTxt = Utils.findRequiredViewAsType(source, R.id.month_card_txt, "field 'monthCardTxt'", TextView.class);
    target.mcClassTxt = Utils.findRequiredViewAsType(source, R.id.mc_class_txt, "field 'mcClassTxt'", TextView.class);
    target.timeBeginOverTxt = Utils.findRequiredViewAsType(source, R.id.time_begin_over_txt, "field 'timeBeginOverTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    gymcardRankAdapter.VipRankViewHolder target = this.target;
    // A second unbind throws because the first one cleared target. Setting this.target to null
    // before clearing the fields keeps that check one-shot.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vipCardImag = null;
    target.payNumTxt = null;
    target.monthCardTxt = null;
    target.mcClassTxt = null;
    target.timeBeginOverTxt = null;
  }
}
