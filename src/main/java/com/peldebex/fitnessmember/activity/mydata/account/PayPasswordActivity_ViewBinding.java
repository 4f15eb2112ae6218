/*
 * Binds nine fields of PayPasswordActivity to views under a root view and routes clicks on the
 * back icon and the confirm text to the activity's onViewClicked, then undoes this in unbind. The
 * one-argument constructor uses the activity window's decor view as root and hands off to the
 * two-argument one. The two clickable views are kept in fields so unbind can detach their
 * listeners. Calls must run bind first and then unbind once; a second unbind throws.
 */
package com.peldebex.fitnessmember.activity.mydata.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peldebex.fitnessmember.R;

public class PayPasswordActivity_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind; a null here marks the bindings as cleared.
     */
    private PayPasswordActivity target;

    /**
     * Holds the back icon so unbind can remove the listener set on it.
     */
    private View view2131296653;

    private View view2131296834;

    @UiThread
    public PayPasswordActivity_ViewBinding(PayPasswordActivity target) {
        // The decor view covers the whole window, so every id in the activity's layout is
        // reachable from it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PayPasswordActivity_ViewBinding(final PayPasswordActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing, naming the field and method from the
        // description string in its error.
        view = Utils.findRequiredView(source, R.id.include_back_iv, "field 'includeBackIv' and method 'onViewClicked'");
        target.includeBackIv = Utils.castView(view, R.id.include_back_iv, "field 'includeBackIv'", ImageView.class);
        view2131296653 = view;
        // The listener calls onViewClicked, which switches on the view id to pick back or confirm.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views with no click handler are found and cast in one call, so no separate field is
        // needed for unbind.
        target.includeTitleTv = Utils.findRequiredViewAsType(source, R.id.include_title_tv, "field 'includeTitleTv'", TextView.class);
        target.titleReTop = Utils.findRequiredViewAsType(source, R.id.title_re_top, "field 'titleReTop'", RelativeLayout.class);
        target.oldPasswordTv = Utils.findRequiredViewAsType(source, R.id.old_password_tv, "field 'oldPasswordTv'", TextView.class);
        target.phoneText = Utils.findRequiredViewAsType(source, R.id.phone_text, "field 'phoneText'", TextView.class);
        target.oldPasswordEdit = Utils.findRequiredViewAsType(source, R.id.old_password_edit, "field 'oldPasswordEdit'", EditText.class);
        target.sixnewPasswordEdit = Utils.findRequiredViewAsType(source, R.id.sixnew_password_edit, "field 'sixnewPasswordEdit'", EditText.class);
        target.oksixPasswordEdit = Utils.findRequiredViewAsType(source, R.id.oksix_password_edit, "field 'oksixPasswordEdit'", EditText.class);
        view = Utils.findRequiredView(source, R.id.login_ok_tv, "field 'loginOkTv' and method 'onViewClicked'");
        target.loginOkTv = Utils.castView(view, R.id.login_ok_tv, "field 'loginOkTv'", TextView.class);
        view2131296834 = view;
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
        PayPasswordActivity target = this.target;
        // Stops a repeated unbind, which would otherwise call setOnClickListener on already-nulled
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.includeBackIv = null;
        target.includeTitleTv = null;
        target.titleReTop = null;
        target.oldPasswordTv = null;
        target.phoneText = null;
        target.oldPasswordEdit = null;
        target.sixnewPasswordEdit = null;
        target.oksixPasswordEdit = null;
        target.loginOkTv = null;

        // Removing the listener drops the anonymous class and with it the reference to the
        // activity.
        view2131296653.setOnClickListener(null);
        view2131296653 = null;
        view2131296834.setOnClickListener(null);
        view2131296834 = null;
    }
}
