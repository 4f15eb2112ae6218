/*
 * Connects CourseMentorFragment's refresh layout and list fields to views in its inflated layout,
 * and releases them. The constructor looks each view up by id and fails if it is absent or of the
 * wrong type. unbind nulls both fields and the stored target, so a repeated unbind throws
 * IllegalStateException.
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

public class CourseMentorFragment_ViewBinding implements Unbinder {
  private CourseMentorFragment target;

  @UiThread
  public CourseMentorFragment_ViewBinding(CourseMentorFragment target, View source) {
    this.target = target;

    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefreshlayout_fragment_course_mentor, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.srRecyclerView = Utils.findRequiredViewAsType(source, R.id.scrollrecycler_fragment_course_mentor, "field 'srRecyclerView'", ScrollRecycler.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseMentorFragment target = this.target;
    // Since target is cleared on the first unbind, this check rejects any second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.srRecyclerView = null;
  }
}
