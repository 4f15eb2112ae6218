/*
 * Wires a PayOkActivity to its views. The back icon and subscribe text are each found, cast,
 * stored on the activity and kept in a private field, with a debounced listener that forwards the
 * clicked view to onViewClicked. The title text, top bar and success image are only looked up and
 * assigned. unbind() clears every assigned field, detaches both listeners and is allowed once.
 */
package com.peldebex.fitnessmember.activity.pay;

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

public class PayOkActivity_ViewBinding implements Unbinder {
  private PayOkActivity target;

  private View view2131296653;

  private View view2131297127;

  @UiThread
  public PayOkActivity_ViewBinding(PayOkActivity target) {
    // The single-argument form looks views up from the window's decor view, which holds the layout
    // once setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayOkActivity_ViewBinding(final PayOkActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.include_back_iv, "field 'includeBackIv' and method 'onViewClicked'");
    target.includeBackIv = Utils.castView(view, R.id.include_back_iv, "field 'includeBackIv'", ImageView.class);
    // Kept so unbind() can remove this listener after the activity's own field is nulled.
    view2131296653 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.includeTitleTv = Utils.findRequiredViewAsType(source, R.id.include_title_tv, "field 'includeTitleTv'", TextView.class);
    target.titleReTop = Utils.findRequiredViewAsType(source, R.id.title_re_top, "field 'titleReTop'", RelativeLayout.class);
    target.okImag = Utils.findRequiredViewAsType(source, R.id.ok_imag, "field 'okImag'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.subscribe_tv, "field 'subscribeTv' and method 'onViewClicked'");
    target.subscribeTv = Utils.castView(view, R.id.subscribe_tv, "field 'subscribeTv'", TextView.class);
    // Kept for the same reason for the subscribe text; both listeners pass p0, so onViewClicked
    // tells them apart with getId().
    view2131297127 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayOkActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.includeBackIv = null;
    target.includeTitleTv = null;
    target.titleReTop = null;
    target.okImag = null;
    target.subscribeTv = null;

    view2131296653.setOnClickListener(null);
    view2131296653 = null;
    view2131297127.setOnClickListener(null);
    view2131297127 = null;
  }
}
