/*
 * Connects FindPasswordActivity to its layout. The constructor looks up each view by id in a root
 * view, casts it and stores it in the activity's fields. It also routes clicks on the back icon,
 * the verification label and the confirm button to the activity's onClick. References to those
 * three views are kept so that unbind can detach their listeners and null every field; calling
 * unbind a second time throws.
 */
package com.peldebex.fitnessmember.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peldebex.fitnessmember.R;

public class FindPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; a null value here marks the bindings as already cleared.
   */
  private FindPasswordActivity target;

  /**
   * Kept only for the clickable views, because unbind needs them to remove their listeners.
   */
  private View includeBackIvView;
  private View verifyTvFindView;
  private View findOkTvView;

  @UiThread
  public FindPasswordActivity_ViewBinding(FindPasswordActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindPasswordActivity_ViewBinding(final FindPasswordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the description string names the field
    // and method in the error message.
    view = Utils.findRequiredView(source, R.id.include_back_iv, "field 'includeBackIv' and method 'onClick'");
    target.includeBackIv = Utils.castView(view, R.id.include_back_iv, "field 'includeBackIv'", ImageView.class);
    includeBackIvView = view;
    // The debouncing wrapper ignores a click that arrives before the previous one has been
    // handled, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handlers are found and cast in a single call, with no View reference
    // kept.
    target.includeTitleTv = Utils.findRequiredViewAsType(source, R.id.include_title_tv, "field 'includeTitleTv'", TextView.class);
    target.numberNameFind = Utils.findRequiredViewAsType(source, R.id.number_name_find, "field 'numberNameFind'", TextView.class);
    target.verifyEditFind = Utils.findRequiredViewAsType(source, R.id.verify_edit_find, "field 'verifyEditFind'", EditText.class);
    view = Utils.findRequiredView(source, R.id.verify_tv_find, "field 'verifyTvFind' and method 'onClick'");
    target.verifyTvFind = Utils.castView(view, R.id.verify_tv_find, "field 'verifyTvFind'", TextView.class);
    verifyTvFindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.newPasswordtwpEditFind = Utils.findRequiredViewAsType(source, R.id.new_passwordtwp_edit_find, "field 'newPasswordtwpEditFind'", EditText.class);
    target.againPasswordtwpEditFind = Utils.findRequiredViewAsType(source, R.id.again_passwordtwp_edit_find, "field 'againPasswordtwpEditFind'", EditText.class);
    view = Utils.findRequiredView(source, R.id.find_ok_tv, "field 'findOkTv' and method 'onClick'");
    target.findOkTv = Utils.castView(view, R.id.find_ok_tv, "field 'findOkTv'", TextView.class);
    findOkTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FindPasswordActivity target = this.target;
    // The target is read and nulled first, so a repeated unbind fails here rather than partway
    // through clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.includeBackIv = null;
    target.includeTitleTv = null;
    target.numberNameFind = null;
    target.verifyEditFind = null;
    target.verifyTvFind = null;
    target.newPasswordtwpEditFind = null;
    target.againPasswordtwpEditFind = null;
    target.findOkTv = null;

    // Detaching the listeners drops the anonymous wrappers, which hold the activity through the
    // final target parameter.
    includeBackIvView.setOnClickListener(null);
    includeBackIvView = null;
    verifyTvFindView.setOnClickListener(null);
    verifyTvFindView = null;
    findOkTvView.setOnClickListener(null);
    findOkTvView = null;
  }
}
