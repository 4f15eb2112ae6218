/*
 * Looks up the eight views of a mentor-course row and assigns them to
 * TipsCourseMentorAdapter.ViewHolder; unbind nulls them again. The views include the two tappable
 * labels and the MyProgressBar. ButterKnife.bind in the holder's constructor locates this class by
 * name, so the field names and view types here must match the holder's declarations.
 */
package com.peldebex.fitnessmember.adapter.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peldebex.fitnessmember.R;
import com.peldebex.fitnessmember.zxing.utils.MyProgressBar;

public class TipsCourseMentorAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind and null afterwards, which makes a repeated unbind
     * throw.
     */
    private TipsCourseMentorAdapter.ViewHolder target;

    @UiThread
    public TipsCourseMentorAdapter$ViewHolder_ViewBinding(TipsCourseMentorAdapter.ViewHolder target, View source) {
        this.target = target;

        target.courseName = Utils.findRequiredViewAsType(source, R.id.item_course_plan_online_coursename, "field 'courseName'", TextView.class);
        target.tcoach = Utils.findRequiredViewAsType(source, R.id.item_course_plan_online_tcoach, "field 'tcoach'", TextView.class);
        target.classtime = Utils.findRequiredViewAsType(source, R.id.item_course_plan_online_classtime, "field 'classtime'", TextView.class);
        target.signin = Utils.findRequiredViewAsType(source, R.id.item_course_plan_online_signin, "field 'signin'", TextView.class);
        target.cancelplan = Utils.findRequiredViewAsType(source, R.id.item_course_plan_online_cancelplan, "field 'cancelplan'", TextView.class);
        target.courseimg = Utils.findRequiredViewAsType(source, R.id.item_course_plan_online_img, "field 'courseimg'", ImageView.class);
        target.coursenumber = Utils.findRequiredViewAsType(source, R.id.item_course_plan_online_coursenumber, "field 'coursenumber'", TextView.class);
        // Required lookup: a missing id, or a view that is not a MyProgressBar, makes construction
        // fail with a message naming coursepb.
        target.coursepb = Utils.findRequiredViewAsType(source, R.id.item_course_plan_online_pb, "field 'coursepb'", MyProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TipsCourseMentorAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so the holder no longer keeps references to the
        // row's views.
        this.target = null;

        target.courseName = null;
        target.tcoach = null;
        target.classtime = null;
        target.signin = null;
        target.cancelplan = null;
        target.courseimg = null;
        target.coursenumber = null;
        target.coursepb = null;
    }
}
