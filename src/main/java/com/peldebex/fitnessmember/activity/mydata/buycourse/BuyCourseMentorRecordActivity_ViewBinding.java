/*
 * Binds the mentor purchase-record screen's views to fields on the activity: the toolbar title,
 * back image, clickable left area, swipe-refresh container and scroll recycler, all looked up from
 * one root view. The left click area is also wired to the activity's onViewClicked through a
 * debouncing listener, and that view is kept so unbind can later detach the listener. unbind nulls
 * every bound field and must be called at most once, because a second call throws.
 */
package com.peldebex.fitnessmember.activity.mydata.buycourse;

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

public class BuyCourseMentorRecordActivity_ViewBinding implements Unbinder {
  private BuyCourseMentorRecordActivity target;
  
  /**
   * Holds the clickable toolbar view only so unbind can remove its listener; it is null after
   * unbind.
   */
  private View view2131296662;
  
  @UiThread
  public BuyCourseMentorRecordActivity_ViewBinding(BuyCourseMentorRecordActivity activity) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // window content.
    this(activity, activity.getWindow().getDecorView());
  }
  
  @UiThread
  public BuyCourseMentorRecordActivity_ViewBinding(final BuyCourseMentorRecordActivity target, View source) {
    this.target = target;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.include_toolbar_title, "field 'titleTv'", TextView.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.include_toolbar_leftimg, "field 'backImg'", ImageView.class);
    // This is a required lookup, so a missing id fails here, and the quoted text names both the
    // field and the click method in the error.
    View view = Utils.findRequiredView(source, R.id.include_toolbar_leftclick, "field 'leftclickTv' and method 'onViewClicked'");
    target.leftclickTv = Utils.castView(view, R.id.include_toolbar_leftclick, "field 'leftclickTv'", TextView.class);
    this.view2131296662 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clicked) {
            // Passes the clicked view through, so the activity's handler can tell which view
            // fired.
            target.onViewClicked(clicked);
          }
        });
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefreshlayout_mycourse_mentor_sub, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.srRecyclerView = Utils.findRequiredViewAsType(source, R.id.scrollrecycler_mycourse_mentor_sub, "field 'srRecyclerView'", ScrollRecycler.class);
  }
  
  @Override
  @CallSuper
  public void unbind() {
    BuyCourseMentorRecordActivity buyCourseMentorRecordActivity = this.target;
    if (buyCourseMentorRecordActivity != null) {
      this.target = null;
      buyCourseMentorRecordActivity.titleTv = null;
      buyCourseMentorRecordActivity.backImg = null;
      buyCourseMentorRecordActivity.leftclickTv = null;
      buyCourseMentorRecordActivity.swipeRefreshLayout = null;
      buyCourseMentorRecordActivity.srRecyclerView = null;
      // Removing the listener drops the anonymous listener's hold on target, so the activity is no
      // longer reachable through the view.
      this.view2131296662.setOnClickListener(null);
      this.view2131296662 = null;
      return;
    } 
    // Reached only when target is already null, which means unbind ran before.
    throw new IllegalStateException("Bindings already cleared.");
  }
}
