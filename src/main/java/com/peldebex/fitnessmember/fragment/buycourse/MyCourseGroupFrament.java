/*
 * Shows the member's group courses in a pull-to-refresh list, and opens the purchase record screen
 * for a course when its row is tapped. onCreateView inflates and binds the layout once and then
 * reuses it. Each onResume shows a loading dialog and requests the list, while a pull gesture
 * requests it without the dialog. The request sends the stored VID and UID values. Its callback
 * stops both indicators, then fills the list, shows an empty or no-network state, or, on HTTP 401,
 * clears the stored login data and opens the guide screen.
 */
package com.peldebex.fitnessmember.fragment.buycourse;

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
import com.peldebex.fitnessmember.activity.mydata.buycourse.BuyCourseGroupRecordActivity;
import com.peldebex.fitnessmember.adapter.buycourse.BuyCourseGroupAdapter;
import com.peldebex.fitnessmember.base.BaseFragment;
import com.peldebex.fitnessmember.bean.Result;
import com.peldebex.fitnessmember.bean.myCourse.group.MyCourseGroupExtra;
import com.peldebex.fitnessmember.bean.myCourse.group.MyCourseGroupInfo;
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

/*
 * fragment:团课课程
 * */
public class MyCourseGroupFrament extends BaseFragment {

    /**
     * Assigned by MyCourseGroupFrament_ViewBinding during ButterKnife.bind and set back to null
     * when that binding is unbound.
     */
    @BindView(R.id.swiperefreshlayout_fragment_mycourse_group)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.scrollrecycler_fragment_mycourse_group)
    ScrollRecycler srRecyclerView;

    /**
     * Cached root view; once set, later onCreateView calls return it as is, so binding and init
     * run once per fragment instance.
     */
    private View view;
    /**
     * Replaced by a new, empty instance on every bindAdapter call, so it always refers to the
     * adapter currently set on the list.
     */
    private BuyCourseGroupAdapter myCourseGroupAdapter;
    /**
     * Holds the loading dialog that initData shows; the no-network branch, onSuccess and onError
     * each dismiss it.
     */
    private RTSHttp mRTSHttp = new RTSHttp();

    /**
     * The arguments bundle is empty, so every instance starts the same and gets its data only from
     * the request.
     */
    public static MyCourseGroupFrament newInstance() {
        MyCourseGroupFrament fragment = new MyCourseGroupFrament();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public MyCourseGroupFrament() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only the first call inflates; returning the cached view keeps the bound fields and the
        // refresh listener from init in place.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_mycourse_group, container, false);
            ButterKnife.bind(this, view);
            init();
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from the record screen reloads the list from the
        // server.
        initData();
    }

    private void init() {
        bindAdapter();
        initListener();
    }

    /**
     * Leaves the list with a fresh adapter that has no rows; refreshAdapter must follow to show
     * data.
     */
    private void bindAdapter() {
        srRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        myCourseGroupAdapter = new BuyCourseGroupAdapter(getActivity());
        srRecyclerView.setAdapter(myCourseGroupAdapter);
    }

    /*
     * adapter
     * */
    private void refreshAdapter(List<MyCourseGroupInfo> courseList) {

        // The data goes in first, then the click handler. The handler forwards the vid and
        // courseId the adapter reports for the tapped row as extras named "vid" and "courseId".
        myCourseGroupAdapter.setDataSource(courseList);
        myCourseGroupAdapter.setCourseGroupItemCLickImpl(new BuyCourseGroupAdapter.CourseGroupItemCLick() {
            @Override
            public void itemClick(String vid, String courseId) {
                startActivity(new Intent(getActivity(), BuyCourseGroupRecordActivity.class).putExtra("vid", vid).putExtra("courseId", courseId));
            }
        });
    }

    private void initData() {
        // Only this path shows the dialog; onRefresh calls getCourseGroup directly, so a pull
        // shows just the swipe spinner.
        mRTSHttp.ShowLoadDialog(getActivity(), "正在下载,请稍后...");
        getCourseGroup();
    }

    private void initListener() {
        //下拉刷新
        DownSetupRefreshAndLoad();
    }

    //下拉刷新
    private void DownSetupRefreshAndLoad() {
        //设置下拉刷新
        srRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getCourseGroup();
            }
        });
    }

    //获取我的团课课程
    private void getCourseGroup() {
        // Without a network no request is sent: both indicators are stopped and the list shows the
        // no-network state instead of its old rows.
        if (!(Util.checkNetwork())) {
            mRTSHttp.DismissLoadDialog();
            if (swipeRefreshLayout.isRefreshing())
                swipeRefreshLayout.setRefreshing(false);
            NullStatusUtils.setNoNetwork(getActivity(), srRecyclerView);
            return;
        }
        final String vid = SPUtils.getInstance(getActivity()).getString("VID");
        String userId = SPUtils.getInstance(getActivity()).getString("UID");
        // The response type nests the course list in MyCourseGroupExtra inside Result. tag(this)
        // links the request to this fragment, so OkGo can cancel it by that tag.
        OkGo.<Result<MyCourseGroupExtra<List<MyCourseGroupInfo>>>>get(API.URL_SERVER + API.URL_POST_MYCOURSE_GROUP_LIST)
                .tag(this)
                .headers(API.TOKEN(getActivity()))
                .params("v_id", vid)
                .params("user_id", userId)
                .execute(new JsonCallback<Result<MyCourseGroupExtra<List<MyCourseGroupInfo>>>>() {

                    @Override
                    public void onSuccess(Result<MyCourseGroupExtra<List<MyCourseGroupInfo>>> body, Call call, Response response) {
                        mRTSHttp.DismissLoadDialog();
                        // The spinner is only active when a pull started the request, so it is
                        // stopped only in that case.
                        if (swipeRefreshLayout.isRefreshing()) {
                            swipeRefreshLayout.setRefreshing(false);
                        }
                        // Any other code ends the callback here, and the list keeps whatever it
                        // showed before.
                        if (body.getCode() == 200) {
                            // Here the course list sits inside the extra object, not directly in
                            // extra as in the private course list; it is read only after the code check.
                            List<MyCourseGroupInfo> mTcourseList = body.getExtra().getTcourseList();
                            // A null list and an empty list are treated the same: both show the
                            // no-content state.
                            if (mTcourseList == null || mTcourseList.size() <= 0) {
                                NullStatusUtils.setNoneContent(getActivity(), srRecyclerView);
                            } else {
                                // The adapter is always set by init before the first request, so
                                // this passes once the view exists. bindAdapter then swaps in a
                                // new adapter before the rows are set.
                                if (myCourseGroupAdapter != null) {
                                    bindAdapter();
                                    refreshAdapter(mTcourseList);
                                }
                            }
                        }

                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        mRTSHttp.DismissLoadDialog();
                        if (swipeRefreshLayout.isRefreshing()) {
                            swipeRefreshLayout.setRefreshing(false);
                        }
                        // A timeout shows a toast and returns before the status check, so it never
                        // triggers the 401 logout.
                        if (e instanceof SocketTimeoutException) {
                            Util.toastShow(getString(R.string.network_anomaly));
                            Log.e("Abnormal", "AllBusinessFragment.GetBusiness().onError():" + e.toString());
                            return;
                        }
                        // With no HTTP response there is no status to check; only the indicators
                        // are reset.
                        if (response == null) {
                            return;
                        }
                        //校验身份过期
                        if (response.code() == 401) {
                            // The order matters: clear() runs first, then isLogin is written as
                            // false. Writing the flag first would let clear() remove it again.
                            SPUtils.getInstance(getActivity()).clear();
                            SPUtils.getInstance(getActivity()).putBoolean("isLogin", false);
                            // The guide screen opens and the activity held in Util.main is
                            // finished. Status codes other than 401 get no further handling.
                            Intent intent = new Intent(getActivity(), GuideActivity.class);
                            startActivity(intent);
                            Util.main.finish();
                        }
                    }
                });
    }

}
