/*
 * Connects GuideActivity to its layout. The constructor finds the background layout and the banner
 * pager by id and assigns them to the activity. For the register label, login label and dev
 * button, it also installs a debouncing listener that calls the activity's onClick. unbind clears
 * every field, detaches those three listeners, and throws if run twice.
 */
package com.peldebex.fitnessmember.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.rollviewpager.RollPagerView;
import com.peldebex.fitnessmember.R;

public class GuideActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first in unbind, which is how a repeated unbind is detected.
   */
  private GuideActivity target;

  /**
   * Only the three clickable views are kept, because unbind needs them to remove their listeners.
   */
  private View registerTextIdView;
  private View loginTextIdView;
  private View devButtonView;

  @UiThread
  public GuideActivity_ViewBinding(GuideActivity target) {
    // Uses the window's decor view as the root, so the lookups cover the whole content set by
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuideActivity_ViewBinding(final GuideActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class, so
    // a layout change must keep these ids and types.
    target.rlGuide = Utils.findRequiredViewAsType(source, R.id.rl_guide, "field 'rlGuide'", RelativeLayout.class);
    target.rollViewPager = Utils.findRequiredViewAsType(source, R.id.roll_view_pager, "field 'rollViewPager'", RollPagerView.class);
    view = Utils.findRequiredView(source, R.id.register_text_id, "field 'registerTextId' and method 'onClick'");
    target.registerTextId = Utils.castView(view, R.id.register_text_id, "field 'registerTextId'", TextView.class);
    registerTextIdView = view;
    // The debouncing wrapper drops a second tap that arrives before the first is handled, so one
    // quick double tap starts a single activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_text_id, "field 'loginTextId' and method 'onClick'");
    target.loginTextId = Utils.castView(view, R.id.login_text_id, "field 'loginTextId'", TextView.class);
    loginTextIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dev_button, "field 'devButton' and method 'onClick'");
    target.devButton = Utils.castView(view, R.id.dev_button, "field 'devButton'", Button.class);
    devButtonView = view;
    // Every dev-button click reaches onClick; whether it does anything is decided there by
    // Constants.isDEV.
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
    GuideActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlGuide = null;
    target.rollViewPager = null;
    target.registerTextId = null;
    target.loginTextId = null;
    target.devButton = null;

    // Removing the listeners breaks the link from each view back to the activity, which every
    // anonymous listener holds.
    registerTextIdView.setOnClickListener(null);
    registerTextIdView = null;
    loginTextIdView.setOnClickListener(null);
    loginTextIdView = null;
    devButtonView.setOnClickListener(null);
    devButtonView = null;
  }
}
