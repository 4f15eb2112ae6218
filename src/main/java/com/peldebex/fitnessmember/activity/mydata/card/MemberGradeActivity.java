/*
 * Shows the member-grade list. On create it binds views, styles the toolbar, builds an empty list
 * adapter, requests the list and hooks pull-to-refresh to repeat that same request. PostVipRank is
 * the one fetch path: it checks the network, shows a loading dialog, and posts with the token
 * header and the stored VID. On success a non-empty list goes to updateData, while an empty one
 * shows an empty-state view. Both callbacks dismiss the dialog and stop the refresh spinner. Back
 * navigation hands the caller a result intent that names tab index 3.
 */
package com.peldebex.fitnessmember.activity.mydata.card;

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
import com.peldebex.fitnessmember.API;
import com.peldebex.fitnessmember.R;
import com.peldebex.fitnessmember.activity.MainActivity;
import com.peldebex.fitnessmember.activity.login.GuideActivity;
import com.peldebex.fitnessmember.adapter.gymcard.gymcardRankAdapter;
import com.peldebex.fitnessmember.base.BaseActivity;
import com.peldebex.fitnessmember.bean.Result;
import com.peldebex.fitnessmember.bean.myData.VipUserInfo;
import com.peldebex.fitnessmember.tool.GsonImpl;
import com.peldebex.fitnessmember.tool.IconFont;
import com.peldebex.fitnessmember.tool.Listener.ScrollRecycler;
import com.peldebex.fitnessmember.tool.NullStatusUtils;
import com.peldebex.fitnessmember.tool.RTSHttp;
import com.peldebex.fitnessmember.tool.SPUtils;
import com.peldebex.fitnessmember.tool.Util;
import com.peldebex.fitnessmember.tool.okgo.JsonCallback;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class MemberGradeActivity extends BaseActivity {
  @BindView(R.id.include_back_iv)
  ImageView includeBackIv;
  
  @BindView(R.id.include_title_tv)
  TextView includeTitleTv;
  
  /**
   * Created in initRecycler over mVipUserData. updateData dereferences it, so initRecycler must
   * run first.
   */
  private gymcardRankAdapter mVipAdapter;
  
  private RTSHttp mRTSHttp = new RTSHttp();
  
  /**
   * Starts as the empty list given to the adapter. Later results reach the adapter through its
   * updateData, not through this field.
   */
  private List<VipUserInfo> mVipUserData;
  
  @BindView(R.id.rs_list)
  ScrollRecycler rsList;
  
  @BindView(R.id.swipe_refresh_layout)
  SwipeRefreshLayout swipeRefreshLayout;
  
  @BindView(R.id.title_re_top)
  RelativeLayout titleReTop;
  
  private void downSetupRefreshAndLoad() {
    this.swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
    this.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
          @Override
          public void onRefresh() {
            try {
              // Offline, the spinner is stopped at once, because no request is sent and no
              // callback would ever stop it.
              if (!Util.checkNetwork()) {
                MemberGradeActivity.this.swipeRefreshLayout.setRefreshing(false);
                return;
              } 
              MemberGradeActivity.this.PostVipRank();
              return;
            } catch (Exception exception) {
              exception.printStackTrace();
              return;
            } 
          }
        });
  }
  
  private void init() {
    this.includeTitleTv.setText(R.string.my_member_grade);
    setImageIcon16Orange(this.includeBackIv, IconFont.Icon.icon_back);
    // The recycler is set up before the first request, so the adapter exists even when a response
    // arrives quickly. The refresh listener is attached last.
    initRecycler();
    PostVipRank();
    downSetupRefreshAndLoad();
  }
  
  private void initRecycler() {
    try {
      this.mVipUserData = new ArrayList<>();
      // Vertical orientation; false keeps the list unreversed.
      this.rsList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
      this.mVipAdapter = new gymcardRankAdapter(this, this.mVipUserData);
      this.rsList.setAdapter(this.mVipAdapter);
      return;
    } catch (Exception exception) {
      Log.e("Abnormal", "MemberGradeActivity.initRecycler():" + exception.toString());
      return;
    } 
  }
  
  private void updateData(List<VipUserInfo> list) {
    // Any exception is only logged, which leaves the list showing its previous contents.
    try {
      this.mVipAdapter.updateData(list);
      this.rsList.setAdapter(this.mVipAdapter);
      return;
    } catch (Exception exception) {
      Log.e("Abnormal", "MemberGradeActivity.updateData():" + exception.toString());
      return;
    } 
  }
  
  @Override
  protected void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    setContentView(R.layout.activity_vip_rank);
    ButterKnife.bind(this);
    setImmersionBlack();
    init();
  }
  
  @Override
  public void onBackPressed() {
    Intent intent = new Intent(this, MainActivity.class);
    Bundle bundle = new Bundle();
    // Tells the caller which tab to show (index 3) and sets mydata to false. The result code 10001
    // lets the caller recognise this return.
    bundle.putInt("index", 3);
    bundle.putBoolean("mydata", false);
    intent.putExtras(bundle);
    setResult(10001, intent);
    // The super call finishes the activity after the result is set, so the caller receives it.
    super.onBackPressed();
  }
  
  @OnClick({R.id.include_back_iv})
  public void onViewClicked() {
    onBackPressed();
  }
  
  private void PostVipRank() {
    try {
      if (!Util.checkNetwork()) {
        // On the offline path neither callback runs, so both the spinner and the dialog are
        // cleared here.
        if (this.swipeRefreshLayout.isRefreshing())
          this.swipeRefreshLayout.setRefreshing(false); 
        this.mRTSHttp.DismissLoadDialog();
        return;
      } 
      this.mRTSHttp.ShowLoadDialog(this, "正在加载，请稍等...");
      // Tagging the request with the activity lets OkGo cancel it by that tag. The VID is read
      // from shared preferences on every call.
      OkGo.post(API.URL_SERVER + API.URL_POST_BUY_CARD_LIST).tag(this)
        .headers(API.TOKEN(this))
        .params("vid", SPUtils.getInstance(this).getString("VID"))
        .execute(new JsonCallback<Result<List<VipUserInfo>>>() {
            @Override
            public void onError(Call call, Response response, Exception e) {
              Log.d("dove", "onSuccess:会员等级列表请求.失败。。。.. " + e);
              MemberGradeActivity.this.mRTSHttp.DismissLoadDialog();
              if (MemberGradeActivity.this.swipeRefreshLayout.isRefreshing())
                MemberGradeActivity.this.swipeRefreshLayout.setRefreshing(false); 
              // A timeout shows a network toast and returns before any status checks, since it may
              // come without a response.
              if (e instanceof SocketTimeoutException) {
                Util.toastShow(MemberGradeActivity.this.getString(R.string.network_anomaly));
                Log.e("Abnormal", "MyPlanFragment.GETrecommendCourses()" + e.toString());
                return;
              } 
              // Failures that carry no HTTP response end here with no message to the user.
              if (response == null)
                return; 
              // A 401 clears all stored preferences, marks the user logged out, opens the guide
              // screen and finishes the main activity held in Util.main.
              if (response.code() == 401) {
                SPUtils.getInstance(MemberGradeActivity.this).clear();
                SPUtils.getInstance(MemberGradeActivity.this).putBoolean("isLogin", false);
                Intent intent = new Intent(MemberGradeActivity.this, GuideActivity.class);
                MemberGradeActivity.this.startActivity(intent);
                Util.main.finish();
              } 
            }
            
            @Override
            public void onSuccess(Result<List<VipUserInfo>> result, Call call, Response response) {
              Log.d("dove", "onSuccess:会员等级列表请求... " + GsonImpl.toJson(result));
              if (MemberGradeActivity.this.swipeRefreshLayout.isRefreshing())
                MemberGradeActivity.this.swipeRefreshLayout.setRefreshing(false); 
              MemberGradeActivity.this.mRTSHttp.DismissLoadDialog();
              // Only a code of 200 changes the screen. For example, 200 with three items calls
              // updateData, and 200 with an empty or null list shows the empty-state view. Any
              // other code leaves the current list and view untouched.
              List<VipUserInfo> list = result.getExtra();
              if (result.getCode() == 200)
                if (list != null && list.size() > 0) {
                  MemberGradeActivity.this.updateData(list);
                } else {
                  NullStatusUtils.setNoneContent(MemberGradeActivity.this, MemberGradeActivity.this.rsList);
                }  
            }
          });
      return;
    } catch (Exception exception) {
      Log.e("Abnormal", "MemberGradeActivity.initRecycler():" + exception.toString());
      return;
    } 
  }
}
