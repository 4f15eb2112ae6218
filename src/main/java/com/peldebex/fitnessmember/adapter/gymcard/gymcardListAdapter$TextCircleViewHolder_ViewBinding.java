/*
 * Fills the four view fields of the card-row holder by looking up each id in the row's view, and
 * sets them back to null when unbind is called. All four lookups run in the constructor, so a
 * layout that lacks any of these ids fails when the holder is built rather than when the field is
 * first used.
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

public class gymcardListAdapter$TextCircleViewHolder_ViewBinding implements Unbinder {
  private gymcardListAdapter.TextCircleViewHolder target;

  @UiThread
  public gymcardListAdapter$TextCircleViewHolder_ViewBinding(
      gymcardListAdapter.TextCircleViewHolder target, View source) {
    this.target = target;

    // The quoted field name is used only in the error raised when the id is absent or the view
    // found is not a TextView.
    target.monthCardTxt = Utils.findRequiredViewAsType(source, R.id.month_card_txt, "field 'monthCardTxt'", TextView.class);
    target.vipCardImag = Utils.findRequiredViewAsType(source, R.id.vip_card_imag, "field 'vipCardImag'", ImageView.class);
    target.moneyTxt = Utils.findRequiredViewAsType(source, R.id.money_txt, "field 'moneyTxt'", TextView.class);
    target.buyText = Utils.findRequiredViewAsType(source, R.id.buy_text, "field 'buyText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    gymcardListAdapter.TextCircleViewHolder target = this.target;
    // Reading target and clearing it before the fields are set to null makes a repeated unbind
    // throw instead of touching the holder a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.monthCardTxt = null;
    target.vipCardImag = null;
    target.moneyTxt = null;
    target.buyText = null;
  }
}
