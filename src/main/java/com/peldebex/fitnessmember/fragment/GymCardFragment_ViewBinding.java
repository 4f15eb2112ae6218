/*
 * Connects the eight view fields of GymCardFragment to views looked up by id in the layout passed
 * to ButterKnife.bind in onCreateView, and unbind sets them back to null. findRequiredViewAsType
 * throws if an id is missing or the view has the wrong type, and its message names the field given
 * in the description string.
 */
package com.peldebex.fitnessmember.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peldebex.fitnessmember.R;
import com.peldebex.fitnessmember.tool.Listener.ScrollRecycler;

public class GymCardFragment_ViewBinding implements Unbinder {
  private GymCardFragment target;

  @UiThread
  public GymCardFragment_ViewBinding(GymCardFragment target, View source) {
    this.target = target;

    target.includeMainTitleTv = Utils.findRequiredViewAsType(source, R.id.include_main_title_tv, "field 'includeMainTitleTv'", TextView.class);
    target.iconImag = Utils.findRequiredViewAsType(source, R.id.icon_imag, "field 'iconImag'", ImageView.class);
    target.includeBackTv = Utils.findRequiredViewAsType(source, R.id.include_back_tv, "field 'includeBackTv'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.scrollRecycler = Utils.findRequiredViewAsType(source, R.id.rs_list, "field 'scrollRecycler'", ScrollRecycler.class);
    target.tvNoNetworkMsg = Utils.findRequiredViewAsType(source, R.id.textViewMessage, "field 'tvNoNetworkMsg'", TextView.class);
    target.btNoNetwork = Utils.findRequiredViewAsType(source, R.id.buttonNoNetwork, "field 'btNoNetwork'", Button.class);
    target.llViewnonetwork = Utils.findRequiredViewAsType(source, R.id.viewnonetwork, "field 'llViewnonetwork'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GymCardFragment target = this.target;
    // A second call to unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so this binding no longer holds a reference to the
    // fragment.
    this.target = null;

    // After this, the fragment's view fields are null, so any code that uses them after unbind
    // throws NullPointerException.
    target.includeMainTitleTv = null;
    target.iconImag = null;
    target.includeBackTv = null;
    target.swipeRefreshLayout = null;
    target.scrollRecycler = null;
    target.tvNoNetworkMsg = null;
    target.btNoNetwork = null;
    target.llViewnonetwork = null;
  }
}
