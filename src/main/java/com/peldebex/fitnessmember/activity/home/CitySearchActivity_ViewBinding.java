/*
 * Connects CitySearchActivity to its layout. The constructor finds each required view by id and
 * assigns it to the activity's @BindView field. Only the back icon gets a click listener, and that
 * listener calls onViewClicked(). unbind() clears those fields and that listener, and it throws if
 * called a second time.
 */
package com.peldebex.fitnessmember.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peldebex.fitnessmember.R;

import me.yokeyword.indexablerv.IndexableLayout;

public class CitySearchActivity_ViewBinding implements Unbinder {
  /**
   * unbind() sets this to null. A null here marks the bindings as already cleared.
   */
  private CitySearchActivity target;

  /**
   * The back icon, kept so that unbind() can remove its listener.
   */
  private View view2131296654;

  /**
   * Searches from the window's decor view, so the content layout must already be set.
   */
  @UiThread
  public CitySearchActivity_ViewBinding(CitySearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CitySearchActivity_ViewBinding(final CitySearchActivity target, View source) {
    this.target = target;

    View view;
    // Throws if include_back_tv is absent. The description names the field and the method for that
    // error message.
    view = Utils.findRequiredView(source, R.id.include_back_tv, "field 'includeBackTv' and method 'onViewClicked'");
    target.includeBackTv = Utils.castView(view, R.id.include_back_tv, "field 'includeBackTv'", ImageView.class);
    view2131296654 = view;
    // Filters out rapid repeat taps and then calls onViewClicked(), which takes no view argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The remaining views are only looked up and cast. Each one must exist with the stated type,
    // or binding fails.
    target.includeMainTitleTv = Utils.findRequiredViewAsType(source, R.id.include_main_title_tv, "field 'includeMainTitleTv'", TextView.class);
    target.iconImag = Utils.findRequiredViewAsType(source, R.id.icon_imag, "field 'iconImag'", ImageView.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.address_searchview, "field 'searchView'", SearchView.class);
    target.indexableLayout = Utils.findRequiredViewAsType(source, R.id.address_indexableLayout, "field 'indexableLayout'", IndexableLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.address_recy, "field 'recyclerView'", RecyclerView.class);
    target.tvNoResult = Utils.findRequiredViewAsType(source, R.id.address_noresult, "field 'tvNoResult'", TextView.class);
    target.quckbarAddress = Utils.findRequiredViewAsType(source, R.id.quickbar_address, "field 'quckbarAddress'", LinearLayout.class);
    target.tvNoNetworkMsg = Utils.findRequiredViewAsType(source, R.id.textViewMessage, "field 'tvNoNetworkMsg'", TextView.class);
    target.btNoNetwork = Utils.findRequiredViewAsType(source, R.id.buttonNoNetwork, "field 'btNoNetwork'", Button.class);
    target.llViewnonetwork = Utils.findRequiredViewAsType(source, R.id.viewnonetwork, "field 'llViewnonetwork'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the fields be cleared after this.target has been nulled.
    CitySearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.includeBackTv = null;
    target.includeMainTitleTv = null;
    target.iconImag = null;
    target.searchView = null;
    target.indexableLayout = null;
    target.recyclerView = null;
    target.tvNoResult = null;
    target.quckbarAddress = null;
    target.tvNoNetworkMsg = null;
    target.btNoNetwork = null;
    target.llViewnonetwork = null;

    // Removing the listener drops its reference to the activity.
    view2131296654.setOnClickListener(null);
    view2131296654 = null;
  }
}
