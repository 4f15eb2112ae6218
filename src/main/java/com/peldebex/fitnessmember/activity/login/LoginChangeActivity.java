/*
 * Drives the first step of changing the account's phone number, which confirms the user still
 * holds the original number. When the phone field reaches 11 characters that pass
 * RegularUtils.isMobileExact, a graphic captcha for that number is fetched and shown. Posting the
 * typed captcha checks it on the server, and on success starts a 60-second resend countdown and
 * asks the server to text an SMS code. "Next" posts the phone and SMS code, stores the returned
 * session values in SPUtils and opens LoginNewPhoneActivity. The fields isGetValidateClick and mc
 * gate the resend button, and every request is tagged with this activity.
 */
package com.peldebex.fitnessmember.activity.login;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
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
import com.peldebex.fitnessmember.base.BaseActivity;
import com.peldebex.fitnessmember.bean.Result;
import com.peldebex.fitnessmember.bean.myData.UserLoginInfo;
import com.peldebex.fitnessmember.bean.myData.VenueMessageInfo;
import com.peldebex.fitnessmember.tool.IconFont;
import com.peldebex.fitnessmember.tool.RTSHttp;
import com.peldebex.fitnessmember.tool.RegularUtils;
import com.peldebex.fitnessmember.tool.SPUtils;
import com.peldebex.fitnessmember.tool.Util;
import com.peldebex.fitnessmember.tool.okgo.JsonCallback;

import okhttp3.Call;
import okhttp3.Response;

public class LoginChangeActivity extends BaseActivity {


    /**
     * These views are injected by ButterKnife.bind in onCreate, so they are null until that call
     * returns.
     */
    @BindView(R.id.include_back_iv)
    ImageView includeBackIv;
    @BindView(R.id.include_title_tv)
    TextView includeTitleTv;
    @BindView(R.id.head_imag_id)
    ImageView headImagId;
    @BindView(R.id.phone_text)
    TextView phoneText;
    @BindView(R.id.account_number_edit_login)
    EditText accountNumberEditLogin;
    @BindView(R.id.graph_verify_edit)
    EditText graphVerifyEdit;
    @BindView(R.id.graph_captcha_imag)
    ImageView graphCaptchaImag;
    @BindView(R.id.verify_edit)
    EditText verifyEdit;
    @BindView(R.id.verify_tv)
    TextView verifyTv;
    @BindView(R.id.ch_text)
    TextView chText;
    @BindView(R.id.login_ok_tv)
    TextView loginOkTv;
    @BindView(R.id.change_text)
    TextView changeText;
    @BindView(R.id.register_tv)
    TextView registerTv;
    @BindView(R.id.forget_tv)
    TextView forgetTv;
    @BindView(R.id.activity_login)
    LinearLayout activityLogin;

    /**
     * Trimmed snapshots of the three inputs, refreshed at the start of every click and again in
     * loginOk.
     */
    private String phontEdt;
    private String GVEdt;
    private String verifyEdt;


    /**
     * Resend countdown, created only after a successful captcha check; stays null if none ever
     * started, which onDestroy allows for.
     */
    private MyCount mc;
    private RTSHttp mRTSHttp = new RTSHttp();
    /**
     * True while no countdown runs. It turns false when the timer starts and true again in
     * MyCount.onFinish, so repeat captcha checks within the 60 seconds neither restart the timer
     * nor request another SMS.
     */
    private boolean isGetValidateClick = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_change);
        // Binding must come before init, because init and the text watcher use the injected views.
        ButterKnife.bind(this);
        setImmersionBlack();
        init();
    }

    private void init() {
        setImageIcon16Orange(includeBackIv, IconFont.Icon.icon_back);
        includeTitleTv.setText("更换手机号");
        phoneText.setText("原手机号");
        loginOkTv.setText("下一步");


        // Installs the watcher that triggers the first captcha fetch; nothing is fetched until the
        // user types a valid number.
        phoneLenth();
    }

    @OnClick({R.id.include_back_iv, R.id.graph_captcha_imag, R.id.login_ok_tv, R.id.verify_tv, R.id.ch_text})
    public void onViewClicked(View view) {
        // All three fields are read on every click, including back, so the cached values always
        // match the screen.
        phontEdt = accountNumberEditLogin.getText().toString().trim();
        GVEdt = graphVerifyEdit.getText().toString().trim();
        verifyEdt = verifyEdit.getText().toString().trim();
        switch (view.getId()) {
            case R.id.include_back_iv:
                onBackPressed();
                break;
            case R.id.graph_captcha_imag:

                //点击刷新图形验证码
                Log.d("dove", "onViewClicked刷新图形验证码:  " + phontEdt);
                // A manual refresh needs exactly 11 characters: 10 characters are silently
                // ignored, and 11 that fail the pattern show the format toast.
                if (phontEdt.length() == 11) {
                    if (RegularUtils.isMobileExact(phontEdt)) {
                        RegisterGraphGet(phontEdt);
                    } else {
                        Util.toastShow("手机号码输入有误");
                    }
                }
                break;
            case R.id.verify_tv:
                // Only emptiness is checked here; whether the captcha text matches is decided by
                // the server in ReaisterCaptchaPOST.
                if (TextUtils.isEmpty(phontEdt) || TextUtils.isEmpty(GVEdt)) {
                    Util.toastShow("请输入完整信息");
                } else {
                    //获取验证码==================================================================
                    ReaisterCaptchaPOST(phontEdt, GVEdt);


                }
                break;
            case R.id.login_ok_tv:
                //登录====================================================================
                loginOk();


                break;
            case R.id.ch_text:
                //联系客服
                GetCall();
                break;
        }
    }

    /**
     * 拨号调用
     */
    private void setCall(String tel) {
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call
        // itself.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    //获取客服电话
    private void GetCall() {
        // Looks up the venue by the "VID" saved at login and dials its tel only on code 200;
        // failures are only logged, so the user sees nothing.
        GetRequest getRequest = OkGo.get(API.URL_SERVER + API.URL_USER_VENUE);
        getRequest.tag(this)
                .params("vid", SPUtils.getInstance(this).getString("VID"))
                .execute(new JsonCallback<Result<VenueMessageInfo>>() {
                    @Override
                    public void onSuccess(Result<VenueMessageInfo> result, Call call, Response response) {

                        if (result.getCode() == 200) {
                            setCall(result.getExtra().getTel());
                        }


                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        Log.d("dove", "onSucc获取客服电话ess:错误 " + e);

                    }
                });

    }


    /**
     * 登录操作
     */

    private void loginOk() {
        phontEdt = accountNumberEditLogin.getText().toString().trim();
        GVEdt = graphVerifyEdit.getText().toString().trim();
        verifyEdt = verifyEdit.getText().toString().trim();

        // Any empty field shows one toast. The graphic captcha must be filled, although loginPOST
        // sends only the phone and the SMS code.
        if (TextUtils.isEmpty(phontEdt) | TextUtils.isEmpty(GVEdt) | TextUtils.isEmpty(verifyEdt)) {
            Util.toastShow("请输入完整的用户信息");
        } else {
            // Length is checked before format: "1380013800" (10 digits) gets the length toast,
            // while 11 characters that fail the pattern get the format toast.
            if (phontEdt.length() == 11) {
                if (RegularUtils.isMobileExact(phontEdt)) {
                    loginPOST(phontEdt, verifyEdt);
                    SPUtils.getInstance(this).putString("tel", phontEdt);
                } else {
                    Util.toastShow("手机号码输入有误");
                }
            } else {
                Util.toastShow("账号不能少于11位");
            }
        }
    }

    /**
     * Keeps the captcha image tied to the phone field's length: it is shown and fetched at exactly
     * 11 valid characters and hidden otherwise.
     */
    private void phoneLenth() {
        accountNumberEditLogin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String pho = null;
                // Each edit that leaves exactly 11 characters fetches a new image. Typing the 11th
                // digit fetches, deleting one hides the image, and retyping it fetches again.
                if (editable.length() == 11) {
                    pho = editable.toString();
                    if (RegularUtils.isMobileExact(pho)) {
                        graphCaptchaImag.setVisibility(View.VISIBLE);
                        RegisterGraphGet(editable.toString());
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
     * 登录操作的POST请求
     */
    public void loginPOST(String tel, String yzm) {
        // The loading dialog is dismissed in both callbacks, so every outcome closes it.
        mRTSHttp.ShowLoadDialog(this, "登录中，请稍等...");
        PostRequest loginPostRequest = OkGo.post(API.URL_SERVER + API.URL_GAIN_USER_TOKEN);
        loginPostRequest.tag(this)
                .params("tel", tel)
                .params("yzm", yzm)
                .execute(new JsonCallback<Result<UserLoginInfo>>() {
                    @Override
                    public void onSuccess(Result<UserLoginInfo> objectResult, Call call, Response response) {
                        mRTSHttp.DismissLoadDialog();
                        Log.d("dove", "onSuccess: " + objectResult.getCode());
                        UserLoginInfo extra = objectResult.getExtra();
                        // Only code 200 counts as success. Anything else shows the server message,
                        // where appending "" turns a null message into the text "null".
                        if (objectResult.getCode() == 200) {
                            Log.d("dove", "init:登录，。。。" + extra.getUid());

                            // These keys overwrite any earlier session values in SPUtils; vName is
                            // saved under both "City" and "vName".
                            SPUtils.getInstance(LoginChangeActivity.this).putString("UID", extra.getUid());
                            SPUtils.getInstance(LoginChangeActivity.this).putString("VID", extra.getVid());
                            SPUtils.getInstance(LoginChangeActivity.this).putString("TOKEN", extra.getToken());
                            SPUtils.getInstance(LoginChangeActivity.this).putString("City", extra.getVname());
                            SPUtils.getInstance(LoginChangeActivity.this).putString("vName", extra.getVname());


                            SPUtils.getInstance(LoginChangeActivity.this).putBoolean("isLogin", true);
                            startActivity(new Intent(LoginChangeActivity.this, LoginNewPhoneActivity.class));
                            // Finishing removes this screen from the back stack, so back from the
                            // new-phone screen does not return to this step.
                            finish();


                            Log.d("dove", "init:登录200，。。。" + extra.getUid());

                        } else {
                            Util.toastShow(objectResult.getMsg() + "");
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        mRTSHttp.DismissLoadDialog();
                        Util.toastShow(getResources().getString(R.string.login_failure_toast));
                        e.printStackTrace();

                        Log.d("dove", "init:失败，。。。" + e.toString() + " AAAA  " + response);
                    }
                });

    }


    /**
     * 获取图形验证码（显示图片）
     */
    public void RegisterGraphGet(String teel) {
        // On success the bitmap replaces the current captcha image; on failure the previous image
        // stays and a toast is shown.
        mRTSHttp.ShowLoadDialog(this);
        GetRequest getGraphCaptchaImage = OkGo.get(API.URL_SERVER + API.URL_GRAPH_CAPTCHA);
        getGraphCaptchaImage.tag(this)
                .params("tel", teel)
                .execute(new BitmapCallback() {
                    @Override
                    public void onSuccess(Bitmap bitmap, Call call, Response response) {

                        mRTSHttp.DismissLoadDialog();
                        graphCaptchaImag.setImageBitmap(bitmap);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {

                        mRTSHttp.DismissLoadDialog();
                        Util.toastShow("图形验证码获取失败");
                    }
                });
    }


    /**
     * 提交图形验证码比对，成功后开始倒计时并获取短信验证码
     */
    public void ReaisterCaptchaPOST(String tel, String captcha) {
        PostRequest postCaptcha = OkGo.post(API.URL_SERVER + API.URL_TEL_CAPTCHA);
        postCaptcha.tag(this)
                .params("tel", tel)
                .params("captcha", captcha)
                .execute(new JsonCallback<Result<String>>() {
                    @Override
                    public void onSuccess(Result<String> stringResult, Call call, Response response) {
                        // Code 200 means the server accepted the captcha. The server's message is
                        // toasted either way.
                        if (stringResult.getCode() == 200) {

                            Util.toastShow(stringResult.getMsg());

                            // The verify button stays clickable during the countdown. A further
                            // successful check only toasts, because the gate is closed.
                            if (isGetValidateClick) {
                                // 60000 ms total with a 1000 ms tick gives about 60 label updates
                                // before onFinish reopens the gate.
                                mc = new MyCount(60000, 1000);
                                mc.start();
                                isGetValidateClick = false;
                                // The number is read again from the field rather than taken from
                                // the tel parameter, so an edit made while the check was in flight
                                // is what gets texted.
                                ReaisterTelMsgGet(accountNumberEditLogin.getText().toString().trim());
                            }

                        } else {
                            Util.toastShow(stringResult.getMsg());
                        }

                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        Util.toastShow("服务器异常");
                        Log.d("DOVE", "发送短信验证码错误。。。 " + e);
                    }
                });


    }


    /**
     * 请求发送短信验证码（验证码只经短信送达，由用户自己输入）
     */
    public void ReaisterTelMsgGet(String tel) {
        // Only the server's message is shown; the code itself never reaches the app. On error
        // nothing is shown and the countdown keeps running.
        mRTSHttp.ShowLoadDialog(this);
        GetRequest getTelMsgGet = OkGo.get(API.URL_SERVER + API.URL_TEL_MSG);
        getTelMsgGet.tag(this)
                .params("tel", tel)
                .execute(new JsonCallback<Result<String>>() {
                    @Override
                    public void onSuccess(Result<String> stringResult, Call call, Response response) {
                        mRTSHttp.DismissLoadDialog();
                        if (stringResult.getCode() == 200) {
                            Log.d("DOVE", "获取短信验证码OK");
                            Util.toastShow(stringResult.getMsg());

                        } else {
                            Util.toastShow(stringResult.getMsg());
                        }


                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        mRTSHttp.DismissLoadDialog();
                        Log.d("DOVE", "获取短信验证码错误  10000000000" + e);
                    }
                });

    }


    /**
     * Inner class, so it updates verifyTv and resets isGetValidateClick on the enclosing activity.
     */
    class MyCount extends CountDownTimer {

        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            verifyTv.setTextColor(Color.parseColor("#24c68a"));
            verifyTv.setBackgroundResource(R.drawable.ed_green);
            // Integer division truncates: at 59500 ms remaining the label shows 59.
            verifyTv.setText("重新获取（" + millisUntilFinished / 1000 + ")");// 设置倒计时时间

        }

        @Override
        public void onFinish() {
            // Restores the button's idle text and style, and reopens the gate so a new captcha
            // check can start another countdown.
            verifyTv.setText(R.string.button_acquire);
            verifyTv.setTextColor(Color.parseColor("#ffffff"));
            verifyTv.setBackgroundResource(R.drawable.background_bead);
            isGetValidateClick = true;
        }

    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    protected void onDestroy() {
        // Stops pending ticks so they cannot touch verifyTv after the activity is destroyed; mc is
        // null if no countdown was ever started.
        if (mc != null) mc.cancel();
        super.onDestroy();
    }
}
