/*
 * Lets a member book a time slot of a bought private course. Opening the screen, tapping the date,
 * or pulling to refresh before a day is picked fetches the plan days and shows them in a pick
 * dialog. Picking a day stores mPlanId, shows the date and fetches that day's slots into a
 * three-column grid. Tapping a free slot asks for confirmation, books it, and then fetches the
 * slots again. All requests share one loading dialog and one error path, and going back always
 * hands a result to the caller.
 */
package com.peldebex.fitnessmember.activity.reserve;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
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
import com.peldebex.fitnessmember.activity.MainActivity;
import com.peldebex.fitnessmember.activity.login.GuideActivity;
import com.peldebex.fitnessmember.adapter.reserve.CourseMentorPlanAdapter;
import com.peldebex.fitnessmember.base.BaseActivity;
import com.peldebex.fitnessmember.bean.Result;
import com.peldebex.fitnessmember.bean.plan.CoursePlanMainExtra;
import com.peldebex.fitnessmember.bean.plan.CoursePlanMainInfo;
import com.peldebex.fitnessmember.bean.plan.CoursePlanSubExtra;
import com.peldebex.fitnessmember.bean.plan.CoursePlanSubInfo;
import com.peldebex.fitnessmember.bean.plan.CousePlanExtra;
import com.peldebex.fitnessmember.tool.Constants;
import com.peldebex.fitnessmember.tool.IconFont;
import com.peldebex.fitnessmember.tool.Listener.ScrollRecycler;
import com.peldebex.fitnessmember.tool.NullStatusUtils;
import com.peldebex.fitnessmember.tool.RTSHttp;
import com.peldebex.fitnessmember.tool.SPUtils;
import com.peldebex.fitnessmember.tool.Util;
import com.peldebex.fitnessmember.tool.diaLog.DialogCoursePlanSel;
import com.peldebex.fitnessmember.tool.okgo.JsonCallback;

import java.net.SocketTimeoutException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Books a slot of a bought private course (extras "trainId" and "courseId"). The plan days are
 * picked in DialogCoursePlanSel, the slots of the picked day are listed, and a tapped free slot
 * is booked after a confirmation.
 */
public class CourseMentorPlanActivity extends BaseActivity {

    @BindView(R.id.scrollrecycler_course_mentor_plan)
    ScrollRecycler srRecyclerView;
    @BindView(R.id.swiperefreshlayout_course_mentor_plan)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.include_toolbar_title)
    TextView titleTv;
    @BindView(R.id.include_toolbar_leftclick)
    TextView backClickTv;
    @BindView(R.id.include_toolbar_leftimg)
    ImageView backImg;
    @BindView(R.id.course_mentor_plan_date)
    TextView dateTv;

    /**
     * Both come from the starting intent and are null when an extra is missing. mTrainId is sent
     * only with the day list; mCourseId is sent as course_buy_id with both the day list and the
     * booking.
     */
    private String mTrainId;
    private String mCourseId;
    /**
     * The plan day picked in the dialog; null until one is picked.
     */
    private String mPlanId;
    private CourseMentorPlanAdapter courseMentorPlanAdapter;
    /**
     * This one helper owns the loading dialog for every request here; each success or error path
     * closes it, through stopLoading or directly, before anything else is shown.
     */
    private RTSHttp mRTSHttp = new RTSHttp();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_mentor_plan);
        setImmersionBlack();
        // Binding fills the view fields, so every line below that touches titleTv, backImg or the
        // recycler must come after it.
        ButterKnife.bind(this);

        titleTv.setText("预约私教");
        setImageIcon16Orange(backImg, IconFont.Icon.icon_back);
        mTrainId = getIntent().getStringExtra("trainId");
        mCourseId = getIntent().getStringExtra("courseId");
        bindAdapter();
        downSetupRefreshAndLoad();

        // The first load shows the dialog, while a pull refresh shows only the spinner;
        // stopLoading closes whichever one is up.
        mRTSHttp.ShowLoadDialog(this, "正在加载,请稍后...");
        getPlanList();
    }

    @OnClick({R.id.include_toolbar_leftclick, R.id.course_mentor_plan_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.include_toolbar_leftclick:
                // The toolbar arrow also goes through onBackPressed, so it sets the same result as
                // the system back key.
                onBackPressed();
                break;
            case R.id.course_mentor_plan_date:
                // The days are fetched again, so the dialog shows the current plan.
                mRTSHttp.ShowLoadDialog(this, "正在加载,请稍后...");
                getPlanList();
                break;
        }
    }

    /**
     * 绑定适配器
     */
    private void bindAdapter() {
        // Slots are laid out three per row. The empty and no-network placeholders switch the same
        // recycler to one column, and calling this again restores three columns with a new, empty
        // adapter.
        srRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        courseMentorPlanAdapter = new CourseMentorPlanAdapter(this);
        srRecyclerView.setAdapter(courseMentorPlanAdapter);
        // The adapter calls back only for free (status 0) slots.
        courseMentorPlanAdapter.setCourseMentorItemClickImpl(new CourseMentorPlanAdapter.CourseMentorItemClick() {
            @Override
            public void itemClick(final String planSubId) {
                AlertDialog.Builder builder = new AlertDialog.Builder(CourseMentorPlanActivity.this);
                builder.setTitle("提示");
                builder.setMessage("是否预约私教?");
                // A null listener on 否 just closes the dialog; only 是 books, using the slot id
                // captured from the tapped item.
                builder.setNegativeButton("否", null);
                builder.setPositiveButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        updatePlan(planSubId);
                    }
                });
                builder.show();
            }
        });
    }

    /**
     * 下拉刷新事件: reloads the slots of the picked day, or the days when none is picked yet.
     */
    private void downSetupRefreshAndLoad() {
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Example: a pull right after the screen opens, before any day is picked, calls
                // getPlanList and pops up the pick dialog again.
                if (mPlanId == null) {
                    getPlanList();
                } else {
                    getPlanSubList();
                }
            }
        });
    }

    /**
     * Stops the dialog and the spinner; without network it also shows the no-network state.
     */
    private boolean checkNetwork() {
        // When the check passes nothing is touched; when it fails the request is never sent, so
        // the caller must return at once, as both fetchers do.
        if (Util.checkNetwork()) {
            return true;
        }
        stopLoading();
        // One column lets the placeholder span the full width; getPlanSubList later rebinds the
        // adapter to get back to three.
        srRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        NullStatusUtils.setNoNetwork(this, srRecyclerView);
        return false;
    }

    private void stopLoading() {
        mRTSHttp.DismissLoadDialog();
        // The spinner is stopped only when it is running, so this call also fits a request that
        // was started from the dialog rather than a pull.
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * 请求：私教课的排课日期, shown in the pick dialog
     */
    private void getPlanList() {
        if (!checkNetwork()) {
            return;
        }
        // The member is identified by the stored VID and UID values plus the API.TOKEN headers;
        // the same three are sent with every request on this screen.
        OkGo.get(API.URL_SERVER + API.URL_POST_PLAN_LIST)
                .tag(this)
                .headers(API.TOKEN(this))
                .params("v_id", SPUtils.getInstance(this).getString("VID"))
                .params("user_id", SPUtils.getInstance(this).getString("UID"))
                .params("train_id", mTrainId)
                .params("course_buy_id", mCourseId)
                .execute(new JsonCallback<Result<CoursePlanMainExtra<List<CoursePlanMainInfo>>>>() {
                    @Override
                    public void onSuccess(Result<CoursePlanMainExtra<List<CoursePlanMainInfo>>> result, Call call, Response response) {
                        stopLoading();
                        // Any other code just ends the loading, with no dialog and no message.
                        // When extra is absent, the dialog receives null instead of a list.
                        if (result.getCode() == 200) {
                            // An empty list shows "没有排课" in the dialog.
                            DialogCoursePlanSel dialog = new DialogCoursePlanSel(CourseMentorPlanActivity.this,
                                    result.getExtra() == null ? null : result.getExtra().getTrainPlanList());
                            dialog.setPlanSeleItemClickImpl(new DialogCoursePlanSel.PlanSeleItemClick() {
                                @Override
                                public void itemClick(String planId, String date) {
                                    // Storing the id here switches later pulls and slot reloads to
                                    // this day; the date text is whatever the dialog passes.
                                    mPlanId = planId;
                                    dateTv.setText(date);
                                    mRTSHttp.ShowLoadDialog(CourseMentorPlanActivity.this, "正在加载,请稍后...");
                                    getPlanSubList();
                                }
                            });
                            dialog.show();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        onRequestError(response, e);
                    }
                });
    }

    /**
     * 请求：所选日期的时段
     */
    private void getPlanSubList() {
        if (!checkNetwork()) {
            return;
        }
        OkGo.get(API.URL_SERVER + API.URL_POST_PLAN_SUB_LIST)
                .tag(this)
                .headers(API.TOKEN(this))
                .params("v_id", SPUtils.getInstance(this).getString("VID"))
                .params("user_id", SPUtils.getInstance(this).getString("UID"))
                .params("train_plan_id", mPlanId)
                .execute(new JsonCallback<Result<CoursePlanSubExtra<List<CoursePlanSubInfo>>>>() {
                    @Override
                    public void onSuccess(Result<CoursePlanSubExtra<List<CoursePlanSubInfo>>> result, Call call, Response response) {
                        stopLoading();
                        if (result.getCode() == 200) {
                            // A null extra or a null list is handled the same way as an empty one.
                            List<CoursePlanSubInfo> data = result.getExtra() == null ? null : result.getExtra().getTrainPlanSubList();
                            if (data != null && data.size() > 0) {
                                // A fresh adapter replaces any placeholder left by an earlier result.
                                bindAdapter();
                                courseMentorPlanAdapter.setDataSource(data);
                            } else {
                                // Example: a day whose slot list comes back as [] shows the
                                // none-content placeholder in a single column.
                                srRecyclerView.setLayoutManager(new GridLayoutManager(CourseMentorPlanActivity.this, 1));
                                NullStatusUtils.setNoneContent(CourseMentorPlanActivity.this, srRecyclerView);
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        onRequestError(response, e);
                    }
                });
    }

    /**
     * 请求：预约时段
     */
    private void updatePlan(String planSubId) {
        // This check skips the no-network placeholder, so without network a confirmed tap does
        // nothing and the current slots stay on screen. No dialog is up yet, so there is nothing
        // to close.
        if (!Util.checkNetwork()) {
            return;
        }
        mRTSHttp.ShowLoadDialog(this, "正在加载,请稍后...");
        OkGo.get(API.URL_SERVER + API.URL_POST_PLAN_UPDATA)
                .tag(this)
                .headers(API.TOKEN(this))
                .params("v_id", SPUtils.getInstance(this).getString("VID"))
                .params("user_id", SPUtils.getInstance(this).getString("UID"))
                .params("course_buy_id", mCourseId)
                .params("train_plan_sub_id", planSubId)
                .execute(new JsonCallback<Result<CousePlanExtra>>() {
                    @Override
                    public void onSuccess(Result<CousePlanExtra> result, Call call, Response response) {
                        // The dialog is closed first because the success branch opens it again for
                        // the slot reload.
                        mRTSHttp.DismissLoadDialog();
                        // After a booking the slots are fetched again so the slot shows booked;
                        // the home page reloads its booked list on its next resume.
                        if (result.getCode() == 200) {
                            Toast.makeText(CourseMentorPlanActivity.this, result.getMsg(), Toast.LENGTH_SHORT).show();
                            Constants.isMainActivity = true;
                            mRTSHttp.ShowLoadDialog(CourseMentorPlanActivity.this, "正在加载,请稍后...");
                            getPlanSubList();
                        } else if (result.getCode() == 400) {
                            // A 400 only shows the server's message; any other code closes the
                            // dialog silently and leaves the slots as they were.
                            Toast.makeText(CourseMentorPlanActivity.this, result.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        onRequestError(response, e);
                    }
                });
    }

    /**
     * A timeout shows a toast; a 401 wipes the stored preferences and opens the guide screen.
     */
    private void onRequestError(Response response, Exception e) {
        // Loading is closed first so that neither the dialog nor the spinner outlives a failed
        // request, whatever the failure was.
        stopLoading();
        // A timeout shows the network message and returns here, so it never reaches the 401 check.
        if (e instanceof SocketTimeoutException) {
            Util.toastShow(getString(R.string.network_anomaly));
            return;
        }
        // The response may be null, hence the guard; any status other than 401 is dropped without
        // a message.
        if (response != null && response.code() == 401) {
            // The preferences are cleared before isLogin is written, so the stored VID and UID are
            // gone and isLogin reads false.
            SPUtils.getInstance(this).clear();
            SPUtils.getInstance(this).putBoolean("isLogin", false);
            startActivity(new Intent(this, GuideActivity.class));
            Util.main.finish();
        }
    }

    @Override
    public void onBackPressed() {
        // The caller reloads its course list on 10001 with mydata true, since a booking uses up
        // one session.
        Intent intent = new Intent(this, MainActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("index", 1);
        bundle.putBoolean("mydata", true);
        intent.putExtras(bundle);
        // setResult has to run before super.onBackPressed finishes the activity, or the caller
        // would get no intent; this happens on every back, whether or not anything was booked.
        setResult(10001, intent);
        super.onBackPressed();
    }
}
