/*
 * Connects a TopUpAdapter.TopUpViewHolder to its item layout. The constructor finds the money
 * TextView in the given root view and stores it in the holder, and unbind releases that reference
 * again.
 */
package com.peldebex.fitnessmember.adapter.mydata.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peldebex.fitnessmember.R;

public class TopUpAdapter$TopUpViewHolder_ViewBinding implements Unbinder {
  private TopUpAdapter.TopUpViewHolder target;

  @UiThread
  public TopUpAdapter$TopUpViewHolder_ViewBinding(TopUpAdapter.TopUpViewHolder target,
      View source) {
    this.target = target;

    // The description string names the holder field, so ButterKnife's error for a missing id says
    // which field could not be filled.
    target.itemTopUpMoney = Utils.findRequiredViewAsType(source, R.id.item_top_up_money, "field 'itemTopUpMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopUpAdapter.TopUpViewHolder target = this.target;
    // Unbinding is allowed once per binding, and a second call fails at once instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTopUpMoney = null;
  }
}
