/*
 * Wires CompleteActivity's view fields and click handling to a view hierarchy, and later undoes
 * that wiring. The constructor looks up each required view under a root view and stores it in a
 * field on the activity. For nine of those views it also installs a debouncing click listener that
 * forwards to the activity's single onViewClicked method, and keeps the view in its own field so
 * unbind can detach that listener. The target reference is the shared state: unbind clears it
 * first, so a second unbind call throws instead of running twice.
 */
package com.peldebex.fitnessmember.activity.register;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peldebex.fitnessmember.R;

/**
 * Implements Unbinder so the activity can release every bound view reference through one unbind
 * call.
 */
public class CompleteActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value is how unbind detects that bindings
   * were already cleared.
   */
  private CompleteActivity target;

  /**
   * Holds the clickable back view so unbind can remove its listener; the other View fields below
   * do the same for the other clickable views.
   */
  private View view2131296653;

  private View view2131296612;

  private View view2131297021;

  private View view2131296779;

  private View view2131296318;

  private View view2131296364;

  private View view2131296530;

  private View view2131296322;

  private View view2131296323;

  @UiThread
  public CompleteActivity_ViewBinding(CompleteActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set, or the required-view lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompleteActivity_ViewBinding(final CompleteActivity target, View source) {
    this.target = target;

    View view;
    // Lookup and cast are split here so the same View can be both assigned to the activity field
    // and given a listener; the quoted text only feeds the exception message when the view is
    // missing or has the wrong type.
    view = Utils.findRequiredView(source, R.id.include_back_iv, "field 'includeBackIv' and method 'onViewClicked'");
    target.includeBackIv = Utils.castView(view, R.id.include_back_iv, "field 'includeBackIv'", ImageView.class);
    view2131296653 = view;
    // ButterKnife's debouncing listener shares one enabled flag across all instances, so a click
    // on any of these views ignores further clicks on all of them until the main thread's next
    // loop pass.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view routes to this one method with the clicked view, so the activity
        // must branch on the view itself to tell the clicks apart.
        target.onViewClicked(p0);
      }
    });
    // Views with no listener use a one-step lookup and cast, and no View field is kept for them
    // because unbind has nothing to detach.
    target.includeTitleTv = Utils.findRequiredViewAsType(source, R.id.include_title_tv, "field 'includeTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.head_imag_id, "field 'headImagId' and method 'onViewClicked'");
    target.headImagId = Utils.castView(view, R.id.head_imag_id, "field 'headImagId'", ImageView.class);
    view2131296612 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_imag, "field 'rightImag' and method 'onViewClicked'");
    target.rightImag = Utils.castView(view, R.id.right_imag, "field 'rightImag'", ImageView.class);
    view2131297021 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.left_imag, "field 'leftImag' and method 'onViewClicked'");
    target.leftImag = Utils.castView(view, R.id.left_imag, "field 'leftImag'", ImageView.class);
    view2131296779 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.numberImag = Utils.findRequiredViewAsType(source, R.id.number_imag, "field 'numberImag'", ImageView.class);
    target.againIdnumberEditFind = Utils.findRequiredViewAsType(source, R.id.again_idnumber_edit_find, "field 'againIdnumberEditFind'", EditText.class);
    target.dateOfBirthImag = Utils.findRequiredViewAsType(source, R.id.date_of_birth_imag, "field 'dateOfBirthImag'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.again_birth_edit_find, "field 'againBirthEditFind' and method 'onViewClicked'");
    // Bound as a clickable TextView, so taps on the birth field reach onViewClicked just like the
    // buttons do.
    target.againBirthEditFind = Utils.castView(view, R.id.again_birth_edit_find, "field 'againBirthEditFind'", TextView.class);
    view2131296318 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ageImag = Utils.findRequiredViewAsType(source, R.id.age_imag, "field 'ageImag'", ImageView.class);
    target.againArgEditFind = Utils.findRequiredViewAsType(source, R.id.again_arg_edit_find, "field 'againArgEditFind'", EditText.class);
    target.medicalHistoryImag = Utils.findRequiredViewAsType(source, R.id.medical_history_imag, "field 'medicalHistoryImag'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.button_medical_history, "field 'buttonMedicalHistory' and method 'onViewClicked'");
    target.buttonMedicalHistory = Utils.castView(view, R.id.button_medical_history, "field 'buttonMedicalHistory'", TextView.class);
    view2131296364 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.find_ok_tv, "field 'findOkTv' and method 'onViewClicked'");
    target.findOkTv = Utils.castView(view, R.id.find_ok_tv, "field 'findOkTv'", TextView.class);
    view2131296530 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.statureImag = Utils.findRequiredViewAsType(source, R.id.stature_imag, "field 'statureImag'", ImageView.class);
    // Stature and weight below follow the same clickable-TextView pattern as the birth field.
    view = Utils.findRequiredView(source, R.id.again_stature_edit_find, "field 'againStatureEditFind' and method 'onViewClicked'");
    target.againStatureEditFind = Utils.castView(view, R.id.again_stature_edit_find, "field 'againStatureEditFind'", TextView.class);
    view2131296322 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.weightImag = Utils.findRequiredViewAsType(source, R.id.weight_imag, "field 'weightImag'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.again_weight_edit_find, "field 'againWeightEditFind' and method 'onViewClicked'");
    target.againWeightEditFind = Utils.castView(view, R.id.again_weight_edit_find, "field 'againWeightEditFind'", TextView.class);
    view2131296323 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nicknameEdit = Utils.findRequiredViewAsType(source, R.id.nickname_edit, "field 'nicknameEdit'", EditText.class);
  }

  /**
   * Subclasses that override this must call through, or the listeners and fields here stay
   * attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    CompleteActivity target = this.target;
    // A second call finds target already null and fails fast rather than dereferencing views that
    // were cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so the bindings count as released even while the field
    // nulling below is still running.
    this.target = null;

    // After this, any activity code that reads these fields gets null, so it must not touch views
    // once unbind has run.
    target.includeBackIv = null;
    target.includeTitleTv = null;
    target.headImagId = null;
    target.rightImag = null;
    target.leftImag = null;
    target.numberImag = null;
    target.againIdnumberEditFind = null;
    target.dateOfBirthImag = null;
    target.againBirthEditFind = null;
    target.ageImag = null;
    target.againArgEditFind = null;
    target.medicalHistoryImag = null;
    target.buttonMedicalHistory = null;
    target.findOkTv = null;
    target.statureImag = null;
    target.againStatureEditFind = null;
    target.weightImag = null;
    target.againWeightEditFind = null;
    target.nicknameEdit = null;

    // Each anonymous listener holds the activity, so detaching it breaks the view-to-activity
    // reference. This only works because the constructor stored every clickable view.
    view2131296653.setOnClickListener(null);
    // The stored view is dropped only after its listener is removed, since setOnClickListener
    // needs the live reference.
    view2131296653 = null;
    view2131296612.setOnClickListener(null);
    view2131296612 = null;
    view2131297021.setOnClickListener(null);
    view2131297021 = null;
    view2131296779.setOnClickListener(null);
    view2131296779 = null;
    view2131296318.setOnClickListener(null);
    view2131296318 = null;
    view2131296364.setOnClickListener(null);
    view2131296364 = null;
    view2131296530.setOnClickListener(null);
    view2131296530 = null;
    view2131296322.setOnClickListener(null);
    view2131296322 = null;
    view2131296323.setOnClickListener(null);
    view2131296323 = null;
  }
}
