/*
 * Shows a three-column grid of group course plans for the "vid" and "courseId" passed in the
 * Intent, fetched again each time the screen resumes and on pull-to-refresh. getGroupPlan is the
 * single fetch path: it checks the network, sends a GET with the token headers and the stored user
 * id, then fills the adapter or switches to a one-column layout for an empty or no-network
 * placeholder. A 401 response clears saved preferences, marks the user logged out and opens
 * GuideActivity. Tapping a plan opens its details by planId, and leaving sets result 10001 for the
 * caller.
 */
package com.peldebex.fitnessmember.activity.reserve;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.peldebex.fitnessmember.API;
import com.peldebex.fitnessmember.R;
import com.peldebex.fitnessmember.activity.MainActivity;
import com.peldebex.fitnessmember.activity.login.GuideActivity;
import com.peldebex.fitnessmember.adapter.reserve.CourseGroupPlanAdapter;
import com.peldebex.fitnessmember.base.BaseActivity;
import com.peldebex.fitnessmember.bean.Result;
import com.peldebex.fitnessmember.bean.subscribe.CourseGroupPlanExtra;
import com.peldebex.fitnessmember.bean.subscribe.CourseGroupPlanInfo;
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

public class CourseGroupPlanActivity extends BaseActivity {

    @BindView(R.id.scrollrecycler_course_group_plan)
    ScrollRecycler srRecyclerView;
    @BindView(R.id.swiperefreshlayout_course_group_plan)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.include_toolbar_title)
    TextView titleTv;
    @BindView(R.id.include_toolbar_leftclick)
    TextView backClickTv;
    @BindView(R.id.include_toolbar_leftimg)
    ImageView backImg;


    /**
     * Read once in initView and sent unchanged as request params; it stays null if the extra was
     * not supplied.
     */
    private String mVid;
    private String mCourseId;
    /**
     * Re-read from the "UID" preference before every request rather than cached at startup.
     */
    private String mUserId;
    private CourseGroupPlanAdapter courseGroupPlanAdapter;
    /**
     * Replaced by a one-column manager for placeholder states and by a three-column one in
     * bindAdapter, so the grid returns after the next successful load.
     */
    private RecyclerView.LayoutManager layoutManager;
    /**
     * One helper instance, so the dialog shown in initData is the one dismissed on every result
     * path.
     */
    private RTSHttp mRTSHttp = new RTSHttp();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_group_plan);
        setImmersionBlack();
        ButterKnife.bind(this);

        init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate reloads the list whenever the user comes back, for
        // example from the plan details screen.
        initData();
    }


    @OnClick(R.id.include_toolbar_leftclick)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.include_toolbar_leftclick:
                onBackPressed();
                break;
        }
    }

    /**
     * 初始化方法
     */
    private void init() {
        initView();
        bindAdapter();
        downSetupRefreshAndLoad();
    }

    /**
     * 初始化布局
     */
    private void initView() {
        titleTv.setText("预约日程");
        setImageIcon16Orange(backImg, IconFont.Icon.icon_back);
        mVid = getIntent().getStringExtra("vid");
        mCourseId = getIntent().getStringExtra("courseId");
    }


    /**
     * 绑定适配器
     */
    private void bindAdapter() {
        // Plan items are laid out three to a row.
        layoutManager = new GridLayoutManager(this, 3);
        srRecyclerView.setLayoutManager(layoutManager);
        courseGroupPlanAdapter = new CourseGroupPlanAdapter(this); //new一个Adapter
        srRecyclerView.setAdapter(courseGroupPlanAdapter); //给RecyclerView绑定适配器
    }


    /**
     * 刷新适配器
     */
    private void refreshAdapter(List<CourseGroupPlanInfo> list) {
        // Rebuilding the layout manager and adapter on each load restores the three-column grid
        // after a placeholder set one column; the item click handler is then attached to the new
        // adapter.
        bindAdapter();
        courseGroupPlanAdapter.setDataSource(list);

        courseGroupPlanAdapter.setCourseGroupPlanItemCLickImpl(new CourseGroupPlanAdapter.CourseGroupPlanItemCLick() {
            @Override
            public void itemClick(String planId) {
                startActivity(new Intent(CourseGroupPlanActivity.this, CourseGroupPlanDetailsActivity.class)
                        .putExtra("planId",planId));
            }
        });
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Only this path shows the loading dialog; pull-to-refresh calls getGroupPlan directly and
        // relies on the swipe spinner.
        mRTSHttp.ShowLoadDialog(this, "正在加载,请稍后...");
        getGroupPlan();
    }

    /**
     * 下拉刷新事件
     */
    private void downSetupRefreshAndLoad() {
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getGroupPlan();
            }
        });
    }

    private void getGroupPlan() {
        // Without a network both progress indicators are stopped and the no-network placeholder is
        // shown in a single column, with no request sent.
        if (!Util.checkNetwork()) {
            mRTSHttp.DismissLoadDialog();
            if (swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false);
            }
            layoutManager = new GridLayoutManager(this, 1);
            srRecyclerView.setLayoutManager(layoutManager);
            NullStatusUtils.setNoNetwork(CourseGroupPlanActivity.this, srRecyclerView);
            return;
        }
        mUserId = SPUtils.getInstance(this).getString("UID");
        OkGo.get(API.URL_SERVER + API.URL_POST_COURSE_GROUP_PLAN_LIST)
                .tag(this)
                .headers(API.TOKEN(this))
                .params("v_id", mVid)
                .params("tcourse_id", mCourseId)
                .params("user_id", mUserId)
                .execute(new JsonCallback<Result<CourseGroupPlanExtra<List<CourseGroupPlanInfo>>>>() {
                    @Override
                    public void onSuccess(Result<CourseGroupPlanExtra<List<CourseGroupPlanInfo>>> listResult, Call call, Response response) {
                        mRTSHttp.DismissLoadDialog();
                        if (swipeRefreshLayout.isRefreshing()) {
                            swipeRefreshLayout.setRefreshing(false);
                        }

                        // Only code 200 updates the list; any other code leaves the current
                        // contents, with both indicators already stopped.
                        if (listResult.getCode() == 200) {
                            List<CourseGroupPlanInfo> data = listResult.getExtra().getTcoursePlanList();
                            // A null or empty list shows the no-content placeholder in a single
                            // column instead of an empty grid.
                            if (data != null && data.size() > 0) {
                                refreshAdapter(data);
                            } else {
                                layoutManager = new GridLayoutManager(CourseGroupPlanActivity.this, 1);
                                srRecyclerView.setLayoutManager(layoutManager);
                                NullStatusUtils.setNoneContent(CourseGroupPlanActivity.this, srRecyclerView);
                            }

                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        mRTSHttp.DismissLoadDialog();
                        if (swipeRefreshLayout.isRefreshing()) {
                            swipeRefreshLayout.setRefreshing(false);
                        }
                        // Timeouts get a toast; other errors without an HTTP response return
                        // silently.
                        if (e instanceof SocketTimeoutException) {
                            Util.toastShow(getString(R.string.network_anomaly));
                        } else {
                            if (response == null) {
                                return;
                            }
                            // Preferences are cleared before isLogin is written so the false value
                            // survives; GuideActivity is then started and finish is called on
                            // Util.main.
                            if (response.code() == 401) {
                                SPUtils.getInstance(CourseGroupPlanActivity.this).clear();
                                SPUtils.getInstance(CourseGroupPlanActivity.this).putBoolean("isLogin", false);
                                Intent intent = new Intent(CourseGroupPlanActivity.this, GuideActivity.class);
                                startActivity(intent);
                                Util.main.finish();
                            }
                        }

                    }
                });
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, MainActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("index", 1);
        bundle.putBoolean("mydata", true);
        intent.putExtras(bundle);
        // The result is set before super.onBackPressed finishes the activity, so the caller
        // receives code 10001 with index 1 and mydata true in the extras.
        setResult(10001, intent);
        super.onBackPressed();
    }
}
