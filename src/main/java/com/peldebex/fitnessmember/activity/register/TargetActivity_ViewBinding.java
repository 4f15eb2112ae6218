/*
 * Wires TargetActivity's annotated view fields to views found under a root view and routes clicks
 * from five of them to target.onClick through debouncing listeners. The clickable views are kept
 * in fields so unbind can remove their listeners after nulling the activity's references.
 * Construction does all the binding at once, and unbind may run only once per instance.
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

public class TargetActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private TargetActivity target;

  /**
   * This field and the four below hold the clicked views so their listeners can be detached in
   * unbind without another lookup.
   */
  private View view7f09018d;

  private View view7f09024d;

  private View view7f090269;

  private View view7f090362;

  private View view7f0902a8;

  @UiThread
  public TargetActivity_ViewBinding(TargetActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TargetActivity_ViewBinding(final TargetActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception built from this description if the layout has no
    // such view, rather than leaving the field null.
    view = Utils.findRequiredView(source, R.id.include_back_iv, "field 'includeBackIv' and method 'onClick'");
    // castView checks that the found view is an ImageView and reports the field name if it is not.
    target.includeBackIv = Utils.castView(view, R.id.include_back_iv, "field 'includeBackIv'", ImageView.class);
    view7f09018d = view;
    // DebouncingOnClickListener drops rapid repeat clicks that arrive before it re-enables, so one
    // tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The title has no click handler, so it is looked up and cast in a single call and no listener
    // is kept.
    target.includeTitleTv = Utils.findRequiredViewAsType(source, R.id.include_title_tv, "field 'includeTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lose_weight_tv, "field 'loseWeightTv' and method 'onClick'");
    target.loseWeightTv = Utils.castView(view, R.id.lose_weight_tv, "field 'loseWeightTv'", TextView.class);
    view7f09024d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.moulding_tv, "field 'mouldingTv' and method 'onClick'");
    target.mouldingTv = Utils.castView(view, R.id.moulding_tv, "field 'mouldingTv'", TextView.class);
    view7f090269 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.strong_tv, "field 'strongTv' and method 'onClick'");
    target.strongTv = Utils.castView(view, R.id.strong_tv, "field 'strongTv'", TextView.class);
    view7f090362 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ok_next_tv, "field 'okNextTv' and method 'onClick'");
    target.okNextTv = Utils.castView(view, R.id.ok_next_tv, "field 'okNextTv'", TextView.class);
    view7f0902a8 = view;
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
    TargetActivity target = this.target;
    // A second unbind on the same instance throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.includeBackIv = null;
    target.includeTitleTv = null;
    target.loseWeightTv = null;
    target.mouldingTv = null;
    target.strongTv = null;
    target.okNextTv = null;

    // Removing listeners stops these views from calling back into an activity whose fields have
    // already been nulled.
    view7f09018d.setOnClickListener(null);
    view7f09018d = null;
    view7f09024d.setOnClickListener(null);
    view7f09024d = null;
    view7f090269.setOnClickListener(null);
    view7f090269 = null;
    view7f090362.setOnClickListener(null);
    view7f090362 = null;
    view7f0902a8.setOnClickListener(null);
    view7f0902a8 = null;
  }
}
