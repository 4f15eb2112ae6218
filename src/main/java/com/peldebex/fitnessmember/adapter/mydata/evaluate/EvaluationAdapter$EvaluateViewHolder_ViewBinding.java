/*
 * Connects an EvaluationAdapter.EvaluateViewHolder to its row layout. The constructor finds the
 * avatar image, the name, the rating bar, the score text, the comment text and the time text in
 * the given root view and writes each into the matching holder field. unbind clears those same
 * fields, and it may run once per binding.
 */
package com.peldebex.fitnessmember.adapter.mydata.evaluate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.peldebex.fitnessmember.R;

public class EvaluationAdapter$EvaluateViewHolder_ViewBinding implements Unbinder {
  private EvaluationAdapter.EvaluateViewHolder target;

  @UiThread
  public EvaluationAdapter$EvaluateViewHolder_ViewBinding(EvaluationAdapter.EvaluateViewHolder target,
      View source) {
    this.target = target;

    // Each lookup checks the view's type as well as its id, and a missing view fails with a
    // message built from the field description.
    target.trainHeadImag = Utils.findRequiredViewAsType(source, R.id.train_head_imag, "field 'trainHeadImag'", ImageView.class);
    target.nameTxt = Utils.findRequiredViewAsType(source, R.id.name_txt, "field 'nameTxt'", TextView.class);
    target.myRatingBar = Utils.findRequiredViewAsType(source, R.id.my_ratingBar, "field 'myRatingBar'", SimpleRatingBar.class);
    target.namsTxt = Utils.findRequiredViewAsType(source, R.id.nams_txt, "field 'namsTxt'", TextView.class);
    target.matchParent = Utils.findRequiredViewAsType(source, R.id.match_parent, "field 'matchParent'", TextView.class);
    target.timeTxt = Utils.findRequiredViewAsType(source, R.id.time_txt, "field 'timeTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluationAdapter.EvaluateViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind call hits the check above instead
    // of touching the holder again.
    this.target = null;

    // Nulling every field means the holder no longer keeps references to the row's views.
    target.trainHeadImag = null;
    target.nameTxt = null;
    target.myRatingBar = null;
    target.namsTxt = null;
    target.matchParent = null;
    target.timeTxt = null;
  }
}
