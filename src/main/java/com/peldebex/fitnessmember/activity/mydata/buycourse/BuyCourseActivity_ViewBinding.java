/*
 * Wires BuyCourseActivity's annotated fields to views in its layout and forwards clicks on the
 * toolbar back control to onViewClicked. The one-argument constructor searches the window's decor
 * view, and the other searches any root it is given; unbind clears every field and the listener
 * and may run only once.
 */
package com.peldebex.fitnessmember.activity.mydata.buycourse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peldebex.fitnessmember.R;

public class BuyCourseActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses that to reject a second call with IllegalStateException.
   */
  private BuyCourseActivity target;

  /**
   * Held so unbind can remove the click listener from the same view it was set on.
   */
  private View view7f090196;

  @UiThread
  public BuyCourseActivity_ViewBinding(BuyCourseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyCourseActivity_ViewBinding(final BuyCourseActivity target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.include_toolbar_title, "field 'titleTv'", TextView.class);
    // Fetched as a plain View first because it backs both the field and the click handler; a
    // missing id throws, naming both in the message.
    view = Utils.findRequiredView(source, R.id.include_toolbar_leftclick, "field 'leftclickTv' and method 'onViewClicked'");
    target.leftclickTv = Utils.castView(view, R.id.include_toolbar_leftclick, "field 'leftclickTv'", TextView.class);
    view7f090196 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.leftimg = Utils.findRequiredViewAsType(source, R.id.include_toolbar_leftimg, "field 'leftimg'", ImageView.class);
    target.tablelayout = Utils.findRequiredViewAsType(source, R.id.mybuy_course_tablelayout, "field 'tablelayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.mybuy_course_viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyCourseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.leftclickTv = null;
    target.leftimg = null;
    target.tablelayout = null;
    target.viewpager = null;

    // Removing the listener drops the anonymous class's hold on the activity.
    view7f090196.setOnClickListener(null);
    view7f090196 = null;
  }
}
