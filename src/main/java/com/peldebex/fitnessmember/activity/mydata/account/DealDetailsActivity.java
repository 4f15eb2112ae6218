/*
 * Shows the member's transaction history as a paged list, loading ten records per page from the
 * server. The first page is requested at startup behind a loading dialog. Pull-to-refresh resets
 * the page counter to zero and reloads, and scrolling to the bottom asks for the page at the
 * current counter after a short delay. All three paths go through PostDealDetails, whose callbacks
 * stop the dialog and the refresh spinner. They then replace the list, append to it, show an empty
 * state or end paging, depending on mPage and the result.
 */
package com.peldebex.fitnessmember.activity.mydata.account;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.peldebex.fitnessmember.API;
import com.peldebex.fitnessmember.R;
import com.peldebex.fitnessmember.activity.login.GuideActivity;
import com.peldebex.fitnessmember.adapter.mydata.account.DetailAdapter;
import com.peldebex.fitnessmember.base.BaseActivity;
import com.peldebex.fitnessmember.bean.Result;
import com.peldebex.fitnessmember.fragment.myNews.DealDetailsInfo;
import com.peldebex.fitnessmember.tool.GsonImpl;
import com.peldebex.fitnessmember.tool.IconFont;
import com.peldebex.fitnessmember.tool.Listener.OnScrollCallback;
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

public class DealDetailsActivity extends BaseActivity {
    @BindView(R.id.include_back_iv)
    ImageView includeBackIv;
    @BindView(R.id.include_title_tv)
    TextView includeTitleTv;
    @BindView(R.id.title_re_top)
    RelativeLayout titleReTop;
    @BindView(R.id.sr_recycler_view)
    ScrollRecycler srRecyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    private RTSHttp mRTSHttp=new RTSHttp();

    /**
     * Index of the next page to request. It advances only when a page comes back non-empty, so an
     * empty or failed page is asked for again on the next load-more.
     */
    private int mPage=0;
    /**
     * Page size, sent as the step parameter.
     */
    private final int mNumber=10;
    private boolean isLastPage=false;
    private DetailAdapter mDetailAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activtiy_deal_derails);
        ButterKnife.bind(this);
        setImmersionBlack();
        init();
    }

    private void init(){
        setImageIcon16Orange(includeBackIv, IconFont.Icon.icon_back);
        includeTitleTv.setText("交易明细");
        initRecycler();
        DownSetupRefreshAndLoad();
        mRTSHttp.ShowLoadDialog(this,"正在加载，请稍等...");
        // Starting from page 0 makes the success callback take the replace-or-empty branch.
        mPage=0;
        PostDealDetails(mNumber,mPage);
    }
    private void initRecycler() {
        srRecyclerView.setLayoutManager(new LinearLayoutManager(this,   LinearLayoutManager.VERTICAL, false));
        mDetailAdapter = new DetailAdapter(this);
        srRecyclerView.setAdapter(mDetailAdapter);
    }
    private void DownSetupRefreshAndLoad(){
        srRecyclerView.setLayoutManager(new LinearLayoutManager(this,   LinearLayoutManager.VERTICAL, false));
        //控制下拉刷新时各个颜色的显示，top到bottom
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Without network the spinner is stopped right away and nothing is requested, so
                // the current list stays.
                if (!Util.checkNetwork()) {
                    swipeRefreshLayout.setRefreshing(false);
                } else {
                    mPage=0;
                    PostDealDetails(mNumber,mPage);
                }
            }
        });
//      滑动到底部加载更多
        srRecyclerView.setOnScrollCallback(new OnScrollCallback() {
            @Override
            public void onLoadMore(ScrollRecycler scrollRecycler, int currentPage) {
                try {
                    // A running refresh is already reloading page 0, so a load-more at the same
                    // time is skipped.
                    boolean refreshing = swipeRefreshLayout.isRefreshing();
                    if (refreshing) {
                        return;
                    }
                    if (!Util.checkNetwork()) {

                    } else {
                        // The footer shows the loading state during the 500 ms wait and the
                        // request; the callbacks later move it to a final state.
                        mDetailAdapter.setLoadStatus(DetailAdapter.LOADING_MORE);
                        //延迟500毫秒加载数据
                        srRecyclerView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // mPage is read when the runnable fires, not when the scroll
                                // happened.
                                PostDealDetails(mNumber,mPage);
                            }
                        }, 500);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * step is the page size and index the zero-based page number. The request is tagged with this
     * activity, so OkGo can cancel it by that tag.
     */
    private void PostDealDetails(int step, int index){
        try {
            // Checked here as well because init calls this without its own network check. Both
            // indicators are stopped so the screen does not stay in a loading state.
            if (!Util.checkNetwork()) {
                mRTSHttp.DismissLoadDialog();
                if(swipeRefreshLayout.isRefreshing()){
                    swipeRefreshLayout.setRefreshing(false);
                }
                return;
            }
            PostRequest postRequest = OkGo.post(API.URL_SERVER + API.URL_POST_BUY_DETAIL_LIST)
                    .tag(this)
                    .headers(API.TOKEN(this))
                    .params("vid", SPUtils.getInstance(this).getString("VID"))
                    .params("step",step)
                    .params("index",index);
            postRequest
                    .execute(new JsonCallback<Result<List<DealDetailsInfo>>>() {
                        @Override
                        public void onSuccess(Result<List<DealDetailsInfo>> listResult, Call call, Response response) {
                            mRTSHttp.DismissLoadDialog();
                            if (swipeRefreshLayout.isRefreshing()) {
                                swipeRefreshLayout.setRefreshing(false);
                            }
                            Log.d("dove", "onSuccess:交易明细请求... " + GsonImpl.toJson(listResult));
                            // Any body code other than 200 leaves the list unchanged; only the
                            // indicators are stopped, a load-more's footer included.
                            if(listResult.getCode()==200){

                                List<DealDetailsInfo> beanList = listResult.getExtra();
                                // The branch is picked from mPage when the response arrives, not
                                // from the index that was sent. Example: the first call returns 10
                                // records, so the list is replaced and mPage becomes 1. A
                                // load-more then sends index 1, gets 4 records, appends them and
                                // moves mPage to 2. The next load-more gets 0 records, so the
                                // footer switches to NO_OVER_MORE and mPage stays 2.
                                if (mPage==0) {
                                    if(beanList.size()>0) {
                                        mPage++;
                                        srRecyclerView.setAdapter(mDetailAdapter);
                                        // A first page, from init or refresh, replaces the whole
                                        // data set rather than adding to it.
                                        mDetailAdapter.setDataSource(beanList);
                                    }else{
                                        NullStatusUtils.setNoneContent(DealDetailsActivity.this, srRecyclerView);
                                    }
                                } else {
                                    if(beanList.size()>0){
                                        mPage++;
                                        mDetailAdapter.addData(beanList, DetailAdapter.PULLUP_LOAD_MORE);
                                    }else{
                                        mDetailAdapter.addData(beanList, DetailAdapter.NO_OVER_MORE);
                                    }
                                }
                            } else if (index != 0) {
                                mDetailAdapter.setLoadStatus(DetailAdapter.PULLUP_LOAD_MORE);
                            }
                        }
                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            mRTSHttp.DismissLoadDialog();
                            if (swipeRefreshLayout.isRefreshing()) {
                                swipeRefreshLayout.setRefreshing(false);
                            }
                            // Only a load-more (index above 0) left a loading footer visible.
                            // Resetting it lets the user scroll again to retry the same page,
                            // since mPage was not advanced.
                            if (index != 0) {
                                mDetailAdapter.setLoadStatus(DetailAdapter.PULLUP_LOAD_MORE);
                            }
                            Log.d("dove", "onSuccess:交易明细请求...失败.. "+e);
                            if (e instanceof SocketTimeoutException) {
                                Util.toastShow(getString(R.string.network_anomaly));
                                Log.e("Abnormal", "MyPlanFragment.GETrecommendCourses()"+e.toString() );
                                return;
                            }
                            // A null response means no HTTP reply was received, so there is no
                            // status code to inspect.
                            if(response==null){
                                return;
                            }
                            // HTTP 401 logs the member out locally: stored preferences are wiped,
                            // isLogin is set false, the guide screen is opened and the activity
                            // held in Util.main is finished.
                            if (response.code()==401){
                                SPUtils.getInstance(DealDetailsActivity.this).clear();
                                SPUtils.getInstance(DealDetailsActivity.this).putBoolean("isLogin", false);
                                Intent intent = new Intent(DealDetailsActivity.this, GuideActivity.class);
                                startActivity(intent);
                                Util.main.finish();
                            }
                        }
                    });
        } catch (Exception e) {
            // Only catches failures while building and queuing the request; the callbacks run
            // later and are outside this try.
            Log.e("Abnormal", "DealDetailsActivity.PostDealDetails()" + e.toString() );
        }
    }
    @OnClick(R.id.include_back_iv)
    public void onViewClicked() {
        onBackPressed();
    }

    /**
     * Adds no behaviour, so the back icon and the system back key end the activity the same way.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
