/*
 * Connects HealthRecordActivity's annotated fields to views under a root view and wires its
 * clickable views to its onClick method, then undoes both in unbind. The constructor looks up each
 * view by id and assigns it into the activity. For the nine clickable views it also keeps the view
 * in a private field and attaches a debouncing listener that forwards to target.onClick. unbind
 * clears the activity's fields, then uses the kept views to detach those listeners, and may run
 * only once per instance.
 */
package com.peldebex.fitnessmember.activity.mydata.health;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peldebex.fitnessmember.R;

public class HealthRecordActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already cleared.
   */
  private HealthRecordActivity target;

  /**
   * Kept only so unbind can remove the listener attached to this view; each of the eight fields
   * below does the same for another clickable view.
   */
  private View view2131296654;

  private View view2131296624;

  private View view2131296788;

  private View view2131296791;

  private View view2131296785;

  private View view2131296790;

  private View view2131296786;

  private View view2131296789;

  private View view2131296787;

  @UiThread
  public HealthRecordActivity_ViewBinding(HealthRecordActivity target) {
    // Searches from the window's decor view, so this must run after setContentView, once the
    // layout's views sit under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthRecordActivity_ViewBinding(final HealthRecordActivity target, View source) {
    this.target = target;

    // Reused for each clickable view in turn before it is stored in its own field.
    View view;
    view = Utils.findRequiredView(source, R.id.include_back_tv, "field 'includeBackTv' and method 'onClick'");
    target.includeBackTv = Utils.castView(view, R.id.include_back_tv, "field 'includeBackTv'", ImageView.class);
    view2131296654 = view;
    // The debouncing listener ignores further clicks until it re-enables itself on the main
    // thread, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // v is the clicked view; the activity's switch picks its case from v's id.
        target.onClick(v);
      }
    });
    // Views without a click binding are found and type-checked in one call and not kept here,
    // since unbind has no listener to remove from them.
    target.includeMainTitleTv = Utils.findRequiredViewAsType(source, R.id.include_main_title_tv, "field 'includeMainTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.icon_imag, "field 'iconImag' and method 'onClick'");
    target.iconImag = Utils.castView(view, R.id.icon_imag, "field 'iconImag'", ImageView.class);
    view2131296624 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.textStature = Utils.findRequiredViewAsType(source, R.id.text_stature, "field 'textStature'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_hr_stature, "field 'linHrStature' and method 'onClick'");
    target.linHrStature = Utils.castView(view, R.id.lin_hr_stature, "field 'linHrStature'", LinearLayout.class);
    view2131296788 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.textWeight = Utils.findRequiredViewAsType(source, R.id.text_weight, "field 'textWeight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_hr_weight, "field 'linHrWeight' and method 'onClick'");
    target.linHrWeight = Utils.castView(view, R.id.lin_hr_weight, "field 'linHrWeight'", LinearLayout.class);
    view2131296791 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.textBmi = Utils.findRequiredViewAsType(source, R.id.text_bmi, "field 'textBmi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_hr_bml, "field 'linHrBml' and method 'onClick'");
    target.linHrBml = Utils.castView(view, R.id.lin_hr_bml, "field 'linHrBml'", LinearLayout.class);
    view2131296785 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.textWaistline = Utils.findRequiredViewAsType(source, R.id.text_waistline, "field 'textWaistline'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_hr_waistline, "field 'linHrWaistline' and method 'onClick'");
    target.linHrWaistline = Utils.castView(view, R.id.lin_hr_waistline, "field 'linHrWaistline'", LinearLayout.class);
    view2131296790 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.textHip = Utils.findRequiredViewAsType(source, R.id.text_hip, "field 'textHip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_hr_hip, "field 'linHrHip' and method 'onClick'");
    target.linHrHip = Utils.castView(view, R.id.lin_hr_hip, "field 'linHrHip'", LinearLayout.class);
    view2131296786 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.textThighCircumference = Utils.findRequiredViewAsType(source, R.id.text_thigh_circumference, "field 'textThighCircumference'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_hr_thigh_circumference, "field 'linHrThighCircumference' and method 'onClick'");
    target.linHrThighCircumference = Utils.castView(view, R.id.lin_hr_thigh_circumference, "field 'linHrThighCircumference'", LinearLayout.class);
    view2131296789 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.textMedicalHistory = Utils.findRequiredViewAsType(source, R.id.text_medical_history, "field 'textMedicalHistory'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_hr_medical_history, "field 'linHrMedicalHistory' and method 'onClick'");
    target.linHrMedicalHistory = Utils.castView(view, R.id.lin_hr_medical_history, "field 'linHrMedicalHistory'", LinearLayout.class);
    view2131296787 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These last three lookups have no listener, so nothing is stored for unbind.
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.imageHead = Utils.findRequiredViewAsType(source, R.id.image_head, "field 'imageHead'", ImageView.class);
    target.linHead = Utils.findRequiredViewAsType(source, R.id.lin_head, "field 'linHead'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Takes target into a local before clearing the field, so the activity's views can still be
    // nulled once the binding is marked cleared.
    HealthRecordActivity target = this.target;
    // A second call finds target null and throws, so each binding may be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the view tree, which is no longer
    // valid after unbind.
    target.includeBackTv = null;
    target.includeMainTitleTv = null;
    target.iconImag = null;
    target.textStature = null;
    target.linHrStature = null;
    target.textWeight = null;
    target.linHrWeight = null;
    target.textBmi = null;
    target.linHrBml = null;
    target.textWaistline = null;
    target.linHrWaistline = null;
    target.textHip = null;
    target.linHrHip = null;
    target.textThighCircumference = null;
    target.linHrThighCircumference = null;
    target.textMedicalHistory = null;
    target.linHrMedicalHistory = null;
    target.nameTv = null;
    target.imageHead = null;
    target.linHead = null;

    // Removing the listener cuts the link from the view back to the activity, which the anonymous
    // listener holds through target; nulling the field then leaves this binding holding no views.
    view2131296654.setOnClickListener(null);
    view2131296654 = null;
    view2131296624.setOnClickListener(null);
    view2131296624 = null;
    view2131296788.setOnClickListener(null);
    view2131296788 = null;
    view2131296791.setOnClickListener(null);
    view2131296791 = null;
    view2131296785.setOnClickListener(null);
    view2131296785 = null;
    view2131296790.setOnClickListener(null);
    view2131296790 = null;
    view2131296786.setOnClickListener(null);
    view2131296786 = null;
    view2131296789.setOnClickListener(null);
    view2131296789 = null;
    view2131296787.setOnClickListener(null);
    view2131296787 = null;
  }
}
