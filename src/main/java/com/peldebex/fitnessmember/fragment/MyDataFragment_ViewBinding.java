/*
 * Connects the views of the personal-data screen to a MyDataFragment's fields and sends taps on
 * six clickable rows to that fragment's single onClick method. The constructor looks up every view
 * by id under the given root, casts it and stores it on the fragment. It also keeps each clickable
 * row in a private field of this binder so that unbind can detach its listener later. Create the
 * binder once per inflated view and call unbind exactly once when the view is torn down, because a
 * second call throws.
 */
package com.peldebex.fitnessmember.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peldebex.fitnessmember.R;

public class MyDataFragment_ViewBinding implements Unbinder {
    /**
     * Holds the bound fragment until unbind; once it is null, the bindings count as already
     * cleared.
     */
    private MyDataFragment target;

    @android.support.annotation.UiThread
    public MyDataFragment_ViewBinding(final MyDataFragment target, View view) {
        this.target = target;
        // The description string only goes into the exception message if the id is missing, so it
        // names both the field and the click method that depend on this view.
        View view2 = Utils.findRequiredView(view, R.id.person_data_ll, "field 'personDataLl' and method 'onClick'");
        target.personDataLl = Utils.castView(view2, R.id.person_data_ll, "field 'personDataLl'", LinearLayout.class);
        // The raw view is kept here because unbind clears the fragment's fields before it removes
        // listeners, and it still needs this reference to do so.
        this.personDataLlView = view2;
        // ButterKnife's debouncing listener filters out rapid repeat taps, so a quick double tap
        // on a row does not call onClick twice.
        view2.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            public void doClick(View v) {
                // All six rows share this one handler, so the fragment's onClick must tell them
                // apart by the id of v.
                target.onClick(v);
            }
        });
        // Looks up the view and casts it in one step; an exception is thrown if the id is absent
        // or the view has a different class.
        target.revampLin = Utils.findRequiredViewAsType(view, R.id.my_user_ll, "field 'revampLin'", LinearLayout.class);
        target.userNameTv = Utils.findRequiredViewAsType(view, R.id.my_user_name_tv, "field 'userNameTv'", TextView.class);
        target.headImag = Utils.findRequiredViewAsType(view, R.id.my_user_imag, "field 'headImag'", ImageView.class);
        target.editImg = Utils.findRequiredViewAsType(view, R.id.my_user_edit_img, "field 'editImg'", ImageView.class);
        View view3 = Utils.findRequiredView(view, R.id.my_health_rl, "field 'myHealthRl' and method 'onClick'");
        target.myHealthRl = Utils.castView(view3, R.id.my_health_rl, "field 'myHealthRl'", RelativeLayout.class);
        this.myHealthRlView = view3;
        view3.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // This icon view is also placed in the mine_mydate_iv list below, so the field and the
        // list hold the same instance.
        target.myHealthImag = Utils.findRequiredViewAsType(view, R.id.my_health_imag, "field 'myHealthImag'", ImageView.class);
        target.myHealthRightImg = Utils.findRequiredViewAsType(view, R.id.my_health_img, "field 'myHealthRightImg'", ImageView.class);
        View view4 = Utils.findRequiredView(view, R.id.my_grade_rl, "field 'myGradeRl' and method 'onClick'");
        target.myGradeRl = Utils.castView(view4, R.id.my_grade_rl, "field 'myGradeRl'", RelativeLayout.class);
        this.myGradeRlView = view4;
        view4.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.myGradeImag = Utils.findRequiredViewAsType(view, R.id.my_grade_imag, "field 'myGradeImag'", ImageView.class);
        target.myGradeRightImg = Utils.findRequiredViewAsType(view, R.id.my_grade_img, "field 'myGradeRightImg'", ImageView.class);
        View view5 = Utils.findRequiredView(view, R.id.my_account_rl, "field 'myAccountRl' and method 'onClick'");
        target.myAccountRl = Utils.castView(view5, R.id.my_account_rl, "field 'myAccountRl'", RelativeLayout.class);
        this.myAccountRlView = view5;
        view5.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.myAccountImag = Utils.findRequiredViewAsType(view, R.id.my_account_imag, "field 'myAccountImag'", ImageView.class);
        target.myAccountRightImg = Utils.findRequiredViewAsType(view, R.id.my_account_img, "field 'myAccountRightImg'", ImageView.class);
        View view6 = Utils.findRequiredView(view, R.id.my_course_rl, "field 'myCourseRl' and method 'onClick'");
        target.myCourseRl = Utils.castView(view6, R.id.my_course_rl, "field 'myCourseRl'", RelativeLayout.class);
        this.myCourseRlView = view6;
        view6.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.myCourseImag = Utils.findRequiredViewAsType(view, R.id.my_course_imag, "field 'myCourseImag'", ImageView.class);
        target.myCourseRightImg = Utils.findRequiredViewAsType(view, R.id.my_course_img, "field 'myCourseRightImg'", ImageView.class);
        View view7 = Utils.findRequiredView(view, R.id.my_setting_rl, "field 'mySettingRl' and method 'onClick'");
        target.mySettingRl = Utils.castView(view7, R.id.my_setting_rl, "field 'mySettingRl'", RelativeLayout.class);
        this.mySettingRlView = view7;
        view7.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mySettingImag = Utils.findRequiredViewAsType(view, R.id.my_setting_imag, "field 'mySettingImag'", ImageView.class);
        target.mySettingRightImg = Utils.findRequiredViewAsType(view, R.id.my_setting_img, "field 'mySettingRightImg'", ImageView.class);
        // The container and the no-network message, button and layout are looked up in the same
        // root as the rows, so the inflated layout must contain all of these ids.
        target.llmydata = Utils.findRequiredViewAsType(view, R.id.view_mydata_include, "field 'llmydata'", LinearLayout.class);
        target.tvNoNetworkMsg = Utils.findRequiredViewAsType(view, R.id.textViewMessage, "field 'tvNoNetworkMsg'", TextView.class);
        target.btNoNetwork = Utils.findRequiredViewAsType(view, R.id.buttonNoNetwork, "field 'btNoNetwork'", Button.class);
        target.llViewnonetwork = Utils.findRequiredViewAsType(view, R.id.viewnonetwork, "field 'llViewnonetwork'", LinearLayout.class);
        // Collects the five left-hand row icons in order: health, grade, account, course, setting.
        // Index 0 is the health icon and index 4 is the setting icon, each the same object as its
        // single field above.
        target.mine_mydate_iv = Utils.listOf(Utils.findRequiredViewAsType(view, R.id.my_health_imag, "field 'mine_mydate_iv'", ImageView.class), Utils.findRequiredViewAsType(view, R.id.my_grade_imag, "field 'mine_mydate_iv'", ImageView.class), Utils.findRequiredViewAsType(view, R.id.my_account_imag, "field 'mine_mydate_iv'", ImageView.class), Utils.findRequiredViewAsType(view, R.id.my_course_imag, "field 'mine_mydate_iv'", ImageView.class), Utils.findRequiredViewAsType(view, R.id.my_setting_imag, "field 'mine_mydate_iv'", ImageView.class));
    }

    /**
     * One field for each clickable row. They belong to the binder rather than the fragment, so
     * unbind can still reach them after it has cleared the fragment's fields.
     */
    private View personDataLlView;
    private View myHealthRlView;
    private View myGradeRlView;
    private View myAccountRlView;
    private View myCourseRlView;
    private View mySettingRlView;

    /**
     * Clears every field the constructor set and detaches all six click listeners, so the fragment
     * and the view hierarchy stop referring to each other.
     */
    @CallSuper
    public void unbind() {
        MyDataFragment target = this.target;
        // A second call finds target already null and fails loudly instead of silently doing
        // nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing target first marks the bindings as released before any other step runs.
            this.target = null;
            target.personDataLl = null;
            target.revampLin = null;
            target.userNameTv = null;
            target.headImag = null;
            target.editImg = null;
            target.myHealthRl = null;
            target.myHealthImag = null;
            target.myHealthRightImg = null;
            target.myGradeRl = null;
            target.myGradeImag = null;
            target.myGradeRightImg = null;
            target.myAccountRl = null;
            target.myAccountImag = null;
            target.myAccountRightImg = null;
            target.myCourseRl = null;
            target.myCourseImag = null;
            target.myCourseRightImg = null;
            target.mySettingRl = null;
            target.mySettingImag = null;
            target.mySettingRightImg = null;
            target.llmydata = null;
            target.tvNoNetworkMsg = null;
            target.btNoNetwork = null;
            target.llViewnonetwork = null;
            target.mine_mydate_iv = null;
            // Each anonymous listener captured the fragment as target, so removing it keeps the
            // view from holding the fragment alive.
            this.personDataLlView.setOnClickListener(null);
            this.personDataLlView = null;
            this.myHealthRlView.setOnClickListener(null);
            this.myHealthRlView = null;
            this.myGradeRlView.setOnClickListener(null);
            this.myGradeRlView = null;
            this.myAccountRlView.setOnClickListener(null);
            this.myAccountRlView = null;
            this.myCourseRlView.setOnClickListener(null);
            this.myCourseRlView = null;
            this.mySettingRlView.setOnClickListener(null);
            this.mySettingRlView = null;
        }
    }
}
