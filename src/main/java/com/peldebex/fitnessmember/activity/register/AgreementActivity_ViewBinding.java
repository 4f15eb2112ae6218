/*
 * Connects an AgreementActivity to its layout. The back icon, cancel text and consent text are
 * found, cast to their field types, stored on the activity and given debounced listeners that all
 * forward the clicked view to onViewClicked. The title text and the web view are plain lookups.
 * Each clickable view is also kept in a private field so unbind() can detach its listener after
 * the activity's references are nulled.
 */
package com.peldebex.fitnessmember.activity.register;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peldebex.fitnessmember.R;

public class AgreementActivity_ViewBinding implements Unbinder {
  private AgreementActivity target;

  private View view2131296653;

  private View view2131296376;

  private View view2131296449;

  @UiThread
  public AgreementActivity_ViewBinding(AgreementActivity target) {
    // Looks up views from the decor view, so setContentView must come first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgreementActivity_ViewBinding(final AgreementActivity target, View source) {
    this.target = target;

    View view;
    // The description string is what the lookup reports if the view is missing; it names both the
    // field and the method that depend on this ID.
    view = Utils.findRequiredView(source, R.id.include_back_iv, "field 'includeBackIv' and method 'onViewClicked'");
    target.includeBackIv = Utils.castView(view, R.id.include_back_iv, "field 'includeBackIv'", ImageView.class);
    view2131296653 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.includeTitleTv = Utils.findRequiredViewAsType(source, R.id.include_title_tv, "field 'includeTitleTv'", TextView.class);
    target.agreementWeb = Utils.findRequiredViewAsType(source, R.id.agreement_web, "field 'agreementWeb'", WebView.class);
    view = Utils.findRequiredView(source, R.id.cancel_tv, "field 'cancelTv' and method 'onViewClicked'");
    target.cancelTv = Utils.castView(view, R.id.cancel_tv, "field 'cancelTv'", TextView.class);
    view2131296376 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.consent_tv, "field 'consentTv' and method 'onViewClicked'");
    target.consentTv = Utils.castView(view, R.id.consent_tv, "field 'consentTv'", TextView.class);
    view2131296449 = view;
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
    AgreementActivity target = this.target;
    // Clearing target first and throwing when it is already null makes a second unbind() fail
    // instead of calling setOnClickListener on view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.includeBackIv = null;
    target.includeTitleTv = null;
    target.agreementWeb = null;
    target.cancelTv = null;
    target.consentTv = null;

    view2131296653.setOnClickListener(null);
    view2131296653 = null;
    view2131296376.setOnClickListener(null);
    view2131296376 = null;
    view2131296449.setOnClickListener(null);
    view2131296449 = null;
  }
}
