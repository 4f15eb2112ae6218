/*
 * Connects SetActivity's annotated fields to views found under a root view and sends clicks on the
 * back icon, the update, about and version rows and the logout text to the activity's single
 * onViewClicked method. Clickable views are also kept in fields of this class, because unbind has
 * to detach their listeners after it has cleared the activity's references. Binding happens once
 * in the constructor, and unbind may run once; a second call throws.
 */
package com.peldebex.fitnessmember.activity.mydata.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peldebex.fitnessmember.R;

public class SetActivity_ViewBinding implements Unbinder {
    private SetActivity target;

    /**
     * Each of these holds a view that got a click listener, kept only so unbind can remove that
     * listener.
     */
    private View includeBackIvView;
    private View mineFavoriteRlView;
    private View aboutRlView;
    private View versionNumRlView;
    private View quitTvView;

    @UiThread
    public SetActivity_ViewBinding(SetActivity target) {
        // Defaults the search root to the window's decor view, which requires setContentView to
        // have run first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SetActivity_ViewBinding(final SetActivity target, View source) {
        this.target = target;

        View view;
        // Required lookups throw with the quoted description when an id is absent from the layout,
        // so a layout change that drops one of these views fails on bind.
        view = Utils.findRequiredView(source, R.id.include_back_iv, "field 'includeBackIv' and method 'onViewClicked'");
        target.includeBackIv = Utils.castView(view, R.id.include_back_iv, "field 'includeBackIv'", ImageView.class);
        includeBackIvView = view;
        // The debouncing listener drops a repeat click that arrives before it re-enables itself on
        // the main thread.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed through so onViewClicked can switch on its id.
                target.onViewClicked(p0);
            }
        });
        target.includeTitleTv = Utils.findRequiredViewAsType(source, R.id.include_title_tv, "field 'includeTitleTv'", TextView.class);
        target.mineFavoriteTv = Utils.findRequiredViewAsType(source, R.id.mine_favorite_tv, "field 'mineFavoriteTv'", TextView.class);
        target.mineFavoriteGoIv = Utils.findRequiredViewAsType(source, R.id.mine_favorite_go_iv, "field 'mineFavoriteGoIv'", ImageView.class);
        // The same steps repeat for each clickable view: find, cast to the field's type, remember
        // for unbind, then attach a listener.
        view = Utils.findRequiredView(source, R.id.mine_favorite_rl, "field 'mineFavoriteRl' and method 'onViewClicked'");
        target.mineFavoriteRl = Utils.castView(view, R.id.mine_favorite_rl, "field 'mineFavoriteRl'", RelativeLayout.class);
        mineFavoriteRlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.aboutMoreImag = Utils.findRequiredViewAsType(source, R.id.about_more_imag, "field 'aboutMoreImag'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.about_rl, "field 'aboutRl' and method 'onViewClicked'");
        target.aboutRl = Utils.castView(view, R.id.about_rl, "field 'aboutRl'", RelativeLayout.class);
        aboutRlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This row is registered like the others, so its taps also reach onViewClicked.
        view = Utils.findRequiredView(source, R.id.version_num_rl, "field 'versionNumRl' and method 'onViewClicked'");
        target.versionNumRl = Utils.castView(view, R.id.version_num_rl, "field 'versionNumRl'", RelativeLayout.class);
        versionNumRlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.quit_tv, "field 'quitTv' and method 'onViewClicked'");
        target.quitTv = Utils.castView(view, R.id.quit_tv, "field 'quitTv'", TextView.class);
        quitTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mineFavoriteIv = Utils.findRequiredViewAsType(source, R.id.mine_favorite_iv, "field 'mineFavoriteIv'", ImageView.class);
        target.aboutImag = Utils.findRequiredViewAsType(source, R.id.about_imag, "field 'aboutImag'", ImageView.class);
        target.versionNumImag = Utils.findRequiredViewAsType(source, R.id.version_num_imag, "field 'versionNumImag'", ImageView.class);
        target.titleReTop = Utils.findRequiredViewAsType(source, R.id.title_re_top, "field 'titleReTop'", RelativeLayout.class);
        target.versionNumTv = Utils.findRequiredViewAsType(source, R.id.version_num_tv, "field 'versionNumTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SetActivity target = this.target;
        // Guards against a second unbind, when the activity fields are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first means a failure partway through still leaves this binding marked
        // as cleared.
        this.target = null;

        target.includeBackIv = null;
        target.includeTitleTv = null;
        target.mineFavoriteTv = null;
        target.mineFavoriteGoIv = null;
        target.mineFavoriteRl = null;
        target.aboutMoreImag = null;
        target.aboutRl = null;
        target.versionNumRl = null;
        target.quitTv = null;
        target.mineFavoriteIv = null;
        target.aboutImag = null;
        target.versionNumImag = null;
        target.titleReTop = null;
        target.versionNumTv = null;

        // Removing the listeners drops the anonymous callbacks, which capture the activity, so
        // these views stop referencing it through them.
        includeBackIvView.setOnClickListener(null);
        includeBackIvView = null;
        mineFavoriteRlView.setOnClickListener(null);
        mineFavoriteRlView = null;
        aboutRlView.setOnClickListener(null);
        aboutRlView = null;
        versionNumRlView.setOnClickListener(null);
        versionNumRlView = null;
        quitTvView.setOnClickListener(null);
        quitTvView = null;
    }
}
