/*
 * Assigns ReserveFragment's seven view fields from its inflated layout and sets them all back to
 * null on unbind. No click listeners are attached here, so target is the only reference the binder
 * needs to keep.
 */
package com.peldebex.fitnessmember.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peldebex.fitnessmember.R;

public class ReserveFragment_ViewBinding implements Unbinder {
    private ReserveFragment target;

    @UiThread
    public ReserveFragment_ViewBinding(ReserveFragment target, View source) {
        this.target = target;

        target.coachTablayout = Utils.findRequiredViewAsType(source, R.id.coach_tablayout, "field 'coachTablayout'", TabLayout.class);
        target.coachVp = Utils.findRequiredViewAsType(source, R.id.coach_vp, "field 'coachVp'", ViewPager.class);
        target.includeTitleTv = Utils.findRequiredViewAsType(source, R.id.include_title_tv, "field 'includeTitleTv'", TextView.class);
        target.llcoach = Utils.findRequiredViewAsType(source, R.id.ll_coach, "field 'llcoach'", LinearLayout.class);
        target.tvNoNetworkMsg = Utils.findRequiredViewAsType(source, R.id.textViewMessage, "field 'tvNoNetworkMsg'", TextView.class);
        target.btNoNetwork = Utils.findRequiredViewAsType(source, R.id.buttonNoNetwork, "field 'btNoNetwork'", Button.class);
        target.llViewnonetwork = Utils.findRequiredViewAsType(source, R.id.viewnonetwork, "field 'llViewnonetwork'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReserveFragment target = this.target;
        // A null target means unbind has already run; repeating it is treated as an error.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropped before the fields are cleared, so the binder no longer holds on to the fragment.
        this.target = null;

        target.coachTablayout = null;
        target.coachVp = null;
        target.includeTitleTv = null;
        target.llcoach = null;
        target.tvNoNetworkMsg = null;
        target.btNoNetwork = null;
        target.llViewnonetwork = null;
    }
}
