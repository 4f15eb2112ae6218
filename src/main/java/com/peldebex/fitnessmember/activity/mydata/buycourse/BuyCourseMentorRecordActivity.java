/*
 * Loads the booking records of one bought private-coaching course and lists them, with
 * pull-to-refresh. init reads the vid, courseId and userId extras, attaches an empty adapter,
 * installs the refresh listener and then makes the first request behind a loading dialog. The
 * first load and each refresh share getMyCourseMentorSubList, which clears the dialog and refresh
 * spinner on every outcome. Records fill a new adapter, while an empty reply, no network or a 401
 * each lead to a different screen state.
 */
package com.peldebex.fitnessmember.activity.mydata.buycourse;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.peldebex.fitnessmember.API;
import com.peldebex.fitnessmember.R;
import com.peldebex.fitnessmember.activity.login.GuideActivity;
import com.peldebex.fitnessmember.adapter.buycourse.BuyCourseMentorRecordAdapter;
import com.peldebex.fitnessmember.base.BaseActivity;
import com.peldebex.fitnessmember.bean.Result;
import com.peldebex.fitnessmember.bean.myCourse.mentor.MyCourseMentorExtra;
import com.peldebex.fitnessmember.bean.myCourse.mentor.MyCourseMentorSubInfo;
import com.peldebex.fitnessmember.tool.IconFont;
import com.peldebex.fitnessmember.tool.Listener.ScrollRecycler;
import com.peldebex.fitnessmember.tool.NullStatusUtils;
import com.peldebex.fitnessmember.tool.RTSHttp;
import com.peldebex.fitnessmember.tool.SPUtils;
import com.peldebex.fitnessmember.tool.Util;
import com.peldebex.fitnessmember.tool.okgo.JsonCallback;

import java.net.SocketTimeoutException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 私教预约记录
 */
public class BuyCourseMentorRecordActivity extends BaseActivity {

    @BindView(R.id.include_toolbar_title)
    TextView titleTv;
    @BindView(R.id.include_toolbar_leftimg)
    ImageView backImg;
    @BindView(R.id.include_toolbar_leftclick)
    TextView leftclickTv;
    @BindView(R.id.swiperefreshlayout_mycourse_mentor_sub)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.scrollrecycler_mycourse_mentor_sub)
    ScrollRecycler srRecyclerView;
    /**
     * Replaced by bindAdapter whenever a load returns records.
     */
    private BuyCourseMentorRecordAdapter myCourseMentorSubAdapter;
    /**
     * Owns the loading dialog shown by initData; each outcome of the request dismisses it.
     */
    private RTSHttp mRTSHttp = new RTSHttp();

    private String mVid;
    /**
     * Sent as course_buy_id; null if the launching Intent lacks the courseId extra.
     */
    private String mCourseId; //课程ID
    /**
     * Taken from the Intent, unlike the group screen, which reads UID from shared preferences, so
     * the records fetched are for whichever user the launcher names.
     */
    private String mUserId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mycourse_mentor_record);
        ButterKnife.bind(this);
        setImmersionBlack();
        init();
    }

    @OnClick({R.id.include_toolbar_leftclick})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.include_toolbar_leftclick:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * initView must run before initData, since it fills the three fields the first request sends.
     */
    private void init() {
        initView();
        bindAdapter();
        downSetupRefreshAndLoad();
        initData();
    }

    private void initView() {
        titleTv.setText("私教预约记录");
        setImageIcon16Orange(backImg, IconFont.Icon.icon_back);
        srRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        srRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mVid = getIntent().getStringExtra("vid");
        mCourseId = getIntent().getStringExtra("courseId");
        mUserId = getIntent().getStringExtra("userId");
    }

    private void bindAdapter() {
        myCourseMentorSubAdapter = new BuyCourseMentorRecordAdapter(BuyCourseMentorRecordActivity.this);
        srRecyclerView.setAdapter(myCourseMentorSubAdapter);
    }

    /**
     * Unlike a pull-to-refresh, the first load shows a blocking dialog; the request dismisses it
     * on every path, including the offline return.
     */
    private void initData() {
        mRTSHttp.ShowLoadDialog(this, "正在加载,请稍后...");
        getMyCourseMentorSubList(mVid, mCourseId, mUserId);
    }

    private void downSetupRefreshAndLoad() {
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getMyCourseMentorSubList(mVid, mCourseId, mUserId);

            }
        });
    }

    private void getMyCourseMentorSubList(String vid, String cid, String uid) {
        // Offline, no request is sent: the dialog and spinner are cleared and the list shows the
        // no-network state.
        if (!Util.checkNetwork()) {
            mRTSHttp.DismissLoadDialog();
            if (swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false);
            }
            NullStatusUtils.setNoNetwork(this, srRecyclerView);
            return;
        }
        // tag(this) files the request under this activity for cancel-by-tag; JsonCallback parses
        // the body into a Result wrapping MyCourseMentorExtra wrapping the record list.
        OkGo.get(API.URL_SERVER + API.URL_POST_MYCOURSE_MENTOR_SUB_LIST)
                .tag(this)
                .headers(API.TOKEN(BuyCourseMentorRecordActivity.this))
                .params("v_id", vid)
                .params("course_buy_id", cid)
                .params("user_id" , uid)
                .execute(new JsonCallback<Result<MyCourseMentorExtra<List<MyCourseMentorSubInfo>>>>() {
                    @Override
                    public void onSuccess(Result<MyCourseMentorExtra<List<MyCourseMentorSubInfo>>> result, Call call, Response response) {
                        mRTSHttp.DismissLoadDialog();
                        if (swipeRefreshLayout.isRefreshing()) {
                            swipeRefreshLayout.setRefreshing(false);
                        }
                        // Any code other than 200 leaves the previous rows or placeholder
                        // unchanged.
                        if (result.getCode() == 200) {
                            // The records come from getTrainPlanSubList; a null list and a
                            // zero-length one both fall to the no-content placeholder.
                            List<MyCourseMentorSubInfo> mentorSubInfos = result.getExtra().getTrainPlanSubList();
                            if (mentorSubInfos != null && mentorSubInfos.size() > 0) {
                                // A new adapter is attached before filling, so the rows shown come
                                // from this reply alone; for example five records give five rows.
                                bindAdapter();
                                myCourseMentorSubAdapter.setDataSource(mentorSubInfos);
                            } else {
                                NullStatusUtils.setNoneContent(BuyCourseMentorRecordActivity.this, srRecyclerView);
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, @Nullable Response response, Exception e) {
                        mRTSHttp.DismissLoadDialog();
                        if (swipeRefreshLayout.isRefreshing()) {
                            swipeRefreshLayout.setRefreshing(false);
                        }
                        // A timeout shows only a toast and skips the 401 handling.
                        if (e instanceof SocketTimeoutException) {
                            Util.toastShow(getString(R.string.network_anomaly));
                            return;
                        }

                        // response is null when no HTTP reply came back. On 401 the stored
                        // preferences are wiped, isLogin is set false, GuideActivity is opened and
                        // Util.main is finished; other errors show nothing to the user.
                        if (response != null && response.code() == 401) {
                            SPUtils.getInstance(BuyCourseMentorRecordActivity.this).clear();
                            SPUtils.getInstance(BuyCourseMentorRecordActivity.this).putBoolean("isLogin", false);
                            Intent intent = new Intent(BuyCourseMentorRecordActivity.this, GuideActivity.class);
                            startActivity(intent);
                            Util.main.finish();
                        }
                    }
                });

    }

}
