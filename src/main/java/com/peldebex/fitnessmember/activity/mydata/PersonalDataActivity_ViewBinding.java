/*
 * Looks up the personal-data screen's views under a root view, stores them in the activity's
 * fields, and wires nine of them to the activity's single onClick(View) handler; unbind later
 * reverses all of it. The constructor must run after the activity's layout is in place. Every
 * lookup is required and throws an exception naming the field when the id is missing or the view
 * has another type. Each clickable view is also kept in a private field here, because unbind needs
 * those references to detach the listeners after the activity's own fields are cleared.
 */
package com.peldebex.fitnessmember.activity.mydata;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peldebex.fitnessmember.R;

public class PersonalDataActivity_ViewBinding implements Unbinder {
  /**
   * Activity being filled; unbind sets it to null, which is how a second unbind call is detected.
   */
  private PersonalDataActivity target;

  /**
   * Views that received click listeners, kept only so unbind can remove those listeners again.
   */
  private View includeBackTvClickView;

  private View iconTextClickView;

  private View linHeadClickView;

  private View linNicknameClickView;

  private View linSexClickView;

  private View linDateOfBirthClickView;

  private View linMyCodeClickView;

  private View linAddClickView;

  private View linIdiographClickView;

  /**
   * Binds against the window's decor view, so ids are searched across the whole window, not only
   * the content layout.
   */
  @UiThread
  public PersonalDataActivity_ViewBinding(PersonalDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Runs the lookups in a fixed sequence; the first missing or wrongly typed view throws, and the
   * fields after it stay unassigned.
   */
  @UiThread
  public PersonalDataActivity_ViewBinding(final PersonalDataActivity target, View source) {
    this.target = target;

    View view;
    // The view is looked up once and then cast, so the same instance is both stored in the field
    // and given the listener. The description string only appears in the exception message.
    view = Utils.findRequiredView(source, R.id.include_back_tv, "field 'includeBackTv' and method 'onClick'");
    target.includeBackTv = Utils.castView(view, R.id.include_back_tv, "field 'includeBackTv'", ImageView.class);
    includeBackTvClickView = view;
    // The debouncing listener drops further clicks that arrive before it re-enables itself on the
    // main thread, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view forwards the clicked view itself, so the activity's one handler
        // must tell the nine sources apart from the argument.
        target.onClick(p0);
      }
    });
    target.includeMainTitleTv = Utils.findRequiredViewAsType(source, R.id.include_main_title_tv, "field 'includeMainTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.icon_text, "field 'iconText' and method 'onClick'");
    target.iconText = Utils.castView(view, R.id.icon_text, "field 'iconText'", TextView.class);
    iconTextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imageHead = Utils.findRequiredViewAsType(source, R.id.image_head, "field 'imageHead'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lin_head, "field 'linHead' and method 'onClick'");
    target.linHead = Utils.castView(view, R.id.lin_head, "field 'linHead'", LinearLayout.class);
    linHeadClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.nameTextId = Utils.findRequiredViewAsType(source, R.id.name_text_id, "field 'nameTextId'", TextView.class);
    // The field name and the id differ here (my_account_rl feeds mineMyaccountRl), so renaming
    // either side means changing this line.
    target.mineMyaccountRl = Utils.findRequiredViewAsType(source, R.id.my_account_rl, "field 'mineMyaccountRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.lin_nickname, "field 'linNickname' and method 'onClick'");
    target.linNickname = Utils.castView(view, R.id.lin_nickname, "field 'linNickname'", LinearLayout.class);
    linNicknameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.sexTextId = Utils.findRequiredViewAsType(source, R.id.sex_text_id, "field 'sexTextId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_sex, "field 'linSex' and method 'onClick'");
    target.linSex = Utils.castView(view, R.id.lin_sex, "field 'linSex'", LinearLayout.class);
    linSexClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.dateOfBirthText = Utils.findRequiredViewAsType(source, R.id.date_of_birth_text, "field 'dateOfBirthText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_date_of_birth, "field 'linDateOfBirth' and method 'onClick'");
    target.linDateOfBirth = Utils.castView(view, R.id.lin_date_of_birth, "field 'linDateOfBirth'", LinearLayout.class);
    linDateOfBirthClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_my_code, "field 'linMyCode' and method 'onClick'");
    target.linMyCode = Utils.castView(view, R.id.lin_my_code, "field 'linMyCode'", LinearLayout.class);
    linMyCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.addText = Utils.findRequiredViewAsType(source, R.id.add_text, "field 'addText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_add, "field 'linAdd' and method 'onClick'");
    target.linAdd = Utils.castView(view, R.id.lin_add, "field 'linAdd'", LinearLayout.class);
    linAddClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.idiographTv = Utils.findRequiredViewAsType(source, R.id.idiograph_tv, "field 'idiographTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_idiograph, "field 'linIdiograph' and method 'onClick'");
    target.linIdiograph = Utils.castView(view, R.id.lin_idiograph, "field 'linIdiograph'", LinearLayout.class);
    linIdiographClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining fields are display-only: they get no listener and so have no entry among the
    // click-view fields.
    target.shijianTv = Utils.findRequiredViewAsType(source, R.id.shijian_tv, "field 'shijianTv'", TextView.class);
    // As above, these ids (image_head_more, my_account_img) do not match their field names, so
    // each pair must be kept in step by hand.
    target.headMoreImag = Utils.findRequiredViewAsType(source, R.id.image_head_more, "field 'headMoreImag'", ImageView.class);
    target.mineInformGoIv = Utils.findRequiredViewAsType(source, R.id.my_account_img, "field 'mineInformGoIv'", ImageView.class);
    target.sexImag = Utils.findRequiredViewAsType(source, R.id.sex_imag, "field 'sexImag'", ImageView.class);
    target.dateOfBirthImag = Utils.findRequiredViewAsType(source, R.id.date_of_birth_imag, "field 'dateOfBirthImag'", ImageView.class);
    target.mycodeImagId = Utils.findRequiredViewAsType(source, R.id.mycode_imag_id, "field 'mycodeImagId'", ImageView.class);
    target.addImag = Utils.findRequiredViewAsType(source, R.id.add_imag, "field 'addImag'", ImageView.class);
  }

  /**
   * Clears in a fixed order. The target goes first, so a repeated call fails fast with
   * IllegalStateException. Then the activity's fields are nulled, and last the listeners on the
   * kept click views are removed, so those views no longer hold listeners that reference the
   * activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    PersonalDataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field assigned in the constructor is nulled here, so a field added there must also be
    // added to this list.
    target.includeBackTv = null;
    target.includeMainTitleTv = null;
    target.iconText = null;
    target.imageHead = null;
    target.linHead = null;
    target.nameTextId = null;
    target.mineMyaccountRl = null;
    target.linNickname = null;
    target.sexTextId = null;
    target.linSex = null;
    target.dateOfBirthText = null;
    target.linDateOfBirth = null;
    target.linMyCode = null;
    target.addText = null;
    target.linAdd = null;
    target.idiographTv = null;
    target.linIdiograph = null;
    target.shijianTv = null;
    target.headMoreImag = null;
    target.mineInformGoIv = null;
    target.sexImag = null;
    target.dateOfBirthImag = null;
    target.mycodeImagId = null;
    target.addImag = null;

    // Listener removal uses this class's own references, since the activity's fields were just set
    // to null.
    includeBackTvClickView.setOnClickListener(null);
    includeBackTvClickView = null;
    iconTextClickView.setOnClickListener(null);
    iconTextClickView = null;
    linHeadClickView.setOnClickListener(null);
    linHeadClickView = null;
    linNicknameClickView.setOnClickListener(null);
    linNicknameClickView = null;
    linSexClickView.setOnClickListener(null);
    linSexClickView = null;
    linDateOfBirthClickView.setOnClickListener(null);
    linDateOfBirthClickView = null;
    linMyCodeClickView.setOnClickListener(null);
    linMyCodeClickView = null;
    linAddClickView.setOnClickListener(null);
    linAddClickView = null;
    linIdiographClickView.setOnClickListener(null);
    linIdiographClickView = null;
  }
}
