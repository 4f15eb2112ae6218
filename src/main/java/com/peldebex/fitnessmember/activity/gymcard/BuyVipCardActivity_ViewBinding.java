/*
 * Wires the views of a BuyVipCardActivity onto its fields and click handling, then undoes that
 * wiring. The constructor looks up each required view under a root view, casts it to the field's
 * widget type and stores it on the target. Five of those views also get a
 * DebouncingOnClickListener that forwards every click to the target's single onViewClicked method.
 * Those five views are also kept in this object's own fields so that unbind can detach their
 * listeners after clearing the target's fields. unbind may run only once per binding; a second
 * call throws.
 */
package com.peldebex.fitnessmember.activity.gymcard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peldebex.fitnessmember.R;

public class BuyVipCardActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how unbind detects a repeat call.
   */
  private BuyVipCardActivity target;

  /**
   * Kept only so unbind can remove the click listener set in the constructor; the same holds for
   * the other four View fields.
   */
  private View view2131296653;

  private View view2131297310;

  private View view2131296989;

  private View view2131297305;

  private View view2131297301;

  @UiThread
  public BuyVipCardActivity_ViewBinding(BuyVipCardActivity target) {
    // Uses the window's decor view as the search root, so every bound id must exist somewhere in
    // the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyVipCardActivity_ViewBinding(final BuyVipCardActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field from the description string, when the id is
    // absent, so binding stops at the first missing view; castView then throws if the view is not
    // an ImageView.
    view = Utils.findRequiredView(source, R.id.include_back_iv, "field 'includeBackIv' and method 'onViewClicked'");
    target.includeBackIv = Utils.castView(view, R.id.include_back_iv, "field 'includeBackIv'", ImageView.class);
    view2131296653 = view;
    // The debouncing listener ignores clicks that arrive before it re-enables itself on the main
    // thread, so rapid repeated taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call this same method, so it has to tell the views apart by p0, for
        // example by its id.
        target.onViewClicked(p0);
      }
    });
    target.includeTitleTv = Utils.findRequiredViewAsType(source, R.id.include_title_tv, "field 'includeTitleTv'", TextView.class);
    target.validityTimeTxt = Utils.findRequiredViewAsType(source, R.id.validity_time_txt, "field 'validityTimeTxt'", TextView.class);
    target.checkZfbImag = Utils.findRequiredViewAsType(source, R.id.check_zfb_imag, "field 'checkZfbImag'", CheckBox.class);
    target.weixinImag = Utils.findRequiredViewAsType(source, R.id.weixin_imag, "field 'weixinImag'", ImageView.class);
    target.checkWeixinImag = Utils.findRequiredViewAsType(source, R.id.check_weixin_imag, "field 'checkWeixinImag'", CheckBox.class);
    target.allMoneyText = Utils.findRequiredViewAsType(source, R.id.all_money_text, "field 'allMoneyText'", TextView.class);
    // The buy button is bound like the back button: its field is set and its clicks are forwarded.
    view = Utils.findRequiredView(source, R.id.promptly_buy_txt, "field 'promptlyBuyTxt' and method 'onViewClicked'");
    target.promptlyBuyTxt = Utils.castView(view, R.id.promptly_buy_txt, "field 'promptlyBuyTxt'", TextView.class);
    view2131296989 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.checkBalanceImag = Utils.findRequiredViewAsType(source, R.id.check_balance_imag, "field 'checkBalanceImag'", CheckBox.class);
    target.titleReTop = Utils.findRequiredViewAsType(source, R.id.title_re_top, "field 'titleReTop'", RelativeLayout.class);
    target.newTimeTv = Utils.findRequiredViewAsType(source, R.id.new_time_tv, "field 'newTimeTv'", TextView.class);
    target.venuename = Utils.findRequiredViewAsType(source, R.id.buy_vip_card_venuename, "field 'venuename'", TextView.class);
    target.venueaddr = Utils.findRequiredViewAsType(source, R.id.buy_vip_card_venueaddr, "field 'venueaddr'", TextView.class);
    target.zfbImag = Utils.findRequiredViewAsType(source, R.id.zfb_imag, "field 'zfbImag'", ImageView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.balanceImag = Utils.findRequiredViewAsType(source, R.id.balance_imag, "field 'balanceImag'", ImageView.class);
    // The three RelativeLayout rows zfbRl, wxRl and yeRl receive the clicks, while the CheckBox
    // fields bound above get no listener here.
    view = Utils.findRequiredView(source, R.id.zfb_rl, "field 'zfbRl' and method 'onViewClicked'");
    target.zfbRl = Utils.castView(view, R.id.zfb_rl, "field 'zfbRl'", RelativeLayout.class);
    view2131297310 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wx_rl, "field 'wxRl' and method 'onViewClicked'");
    target.wxRl = Utils.castView(view, R.id.wx_rl, "field 'wxRl'", RelativeLayout.class);
    view2131297301 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ye_rl, "field 'yeRl' and method 'onViewClicked'");
    target.yeRl = Utils.castView(view, R.id.ye_rl, "field 'yeRl'", RelativeLayout.class);
    view2131297305 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound last, so an exception in any earlier lookup leaves this field unset and the target
    // only partly bound.
    target.cardRecycler = Utils.findRequiredViewAsType(source, R.id.card_recycler, "field 'cardRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyVipCardActivity target = this.target;
    // A second unbind finds target already null and throws before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the other steps, so the guard above trips on any later call even if a step
    // below throws.
    this.target = null;

    // Nulling these fields drops the activity's references to the bound views.
    target.includeBackIv = null;
    target.includeTitleTv = null;
    target.validityTimeTxt = null;
    target.checkZfbImag = null;
    target.weixinImag = null;
    target.checkWeixinImag = null;
    target.allMoneyText = null;
    target.promptlyBuyTxt = null;
    target.checkBalanceImag = null;
    target.titleReTop = null;
    target.newTimeTv = null;
    target.venuename = null;
    target.venueaddr = null;
    target.zfbImag = null;
    target.textView = null;
    target.balanceImag = null;
    target.zfbRl = null;
    target.wxRl = null;
    target.yeRl = null;
    target.cardRecycler = null;

    // Removing the listeners stops these views from holding the anonymous listeners, which capture
    // the target.
    view2131296653.setOnClickListener(null);
    view2131296653 = null;
    view2131296989.setOnClickListener(null);
    view2131296989 = null;
    view2131297310.setOnClickListener(null);
    view2131297310 = null;
    view2131297301.setOnClickListener(null);
    view2131297301 = null;
    view2131297305.setOnClickListener(null);
    view2131297305 = null;
  }
}
