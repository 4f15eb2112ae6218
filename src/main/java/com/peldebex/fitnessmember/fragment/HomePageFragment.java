/*
 * Builds the home tab of a fitness member app, with training statistics, recommended personal and
 * group courses, and coaches, loaded for the venue and user IDs saved in SPUtils. onCreateView
 * checks connectivity first. When online it shows the training view and the unread-message badge,
 * starts the location lookup and sets up the titles and pull-to-refresh. When offline it shows a
 * placeholder whose retry button asks MainActivity to select this tab again. GETrecommendCourses
 * fills the screen and runs from onResume, from pull-to-refresh and after a successful sign-in or
 * cancel. A receiver registered in onCreate and released in onDestroy keeps the badge in step with
 * FitnessMemberApp.mNoReadNewsCount.
 */
package com.peldebex.fitnessmember.fragment;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.peldebex.fitnessmember.API;
import com.peldebex.fitnessmember.FitnessMemberApp;
import com.peldebex.fitnessmember.R;
import com.peldebex.fitnessmember.activity.MainActivity;
import com.peldebex.fitnessmember.activity.home.CoachDisplayDetailActivity;
import com.peldebex.fitnessmember.activity.home.NewsActivity;
import com.peldebex.fitnessmember.activity.home.TrainDataActivity;
import com.peldebex.fitnessmember.activity.home.VenueActivity;
import com.peldebex.fitnessmember.activity.login.GuideActivity;
import com.peldebex.fitnessmember.adapter.home.CoachDisplayAdapter;
import com.peldebex.fitnessmember.adapter.home.TipsCourseGroupAdapter;
import com.peldebex.fitnessmember.adapter.home.TipsCourseMentorAdapter;
import com.peldebex.fitnessmember.base.BaseFragment;
import com.peldebex.fitnessmember.bean.Result;
import com.peldebex.fitnessmember.bean.courseData.HomePageInfo;
import com.peldebex.fitnessmember.bean.plan.CousePlanExtra;
import com.peldebex.fitnessmember.tool.BaiduLocation.BDLocationUitl;
import com.peldebex.fitnessmember.tool.Constants;
import com.peldebex.fitnessmember.tool.IconFont;
import com.peldebex.fitnessmember.tool.MyTextView;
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
 * 首页的fragment
 */
public class HomePageFragment extends BaseFragment {

    /**
     * Bundle keys written by newInstance and read back in onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Copies of the two newInstance arguments, filled in onCreate.
     */
    private String mParam1;
    private String mParam2;
    @BindView(R.id.icon_imag)
    ImageView iconImag;
    @BindView(R.id.add_title_tv)
    TextView addTitleTv;
    @BindView(R.id.right_imag)
    ImageView rightImag;
    @BindView(R.id.pm_tx)
    TextView pmTx;
    @BindView(R.id.number_time_tx)
    TextView numberTimeTx;
    @BindView(R.id.number_day_tx)
    TextView numberDayTx;
    @BindView(R.id.humidity_tv)
    TextView humidityTv;
    @BindView(R.id.temperature_tv)
    TextView temperatureTv;
    @BindView(R.id.noise_tv)
    TextView noiseTv;
    @BindView(R.id.wind_value)
    ImageView windValue;
    @BindView(R.id.temp_value)
    ImageView tempValue;
    @BindView(R.id.humidty_value)
    ImageView humValue;
    @BindView(R.id.pm25_value)
    ImageView pmValue;
    @BindView(R.id.swiperefreshlayout_my_plan)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Shows and dismisses the loading dialog. Each request path dismisses it: the no-network early
     * return, onSuccess and onError.
     */
    private RTSHttp mRTSHttp = new RTSHttp();
    @BindView(R.id.lin_home_add)
    LinearLayout linHomeAdd;
    @BindView(R.id.include_item_train_time_title)
    ConstraintLayout moreTrainData;
    @BindView(R.id.train_data_lin)
    LinearLayout trainDataLin;
    @BindView(R.id.minute_num_tx)
    TextView minuteNumTx;
    @BindView(R.id.include_back_tv)
    ImageView includeBackTv;
    @BindView(R.id.include_main_title_tv)
    MyTextView includeMainTitleTv;
    @BindView(R.id.minute_tx)
    TextView minuteTx;
    @BindView(R.id.recyclerview_item_train_course_mentor)
    RecyclerView rvCourseMentor;
    @BindView(R.id.inc_item_train_course_mentor)
    ConstraintLayout clCourseMentor;
    @BindView(R.id.recyclerview_item_train_course_group)
    RecyclerView rvCourseGroup;
    @BindView(R.id.inc_item_train_course_group)
    ConstraintLayout clCourseGroup;
    @BindView(R.id.recyclerview_item_train_coach)
    RecyclerView rvCoach;
    @BindView(R.id.inc_item_train_coach)
    ConstraintLayout clCoach;
    /**
     * Each adapter is created again on every successful load that has data for its section,
     * replacing the previous one.
     */
    private TipsCourseMentorAdapter mentorAdapter;
    private TipsCourseGroupAdapter groupAdapter;
    private CoachDisplayAdapter showCoachAdapter;
    /**
     * Shared by the sign-in and cancel confirmations; each tap replaces it with a new builder.
     */
    private AlertDialog.Builder builder;
    /**
     * Coordinates from the location callback. They stay 0 until getAddXy fires, and they go to
     * VenueActivity as "X" and "Y".
     */
    private double mX = 0;
    private double mY = 0;
    /**
     * mLocationCity is the city from the location callback (empty until it arrives). mCity is the
     * city saved under "City" in SPUtils.
     */
    private String mLocationCity = "";
    private String mCity = "";
    @BindView(R.id.no_read_news_nub)
    TextView tvNoReadNewsNub;
    @BindView(R.id.buttonNoNetwork)
    Button btNoNetwork;
    @BindView(R.id.textViewMessage)
    TextView tvNoNetworkMsg;
    @BindView(R.id.viewtrain)
    LinearLayout llViewtrain;
    @BindView(R.id.viewnonetwork)
    LinearLayout llViewnonetwork;

    @BindView(R.id.scrollView_train)
    ScrollView scrollViewTrain;

    /**
     * 更新消息数量(接收广播)
     */
    public static final String BROAD_NEWS_ACTION = "com.yamon.fitness.fragment.HomePageFragment";

    /**
     * Passed to MainActivity.setFragmentSelected so the retry button reselects this tab.
     */
    private final int mFragmentIndex = 0; // 当前的tab索引
    /**
     * Created and registered in onCreate and unregistered in onDestroy, so it lives for the
     * fragment's whole lifetime.
     */
    private BroadcastNews broadcastNews = null;

    public HomePageFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Requires arguments set through newInstance; with no arguments, getArguments returns null
        // and the next reads throw.
        super.onCreate(savedInstanceState);
        setImmersionBlack();
        Bundle arguments = getArguments();
        mParam1 = arguments.getString(ARG_PARAM1);
        mParam2 = arguments.getString(ARG_PARAM2);
        broadcastNews = new BroadcastNews();
        IntentFilter filter = new IntentFilter();
        filter.addAction(BROAD_NEWS_ACTION);
        // Registered against the host activity, which is why onDestroy unregisters it through
        // getActivity().
        getActivity().registerReceiver(broadcastNews, filter);
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment HomePageFragment.
     */
    public static HomePageFragment newInstance(String param1, String param2) {
        // Stores both parameters in the argument bundle so they come back in onCreate, including
        // after the fragment is recreated.
        HomePageFragment fragment = new HomePageFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_my_plan, container, false);
        // Must run before any bound view field is touched; every branch below uses them.
        ButterKnife.bind(this, view);
        // The host is assumed to be MainActivity; the cast fails for any other activity.
        MainActivity mainActivity = (MainActivity) getActivity();
        // The branch is chosen once, when the view is built. A later change in connectivity has no
        // effect until the view is rebuilt, for example through the retry button.
        if (Util.checkNetwork()) {
            // Records in the host whether this tab was built offline: false here, true in the
            // offline branch.
            mainActivity.isMyPlanRefresh = false;
            llViewtrain.setVisibility(View.VISIBLE);
            llViewnonetwork.setVisibility(View.GONE);
            // Same badge rule as BroadcastNews: a count of 3 shows "3", and 0 or less hides the
            // badge.
            if (FitnessMemberApp.mNoReadNewsCount > 0) {
                tvNoReadNewsNub.setText(String.valueOf(FitnessMemberApp.mNoReadNewsCount));
                tvNoReadNewsNub.setVisibility(View.VISIBLE);
            } else {
                tvNoReadNewsNub.setVisibility(View.GONE);
            }
            // Only the online branch starts location and init, so offline views get neither the
            // coordinates nor a refresh listener.
            bdLocaltionStart();
            init();
        } else {
            // The title becomes the "change city" string. The lin_home_add click compares against
            // this exact text to decide whether to check the network before opening the venue
            // picker.
            addTitleTv.setText(R.string.location_changecity);
            includeMainTitleTv.setText(R.string.location_venue_nonetwork);
            setImageIcon14Orange(includeBackTv, IconFont.Icon.icon_down);
            setImageIcon18Orange(iconImag, IconFont.Icon.icon_msg_envelope);
            mainActivity.isMyPlanRefresh = true;
            llViewtrain.setVisibility(View.GONE);
            tvNoReadNewsNub.setVisibility(View.GONE);
            llViewnonetwork.setVisibility(View.VISIBLE);
            btNoNetwork.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // While still offline the tap does nothing. Once online it clears the host
                    // flag and asks MainActivity to select tab 0 with true.
                    if (!Util.checkNetwork()) {
                        return;
                    }
                    mainActivity.isMyPlanRefresh = false;
                    mainActivity.setFragmentSelected(mFragmentIndex, true);
                }
            });
        }
        return view;
    }

    /**
     * 模块初始化
     */
    private void init() {
        // Any failure is logged, and the steps after the failing one are skipped, including the
        // pull-to-refresh setup.
        try {
            setImageIcon12Gray(rightImag, IconFont.Icon.icon_more_spot);
            setImageIcon20Orange(iconImag, IconFont.Icon.icon_msg_envelope);
            // Reads the same "City" and "vName" keys that onActivityResult reads after a child
            // activity reports a change.
            mCity = SPUtils.getInstance(getActivity()).getString("City");
            addTitleTv.setText(mCity);
            includeMainTitleTv.setText(SPUtils.getInstance(getActivity()).getString("vName"));
            setImageIcon14Orange(includeBackTv, IconFont.Icon.icon_down);
            //直接呈现顶部开始
            rvCourseMentor.scrollToPosition(0);
            rvCourseMentor.setNestedScrollingEnabled(false);//禁止滑动
            // All three lists get the same treatment: they start at the first item and have nested
            // scrolling turned off.
            rvCourseGroup.scrollToPosition(0);
            rvCourseGroup.setNestedScrollingEnabled(false);//禁止滑动
            rvCoach.scrollToPosition(0);
            rvCoach.setNestedScrollingEnabled(false);//禁止滑动
            //设置下拉刷新
            downSetupRefreshAndLoad();
        } catch (Exception e) {
            Log.e("Abnormal", "MyPlanFragment.init():" + e.toString());
        }
    }

    /**
     * 下拉刷新
     */
    private void downSetupRefreshAndLoad() {
        //第一步：设置刷新颜色
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        //第二步：设置监听事件
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            // A pull reloads everything. The spinner is stopped by the request callbacks or by the
            // no-network early return, never here.
            @Override
            public void onRefresh() {
                GETrecommendCourses();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sets the shared flag that onResume checks, so each start is followed by one load.
        Constants.isMainActivity = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first display runs onStart (flag true), then onResume (load, flag false). A resume
        // with no new onStart finds the flag false and skips the load, unless other code sets it.
        if (Constants.isMainActivity) {
            // The dialog opens before the request and is dismissed in GETrecommendCourses.
            mRTSHttp.ShowLoadDialog(getActivity(), "正在加载，请稍等...");
            GETrecommendCourses(); //推荐课程
            Constants.isMainActivity = false;
        }
    }

    @Override
    public void onDestroy() {
        // The receiver registered in onCreate is released with the fragment.
        getActivity().unregisterReceiver(broadcastNews);
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // data is null when a child finishes without setting a result intent, so the bundle is
        // read null-safely.
        Bundle bundle = data != null ? data.getExtras() : null;
        // Only result code 10001 with extra "mydata" set to true refreshes the city and venue
        // titles from SPUtils. Other results change nothing here.
        if (resultCode == 10001) {
            try {
                boolean isOkSet = bundle != null && bundle.getBoolean("mydata");
                if (isOkSet) {
                    addTitleTv.setText(SPUtils.getInstance(getActivity()).getString("City"));
                    mCity = SPUtils.getInstance(getActivity()).getString("City");
                    includeMainTitleTv.setText(SPUtils.getInstance(getActivity()).getString("vName"));
                }
            } catch (Exception e) {
                Log.e("Abnormal", "MyPlanFragment.onActivityResult():" + e.toString());
            }
        }
        // The superclass handles the result after the titles are updated.
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * ButterKnife routes these clicks here. Each case launches with request code 10001, so
     * onActivityResult sees the results.
     */
    @OnClick({R.id.icon_imag, R.id.lin_home_add, R.id.include_item_train_time_title, R.id.train_data_lin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.include_item_train_time_title://跳转至锻炼数据
                try {
                    // When offline the tap is ignored silently, with no message.
                    if (!Util.checkNetwork()) {
                        return;
                    }
                    startActivityForResult(new Intent(getActivity(), TrainDataActivity.class), 10001);
                } catch (Exception e) {
                    Log.e("Abnormal", "MyPlanFragment.onViewClicked().amount_train_lin:" + e.toString());
                }
                break;
            case R.id.icon_imag://跳转至会员通知列表
                try {
                    if (!Util.checkNetwork()) {
                        return;
                    }
                    startActivityForResult(new Intent(getActivity(), NewsActivity.class), 10001);
                } catch (Exception e) {
                    Log.e("Abnormal", "MyPlanFragment.onViewClicked().icon_imag:" + e.toString());
                }
                break;
            case R.id.lin_home_add://跳转至选择附近场馆
                try {
                    // The network is checked only when the title shows the "change city"
                    // placeholder, which the offline branch sets. Otherwise the venue picker opens
                    // regardless of connectivity.
                    if (addTitleTv.getText().toString().trim().equals(getActivity().getResources().getString(R.string.location_changecity))) {
                        if (!Util.checkNetwork()) {
                            return;
                        }
                    }
                    // Passes both cities and the coordinates, which are still 0 and "" if location
                    // has not reported yet.
                    startActivityForResult(new Intent(getActivity(), VenueActivity.class)
                            .putExtra("LocationCity", mLocationCity)
                            .putExtra("City", mCity)
                            .putExtra("X", mX)
                            .putExtra("Y", mY), 10001);
                } catch (Exception e) {
                    Log.e("Abnormal", "MyPlanFragment.onViewClicked().lin_home_add:" + e.toString());
                }
                break;
        }
    }

    /**
     * 获取推荐课程的网络请求
     */
    private void GETrecommendCourses() {
        try {
            // Without network, the dialog and the spinner are both stopped so neither stays
            // visible, and no request is sent.
            if (!Util.checkNetwork()) {
                mRTSHttp.DismissLoadDialog();
                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                return;
            }
            // The request is tagged with this fragment and sends the saved token headers, plus the
            // venue and user IDs from SPUtils.
            OkGo.get(API.URL_SERVER + API.URL_POST_TRIAN_DATA)
                    .tag(this)
                    .headers(API.TOKEN(getActivity()))
                    .params("v_id", SPUtils.getInstance(getActivity()).getString("VID"))
                    .params("user_id", SPUtils.getInstance(getActivity()).getString("UID"))
                    .execute(new JsonCallback<Result<HomePageInfo>>() {

                        @Override
                        public void onSuccess(final Result<HomePageInfo> responseData, final Call call, Response response) {
                            // Dismissed before the response is read, so the dialog closes even if
                            // parsing throws below.
                            mRTSHttp.DismissLoadDialog();

                            if (swipeRefreshLayout.isRefreshing()) {
                                swipeRefreshLayout.setRefreshing(false);
                            }
                            try {
                                // Only code 200 changes the screen. Any other code leaves the
                                // previous content as it was, with no message.
                                if (responseData.getCode() == 200) {
                                    try {
                                        // If getExtra() returns null, this throws before setView
                                        // runs. The catch below then skips all three lists.
                                        setView(responseData.getExtra().getTrainCollect());
                                        List<HomePageInfo.TrainPlanSubList> recommComments = responseData.getExtra().getTrainPlanSubList();
                                        // A non-null, non-empty list fills and shows its section.
                                        // A null or empty list hides it.
                                        if (null != recommComments && recommComments.size() > 0) {
                                            setMentorView(recommComments);
                                            clCourseMentor.setVisibility(View.VISIBLE);
                                        } else {
                                            clCourseMentor.setVisibility(View.GONE);
                                        }
                                        List<HomePageInfo.TcourseList> recommGroup = responseData.getExtra().getTcourseList();
                                        if (null != recommGroup && recommGroup.size() > 0) {
                                            setGroupView(recommGroup);
                                            clCourseGroup.setVisibility(View.VISIBLE);
                                        } else {
                                            clCourseGroup.setVisibility(View.GONE);
                                        }
                                        List<HomePageInfo.PtrainList> coachData = responseData.getExtra().getpTrainList();
                                        // With no coaches, the section is not hidden. A fresh
                                        // layout manager is set and NullStatusUtils draws its
                                        // empty state inside rvCoach, while clCoach keeps its
                                        // visibility.
                                        if (null != coachData && coachData.size() > 0) {
                                            setCoachView(coachData);
                                        } else {
                                            rvCoach.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                                            NullStatusUtils.setNoneCoachShow(getActivity(), rvCoach);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            } catch (Exception e) {
                                Log.e("Abnormal", "MyPlanFragment.GETrecommendCourses():" + e.toString());
                            }
                        }

                        /**
                         * 首页 的网络加载
                         * 调用接口后返回错误
                         * @param call 调用信息
                         * @param response 返回信息
                         * @param e 异常信息
                         */
                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            mRTSHttp.DismissLoadDialog();
                            if (swipeRefreshLayout.isRefreshing()) {
                                swipeRefreshLayout.setRefreshing(false);
                            }
                            // A timeout shows a network toast and stops. Any other failure with no
                            // HTTP response returns silently.
                            if (e instanceof SocketTimeoutException) {
                                Util.toastShow(getString(R.string.network_anomaly));
                                Log.e("Abnormal", "MyPlanFragment.GETrecommendCourses()" + e.toString());
                                return;
                            }
                            if (response == null) {
                                return;
                            }
                            // 401 logs the user out. Other HTTP error codes are ignored.
                            if (response.code() == 401) {
                                // Clear comes first; putting isLogin before the clear would wipe
                                // it again.
                                SPUtils.getInstance(getActivity()).clear();
                                SPUtils.getInstance(getActivity()).putBoolean("isLogin", false);
                                Intent intent = new Intent(getActivity(), GuideActivity.class);
                                startActivity(intent);
                                // Opens GuideActivity and finishes the activity held in Util.main.
                                Util.main.finish();
                            }
                        }
                    });
        } catch (Exception e) {
            Log.e("Abnormal", "MyPlanFragment.GETrecommendCourses()" + e.toString());
        }
    }

    /**
     * 确认预约
     *
     * @param train_plan_sub_id 预约ID
     */
    private void signinMentorPlan(final String train_plan_sub_id) {
        // Same offline guard as GETrecommendCourses: the dialog and spinner stop, and no request
        // is sent.
        try {
            if (!Util.checkNetwork()) {
                mRTSHttp.DismissLoadDialog();
                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                return;
            }
            // Sends the venue ID and the chosen train_plan_sub_id, with the same token headers.
            OkGo.get(API.URL_SERVER + API.URL_POST_COURSE_PLAN_SIGNIN)
                    .tag(this)
                    .headers(API.TOKEN(getActivity()))
                    .params("v_id", SPUtils.getInstance(getActivity()).getString("VID"))
                    .params("train_plan_sub_id", train_plan_sub_id)
                    .execute(new JsonCallback<Result<CousePlanExtra>>() {

                        @Override
                        public void onSuccess(final Result<CousePlanExtra> resData, final Call call, Response response) {
                            mRTSHttp.DismissLoadDialog();

                            if (swipeRefreshLayout.isRefreshing()) {
                                swipeRefreshLayout.setRefreshing(false);
                            }
                            try {
                                // 200 shows the server message and reloads the page so the list
                                // reflects the sign-in. 400 shows the message only. Other codes do
                                // nothing.
                                if (resData.getCode() == 200) {
                                    Toast.makeText(getActivity(), resData.getMsg(), Toast.LENGTH_SHORT).show();
                                    // The dialog was dismissed at the top of this callback, so it
                                    // is shown again for the reload, which dismisses it when done.
                                    mRTSHttp.ShowLoadDialog(getActivity(), "正在加载，请稍等...");
                                    GETrecommendCourses();
                                } else if (resData.getCode() == 400) {
                                    Toast.makeText(getActivity(), resData.getMsg(), Toast.LENGTH_SHORT).show();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        /**
                         * 首页 的网络加载
                         * 调用接口后返回错误
                         * @param call 调用信息
                         * @param response 返回信息
                         * @param e 异常信息
                         */
                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            // Same error handling as GETrecommendCourses: timeout toast, silent
                            // return without a response, logout on 401.
                            mRTSHttp.DismissLoadDialog();

                            if (swipeRefreshLayout.isRefreshing()) {
                                swipeRefreshLayout.setRefreshing(false);
                            }
                            if (e instanceof SocketTimeoutException) {
                                Util.toastShow(getString(R.string.network_anomaly));
                                Log.e("Abnormal", "MyPlanFragment.GETrecommendCourses()" + e.toString());
                                return;
                            }
                            if (response == null) {
                                return;
                            }
                            if (response.code() == 401) {
                                SPUtils.getInstance(getActivity()).clear();
                                SPUtils.getInstance(getActivity()).putBoolean("isLogin", false);
                                Intent intent = new Intent(getActivity(), GuideActivity.class);
                                startActivity(intent);
                                Util.main.finish();
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 取消预约
     *
     * @param train_plan_sub_id 取消的课程Id
     */
    private void cancelMentorPlan(final String train_plan_sub_id) {
        // Mirrors signinMentorPlan with the cancel endpoint, including the reload after 200 and
        // the toast on 400.
        try {
            if (!Util.checkNetwork()) {
                mRTSHttp.DismissLoadDialog();
                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                return;
            }
            OkGo.get(API.URL_SERVER + API.URL_POST_COURSE_PLAN_CANCEL)
                    .tag(this)
                    .headers(API.TOKEN(getActivity()))
                    .params("v_id", SPUtils.getInstance(getActivity()).getString("VID"))
                    .params("train_plan_sub_id", train_plan_sub_id)
                    .execute(new JsonCallback<Result<CousePlanExtra>>() {

                        @Override
                        public void onSuccess(final Result<CousePlanExtra> resData, final Call call, Response response) {
                            // Dismissed before the response is read, as in the other callbacks.
                            mRTSHttp.DismissLoadDialog();

                            if (swipeRefreshLayout.isRefreshing()) {
                                swipeRefreshLayout.setRefreshing(false);
                            }
                            try {
                                if (resData.getCode() == 200) {
                                    Toast.makeText(getActivity(), resData.getMsg(), Toast.LENGTH_SHORT).show();
                                    mRTSHttp.ShowLoadDialog(getActivity(), "正在加载，请稍等...");
                                    GETrecommendCourses();
                                } else if (resData.getCode() == 400) {
                                    Toast.makeText(getActivity(), resData.getMsg(), Toast.LENGTH_SHORT).show();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        /**
                         * 首页 的网络加载
                         * 调用接口后返回错误
                         * @param call 调用信息
                         * @param response 返回信息
                         * @param e 异常信息
                         */
                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            // Same error handling as the sign-in callback.
                            mRTSHttp.DismissLoadDialog();

                            if (swipeRefreshLayout.isRefreshing()) {
                                swipeRefreshLayout.setRefreshing(false);
                            }
                            if (e instanceof SocketTimeoutException) {
                                Util.toastShow(getString(R.string.network_anomaly));
                                Log.e("Abnormal", "MyPlanFragment.GETrecommendCourses()" + e.toString());
                                return;
                            }
                            if (response == null) {
                                return;
                            }
                            if (response.code() == 401) {
                                SPUtils.getInstance(getActivity()).clear();
                                SPUtils.getInstance(getActivity()).putBoolean("isLogin", false);
                                Intent intent = new Intent(getActivity(), GuideActivity.class);
                                startActivity(intent);
                                Util.main.finish();
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置view
     *
     * @param trainCollect 锻炼数据
     */
    @SuppressLint("SetTextI18n")
    private void setView(HomePageInfo.TrainCollectBean trainCollect) {
        // Units are added by string concatenation; a pm25 of 35 shows "35μg/m3". If trainCollect
        // is null, the first icon is still set, the exception is printed, and the text fields keep
        // their old values.
        try {
            setImageIcon14Gray(pmValue, IconFont.Icon.icon_pm25);
            pmTx.setText(trainCollect.getPm25() + "μg/m3");
            setImageIcon14Gray(humValue, IconFont.Icon.icon_hum);
            humidityTv.setText(trainCollect.getHumidity() + "%");
            setImageIcon14Gray(tempValue, IconFont.Icon.icon_tmp);
            temperatureTv.setText(trainCollect.getTemp() + "℃");
            setImageIcon14Gray(windValue, IconFont.Icon.icon_wind);
            // Wind power and the three training counts are passed to setText without units.
            noiseTv.setText(trainCollect.getWindpower());
            numberTimeTx.setText(trainCollect.getCompleteCount());
            minuteNumTx.setText(trainCollect.getTotalTime());
            numberDayTx.setText(trainCollect.getTrainCount());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置课程(体能课程) 适配器
     *
     * @param recommComments 数据源
     */
    private void setMentorView(List<HomePageInfo.TrainPlanSubList> recommComments) {
        // Each call builds a new layout manager and adapter. The data goes in after setAdapter.
        rvCourseMentor.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mentorAdapter = new TipsCourseMentorAdapter(getActivity());
        rvCourseMentor.setAdapter(mentorAdapter);
        mentorAdapter.setDataSource(recommComments);
        // The adapter reports taps with the item's train_plan_sub_id. Each tap opens a
        // confirmation dialog: "取消" only closes it, and "确定" sends the request.
        mentorAdapter.setBuyCourseItemClickImpl(new TipsCourseMentorAdapter.BuyCourseItemClick() {

            @Override
            public void signinClick(final String train_plan_sub_id) {
                builder = new AlertDialog.Builder(getActivity());
                builder.setTitle("提示");
                builder.setMessage("是否完成该课程?");
                builder.setNegativeButton("取消", null);
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // No loading dialog is shown before this request starts. The reload after
                        // a 200 opens one.
                        signinMentorPlan(train_plan_sub_id);
                    }
                });
                builder.show();
            }

            @Override
            public void cancelPlanClick(final String train_plan_sub_id) {
                builder = new AlertDialog.Builder(getActivity());
                builder.setTitle("提示");
                builder.setMessage("是否取消该课程预约?");
                builder.setNegativeButton("取消", null);
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Same flow as sign-in, sending the cancel request for the same ID.
                        cancelMentorPlan(train_plan_sub_id);
                    }
                });
                builder.show();
            }
        });
    }

    /**
     * 设置团体课程 适配器
     *
     * @param recommGroup 数据源
     */
    private void setGroupView(List<HomePageInfo.TcourseList> recommGroup) {
        // The group list gets data only; no click handler is set on this adapter.
        rvCourseGroup.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        groupAdapter = new TipsCourseGroupAdapter(getActivity());
        rvCourseGroup.setAdapter(groupAdapter);
        groupAdapter.setDataSource(recommGroup);
    }

    /**
     * 设置私教 适配器
     *
     * @param coachData 数据源
     */
    private void setCoachView(List<HomePageInfo.PtrainList> coachData) {
        rvCoach.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        showCoachAdapter = new CoachDisplayAdapter(getActivity());
        rvCoach.setAdapter(showCoachAdapter);
        showCoachAdapter.setDataSource(coachData);
        // The coach's fields are copied into extras; skill goes under "authInfo" and resume under
        // "liveInfo". The launch uses 10001, so a 10001 result with "mydata" would refresh the
        // titles.
        showCoachAdapter.setItemClickImpl(new CoachDisplayAdapter.ItemClick() {
            @Override
            public void onItemClick(String name, int sex, int age, String phone, int height, int weight, String picture, String skill, String resume) {
                Intent intent = new Intent(getActivity(), CoachDisplayDetailActivity.class)
                        .putExtra("workPhoto", picture)
                        .putExtra("coachName", name)
                        .putExtra("sex", sex)
                        .putExtra("age", age)
                        .putExtra("height", height)
                        .putExtra("weight", weight)
                        .putExtra("phone", phone)
                        .putExtra("authInfo", skill)
                        .putExtra("liveInfo", resume);
                startActivityForResult(intent, 10001);
            }
        });
    }

    /**
     * Only stores what the callbacks deliver. City and coordinates may arrive at any time after
     * this call, and the fields hold "" and 0 until then.
     */
    private void bdLocaltionStart() {
        try {
            BDLocationUitl.getInstance(getActivity()).Build()
                    .setLocationCallback(new BDLocationUitl.LocationCallback() {
                        @Override
                        public void getLocation(String city) {
                            Log.d("dove", "run: 定位地址...." + city);
                            mLocationCity = city;
                        }

                        @Override
                        public void getAddXy(double x, double y) {
                            // x and y go into mX and mY in that order and reach VenueActivity as
                            // "X" and "Y".
                            Log.d("dove", "run: 定位中经纬度...." + x + ",,,,,,,,,,,," + y);
                            mX = x;
                            mY = y;
                        }
                    });
        } catch (Exception e) {
            Log.e("Abnormal", "MyPlanFragment.bdLocaltionStart():" + e.toString());
        }
    }

    /**
     * 更新消息数量，有数量显示，没有则隐藏
     */
    private class BroadcastNews extends BroadcastReceiver {

        /**
         * Receivers registered without a handler run on the main thread, so the badge view can be
         * updated here directly.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts without "isRefreshNews" set to true are ignored. A count above zero is
            // written into the badge, as in onCreateView, before it is shown.
            if (intent != null && intent.getBooleanExtra("isRefreshNews", false)) {
                if (FitnessMemberApp.mNoReadNewsCount > 0) {
                    tvNoReadNewsNub.setText(String.valueOf(FitnessMemberApp.mNoReadNewsCount));
                    tvNoReadNewsNub.setVisibility(View.VISIBLE);
                } else {
                    tvNoReadNewsNub.setVisibility(View.GONE);
                }
            }
        }
    }
}
