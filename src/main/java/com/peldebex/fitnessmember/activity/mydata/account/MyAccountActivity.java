/*
 * Shows the member's account balance, passed in as a float extra, and links to the transaction
 * history, top-up and payment-password screens. Each of those links opens only when a network
 * check passes. Leaving by back returns a result to the caller that names tab index 3.
 */
package com.peldebex.fitnessmember.activity.mydata.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.peldebex.fitnessmember.R;
import com.peldebex.fitnessmember.activity.MainActivity;
import com.peldebex.fitnessmember.activity.gymcard.TopUpActivity;
import com.peldebex.fitnessmember.base.BaseActivity;
import com.peldebex.fitnessmember.tool.IconFont;
import com.peldebex.fitnessmember.tool.Util;

public class MyAccountActivity extends BaseActivity {
    @BindView(R.id.include_back_tv)
    ImageView includeBackTv;
    @BindView(R.id.include_main_title_tv)
    TextView includeMainTitleTv;
    @BindView(R.id.icon_text)
    TextView iconText;
    @BindView(R.id.balance_imag)
    ImageView balanceImag;
    @BindView(R.id.balance_money_tx)
    TextView balanceMoneyTx;
    @BindView(R.id.payment_text)
    TextView paymentText;
    @BindView(R.id.modify_password_tv)
    TextView modifyPasswordTv;

    private final static String TAG = "DOVE";

    private Bundle mbundle;
    private float mUserMoney;
    private int setId = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_account);
        ButterKnife.bind(this);
        setImmersionBlack();
        init();
    }

    private void init() {
        setImageIcon16Orange(includeBackTv, IconFont.Icon.icon_back);
        setImageIcon22Orange(balanceImag, IconFont.Icon.icon_money);
        includeMainTitleTv.setText(R.string.my_account);
        iconText.setText("交易明细");
//        用户余额
        mbundle = getIntent().getExtras();
        // The launching intent must carry extras, since getExtras() gives null otherwise and this
        // line throws. A missing mUserMoney key reads as 0.0. String.valueOf prints the float as
        // is, so 12.5 shows "12.5" and 100 shows "100.0".
        mUserMoney = mbundle.getFloat("mUserMoney");
        balanceMoneyTx.setText(String.valueOf(mUserMoney));
    }

    @OnClick({R.id.include_back_tv, R.id.icon_text, R.id.payment_text, R.id.modify_password_tv})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.include_back_tv:
                onBackPressed();
                break;
            case R.id.icon_text://跳转交易明细
                // Without network the tap does nothing, and this method shows no message.
                if (!Util.checkNetwork()) {
                    return;
                }
                startActivity(new Intent(this, DealDetailsActivity.class));
                break;
            case R.id.payment_text://跳转充值界面
                if (!Util.checkNetwork()) {
                    return;
                }
                startActivity(new Intent(this, TopUpActivity.class));
                break;
            case R.id.modify_password_tv://跳转支付密码界面
                if (!Util.checkNetwork()) {
                    return;
                }
                startActivity(new Intent(this, PayPasswordActivity.class));
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The result intent carries index 3 and mydata false, with result code 10001. It reaches
        // the caller only if this screen was started for a result, and it must be set before
        // super.onBackPressed finishes the activity.
        Intent intent = new Intent(this, MainActivity.class);
        Bundle mybundle = new Bundle();
        mybundle.putInt("index", 3);
        mybundle.putBoolean("mydata",false);
        intent.putExtras(mybundle);
        setResult(10001, intent);
        super.onBackPressed();
    }
}
