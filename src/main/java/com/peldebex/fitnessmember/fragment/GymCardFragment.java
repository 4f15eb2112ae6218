/*
 * Shows the member-card list screen. When the view is created it checks connectivity: if online,
 * init sets up the list, the pull-to-refresh and a loading dialog, then calls GetVipCardsCourses.
 * If offline, it shows a no-network panel whose button asks MainActivity to select this tab again.
 * GetVipCardsCourses fetches the cards with the stored VID, and each way out of it stops the
 * refresh spinner and closes the dialog. Tapping a card opens BuyVipCardActivity with that card. A
 * 401 response clears the stored preferences and returns to GuideActivity.
 */
package com.peldebex.fitnessmember.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lzy.okgo.OkGo;
import com.peldebex.fitnessmember.API;
import com.peldebex.fitnessmember.R;
import com.peldebex.fitnessmember.activity.MainActivity;
import com.peldebex.fitnessmember.activity.gymcard.BuyVipCardActivity;
import com.peldebex.fitnessmember.activity.login.GuideActivity;
import com.peldebex.fitnessmember.adapter.gymcard.gymcardListAdapter;
import com.peldebex.fitnessmember.base.BaseFragment;
import com.peldebex.fitnessmember.bean.Result;
import com.peldebex.fitnessmember.bean.vipData.VipCordListInfo;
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

/**
 * 会员卡
 */

public class GymCardFragment extends BaseFragment {
    private static final String TAG = "DOVE";
    @BindView(R.id.include_main_title_tv)
    TextView includeMainTitleTv;
    @BindView(R.id.icon_imag)
    ImageView iconImag;
    @BindView(R.id.include_back_tv)
    TextView includeBackTv;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rs_list)
    ScrollRecycler scrollRecycler;
    @BindView(R.id.textViewMessage)
    TextView tvNoNetworkMsg;
    @BindView(R.id.buttonNoNetwork)
    Button btNoNetwork;
    @BindView(R.id.viewnonetwork)
    LinearLayout llViewnonetwork;

    public boolean isRefresh = true;
    private int mPage = 1;
    /**
     * Tab position of this fragment in MainActivity, passed to setFragmentSelected to reload it.
     */
    private final int mFragmentIndex = 2;
    /**
     * Shared with the adapter when it is created; later changes go through
     * circleAdapter.updateData instead of this field.
     */
    private List<VipCordListInfo> vipCard;
    private gymcardListAdapter circleAdapter;
    /**
     * Owns the loading dialog shown in init and dismissed on every path of GetVipCardsCourses.
     */
    private RTSHttp mRTSHttp = new RTSHttp();

    private static final int rows = 2;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    public GymCardFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment GymCardFragment.
     */
    public static GymCardFragment newInstance(String param1, String param2) {
        // The values are stored in the arguments Bundle, so the Android framework hands them back
        // when it re-creates the fragment through the empty constructor.
        GymCardFragment fragment = new GymCardFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setImmersionBlack();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_circle, container, false);
        ButterKnife.bind(this, view);

        // Assumes the host is MainActivity; any other host throws ClassCastException here.
        final MainActivity mainActivity = (MainActivity) getActivity();
        includeMainTitleTv.setText(R.string.home_vipcard);
        if (Util.checkNetwork()) {
            // The isVipRefresh flag on MainActivity follows the branch taken: false while loading,
            // true while the offline panel is shown.
            mainActivity.isVipRefresh = false;
            swipeRefreshLayout.setVisibility(View.VISIBLE);
            llViewnonetwork.setVisibility(View.GONE);

            init();
        } else {
            mainActivity.isVipRefresh = true;
            swipeRefreshLayout.setVisibility(View.GONE);
            llViewnonetwork.setVisibility(View.VISIBLE);

            btNoNetwork.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Taps while still offline do nothing; once online the flag is cleared and
                    // MainActivity is asked to reselect this tab, which leaves the reload to
                    // MainActivity.
                    if (!Util.checkNetwork()) return;
                    mainActivity.isVipRefresh = false;
                    mainActivity.setFragmentSelected(mFragmentIndex, true);
                }
            });
        }

        return view;
    }

    private void init() {
        // All setup runs in one try block, so if any step throws, the rest (including the request)
        // is skipped and only a log line remains.
        try {
            getArguments().getString(ARG_PARAM1);
            setImageIcon20Orange(iconImag, IconFont.Icon.icon_money);
            // The adapter must exist before any data arrives, because updateData only forwards to
            // circleAdapter.
            initRecycler();
            DownSetupRefreshAndLoad();
            // Shown before the request starts; GetVipCardsCourses dismisses it on the offline,
            // success and error paths.
            mRTSHttp.ShowLoadDialog(getActivity(), "正在加载，请稍等...");
            GetVipCardsCourses();
        } catch (Exception e) {
            Log.e("Abnormal", "GymCardFragment.init():" + e.toString());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initRecycler() {
        try {
            vipCard = new ArrayList<>();
            // 设置recyclerView的布局方式为是线型布局
            scrollRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            // 设置适配器
            circleAdapter = new gymcardListAdapter(getActivity(), vipCard);
            scrollRecycler.setAdapter(circleAdapter);

            initListener(circleAdapter);
        } catch (Exception e) {
            Log.e("Abnormal", "GymCardFragment.initRecycler():" + e.toString());
        }
    }

    /**
     * 设置刷新
     */
    private void DownSetupRefreshAndLoad() {
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        //下拉刷新
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                try {
                    // Without network the spinner is stopped right away instead of being left
                    // running.
                    if (!Util.checkNetwork()) {
                        swipeRefreshLayout.setRefreshing(false);
                    } else {
                        GetVipCardsCourses();
                    }
                } catch (Exception e) {
                    Log.e("Abnormal", "GymCardFragment.DownSetupRefreshAndLoad():" + e.toString());
                }
            }
        });
    }

    private void initListener(gymcardListAdapter adapter) {
        adapter.setOnItemClickLitener(new gymcardListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, VipCordListInfo bean) {
                try {
                    // Offline taps are ignored, so the purchase screen only opens when a network
                    // is available.
                    if (!Util.checkNetwork()) return;
                    Intent intent = new Intent(getActivity(), BuyVipCardActivity.class);
                    Bundle mBundle = new Bundle();
                    // The keys "VipData" and "mPayType" are how the card and pay type 2 reach
                    // BuyVipCardActivity.
                    mBundle.putParcelable("VipData", bean);
                    mBundle.putInt("mPayType", 2);
                    intent.putExtras(mBundle);
                    startActivityForResult(intent, 10001);
                } catch (Exception e) {
                    Log.e("Abnormal", "GymCardFragment.initListener():" + e.toString());
                }
            }
        });
    }

    /**
     * 获取会员卡列表详情
     */
    private void GetVipCardsCourses() {
        try {
            // Offline: stops the spinner and the dialog and returns without sending a request, so
            // the list keeps its previous contents.
            if (!Util.checkNetwork()) {
                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                mRTSHttp.DismissLoadDialog();
                return;
            }
            // The VID saved in preferences is sent as the vid query parameter, along with the
            // token headers from API.TOKEN.
            String uVid = SPUtils.getInstance(getActivity()).getString("VID");
            OkGo.get(API.URL_SERVER + API.URL_VIP_CORDS)
                    .tag(this)
                    .headers(API.TOKEN(getActivity()))
                    .params("vid", uVid)
                    .execute(new JsonCallback<Result<List<VipCordListInfo>>>() {
                        @Override
                        public void onSuccess(Result<List<VipCordListInfo>> body, Call call, Response response) {
                            // Dismissed before the try block, so an exception while handling the
                            // body cannot leave the dialog open.
                            mRTSHttp.DismissLoadDialog();
                            try {
                                if (swipeRefreshLayout.isRefreshing()) {
                                    swipeRefreshLayout.setRefreshing(false);
                                }
                                Log.d(TAG, "onSuccess获取会员卡:   " + GsonImpl.toJson(body));

                                List<VipCordListInfo> results = body.getExtra();
                                // Only code 200 changes the screen; any other code leaves the list
                                // as it was, with no message. For a null or empty extra, the
                                // empty-content view is shown instead.
                                if (body.getCode() == 200) {
                                    if (results != null && results.size() > 0) {
                                        // Passing isAdd false reaches the adapter as true (via
                                        // !isAdd), which replaces the list rather than adding to
                                        // it.
                                        updateData(results, false);
                                    } else {
                                        NullStatusUtils.setNoneContent(getActivity(), scrollRecycler);
                                    }
                                }
                            } catch (Exception e) {
                                Log.e("Abnormal", "GymCardFragment.GetVipCardsCourses().onSuccess():" + e.toString());
                            }
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            if (swipeRefreshLayout.isRefreshing()) {
                                swipeRefreshLayout.setRefreshing(false);
                            }
                            mRTSHttp.DismissLoadDialog();
                            // A timeout shows the network toast and returns before the status-code
                            // check.
                            if (e instanceof SocketTimeoutException) {
                                Util.toastShow(getString(R.string.network_anomaly));
                                Log.e("Abnormal", "MyDataFragment.UserDetails()" + e.toString());
                                return;
                            }
                            // With no HTTP response there is no status code to check, so nothing
                            // more happens.
                            if (response == null) {
                                return;
                            }

                            // 401: clears all preferences, marks the user as logged out, starts
                            // GuideActivity and finishes the activity held in Util.main.
                            if (response.code() == 401) {
                                //跳转登录页面
                                SPUtils.getInstance(getActivity()).clear();
                                SPUtils.getInstance(getActivity()).putBoolean("isLogin", false);
                                Intent intent = new Intent(getActivity(), GuideActivity.class);
                                startActivity(intent);
                                Util.main.finish();
                            }

                        }
                    });
        } catch (Exception e) {
            Log.e("Abnormal", "GymCardFragment.GetVipCardsCourses():" + e.toString());
        }
    }

    /**
     * 更新数据
     *
     * @param vipCardList 会员卡列表
     * @param isAdd       true appends the cards, false replaces the list with them
     */
    private void updateData(List<VipCordListInfo> vipCardList, boolean isAdd) {
        try {
            // Inverts isAdd because the adapter's second argument has the opposite meaning.
            circleAdapter.updateData(vipCardList, !isAdd);
            // Setting the same adapter again makes the RecyclerView discard its current rows and
            // bind them all again from the adapter.
            scrollRecycler.setAdapter(circleAdapter);
        } catch (Exception e) {
            Log.e("Abnormal", "GymCardFragment.updateData():" + e.toString());
        }
    }

}
