/*
 * Assigns the coach detail screen's views to the activity's package-visible fields and attaches
 * the toolbar click handler, then undoes both in unbind. The one-argument constructor searches the
 * window's decor view, while the two-argument form accepts any root view. Every lookup is
 * required, so a layout that lacks an id, or has the wrong view type, fails during binding with a
 * message naming the field instead of leaving it null.
 */
package com.peldebex.fitnessmember.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peldebex.fitnessmember.R;

public class CoachDisplayDetailActivity_ViewBinding implements Unbinder {
  private CoachDisplayDetailActivity target;

  /**
   * Holds the clicked view so unbind can detach the listener it installed.
   */
  private View view2131296662;

  @UiThread
  public CoachDisplayDetailActivity_ViewBinding(CoachDisplayDetailActivity target) {
    // Uses the decor view as the root, so it must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CoachDisplayDetailActivity_ViewBinding(final CoachDisplayDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.include_toolbar_title, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.include_toolbar_leftclick, "field 'leftClick' and method 'OnClick'");
    target.leftClick = Utils.castView(view, R.id.include_toolbar_leftclick, "field 'leftClick'", TextView.class);
    view2131296662 = view;
    // The debouncing listener ignores further clicks until the main thread has handled the current
    // one, so a fast double tap calls OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.backImg = Utils.findRequiredViewAsType(source, R.id.include_toolbar_leftimg, "field 'backImg'", ImageView.class);
    target.detailBgImg = Utils.findRequiredViewAsType(source, R.id.train_coach_detail_bg, "field 'detailBgImg'", ImageView.class);
    target.baseInfoTv = Utils.findRequiredViewAsType(source, R.id.include_train_coach_detail_base_info, "field 'baseInfoTv'", TextView.class);
    target.authInfoTv = Utils.findRequiredViewAsType(source, R.id.include_train_coach_detail_auth_info, "field 'authInfoTv'", TextView.class);
    target.liveInfoTv = Utils.findRequiredViewAsType(source, R.id.include_train_coach_detail_live_info, "field 'liveInfoTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoachDisplayDetailActivity target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.leftClick = null;
    target.backImg = null;
    target.detailBgImg = null;
    target.baseInfoTv = null;
    target.authInfoTv = null;
    target.liveInfoTv = null;

    // Removing the listener stops the view from keeping a reference to the activity after
    // unbinding.
    view2131296662.setOnClickListener(null);
    view2131296662 = null;
  }
}
