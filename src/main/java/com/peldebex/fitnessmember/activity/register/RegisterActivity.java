/*
 * Drives phone-number sign-up in three network steps: typing an 11-character number that passes
 * the format check fetches a graphic captcha image, the send button posts the number and a captcha
 * to request an SMS code, and the confirm button posts the number and SMS code to register. A
 * failure counter is held in tagNum and saved under the "tagNum" preference. It decides whether
 * the graphic captcha row is shown and whether its input is required, rises on each rejected
 * registration and goes back to 0 on success. A successful reply stores the account fields in
 * preferences and opens AgreementActivity, while a 60-second MyCount timer relabels the send
 * button after each SMS request.
 */
package com.peldebex.fitnessmember.activity.register;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.BitmapCallback;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.peldebex.fitnessmember.API;
import com.peldebex.fitnessmember.R;
import com.peldebex.fitnessmember.activity.mydata.account.RechargeActivity;
import com.peldebex.fitnessmember.base.BaseActivity;
import com.peldebex.fitnessmember.bean.Result;
import com.peldebex.fitnessmember.bean.myData.UserLoginInfo;
import com.peldebex.fitnessmember.tool.CacheActivity;
import com.peldebex.fitnessmember.tool.IconFont;
import com.peldebex.fitnessmember.tool.RTSHttp;
import com.peldebex.fitnessmember.tool.RegularUtils;
import com.peldebex.fitnessmember.tool.SPUtils;
import com.peldebex.fitnessmember.tool.Util;
import com.peldebex.fitnessmember.tool.okgo.JsonCallback;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 注册界面
 */
public class RegisterActivity extends BaseActivity {


    @BindView(R.id.include_back_iv)
    ImageView includeBackIv;
    @BindView(R.id.include_title_tv)
    TextView includeTitleTv;
    @BindView(R.id.account_number_edit_register)
    //手机号输入框
        EditText accountNumberEditRegister;
    @BindView(R.id.graph_verify_edit)
    //图形验证码输入框
        EditText graphVerifyEdit;
    @BindView(R.id.verify_edit)
        //短信验证码输入框
        EditText verifyEdit;
    @BindView(R.id.verify_tv)
        //获取验证码
        TextView verifyTv;
    @BindView(R.id.submit_ok_tv)
        //确定
        TextView submitOkTv;
    @BindView(R.id.graph_captcha_imag)
    //图形验证码图片
        ImageView graphCaptchaImag;
    @BindView(R.id.title_re_top)
        RelativeLayout titleReTop;
    /**
     * Row holding the graphic captcha input; init and each registration reply show or hide it
     * according to the failure count.
     */
    @BindView(R.id.tuxin_lin)
    LinearLayout tuxinLin;
    /**
     * mc is the countdown on the SMS button. isGetValidateClick is true only while no countdown
     * runs. tagNum counts failed registration replies; it starts from the stored "tagNum"
     * preference and is written back to it on every reply.
     */
    private MyCount mc;
    //判断计数器
    private boolean isGetValidateClick = true;
    //判断注册进行几次
    private int tagNum;
    //保存图形验证码
    private String graphVerifEdt;
    //引用自定义加载对话框
    private RTSHttp mRTSHttp = new RTSHttp();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        CacheActivity.addActivity(this);
        // Fills every @BindView field and wires the click handler; init below reads those fields
        // and attaches a listener to one of them, so this call has to come first.
        ButterKnife.bind(this);
        setImmersionBlack();//修改状态栏颜色
        includeTitleTv.setText("注册");
        init();
    }

    /**
     * Attaches the phone watcher, loads the saved failure count into tagNum, and sets the captcha
     * row's visibility: hidden for a stored count of 0 to 2, visible for 3 or more. For example,
     * after three rejected registrations in an earlier session the row appears as soon as the
     * screen opens.
     */
    private void init() {
        setImageIcon16Orange(includeBackIv, IconFont.Icon.icon_back);
        //判断手机号是否有效
        phoneLenth();
        //判断是否3次以上注册
        tagNum = SPUtils.getInstance(this).getInt("tagNum");
        if (SPUtils.getInstance(new RechargeActivity()).getInt("tagNum") < 3) {
            tuxinLin.setVisibility(View.GONE);
        } else if (SPUtils.getInstance(new RechargeActivity()).getInt("tagNum") >= 3) {
            tuxinLin.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on each return to the screen, so the inputs and the captcha image are reset every
        // time; clearing the phone field also fires the watcher with length 0, which hides the
        // captcha image.
        accountNumberEditRegister.setText("");//手机号输入框
        graphVerifyEdit.setText("");//图形验证码输入框
        verifyEdit.setText("");//短信验证码输入框
        graphCaptchaImag.setImageBitmap(null);//图形验证码图片
    }

    @OnClick({R.id.include_back_iv, R.id.verify_tv, R.id.submit_ok_tv, R.id.graph_captcha_imag})
    public void onClick(View view) {
        // Both strings are read and trimmed once per click before branching, so every case that
        // uses them sees the same values.
        String phone = accountNumberEditRegister.getText().toString().trim();
        String verifyCodeStr = verifyEdit.getText().toString().trim();
        switch (view.getId()) {
            //返回键
            case R.id.include_back_iv:
                onBackPressed();
                break;
            //获取短信验证码
            case R.id.verify_tv:
                Log.d("DOVE", "验证码测试    [ " + phone + "    " + graphVerifyEdit.getText().toString().trim() + "。。。。次数。。。。" + tagNum);
                // With fewer than 3 failures the captcha row is hidden, so the field is filled
                // with the fixed text "AAAA"; this lets the emptiness check below pass, and that
                // text is what ReaisterCaptchaGet sends as the captcha.
                if (SPUtils.getInstance(new RechargeActivity()).getInt("tagNum") < 3) {
                    graphVerifyEdit.setText("AAAA");
                    if (TextUtils.isEmpty(phone)) {
                        Util.toastShow(getResources().getString(R.string.phonenumber_input_toast));
                        return;
                    } else if (!RegularUtils.isMobileExact(phone)) {
                        Util.toastShow(getResources().getString(R.string.phonenumber_format_wrong_toast));
                        return;
                    } else if (TextUtils.isEmpty(graphVerifyEdit.getText().toString().trim())) {
                        Util.toastShow(getResources().getString(R.string.graphverify_input_toast));
                        return;
                    } else {
                        ReaisterCaptchaGet(phone, graphVerifyEdit.getText().toString().trim());//图形验证码判断
                    }
                } else if (SPUtils.getInstance(new RechargeActivity()).getInt("tagNum") >= 3) {
                    if (TextUtils.isEmpty(phone)) {
                        Util.toastShow(getResources().getString(R.string.phonenumber_input_toast));
                        return;
                    } else if (!RegularUtils.isMobileExact(phone)) {
                        Util.toastShow(getResources().getString(R.string.phonenumber_format_wrong_toast));
                        return;
                    } else if (TextUtils.isEmpty(graphVerifyEdit.getText().toString().trim())) {
                        Util.toastShow(getResources().getString(R.string.graphverify_input_toast));
                        return;
                    } else {
                        ReaisterCaptchaGet(phone, graphVerifyEdit.getText().toString().trim());//图形验证码判断
                    }
                }
                break;
            //确定按钮(判断图形验证码，短信验证码是否输入)
            case R.id.submit_ok_tv:
                Log.d("dove", "onSuccess: 注册新用户失败AAA。。.." + tagNum + "   存储的。。。。。" + SPUtils.getInstance(new RechargeActivity()).getInt("tagNum"));
                // Below 3 failures the graphic field is not checked; from 3 on it must be
                // non-empty, but in both branches only the phone and SMS code are passed to
                // NewReaisterGet.
                if (SPUtils.getInstance(new RechargeActivity()).getInt("tagNum") < 3) {
                    //判断手机号是否输入，有效
                    if (TextUtils.isEmpty(phone)) {
                        Util.toastShow(getResources().getString(R.string.phonenumber_input_toast));
                        return;
                    } else if (!RegularUtils.isMobileExact(phone)) {
                        Util.toastShow(getResources().getString(R.string.phonenumber_format_wrong_toast));
                        return;
                    }
                    //判断短信验证码是否输入
                    else if (TextUtils.isEmpty(verifyCodeStr)) {
                        Util.toastShow(getResources().getString(R.string.messageverify_input_toast));
                        return;
                    } else {
                        NewReaisterGet(phone, verifyCodeStr);
                    }
                } else if (SPUtils.getInstance(new RechargeActivity()).getInt("tagNum") >= 3) {
                    if (TextUtils.isEmpty(phone)) {
                        Util.toastShow(getResources().getString(R.string.phonenumber_input_toast));
                        return;
                    } else if (!RegularUtils.isMobileExact(phone)) {
                        Util.toastShow(getResources().getString(R.string.phonenumber_format_wrong_toast));
                        return;
                    } else if (TextUtils.isEmpty(graphVerifyEdit.getText().toString().trim())) {
                        Util.toastShow(getResources().getString(R.string.graphverify_input_toast));
                        return;
                    }
                    //判断短信验证码是否输入
                    else if (TextUtils.isEmpty(verifyCodeStr)) {
                        Util.toastShow(getResources().getString(R.string.messageverify_input_toast));
                        return;
                    } else {
                        NewReaisterGet(phone, verifyCodeStr);
                    }
                }
                Log.d("DOVE", "验证码测试    [ " + phone + "  图形验证码  " + graphVerifyEdit.getText().toString().trim() + "。。。。短信验证码。。。。");
                break;
            //图形验证码imageivew
            case R.id.graph_captcha_imag:
                // Tapping the image asks for a new one only for an 11-character number accepted by
                // isMobileExact; any other length is ignored without a message.
                if (phone.length() == 11) {
                    if (RegularUtils.isMobileExact(phone)) {
                        RegisterGraphGet(phone);
                    } else {
                        Util.toastShow("手机号码输入有误");
                    }
                }
                break;
        }
    }

    /**
     * 手机号码长度
     */
    private void phoneLenth() {
        // afterTextChanged runs on every edit, so an image request goes out each time the text
        // reaches exactly 11 accepted characters; deleting and retyping the last digit fetches a
        // fresh captcha. Any other length hides the image, and 11 characters that fail the format
        // check only show a toast.
        accountNumberEditRegister.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 11) {
                    if (RegularUtils.isMobileExact(s.toString())) {
                        graphCaptchaImag.setVisibility(View.VISIBLE);
                        RegisterGraphGet(s.toString());
                    } else {
                        Util.toastShow("手机号码输入有误");
                    }
                } else {
                    graphCaptchaImag.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 注册界面-->发送手机带图形验证码认证(获取到图形验证码的图片)
     */
    public void RegisterGraphGet(String telephone) {
        // The loading dialog is dismissed in both onSuccess and onError, so either outcome closes
        // it.
        mRTSHttp.ShowLoadDialog(this);
        OkGo.<Bitmap>get(API.URL_SERVER + API.URL_GRAPH_CAPTCHA)
                .tag(this)
                .params("tel", telephone)
                .execute(new BitmapCallback() {
                    @Override
                    public void onSuccess(Bitmap bitmap, Call call, Response response) {
                        mRTSHttp.DismissLoadDialog();
                        Log.d("dove", "onError: 图形验证码获取" + response.toString());
                        graphCaptchaImag.setImageBitmap(bitmap);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        mRTSHttp.DismissLoadDialog();
                        Log.d("dove", "onError: 图形验证码获取失败" + e.toString());
                        Util.toastShow(getResources().getString(R.string.graphverify_get_failed_toast));
                    }
                });
    }

    /**
     * 发送手机带图形验证码号认证(获取短信验证码)
     */
    public void ReaisterCaptchaGet(String telephone, String graphCaptcha) {
        Log.d("DOVE", "发送短信验证码请求参数。。。 " + telephone + "  VVVV   " + graphCaptcha);
        mRTSHttp.ShowLoadDialog(this);
        // Posts tel and captcha; a reply code of 200 means the SMS was sent, and any other code is
        // reported as a wrong or expired graphic captcha.
        OkGo.<Result<String>>post(API.URL_SERVER + API.URL_TEL_CAPTCHA)
                .tag(this)
                //post
                .params("tel", telephone)
                .params("captcha", graphCaptcha)
                .execute(new JsonCallback<Result<String>>() {
                    @Override
                    public void onSuccess(Result<String> baseNormalEntity, Call call, Response response) {
                        mRTSHttp.DismissLoadDialog();
                        if (baseNormalEntity.getCode() == 200) {
                            Util.toastShow(getResources().getString(R.string.messageverify_issend_toast));
                            // isGetValidateClick keeps a second success from starting another
                            // timer while one runs, and MyCount.onFinish sets it back to true.
                            // MyCount(60000, 1000) ticks about once a second for 60 seconds.
                            if (isGetValidateClick) {
                                mc = new MyCount(60000, 1000);//获取验证码倒计时
                                mc.start();
                                isGetValidateClick = false;
                            }
                        } else {
                            Util.toastShow("图形验证码不正确或已失效");
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        // Network errors only close the dialog and log; no toast is shown and the
                        // countdown does not start.
                        mRTSHttp.DismissLoadDialog();
                        Log.d("DOVE", "发送短信验证码错误。。。 " + e);
                    }
                });
    }

    /**
     * 新用户注册
     */
    public void NewReaisterGet(String telephone, String verifyCode) {//注册新用户
        Log.d("dove", "NewReaisterGet: 注册新用户 " + telephone + ".......");
        mRTSHttp.ShowLoadDialog(this, getResources().getString(R.string.dialog_registernewuser_loading));//注册新用户
        // Sends dtel and dyzm, plus linkid read from the stored "mClientid" preference.
        OkGo.<Result<UserLoginInfo>>post(API.URL_SERVER + API.URL_REGISTER_USER)
                .tag(this)
                //post
                .params("dtel", telephone)
                .params("dyzm", verifyCode)
                .params("linkid", SPUtils.getInstance(this).getString("mClientid"))
                .execute(new JsonCallback<Result<UserLoginInfo>>() {
                    @Override
                    public void onSuccess(Result<UserLoginInfo> userLoginInfoResult, Call call, Response response) {
                        mRTSHttp.DismissLoadDialog();
                        UserLoginInfo userLoginInfo;
                        if (userLoginInfoResult.getCode() == 200) {
                            Util.toastShow(userLoginInfoResult.getMsg());//提示注册成功
                            // On code 200 the extra payload holds the new account; its uid, token,
                            // vid, city, vname and address are saved under the keys below, along
                            // with the typed number as "utel".
                            userLoginInfo = userLoginInfoResult.getExtra();//初始化
                            //传递uid
                            SPUtils.getInstance(RegisterActivity.this).putString("UID", userLoginInfo.getUid());
                            //传递token
                            SPUtils.getInstance(RegisterActivity.this).putString("TOKEN", userLoginInfo.getToken());
                            SPUtils.getInstance(RegisterActivity.this).putString("utel", telephone);
                            //传递vid
                            SPUtils.getInstance(RegisterActivity.this).putString("VID", userLoginInfo.getVid());
                            //传递city
                            SPUtils.getInstance(RegisterActivity.this).putString("City", userLoginInfo.getCity());
                            //传递vname
                            SPUtils.getInstance(RegisterActivity.this).putString("vName", userLoginInfo.getVname());
                            //传递vaddress
                            SPUtils.getInstance(RegisterActivity.this).putString("vAddress", userLoginInfo.getAddress());
                            Log.d("dove", "initView: 号码。。。。" + telephone + "   存储号码。。。。" + SPUtils.getInstance(RegisterActivity.this).getString("utel"));
                            // After the agreement screen is started, the failure count returns to
                            // 0 both in memory and in storage; the captcha row's visibility is
                            // left unchanged.
                            startActivity(new Intent(RegisterActivity.this, AgreementActivity.class));
                            tagNum = 0;
                            SPUtils.getInstance(RegisterActivity.this).putInt("tagNum", tagNum);
                        } else {
                            //判断注册次数
                            ++tagNum;
                            Log.d("dove", "onSuccess: 注册新用户失败AAA。。.." + tagNum);
                            SPUtils.getInstance(RegisterActivity.this).putInt("tagNum", tagNum);
                            if (tagNum == 3) {
                                tuxinLin.setVisibility(View.VISIBLE);
                                Log.d("dove", "onSuccess: 注册新用户失败BBB。。。" + telephone + "....." + tagNum);
                            } else if (tagNum < 3) {
                                tuxinLin.setVisibility(View.GONE);
                            }
                            Util.toastShow(userLoginInfoResult.getMsg());
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        // Transport errors leave tagNum unchanged, so only registrations the
                        // server answers with a non-200 code raise the count.
                        mRTSHttp.DismissLoadDialog();
                        Log.d("dove", "init:注册新用户失败...onError，。。。" + e.toString());
                    }
                });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops later onTick and onFinish calls that would update verifyTv after the
        // activity is gone; mc stays null if no SMS request ever succeeded.
        if (mc != null) mc.cancel();
        super.onDestroy();
    }

    /**
     * 倒计时内部类
     */
    class MyCount extends CountDownTimer {
        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            //　millisUntilFinished：剩余的时间
            verifyTv.setTextColor(Color.parseColor("#24c68a"));
            verifyTv.setBackgroundResource(R.drawable.ed_green);
            // The remaining seconds use integer division, so 59,400 ms left shows 重新获取（59).
            verifyTv.setText("重新获取（" + millisUntilFinished / 1000 + ")");
        }

        @Override
        public void onFinish() {
            //计时结束，恢复获取验证码按钮
            verifyTv.setText(R.string.button_acquire);
            verifyTv.setTextColor(Color.parseColor("#ffffff"));
            verifyTv.setBackgroundResource(R.drawable.background_bead);
            // Setting the flag back here lets the next successful SMS request start a new
            // countdown.
            isGetValidateClick = true;
        }
    }
}
