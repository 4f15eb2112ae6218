/*
 * Runs the screen where a signed-in user enters a new phone number and confirms it with two codes.
 * Typing exactly 11 valid characters reveals the captcha image and asks
 * OkHttpGetOrPost.RegisterGraphGet to fill it. Tapping verify_tv sends the number and image code
 * through ReaisterCaptchaPOST. The login button validates the fields, then loginChangePOST posts
 * the number and code with the stored UID, TOKEN and VID. A 200 reply overwrites the stored
 * session values and opens MainActivity.
 */
package com.peldebex.fitnessmember.activity.login;

import android.content.Intent;
import android.os.Bundle;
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
import com.lzy.okgo.model.HttpHeaders;
import com.peldebex.fitnessmember.API;
import com.peldebex.fitnessmember.R;
import com.peldebex.fitnessmember.activity.MainActivity;
import com.peldebex.fitnessmember.base.BaseActivity;
import com.peldebex.fitnessmember.bean.Data;
import com.peldebex.fitnessmember.bean.Result;
import com.peldebex.fitnessmember.bean.myData.UserLoginInfo;
import com.peldebex.fitnessmember.tool.IconFont;
import com.peldebex.fitnessmember.tool.OkHttpGetOrPost;
import com.peldebex.fitnessmember.tool.RTSHttp;
import com.peldebex.fitnessmember.tool.RegularUtils;
import com.peldebex.fitnessmember.tool.SPUtils;
import com.peldebex.fitnessmember.tool.Util;
import com.peldebex.fitnessmember.tool.okgo.JsonCallback;

import okhttp3.Call;
import okhttp3.Response;

public class LoginNewPhoneActivity extends BaseActivity {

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
    @BindView(R.id.graph_verify_edit)
    EditText graphVerifyEdit;
    @BindView(R.id.activity_login)
    LinearLayout activityLogin;

    /**
     * The same instance shows the loading dialog in loginChangePOST and dismisses it in both
     * response callbacks, so it must live as long as the request.
     */
    private RTSHttp mRTSHttp = new RTSHttp();
    private boolean isGetValidateClick = true;

    /**
     * These three fields are refilled from the edit texts on every click and again in loginOk, so
     * they hold the screen's text as of the last action.
     */
    private String phoneInput;
    private String graphVerifyText;
    private String verifyText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_change);
        // Binding must come before init, because init and the text watcher use the bound view
        // fields.
        ButterKnife.bind(this);
        setImmersionBlack();
        init();

    }

    /**
     * Called once from onCreate. It sets the header texts and icon, then attaches the phone-number
     * watcher.
     */
    private void init() {
        setImageIcon16Orange(includeBackIv, IconFont.Icon.icon_back);

        includeTitleTv.setText("更换手机号");
        phoneText.setText("新手机号");
        loginOkTv.setText("登录");

        phoneLenth();
    }

    @OnClick({R.id.include_back_iv, R.id.graph_captcha_imag, R.id.verify_tv, R.id.login_ok_tv})
    public void onViewClicked(View view) {
        // The texts are read for every click, including the back icon, before the switch picks a
        // branch.
        phoneInput = accountNumberEditLogin.getText().toString().trim();
        graphVerifyText = graphVerifyEdit.getText().toString().trim();
        verifyText = verifyEdit.getText().toString().trim();

        switch (view.getId()) {
            case R.id.include_back_iv:
                onBackPressed();
                break;
            case R.id.graph_captcha_imag:
                Log.d("dove", "onViewClicked刷新图形验证码:  " + phoneInput);

                // Only an 11-character entry is checked here. Any other length does nothing and
                // shows no message, so a 10-digit entry leaves the image as it was.
                if (phoneInput.length() == 11) {
                if (RegularUtils.isMobileExact(phoneInput)) {
                    OkHttpGetOrPost.RegisterGraphGet(graphCaptchaImag, phoneInput);
                } else {
                    Util.toastShow("手机号码输入有误");
                }
                }
                break;
            case R.id.verify_tv:
                // The phone and image-code fields must both be non-empty. verifyEdit is passed
                // along with the number and the image code.
                if (!TextUtils.isEmpty(phoneInput) && !TextUtils.isEmpty(graphVerifyText)) {
                    OkHttpGetOrPost.ReaisterCaptchaPOST(verifyEdit, phoneInput, graphVerifyText);
                } else {
                    Util.toastShow("请输入完整信息");
                }
                break;
            case R.id.login_ok_tv:
                loginOk();
                break;
        }
    }

    private void loginOk() {
        phoneInput = accountNumberEditLogin.getText().toString().trim();
        graphVerifyText = graphVerifyEdit.getText().toString().trim();
        verifyText = verifyEdit.getText().toString().trim();

        // If any of the three fields is empty, one toast is shown and nothing is sent.
        if (TextUtils.isEmpty(phoneInput) | TextUtils.isEmpty(graphVerifyText) | TextUtils.isEmpty(verifyText)) {
            Util.toastShow("请输入完整的用户信息");
        } else {

            // Every length other than 11 ends in the else branch, longer inputs included, so 12
            // digits get the same message as 10.
            if (phoneInput.length() == 11) {
                if (RegularUtils.isMobileExact(phoneInput)) {
                    loginChangePOST(phoneInput, verifyText);
                    // The number is stored under "tel" right after the request is issued, without
                    // waiting for the server's answer.
                    SPUtils.getInstance(this).putString("tel", phoneInput);
                } else {
                    Util.toastShow("手机号码输入有误");
                }
            } else {
                Util.toastShow("账号不能少于11位");
            }

        }
    }

    /**
     * The watcher shows and refreshes the captcha image when the text reaches exactly 11
     * characters and passes isMobileExact. It hides the image for any other length. An invalid
     * 11-character value shows a toast and leaves the visibility unchanged.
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
            public void afterTextChanged(Editable s) {
                if (s.length() == 11) {
                    if (RegularUtils.isMobileExact(s.toString())) {
                        graphCaptchaImag.setVisibility(View.VISIBLE);
                        OkHttpGetOrPost.RegisterGraphGet(graphCaptchaImag, s.toString());
                    } else {
                        Util.toastShow("手机号码输入有误");
                    }
                } else {
                    graphCaptchaImag.setVisibility(View.GONE);
                }
            }
        });
    }

    // 更换用户登录手机号POST
    public void loginChangePOST(String tel, String Yzm) {
        // The dialog opens before the request is sent and is closed in both onSuccess and onError.
        mRTSHttp.ShowLoadDialog(this, "登录中，请稍等...");

        // The request is authorised with the UID and TOKEN stored by an earlier login, and VID is
        // read from the same store.
        HttpHeaders headers = new HttpHeaders();
        headers.put("yamon-com-uid", SPUtils.getInstance(this).getString("UID"));
        headers.put("yamon-com-token", SPUtils.getInstance(this).getString("TOKEN"));
        Log.d("dove", "loginChangePOST: Tel " + tel);

        // Tagging the request with the activity lets OkGo cancel it by that tag.
        OkGo.post(API.URL_SERVER + API.URL_POST_UPDATE_USER_PHONT)
                .tag(this)
                .headers(headers)
                .params("tel", tel)
                .params("yzm", Yzm)
                .params("vid", SPUtils.getInstance(this).getString("VID"))
                .execute(new JsonCallback<Result<Data<UserLoginInfo>>>() {

                    @Override
                    public void onSuccess(Result<Data<UserLoginInfo>> responon, Call call, Response response) {
                        mRTSHttp.DismissLoadDialog();
                        Log.d("dove", "onSuccess: " + responon.getCode());
                        // Only codes 200 and 400 are acted on. For any other code the dialog
                        // closes and nothing else happens.
                        if (responon.getCode() == 200) {
                            //登录成功
                            UserLoginInfo data = responon.getExtra().getData();
                            Log.d("dove", "init:登录，。。。" + data.getUid());
                            // The returned session replaces the stored one. Vname is written under
                            // both "City" and "vName", and "utel" gets the submitted number rather
                            // than a value from the reply.
                            SPUtils.getInstance(LoginNewPhoneActivity.this).putString("UID", data.getUid());
                            SPUtils.getInstance(LoginNewPhoneActivity.this).putString("VID",  data.getVid());
                            SPUtils.getInstance(LoginNewPhoneActivity.this).putString("TOKEN", data.getToken());
                            SPUtils.getInstance(LoginNewPhoneActivity.this).putString("City", data.getVname());
                            SPUtils.getInstance(LoginNewPhoneActivity.this).putString("vName", data.getVname());
                            SPUtils.getInstance(LoginNewPhoneActivity.this).putBoolean("isLogin", true);
                            SPUtils.getInstance(LoginNewPhoneActivity.this).putString("utel", tel);  //用户登录手机
                            // MainActivity is started and this screen is finished, so pressing
                            // back does not return to the change form.
                            startActivity(new Intent(LoginNewPhoneActivity.this, MainActivity.class));
                            finish();
                            Log.d("dove", "init:登录200，。。。" + data.getUid());
                        } else if (responon.getCode() == 400) {
                            // For a 400 the server's message is shown; a refusal may carry no extra.
                            Util.toastShow("" + responon.getMsg());
                        }

                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        // The dialog is dismissed first so that a failed request does not leave it
                        // on screen.
                        mRTSHttp.DismissLoadDialog();
                        Util.toastShow("服务器异常");
                        e.printStackTrace();
                        Log.d("dove", "init:失败，。。。" + e.toString() + " AAAA  "+ String.valueOf(response));
                    }
                });
    }

    /**
     * This only forwards to the default behaviour. The back icon reaches it through onViewClicked.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
