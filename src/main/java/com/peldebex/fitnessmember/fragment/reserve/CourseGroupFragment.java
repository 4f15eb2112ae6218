/*
 * Shows the club's group courses as a vertical, pull-to-refresh list. The layout is inflated once
 * per fragment instance: views are bound, an empty adapter is attached, the refresh listener is
 * wired, and a loading dialog is shown before the first fetch. Each fetch sends the club id "VID"
 * from shared preferences with the token headers. A code-200 reply with a non-empty list goes to
 * the adapter, and an empty one shows the no-content state. Tapping a course opens the plan screen
 * for a result, and a 401 error clears preferences and sends the user to the guide screen.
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
import com.peldebex.fitnessmember.activity.reserve.CourseGroupPlanActivity;
import com.peldebex.fitnessmember.adapter.reserve.CourseGroupAdapter;
import com.peldebex.fitnessmember.base.BaseFragment;
import com.peldebex.fitnessmember.bean.Result;
import com.peldebex.fitnessmember.bean.subscribe.CourseGroupExtra;
import com.peldebex.fitnessmember.bean.subscribe.CourseGroupInfo;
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

public class CourseGroupFragment extends BaseFragment {

    @BindView(R.id.swiperefreshlayout_fragment_course_group)
    SwipeRefreshLayout swipeRefreshLayout; //刷新布局
    @BindView(R.id.scrollrecycler_fragment_course_group)
    ScrollRecycler srRecyclerView; //列表

    /**
     * Cached root view, so onCreateView inflates, binds and runs init only once per fragment
     * instance; later calls return the same view.
     */
    private View view;
    /**
     * Owns the loading dialog; getCourseGroupList dismisses it on each of its three exits: no
     * network, success and error.
     */
    private RTSHttp mRTSHttp = new RTSHttp();
    /**
     * Null until bindAdapter runs; each later bindAdapter call replaces it with a fresh, empty
     * adapter.
     */
    private CourseGroupAdapter courseGroupAdapter;

    public CourseGroupFragment() {
        // Required empty public constructor
    }
    public static CourseGroupFragment newInstance() {
        CourseGroupFragment fragment = new CourseGroupFragment();
        Bundle args = new Bundle();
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
        // Without this guard, every view recreation would re-inflate, rebind and fire a new
        // network request.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_course_group, container, false);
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
     * The adapter is bound before the first request, so the list has an adapter while loading and
     * onSuccess finds courseGroupAdapter non-null.
     */
    private void init() {
        bindAdapter();
        initListener();
        initData();
    }

    private void bindAdapter() {
        // 适配器
        srRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        courseGroupAdapter = new CourseGroupAdapter(getActivity());
        srRecyclerView.setAdapter(courseGroupAdapter);
    }

    /**
     * 刷新适配器
     */
    private void refreshAdapter(List<CourseGroupInfo> courses) {
        // Replaces the adapter's rows and then re-attaches the click handler, so the handler is
        // set again on each successful load.
        courseGroupAdapter.setDataSource(courses);
        courseGroupAdapter.setCourseGroupItemCLickImpl(new CourseGroupAdapter.CourseGroupItemCLick() {
            @Override
            public void itemClick(String vid, String courseId) {
                // With no network the tap is ignored, so the plan screen never opens offline.
                if (!Util.checkNetwork()) return;
                // 跳转计划详情页
                Intent intent = new Intent(getActivity(), CourseGroupPlanActivity.class).putExtra("vid", vid).putExtra("courseId", courseId);
                // onActivityResult reacts to result code 10001, not to this request code, so the
                // plan screen must return 10001 as its result.
                startActivityForResult(intent, 10001);
            }
        });
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Shown here and closed inside getCourseGroupList, whichever way the request ends.
        mRTSHttp.ShowLoadDialog(getActivity(), "正在下载,请稍后...");
        // 获取课程列表数据
        getCourseGroupList(false);
    }

    /**
     * 初始化监听
     */
    private void initListener() {
        // Also sets a layout manager again, replacing the one bindAdapter just set.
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
                // Passes false, so a successful pull rebuilds the adapter through bindAdapter and
                // drops the old rows before filling it.
                getCourseGroupList(false);
            }
        });
    }

    /**
     * 请求：课程列表
     */
    private void getCourseGroupList(final boolean isRefresh) {
        // Offline, no request is made: the dialog and spinner stop and the list shows the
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
        // The request is tagged with this fragment. The reply nests the course list inside
        // CourseGroupExtra, read back with getTcourseList.
        OkGo.<Result<CourseGroupExtra<List<CourseGroupInfo>>>>get(API.URL_SERVER + API.URL_POST_COURSE_GROUP_LIST)
            .tag(this)
            .headers(API.TOKEN(getActivity()))
            .params("v_id", vid)
            .execute(new JsonCallback<Result<CourseGroupExtra<List<CourseGroupInfo>>>>() {

            @Override
            public void onSuccess(Result<CourseGroupExtra<List<CourseGroupInfo>>> listResult, Call call, Response response) {
                mRTSHttp.DismissLoadDialog();
                if (swipeRefreshLayout.isRefreshing()) swipeRefreshLayout.setRefreshing(false);
                int code = listResult.getCode();
                // For any other code only the dialog and spinner are stopped, and the list keeps
                // whatever it showed before.
                if (code == 200) { // 请求成功
                    // 课程数据对象列表
                    List<CourseGroupInfo> courseList = listResult.getExtra().getTcourseList();
                    if (courseList != null && courseList.size() > 0) {
                        if (courseGroupAdapter != null) {
                            // false (first load and pull-to-refresh) builds a new adapter first;
                            // true (after the plan screen) keeps the current adapter and only
                            // swaps its data.
                            if (!isRefresh) bindAdapter();
                            // 适配器数据刷新
                            refreshAdapter(courseList);
                        }
                    } else { // 无
                        // A null or zero-size list both lead here.
                        NullStatusUtils.setNoneContent(getActivity(), srRecyclerView);
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                mRTSHttp.DismissLoadDialog();
                // 停止刷新
                if (swipeRefreshLayout.isRefreshing()) swipeRefreshLayout.setRefreshing(false);
                // A timeout only shows a toast. Other errors with no response return silently, and
                // of those with a response only 401 is handled.
                if (e instanceof SocketTimeoutException) {
                    Util.toastShow(getString(R.string.network_anomaly));
                } else {
                    if (response == null) return;
                    int code = response.code();
                    if (code == 401) {
                        // The clear runs before the flag is written; in the other order, the clear
                        // would wipe isLogin as well.
                        SPUtils.getInstance(getActivity()).clear();
                        SPUtils.getInstance(getActivity()).putBoolean("isLogin", false);
                        Intent intent = new Intent(getActivity(), GuideActivity.class);
                        startActivity(intent);
                        // After the guide screen starts, the activity held in Util.main is
                        // finished.
                        Util.main.finish();
                    }
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // data may be null when the plan screen returns without an intent, so extras fall back to
        // null.
        Bundle bundle = data != null ? data.getExtras() : null;
        // Example: the plan screen finishes with result 10001 and "mydata" true, so the dialog
        // shows and getCourseGroupList(true) reloads into the existing adapter. Any other result
        // code, or "mydata" false or missing, leaves the list unchanged.
        if (resultCode == 10001) {
            try {
                boolean isBooking = bundle != null && bundle.getBoolean("mydata");
                if (isBooking) {
                    mRTSHttp.ShowLoadDialog(getActivity(), "正在下载,请稍后...");
                    getCourseGroupList(true);
                }
            } catch (Exception e) {
                // Any exception is logged and swallowed, and super is still called below.
                Log.e("Abnormal", "MyDataFragment.onActivityResult():" + e.toString());
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
