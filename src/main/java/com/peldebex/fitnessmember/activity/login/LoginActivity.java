/*
 * Logs a member in with a phone number and two captchas. Typing a valid 11-digit mobile number
 * shows and fetches a picture captcha. The phone number plus the typed picture captcha request an
 * SMS code and start a 60-second countdown on the SMS button. The phone number plus the SMS code
 * are posted for a login token. On code 200 the returned ids, token, city, name, address and an
 * isLogin flag are saved through SPUtils, then MainActivity opens and this screen finishes. Clicks
 * reach onViewClicked through the generated view binding, and network calls run through OkGo with
 * callbacks on the UI thread.
 */
package com.peldebex.fitnessmember.activity.login;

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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.BitmapCallback;
import com.peldebex.fitnessmember.API;
import com.peldebex.fitnessmember.R;
import com.peldebex.fitnessmember.activity.MainActivity;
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

public class LoginActivity extends BaseActivity {
    @BindView(R.id.login_logo_img)
    ImageView loginImg;
    @BindView(R.id.login_tel_head_img)
    ImageView telHeadImg;
    @BindView(R.id.login_tel_number_et)
    EditText telNumberEt;
    @BindView(R.id.login_graph_captcha_head_img)
    ImageView graphCaptchHeadImg;
    @BindView(R.id.login_graph_captcha_et)
    EditText graphCaptchaEt;
    @BindView(R.id.login_graph_captcha_img)
    ImageView graphCaptchaImg;
    @BindView(R.id.login_sms_captcha_head_img)
    ImageView smsCaptchaHeadImg;
    @BindView(R.id.login_sms_captcha_et)
    EditText smsCaptchaEt;
    @BindView(R.id.login_sms_captcha_tv)
    TextView smsCaptchaTv;
    @BindView(R.id.login_ok_img)
    ImageView okImg;
    @BindView(R.id.login_change_tv)
    TextView changeTv;

    /**
     * Trimmed input snapshots, refreshed from the three EditTexts on every click before any branch
     * reads them.
     */
    private String phontEdt, GVEdt, verifyEdt;
    private String saveName, savePwd;
    /**
     * True while no SMS countdown is running; it is cleared when a countdown starts and set again
     * in MyCount.onFinish.
     */
    private boolean isGetValidateClick = true;
    private MyCount myCount;
    private boolean flag = false;
    private RTSHttp mRTSHttp = new RTSHttp();
    private String passWordEdt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        CacheActivity.addActivity(this);
        // Binding must follow setContentView, because the generated binder finds views in the
        // window decor view.
        ButterKnife.bind(this);
        setImmersionBlack();

        init();
    }


    private void init() {
        setImageIcon16Gray(telHeadImg, IconFont.Icon.icon_login_user);
        setImageIcon16Gray(graphCaptchHeadImg, IconFont.Icon.icon_graph_captcha);
        setImageIcon16Gray(smsCaptchaHeadImg, IconFont.Icon.icon_msg_envelope);

        // Installs the phone watcher once; from then on each edit can trigger a picture-captcha
        // fetch.
        phoneLenth();

    }

    @OnClick({R.id.login_ok_img, R.id.login_sms_captcha_tv, R.id.login_graph_captcha_img, R.id.login_change_tv})
    public void onViewClicked(View view) {
        phontEdt = telNumberEt.getText().toString().trim();
        GVEdt = graphCaptchaEt.getText().toString().trim();
        verifyEdt = smsCaptchaEt.getText().toString().trim();
        switch (view.getId()) {
            case R.id.login_ok_img:
                loginOk();
                break;
            case R.id.login_sms_captcha_tv:
                // The SMS request needs a non-empty, valid phone number and a non-empty picture
                // captcha, checked in that order, and only the first failing rule's toast is
                // shown.
                if (TextUtils.isEmpty(phontEdt)) {
                    Util.toastShow(getResources().getString(R.string.phonenumber_input_toast));
                } else if (!RegularUtils.isMobileExact(phontEdt)) {
                    Util.toastShow(getResources().getString(R.string.phonenumber_format_wrong_toast));
                } else if (TextUtils.isEmpty(GVEdt)) {
                    Util.toastShow(getResources().getString(R.string.graphverify_input_toast));
                } else
                    ReaisterCaptchaPOST(phontEdt, GVEdt);
                break;
            case R.id.login_graph_captcha_img:
                Log.d("dove", "onViewClicked刷新图形验证码:  " + phontEdt);
                // Refreshing the picture captcha by tapping it needs only a valid phone number,
                // since the server keys the image to that number.
                if (TextUtils.isEmpty(phontEdt)) {
                    Util.toastShow(getResources().getString(R.string.phonenumber_input_toast));
                } else if (!RegularUtils.isMobileExact(phontEdt)) {
                    Util.toastShow(getResources().getString(R.string.phonenumber_format_wrong_toast));
                } else
                    RegisterGraphGet(phontEdt);
                break;
            case R.id.login_change_tv:
                startActivity(new Intent(this, LoginChangeActivity.class));
                break;
        }
    }

    private void loginOk() {
        phontEdt = telNumberEt.getText().toString().trim();
        GVEdt = graphCaptchaEt.getText().toString().trim();
        verifyEdt = smsCaptchaEt.getText().toString().trim();

        if (TextUtils.isEmpty(phontEdt)) {
            Util.toastShow(getResources().getString(R.string.phonenumber_input_toast));
        } else if (!RegularUtils.isMobileExact(phontEdt)) {
            Util.toastShow(getResources().getString(R.string.phonenumber_format_wrong_toast));
        } else if (TextUtils.isEmpty(GVEdt)) {
            Util.toastShow(getResources().getString(R.string.graphverify_input_toast));
        } else if (TextUtils.isEmpty(verifyEdt)) {
            Util.toastShow(getResources().getString(R.string.messageverify_input_toast));
        } else { //登录
            loginPOST(phontEdt, verifyEdt);
            // The phone number is stored under "tel" as soon as the request is sent, before any
            // reply; "utel" is written only on success.
            SPUtils.getInstance(this).putString("tel", phontEdt);
        }
    }

    /*************************************************
     * 电话号码 输入框监听
     ************************************************/
    private void phoneLenth() {
        telNumberEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit. Reaching exactly 11 characters with a valid number shows the
                // captcha image and fetches a new one, so deleting and retyping the last digit
                // fetches again. A length of 11 that fails the mobile check only shows a toast.
                // Any other length hides the image.
                if (s.length() == 11) {
                    if (RegularUtils.isMobileExact(s.toString())) {
                        graphCaptchaImg.setVisibility(View.VISIBLE);
                        RegisterGraphGet(s.toString());
                    } else Util.toastShow("手机号码输入有误");
                } else graphCaptchaImg.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so onTick and onFinish do not touch views after the activity is
        // destroyed.
        if (myCount != null) myCount.cancel();
        super.onDestroy();
    }


    /**************************************************
     * 运行登录
     **************************************************/
    public void loginPOST(final String tel, String verifyCode) {
        try {
            // With no network the method returns before showing the loading dialog, so no dialog
            // is left open.
            if (!Util.checkNetwork()) return;
            mRTSHttp.ShowLoadDialog(this, getResources().getString(R.string.login_loading));
            OkGo.post(API.URL_SERVER + API.URL_GAIN_USER_TOKEN)
                    .tag(this)
                    .params("tel", tel)
                    .params("yzm", verifyCode)
                    .params("linkid", SPUtils.getInstance(this).getString("mClientid"))
                    .execute(new JsonCallback<Result<UserLoginInfo>>() {
                        @Override
                        public void onSuccess(Result<UserLoginInfo> loginInfoResult, Call call, Response response) {
                            mRTSHttp.DismissLoadDialog();
                            Log.d("dove", "onSuccess: " + loginInfoResult.getCode());
                            // Only code 200 counts as success. Any other code shows the server
                            // message, and "" + turns a null message into the text "null" instead
                            // of failing.
                            if (loginInfoResult.getCode() == 200) {
                                UserLoginInfo loginInfo = loginInfoResult.getExtra();
                                SPUtils.getInstance(LoginActivity.this).putString("UID", loginInfo.getUid());
                                SPUtils.getInstance(LoginActivity.this).putString("VID", loginInfo.getVid());
                                SPUtils.getInstance(LoginActivity.this).putString("TOKEN", loginInfo.getToken());
                                SPUtils.getInstance(LoginActivity.this).putString("City", loginInfo.getDefaultCity());
                                SPUtils.getInstance(LoginActivity.this).putString("vName", loginInfo.getVname());
                                SPUtils.getInstance(LoginActivity.this).putString("vAddress", loginInfo.getAddress());
                                SPUtils.getInstance(LoginActivity.this).putBoolean("isLogin", true);
                                SPUtils.getInstance(LoginActivity.this).putString("utel", tel);

                                startActivity(new Intent(LoginActivity.this, MainActivity.class));
                                // Finishing removes the login screen, so Back from MainActivity
                                // does not return here.
                                finish();
                            } else {
                                Util.toastShow("" + loginInfoResult.getMsg());
                            }
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            // Each callback dismisses the dialog opened before the request, on
                            // both the success and the error path.
                            mRTSHttp.DismissLoadDialog();
                            Util.toastShow(getResources().getString(R.string.login_failure_toast));
                            Log.e("Abnormal", "LoginActivity.loginPOST():" + e.toString());
                        }
                    });
        } catch (Exception e) {
            Log.e("Abnormal", "LoginActivity.loginPOST():" + e.toString());
        }
    }

    /*****************************************************
     * 重绘图形验证码
     *****************************************************/
    public void RegisterGraphGet(String phone) {
        try {
            if (!Util.checkNetwork()) return;
            mRTSHttp.ShowLoadDialog(this);
            OkGo.get(API.URL_SERVER + API.URL_GRAPH_CAPTCHA)
                    .tag(this)
                    .params("tel", phone)
                    .execute(new BitmapCallback() {
                        @Override
                        public void onSuccess(Bitmap bitmap, Call call, Response response) {
                            mRTSHttp.DismissLoadDialog();
                            graphCaptchaImg.setImageBitmap(bitmap);
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            mRTSHttp.DismissLoadDialog();
                            Util.toastShow(getResources().getString(R.string.graphverify_get_failed_toast));
                        }
                    });
        } catch (Exception e) {
            Log.e("Abnormal", "LoginActivity.RegisterGraphGet():" + e.toString());
        }
    }

    /*******************************************************
     * 发送短信验证码
     ******************************************************/
    public void ReaisterCaptchaPOST(String phone, String captcha) {
        try {
            if (!Util.checkNetwork()) return;
            // Shows no loading dialog, unlike the other two requests.
            OkGo.post(API.URL_SERVER + API.URL_TEL_CAPTCHA)
                    .tag(this)
                    .params("tel", phone)
                    .params("captcha", captcha)
                    .execute(new JsonCallback<Result<String>>() {
                        @Override
                        public void onSuccess(Result<String> stringResult, Call call, Response response) {
                            if (stringResult.getCode() == 200) {
                                Util.toastShow(stringResult.getMsg());
                                // 设置倒计时
                                if (isGetValidateClick) {
                                    // 60000 ms total, ticking every 1000 ms.
                                    myCount = new MyCount(60000, 1000);
                                    myCount.start();//倒计时开始
                                    isGetValidateClick = false;
                                }

                            } else Util.toastShow(stringResult.getMsg());
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            Util.toastShow("服务器异常");
                            Log.d("DOVE", "发送短信验证码错误。。。 " + e);
                        }
                    });
        } catch (Exception e) {
            Log.e("Abnormal", "LoginActivity.ReaisterCaptchaPOST():" + e.toString());
        }
    }

    /**
     * 计时
     */
    class MyCount extends CountDownTimer {
        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            //用户可再次点击获取验证码
            smsCaptchaTv.setText(R.string.button_acquire);
            // Restores the white text and bead background that onTick replaced with green.
            smsCaptchaTv.setTextColor(Color.parseColor("#ffffff"));
            smsCaptchaTv.setBackgroundResource(R.drawable.background_bead);
            isGetValidateClick = true;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            smsCaptchaTv.setTextColor(Color.parseColor("#24c68a"));
            smsCaptchaTv.setBackgroundResource(R.drawable.ed_green);
            // Whole seconds come from integer division; for example, 42500 ms left shows 42.
            smsCaptchaTv.setText("重新获取（" + millisUntilFinished / 1000 + ")");
        }
    }

}
