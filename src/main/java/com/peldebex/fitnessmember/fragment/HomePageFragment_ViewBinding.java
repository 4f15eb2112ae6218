/*
 * Binds the views of a HomePageFragment layout to fields on the fragment and routes clicks back to
 * it, implementing ButterKnife's Unbinder. The constructor finds each view by resource id in the
 * supplied root, casts it to the field's type and assigns it. Four of those views also get a click
 * listener that forwards to target.onViewClicked. References to those four views stay in this
 * object so that unbind can detach the listeners later. The constructor must run on the UI thread
 * after the layout is inflated, and unbind at most once afterwards.
 */
package com.peldebex.fitnessmember.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peldebex.fitnessmember.R;
import com.peldebex.fitnessmember.tool.MyTextView;

public class HomePageFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private HomePageFragment target;

  /**
   * Each of these four fields holds a view that was given a click listener, so unbind can clear
   * that listener without looking the view up again.
   */
  private View iconImagView;
  private View linHomeAddView;
  private View swipeRefreshLayoutView;
  private View moreTrainDataView;

  /**
   * source must be the inflated root that contains every id used below. Each lookup is required,
   * so a missing id throws instead of leaving a field null.
   */
  @UiThread
  public HomePageFragment_ViewBinding(final HomePageFragment target, View source) {
    this.target = target;

    View view;
    // The quoted description only appears in the exception message when the id is absent or the
    // view has a different type.
    target.addTitleTv = Utils.findRequiredViewAsType(source, R.id.add_title_tv, "field 'addTitleTv'", TextView.class);
    target.includeBackTv = Utils.findRequiredViewAsType(source, R.id.include_back_tv, "field 'includeBackTv'", ImageView.class);
    target.includeMainTitleTv = Utils.findRequiredViewAsType(source, R.id.include_main_title_tv, "field 'includeMainTitleTv'", MyTextView.class);
    // Clickable views are first fetched as a plain View so that one reference can be cast into the
    // field, stored for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.icon_imag, "field 'iconImag' and method 'onViewClicked'");
    target.iconImag = Utils.castView(view, R.id.icon_imag, "field 'iconImag'", ImageView.class);
    iconImagView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views call the same onViewClicked with the clicked view, so that
        // method has to tell them apart, for example by p0.getId().
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_home_add, "field 'linHomeAdd' and method 'onViewClicked'");
    target.linHomeAdd = Utils.castView(view, R.id.lin_home_add, "field 'linHomeAdd'", LinearLayout.class);
    linHomeAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The fields from here up to the swipe layout are bound without listeners. Each id's view must
    // have the stated type; for example, pm25_value must be an ImageView or the cast throws.
    target.rightImag = Utils.findRequiredViewAsType(source, R.id.right_imag, "field 'rightImag'", ImageView.class);
    target.minuteTx = Utils.findRequiredViewAsType(source, R.id.minute_tx, "field 'minuteTx'", TextView.class);
    target.numberTimeTx = Utils.findRequiredViewAsType(source, R.id.number_time_tx, "field 'numberTimeTx'", TextView.class);
    target.numberDayTx = Utils.findRequiredViewAsType(source, R.id.number_day_tx, "field 'numberDayTx'", TextView.class);
    target.trainDataLin = Utils.findRequiredViewAsType(source, R.id.train_data_lin, "field 'trainDataLin'", LinearLayout.class);
    target.scrollViewTrain = Utils.findRequiredViewAsType(source, R.id.scrollView_train, "field 'scrollViewTrain'", ScrollView.class);
    target.minuteNumTx = Utils.findRequiredViewAsType(source, R.id.minute_num_tx, "field 'minuteNumTx'", TextView.class);
    target.pmValue = Utils.findRequiredViewAsType(source, R.id.pm25_value, "field 'pmValue'", ImageView.class);
    target.pmTx = Utils.findRequiredViewAsType(source, R.id.pm_tx, "field 'pmTx'", TextView.class);
    target.humValue = Utils.findRequiredViewAsType(source, R.id.humidty_value, "field 'humValue'", ImageView.class);
    target.humidityTv = Utils.findRequiredViewAsType(source, R.id.humidity_tv, "field 'humidityTv'", TextView.class);
    target.tempValue = Utils.findRequiredViewAsType(source, R.id.temp_value, "field 'tempValue'", ImageView.class);
    target.temperatureTv = Utils.findRequiredViewAsType(source, R.id.temperature_tv, "field 'temperatureTv'", TextView.class);
    target.windValue = Utils.findRequiredViewAsType(source, R.id.wind_value, "field 'windValue'", ImageView.class);
    target.noiseTv = Utils.findRequiredViewAsType(source, R.id.noise_tv, "field 'noiseTv'", TextView.class);
    target.tvNoNetworkMsg = Utils.findRequiredViewAsType(source, R.id.textViewMessage, "field 'tvNoNetworkMsg'", TextView.class);
    target.btNoNetwork = Utils.findRequiredViewAsType(source, R.id.buttonNoNetwork, "field 'btNoNetwork'", Button.class);
    target.llViewnonetwork = Utils.findRequiredViewAsType(source, R.id.viewnonetwork, "field 'llViewnonetwork'", LinearLayout.class);
    target.tvNoReadNewsNub = Utils.findRequiredViewAsType(source, R.id.no_read_news_nub, "field 'tvNoReadNewsNub'", TextView.class);
    target.llViewtrain = Utils.findRequiredViewAsType(source, R.id.viewtrain, "field 'llViewtrain'", LinearLayout.class);
    target.rvCourseMentor = Utils.findRequiredViewAsType(source, R.id.recyclerview_item_train_course_mentor, "field 'rvCourseMentor'", RecyclerView.class);
    target.rvCourseGroup = Utils.findRequiredViewAsType(source, R.id.recyclerview_item_train_course_group, "field 'rvCourseGroup'", RecyclerView.class);
    target.rvCoach = Utils.findRequiredViewAsType(source, R.id.recyclerview_item_train_coach, "field 'rvCoach'", RecyclerView.class);
    target.clCourseMentor = Utils.findRequiredViewAsType(source, R.id.inc_item_train_course_mentor, "field 'clCourseMentor'", ConstraintLayout.class);
    target.clCourseGroup = Utils.findRequiredViewAsType(source, R.id.inc_item_train_course_group, "field 'clCourseGroup'", ConstraintLayout.class);
    target.clCoach = Utils.findRequiredViewAsType(source, R.id.inc_item_train_coach, "field 'clCoach'", ConstraintLayout.class);
    // The swipe-refresh container itself gets a click listener and forwards clicks to
    // onViewClicked like the other three.
    view = Utils.findRequiredView(source, R.id.swiperefreshlayout_my_plan, "field 'swipeRefreshLayout' and method 'onViewClicked'");
    target.swipeRefreshLayout = Utils.castView(view, R.id.swiperefreshlayout_my_plan, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    swipeRefreshLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The include_item_train_time_title view is bound as moreTrainData and also forwards its
    // clicks.
    view = Utils.findRequiredView(source, R.id.include_item_train_time_title, "field 'moreTrainData' and method 'onViewClicked'");
    target.moreTrainData = Utils.castView(view, R.id.include_item_train_time_title, "field 'moreTrainData'", ConstraintLayout.class);
    moreTrainDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases every binding made by the constructor. After it returns, every bound field on the old
   * target is null.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomePageFragment target = this.target;
    // A second call finds target already null and throws IllegalStateException instead of touching
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target before the fields are nulled keeps the guard above valid even if a
    // later step throws.
    this.target = null;

    // Nulling these fields keeps the fragment from holding references to views it no longer
    // displays.
    target.addTitleTv = null;
    target.includeBackTv = null;
    target.includeMainTitleTv = null;
    target.iconImag = null;
    target.linHomeAdd = null;
    target.rightImag = null;
    target.minuteTx = null;
    target.numberTimeTx = null;
    target.numberDayTx = null;
    target.trainDataLin = null;
    target.scrollViewTrain = null;
    target.minuteNumTx = null;
    target.pmValue = null;
    target.pmTx = null;
    target.humValue = null;
    target.humidityTv = null;
    target.tempValue = null;
    target.temperatureTv = null;
    target.windValue = null;
    target.noiseTv = null;
    target.tvNoNetworkMsg = null;
    target.btNoNetwork = null;
    target.llViewnonetwork = null;
    target.tvNoReadNewsNub = null;
    target.llViewtrain = null;
    target.rvCourseMentor = null;
    target.rvCourseGroup = null;
    target.rvCoach = null;
    target.clCourseMentor = null;
    target.clCourseGroup = null;
    target.clCoach = null;
    target.swipeRefreshLayout = null;
    target.moreTrainData = null;

    // Removing each listener drops the anonymous listener's reference to target, and then the
    // stored view reference is released. These four fields are non-null here because the
    // constructor always sets them.
    iconImagView.setOnClickListener(null);
    iconImagView = null;
    linHomeAddView.setOnClickListener(null);
    linHomeAddView = null;
    swipeRefreshLayoutView.setOnClickListener(null);
    swipeRefreshLayoutView = null;
    moreTrainDataView.setOnClickListener(null);
    moreTrainDataView = null;
  }
}
