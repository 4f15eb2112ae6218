/*
 * Binds RegisterActivity's views by id and wires their clicks. Each required view is looked up in
 * the given root, which is the window's decor view when only the activity is passed, then cast and
 * stored in the activity's field. The back icon, send-code text, confirm text and captcha image
 * each get a debouncing listener that forwards to RegisterActivity.onClick. Their View references
 * are kept in the four view fields so unbind can detach those listeners later. unbind clears every
 * bound field and listener and can succeed only once.
 */
package com.peldebex.fitnessmember.activity.register;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peldebex.fitnessmember.R;

public class RegisterActivity_ViewBinding implements Unbinder {
    private RegisterActivity target;

    private View view2131296653;
    private View view2131297266;
    private View view2131297126;
    private View view2131296599;

    @UiThread
    public RegisterActivity_ViewBinding(RegisterActivity target) {
        // Uses the whole window content as the search root, so the activity's layout must already
        // be set when this runs, as onCreate does before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the given description when the id is absent from the layout;
        // the description names both the field and the method the view feeds.
        view = Utils.findRequiredView(source, R.id.include_back_iv, "field 'includeBackIv' and method 'onClick'");
        target.includeBackIv = Utils.castView(view, R.id.include_back_iv, "field 'includeBackIv'", ImageView.class);
        view2131296653 = view;
        // DebouncingOnClickListener filters rapid repeat clicks, so a quick double tap reaches
        // onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views with no click handler are only looked up and cast.
        target.includeTitleTv = Utils.findRequiredViewAsType(source, R.id.include_title_tv, "field 'includeTitleTv'", TextView.class);
        target.accountNumberEditRegister = Utils.findRequiredViewAsType(source, R.id.account_number_edit_register, "field 'accountNumberEditRegister'", EditText.class);
        target.graphVerifyEdit = Utils.findRequiredViewAsType(source, R.id.graph_verify_edit, "field 'graphVerifyEdit'", EditText.class);
        target.verifyEdit = Utils.findRequiredViewAsType(source, R.id.verify_edit, "field 'verifyEdit'", EditText.class);
        view = Utils.findRequiredView(source, R.id.verify_tv, "field 'verifyTv' and method 'onClick'");
        target.verifyTv = Utils.castView(view, R.id.verify_tv, "field 'verifyTv'", TextView.class);
        view2131297266 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.submit_ok_tv, "field 'submitOkTv' and method 'onClick'");
        target.submitOkTv = Utils.castView(view, R.id.submit_ok_tv, "field 'submitOkTv'", TextView.class);
        view2131297126 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.graph_captcha_imag, "field 'graphCaptchaImag' and method 'onClick'");
        target.graphCaptchaImag = Utils.castView(view, R.id.graph_captcha_imag, "field 'graphCaptchaImag'", ImageView.class);
        view2131296599 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.titleReTop = Utils.findRequiredViewAsType(source, R.id.title_re_top, "field 'titleReTop'", RelativeLayout.class);
        target.tuxinLin = Utils.findRequiredViewAsType(source, R.id.tuxin_lin, "field 'tuxinLin'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RegisterActivity target = this.target;
        // A second call finds target already null and throws, so unbind works once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.includeBackIv = null;
        target.includeTitleTv = null;
        target.accountNumberEditRegister = null;
        target.graphVerifyEdit = null;
        target.verifyEdit = null;
        target.verifyTv = null;
        target.submitOkTv = null;
        target.graphCaptchaImag = null;
        target.titleReTop = null;
        target.tuxinLin = null;

        // The kept View references are the only remaining handle for removing the listeners, since
        // the target's fields were nulled above.
        view2131296653.setOnClickListener(null);
        view2131296653 = null;
        view2131297266.setOnClickListener(null);
        view2131297266 = null;
        view2131297126.setOnClickListener(null);
        view2131297126 = null;
        view2131296599.setOnClickListener(null);
        view2131296599 = null;
    }
}
