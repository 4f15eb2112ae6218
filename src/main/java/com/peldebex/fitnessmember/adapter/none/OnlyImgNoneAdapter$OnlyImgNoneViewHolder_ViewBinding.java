/*
 * Connects an OnlyImgNoneAdapter.OnlyImgNoneViewHolder to its layout. The constructor finds the
 * image and title views in the given root view and stores them in the holder. unbind nulls both
 * again and throws if it is called a second time.
 */
package com.peldebex.fitnessmember.adapter.none;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peldebex.fitnessmember.R;

public class OnlyImgNoneAdapter$OnlyImgNoneViewHolder_ViewBinding implements Unbinder {
  private OnlyImgNoneAdapter.OnlyImgNoneViewHolder target;

  @UiThread
  public OnlyImgNoneAdapter$OnlyImgNoneViewHolder_ViewBinding(
      OnlyImgNoneAdapter.OnlyImgNoneViewHolder target, View source) {
    this.target = target;

    // The type-checked lookup fails with a message built from the field description if either id
    // is missing from the layout.
    target.mIvNoneImg = Utils.findRequiredViewAsType(source, R.id.iv_none_img, "field 'mIvNoneImg'", ImageView.class);
    target.mTvNoneTitle = Utils.findRequiredViewAsType(source, R.id.tv_none_title, "field 'mTvNoneTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlyImgNoneAdapter.OnlyImgNoneViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated unbind hits the check above instead of touching the
    // holder again.
    this.target = null;

    target.mIvNoneImg = null;
    target.mTvNoneTitle = null;
  }
}
