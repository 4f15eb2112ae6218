/*
 * Implements ButterKnife's Unbinder for MyCourseMentorFrament. The constructor looks up the swipe
 * layout and the list in the inflated view by id and assigns them to the fragment, and unbind sets
 * both fields back to null.
 */
package com.peldebex.fitnessmember.fragment.buycourse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peldebex.fitnessmember.R;
import com.peldebex.fitnessmember.tool.Listener.ScrollRecycler;

public class MyCourseMentorFrament_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind clears it; a null value marks the binding as already released.
   */
  private MyCourseMentorFrament target;

  @UiThread
  public MyCourseMentorFrament_ViewBinding(MyCourseMentorFrament target, View source) {
    this.target = target;

    // Fails with an error naming the quoted field if the id is absent or the view is of a
    // different type.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefreshlayout_fragment_mycourse_mentor, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.srRecyclerView = Utils.findRequiredViewAsType(source, R.id.scrollrecycler_fragment_mycourse_mentor, "field 'srRecyclerView'", ScrollRecycler.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCourseMentorFrament target = this.target;
    // Guards against a double unbind: target is nulled before the fields are cleared, so a second
    // call finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.srRecyclerView = null;
  }
}
