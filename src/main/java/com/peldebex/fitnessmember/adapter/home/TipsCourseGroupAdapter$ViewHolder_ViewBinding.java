/*
 * Looks up the five views of a group-course row by id, stores them in the matching fields of
 * TipsCourseGroupAdapter.ViewHolder, and clears them again on unbind. ButterKnife.bind in that
 * holder's constructor finds this class by name, so the constructor runs once for each inflated
 * row and unbind can succeed only once after that.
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

public class TipsCourseGroupAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled. unbind sets it to null, which is how a second unbind call is detected.
     */
    private TipsCourseGroupAdapter.ViewHolder target;

    @UiThread
    public TipsCourseGroupAdapter$ViewHolder_ViewBinding(TipsCourseGroupAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, with a message naming the quoted field, if the row layout
        // lacks the id or holds a view of another type there.
        target.courseName = Utils.findRequiredViewAsType(source, R.id.item_train_course_group_online_coursename, "field 'courseName'", TextView.class);
        target.tcoach = Utils.findRequiredViewAsType(source, R.id.item_train_course_group_online_tcoach, "field 'tcoach'", TextView.class);
        target.classtime = Utils.findRequiredViewAsType(source, R.id.item_train_course_group_online_classtime, "field 'classtime'", TextView.class);
        target.courseimg = Utils.findRequiredViewAsType(source, R.id.item_train_course_group_online_img, "field 'courseimg'", ImageView.class);
        target.number = Utils.findRequiredViewAsType(source, R.id.item_train_course_group_online_number, "field 'number'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TipsCourseGroupAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.courseName = null;
        target.tcoach = null;
        target.classtime = null;
        target.courseimg = null;
        target.number = null;
    }
}
