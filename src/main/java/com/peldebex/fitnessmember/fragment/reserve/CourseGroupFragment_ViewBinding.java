/*
 * Connects CourseGroupFragment's refresh layout and list fields to views in its inflated layout,
 * and releases them. The constructor looks each view up by id and fails if it is missing or of
 * another type. unbind nulls both fields and the stored target, so a second unbind throws.
 */
package com.peldebex.fitnessmember.fragment.reserve;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peldebex.fitnessmember.R;
import com.peldebex.fitnessmember.tool.Listener.ScrollRecycler;

public class CourseGroupFragment_ViewBinding implements Unbinder {
  private CourseGroupFragment target;

  @UiThread
  public CourseGroupFragment_ViewBinding(CourseGroupFragment target, View source) {
    this.target = target;

    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefreshlayout_fragment_course_group, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.srRecyclerView = Utils.findRequiredViewAsType(source, R.id.scrollrecycler_fragment_course_group, "field 'srRecyclerView'", ScrollRecycler.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseGroupFragment target = this.target;
    // Clearing target first lets this check catch a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.srRecyclerView = null;
  }
}
