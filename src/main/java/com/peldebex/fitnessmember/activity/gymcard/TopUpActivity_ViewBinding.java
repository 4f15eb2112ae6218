/*
 * Connects TopUpActivity to the views in its layout. The constructor finds each required view by
 * id and stores it in the matching activity field. Eight clickable views also get a listener that
 * forwards to target.onViewClicked(View), so the activity tells them apart by the view passed in.
 * Those eight views are kept in this object's own fields so that unbind() can detach their
 * listeners later. Binding must run on the UI thread after the layout exists, and unbind() may run
 * only once.
 */
package com.peldebex.fitnessmember.activity.gymcard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peldebex.fitnessmember.R;

public class TopUpActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields get filled. unbind() sets this to null, and that null is how a
   * second unbind() call is detected.
   */
  private TopUpActivity target;

  /**
   * Each of these clickable views is held only so that unbind() can clear its click listener. The
   * matching activity fields are nulled separately.
   */
  private View view2131296653;

  private View view2131297196;

  private View view2131297308;

  private View view2131297300;

  private View view2131296723;

  private View view2131296725;

  private View view2131296724;

  private View view2131296722;

  /**
   * Searches the window's decor view, so every view in the activity's content can be found from
   * there.
   */
  @UiThread
  public TopUpActivity_ViewBinding(TopUpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TopUpActivity_ViewBinding(final TopUpActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found once, cast into the activity field, stored here,
    // and then given its click listener.
    View view;
    // Throws if source has no view with this id. The description string names the field and the
    // method in that error message.
    view = Utils.findRequiredView(source, R.id.include_back_iv, "field 'includeBackIv' and method 'onViewClicked'");
    target.includeBackIv = Utils.castView(view, R.id.include_back_iv, "field 'includeBackIv'", ImageView.class);
    view2131296653 = view;
    // Every listener in this constructor calls the same onViewClicked(View), so the activity has
    // to branch on the clicked view's id. The debouncing base class drops rapid repeat clicks
    // before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that need no click handling are looked up and cast in a single step. Each one must
    // exist with the stated type.
    target.includeTitleTv = Utils.findRequiredViewAsType(source, R.id.include_title_tv, "field 'includeTitleTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.topEditMoney = Utils.findRequiredViewAsType(source, R.id.top_edit_money, "field 'topEditMoney'", EditText.class);
    target.zfbImag = Utils.findRequiredViewAsType(source, R.id.zfb_imag, "field 'zfbImag'", ImageView.class);
    target.zfbCbTop = Utils.findRequiredViewAsType(source, R.id.zfb_cb_top, "field 'zfbCbTop'", CheckBox.class);
    target.weixinImag = Utils.findRequiredViewAsType(source, R.id.weixin_imag, "field 'weixinImag'", ImageView.class);
    target.wxCbTop = Utils.findRequiredViewAsType(source, R.id.wx_cb_top, "field 'wxCbTop'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.top_up_textok, "field 'topUpTextok' and method 'onViewClicked'");
    target.topUpTextok = Utils.castView(view, R.id.top_up_textok, "field 'topUpTextok'", TextView.class);
    view2131297196 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zfb_lin, "field 'zfbLin' and method 'onViewClicked'");
    target.zfbLin = Utils.castView(view, R.id.zfb_lin, "field 'zfbLin'", LinearLayout.class);
    view2131297308 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wx_lin, "field 'wxLin' and method 'onViewClicked'");
    target.wxLin = Utils.castView(view, R.id.wx_lin, "field 'wxLin'", LinearLayout.class);
    view2131297300 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_money_one, "field 'itemMoneyOne' and method 'onViewClicked'");
    target.itemMoneyOne = Utils.castView(view, R.id.item_money_one, "field 'itemMoneyOne'", TextView.class);
    view2131296723 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_money_two, "field 'itemMoneyTwo' and method 'onViewClicked'");
    target.itemMoneyTwo = Utils.castView(view, R.id.item_money_two, "field 'itemMoneyTwo'", TextView.class);
    view2131296725 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_money_three, "field 'itemMoneyThree' and method 'onViewClicked'");
    target.itemMoneyThree = Utils.castView(view, R.id.item_money_three, "field 'itemMoneyThree'", TextView.class);
    view2131296724 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_money_four, "field 'itemMoneyFour' and method 'onViewClicked'");
    target.itemMoneyFour = Utils.castView(view, R.id.item_money_four, "field 'itemMoneyFour'", TextView.class);
    view2131296722 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The venue name and address views are bound last. Like the others, they are required.
    target.venuename = Utils.findRequiredViewAsType(source, R.id.top_up_venuename, "field 'venuename'", TextView.class);
    target.venueaddr = Utils.findRequiredViewAsType(source, R.id.top_up_venueaddr, "field 'venueaddr'", TextView.class);
  }

  /**
   * Reverses the constructor. It nulls every activity field first and then removes each stored
   * listener, so neither the fields nor the listeners keep references after unbinding.
   */
  @Override
  @CallSuper
  public void unbind() {
    TopUpActivity target = this.target;
    // A second call throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.includeBackIv = null;
    target.includeTitleTv = null;
    target.recyclerView = null;
    target.topEditMoney = null;
    target.zfbImag = null;
    target.zfbCbTop = null;
    target.weixinImag = null;
    target.wxCbTop = null;
    target.topUpTextok = null;
    target.zfbLin = null;
    target.wxLin = null;
    target.itemMoneyOne = null;
    target.itemMoneyTwo = null;
    target.itemMoneyThree = null;
    target.itemMoneyFour = null;
    target.venuename = null;
    target.venueaddr = null;

    // Removing the listener drops its reference to the activity. The view field is then cleared as
    // well.
    view2131296653.setOnClickListener(null);
    view2131296653 = null;
    view2131297196.setOnClickListener(null);
    view2131297196 = null;
    view2131297308.setOnClickListener(null);
    view2131297308 = null;
    view2131297300.setOnClickListener(null);
    view2131297300 = null;
    view2131296723.setOnClickListener(null);
    view2131296723 = null;
    view2131296725.setOnClickListener(null);
    view2131296725 = null;
    view2131296724.setOnClickListener(null);
    view2131296724 = null;
    view2131296722.setOnClickListener(null);
    view2131296722 = null;
  }
}
