/*
 * Binds the transaction-history screen's back icon, title, top bar, scrolling list and refresh
 * layout into the activity's fields, and routes back-icon clicks to onViewClicked. Every lookup is
 * required and throws, naming the field, when an id is missing or has another type. So
 * ButterKnife.bind in onCreate must follow setContentView. unbind clears the fields and the back
 * icon's listener, and throws if called a second time.
 */
package com.peldebex.fitnessmember.activity.mydata.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peldebex.fitnessmember.R;
import com.peldebex.fitnessmember.tool.Listener.ScrollRecycler;

public class DealDetailsActivity_ViewBinding implements Unbinder {
  private DealDetailsActivity target;

  /**
   * Kept only so unbind can remove the back icon's listener after the activity's fields are
   * nulled.
   */
  private View includeBackIvClickView;

  @UiThread
  public DealDetailsActivity_ViewBinding(DealDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DealDetailsActivity_ViewBinding(final DealDetailsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.include_back_iv, "field 'includeBackIv' and method 'onViewClicked'");
    target.includeBackIv = Utils.castView(view, R.id.include_back_iv, "field 'includeBackIv'", ImageView.class);
    includeBackIvClickView = view;
    // Debouncing drops repeated taps until it re-enables, so a double tap triggers one back
    // action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.includeTitleTv = Utils.findRequiredViewAsType(source, R.id.include_title_tv, "field 'includeTitleTv'", TextView.class);
    target.titleReTop = Utils.findRequiredViewAsType(source, R.id.title_re_top, "field 'titleReTop'", RelativeLayout.class);
    // Cast to the app's ScrollRecycler, which the activity needs for its load-more callback; a
    // plain RecyclerView in the layout would fail here.
    target.srRecyclerView = Utils.findRequiredViewAsType(source, R.id.sr_recycler_view, "field 'srRecyclerView'", ScrollRecycler.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DealDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.includeBackIv = null;
    target.includeTitleTv = null;
    target.titleReTop = null;
    target.srRecyclerView = null;
    target.swipeRefreshLayout = null;

    includeBackIvClickView.setOnClickListener(null);
    includeBackIvClickView = null;
  }
}
