/*
 * Connects EvaluateActivoty's annotated fields and click handler to views in its layout, and
 * disconnects them again. The constructor looks up each view by id, casts it to the field's type
 * and assigns it, failing if a required view is missing. The back icon and the submit text also
 * get a debouncing listener that forwards to onViewClicked. unbind clears the fields and listeners
 * and may run only once.
 */
package com.peldebex.fitnessmember.activity.mydata.evaluate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.peldebex.fitnessmember.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class EvaluateActivoty_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private EvaluateActivoty target;

  /**
   * Keeps the back icon view so unbind can remove its listener.
   */
  private View view2131296653;

  /**
   * Keeps the submit view so unbind can remove its listener.
   */
  private View view2131297125;

  @UiThread
  public EvaluateActivoty_ViewBinding(EvaluateActivoty target) {
    // Uses the window's decor view as the root, so views are searched across the whole activity
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluateActivoty_ViewBinding(final EvaluateActivoty target, View source) {
    this.target = target;

    View view;
    // The message names the field and method for the error thrown when this id is not found in the
    // layout.
    view = Utils.findRequiredView(source, R.id.include_back_iv, "field 'includeBackIv' and method 'onViewClicked'");
    target.includeBackIv = Utils.castView(view, R.id.include_back_iv, "field 'includeBackIv'", ImageView.class);
    view2131296653 = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.includeTitleTv = Utils.findRequiredViewAsType(source, R.id.include_title_tv, "field 'includeTitleTv'", TextView.class);
    target.imageHead = Utils.findRequiredViewAsType(source, R.id.image_head, "field 'imageHead'", ImageView.class);
    target.trainTv = Utils.findRequiredViewAsType(source, R.id.train_tv, "field 'trainTv'", TextView.class);
    target.tagflowlayoutTf = Utils.findRequiredViewAsType(source, R.id.tagflowlayout_tf, "field 'tagflowlayoutTf'", TagFlowLayout.class);
    target.commentEd = Utils.findRequiredViewAsType(source, R.id.comment_ed, "field 'commentEd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit_comment_tv, "field 'submitCommentTv' and method 'onViewClicked'");
    target.submitCommentTv = Utils.castView(view, R.id.submit_comment_tv, "field 'submitCommentTv'", TextView.class);
    view2131297125 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.myRatingBar = Utils.findRequiredViewAsType(source, R.id.my_ratingBar, "field 'myRatingBar'", SimpleRatingBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluateActivoty target = this.target;
    // A second call throws here instead of clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.includeBackIv = null;
    target.includeTitleTv = null;
    target.imageHead = null;
    target.trainTv = null;
    target.tagflowlayoutTf = null;
    target.commentEd = null;
    target.submitCommentTv = null;
    target.myRatingBar = null;

    // Removing the listeners drops their references to the activity.
    view2131296653.setOnClickListener(null);
    view2131296653 = null;
    view2131297125.setOnClickListener(null);
    view2131297125 = null;
  }
}
