/*
 * Copies the check box and four text views of one news row into a NewsAdapter.NewsViewHolder and
 * nulls them on unbind; ButterKnife.bind in the holder's constructor finds this class by the
 * holder's class name plus _ViewBinding.
 */
package com.peldebex.fitnessmember.adapter.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peldebex.fitnessmember.R;

public class NewsAdapter$NewsViewHolder_ViewBinding implements Unbinder {
  private NewsAdapter.NewsViewHolder target;

  @UiThread
  public NewsAdapter$NewsViewHolder_ViewBinding(NewsAdapter.NewsViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, when the id is absent from activity_news_item
    // or the view has another type.
    target.cbItemNews = Utils.findRequiredViewAsType(source, R.id.cb_item_news, "field 'cbItemNews'", CheckBox.class);
    target.contextTitleText = Utils.findRequiredViewAsType(source, R.id.context_title_text, "field 'contextTitleText'", TextView.class);
    target.newTimeText = Utils.findRequiredViewAsType(source, R.id.new_time_text, "field 'newTimeText'", TextView.class);
    target.newContextText = Utils.findRequiredViewAsType(source, R.id.new_context_text, "field 'newContextText'", TextView.class);
    target.newDeleText = Utils.findRequiredViewAsType(source, R.id.new_dele_text, "field 'newDeleText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsAdapter.NewsViewHolder target = this.target;
    // A second unbind throws, as target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbItemNews = null;
    target.contextTitleText = null;
    target.newTimeText = null;
    target.newContextText = null;
    target.newDeleText = null;
  }
}
