/*
 * Shows the courses returned for the current club and user as a vertical, pull-to-refresh list.
 * The layout is inflated once per fragment instance: views are bound, an empty adapter is
 * attached, the refresh listener is wired, and a loading dialog is shown before the first fetch.
 * Each fetch sends the club id "VID" and user id "UID" from shared preferences with the token
 * headers. A code-200 reply carries the list directly as its extra, and a non-empty list fills the
 * adapter while an empty one shows the no-content state. Tapping a course opens the mentor plan
 * screen for a result, and a 401 error clears preferences and returns to the guide screen.
 */
package com.peldebex.fitnessmember.fragment.reserve;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lzy.okgo.OkGo;
import com.peldebex.fitnessmember.API;
import com.peldebex.fitnessmember.R;
import com.peldebex.fitnessmember.activity.login.GuideActivity;
import com.peldebex.fitnessmember.activity.reserve.CourseMentorPlanActivity;
import com.peldebex.fitnessmember.adapter.reserve.CourseMentorAdapter;
import com.peldebex.fitnessmember.base.BaseFragment;
import com.peldebex.fitnessmember.bean.Result;
import com.peldebex.fitnessmember.bean.subscribe.CourseMentorInfo;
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

public class CourseMentorFragment extends BaseFragment {

    @BindView(R.id.swiperefreshlayout_fragment_course_mentor)
    SwipeRefreshLayout swipeRefreshLayout; //刷新布局
    @BindView(R.id.scrollrecycler_fragment_course_mentor)
    ScrollRecycler srRecyclerView; //列表

    private static final String ARG_PARAM1 = "param1";

    /**
     * Cached root view, so onCreateView inflates, binds and runs init only once per fragment
     * instance.
     */
    private View view;
    /**
     * Owns the loading dialog; getCourseMentor dismisses it on the no-network, success and error
     * paths.
     */
    private RTSHttp mRTSHttp = new RTSHttp();
    /**
     * Null until bindAdapter runs; each later bindAdapter call replaces it with a new, empty
     * adapter.
     */
    private CourseMentorAdapter courseMentorAdapter;

    public CourseMentorFragment() {
        // Required empty public constructor
    }

    /**
     * Stores param1 in the arguments bundle under ARG_PARAM1.
     */
    public static CourseMentorFragment newInstance(String param1) {
        CourseMentorFragment fragment = new CourseMentorFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Guards against re-inflating and re-requesting each time the view is recreated.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_course_mentor, container, false);
            ButterKnife.bind(this, view);
            init();
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The adapter is bound before initData fires the request, so onSuccess sees a non-null
     * courseMentorAdapter.
     */
    private void init() {
        bindAdapter();
        initListener();
        initData();
    }

    private void bindAdapter() {
        // 适配器
        srRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        courseMentorAdapter = new CourseMentorAdapter(getActivity());
        srRecyclerView.setAdapter(courseMentorAdapter);
    }

    /**
     * 刷新适配器
     */
    private void refreshAdapter(List<CourseMentorInfo> courses) {
        // Sets the rows and then re-attaches the click handler after each successful load.
        courseMentorAdapter.setDataSource(courses);
        courseMentorAdapter.setCourseMentorItemCLickImpl(new CourseMentorAdapter.CourseMentorItemCLick() {
            @Override
            public void itemClick(String trainId, String courseId) {
                // Offline taps are ignored.
                if (!Util.checkNetwork()) return;
                // 跳转计划详情页
                Intent intent = new Intent(getActivity(), CourseMentorPlanActivity.class).putExtra("trainId", trainId).putExtra("courseId", courseId);
                // The reload in onActivityResult keys on result code 10001, not on this request
                // code.
                startActivityForResult(intent, 10001);
            }
        });
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Dismisses before showing; getCourseMentor then dismisses again on whichever path it
        // ends.
        mRTSHttp.DismissLoadDialog();
        mRTSHttp.ShowLoadDialog(getActivity(), "正在下载,请稍后...");
        // 获取数据
        getCourseMentor(false);
    }

    /**
     * 初始化监听
     */
    private void initListener() {
        // Also sets a layout manager again, replacing the one bindAdapter set.
        DownSetupRefreshAndLoad();
    }

    /**
     * 下拉刷新
     */
    private void DownSetupRefreshAndLoad() {
        // 布局管理器（列表）
        srRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // 设置下拉颜色
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        // 下拉刷新监听
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Passes false, so a successful pull rebuilds the adapter before filling it,
                // discarding the old rows.
                getCourseMentor(false);
            }
        });
    }

    /**
     * 请求：课程列表
     */
    private void getCourseMentor(final boolean isRefresh) {
        // Offline, no request is sent: the dialog and spinner stop and the list shows the
        // no-network state.
        if (!Util.checkNetwork()) {
            mRTSHttp.DismissLoadDialog();
            // 停止刷新
            if (swipeRefreshLayout.isRefreshing()) swipeRefreshLayout.setRefreshing(false);
            // 没有网络
            NullStatusUtils.setNoNetwork(getActivity(), srRecyclerView);
            return;
        }
        // 会所ID
        String vid = SPUtils.getInstance(getActivity()).getString("VID");
        // 用户ID
        String userId = SPUtils.getInstance(getActivity()).getString("UID");
        // Unlike the group list, this reply's extra is the course list itself, and both the club
        // id and the user id are sent as query parameters.
        OkGo.<Result<List<CourseMentorInfo>>>get(API.URL_SERVER + API.URL_POST_COURSE_BUYCOURSE_LIST)
            .tag(this)
            .headers(API.TOKEN(getActivity()))
            .params("v_id", vid)
            .params("user_id", userId)
            .execute(new JsonCallback<Result<List<CourseMentorInfo>>>() {

            @Override
            public void onSuccess(Result<List<CourseMentorInfo>> listResult, Call call, Response response) {
                mRTSHttp.DismissLoadDialog();
                if (swipeRefreshLayout.isRefreshing()) swipeRefreshLayout.setRefreshing(false);
                int code = listResult.getCode();
                // Any non-200 code leaves the list as it was; only the dialog and spinner are
                // stopped.
                if (code == 200) { // 请求成功
                    // 课程数据对象列表
                    List<CourseMentorInfo> courseList = listResult.getExtra();
                    if (courseList != null && courseList.size() > 0) {
                        if (courseMentorAdapter != null) {
                            // false (first load and pull) creates a fresh adapter first; true
                            // (return from the plan screen) reuses the current one and only
                            // replaces its data.
                            if (!isRefresh) bindAdapter();
                            // 适配器数据刷新
                            refreshAdapter(courseList);
                        }
                    } else { // 无
                        // Reached for a null list and for a zero-size list.
                        NullStatusUtils.setNoneContent(getActivity(), srRecyclerView);
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                mRTSHttp.DismissLoadDialog();
                // 停止刷新
                if (swipeRefreshLayout.isRefreshing()) swipeRefreshLayout.setRefreshing(false);
                // A timeout gives a toast and a log line. A non-timeout error with no response
                // returns silently, and with a response only 401 is acted on.
                if (e instanceof SocketTimeoutException) {
                    Util.toastShow(getString(R.string.network_anomaly));
                    Log.e("Abnormal", "AllBusinessFragment.GetBusiness().onError():" + e.toString());
                } else {
                    if (response == null) return;
                    int code = response.code();
                    if (code == 401) {
                        // The clear comes first, so the isLogin false written next survives.
                        SPUtils.getInstance(getActivity()).clear();
                        SPUtils.getInstance(getActivity()).putBoolean("isLogin", false);
                        Intent intent = new Intent(getActivity(), GuideActivity.class);
                        startActivity(intent);
                        // The guide screen starts before the activity held in Util.main is
                        // finished.
                        Util.main.finish();
                    }
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A null result intent gives a null bundle, which the check below treats as false.
        Bundle bundle = data != null ? data.getExtras() : null;
        // Example: result 10001 with "mydata" true shows the dialog and calls
        // getCourseMentor(true), which refills the existing adapter. Other result codes, or
        // "mydata" false or missing, do nothing.
        if (resultCode == 10001) {
            try {
                boolean isBooking = bundle != null && bundle.getBoolean("mydata");
                if (isBooking) {
                    mRTSHttp.ShowLoadDialog(getActivity(), "正在下载,请稍后...");
                    getCourseMentor(true);
                }
            } catch (Exception e) {
                // Exceptions are logged and swallowed, and super still runs.
                Log.e("Abnormal", "MyDataFragment.onActivityResult():" + e.toString());
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
