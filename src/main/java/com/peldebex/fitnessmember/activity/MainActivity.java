/*
 * Runs the member app's four-tab main screen: a bottom navigation bar switches among home,
 * reservation, venue card and personal fragments that share one FrameLayout. onCreate binds views
 * and calls init. init sends users not flagged as logged in to the guide screen; for everyone else
 * it starts an asynchronous version check and builds the bar. onResume then shows the fragment at
 * the stored index and initializes push. A child activity that returns result code 10001 can set
 * that index before onResume runs, so it chooses the tab shown next.
 */
package com.peldebex.fitnessmember.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import com.igexin.sdk.PushManager;
import com.lzy.okgo.OkGo;
import com.mikepenz.iconics.IconicsDrawable;
import com.peldebex.fitnessmember.API;
import com.peldebex.fitnessmember.R;
import com.peldebex.fitnessmember.activity.login.GuideActivity;
import com.peldebex.fitnessmember.base.BaseActivity;
import com.peldebex.fitnessmember.bean.Result;
import com.peldebex.fitnessmember.bean.VersionInfo;
import com.peldebex.fitnessmember.bean.myData.UpdateUserInfo;
import com.peldebex.fitnessmember.fragment.GymCardFragment;
import com.peldebex.fitnessmember.fragment.HomePageFragment;
import com.peldebex.fitnessmember.fragment.MyDataFragment;
import com.peldebex.fitnessmember.fragment.ReserveFragment;
import com.peldebex.fitnessmember.service.PushService;
import com.peldebex.fitnessmember.tool.CacheActivity;
import com.peldebex.fitnessmember.tool.IconFont;
import com.peldebex.fitnessmember.tool.SPUtils;
import com.peldebex.fitnessmember.tool.Util;
import com.peldebex.fitnessmember.tool.Version.updater.APPUpdate;
import com.peldebex.fitnessmember.tool.okgo.JsonCallback;

import okhttp3.Call;
import okhttp3.Response;

public class MainActivity extends BaseActivity {

    @BindView(R.id.bottom_navigation_bar)
    BottomNavigationBar mBottomNavigationBar;

    /**
     * Position of the selected tab, 0 to 3. It is written by tab selection and by
     * onActivityResult, and read by setDefaultFragment on every resume.
     */
    private int index = 0;
    /**
     * Filled from the "isSave" result extra; setFragmentSelected reads its own parameter of the
     * same name instead.
     */
    private boolean isSave = false;
    private boolean isRecommend=false;

    @BindView(R.id.fl)
    FrameLayout fl;

    private String add;
    /**
     * Each fragment reference stays null until its tab is first selected. A non-null reference
     * means the fragment was added to the container, so hideFragments must hide it before another
     * is shown.
     */
    public HomePageFragment homePageFragment;
    public ReserveFragment reserveFragment;
    public GymCardFragment gymCardFragment;
    public MyDataFragment myDataFragment;

    /**
     * Time in milliseconds of the last back press that showed the exit toast. It starts at 0 so
     * the first press always falls outside the 2000 ms window.
     */
    private long mExitTime = 0;
    private UpdateUserInfo mUpUserData;

    /**
     * Nothing in this class clears these flags, so while one is true, every selection of its tab
     * adds a fresh instance.
     */
    public boolean isMyPlanRefresh = false;//首页是否需要刷新
    public boolean isReserveRefresh=false;//预约页面是否需要刷新
    public  boolean isVipRefresh=false;//场馆页面是否需要刷新
    public  boolean isMyDatafresh=false;//我的页面是否需要刷新


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        // Publishes this activity through a static field on Util so other code can reach it.
        Util.main = this;

        init();
    }

    @Override
    protected void onStart() {
        super.onStart();


    }

    @Override
    protected void onResume() {
        super.onResume();

        // This runs on every resume, not only the first, so returning from another screen re-shows
        // the tab at index. With the fragment already present and its flag false, this only hides
        // the others and shows it.
        setDefaultFragment();

        // Push setup uses the application context, so the push client does not hold this activity.
        PushManager.getInstance().initialize(this.getApplicationContext(), PushService.class);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 10001 changes state here. If data is null, getExtras throws, and the
        // catch logs it, leaving the fields unchanged.
        if (resultCode == 10001) {
            try {
                Bundle extras = data.getExtras();
                if (extras != null) {
                    index = extras.getInt("index");
                    isSave = extras.getBoolean("isSave");
                    add = extras.getString("Add");
                    isRecommend=extras.getBoolean("isRecommend");
                    mUpUserData = extras.getParcelable("upUserData");
                }

            } catch (Exception e) {
                Log.e("Abnormal", "MainActivity.onActivityResult():" + e.toString());
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onStop() {
        super.onStop();

    }



    /**
     * Shows the fragment first, then moves the bar's highlight so both agree on index.
     */
    private void setDefaultFragment() {
        try {
            setFragmentSelected(index, false);
            mBottomNavigationBar.selectTab(index);
        } catch (Exception e) {
            Log.e("Abnormal", "MainActivity.setDefaultFragment():" + e.toString());
        }
    }

    private void init() {
        try {
            // Without a stored true "isLogin", the guide screen opens and this activity finishes.
            // The early return means the bar is never built and no version request is sent.
            if (!SPUtils.getInstance(this).getBoolean("isLogin", false)) {
                startActivity(new Intent(this, GuideActivity.class));
                finish();
                return;
            }
            versionURL();
            // The order of the items sets the bar positions 0 to 3 that setFragmentSelected's
            // switch maps to fragments.
            mBottomNavigationBar.addItem(new BottomNavigationItem(new IconicsDrawable(this).icon(IconFont.Icon.icon_home), R.string.home_title))
                    .addItem(new BottomNavigationItem(new IconicsDrawable(this).icon(IconFont.Icon.icon_appcourse), R.string.home_reserve))
                    .addItem(new BottomNavigationItem(new IconicsDrawable(this).icon(IconFont.Icon.icon_gymcard), R.string.home_vipcard))
                    .addItem(new BottomNavigationItem(new IconicsDrawable(this).icon(IconFont.Icon.icon_my), R.string.home_my))
                    .setInActiveColor(R.color.ym_divider_color)
                    .setBarBackgroundColor(R.color.default_black_color)
                    .setActiveColor(R.color.default_orange_color)
                    .setMode(BottomNavigationBar.MODE_FIXED)
                    .setBackgroundStyle(BottomNavigationBar.BACKGROUND_STYLE_STATIC)
                    .initialise();

            mBottomNavigationBar.setTabSelectedListener(new BottomNavigationBar.OnTabSelectedListener() {
                @Override
                public void onTabSelected(int position) {

                    // The fragment is switched before index is stored, so the next resume restores
                    // the tab the user last picked.
                    setFragmentSelected(position, false);
                    index = position;
                }

                @Override
                public void onTabUnselected(int position) {
                }

                @Override
                public void onTabReselected(int position) {
                }
            });
        } catch (Exception e) {
            Log.e("Abnormal", "MainActivity.init():" + e.toString());
        }
    }

    /**
     * Hides every existing fragment, then either creates and adds a new instance or shows the
     * existing one. For example, position 1 with reserveFragment present and isReserveRefresh
     * false hides all and shows reserveFragment. With isSave true, a new ReserveFragment is added
     * and the old one stays hidden in the container while its reference is replaced.
     */
    public void setFragmentSelected(int position, boolean isSave) {

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        hideFragments(transaction);
        try {
            switch (position) {
                case 0:
                    if (homePageFragment == null || isSave || isMyPlanRefresh) {
                        homePageFragment = HomePageFragment.newInstance(getResources().getString(R.string.home_title), "");
                        transaction.add(R.id.fl, homePageFragment);
                    } else
                        transaction.show(homePageFragment);
                    break;
                case 1:
                    if (reserveFragment == null || isSave || isReserveRefresh) {
                        reserveFragment = ReserveFragment.newInstance(getResources().getString(R.string.home_reserve), "");
                        transaction.add(R.id.fl, reserveFragment);
                    } else
                        transaction.show(reserveFragment);
                    break;
                case 2:
                    if (gymCardFragment == null || isSave || isVipRefresh) {
                        gymCardFragment = GymCardFragment.newInstance(getResources().getString(R.string.home_vipcard), "");
                        transaction.add(R.id.fl, gymCardFragment);
                    } else
                        transaction.show(gymCardFragment);
                    break;
                case 3:
                    if (myDataFragment == null || isSave || isMyDatafresh) {
                        myDataFragment = MyDataFragment.newInstance(getResources().getString(R.string.home_my), "");
                        transaction.add(R.id.fl, myDataFragment);
                    } else
                        transaction.show(myDataFragment);
                    break;
                // Any other position only hides, so the commit leaves the container showing
                // nothing.
                default:
                    break;
            }
            transaction.commit();
        } catch (Exception e) {
            Log.e("Abnormal", "MainActivity.setFragmentSelected():" + e.toString());
        }
    }

    /**
     * Called before any add or show in the same transaction, so after the commit only the chosen
     * fragment is visible.
     */
    private void hideFragments(FragmentTransaction transaction) {
        try {
            if (homePageFragment != null) {
                transaction.hide(homePageFragment);
            }
            if (reserveFragment != null) {
                transaction.hide(reserveFragment);
            }
            if (gymCardFragment != null) {
                transaction.hide(gymCardFragment);
            }
            if (myDataFragment != null) {
                transaction.hide(myDataFragment);
            }
        } catch (Exception e) {
            Log.e("Abnormal", "MainActivity.hideFragments():" + e.toString());
        }
    }

    private void versionURL() {
        try {
            // Without a network, the check ends quietly and no update prompt can appear this
            // launch.
            if (!Util.checkNetworkNoneToast()) {
                return;
            }
            final APPUpdate mAppUpdate = new APPUpdate(this);
            // The request is tagged with this activity and sends the token headers and the stored
            // "VID" preference as v_id.
            OkGo.get(API.URL_Version)
                    .tag(this)
                    .headers(API.TOKEN(this))
                    .params("v_id", SPUtils.getInstance(this).getString("VID"))
                    .execute(new JsonCallback<Result<VersionInfo>>() {
                        @Override
                        public void onSuccess(Result<VersionInfo> versionInfo, Call call, Response response) {
                            try {
                                // Responses with any code other than 200 are ignored without
                                // logging.
                                if (versionInfo.getCode() == 200) {
                                    VersionInfo.InfoBean.UserBean userBean = versionInfo.getExtra().getInfo().getUser();
                                    Log.d("dove","onSuccess更新文件AAAAA: "+userBean.getVersion()+"    "+API.versionName);
                                    // Only a comparison result of exactly 1 leads to checkUpdate,
                                    // and that result is passed along. Other values skip the
                                    // prompt.
                                    int result=Util.compareVersion(userBean.getVersion(),API.versionName);
                                    if(result==1){
                                        try {

                                            mAppUpdate.checkUpdate(userBean,result);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                Log.e("Abnormal", "MainActivity.versionURL().onSuccess():" + e.toString());
                            }
                        }
                    });
        } catch (Exception e) {
            Log.e("Abnormal", "MainActivity.versionURL():" + e.toString());
        }
    }

    @Override
    public void onBackPressed() {
        // Works as a double press to exit. A press at 10000 ms shows the toast and records 10000.
        // A press at 11500 ms is 1500 ms later, not over 2000, so the app exits. A press at 12500
        // ms instead would be 2500 ms later and would show the toast again.
        if ((System.currentTimeMillis() - mExitTime) > 2000) {
            Util.toastShow("再按一次退出程序");
            mExitTime = System.currentTimeMillis();
        } else {
            // Finishes the activities held by CacheActivity before this one, so the whole stack
            // closes rather than only this screen.
            CacheActivity.finishActivity();
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
