/*
 * Binds the member-grade activity's back icon, title, top bar, list and refresh layout from one
 * root view. Clicks on the back icon go to the activity's no-argument onViewClicked through a
 * debouncing listener. unbind clears every bound field and detaches that listener, and it throws
 * if it is called a second time.
 */
package com.peldebex.fitnessmember.activity.mydata.card;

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

public class MemberGradeActivity_ViewBinding implements Unbinder {
  private MemberGradeActivity target;
  
  /**
   * Keeps the back icon view so unbind can detach its click listener.
   */
  private View view2131296653;
  
  @UiThread
  public MemberGradeActivity_ViewBinding(MemberGradeActivity activity) {
    // Searches from the window's decor view when only the activity is given.
    this(activity, activity.getWindow().getDecorView());
  }
  
  @UiThread
  public MemberGradeActivity_ViewBinding(final MemberGradeActivity target, View source) {
    this.target = target;
    // The back icon is both a field and a click target, so one required lookup serves both.
    // castView then checks that it is an ImageView.
    View view = Utils.findRequiredView(source, R.id.include_back_iv, "field 'includeBackIv' and method 'onViewClicked'");
    target.includeBackIv = Utils.castView(view, R.id.include_back_iv, "field 'includeBackIv'", ImageView.class);
    this.view2131296653 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clicked) {
            // The call takes no argument, matching the activity's onViewClicked, which goes back.
            target.onViewClicked();
          }
        });
    target.includeTitleTv = Utils.findRequiredViewAsType(source, R.id.include_title_tv, "field 'includeTitleTv'", TextView.class);
    target.titleReTop = Utils.findRequiredViewAsType(source, R.id.title_re_top, "field 'titleReTop'", RelativeLayout.class);
    target.rsList = Utils.findRequiredViewAsType(source, R.id.rs_list, "field 'rsList'", ScrollRecycler.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }
  
  @Override
  @CallSuper
  public void unbind() {
    MemberGradeActivity memberGradeActivity = this.target;
    if (memberGradeActivity != null) {
      this.target = null;
      memberGradeActivity.includeBackIv = null;
      memberGradeActivity.includeTitleTv = null;
      memberGradeActivity.titleReTop = null;
      memberGradeActivity.rsList = null;
      memberGradeActivity.swipeRefreshLayout = null;
      // Detaching the listener stops the view from keeping a reference to the activity.
      this.view2131296653.setOnClickListener(null);
      this.view2131296653 = null;
      return;
    } 
    // Thrown when target is already null, that is, when unbind is called twice.
    throw new IllegalStateException("Bindings already cleared.");
  }
}
