/*
 * Lets a member pick one option from a group of gym cards, choose Alipay, WeChat Pay or account
 * balance, and pay for it. The extras Bundle supplies the card group, and onStart puts its options
 * into the list; tapping an option sets the price text and the selection flag, and tapping a
 * payment row sets setPay. The buy button posts an order, and the order id in the reply goes to
 * doZfbPay or doWXPay to fetch a signed payment request, or opens a password sheet whose keyboard
 * feeds passwordFull and then doYuEPay. Each successful payment ends in onBackPressed, which sets
 * result code 10001 with index 2 before finishing.
 */
package com.peldebex.fitnessmember.activity.gymcard;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.mikepenz.iconics.IconicsDrawable;
import com.peldebex.fitnessmember.API;
import com.peldebex.fitnessmember.R;
import com.peldebex.fitnessmember.activity.MainActivity;
import com.peldebex.fitnessmember.adapter.gymcard.gymcardTypeAdapter;
import com.peldebex.fitnessmember.alipay.Alipay;
import com.peldebex.fitnessmember.base.BaseActivity;
import com.peldebex.fitnessmember.bean.OrderSginTokenInfo;
import com.peldebex.fitnessmember.bean.Result;
import com.peldebex.fitnessmember.bean.vipData.VCordInfo;
import com.peldebex.fitnessmember.bean.vipData.VipCordListInfo;
import com.peldebex.fitnessmember.tool.DateUtil;
import com.peldebex.fitnessmember.tool.IconFont;
import com.peldebex.fitnessmember.tool.SPUtils;
import com.peldebex.fitnessmember.tool.Util;
import com.peldebex.fitnessmember.tool.okgo.JsonCallback;
import com.peldebex.fitnessmember.tool.view.CustomerKeyboard;
import com.peldebex.fitnessmember.tool.view.PasswordEditText;
import com.peldebex.fitnessmember.weixin.WXUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Describe:购买会员卡
 */

public class BuyVipCardActivity extends BaseActivity implements CustomerKeyboard.CustomerKeyboardClickListener, PasswordEditText.PasswordFullListener {


    @BindView(R.id.include_back_iv)
    ImageView includeBackIv;
    @BindView(R.id.include_title_tv)
    TextView includeTitleTv;
    @BindView(R.id.title_re_top)
    RelativeLayout titleReTop;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.card_recycler)
    RecyclerView cardRecycler;

    @BindView(R.id.zfb_imag)
    ImageView zfbImag;
    @BindView(R.id.check_zfb_imag)
    CheckBox checkZfbImag;
    @BindView(R.id.zfb_rl)
    RelativeLayout zfbRl;
    @BindView(R.id.weixin_imag)
    ImageView weixinImag;
    @BindView(R.id.check_weixin_imag)
    CheckBox checkWeixinImag;
    @BindView(R.id.wx_rl)
    RelativeLayout wxRl;
    @BindView(R.id.balance_imag)
    ImageView balanceImag;
    @BindView(R.id.check_balance_imag)
    CheckBox checkBalanceImag;
    @BindView(R.id.ye_rl)
    RelativeLayout yeRl;
    @BindView(R.id.all_money_text)
    TextView allMoneyText;
    @BindView(R.id.new_time_tv)
    TextView newTimeTv;
    @BindView(R.id.validity_time_txt)
    TextView validityTimeTxt;
    @BindView(R.id.promptly_buy_txt)
    TextView promptlyBuyTxt;
    @BindView(R.id.buy_vip_card_venuename)
    TextView venuename;
    @BindView(R.id.buy_vip_card_venueaddr)
    TextView venueaddr;

    /**
     * Starts as the empty list the adapter is built with; onStart then swaps in the card group's
     * options through updateData.
     */
    private List<VCordInfo> vipCard;
    private gymcardTypeAdapter mVipCordTypeAdapter;

    /**
     * Parcelable read from the "VipData" extra in setAssignment; onStart reads its options, so it
     * must be set before the first onStart.
     */
    private VipCordListInfo mVipcordItemData;//会员卡
    /**
     * Read from the "mPayType" extra; the purchase request sends setPay, not this value.
     */
    private int mPayType;
    private Bundle mBundle;

    private VCordInfo mVipCard;

    private int mPosition;
    /**
     * Only ever assigned inside the checked branch of the item listener, so it is true once any
     * option has been chosen; the buy button checks it before reading mVipCard.
     */
    private boolean mChecked;

    private String mID;
    /**
     * Order id kept from the order reply when paying by balance, for passwordFull to send after
     * the password sheet is filled.
     */
    private String mOrderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_vip_card);
        ButterKnife.bind(this);
        setImmersionBlack();
        init();
    }

    /**
     * Sets the title, back icon and payment icons, shows the venue name and address saved under
     * "vName" and "vAddress", then builds the list before loading the Bundle data.
     */
    private void init() {
        includeTitleTv.setText("购买会员卡");
        setImageIcon16Orange(includeBackIv, IconFont.Icon.icon_back);

        zfbImag.setImageDrawable(new IconicsDrawable(this).icon(IconFont.Icon.icon_zhifub).color(Color.parseColor("#1296db")).sizeDp(28));
        weixinImag.setImageDrawable(new IconicsDrawable(this).icon(IconFont.Icon.icon_wx).color(Color.parseColor("#08af33")).sizeDp(28));
        balanceImag.setImageDrawable(new IconicsDrawable(this).icon(IconFont.Icon.icon_money).color(Color.parseColor("#FF9800")).sizeDp(28));


        String vname = SPUtils.getInstance(this).getString("vName");
        String vAddress = SPUtils.getInstance(this).getString("vAddress");
        venuename.setText(vname);
        venueaddr.setText(vAddress);

        // Must be read before setAssignment, which takes the card group and pay type from it.
        mBundle = getIntent().getExtras();

        initRecycler();
        setAssignment();
        // With the checkboxes disabled they can't be toggled directly; only the row clicks handled
        // by selectCheck change them, which keeps exactly one payment mark in step with setPay.
        checkZfbImag.setEnabled(false);
        checkWeixinImag.setEnabled(false);
        checkBalanceImag.setEnabled(false);
    }

    /**
     * Runs after onCreate, so setAssignment has already loaded mVipcordItemData; each start
     * reloads the card group's options into the adapter and sets it on the list again.
     */
    @Override
    protected void onStart() {
        super.onStart();
        mVipCordTypeAdapter.updateData(mVipcordItemData.getSec());
        cardRecycler.setAdapter(mVipCordTypeAdapter);
    }

    /**
     * 初始化列表
     */
    private void initRecycler() {
        // Vertical list with an empty starting list; the listener is attached here so selections
        // made after onStart's data load are reported.
        vipCard = new ArrayList<>();
        cardRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mVipCordTypeAdapter = new gymcardTypeAdapter(this, vipCard);
        cardRecycler.setAdapter(mVipCordTypeAdapter);
        initListener(mVipCordTypeAdapter);
    }

    /**
     * 峰值卡适配器
     *
     * @param mClickVipTypeAdapter
     */
    private void initListener(gymcardTypeAdapter mClickVipTypeAdapter) {
        // Acts only when an option becomes checked: it keeps that option in mVipCard, and if the
        // adapter's selected position matches, marks mChecked and shows the price.
        mClickVipTypeAdapter.setOnItemClickLitener(new gymcardTypeAdapter.OnItemClickListener() {
            @Override
            public void onCheckedChanged(View view, int position, boolean isChecked, VCordInfo vCordInfo) {
                mPosition = position;
                if (isChecked == true) {
                    mVipCard = vCordInfo;
                    // Price text is "￥" plus String.valueOf of the option's price, replacing the
                    // "￥0.0" set in setAssignment.
                    if (mClickVipTypeAdapter.getSelectedPos() == position) {
                        mChecked = isChecked;
                        allMoneyText.setText("￥" + String.valueOf(mVipCard.getPrice()));

                    }
                    Log.d("dove", "onCheckedChanged:峰值卡...... " + mClickVipTypeAdapter.getSelectedPos() + "......" + vCordInfo.getInfo());
                }
            }
        });
    }

    /**
     * 装载信息
     */
    private void setAssignment() {
        // Throws if the activity was started without extras, since mBundle is then null.
        mVipcordItemData = mBundle.getParcelable("VipData");
        mPayType = mBundle.getInt("mPayType");

        allMoneyText.setText("￥0.0");
        // Picks the validity text from the card class: each of the four known classes has its own
        // DateUtil helper, and any other class leaves the layout's default text.
        if ("年卡".equals(mVipcordItemData.getM_class())) {
            validityTimeTxt.setText(DateUtil.getYear());
        } else if ("半年卡".equals(mVipcordItemData.getM_class())) {
            validityTimeTxt.setText(DateUtil.getHalfYear());
        } else if ("季卡".equals(mVipcordItemData.getM_class())) {
            validityTimeTxt.setText(DateUtil.getSeason());
        } else if ("月卡".equals(mVipcordItemData.getM_class())) {
            validityTimeTxt.setText(DateUtil.getMonth());
        }
    }

    /**
     * The three payment rows share selectCheck; the buy button needs a chosen card and sends its
     * id with the current setPay.
     */
    @OnClick({R.id.wx_rl, R.id.zfb_rl, R.id.ye_rl, R.id.promptly_buy_txt, R.id.include_back_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.wx_rl:
                selectCheck(view.getId());
                break;
            case R.id.zfb_rl:
                selectCheck(view.getId());
                break;
            case R.id.ye_rl:
                selectCheck(view.getId());
                break;
            case R.id.promptly_buy_txt:
                // Without a chosen card a toast asks for one and no request is made.
                if (mChecked) {
                    String msgId = mVipCard.getM_id();
                    Log.d("dove", "onViewClicked: 订单ID  卡。。。" + msgId + " 支付方式。。。" + setPay);
                    PostBuyCardsCourses(msgId, setPay);
                } else {
                    Util.toastShow("请选择峰值卡");
                }
                break;
            case R.id.include_back_iv:
                onBackPressed();
                break;
        }
    }

    /**
     * Payment method code sent as "paytype": 1 Alipay, 2 WeChat, 3 balance. It starts at 1, so
     * buying without tapping a row pays by Alipay.
     */
    private int setPay = 1;


    /**
     * Sets the code for the tapped row and checks only its box, so the marks and setPay agree;
     * unknown ids change nothing.
     */
    public void selectCheck(int id) {
        switch (id) {
            case R.id.zfb_rl:
                setPay = 1;
                checkZfbImag.setChecked(true);
                checkWeixinImag.setChecked(false);
                checkBalanceImag.setChecked(false);
                break;
            case R.id.wx_rl:
                setPay = 2;
                checkZfbImag.setChecked(false);
                checkWeixinImag.setChecked(true);
                checkBalanceImag.setChecked(false);
                break;
            case R.id.ye_rl:
                setPay = 3;
                checkZfbImag.setChecked(false);
                checkWeixinImag.setChecked(false);
                checkBalanceImag.setChecked(true);
                break;
        }
    }


    /**
     * 购买会员卡
     *
     * @param mId        会员卡id
     * @param setPayType 支付方式 1支付宝 2微信 3余额
     */
    private void PostBuyCardsCourses(String mId, int setPayType) {
        // Posts venue id, card id and pay type with the token headers; on code 200 the reply's
        // extra is the new order id, which is passed on as order type 2.
        String vID = SPUtils.getInstance(this).getString("VID");
        PostRequest postRequest = OkGo.post(API.URL_SERVER + API.URL_POST_BUY_CARD).tag(this)
                .headers(API.TOKEN(this))
                .params("vid", vID)
                .params("mid", mId)
                .params("paytype", setPayType);
        postRequest.execute(new JsonCallback<Result<String>>() {
            @Override
            public void onSuccess(Result<String> stringResult, Call call, Response response) {
                Log.d("dove", "onError:创建购卡订单。。。。 " + stringResult.getMsg());
                if (stringResult.getCode() == 200) {
                    // Chooses the next step by the same pay code that was sent, so a reply of 200
                    // with pay type 3 opens the password sheet instead of a third-party payment.
                    if (setPayType == 1) {
                        //调用支付宝支付
                        String orderId = stringResult.getExtra();
                        doZfbPay(orderId, 2);
                    } else if (setPayType == 2) {
                        //调用微信支付
                        String orderId = stringResult.getExtra();
                        doWXPay(orderId, 2);
                    } else if (setPayType == 3) {
                        //调用余额支付
                        mPayDialog();
                        mOrderId = stringResult.getExtra();
                    }
                } else {
                    Util.toastShow(stringResult.getMsg());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // A failed order request is logged and told with a toast; the screen stays
                // unchanged.
                Log.d("dove", "onError:创建购卡订单。失败。。。。 " + e);
                Util.toastShow("创建购卡订单失败");
            }
        });
    }


    /**
     * 获取支付宝签名
     *
     * @param orderId   订单id
     * @param orderType 订单类型
     */
    private void doZfbPay(String orderId, final int orderType) {
        // Requests a payment signature for the order with paytype 1; the callback starts Alipay
        // only on code 200 with a non-empty signed string.
        String vID = SPUtils.getInstance(this).getString("VID");
        PostRequest postRequest = OkGo.post(API.URL_SERVER + API.URL_POST_ORDER_SGIN).tag(this)
                .headers(API.TOKEN(this))
                .params("vid", vID)
                .params("orderid", orderId)
                .params("ordertype", orderType)
                .params("paytype", 1);
        postRequest.execute(new JsonCallback<Result<OrderSginTokenInfo>>() {
            @Override
            public void onSuccess(Result<OrderSginTokenInfo> orderSginTokenInfoResult, Call call, Response response) {
                if (orderSginTokenInfoResult != null) {
                    // The Alipay signed order string comes from getMsg(), not getExtra(), when the
                    // code is 200; otherwise getMsg() holds the server's reason, which is shown. An
                    // empty or null string shows "解析错误" and no payment starts.
                    String orderSingToken = orderSginTokenInfoResult.getMsg();

                    if (orderSginTokenInfoResult.getCode() == 200 && !TextUtils.isEmpty(orderSingToken)) {
                        // The callback toasts each outcome; only onSuccess leaves the screen,
                        // through onBackPressed.
                        Alipay alipay = new Alipay(BuyVipCardActivity.this, orderSingToken, new Alipay.AlipayResultCallBack() {
                            @Override
                            public void onSuccess() {
                                Log.d("dove", "支付成功");
                                onBackPressed();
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
                        });
                        alipay.doPay();
                    } else {
                        Log.d("dove", "解析错误");
                        Util.toastShow(TextUtils.isEmpty(orderSingToken) ? "解析错误" : orderSingToken);
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Util.toastShow("支付宝支付签名获取失败");
            }
        });
    }

    /**
     * 获取微信支付签名
     *
     * @param orderId   订单id
     * @param orderType 订单类型
     */
    private void doWXPay(String orderId, final int orderType) {
        // Same signature endpoint as doZfbPay but with paytype 2; here the signed fields come back
        // as the reply's extra object rather than the message.
        String vID = SPUtils.getInstance(this).getString("VID");
        PostRequest postRequest = OkGo.post(API.URL_SERVER + API.URL_POST_ORDER_SGIN).tag(this)
                .headers(API.TOKEN(this))
                .params("vid", vID)
                .params("orderid", orderId)
                .params("ordertype", orderType)
                .params("paytype", 2);
        postRequest.execute(new JsonCallback<Result<OrderSginTokenInfo>>() {
            @Override
            public void onSuccess(Result<OrderSginTokenInfo> orderSginTokenInfoResult, Call call, Response response) {
                if (orderSginTokenInfoResult != null) {
                    OrderSginTokenInfo orderInfo = orderSginTokenInfoResult.getExtra();
                    // On code 200 the extra object is serialized back to JSON with Gson and handed
                    // to WXUtil; otherwise the server message is toasted after "微信支付".
                    if (orderSginTokenInfoResult.getCode() == 200 && !TextUtils.isEmpty(orderInfo.toString())) {
                        //调用微信支付
                        String jsOrderInfo = new Gson().toJson(orderInfo);
                        // Success returns through onBackPressed without a toast, and cancelling
                        // only logs, leaving the screen as it was.
                        WXUtil.getInstance(BuyVipCardActivity.this).doPay(jsOrderInfo, new WXUtil.WXPayResultCallBack() {
                            @Override
                            public void onSuccess() {
                                onBackPressed();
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
                        Util.toastShow("微信支付" + orderSginTokenInfoResult.getMsg());
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Util.toastShow("微信支付签名获取失败");
            }
        });

    }

    /**
     * 余额支付
     *
     * @param type   订单类型
     * @param orderId  订单id
     * @param password 支付密码
     */
    private void doYuEPay(final String orderId, int type, final String password) {
        // Sends order id, order type and the typed password to the balance endpoint; a null result
        // does nothing.
        String vID = SPUtils.getInstance(this).getString("VID");
        PostRequest postRequest = OkGo.post(API.URL_SERVER + API.URL_POST_FITWIT_BALANCE).tag(this)
                .headers(API.TOKEN(this))
                .params("vid", vID)
                .params("orderid", orderId)
                .params("ordertype", type)
                .params("psw", password);
        postRequest.execute(new JsonCallback<Result<String>>() {
            @Override
            public void onSuccess(Result<String> stringResult, Call call, Response response) {
                if (stringResult != null) {
                    if (stringResult.getCode() == 200) {
                        // On success the password sheet is closed before leaving the screen; on
                        // other codes the message is toasted and the sheet stays open.
                        sheetDialog.dismiss();
                        onBackPressed();
                        Util.toastShow(stringResult.getMsg());
                    } else {
                        Util.toastShow(stringResult.getMsg());
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // A failed balance request is logged and told with a toast, and the password
                // dialog stays open.
                Log.d("dove", "onError:余额支付... " + e);
                Util.toastShow("余额支付失败");
            }
        });
    }

    /**
     * 支付密码输入弹窗
     */
    private CustomerKeyboard mViewCustomerKeyboard;
    private PasswordEditText mViewPasswordEditText;
    private BottomSheetDialog sheetDialog;

    /**
     * Builds a new bottom sheet on each call and stores it in sheetDialog, which doYuEPay later
     * dismisses; the close button only dismisses it.
     */
    private void mPayDialog() {
        sheetDialog = new BottomSheetDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_password_ed, null);
        ImageView close_imag = ButterKnife.findById(view, R.id.close_imag);
        mViewCustomerKeyboard = ButterKnife.findById(view, R.id.view_customer_keyboard);
        mViewPasswordEditText = ButterKnife.findById(view, R.id.view_password_ed);

        // This activity is both the keyboard listener (click, delete) and the full-password
        // listener (passwordFull), tying the sheet to doYuEPay.
        mViewCustomerKeyboard.setOnCustomerKeyboardClickListener(this);
        mViewPasswordEditText.setEnabled(false);//只通过自定义键盘输入
        mViewPasswordEditText.setOnPasswordFullListener(this);
        //关闭窗口
        close_imag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sheetDialog.dismiss();
            }
        });
        sheetDialog.setContentView(view);
        sheetDialog.show();
    }

    /**
     * 添加键盘输入的值
     */
    @Override
    public void click(String number) {
        // Each key press is appended to the password field; when it is full the field calls
        // passwordFull.
        mViewPasswordEditText.addPassword(number);
    }

    /**
     * 删除键
     */
    @Override
    public void delete() {
        // Removes the last typed character from the password field.
        mViewPasswordEditText.deleteLastPassword();
    }

    /**
     * 密码输入完成后进行余额支付
     *
     * @param password 支付密码
     */
    @Override
    public void passwordFull(String password) {
        // Pays the stored order with type 2, matching the order type used by the card and
        // signature requests.
        doYuEPay(mOrderId, 2, password);
    }

    /**
     * Used both for the back button and after each successful payment.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, MainActivity.class);
        Bundle b = new Bundle();
        b.putInt("index", 2);  //利用Bundle传递对象
        intent.putExtras(b);  //Intent中传递的是Bundle对象，所以也调用putExtras方法封装Bundle对象传入Intent

        // The MainActivity intent is not started here; it only carries index 2 as result data with
        // code 10001 for the calling activity, and super.onBackPressed then finishes this screen.
        BuyVipCardActivity.this.setResult(10001, intent);
        super.onBackPressed();
    }
}
