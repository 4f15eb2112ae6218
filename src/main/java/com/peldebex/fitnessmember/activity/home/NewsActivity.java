/*
 * Shows locally stored notifications in a vertical list with pull-to-refresh, and starts the push
 * SDK. onCreate binds the views, builds the list from NewsUtils storage through RecyclerView,
 * installs the refresh listener, and then initializes PushManager with the app's two push service
 * classes. A refresh rereads the same storage, but only when Util.checkNetwork passes. On leaving,
 * onBackPressed resets the shared unread counter in FitnessMemberApp, broadcasts a refresh
 * request, and sets a result before finishing.
 */
package com.peldebex.fitnessmember.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.igexin.sdk.PushManager;
import com.peldebex.fitnessmember.FitnessMemberApp;
import com.peldebex.fitnessmember.R;
import com.peldebex.fitnessmember.activity.MainActivity;
import com.peldebex.fitnessmember.adapter.home.NewsAdapter;
import com.peldebex.fitnessmember.base.BaseActivity;
import com.peldebex.fitnessmember.service.IntentPushService;
import com.peldebex.fitnessmember.service.PushService;
import com.peldebex.fitnessmember.tool.DataStorage.NewsBean;
import com.peldebex.fitnessmember.tool.DataStorage.NewsUtils;
import com.peldebex.fitnessmember.tool.IconFont;
import com.peldebex.fitnessmember.tool.Listener.ScrollRecycler;
import com.peldebex.fitnessmember.tool.NullStatusUtils;
import com.peldebex.fitnessmember.tool.Util;

import java.util.ArrayList;
import java.util.List;

public class NewsActivity extends BaseActivity {
    @BindView(R.id.include_back_tv)
    ImageView includeBackTv;
    @BindView(R.id.include_main_title_tv)
    TextView includeMainTitleTv;
    @BindView(R.id.icon_text)
    TextView iconText;
    @BindView(R.id.news_item_rv)
    ScrollRecycler scrollRecycler;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    private List<NewsBean> mNewsDataList;//数据源
    private NewsAdapter myNewsAdapter;//适配器

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news);
        ButterKnife.bind(this);
        setImmersionBlack();
        init();

        // Runs after init so the list is already built; the application context is passed so the
        // SDK holds no reference to this activity.
        PushManager.getInstance().initialize(this.getApplicationContext(), PushService.class);
        PushManager.getInstance().registerPushIntentService(getApplicationContext(), IntentPushService.class);

    }

    @OnClick({R.id.include_back_tv, R.id.icon_text})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.include_back_tv:
                onBackPressed();
                finish();
                break;
        }
    }

    private void init() {
        setImageIcon16Orange(includeBackTv, IconFont.Icon.icon_back);
        includeMainTitleTv.setText("消息中心");
        RecyclerView();
        DownSetupRefreshAndLoad();
    }

    /*
     * 初始化列表
     * */
    private void RecyclerView() {
        // Any exception while loading or wiring the list, including a null list from storage,
        // leads to the empty-state view and a log entry instead of a crash.
        try {
            mNewsDataList = new ArrayList<>();
            mNewsDataList= NewsUtils.getInstance(this).getNewsList();
            //设置RecyclerView样式
            scrollRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            //设置适配器
            myNewsAdapter = new NewsAdapter(NewsActivity.this, mNewsDataList);
            scrollRecycler.setAdapter(myNewsAdapter);
            // An empty store shows the empty-state view over the list.
            if (mNewsDataList.size() == 0) {
                NullStatusUtils.setNoneContent(NewsActivity.this, scrollRecycler);
            }
            //设置item点击事件
            myNewsAdapter.setOnItemClickLitener(new NewsAdapter.OnItemClickListener() {

                @Override
                public void onItemClick(View view, int position) {

                }

                @Override
                public void onItemLongClick(View view, int position, CheckBox checkBox) {

                }
            });
        } catch (Exception e) {
            NullStatusUtils.setNoneContent(NewsActivity.this, scrollRecycler);
            Log.e("Abnormal", "NewsActivity.RecyclerView():"+e.toString());
        }
    }

    /*
     * 刷新数据
     * */
    private void DownSetupRefreshAndLoad() {
        scrollRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Without a network connection the refresh reloads nothing, but it still stops the
                // spinner, because setRefreshing(false) runs either way.
                if (Util.checkNetwork()) {
                    RecyclerView();
                }
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * The broadcast action string must match the one HomePageFragment registers for, or its news
     * list is not refreshed.
     */
    @Override
    public void onBackPressed() {
        //原始消息1.返回表示点击事件，将原始消息变量置为0
        FitnessMemberApp.mNoReadNewsCount = 0;
        //原始消息2.通知HomePageFragment刷新列表布局
        sendBroadcast(new Intent("com.yamon.fitness.fragment.HomePageFragment").putExtra("isRefreshNews", true));
        //原始消息3.点击退出当前活动，返回主页面
        Bundle mBundle;
        // Same result code 10001 and extras (index 0, mydata false) that the other two screens in
        // this package send back.
        Intent mIntent = new Intent(this, MainActivity.class);
        mBundle = new Bundle();
        mBundle.putInt("index", 0);
        mBundle.putBoolean("mydata", false);
        mIntent.putExtras(mBundle);
        setResult(10001, mIntent);
        super.onBackPressed();
    }
}
