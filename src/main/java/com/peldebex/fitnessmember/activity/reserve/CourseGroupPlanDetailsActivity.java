/*
 * Shows the details of one group-course plan, picked by the "planId" intent extra, and lets the
 * member book it. onCreate binds the views and calls init, which reads the plan id, shows a
 * loading dialog and starts getPlanIntroduce; its response fills the screen through updateView.
 * Tapping the enter button asks for confirmation, then updatePlan sends the booking and, on
 * success, calls getPlanIntroduce again so the screen is refreshed from the server. Both requests
 * send the stored VID and UID with the plan id, and both handle an HTTP 401 by clearing
 * preferences and returning to GuideActivity.
 */
package com.peldebex.fitnessmember.activity.reserve;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.peldebex.fitnessmember.API;
import com.peldebex.fitnessmember.R;
import com.peldebex.fitnessmember.activity.login.GuideActivity;
import com.peldebex.fitnessmember.base.BaseActivity;
import com.peldebex.fitnessmember.bean.Result;
import com.peldebex.fitnessmember.bean.subscribe.CourseGroupDetailsExtra;
import com.peldebex.fitnessmember.bean.subscribe.CourseGroupDetailsInfo;
import com.peldebex.fitnessmember.bean.subscribe.CourseGroupDetailsSubscribeExtra;
import com.peldebex.fitnessmember.tool.Constants;
import com.peldebex.fitnessmember.tool.IconFont;
import com.peldebex.fitnessmember.tool.RTSHttp;
import com.peldebex.fitnessmember.tool.SPUtils;
import com.peldebex.fitnessmember.tool.Util;
import com.peldebex.fitnessmember.tool.okgo.JsonCallback;

import java.net.SocketTimeoutException;

import okhttp3.Call;
import okhttp3.Response;

public class CourseGroupPlanDetailsActivity extends BaseActivity {
    @BindView(R.id.item_course_group_details_bg)
    ImageView bgImg;
    @BindView(R.id.item_course_group_details_back)
    ImageView backImg;
    @BindView(R.id.item_course_group_details_backclick)
    TextView clickBackTv;
    @BindView(R.id.item_course_group_details_coursename)
    TextView courseNameTv;
    @BindView(R.id.item_course_group_details_type)
    TextView typeTv;
    @BindView(R.id.item_course_group_details_tcoach)
    TextView tcoachTv;
    @BindView(R.id.item_course_group_details_number)
    TextView numberTv;
    @BindView(R.id.item_course_group_details_time)
    TextView timeTv;
    @BindView(R.id.course_group_plan_details_enter)
    TextView enterTv;
    @BindView(R.id.course_group_plan_details_intrlduction)
    TextView intrlductionTv;
    @BindView(R.id.course_group_plan_details_crowd)
    TextView crowdTv;
    @BindView(R.id.course_group_plan_details_advise)
    TextView adviseTv;
    @BindView(R.id.course_group_plan_details_coach_introduction)
    TextView coachIntrlductionTv;
    @BindView(R.id.course_group_plan_details_prompt)
    TextView promptTv;

    /**
     * Request parameters: mPlanId is set once in initView, while mVid and mUserId are read again
     * from preferences before every request.
     */
    private String mVid, mUserId, mPlanId;
    private RTSHttp mRTSHttp = new RTSHttp();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_group_plan_details);
        setImmersionBlack();
        // Binding must come after setContentView, because the annotated fields are looked up in
        // that layout, and before init, which already uses backImg and bgImg.
        ButterKnife.bind(this);
        init();
    }

    @OnClick({R.id.item_course_group_details_backclick, R.id.course_group_plan_details_enter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.item_course_group_details_backclick:
                finish();
                break;
            case R.id.course_group_plan_details_enter:
                // Booking goes through a confirmation dialog. The negative button has no listener,
                // so it only closes the dialog, and only the positive button calls updatePlan.
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("提示");
                builder.setMessage("是否预约团操?");
                builder.setNegativeButton("否", null);
                builder.setPositiveButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        updatePlan();
                    }
                });
                builder.show();
                break;
        }
    }

    private void init() {
        initView();
        initData();
    }

    private void initView() {
        // A missing extra leaves mPlanId null, and it is sent that way in both requests.
        mPlanId = getIntent().getStringExtra("planId");
        setImageIcon16Orange(backImg, IconFont.Icon.icon_back);
        bgImg.setBackgroundResource(R.mipmap.course_group_bg);
    }

    private void initData() {
        // getPlanIntroduce closes this loading dialog on every path: no network, success or error.
        mRTSHttp.ShowLoadDialog(this, "正在加载,请稍后...");
        getPlanIntroduce();
    }

    /**
     * Each field is set in its own try block, so a null value or a failing getter skips only that
     * one view and the others are still filled.
     */
    private void updateView(CourseGroupDetailsInfo info) {
        try {
            courseNameTv.setText(info.getCourse_name());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            typeTv.setText(info.getType_name());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            tcoachTv.setText("上课教练：" + info.getT_name());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            numberTv.setText("预约人数：" + info.getNumber() + "/" + info.getCan_number());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Takes characters 0 to 15 of the start time and 11 to 15 of the end time. With values
            // in yyyy-MM-dd HH:mm:ss form, it shows the start's date, hour and minute, then only
            // the end's hour and minute. A shorter string throws, and the time text keeps what it
            // had before.
            timeTv.setText("上课时间：" + info.getStart_time().substring(0, 16) + "~" + info.getEnd_time().substring(11, 16));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            intrlductionTv.setText(info.getIntroduce());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            crowdTv.setText(info.getSuit_people());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            adviseTv.setText(info.getTrain_advise());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            coachIntrlductionTv.setText(info.getTrain_introduce());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            promptTv.setText(info.getNotice());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Already booked wins over full: an is_subscribe of 1 disables the button whatever the
        // counts are. Otherwise the button is disabled only when the booked count equals the
        // capacity, e.g. 20 of 20. A count of 12 of 20 reaches the last branch and stays bookable.
        try {
            if(info.getIs_subscribe() == 1){
                enterTv.setText("已预约");
                enterTv.setBackgroundResource(R.color.default_black_color);
                enterTv.setEnabled(false);
            }else if(info.getCan_number() == info.getNumber()){
                enterTv.setText("已约满");
                enterTv.setBackgroundResource(R.color.default_black_color);
                enterTv.setEnabled(false);
            }else{
                enterTv.setText("预约");
                enterTv.setBackgroundResource(R.color.default_orange_color);
                enterTv.setEnabled(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Without a network connection it only closes the loading dialog and returns, so the screen
     * keeps its layout defaults.
     */
    private void getPlanIntroduce() {
        if (!Util.checkNetwork()) {
            mRTSHttp.DismissLoadDialog();
            return;
        }
        mVid = SPUtils.getInstance(this).getString("VID");
        mUserId = SPUtils.getInstance(this).getString("UID");
        // The request is tagged with this activity and carries the token header from API.TOKEN.
        OkGo.get(API.URL_SERVER + API.URL_POST_COURSE_GROUP_PLAN_INTRODUCE)
                .tag(this)
                .headers(API.TOKEN(this))
                .params("v_id", mVid)
                .params("tcourse_plan_id", mPlanId)
                .params("user_id", mUserId)
                .execute(new JsonCallback<Result<CourseGroupDetailsExtra<CourseGroupDetailsInfo>>>() {
                    @Override
                    public void onSuccess(Result<CourseGroupDetailsExtra<CourseGroupDetailsInfo>> result, Call call, Response response) {
                        mRTSHttp.DismissLoadDialog();
                        // Only a 200 code with a non-null course introduction updates the view;
                        // any other code is ignored without a message.
                        if (result.getCode() == 200) {
                            CourseGroupDetailsInfo info = result.getExtra().gettCourseIntroduce();
                            if (info != null) {
                                updateView(info);
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        mRTSHttp.DismissLoadDialog();
                        // A timeout shows a network toast; any other error that comes without a
                        // response does nothing more.
                        if (e instanceof SocketTimeoutException) {
                            Util.toastShow(getString(R.string.network_anomaly));
                            return;
                        }
                        if (response == null)
                            return;
                        switch (response.code()) {
                            // A 401 logs the member out: preferences are cleared, isLogin is
                            // stored as false, GuideActivity is opened and the activity held in
                            // Util.main is finished. This screen itself is not finished here.
                            case 401:
                                SPUtils.getInstance(CourseGroupPlanDetailsActivity.this).clear();
                                SPUtils.getInstance(CourseGroupPlanDetailsActivity.this).putBoolean("isLogin", false);
                                Intent intent = new Intent(CourseGroupPlanDetailsActivity.this, GuideActivity.class);
                                startActivity(intent);
                                Util.main.finish();
                                break;
                        }
                    }
                });
    }

    /**
     * Sends the booking for mPlanId with the same parameters as getPlanIntroduce; it is called
     * only from the confirmation dialog's positive button.
     */
    private void updatePlan() {
        if (!Util.checkNetwork()) {
            mRTSHttp.DismissLoadDialog();
            return;
        }
        mVid = SPUtils.getInstance(this).getString("VID");
        mUserId = SPUtils.getInstance(this).getString("UID");
        OkGo.get(API.URL_SERVER + API.URL_POST_COURSE_GROUP_PLAN_SUBSCRIBE)
                .tag(this)
                .headers(API.TOKEN(this))
                .params("v_id", mVid)
                .params("tcourse_plan_id", mPlanId)
                .params("user_id", mUserId)
                .execute(new JsonCallback<Result<CourseGroupDetailsSubscribeExtra>>() {
                    @Override
                    public void onSuccess(Result<CourseGroupDetailsSubscribeExtra> result, Call call, Response response) {
                        mRTSHttp.DismissLoadDialog();
                        // On 200 the server message is shown, the details are reloaded so the
                        // button reflects the booking as the server now reports it, and
                        // Constants.isMainActivity is set. A 400 only shows the server message,
                        // and other codes are ignored.
                        if (result.getCode() == 200) {
                            Toast.makeText(CourseGroupPlanDetailsActivity.this, result.getExtra().getMsg(), Toast.LENGTH_SHORT).show();
                            getPlanIntroduce();
                            Constants.isMainActivity = true;
                        } else if (result.getCode() == 400) {
                            Toast.makeText(CourseGroupPlanDetailsActivity.this, result.getExtra().getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        // Errors are handled exactly as in getPlanIntroduce, including the 401
                        // logout.
                        mRTSHttp.DismissLoadDialog();
                        if (e instanceof SocketTimeoutException) {
                            Util.toastShow(getString(R.string.network_anomaly));
                            return;
                        }
                        if (response == null)
                            return;
                        switch (response.code()) {
                            case 401:
                                SPUtils.getInstance(CourseGroupPlanDetailsActivity.this).clear();
                                SPUtils.getInstance(CourseGroupPlanDetailsActivity.this).putBoolean("isLogin", false);
                                Intent intent = new Intent(CourseGroupPlanDetailsActivity.this, GuideActivity.class);
                                startActivity(intent);
                                Util.main.finish();
                                break;
                        }
                    }
                });
    }
}
