/*
 * Connects VenueActivity's annotated fields to the views in its layout and sends clicks on the
 * back icon and the city row to onViewClicked. The constructor looks up each view by id and fails
 * when a view is missing or has the wrong type. unbind reverses this by nulling the fields and
 * removing the two click listeners.
 */
package com.peldebex.fitnessmember.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peldebex.fitnessmember.R;
import com.peldebex.fitnessmember.tool.Listener.ScrollRecycler;

public class VenueActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already released.
   */
  private VenueActivity target;

  /**
   * Kept so unbind can remove the click listeners set on these two views.
   */
  private View includeBackTvView;
  private View linHomeAddView;

  @UiThread
  public VenueActivity_ViewBinding(VenueActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VenueActivity_ViewBinding(final VenueActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.include_back_tv, "field 'includeBackTv' and method 'onViewClicked'");
    target.includeBackTv = Utils.castView(view, R.id.include_back_tv, "field 'includeBackTv'", ImageView.class);
    includeBackTvView = view;
    // DebouncingOnClickListener filters rapid repeat clicks; both click targets call
    // onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.includeMainTitleTv = Utils.findRequiredViewAsType(source, R.id.include_main_title_tv, "field 'includeMainTitleTv'", TextView.class);
    target.addTitleTv = Utils.findRequiredViewAsType(source, R.id.add_title_tv, "field 'addTitleTv'", TextView.class);
    target.iconImag = Utils.findRequiredViewAsType(source, R.id.icon_imag, "field 'iconImag'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lin_home_add, "field 'linHomeAdd' and method 'onViewClicked'");
    target.linHomeAdd = Utils.castView(view, R.id.lin_home_add, "field 'linHomeAdd'", LinearLayout.class);
    linHomeAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shopScrollrecycler = Utils.findRequiredViewAsType(source, R.id.shop_scrollrecycler, "field 'shopScrollrecycler'", ScrollRecycler.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.tvNoNetworkMsg = Utils.findRequiredViewAsType(source, R.id.textViewMessage, "field 'tvNoNetworkMsg'", TextView.class);
    target.btNoNetwork = Utils.findRequiredViewAsType(source, R.id.buttonNoNetwork, "field 'btNoNetwork'", Button.class);
    target.llViewnonetwork = Utils.findRequiredViewAsType(source, R.id.viewnonetwork, "field 'llViewnonetwork'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VenueActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.includeBackTv = null;
    target.includeMainTitleTv = null;
    target.addTitleTv = null;
    target.iconImag = null;
    target.linHomeAdd = null;
    target.shopScrollrecycler = null;
    target.swipeRefreshLayout = null;
    target.tvNoNetworkMsg = null;
    target.btNoNetwork = null;
    target.llViewnonetwork = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous handlers that capture target.
    includeBackTvView.setOnClickListener(null);
    includeBackTvView = null;
    linHomeAddView.setOnClickListener(null);
    linHomeAddView = null;
  }
}
