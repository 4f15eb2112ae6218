/*
 * Attaches LoginActivity's views by resource id from a root view and assigns each to the matching
 * activity field. The four clickable views get DebouncingOnClickListeners that forward to
 * onViewClicked. It keeps its own references to those four views so that unbind can remove their
 * listeners after clearing the activity's fields.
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

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private LoginActivity target;

  private View graphCaptchaImgClick;

  private View smsCaptchaTvClick;

  private View okImgClick;

  private View changeTvClick;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the root, so it only finds views after setContentView has
    // run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view has the wrong type, and the message names the field.
    target.loginImg = Utils.findRequiredViewAsType(source, R.id.login_logo_img, "field 'loginImg'", ImageView.class);
    target.telHeadImg = Utils.findRequiredViewAsType(source, R.id.login_tel_head_img, "field 'telHeadImg'", ImageView.class);
    target.telNumberEt = Utils.findRequiredViewAsType(source, R.id.login_tel_number_et, "field 'telNumberEt'", EditText.class);
    target.graphCaptchHeadImg = Utils.findRequiredViewAsType(source, R.id.login_graph_captcha_head_img, "field 'graphCaptchHeadImg'", ImageView.class);
    target.graphCaptchaEt = Utils.findRequiredViewAsType(source, R.id.login_graph_captcha_et, "field 'graphCaptchaEt'", EditText.class);
    // Found and cast in two steps because the same view also receives a click listener below.
    view = Utils.findRequiredView(source, R.id.login_graph_captcha_img, "field 'graphCaptchaImg' and method 'onViewClicked'");
    target.graphCaptchaImg = Utils.castView(view, R.id.login_graph_captcha_img, "field 'graphCaptchaImg'", ImageView.class);
    graphCaptchaImgClick = view;
    // The debouncing listener ignores a second click that arrives before the first has finished
    // being handled, so a double tap does not send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.smsCaptchaHeadImg = Utils.findRequiredViewAsType(source, R.id.login_sms_captcha_head_img, "field 'smsCaptchaHeadImg'", ImageView.class);
    target.smsCaptchaEt = Utils.findRequiredViewAsType(source, R.id.login_sms_captcha_et, "field 'smsCaptchaEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_sms_captcha_tv, "field 'smsCaptchaTv' and method 'onViewClicked'");
    target.smsCaptchaTv = Utils.castView(view, R.id.login_sms_captcha_tv, "field 'smsCaptchaTv'", TextView.class);
    smsCaptchaTvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_ok_img, "field 'okImg' and method 'onViewClicked'");
    target.okImg = Utils.castView(view, R.id.login_ok_img, "field 'okImg'", ImageView.class);
    okImgClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_change_tv, "field 'changeTv' and method 'onViewClicked'");
    target.changeTv = Utils.castView(view, R.id.login_change_tv, "field 'changeTv'", TextView.class);
    changeTvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second call fails fast because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginImg = null;
    target.telHeadImg = null;
    target.telNumberEt = null;
    target.graphCaptchHeadImg = null;
    target.graphCaptchaEt = null;
    target.graphCaptchaImg = null;
    target.smsCaptchaHeadImg = null;
    target.smsCaptchaEt = null;
    target.smsCaptchaTv = null;
    target.okImg = null;
    target.changeTv = null;

    // Detaching the listeners drops the views' references to the activity through the anonymous
    // listeners.
    graphCaptchaImgClick.setOnClickListener(null);
    graphCaptchaImgClick = null;
    smsCaptchaTvClick.setOnClickListener(null);
    smsCaptchaTvClick = null;
    okImgClick.setOnClickListener(null);
    okImgClick = null;
    changeTvClick.setOnClickListener(null);
    changeTvClick = null;
  }
}
