/*
 * Shows the member's personal-center page: the profile name and avatar plus a list of rows that
 * each open another screen. onCreateView binds the views. If the network is available it builds
 * the page; otherwise it shows a no-network panel whose retry button asks MainActivity to reselect
 * this tab. Building the page draws the icons and calls UserDetails, which fetches the user record
 * over HTTP and stores it in mUpUserData. The click handlers pass that record to the screens they
 * open, all with request code 10001. When a screen returns with result code 10001,
 * onActivityResult applies any edited record and fetches the details again; a 401 reply logs the
 * user out to GuideActivity.
 */
package com.peldebex.fitnessmember.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.mikepenz.iconics.IconicsDrawable;
import com.peldebex.fitnessmember.API;
import com.peldebex.fitnessmember.R;
import com.peldebex.fitnessmember.activity.MainActivity;
import com.peldebex.fitnessmember.activity.login.GuideActivity;
import com.peldebex.fitnessmember.activity.mydata.PersonalDataActivity;
import com.peldebex.fitnessmember.activity.mydata.account.MyAccountActivity;
import com.peldebex.fitnessmember.activity.mydata.buycourse.BuyCourseActivity;
import com.peldebex.fitnessmember.activity.mydata.card.MemberGradeActivity;
import com.peldebex.fitnessmember.activity.mydata.health.HealthRecordActivity;
import com.peldebex.fitnessmember.activity.mydata.setting.SetActivity;
import com.peldebex.fitnessmember.base.BaseFragment;
import com.peldebex.fitnessmember.bean.Result;
import com.peldebex.fitnessmember.bean.myData.UpdateUserInfo;
import com.peldebex.fitnessmember.bean.myData.UserInfo;
import com.peldebex.fitnessmember.tool.GsonImpl;
import com.peldebex.fitnessmember.tool.IconFont;
import com.peldebex.fitnessmember.tool.RTSHttp;
import com.peldebex.fitnessmember.tool.SPUtils;
import com.peldebex.fitnessmember.tool.Util;
import com.peldebex.fitnessmember.tool.okgo.JsonCallback;
import com.peldebex.library.glide.GlideUtils;

import java.net.SocketTimeoutException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 个人中心
 */
public class MyDataFragment extends BaseFragment {
    /**
     * Bundle keys under which newInstance stores its two string arguments.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * ButterKnife.bind in onCreateView fills every field below. Using a field before that fails,
     * and so does binding a layout that lacks one of these ids.
     */
    @BindView(R.id.my_user_ll)
    LinearLayout revampLin;
    @BindView(R.id.my_user_imag)
    ImageView headImag;
    @BindView(R.id.my_user_name_tv)
    TextView userNameTv;
    @BindView(R.id.my_user_edit_img)
    ImageView editImg;

    @BindView(R.id.my_health_imag)
    ImageView myHealthImag;
    @BindView(R.id.my_health_img)
    ImageView myHealthRightImg;
    @BindView(R.id.my_grade_imag)
    ImageView myGradeImag;
    @BindView(R.id.my_grade_img)
    ImageView myGradeRightImg;
    @BindView(R.id.my_account_imag)
    ImageView myAccountImag;
    @BindView(R.id.my_account_img)
    ImageView myAccountRightImg;
    @BindView(R.id.my_course_imag)
    ImageView myCourseImag;
    @BindView(R.id.my_course_img)
    ImageView myCourseRightImg;
    @BindView(R.id.my_setting_imag)
    ImageView mySettingImag;
    @BindView(R.id.my_setting_img)
    ImageView mySettingRightImg;
    @BindView(R.id.person_data_ll)
    LinearLayout personDataLl;
    @BindView(R.id.my_health_rl)
    RelativeLayout myHealthRl;
    @BindView(R.id.my_grade_rl)
    RelativeLayout myGradeRl;
    @BindView(R.id.my_account_rl)
    RelativeLayout myAccountRl;
    @BindView(R.id.my_course_rl)
    RelativeLayout myCourseRl;
    @BindView(R.id.my_setting_rl)
    RelativeLayout mySettingRl;
    @BindView(R.id.viewnonetwork)
    LinearLayout llViewnonetwork;
    @BindView(R.id.view_mydata_include)
    LinearLayout llmydata;
    @BindView(R.id.buttonNoNetwork)
    Button btNoNetwork;
    @BindView(R.id.textViewMessage)
    TextView tvNoNetworkMsg;
    /**
     * The list keeps the order of this id array, so get(0) through get(4) in setImages are the
     * health, grade, account, course and setting icons. Reordering the ids changes which icon each
     * row gets.
     */
    @BindViews({R.id.my_health_imag, R.id.my_grade_imag, R.id.my_account_imag, R.id.my_course_imag, R.id.my_setting_imag})
    List<ImageView> mine_mydate_iv;


    /**
     * 声明 我的数据实体类
     **/
    private UpdateUserInfo mUpUserData;
    /**
     * 声明访问网络请求类方法
     */
    private RTSHttp mRTSHttp = new RTSHttp();
    /**
     * Index that the retry button passes to MainActivity.setFragmentSelected. It has to match this
     * fragment's position in that activity's selection.
     */
    private final int mFragmentIndex = 3;
    private String mParam1;

    private String mParam2;

    public MyDataFragment() {
        // Required empty public constructor
    }

    /**
     * onCreateView calls getArguments() without a null check, so instances should come from this
     * factory, which always attaches a Bundle. Either argument may be null.
     */
    public static MyDataFragment newInstance(String param1, String param2) {
        MyDataFragment fragment = new MyDataFragment();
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View v = inflater.inflate(R.layout.fragment_mydata, container, false);

        // Binding must happen before any view field is used below.
        ButterKnife.bind(this, v);
        getArguments().getString(ARG_PARAM1);

        // The cast assumes the host is MainActivity; any other host throws ClassCastException
        // here.
        final MainActivity mainActivity = (MainActivity) getActivity();
        // The network is checked once, at view creation. When offline, init is skipped entirely
        // and only the no-network panel is shown.
        if (Util.checkNetwork()) {
            // isMyDatafresh records on the activity whether this page was built offline: false
            // here, true in the else branch.
            mainActivity.isMyDatafresh = false;
            llmydata.setVisibility(View.VISIBLE);
            llViewnonetwork.setVisibility(View.GONE);
            init();
        } else {
            mainActivity.isMyDatafresh = true;
            //这里要加载 没有网络的布局文件,然后,重新点击
            llmydata.setVisibility(View.GONE);
            llViewnonetwork.setVisibility(View.VISIBLE);
            // The retry button does nothing while still offline. Once connected, it clears the
            // flag and asks MainActivity to select this fragment's index, mFragmentIndex, with
            // true.
            btNoNetwork.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!Util.checkNetwork()) {
                        return;
                    } else {
                        mainActivity.isMyDatafresh = false;
                        mainActivity.setFragmentSelected(mFragmentIndex, true);
                    }
                }
            });
        }
        return v;
    }

    /**
     * All steps share one try block, so an exception in an early step skips the later ones,
     * including the UserDetails request, and is only logged.
     */
    @SuppressLint("CheckResult")
    public void init() {
        try {
            // headImag starts out with R.mipmap.big_head. UserDetails loads the server avatar over
            // it only when the reply carries a non-empty avatar.
            GlideUtils.loadCircleImageView(getActivity(), "", R.mipmap.big_head, R.mipmap.big_head, headImag);
            setImageIcon12Gray(editImg, IconFont.Icon.icon_edit);
            setImages();
            UserDetails();
        } catch (Exception e) {
            Log.e("Abnormal", "MyDataFragment.init():" + e.toString());
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * One handler serves six rows. Each case re-checks the network and does nothing while offline.
     * Otherwise it starts its screen with request code 10001, and onActivityResult handles what
     * that screen returns.
     */
    @OnClick({R.id.person_data_ll, R.id.my_health_rl, R.id.my_grade_rl, R.id.my_course_rl, R.id.my_setting_rl, R.id.my_account_rl})
    public void onClick(View view) {
        switch (view.getId()) {
            //跳转到 个人资料界面
            case R.id.person_data_ll:

                try {
                    // Returning here gives a tap on this row no visible effect while offline.
                    if (!Util.checkNetwork()) {
                        return;
                    } else {
                        // Reads mUpUserData, which is set only after UserDetails succeeds or
                        // onActivityResult supplies a record. Any exception in this block is
                        // logged by the catch, and no screen opens.
                        Log.d("dove", "onClick: 个人资料.." +mUpUserData.getU_name()+"........"+mUpUserData.getAddress());
                        Intent intent = new Intent(getActivity(), PersonalDataActivity.class);
                        Bundle bundle = new Bundle();
                        // The whole user record goes to PersonalDataActivity under "mUpUserData".
                        // Edits come back through onActivityResult under "upUserData".
                        bundle.putParcelable("mUpUserData", mUpUserData);
                        intent.putExtras(bundle);
                        startActivityForResult(intent, 10001);
                    }
                } catch (Exception e) {
                    Log.e("Abnormal", "MyDataFragment.onClick().amend_data_ll:" + e.toString());
                }
                break;
            //跳转到 我的账户界面
            case R.id.my_account_rl:
                try {
                    if (!Util.checkNetwork()) {
                        return;
                    } else {
                        Intent intent = new Intent(getActivity(), MyAccountActivity.class);
                        Bundle bundle = new Bundle();
                        // The balance is converted to a float through its string form; for
                        // example, 12.5 becomes "12.5" and then 12.5f. A non-numeric string throws
                        // NumberFormatException, which the catch logs.
                        bundle.putFloat("mUserMoney",Float.parseFloat(String.valueOf(mUpUserData.getU_money())));
                        intent.putExtras(bundle);
                        startActivityForResult(intent, 10001);
                        Log.d("DOVE","FFA");
                    }
                } catch (Exception e) {
                    Log.e("Abnormal", "MyDataFragment.onClick().mine_myaccount_rl:" + e.toString());
                }
                break;
            //跳转到 健康档案
            case R.id.my_health_rl:
                try {
                    if (!Util.checkNetwork()) {
                        return;
                    } else {
                        Intent intent = new Intent(getActivity(), HealthRecordActivity.class);
                        Bundle bundle = new Bundle();
                        // The health screen receives the same record under a different key,
                        // "mHealthUserData".
                        bundle.putParcelable("mHealthUserData", mUpUserData);
                        intent.putExtras(bundle);
                        startActivityForResult(intent, 10001);
                        Log.d("DOVE","CCCC");
                    }
                } catch (Exception e) {
                    Log.e("Abnormal", "MyDataFragment.onClick().mine_record_ll:" + e.toString());
                }
                break;
            //跳转到 健身等级界面
            case R.id.my_grade_rl:
                try {
                    if (!Util.checkNetwork()) {
                        return;
                    } else {
                        Log.d("DOVE","EE");
                        // The grade, course and setting screens receive no extras, only the shared
                        // request code.
                        startActivityForResult(new Intent(getActivity(), MemberGradeActivity.class), 10001);
                    }
                } catch (Exception e) {
                    Log.e("Abnormal", "MyDataFragment.onClick().mine_user_grade_rl:" + e.toString());
                }
                break;
            //跳转到 我的课程界面
            case R.id.my_course_rl:
                try {
                    if (!Util.checkNetwork()) {
                        return;
                    } else {
                        startActivityForResult(new Intent(getActivity(), BuyCourseActivity.class), 10001);
                    }
                } catch (Exception e) {
                    Log.e("Abnormal", "MyDataFragment.onClick().mine_mycourse_rl:" + e.toString());
                }
                break;
            //跳转到 设置界面
            case R.id.my_setting_rl:
                try {
                    if (!Util.checkNetwork()) {
                        return;
                    } else {
                        startActivityForResult(new Intent(getActivity(), SetActivity.class), 10001);
                    }
                } catch (Exception e) {
                    Log.e("Abnormal", "MyDataFragment.onClick().icon_imag:" + e.toString());
                }
                break;
        }
    }

    /**
     * 设置图片属性
     */
    private void setImages() {
        /*----------------健康档案----------------*/
        mine_mydate_iv.get(0).setImageDrawable(
                new IconicsDrawable(getActivity()).icon(IconFont.Icon.icon_health_records).sizeDp(24).color(Color.parseColor("#FF9800")));
        // myHealthImag and mine_mydate_iv.get(0) are the same view, bound twice. The icon set
        // above is 24 dp in #FF9800, and this call draws the row's trailing arrow.
        setImageIcon14Black(myHealthRightImg, IconFont.Icon.icon_more_right);

        /*----------------会员等级----------------*/
        mine_mydate_iv.get(1).setImageDrawable(
                new IconicsDrawable(getActivity()).icon(IconFont.Icon.icon_member_level).sizeDp(24).color(Color.parseColor("#FF9800")));
        setImageIcon14Black(myGradeRightImg, IconFont.Icon.icon_more_right);

        /*----------------我的账户----------------*/
        mine_mydate_iv.get(2).setImageDrawable(
                new IconicsDrawable(getActivity()).icon(IconFont.Icon.icon_my_account).sizeDp(24).color(Color.parseColor("#FF9800")));
        setImageIcon14Black(myAccountRightImg, IconFont.Icon.icon_more_right);

        /*----------------我的课程----------------*/
        mine_mydate_iv.get(3).setImageDrawable(
                new IconicsDrawable(getActivity()).icon(IconFont.Icon.icon_my_course).sizeDp(24).color(Color.parseColor("#FF9800")));
        setImageIcon14Black(myCourseRightImg, IconFont.Icon.icon_more_right);

        /*----------------设置----------------*/
        mine_mydate_iv.get(4).setImageDrawable(
                new IconicsDrawable(getActivity()).icon(IconFont.Icon.icon_setting_solid).sizeDp(24).color(Color.parseColor("#FF9800")));
        // There is one block per list entry. A block with an index of 5 or more would throw
        // IndexOutOfBoundsException, and an id added to @BindViews without a block here keeps its
        // default image.
        setImageIcon14Black(mySettingRightImg, IconFont.Icon.icon_more_right);
    }

    /**
     * 连接网络，获取 用户详情
     */
    private void UserDetails() {
        try {
            // An offline call returns before the loading dialog is shown, so there is no dialog to
            // dismiss.
            if (!Util.checkNetwork()) {
                return;
            } else {
                // The dialog opened here is closed at the start of both onSuccess and onError, so
                // every completed request dismisses it.
                mRTSHttp.ShowLoadDialog(getActivity(), "正在加载，请稍等...");
                // tag(this) groups the request under this fragment, so OkGo can cancel it by that
                // tag. The three query parameters are read from SPUtils under the keys VID, UID
                // and mClientid.
                OkGo.<Result<UserInfo<UpdateUserInfo>>>get(API.URL_SERVER + API.URL_USER_DETAILS).tag(this)
                        .params("vid", SPUtils.getInstance(getActivity()).getString("VID"))
                        .params("uid", SPUtils.getInstance(getActivity()).getString("UID"))
                        .params("linkid", SPUtils.getInstance(getActivity()).getString("mClientid"))
                        .execute(new JsonCallback<Result<UserInfo<UpdateUserInfo>>>() {
                            @SuppressLint("CheckResult")
                            @Override
                            public void onSuccess(Result<UserInfo<UpdateUserInfo>> result, Call call, Response response) {

                                Log.d("dove", "onSuccess: 获取用户详情....."+ GsonImpl.toJson(result));
                                //关闭dialog
                                mRTSHttp.DismissLoadDialog();
                                try {
                                    // getCode() is the status inside the JSON body, separate from
                                    // the HTTP status. Any value other than 200 shows the body's
                                    // message as a toast.
                                    if (result.getCode() == 200) {
                                        // The record is stored even when its name and avatar are
                                        // empty, so the click handlers can still pass it on.
                                        mUpUserData = result.getExtra().getUser();
                                        // An empty name or avatar leaves the current text or image
                                        // unchanged instead of blanking it.
                                        if (!TextUtils.isEmpty(mUpUserData.getU_name())) {
                                            userNameTv.setText(mUpUserData.getU_name());
                                        }
                                        if (!TextUtils.isEmpty(mUpUserData.getAvatar())) {
                                            Log.d("dove", "onSuccess:头像,...... "+mUpUserData.getAvatar());
                                            //会员头像
                                            GlideUtils.loadCircleImageView(getActivity(), mUpUserData.getAvatar(), R.mipmap.big_head, R.mipmap.big_head, headImag);
                                        }
                                    } else {
                                        Util.toastShow(result.getMsg());
                                    }
                                } catch (Exception e) {
                                    Log.e("Abnormal", "MyDataFragment.UserDetails():" + e.toString());
                                }
                            }

                            @Override
                            public void onError(Call call, Response response, Exception e) {
                                //关闭dialog
                                mRTSHttp.DismissLoadDialog();
                                // A timeout shows the network_anomaly toast. Any other error that
                                // comes without an HTTP response is ignored silently.
                                if (e instanceof SocketTimeoutException) {
                                    Util.toastShow(getString(R.string.network_anomaly));
                                    Log.e("Abnormal", "MyDataFragment.UserDetails()" + e.toString());
                                } else {
                                    // Of the HTTP status codes, only 401 is handled; others end
                                    // with just the dialog closed. For 401, preferences are
                                    // cleared before isLogin is written, so the false flag
                                    // survives the clear.
                                    if (response == null) {
                                        return;
                                    } else if (response.code() == 401) {
                                        //连接过期
                                        SPUtils.getInstance(getActivity()).clear();
                                        //记录登陆状态
                                        SPUtils.getInstance(getActivity()).putBoolean("isLogin", false);
                                        //跳转到登陆界面
                                        Intent intent = new Intent(getActivity(), GuideActivity.class);
                                        // The guide screen starts first, and then the activity
                                        // held in Util.main is finished.
                                        startActivity(intent);
                                        //关闭主界面
                                        Util.main.finish();
                                    }
                                }
                            }
                        });
            }
        } catch (Exception e) {
            // Catches exceptions raised while building or sending the request. Exceptions inside
            // onSuccess are logged by that callback's own catch.
            Log.e("Abnormal", "MyDataFragment.UserDetails()" + e.toString());
        }
    }

    /**
     * Only resultCode is checked, not requestCode, so a returning screen must set 10001 as its
     * result code for any of this to run.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) { //	当这个方法被调用后，resultCode的值为10001，在代码里进行判断当值为10001的时候，则将返回的值显示出来。
        // A screen that finishes without a data Intent yields a null bundle, and the refresh is
        // skipped.
        Bundle dataBundle = data != null ? data.getExtras() : null;
        if (resultCode == 10001) {
            try {
                if (dataBundle != null) {
                    // "mydata" reads as false when absent. In that case the returned record is
                    // ignored, but the details are still fetched again.
                    boolean mydata = dataBundle.getBoolean("mydata");
                    if (mydata) {
                        // The edited record replaces mUpUserData, so the next click passes the
                        // updated values. A true flag requires an "upUserData" parcel alongside
                        // it.
                        mUpUserData = dataBundle.getParcelable("upUserData");
                        //拿到修改后的会员名称
                        userNameTv.setText(mUpUserData.getU_name());
                        Log.d("dove", "onActivityResult: 调修改数据..."+mUpUserData.getU_name());
                    }
                    // Any returned extras trigger a new fetch, which refreshes the name and avatar
                    // from the server.
                    UserDetails();
                }
            } catch (Exception e) {
                Log.e("Abnormal", "MyDataFragment.onActivityResult():" + e.toString());
            }
        }
        // super runs after this handling, whatever the result code.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
