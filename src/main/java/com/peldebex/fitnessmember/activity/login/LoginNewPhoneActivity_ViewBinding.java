/*
 * Connects LoginNewPhoneActivity to its layout by finding each view by id, casting it to the
 * field's declared type and assigning it to the activity's field. The four clickable views also
 * get debouncing listeners that forward to onViewClicked, and these views are kept in their own
 * fields. unbind reverses this by clearing every field and listener, and it can run only once per
 * binding.
 */
package com.peldebex.fitnessmember.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peldebex.fitnessmember.R;

public class LoginNewPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind. A null value marks the binding as cleared.
   */
  private LoginNewPhoneActivity target;

  /**
   * These four fields keep the views that received click listeners, so unbind can detach the
   * listeners after the activity's own fields have been cleared.
   */
  private View view2131296653;

  private View view2131296599;

  private View view2131296834;

  private View view2131297266;

  @UiThread
  public LoginNewPhoneActivity_ViewBinding(LoginNewPhoneActivity target) {
    // With no root given, the search for the layout's views starts at the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginNewPhoneActivity_ViewBinding(final LoginNewPhoneActivity target, View source) {
    this.target = target;

    View view;
    // The lookup fails with this description if the id is absent. The view is fetched untyped
    // first because it is needed both as the field and as the click source.
    view = Utils.findRequiredView(source, R.id.include_back_iv, "field 'includeBackIv' and method 'onViewClicked'");
    target.includeBackIv = Utils.castView(view, R.id.include_back_iv, "field 'includeBackIv'", ImageView.class);
    view2131296653 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are found and cast in a single call.
    target.includeTitleTv = Utils.findRequiredViewAsType(source, R.id.include_title_tv, "field 'includeTitleTv'", TextView.class);
    target.headImagId = Utils.findRequiredViewAsType(source, R.id.head_imag_id, "field 'headImagId'", ImageView.class);
    target.phoneText = Utils.findRequiredViewAsType(source, R.id.phone_text, "field 'phoneText'", TextView.class);
    target.accountNumberEditLogin = Utils.findRequiredViewAsType(source, R.id.account_number_edit_login, "field 'accountNumberEditLogin'", EditText.class);
    target.graphVerifyEdit = Utils.findRequiredViewAsType(source, R.id.graph_verify_edit, "field 'graphVerifyEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.graph_captcha_imag, "field 'graphCaptchaImag' and method 'onViewClicked'");
    target.graphCaptchaImag = Utils.castView(view, R.id.graph_captcha_imag, "field 'graphCaptchaImag'", ImageView.class);
    view2131296599 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.verifyEdit = Utils.findRequiredViewAsType(source, R.id.verify_edit, "field 'verifyEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.verify_tv, "field 'verifyTv' and method 'onViewClicked'");
    target.verifyTv = Utils.castView(view, R.id.verify_tv, "field 'verifyTv'", TextView.class);
    view2131297266 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.chText = Utils.findRequiredViewAsType(source, R.id.ch_text, "field 'chText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.login_ok_tv, "field 'loginOkTv' and method 'onViewClicked'");
    target.loginOkTv = Utils.castView(view, R.id.login_ok_tv, "field 'loginOkTv'", TextView.class);
    view2131296834 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.changeText = Utils.findRequiredViewAsType(source, R.id.change_text, "field 'changeText'", TextView.class);
    target.registerTv = Utils.findRequiredViewAsType(source, R.id.register_tv, "field 'registerTv'", TextView.class);
    target.forgetTv = Utils.findRequiredViewAsType(source, R.id.forget_tv, "field 'forgetTv'", TextView.class);
    target.activityLogin = Utils.findRequiredViewAsType(source, R.id.activity_login, "field 'activityLogin'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginNewPhoneActivity target = this.target;
    // A second call reaches this check, because target is set to null right below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the views.
    target.includeBackIv = null;
    target.includeTitleTv = null;
    target.headImagId = null;
    target.phoneText = null;
    target.accountNumberEditLogin = null;
    target.graphVerifyEdit = null;
    target.graphCaptchaImag = null;
    target.verifyEdit = null;
    target.verifyTv = null;
    target.chText = null;
    target.loginOkTv = null;
    target.changeText = null;
    target.registerTv = null;
    target.forgetTv = null;
    target.activityLogin = null;

    // Each stored view has its listener removed, which ends the listener's reference to the old
    // target, and then the field itself is cleared.
    view2131296653.setOnClickListener(null);
    view2131296653 = null;
    view2131296599.setOnClickListener(null);
    view2131296599 = null;
    view2131296834.setOnClickListener(null);
    view2131296834 = null;
    view2131297266.setOnClickListener(null);
    view2131297266 = null;
  }
}
