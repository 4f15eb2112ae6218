/*
 * Binds LoadDialog's message TextView to its id and clears it on unbind. The one-argument
 * constructor searches the dialog's decor view, so it needs the content view already set, and a
 * missing or mistyped view makes the lookup throw.
 */
package com.peldebex.fitnessmember.tool.diaLog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peldebex.fitnessmember.R;

public class LoadDialog_ViewBinding implements Unbinder {
  private LoadDialog target;

  @UiThread
  public LoadDialog_ViewBinding(LoadDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoadDialog_ViewBinding(LoadDialog target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or the view is not a TextView.
    target.mLoadingInfo = Utils.findRequiredViewAsType(source, R.id.loading_info, "field 'mLoadingInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoadDialog target = this.target;
    // Unbinding twice is an error rather than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoadingInfo = null;
  }
}
