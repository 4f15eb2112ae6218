/*
 * Copies the four text views of one training month row into a MonthsTrainViewHolder and nulls them
 * on unbind; ButterKnife.bind in the holder's constructor finds this class by the holder's class
 * name.
 */
package com.peldebex.fitnessmember.adapter.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peldebex.fitnessmember.R;

public class MonthsTrainAdapter$MonthsTrainViewHolder_ViewBinding implements Unbinder {
  private MonthsTrainAdapter.MonthsTrainViewHolder target;

  @UiThread
  public MonthsTrainAdapter$MonthsTrainViewHolder_ViewBinding(
      MonthsTrainAdapter.MonthsTrainViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is missing or the view is not a
    // TextView.
    target.Date_txt1 = Utils.findRequiredViewAsType(source, R.id.date_txt1, "field 'Date_txt1'", TextView.class);
    target.Train_gongli_txt = Utils.findRequiredViewAsType(source, R.id.train_gongli_txt, "field 'Train_gongli_txt'", TextView.class);
    target.Train_kalulii_txt = Utils.findRequiredViewAsType(source, R.id.train_kalulii_txt, "field 'Train_kalulii_txt'", TextView.class);
    target.Time_txt = Utils.findRequiredViewAsType(source, R.id.time_txt, "field 'Time_txt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MonthsTrainAdapter.MonthsTrainViewHolder target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Date_txt1 = null;
    target.Train_gongli_txt = null;
    target.Train_kalulii_txt = null;
    target.Time_txt = null;
  }
}
