/*
 * Lets a user top up a balance by picking one of four preset amounts or typing their own, choosing
 * Alipay or WeChat, and confirming. Two int fields hold the choices: setPay for the method and
 * setMoney for the preset. SetMemberChecked writes both, the text watcher clears setMoney, and the
 * confirm branch of onViewClicked reads both to settle the amount string. That string goes to
 * doZfbPay or doWXPay, which post the same sign request with a different paytype and hand the
 * reply to the Alipay helper or to WXUtil.
 */
package com.peldebex.fitnessmember.activity.gymcard;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.mikepenz.iconics.IconicsDrawable;
import com.peldebex.fitnessmember.API;
import com.peldebex.fitnessmember.R;
import com.peldebex.fitnessmember.activity.login.GuideActivity;
import com.peldebex.fitnessmember.activity.pay.PayOkActivity;
import com.peldebex.fitnessmember.adapter.mydata.account.TopUpAdapter;
import com.peldebex.fitnessmember.alipay.Alipay;
import com.peldebex.fitnessmember.base.BaseActivity;
import com.peldebex.fitnessmember.bean.ClickTagInfo;
import com.peldebex.fitnessmember.bean.OrderSginTokenInfo;
import com.peldebex.fitnessmember.bean.Result;
import com.peldebex.fitnessmember.tool.IconFont;
import com.peldebex.fitnessmember.tool.SPUtils;
import com.peldebex.fitnessmember.tool.Util;
import com.peldebex.fitnessmember.tool.okgo.JsonCallback;
import com.peldebex.fitnessmember.weixin.WXUtil;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class TopUpActivity extends BaseActivity {
    @BindView(R.id.include_back_iv)
    ImageView includeBackIv;
    @BindView(R.id.include_title_tv)
    TextView includeTitleTv;
    @BindView(R.id.zfb_imag)
    ImageView zfbImag;
    @BindView(R.id.zfb_cb_top)
    CheckBox zfbCbTop;
    @BindView(R.id.zfb_lin)
    LinearLayout zfbLin;
    @BindView(R.id.weixin_imag)
    ImageView weixinImag;
    @BindView(R.id.wx_cb_top)
    CheckBox wxCbTop;
    @BindView(R.id.wx_lin)
    LinearLayout wxLin;
    /**
     * Whatever text these labels show is what gets charged when they are picked, so editing a
     * label in the layout changes the amount paid. Item one also backs the empty-field case at
     * confirm time.
     */
    @BindView(R.id.item_money_one)
    TextView itemMoneyOne;
    @BindView(R.id.item_money_two)
    TextView itemMoneyTwo;
    @BindView(R.id.item_money_three)
    TextView itemMoneyThree;
    @BindView(R.id.item_money_four)
    TextView itemMoneyFour;
    @BindView(R.id.top_edit_money)
    EditText topEditMoney;
    @BindView(R.id.top_up_textok)
    TextView topUpTextok;

    @BindView(R.id.top_up_venuename)
    TextView venuename;
    @BindView(R.id.top_up_venueaddr)
    TextView venueaddr;

    /**
     * The method choice. It starts at 1, so Alipay is used until WeChat is tapped. The amount
     * choice is kept apart in setMoney, so picking one never replaces the other.
     */
    private int setPay = 1;//1:zfb, 2:wx
    /** 3-6: preset amounts one to four; 0: none, the typed amount (or item one when empty) is paid. */
    private int setMoney = 0;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private List<ClickTagInfo> mTopUpList;
    private TopUpAdapter mTopUpAdapter;

    private int moneyClick = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_top_up);
        // bind must come after setContentView, because it looks the views up in the inflated
        // layout, and before init, which dereferences the bound fields straight away.
        ButterKnife.bind(this);
        setImmersionBlack();
        init();
    }

    /**
     * Sets up static visuals and venue details, attaches the amount watcher and locks the
     * checkboxes. None of it depends on network state.
     */
    private void init() {
        setImageIcon16Orange(includeBackIv, IconFont.Icon.icon_back);
        includeTitleTv.setText("充值");

        /* 支付选择方式*/
        zfbImag.setImageDrawable(new IconicsDrawable(this).icon(IconFont.Icon.icon_zhifub).color(Color.parseColor("#1296db")).sizeDp(28));
        weixinImag.setImageDrawable(new IconicsDrawable(this).color(Color.parseColor("#08af33")).icon(IconFont.Icon.icon_wx).sizeDp(28));
        //设置场馆
        venuename.setText(SPUtils.getInstance(this).getString("vName"));
        venueaddr.setText(SPUtils.getInstance(this).getString("vAddress"));
        //充值金额
        myEditMoney();

        //充值方式
        zfbCbTop.setEnabled(false);
        wxCbTop.setEnabled(false);
    }


    /* 点击事件*/
    @OnClick({R.id.include_back_iv, R.id.top_up_textok, R.id.wx_lin, R.id.zfb_lin, R.id.item_money_one,
            R.id.item_money_two, R.id.item_money_three, R.id.item_money_four})
    public void onViewClicked(View view) {
        // Every selection id is forwarded unchanged to SetMemberChecked, which owns both choice
        // fields. Only the back arrow and the confirm button are handled inline.
        switch (view.getId()) {
            case R.id.include_back_iv:
                onBackPressed();
                break;
            case R.id.wx_lin://微信
                SetMemberChecked(R.id.wx_lin);
                break;
            case R.id.zfb_lin://支付宝
                SetMemberChecked(R.id.zfb_lin);
                break;
            case R.id.item_money_one:
                SetMemberChecked(R.id.item_money_one);
                break;
            case R.id.item_money_two:
                SetMemberChecked(R.id.item_money_two);
                break;
            case R.id.item_money_three:
                SetMemberChecked(R.id.item_money_three);
                break;
            case R.id.item_money_four:
                SetMemberChecked(R.id.item_money_four);
                break;
            case R.id.top_up_textok://支付
                //充值金额
                String etText=topEditMoney.getText().toString().trim();
                Log.d("dove", "onViewClicked:飒飒订单。。 "+etText);
                // A selected preset (setMoney 3–6) is paid even when the field holds text; typing
                // after it clears it again. Either amount goes by the chosen method, setPay.
                if(setMoney==3){
                    Log.d("dove", "充值金额。33。。。。 "+itemMoneyOne.getText().toString());
                    etText=itemMoneyOne.getText().toString().trim();
                }else if(setMoney==4){
                    Log.d("dove", "充值金额4。。。。。 "+itemMoneyTwo.getText().toString());
                    etText=itemMoneyTwo.getText().toString().trim();
                }else if(setMoney==5){
                    Log.d("dove", "充值金额5。。。。。 "+itemMoneyThree.getText().toString().trim());
                    etText=itemMoneyThree.getText().toString().trim();
                }else if(setMoney==6){
                    Log.d("dove", "充值金额6。。。。。 "+itemMoneyFour.getText().toString());
                    etText=itemMoneyFour.getText().toString().trim();
                }
                // Example: with setMoney 4 and label two reading 200, etText becomes "200", so
                // paynum is 200 whatever the field holds. The string is sent as it is, with no
                // numeric parsing on this side.
                if (!TextUtils.isEmpty(etText)) {//文本框金额不为空

                    // setPay is only ever 1 or 2, so exactly one of these branches runs and only
                    // one sign request is sent per tap.
                    if(setPay==1){//支付宝支付
                        // The order id "123456" and order type 3 are passed as fixed literals for
                        // every top-up, by both methods and in both branches.
                        doZfbPay("123456", 3, etText);
                    }else if(setPay==2){//微信支付
                        doWXPay("123456", 3, etText);
                    }
                } else {//没有输入金额
                    // With no typed amount and no preset picked, the first preset label is paid,
                    // matching the highlight the text watcher puts on item one when the field is
                    // empty.
                    if(setPay==1){//支付宝支付
                        doZfbPay("123456", 3, itemMoneyOne.getText().toString().trim());
                    }else if(setPay==2){//微信支付
                        doWXPay("123456", 3, itemMoneyOne.getText().toString().trim());
                    }
                }
                break;
            default:
                break;
        }
    }

    /* 选择支付方式或充值金额*/
    private void SetMemberChecked(int value) {
        // Each preset case sets setMoney and whitens its own label on the bead background and
        // resets the other three. The method cases set setPay and only flip the two checkboxes so
        // that one is checked and the other is not. Any other id changes neither.
        switch (value) {
            case R.id.item_money_one:
                setMoney = 3;
                itemMoneyOne.setTextColor(getResources().getColor(R.color.white));
                itemMoneyTwo.setTextColor(getResources().getColor(R.color.text_black));
                itemMoneyThree.setTextColor(getResources().getColor(R.color.text_black));
                itemMoneyFour.setTextColor(getResources().getColor(R.color.text_black));

                // background_bead marks the chosen preset and button_circular the rest. The text
                // watcher uses the same pairs, so a styling change has to be made in both places.
                itemMoneyOne.setBackgroundResource(R.drawable.background_bead);
                itemMoneyTwo.setBackgroundResource(R.drawable.button_circular);
                itemMoneyThree.setBackgroundResource(R.drawable.button_circular);
                itemMoneyFour.setBackgroundResource(R.drawable.button_circular);
                break;
            case R.id.item_money_two:
                setMoney = 4;
                itemMoneyOne.setTextColor(getResources().getColor(R.color.text_black));
                itemMoneyTwo.setTextColor(getResources().getColor(R.color.white));
                itemMoneyThree.setTextColor(getResources().getColor(R.color.text_black));
                itemMoneyFour.setTextColor(getResources().getColor(R.color.text_black));

                itemMoneyOne.setBackgroundResource(R.drawable.button_circular);
                itemMoneyTwo.setBackgroundResource(R.drawable.background_bead);
                itemMoneyThree.setBackgroundResource(R.drawable.button_circular);
                itemMoneyFour.setBackgroundResource(R.drawable.button_circular);
                break;
            case R.id.item_money_three:
                setMoney = 5;
                itemMoneyOne.setTextColor(getResources().getColor(R.color.text_black));
                itemMoneyTwo.setTextColor(getResources().getColor(R.color.text_black));
                itemMoneyThree.setTextColor(getResources().getColor(R.color.white));
                itemMoneyFour.setTextColor(getResources().getColor(R.color.text_black));

                itemMoneyOne.setBackgroundResource(R.drawable.button_circular);
                itemMoneyTwo.setBackgroundResource(R.drawable.button_circular);
                itemMoneyThree.setBackgroundResource(R.drawable.background_bead);
                itemMoneyFour.setBackgroundResource(R.drawable.button_circular);
                break;
            case R.id.item_money_four:
                setMoney = 6;
                itemMoneyOne.setTextColor(getResources().getColor(R.color.text_black));
                itemMoneyTwo.setTextColor(getResources().getColor(R.color.text_black));
                itemMoneyThree.setTextColor(getResources().getColor(R.color.text_black));
                itemMoneyFour.setTextColor(getResources().getColor(R.color.white));

                itemMoneyOne.setBackgroundResource(R.drawable.button_circular);
                itemMoneyTwo.setBackgroundResource(R.drawable.button_circular);
                itemMoneyThree.setBackgroundResource(R.drawable.button_circular);
                itemMoneyFour.setBackgroundResource(R.drawable.background_bead);
                break;
            case R.id.zfb_lin://支付宝
                // setChecked still works on the disabled boxes, because being disabled only blocks
                // touch input, not calls from code.
                setPay = 1;
                wxCbTop.setChecked(false);
                zfbCbTop.setChecked(true);
                break;
            case R.id.wx_lin://微信
                setPay = 2;
                wxCbTop.setChecked(true);
                zfbCbTop.setChecked(false);
                break;
        }
    }

    /* 输入监听*/
    private void myEditMoney() {
        //设置监听
        topEditMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Typing clears the preset highlight and the preset choice with it, so the typed
            // amount is paid. setPay, the method, is never touched.
            @Override
            public void afterTextChanged(Editable editable) {
                // 获取文本框的长度
                if (editable.length() >= 1) {
                    setMoney = 0;
                    itemMoneyOne.setTextColor(getResources().getColor(R.color.text_black));
                    itemMoneyTwo.setTextColor(getResources().getColor(R.color.text_black));
                    itemMoneyThree.setTextColor(getResources().getColor(R.color.text_black));
                    itemMoneyFour.setTextColor(getResources().getColor(R.color.text_black));

                    itemMoneyOne.setBackgroundResource(R.drawable.button_circular);
                    itemMoneyTwo.setBackgroundResource(R.drawable.button_circular);
                    itemMoneyThree.setBackgroundResource(R.drawable.button_circular);
                    itemMoneyFour.setBackgroundResource(R.drawable.button_circular);
                } else {//为空
                    itemMoneyOne.setTextColor(getResources().getColor(R.color.white));
                    itemMoneyTwo.setTextColor(getResources().getColor(R.color.text_black));
                    itemMoneyThree.setTextColor(getResources().getColor(R.color.text_black));
                    itemMoneyFour.setTextColor(getResources().getColor(R.color.text_black));

                    itemMoneyOne.setBackgroundResource(R.drawable.background_bead);
                    itemMoneyTwo.setBackgroundResource(R.drawable.button_circular);
                    itemMoneyThree.setBackgroundResource(R.drawable.button_circular);
                    itemMoneyFour.setBackgroundResource(R.drawable.button_circular);
                }
            }
        });
    }

    /* 充值金额列表*/
    private void initRecycler() {
        try {
            mTopUpList = new ArrayList<>();

            mTopUpList.add(new ClickTagInfo("300",0));

            mTopUpList.add(new ClickTagInfo("200", 0));
            mTopUpList.add(new ClickTagInfo("100", 0));
            mTopUpList.add(new ClickTagInfo("50", 0));

            recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
            mTopUpAdapter=new TopUpAdapter(this,mTopUpList);
            recyclerView.setAdapter(mTopUpAdapter);

            //监听施加
            initListener(mTopUpAdapter);
        } catch (Exception e) {
            Log.e("Abnormal", "TopUpActivity.initRecycler()" + e.toString());
        }
    }

    private void initListener(TopUpAdapter mTopUpAdapter) {
        mTopUpAdapter.setOnItemClickLitener(new TopUpAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View view, int position, List<ClickTagInfo> mDatas) {

                Util.toastShow("充值。。。"+mDatas.get(position).getIsCheck()+"   "+mDatas.get(position).getContent());

                if(moneyClick==0){
                    Log.d("dove", "标识A: "+moneyClick+"   充值: "+mDatas+"  下标: "+position);
                    mDatas.get(position).setIsCheck(1);
                    moneyClick=1;
                }else{
                    Log.d("dove", "标识B: "+moneyClick+"  充值：  "+mDatas+"  下标    "+position);
                    mDatas.get(position).setIsCheck(0);
                    moneyClick=0;
                }
            }

            @Override
            public void onItemCheckClick(View view, int position, boolean isCheck,ClickTagInfo tagInfo) {

            }
        });
    }

    /* 支付宝支付 服务器签名*/
    private void doZfbPay(final String orderId, final int orderType, final String payNum) {
        // Any exception thrown while building or sending the request is only logged, so a failure
        // here leaves the screen unchanged with no user message.
        try {
            //网络状态判断
            boolean networkCheck = Util.checkNetwork();
            if(!networkCheck){
                return;
            }
            // The request is tagged with this activity, and its headers come from API.TOKEN(this).
            // vid is read from the VID key. paytype 1 is the only parameter that differs from the
            // WeChat request to the same sign endpoint.
            OkGo.<Result<OrderSginTokenInfo>>post(API.URL_SERVER + API.URL_POST_ORDER_SGIN)
                    .tag(this).headers(API.TOKEN(this))
                    .params("vid",SPUtils.getInstance(this).getString("VID"))
                    .params("orderid",orderId)
                    .params("ordertype",orderType)
                    .params("paytype", 1)//1  支付宝支付
                    .params("paynum", payNum)

                    .execute(new JsonCallback<Result<OrderSginTokenInfo>>() {
                        @Override
                        public void onSuccess(Result<OrderSginTokenInfo> result, Call call, Response response) {
                            if (result != null) {
                                String msg = result.getMsg();
                                Log.d("dove", "onSuccess:支付宝支付..... "+msg);
                                // For Alipay the signed order string comes back in msg, not in
                                // extra, when the code is 200; otherwise msg holds the server's
                                // reason, which is shown. An empty msg is reported as a parse
                                // error, and a null result shows nothing.
                                if (result.getCode()==200&&!TextUtils.isEmpty(msg)) {//获取到的服务器签名不为空
                                    // Of the four Alipay outcomes, only onSuccess leaves this
                                    // screen, by opening PayOkActivity. Dealing, error and cancel
                                    // each show a toast and stay here.
                                    new Alipay(TopUpActivity.this, msg, new Alipay.AlipayResultCallBack() {
                                        @Override
                                        public void onSuccess() {
                                            Log.d("dove", "支付成功");
                                            Intent mIntent = new Intent(TopUpActivity.this, PayOkActivity.class);
                                            startActivity(mIntent);
                                            Util.toastShow("支付成功");
                                        }

                                        @Override
                                        public void onDealing() {
                                            Log.d("dove", "支付中");
                                            Util.toastShow("支付中");
                                        }

                                        @Override
                                        public void onError(int error_code) {
                                            Log.d("dove", "支付错误" + error_code);
                                            Util.toastShow("支付错误");
                                        }

                                        @Override
                                        public void onCancel() {
                                            Log.d("dove", "支付取消");
                                            Util.toastShow("支付宝支付取消");
                                        }
                                    }).doPay();
                                } else {
                                    Log.d("dove", "解析错误");
                                    Util.toastShow(TextUtils.isEmpty(msg) ? "解析错误" : msg);
                                }
                            }
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            Util.toastShow("支付宝支付签名获取失败");
                            if (e instanceof SocketTimeoutException) {
                                Util.toastShow(getString(R.string.network_anomaly));
                                Log.e("Abnormal", "MyPlanFragment.GETrecommendCourses()" + e.toString());
                                return;
                            }
                            if (response == null) {
                                return;
                            }
                            if (response.code() == 401) {
                                // clear runs before putBoolean, so the isLogin false flag is
                                // written after the wipe and survives it before GuideActivity is
                                // opened.
                                SPUtils.getInstance(TopUpActivity.this).clear();
                                SPUtils.getInstance(TopUpActivity.this).putBoolean("isLogin", false);
                                Intent toGuide = new Intent(TopUpActivity.this, GuideActivity.class);
                                startActivity(toGuide);
                                Util.main.finish();
                            }
                        }
                    });
        } catch (Exception e ) {
            Log.e("Abnormal", "TopUpActivity.doZfbPay()" + e.toString());
        }
    }

    /* 微信支付 服务器签名*/
    private void doWXPay(final String orderId,final int orderType, final String payNum) {
        try {
            //网络状态判断
            boolean networkCheck = Util.checkNetwork();
            // As on the Alipay path, a false network check returns with no request and no
            // callback.
            if(!networkCheck){
                return;
            }
            OkGo.<Result<OrderSginTokenInfo>>post(API.URL_SERVER + API.URL_POST_ORDER_SGIN)
                    .tag(this).headers(API.TOKEN(this))
                    .params("vid",SPUtils.getInstance(this).getString("VID"))
                    .params("orderid",orderId)
                    .params("ordertype",orderType)
                    .params("paytype", 2)//2  微信支付
                    .params("paynum", payNum)

                    .execute(new JsonCallback<Result<OrderSginTokenInfo>>() {
                        @Override
                        public void onSuccess(Result<OrderSginTokenInfo> result, Call call, Response response) {
                            if (result != null) {
                                OrderSginTokenInfo orderToken = result.getExtra();

                                Log.d("dove", "onSuccess:微信支付..... "+orderToken);
                                // With a 200 code, extra is turned into a string to test it for
                                // content before paying. Any other code shows the server's msg
                                // after the WeChat label.
                                if (result.getCode()==200&&!TextUtils.isEmpty(orderToken.toString())) {//获取到的服务器签名不为空

                                    // Only onError gives the user feedback here. Success and
                                    // cancel are only logged, and unlike the Alipay path no
                                    // PayOkActivity is opened.
                                    WXUtil.getInstance(TopUpActivity.this).doPay(new Gson().toJson(orderToken), new WXUtil.WXPayResultCallBack() {
                                        @Override
                                        public void onSuccess() {
                                            Log.d("dove", "支付成功");
                                        }

                                        @Override
                                        public void onError(int error_code) {
                                            Log.d("dove", "支付失败" + error_code);
                                            Util.toastShow("微信支付失败");
                                        }

                                        @Override
                                        public void onCancel() {
                                            Log.d("dove", "支付取消");
                                        }
                                    });
                                } else {
                                    Util.toastShow("微信支付"+result.getMsg());
                                }
                            }
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            Util.toastShow("微信支付签名获取失败");
                            if (e instanceof SocketTimeoutException) {
                                Util.toastShow(getString(R.string.network_anomaly));
                                Log.e("Abnormal", "MyPlanFragment.GETrecommendCourses()" + e.toString());
                                return;
                            }
                            if (response == null) {
                                return;
                            }
                            if (response.code() == 401) {
                                // The preferences are cleared and isLogin is set to false in that
                                // order, matching the Alipay handler, before the guide screen is
                                // started.
                                SPUtils.getInstance(TopUpActivity.this).clear();
                                SPUtils.getInstance(TopUpActivity.this).putBoolean("isLogin", false);
                                Intent toGuide = new Intent(TopUpActivity.this, GuideActivity.class);
                                startActivity(toGuide);
                                Util.main.finish();
                            }
                        }
                    });
        } catch (Exception e) {
            Log.e("Abnormal", "TopUpActivity.doWXPay()" + e.toString());
        }
    }

    /* 返回*/
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

}
