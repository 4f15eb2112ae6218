/*
 * Shows the list of venues for a city, fetched with the city name and coordinates from the
 * starting intent, and lets the member switch to a venue by tapping it. init reads the extras,
 * then either loads the list or shows a no-network panel whose button retries later. initData
 * registers pull-to-refresh and calls getCityShop, which passes a successful result to
 * updateShopData. A city picked in CitySearchActivity comes back through onActivityResult, which
 * replaces mCity and reloads. A successful venue switch stores the returned member data in SPUtils
 * and leaves through onBackPressed, while a 401 from either request clears stored preferences and
 * opens GuideActivity.
 */
package com.peldebex.fitnessmember.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.peldebex.fitnessmember.API;
import com.peldebex.fitnessmember.R;
import com.peldebex.fitnessmember.activity.MainActivity;
import com.peldebex.fitnessmember.activity.login.GuideActivity;
import com.peldebex.fitnessmember.adapter.home.VenueAdapter;
import com.peldebex.fitnessmember.base.BaseActivity;
import com.peldebex.fitnessmember.bean.Result;
import com.peldebex.fitnessmember.bean.ShopInfo;
import com.peldebex.fitnessmember.bean.myData.UserLoginInfo;
import com.peldebex.fitnessmember.tool.Constants;
import com.peldebex.fitnessmember.tool.IconFont;
import com.peldebex.fitnessmember.tool.Listener.ScrollRecycler;
import com.peldebex.fitnessmember.tool.RTSHttp;
import com.peldebex.fitnessmember.tool.SPUtils;
import com.peldebex.fitnessmember.tool.Util;
import com.peldebex.fitnessmember.tool.okgo.JsonCallback;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class VenueActivity extends BaseActivity {

    @BindView(R.id.include_back_tv)
    ImageView includeBackTv;
    @BindView(R.id.include_main_title_tv)
    TextView includeMainTitleTv;
    @BindView(R.id.add_title_tv)
    TextView addTitleTv;
    @BindView(R.id.icon_imag)
    ImageView iconImag;
    @BindView(R.id.lin_home_add)
    LinearLayout linHomeAdd;
    @BindView(R.id.shop_scrollrecycler)
    ScrollRecycler shopScrollrecycler;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.textViewMessage)
    TextView tvNoNetworkMsg;
    @BindView(R.id.buttonNoNetwork)
    Button btNoNetwork;
    @BindView(R.id.viewnonetwork)
    LinearLayout llViewnonetwork;
    private VenueAdapter mShopAdapter;
    /**
     * Backing list given to the adapter when it is built; fetched lists reach the adapter through
     * VenueAdapter.updateData, not through this field.
     */
    private List<ShopInfo> mList;
    /**
     * mCity is the city whose venues are listed and shown as the title, and a choice from
     * CitySearchActivity replaces it; mLocationCity is only read from the intent and passed on to
     * that screen.
     */
    private String mCity, mLocationCity;
    /**
     * Coordinates taken from the intent extras "X" and "Y" and sent as localX and localY with
     * every list request; getDouble yields 0.0 for an absent key.
     */
    private double LatitudeX, LongitudeY;
    /**
     * Owns the loading dialog that initData shows and that getCityShop dismisses on every path.
     */
    private RTSHttp mRTSHttp = new RTSHttp();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop);
        // Binding must come after setContentView because the binder looks views up in the window's
        // decor view, and before init, which uses the bound fields.
        ButterKnife.bind(this);
        setImmersionBlack();
        init();
    }

    private void init() {
        // The adapter is attached with an empty list before any data arrives, so the recycler is
        // ready whether or not the network is available.
        shopItemData();
        Bundle extras = getIntent().getExtras();
        // The starting intent must carry extras; the keys read are LocationCity, City, X and Y.
        mLocationCity = extras.getString("LocationCity");
        mCity = extras.getString("City");
        LatitudeX = extras.getDouble("X");
        LongitudeY = extras.getDouble("Y");
        includeMainTitleTv.setText(mCity);
        addTitleTv.setText(R.string.location_changecity);

        setImageIcon16Orange(iconImag, IconFont.Icon.icon_down);
        setImageIcon16Orange(includeBackTv, IconFont.Icon.icon_back);
        // Without network the list is hidden and a retry button is wired; the button ignores taps
        // until a network check passes, then shows the list and loads as a normal start would.
        if (Util.checkNetwork()) {
            swipeRefreshLayout.setVisibility(View.VISIBLE);
            llViewnonetwork.setVisibility(View.GONE);
            initData();
        } else {
            swipeRefreshLayout.setVisibility(View.GONE);
            llViewnonetwork.setVisibility(View.VISIBLE);
            btNoNetwork.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!Util.checkNetwork()) {
                        return;
                    }
                    swipeRefreshLayout.setVisibility(View.VISIBLE);
                    llViewnonetwork.setVisibility(View.GONE);
                    initData();
                }
            });

        }

    }

    /**
     * The pull-to-refresh listener is registered here and on a city choice made online, so refresh
     * has no listener until the first load with network.
     */
    private void initData() {
        DownSetupRefreshAndLoad();
        // The dialog shown here is closed in both request callbacks of getCityShop and in its
        // offline early return.
        mRTSHttp.ShowLoadDialog(this,"正在加载，请稍等...");
        getCityShop(mCity, LatitudeX, LongitudeY);
    }

    @OnClick({R.id.include_back_tv, R.id.lin_home_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.include_back_tv:
                // Goes through the overridden onBackPressed so the caller still receives result
                // code 10001.
                onBackPressed();
                break;
            case R.id.lin_home_add:
                // Without network the tap is ignored and no message is shown.
                if (!Util.checkNetwork()) {
                    return;
                }
                Intent mIntent = new Intent(this, CitySearchActivity.class);
                mIntent.putExtra("city", mCity).putExtra("LocationCity", mLocationCity);
                // onActivityResult acts only when the returned result code is 10003, so
                // CitySearchActivity has to answer with that code.
                startActivityForResult(mIntent, 10003);
                break;
        }
    }

    //场馆列表
    private void shopItemData() {
        try {
            mList = new ArrayList<>();
            shopScrollrecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager
                    .VERTICAL, false));
            mShopAdapter = new VenueAdapter(this, mList);
            shopScrollrecycler.setAdapter(mShopAdapter);
            // Item taps post a venue switch using the tapped item's v_id and p_id.
            shopAdapterClick(mShopAdapter);
        } catch (Exception e) {
            Log.e("Abnormal", "VenueActivity.shopItemData():" + e.toString());
        }
    }

    //下拉刷新
    private void DownSetupRefreshAndLoad() {
        //颜色设置
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        //下拉刷新
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh started offline is stopped at once so the spinner does not keep
                // turning.
                if (!Util.checkNetwork()) {
                    swipeRefreshLayout.setRefreshing(false);
                    return;
                }
                // getCityShop's callbacks and its offline path turn the spinner off again.
                swipeRefreshLayout.setRefreshing(true);
                getCityShop(mCity, LatitudeX, LongitudeY);
            }
        });
    }

    // 场馆列表的点击事件
    private void shopAdapterClick(VenueAdapter mShopAdapter) {
        mShopAdapter.setOnItemClickLitener(new VenueAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, final ShopInfo mData) {
                if (!Util.checkNetwork()) {
                    return;
                }
                PostChangVenue(mData.getV_id(), mData.getP_id());
            }
        });
    }

    // 获取场馆列表数据
    private void getCityShop(String city, double localX, double localY) {
        try {
            if (!Util.checkNetwork()) {
                // Offline, both the spinner and the dialog are cleared and no request is sent.
                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                mRTSHttp.DismissLoadDialog();
                return;
            }
            // GET with city and coordinates as query parameters; API.TOKEN supplies the headers
            // and tag(this) groups the request under this activity in OkGo.
            OkGo.get(API.URL_SERVER + API.URL_GET_USER_CITY_LIST)
                    .tag(this)
                    .headers(API.TOKEN(this))
                    .params("city", city)
                    .params("localX", localX)
                    .params("localY", localY)
                    .execute(new JsonCallback<Result<List<ShopInfo>>>() {
                        @Override
                        public void onSuccess(Result<List<ShopInfo>> result, Call call, Response
                                response) {
                            // Spinner and dialog are released before the code check, so the UI is
                            // freed on any server answer.
                            mRTSHttp.DismissLoadDialog();
                            if (swipeRefreshLayout.isRefreshing()) {
                                swipeRefreshLayout.setRefreshing(false);
                            }
                            // Only code 200 replaces the list; any other code shows the server's
                            // message and keeps the current entries.
                            if (result.getCode() == 200) {
                                List<ShopInfo> mShopList = result.getExtra();
                                updateShopData(mShopList);
                            } else {
                                Util.toastShow(result.getMsg());
                            }
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            if (swipeRefreshLayout.isRefreshing()) {
                                swipeRefreshLayout.setRefreshing(false);
                            }
                            mRTSHttp.DismissLoadDialog();
                            // A timeout shows a network notice and stops, and a missing response
                            // also stops, so only an actual server reply reaches the status check.
                            if (e instanceof SocketTimeoutException) {
                                Util.toastShow(getString(R.string.network_anomaly));
                                Log.e("Abnormal", "ShopAcitvity.getCityShop()" + e.toString());
                                return;
                            }
                            if(response==null){
                                return;
                            }
                            // A 401 reply clears all stored preferences, sets isLogin to false,
                            // opens GuideActivity and finishes the activity held in Util.main.
                            if (response.code() == 401) {
                                SPUtils.getInstance(VenueActivity.this).clear();
                                SPUtils.getInstance(VenueActivity.this).putBoolean("isLogin", false);
                                Intent mIntent = new Intent(VenueActivity.this, GuideActivity.class);
                                startActivity(mIntent);
                                Util.main.finish();
                            }
                        }
                    });
        } catch (Exception e) {
            Log.e("Abnormal", "VenueActivity.getCityShop():" + e.toString());
        }
    }

    // 切换场馆
    private void PostChangVenue(final String vid, final String pid) {
        try {
            Log.d("dove", "onItemClick切换场馆。请求。。。。: " + pid + "       " + vid);
            if (!Util.checkNetwork()) {
                // Offline, the tap only dismisses the dialog and sends nothing.
                mRTSHttp.DismissLoadDialog();
                return;
            }
            OkGo.post(API.URL_SERVER + API.URL_POST_USER_CHANGE_CUT)
                    .tag(this)
                    .headers(API.TOKEN(this))
                    .params("vid", vid)
                    .params("pid", pid)
                    .execute(new JsonCallback<Result<UserLoginInfo>>() {
                        @Override
                        public void onSuccess(Result<UserLoginInfo> result, Call call, Response
                                response) {
                            // On code 200 the returned member data overwrites the stored UID, VID,
                            // TOKEN, City, vName and vAddress; any other code shows the server
                            // message and the screen stays open.
                            if (result.getCode() == 200) {
                                UserLoginInfo mData = result.getExtra();
                                // 存入会员个人信息
                                SPUtils.getInstance(VenueActivity.this).putString("UID",
                                        mData.getUid());
                                SPUtils.getInstance(VenueActivity.this).putString("VID",
                                        mData.getVid());
                                SPUtils.getInstance(VenueActivity.this).putString("TOKEN",
                                        mData.getToken());
                                SPUtils.getInstance(VenueActivity.this).putString("City",
                                        mData.getCity());
                                SPUtils.getInstance(VenueActivity.this).putString("vName",
                                        mData.getVname());
                                SPUtils.getInstance(VenueActivity.this).putString("vAddress",
                                        mData.getAddress());
                                // The flag is set before leaving, and onBackPressed then hands
                                // result 10001 back to the caller.
                                Constants.isMainActivity = true;
                                onBackPressed();
                            } else {
                                Util.toastShow(result.getMsg());
                            }
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            // Failures follow the list request: a toast on timeout, nothing on a
                            // missing response, the logout flow on 401.
                            mRTSHttp.DismissLoadDialog();
                            if (e instanceof SocketTimeoutException) {
                                Util.toastShow(getString(R.string.network_anomaly));
                                Log.e("Abnormal", "ShopAcitvity.PostChangVenue()" + e.toString());
                                return;
                            }
                            if(response==null){
                                return;
                            }
                            if (response.code() == 401) {
                                SPUtils.getInstance(VenueActivity.this).clear();
                                SPUtils.getInstance(VenueActivity.this).putBoolean("isLogin", false);
                                Intent mIntent = new Intent(VenueActivity.this, GuideActivity.class);
                                startActivity(mIntent);
                                Util.main.finish();
                            }
                        }
                    });
        } catch (Exception e) {
            Log.e("Abnormal", "VenueActivity.PostChangVenue():" + e.toString());


        }
    }

    // 更新场馆列表数据
    private void updateShopData(List<ShopInfo> mList) {
        try {

            // The adapter receives the new list and is then set on the recycler again.
            mShopAdapter.updateData(mList);
            shopScrollrecycler.setAdapter(mShopAdapter);
        } catch (Exception e) {
            Log.e("Abnormal", "VenueActivity.updateShopData():" + e.toString());
        }
    }

    //选择获取城市数据
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result code 10003 carries the chosen city under "city"; a null or empty value leaves
        // mCity and the title unchanged.
        Bundle extras = data.getExtras();
        switch (resultCode) {
            case 10003:
                if (extras != null) {
                    String city = extras.getString("city");
                    // Online, a non-empty city replaces mCity and the title and is loaded at once;
                    // calling DownSetupRefreshAndLoad again only replaces the previous refresh
                    // listener.
                    if (Util.checkNetwork()) {
                        if (city != null && !city.isEmpty()) {
                            mCity = city;
                            includeMainTitleTv.setText(city);
                            // A screen opened offline shows the list and gets its refresh listener now.
                            swipeRefreshLayout.setVisibility(View.VISIBLE);
                            llViewnonetwork.setVisibility(View.GONE);
                            DownSetupRefreshAndLoad();
                            getCityShop(city, LatitudeX, LongitudeY);
                        }
                    } else {
                        // Offline, the chosen city is still recorded and shown, and the retry
                        // button later loads it through initData, which uses mCity.
                        if (city != null && !city.isEmpty()) {
                            mCity = city;
                            includeMainTitleTv.setText(city);
                        }
                        swipeRefreshLayout.setVisibility(View.GONE);
                        llViewnonetwork.setVisibility(View.VISIBLE);
                        btNoNetwork.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (!Util.checkNetwork()) {
                                    return;
                                }
                                swipeRefreshLayout.setVisibility(View.VISIBLE);
                                llViewnonetwork.setVisibility(View.GONE);
                                initData();
                            }
                        });
                    }
                }
                break;
            default:
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Every exit, including the back icon and a successful switch, sets result 10001 with
        // index 0 and mydata true in the extras.
        Intent intent = new Intent(this, MainActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("index", 0);
        bundle.putBoolean("mydata", true);
        intent.putExtras(bundle);
        setResult(10001, intent);
        super.onBackPressed();

    }

}
