/*
 * Connects CourseGroupPlanDetailsActivity's annotated fields to the views of its layout and routes
 * clicks on the back text and the enter button to onViewClicked. The constructor looks up every
 * view by id, casts it to the field's type, and keeps the two clickable views so that unbind can
 * detach their listeners later. unbind then nulls every field. Each instance serves one binding:
 * after unbind the target is gone, and a second unbind throws.
 */
package com.peldebex.fitnessmember.activity.reserve;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peldebex.fitnessmember.R;

public class CourseGroupPlanDetailsActivity_ViewBinding implements Unbinder {
    private CourseGroupPlanDetailsActivity target;

    /**
     * The two views that carry click listeners, kept only so that unbind can remove those
     * listeners.
     */
    private View view2131296684;
    private View view2131296463;

    @UiThread
    public CourseGroupPlanDetailsActivity_ViewBinding(CourseGroupPlanDetailsActivity target) {
        // Binds against the window's decor view, so the activity's content view must already be
        // set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CourseGroupPlanDetailsActivity_ViewBinding(final CourseGroupPlanDetailsActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws an exception naming the field when the id is missing from
        // the source view, rather than leaving the field null.
        target.bgImg = Utils.findRequiredViewAsType(source, R.id.item_course_group_details_bg, "field 'bgImg'", ImageView.class);
        target.backImg = Utils.findRequiredViewAsType(source, R.id.item_course_group_details_back, "field 'backImg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.item_course_group_details_backclick, "field 'clickBackTv' and method 'onViewClicked'");
        target.clickBackTv = Utils.castView(view, R.id.item_course_group_details_backclick, "field 'clickBackTv'", TextView.class);
        view2131296684 = view;
        // The debouncing listener drops clicks that arrive before it has re-enabled itself, then
        // passes the view to onViewClicked, which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.courseNameTv = Utils.findRequiredViewAsType(source, R.id.item_course_group_details_coursename, "field 'courseNameTv'", TextView.class);
        target.typeTv = Utils.findRequiredViewAsType(source, R.id.item_course_group_details_type, "field 'typeTv'", TextView.class);
        target.tcoachTv = Utils.findRequiredViewAsType(source, R.id.item_course_group_details_tcoach, "field 'tcoachTv'", TextView.class);
        target.numberTv = Utils.findRequiredViewAsType(source, R.id.item_course_group_details_number, "field 'numberTv'", TextView.class);
        target.timeTv = Utils.findRequiredViewAsType(source, R.id.item_course_group_details_time, "field 'timeTv'", TextView.class);
        // The enter button is bound the same way as the back text, with its own listener sending
        // clicks to the same onViewClicked.
        view = Utils.findRequiredView(source, R.id.course_group_plan_details_enter, "field 'enterTv' and method 'onViewClicked'");
        target.enterTv = Utils.castView(view, R.id.course_group_plan_details_enter, "field 'enterTv'", TextView.class);
        view2131296463 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.intrlductionTv = Utils.findRequiredViewAsType(source, R.id.course_group_plan_details_intrlduction, "field 'intrlductionTv'", TextView.class);
        target.crowdTv = Utils.findRequiredViewAsType(source, R.id.course_group_plan_details_crowd, "field 'crowdTv'", TextView.class);
        target.adviseTv = Utils.findRequiredViewAsType(source, R.id.course_group_plan_details_advise, "field 'adviseTv'", TextView.class);
        target.coachIntrlductionTv = Utils.findRequiredViewAsType(source, R.id.course_group_plan_details_coach_introduction, "field 'coachIntrlductionTv'", TextView.class);
        target.promptTv = Utils.findRequiredViewAsType(source, R.id.course_group_plan_details_prompt, "field 'promptTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CourseGroupPlanDetailsActivity target = this.target;
        // Clearing target first makes a repeated unbind fail here instead of touching the views
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bgImg = null;
        target.backImg = null;
        target.clickBackTv = null;
        target.courseNameTv = null;
        target.typeTv = null;
        target.tcoachTv = null;
        target.numberTv = null;
        target.timeTv = null;
        target.enterTv = null;
        target.intrlductionTv = null;
        target.crowdTv = null;
        target.adviseTv = null;
        target.coachIntrlductionTv = null;
        target.promptTv = null;

        // Removing the listeners drops their references to the target activity, which the
        // anonymous listeners hold through the final target parameter.
        view2131296684.setOnClickListener(null);
        view2131296684 = null;
        view2131296463.setOnClickListener(null);
        view2131296463 = null;
    }
}
