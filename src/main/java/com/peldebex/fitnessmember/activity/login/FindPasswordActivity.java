/*
 * Presents a password-reset form. A tap on the confirm button trims the verification code and both
 * new-password fields, and shows a toast if any of them is empty. Otherwise it compares the two
 * passwords; on a match it shows a toast and opens LoginActivity, and on a mismatch it shows a
 * different toast. The back icon closes the screen.
 */
package com.peldebex.fitnessmember.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.peldebex.fitnessmember.R;
import com.peldebex.fitnessmember.base.BaseActivity;
import com.peldebex.fitnessmember.tool.IconFont;
import com.peldebex.fitnessmember.tool.Util;

public class FindPasswordActivity extends BaseActivity {

    /**
     * These fields are filled by ButterKnife.bind in onCreate and cleared by the binding's unbind;
     * they must stay non-private so the binding class can assign them.
     */
    @BindView(R.id.include_back_iv)
    ImageView includeBackIv;
    @BindView(R.id.include_title_tv)
    TextView includeTitleTv;
    @BindView(R.id.number_name_find)
    TextView numberNameFind;
    @BindView(R.id.verify_edit_find)
    EditText verifyEditFind;
    @BindView(R.id.verify_tv_find)
    TextView verifyTvFind;
    @BindView(R.id.new_passwordtwp_edit_find)
    EditText newPasswordtwpEditFind;
    @BindView(R.id.again_passwordtwp_edit_find)
    EditText againPasswordtwpEditFind;
    @BindView(R.id.find_ok_tv)
    TextView findOkTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_password);
        // Binding must follow setContentView, because the lookups search the inflated layout and
        // throw when an id is missing.
        ButterKnife.bind(this);
        initView();
        setImmersionBlack();
    }

    private void initView() {
        includeTitleTv.setText("忘记密码");
        setImageIcon16Orange(includeBackIv, IconFont.Icon.icon_back);
    }


    @OnClick({R.id.include_back_iv,R.id.find_ok_tv,R.id.verify_tv_find})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.include_back_iv:
                onBackPressed();
                finish();
                break;
            case R.id.verify_tv_find:
                break;
            case R.id.find_ok_tv:

                // Trimming means input made only of spaces counts as empty in the check below, and
                // passwords are compared without leading or trailing spaces.
                String verify=verifyEditFind.getText().toString().trim();
                String newPassword=newPasswordtwpEditFind.getText().toString().trim();

                String againPassword=againPasswordtwpEditFind.getText().toString().trim();


                if (TextUtils.isEmpty(verify)||TextUtils.isEmpty(newPassword)
                        ||TextUtils.isEmpty(againPassword)){

                    Util.toastShow("请输入完整的用户信息");
                }else{
                    //判断两次密码是否相同
                    if (newPassword.equals(againPassword)){

                        // Reached only when all three fields are non-empty and the trimmed
                        // passwords match exactly, case included; "Abc1" against "abc1" goes to
                        // the mismatch toast instead.
                        Util.toastShow("未请求数据");
                        // LoginActivity is started on top while this screen stays on the back
                        // stack, since finish() is not called on this path.
                        startActivity(new Intent(this, LoginActivity.class));

                    }else{

                        Util.toastShow("两次密码输入不相同");
                    }



                }


                break;
        }
    }


    /**
     * Delegates to super only; the back-icon path in onClick also goes through here before
     * finish().
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
