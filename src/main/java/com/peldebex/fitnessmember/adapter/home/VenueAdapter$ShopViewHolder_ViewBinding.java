/*
 * Binds the venue row holder's views for Butter Knife. The constructor looks up each widget by id
 * in the inflated row and writes it into the matching holder field, so VenueAdapter's bindItem can
 * use them directly. unbind drops the saved target before nulling the fields, so it can run only
 * once per binding.
 */
package com.peldebex.fitnessmember.adapter.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peldebex.fitnessmember.R;

public class VenueAdapter$ShopViewHolder_ViewBinding implements Unbinder {
  private VenueAdapter.ShopViewHolder target;

  @UiThread
  public VenueAdapter$ShopViewHolder_ViewBinding(VenueAdapter.ShopViewHolder target, View source) {
    this.target = target;

    target.shopItemImag = Utils.findRequiredViewAsType(source, R.id.shop_item_imag, "field 'shopItemImag'", ImageView.class);
    target.shopNameTv = Utils.findRequiredViewAsType(source, R.id.shop_name_tv, "field 'shopNameTv'", TextView.class);
    target.hourTv = Utils.findRequiredViewAsType(source, R.id.hour_tv, "field 'hourTv'", TextView.class);
    target.shopAddTxt = Utils.findRequiredViewAsType(source, R.id.shop_add_txt, "field 'shopAddTxt'", TextView.class);
    target.distanceTv = Utils.findRequiredViewAsType(source, R.id.distance_tv, "field 'distanceTv'", TextView.class);
    target.shopLin = Utils.findRequiredViewAsType(source, R.id.shop_lin, "field 'shopLin'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VenueAdapter.ShopViewHolder target = this.target;
    // The null check turns a repeated unbind into an IllegalStateException instead of a second,
    // silent clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopItemImag = null;
    target.shopNameTv = null;
    target.hourTv = null;
    target.shopAddTxt = null;
    target.distanceTv = null;
    target.shopLin = null;
  }
}
