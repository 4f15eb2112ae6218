/*
 * Wires AboutActivity's annotated view fields to the views of its layout and routes clicks on the
 * back icon to onViewClicked. The constructor looks up every view under a source root and fills
 * the activity's fields. Unbind reverses this once, clearing the fields and the click listener so
 * the view tree no longer holds the activity.
 */
package com.peldebex.fitnessmember.activity.mydata.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peldebex.fitnessmember.R;

public class AboutActivity_ViewBinding implements Unbinder {
    private AboutActivity target;

    private View includeBackIvView;

    @UiThread
    public AboutActivity_ViewBinding(AboutActivity target) {
        // With no explicit root, the window's decor view is searched, so the activity's layout
        // must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AboutActivity_ViewBinding(final AboutActivity target, View source) {
        this.target = target;

        View view;
        // A missing id makes ButterKnife throw with the quoted description, so a layout without
        // the back icon fails at bind time rather than later.
        view = Utils.findRequiredView(source, R.id.include_back_iv, "field 'includeBackIv' and method 'onViewClicked'");
        target.includeBackIv = Utils.castView(view, R.id.include_back_iv, "field 'includeBackIv'", ImageView.class);
        includeBackIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.includeTitleTv = Utils.findRequiredViewAsType(source, R.id.include_title_tv, "field 'includeTitleTv'", TextView.class);
        target.iconImag = Utils.findRequiredViewAsType(source, R.id.icon_imag, "field 'iconImag'", ImageView.class);
        target.versionNumTv = Utils.findRequiredViewAsType(source, R.id.version_num_tv, "field 'versionNumTv'", TextView.class);
        target.describeTv = Utils.findRequiredViewAsType(source, R.id.describe_tv, "field 'describeTv'", TextView.class);
        target.companyTv = Utils.findRequiredViewAsType(source, R.id.company_tv, "field 'companyTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AboutActivity target = this.target;
        // A second unbind call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.includeBackIv = null;
        target.includeTitleTv = null;
        target.iconImag = null;
        target.versionNumTv = null;
        target.describeTv = null;
        target.companyTv = null;

        includeBackIvView.setOnClickListener(null);
        includeBackIvView = null;
    }
}
