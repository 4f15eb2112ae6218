/*
 * Lets the user change a payment password by checking three inputs and posting the old and new
 * values to the server. Clicks on the bound views go through onViewClicked: back closes the
 * screen, and confirm runs initOk, which checks the fields in order and calls setModifyPassword
 * only if every check passes. setModifyPassword sends a POST carrying the stored VID and a token
 * header; success shows the server message and closes the screen, and a 401 clears stored
 * preferences and opens GuideActivity. Exceptions in either step are logged, not rethrown, so a
 * failure leaves the screen open.
 */
package com.peldebex.fitnessmember.activity.mydata.account;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.peldebex.fitnessmember.API;
import com.peldebex.fitnessmember.R;
import com.peldebex.fitnessmember.activity.login.GuideActivity;
import com.peldebex.fitnessmember.base.BaseActivity;
import com.peldebex.fitnessmember.bean.Result;
import com.peldebex.fitnessmember.tool.IconFont;
import com.peldebex.fitnessmember.tool.SPUtils;
import com.peldebex.fitnessmember.tool.Util;
import com.peldebex.fitnessmember.tool.okgo.JsonCallback;

import java.net.SocketTimeoutException;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 支付密码修改界面
 */
public class PayPasswordActivity extends BaseActivity {
    /**
     * These fields stay null until ButterKnife.bind runs in onCreate.
     */
    @BindView(R.id.include_back_iv)
    ImageView includeBackIv;
    @BindView(R.id.include_title_tv)
    TextView includeTitleTv;
    @BindView(R.id.title_re_top)
    RelativeLayout titleReTop;
    @BindView(R.id.old_password_tv)
    TextView oldPasswordTv;
    @BindView(R.id.phone_text)
    TextView phoneText;
    @BindView(R.id.old_password_edit)
    EditText oldPasswordEdit;
    @BindView(R.id.sixnew_password_edit)
    EditText sixnewPasswordEdit;
    @BindView(R.id.oksix_password_edit)
    EditText oksixPasswordEdit;
    @BindView(R.id.login_ok_tv)
    TextView loginOkTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_password);
        // Must follow setContentView, because binding looks the ids up in the layout that has just
        // been set.
        ButterKnife.bind(this);
        setImmersionBlack();
        init();
    }
    private void init(){
        setImageIcon16Orange(includeBackIv, IconFont.Icon.icon_back);
        includeTitleTv.setText("修改支付密码");
    }
    /**
     * Only these two ids are dispatched here; any other id falls through the switch and does
     * nothing.
     */
    @OnClick({R.id.include_back_iv, R.id.login_ok_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.include_back_iv:
                onBackPressed();
                break;
            case R.id.login_ok_tv:
                initOk();
                break;
        }
    }
    private void initOk(){
        try {
            // Values are trimmed, so surrounding spaces don't count: " 123456 " is taken as
            // "123456".
            String oldPassword = oldPasswordEdit.getText().toString().trim();
            String sixnewPassword = sixnewPasswordEdit.getText().toString().trim();
            String oksixPassword = oksixPasswordEdit.getText().toString().trim();
            if (TextUtils.isEmpty(oldPassword)) {
                Util.toastShow("请输入原密码");
                return;
            }

            // The new password must be exactly six characters after trimming; "12345" and
            // "1234567" both get this toast.
            if (TextUtils.isEmpty(sixnewPassword)||sixnewPassword.length() != 6) {
                Util.toastShow("请输入六位新密码");
                return;
            }
            if (TextUtils.isEmpty(oksixPassword)||oksixPassword.length() != 6) {
                Util.toastShow("请再次输入六位新密码");
                return;
            }
            // The checks run in order and each one returns on failure, so the user sees only the
            // first problem's message.
            if (!sixnewPassword.equals(oksixPassword)) {
                Util.toastShow("两次密码输入不相同");
                return;
            }
            // The confirmation value is passed; at this point it equals the new password.
            setModifyPassword(oldPassword,oksixPassword);
        }catch (Exception e){
            Log.e("Abnormal","PayPasswordActivity.initOk()"+e.toString());
        }
    }
    private void setModifyPassword(String oldPassword,String sixnewPassword){
        try {
            // When Util.checkNetwork returns false no request is sent and nothing more happens
            // here.
            if (!Util.checkNetwork()) {
                return;
            }
            // The request is tagged with this activity, and the VID is read from the shared
            // preferences held by SPUtils.
            PostRequest postRequest = OkGo.post(API.URL_SERVER + API.URL_POST_PAY_PASSWORD)
                    .tag(this)
                    .headers(API.TOKEN(this))
                    .params("vid", SPUtils.getInstance(this).getString("VID"))
                    .params("oldPassword", oldPassword)
                    .params("newPassword", sixnewPassword);
            postRequest.execute(new JsonCallback<Result<String>>() {
                @Override
                public void onSuccess(Result<String> stringResult, Call call, Response response) {
                    // Any success callback closes the screen, whatever text the server message
                    // holds.
                    Util.toastShow(stringResult.getMsg());
                    onBackPressed();
                }

                @Override
                public void onError(Call call, Response response, Exception e) {
                    // The raw exception text is always shown first; a timeout then adds the
                    // network message and stops.
                    Util.toastShow(e.toString());
                    if (e instanceof SocketTimeoutException) {
                        Util.toastShow(getString(R.string.network_anomaly));
                        Log.e("Abnormal", "MyPlanFragment.GETrecommendCourses()" + e.toString());
                        return;
                    }   else  if (response == null) {
                        return;
                    }
                    if (response.code() == 401) {
                        // Preferences are cleared before isLogin is written, so the false flag
                        // survives; the reverse order would wipe it.
                        SPUtils.getInstance(PayPasswordActivity.this).clear();
                        SPUtils.getInstance(PayPasswordActivity.this).putBoolean("isLogin", false);
                        Intent intent = new Intent(PayPasswordActivity.this, GuideActivity.class);
                        startActivity(intent);
                        // Finishes the activity held in Util.main, while GuideActivity is opened
                        // above.
                        Util.main.finish();
                    }
                }
            });
        }catch (Exception e){
            Log.e("Abnormal","PayPasswordActivity.setModifyPassword()"+e.toString());
        }
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
