/*
 * Binds MyAccountActivity's view fields to views found under a root view, sends clicks on four of
 * them to the activity's single onViewClicked, and undoes all of this in unbind. The one-argument
 * constructor takes the activity window's decor view as the root and hands off to the two-argument
 * one, which does the lookups. Each clickable view is also kept in a field of its own so unbind
 * can detach its listener. Calls must run bind first and then unbind once; a second unbind throws.
 */
package com.peldebex.fitnessmember.activity.mydata.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peldebex.fitnessmember.R;

public class MyAccountActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind, so a null here means the bindings are already
     * cleared.
     */
    private MyAccountActivity target;

    /**
     * Holds the back view so unbind can remove the click listener set on it.
     */
    private View view2131296654;

    private View view2131296625;

    private View view2131296961;

    private View view2131296868;

    @UiThread
    public MyAccountActivity_ViewBinding(MyAccountActivity target) {
        // The decor view is the top of the window's view tree, so every view in the activity's
        // layout can be found from it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyAccountActivity_ViewBinding(final MyAccountActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if no view has this id, and the description string names the
        // missing field and method in that error.
        view = Utils.findRequiredView(source, R.id.include_back_tv, "field 'includeBackTv' and method 'onViewClicked'");
        target.includeBackTv = Utils.castView(view, R.id.include_back_tv, "field 'includeBackTv'", ImageView.class);
        view2131296654 = view;
        // All four listeners call the same onViewClicked, so the activity must tell the views
        // apart by id; the debouncing base class filters rapid repeat clicks before doClick runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without a click handler are found and cast in one call, so nothing is kept for
        // unbind beyond the activity field.
        target.includeMainTitleTv = Utils.findRequiredViewAsType(source, R.id.include_main_title_tv, "field 'includeMainTitleTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.icon_text, "field 'iconText' and method 'onViewClicked'");
        target.iconText = Utils.castView(view, R.id.icon_text, "field 'iconText'", TextView.class);
        view2131296625 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.balanceImag = Utils.findRequiredViewAsType(source, R.id.balance_imag, "field 'balanceImag'", ImageView.class);
        target.balanceMoneyTx = Utils.findRequiredViewAsType(source, R.id.balance_money_tx, "field 'balanceMoneyTx'", TextView.class);
        view = Utils.findRequiredView(source, R.id.payment_text, "field 'paymentText' and method 'onViewClicked'");
        target.paymentText = Utils.castView(view, R.id.payment_text, "field 'paymentText'", TextView.class);
        view2131296961 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.modify_password_tv, "field 'modifyPasswordTv' and method 'onViewClicked'");
        target.modifyPasswordTv = Utils.castView(view, R.id.modify_password_tv, "field 'modifyPasswordTv'", TextView.class);
        view2131296868 = view;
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
        MyAccountActivity target = this.target;
        // Guards against a second unbind, which would otherwise dereference the already-nulled
        // listener fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields below, so even a call that fails part-way still counts as
        // unbound.
        this.target = null;

        target.includeBackTv = null;
        target.includeMainTitleTv = null;
        target.iconText = null;
        target.balanceImag = null;
        target.balanceMoneyTx = null;
        target.paymentText = null;
        target.modifyPasswordTv = null;

        // Removing the listener drops the anonymous class, which holds a reference to the
        // activity.
        view2131296654.setOnClickListener(null);
        view2131296654 = null;
        view2131296625.setOnClickListener(null);
        view2131296625 = null;
        view2131296961.setOnClickListener(null);
        view2131296961 = null;
        view2131296868.setOnClickListener(null);
        view2131296868 = null;
    }
}
