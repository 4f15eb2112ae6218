/*
 * Copies the four views of one vip card type row into a VipCordTypeViewHolder and nulls them again
 * on unbind. ButterKnife.bind in the holder's constructor finds this class by the holder's class
 * name plus _ViewBinding.
 */
package com.peldebex.fitnessmember.adapter.gymcard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peldebex.fitnessmember.R;

public class gymcardTypeAdapter$VipCordTypeViewHolder_ViewBinding implements Unbinder {
  private gymcardTypeAdapter.VipCordTypeViewHolder target;

  @UiThread
  public gymcardTypeAdapter$VipCordTypeViewHolder_ViewBinding(
      gymcardTypeAdapter.VipCordTypeViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is absent from the row or the view
    // has another type.
    target.oneCardTv = Utils.findRequiredViewAsType(source, R.id.one_card_tv, "field 'oneCardTv'", TextView.class);
    target.checkOneImag = Utils.findRequiredViewAsType(source, R.id.check_one_imag, "field 'checkOneImag'", CheckBox.class);
    target.oneContentTxt = Utils.findRequiredViewAsType(source, R.id.one_content_txt, "field 'oneContentTxt'", TextView.class);
    target.oneLinear = Utils.findRequiredViewAsType(source, R.id.one_linear, "field 'oneLinear'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    gymcardTypeAdapter.VipCordTypeViewHolder target = this.target;
    // A second unbind throws; target is nulled first so this check catches it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.oneCardTv = null;
    target.checkOneImag = null;
    target.oneContentTxt = null;
    target.oneLinear = null;
  }
}
