/*
 * Attaches a BasisActivity to its layout. The back icon, the three level options and the next text
 * are each found, cast, stored on the activity and given a debounced listener that forwards the
 * tapped view to onClick; the title text is a plain lookup. Each of those five clickable views is
 * also held in a private field so unbind() can remove its listener. unbind() nulls the six
 * activity fields, detaches the five listeners and throws if called a second time.
 */
package com.peldebex.fitnessmember.activity.register;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peldebex.fitnessmember.R;

public class BasisActivity_ViewBinding implements Unbinder {
  private BasisActivity target;

  private View view2131296653;

  private View view2131296912;

  private View view2131297008;

  private View view2131296533;

  private View view2131296346;

  @UiThread
  public BasisActivity_ViewBinding(BasisActivity target) {
    // The decor view is the search root, so the activity's layout must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BasisActivity_ViewBinding(final BasisActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.include_back_iv, "field 'includeBackIv' and method 'onClick'");
    target.includeBackIv = Utils.castView(view, R.id.include_back_iv, "field 'includeBackIv'", ImageView.class);
    view2131296653 = view;
    // DebouncingOnClickListener ignores a click that comes right after an earlier one, so two
    // quick taps on these views reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.includeTitleTv = Utils.findRequiredViewAsType(source, R.id.include_title_tv, "field 'includeTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.new_hand_tv, "field 'newHandTv' and method 'onClick'");
    target.newHandTv = Utils.castView(view, R.id.new_hand_tv, "field 'newHandTv'", TextView.class);
    view2131296912 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.regular_exercise_tv, "field 'regularExerciseTv' and method 'onClick'");
    target.regularExerciseTv = Utils.castView(view, R.id.regular_exercise_tv, "field 'regularExerciseTv'", TextView.class);
    view2131297008 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fitness_men_tv, "field 'fitnessMenTv' and method 'onClick'");
    target.fitnessMenTv = Utils.castView(view, R.id.fitness_men_tv, "field 'fitnessMenTv'", TextView.class);
    view2131296533 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // All five listeners call the same onClick, which dispatches on getId(); a new clickable view
    // therefore needs both a listener here and a case there.
    view = Utils.findRequiredView(source, R.id.basis_next_tv, "field 'basisNextTv' and method 'onClick'");
    target.basisNextTv = Utils.castView(view, R.id.basis_next_tv, "field 'basisNextTv'", TextView.class);
    view2131296346 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BasisActivity target = this.target;
    // Throwing on a null target keeps a second call from dereferencing the view fields, which are
    // null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.includeBackIv = null;
    target.includeTitleTv = null;
    target.newHandTv = null;
    target.regularExerciseTv = null;
    target.fitnessMenTv = null;
    target.basisNextTv = null;

    view2131296653.setOnClickListener(null);
    view2131296653 = null;
    view2131296912.setOnClickListener(null);
    view2131296912 = null;
    view2131297008.setOnClickListener(null);
    view2131297008 = null;
    view2131296533.setOnClickListener(null);
    view2131296533 = null;
    view2131296346.setOnClickListener(null);
    view2131296346 = null;
  }
}
