/*
 * Connects a NoneAdapter.NoneViewHolder to the empty-state layout. The constructor fills the
 * image, title, info and button fields, and it routes button clicks to the holder's onClick
 * through a debouncing listener. unbind clears the fields and detaches that listener, and it may
 * run once per binding.
 */
package com.peldebex.fitnessmember.adapter.none;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peldebex.fitnessmember.R;

public class NoneAdapter$NoneViewHolder_ViewBinding implements Unbinder {
  private NoneAdapter.NoneViewHolder target;

  private View btnNoneSubmitView;

  @UiThread
  public NoneAdapter$NoneViewHolder_ViewBinding(final NoneAdapter.NoneViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.mIvNoneImg = Utils.findRequiredViewAsType(source, R.id.iv_none_img, "field 'mIvNoneImg'", ImageView.class);
    target.mTvNoneTitle = Utils.findRequiredViewAsType(source, R.id.tv_none_title, "field 'mTvNoneTitle'", TextView.class);
    target.mTvNoneInfo = Utils.findRequiredViewAsType(source, R.id.tv_none_info, "field 'mTvNoneInfo'", TextView.class);
    // One lookup serves both the button field and the click method, which is why the description
    // names both in case the view is missing.
    view = Utils.findRequiredView(source, R.id.btn_none_submit, "field 'mBtnNoneSubmit' and method 'onClick'");
    target.mBtnNoneSubmit = Utils.castView(view, R.id.btn_none_submit, "field 'mBtnNoneSubmit'", Button.class);
    // The view is kept here so that unbind can remove the click listener later.
    btnNoneSubmitView = view;
    // ButterKnife's DebouncingOnClickListener drops a click that comes right after another one,
    // then calls doClick, which forwards to the holder.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NoneAdapter.NoneViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvNoneImg = null;
    target.mTvNoneTitle = null;
    target.mTvNoneInfo = null;
    target.mBtnNoneSubmit = null;

    // Removing the listener stops a later tap from calling onClick on a holder whose bindings are
    // cleared.
    btnNoneSubmitView.setOnClickListener(null);
    btnNoneSubmitView = null;
  }
}
