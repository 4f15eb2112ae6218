/*
 * Assigns the message screen's views to NewsActivity's fields and sends clicks on two of them to
 * its onClick method. It keeps both clicked views in fields so unbind can remove their listeners.
 * Required lookups make a missing id or a wrong view type fail during binding, with a message
 * naming the field.
 */
package com.peldebex.fitnessmember.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peldebex.fitnessmember.R;
import com.peldebex.fitnessmember.tool.Listener.ScrollRecycler;

public class NewsActivity_ViewBinding implements Unbinder {
  private NewsActivity target;

  private View view2131296654;

  private View view2131296625;

  @UiThread
  public NewsActivity_ViewBinding(NewsActivity target) {
    // Searches the window's decor view, so it must run after setContentView has inflated the
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsActivity_ViewBinding(final NewsActivity target, View source) {
    this.target = target;

    View view;
    // The back view is looked up once and serves both as the field value and as the click source.
    view = Utils.findRequiredView(source, R.id.include_back_tv, "field 'includeBackTv' and method 'onClick'");
    target.includeBackTv = Utils.castView(view, R.id.include_back_tv, "field 'includeBackTv'", ImageView.class);
    view2131296654 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.includeMainTitleTv = Utils.findRequiredViewAsType(source, R.id.include_main_title_tv, "field 'includeMainTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.icon_text, "field 'iconText' and method 'onClick'");
    target.iconText = Utils.castView(view, R.id.icon_text, "field 'iconText'", TextView.class);
    view2131296625 = view;
    // icon_text uses the same onClick entry point as the back view, and the method tells the two
    // apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.scrollRecycler = Utils.findRequiredViewAsType(source, R.id.news_item_rv, "field 'scrollRecycler'", ScrollRecycler.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsActivity target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.includeBackTv = null;
    target.includeMainTitleTv = null;
    target.iconText = null;
    target.scrollRecycler = null;
    target.swipeRefreshLayout = null;

    // Clearing both listeners stops the views from keeping a reference to the activity once it is
    // unbound.
    view2131296654.setOnClickListener(null);
    view2131296654 = null;
    view2131296625.setOnClickListener(null);
    view2131296625 = null;
  }
}
