/*
 * Butter Knife binding for the account detail row holder. The constructor looks up the usage, time
 * and amount text views and the row layout by id in the inflated item view and stores them in the
 * holder, where DetailAdapter's bindItem fills them. The quoted names only label the error raised
 * when a required view is missing.
 */
package com.peldebex.fitnessmember.adapter.mydata.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peldebex.fitnessmember.R;

public class DetailAdapter$DetailViewHolder_ViewBinding implements Unbinder {
  private DetailAdapter.DetailViewHolder target;

  @UiThread
  public DetailAdapter$DetailViewHolder_ViewBinding(DetailAdapter.DetailViewHolder target,
      View source) {
    this.target = target;

    target.itemUse = Utils.findRequiredViewAsType(source, R.id.item_use, "field 'itemUse'", TextView.class);
    target.itemTimeTxt = Utils.findRequiredViewAsType(source, R.id.item_time_txt, "field 'itemTimeTxt'", TextView.class);
    target.itemBalanceMoneyTx = Utils.findRequiredViewAsType(source, R.id.item_balance_money_tx, "field 'itemBalanceMoneyTx'", TextView.class);
    target.itemDetailLin = Utils.findRequiredViewAsType(source, R.id.item_detail_lin, "field 'itemDetailLin'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailAdapter.DetailViewHolder target = this.target;
    // A second unbind throws, because the first one already cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemUse = null;
    target.itemTimeTxt = null;
    target.itemBalanceMoneyTx = null;
    target.itemDetailLin = null;
  }
}
