/*
 * Loads one course's group-class booking records from the server and lists them, with
 * pull-to-refresh. init reads the vid and courseId extras, attaches an empty adapter, installs the
 * refresh listener and then makes the first request behind a loading dialog. The first load and
 * each refresh share getMyCourseGroupRecordList, which sends vid, courseId and the stored UID and
 * clears the dialog and refresh spinner on each outcome. A reply with records fills a new adapter,
 * an empty one shows a no-content placeholder, no network shows a no-network placeholder, and a
 * 401 logs the user out.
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
import com.peldebex.fitnessmember.adapter.buycourse.BuyCourseGroupRecordAdapter;
import com.peldebex.fitnessmember.base.BaseActivity;
import com.peldebex.fitnessmember.bean.Result;
import com.peldebex.fitnessmember.bean.myCourse.group.MyCourseGroupRecordExtra;
import com.peldebex.fitnessmember.bean.myCourse.group.MyCourseGroupRecordInfo;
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
 * 团操预约记录
 */
public class BuyCourseGroupRecordActivity extends BaseActivity {

    @BindView(R.id.include_toolbar_title)
    TextView titleTv;
    @BindView(R.id.include_toolbar_leftimg)
    ImageView backImg;
    @BindView(R.id.include_toolbar_leftclick)
    TextView leftclickTv;
    @BindView(R.id.swiperefreshlayout_mycourse_group_record)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.scrollrecycler_mycourse_group_record)
    ScrollRecycler srRecyclerView;
    /**
     * Replaced by bindAdapter on every successful load that returns records.
     */
    private BuyCourseGroupRecordAdapter myCourseGroupRecordAdapter;
    /**
     * Owns the loading dialog that initData shows and that each outcome of the request dismisses.
     */
    private RTSHttp mRTSHttp = new RTSHttp();

    /**
     * Read from the launching Intent in initView; null if that extra was not supplied. Sent as
     * v_id on every request.
     */
    private String mVid;
    private String mCourseId; //课程ID

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mycourse_group_record);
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
     * initView must run before initData, because it reads the extras that the first request sends.
     */
    private void init() {
        initView();
        bindAdapter();
        downSetupRefreshAndLoad();
        initData();
    }

    private void initView() {
        titleTv.setText("团操预约记录");
        setImageIcon16Orange(backImg, IconFont.Icon.icon_back);
        srRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        srRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mVid = getIntent().getStringExtra("vid");
        mCourseId = getIntent().getStringExtra("courseId");
    }

    private void bindAdapter() {
        myCourseGroupRecordAdapter = new BuyCourseGroupRecordAdapter(BuyCourseGroupRecordActivity.this);
        srRecyclerView.setAdapter(myCourseGroupRecordAdapter);
    }

    private void initData() {
        // Every path through getMyCourseGroupRecordList dismisses this dialog, including the offline
        // return and a non-200 reply.
        mRTSHttp.ShowLoadDialog(this, "正在加载,请稍后...");
        getMyCourseGroupRecordList(mVid, mCourseId);
    }

    /**
     * A pull repeats the request with the same extras but without the loading dialog, since the
     * spinner already shows progress.
     */
    private void downSetupRefreshAndLoad() {
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getMyCourseGroupRecordList(mVid, mCourseId);

            }
        });
    }

    private void getMyCourseGroupRecordList(String vid, String cid) {
        // Without a network no request is sent; the dialog and spinner are cleared and the list
        // shows the no-network state.
        if (!Util.checkNetwork()) {
            mRTSHttp.DismissLoadDialog();
            if (swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false);
            }
            NullStatusUtils.setNoNetwork(this, srRecyclerView);
            return;
        }
        // Read from shared preferences on each call, so a refresh sends whatever UID is stored at
        // that moment.
        String uid = SPUtils.getInstance(this).getString("UID");
        // tag(this) files the request under this activity so it can be cancelled by tag;
        // JsonCallback parses the body into a Result wrapping MyCourseGroupRecordExtra wrapping
        // the record list.
        OkGo.get(API.URL_SERVER + API.URL_POST_MYCOURSE_GROUP_RECORD_LIST)
                .tag(this)
                .headers(API.TOKEN(BuyCourseGroupRecordActivity.this))
                .params("v_id", vid)
                .params("tcourse_id", cid)
                .params("user_id", uid)
                .execute(new JsonCallback<Result<MyCourseGroupRecordExtra<List<MyCourseGroupRecordInfo>>>>() {
                    @Override
                    public void onSuccess(Result<MyCourseGroupRecordExtra<List<MyCourseGroupRecordInfo>>> result, Call call, Response response) {
                        mRTSHttp.DismissLoadDialog();
                        if (swipeRefreshLayout.isRefreshing()) {
                            swipeRefreshLayout.setRefreshing(false);
                        }
                        // Only code 200 touches the list; any other code leaves the previous rows
                        // or placeholder on screen, with dialog and spinner already cleared.
                        if (result.getCode() == 200) {
                            List<MyCourseGroupRecordInfo> recordInfos = result.getExtra().getMyRecordList();
                            if (recordInfos != null && recordInfos.size() > 0) {
                                // A fresh adapter is attached before filling, so the rows shown
                                // come from this reply alone; for example three records give three
                                // rows.
                                bindAdapter();
                                myCourseGroupRecordAdapter.setDataSource(recordInfos);
                            } else {
                                // Reached for a null list as well as a zero-length one.
                                NullStatusUtils.setNoneContent(BuyCourseGroupRecordActivity.this, srRecyclerView);
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, @Nullable Response response, Exception e) {
                        mRTSHttp.DismissLoadDialog();
                        if (swipeRefreshLayout.isRefreshing()) {
                            swipeRefreshLayout.setRefreshing(false);
                        }
                        // A timeout only shows a toast; the 401 handling below is skipped.
                        if (e instanceof SocketTimeoutException) {
                            Util.toastShow(getString(R.string.network_anomaly));
                            return;
                        }

                        // response is null when no HTTP reply arrived. A 401 wipes stored
                        // preferences, marks the user logged out, opens GuideActivity and finishes
                        // Util.main; other errors show nothing.
                        if (response != null && response.code() == 401) {
                            SPUtils.getInstance(BuyCourseGroupRecordActivity.this).clear();
                            SPUtils.getInstance(BuyCourseGroupRecordActivity.this).putBoolean("isLogin", false);
                            Intent intent = new Intent(BuyCourseGroupRecordActivity.this, GuideActivity.class);
                            startActivity(intent);
                            Util.main.finish();
                        }
                    }
                });

    }
}
