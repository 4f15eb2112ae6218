/*
 * Service-agreement screen. After setting its layout it registers itself with CacheActivity so
 * other activities in the process can reach it, then binds the views, applies translucent bar
 * styling and fills the header with an orange back icon and the protocol title string. The back
 * icon and the cancel text both leave through onBackPressed, while the consent text opens
 * CompleteActivity.
 */
package com.peldebex.fitnessmember.activity.register;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.peldebex.fitnessmember.R;
import com.peldebex.fitnessmember.base.BaseActivity;
import com.peldebex.fitnessmember.tool.CacheActivity;
import com.peldebex.fitnessmember.tool.IconFont;

/**
 * @注释描述 服务协议界面
 */

public class AgreementActivity extends BaseActivity {


    @BindView(R.id.include_back_iv)
    ImageView includeBackIv;
    @BindView(R.id.include_title_tv)
    TextView includeTitleTv;
    @BindView(R.id.agreement_web)
    WebView agreementWeb;
    @BindView(R.id.cancel_tv)
    TextView cancelTv;
    @BindView(R.id.consent_tv)
    TextView consentTv;

    private String UID;
    private String TOKEN;
    private String NickName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agreement);
        CacheActivity.addActivity(this);//添加到activity容器中，以便处于同一进程的activity之间可以调用
        // Binding comes after setContentView because the lookups go through the window's views;
        // init() then relies on the bound header fields.
        ButterKnife.bind(this);
        setImmersionBlack();//设置半透明
        init();
    }

    private void init() {
        setImageIcon16Orange(includeBackIv, IconFont.Icon.icon_back);
        includeTitleTv.setText(R.string.protocol_title);

    }

    @OnClick({R.id.include_back_iv, R.id.cancel_tv, R.id.consent_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.include_back_iv:
                onBackPressed();
                break;
            case R.id.cancel_tv:
                onBackPressed();   //点击取消退出界面
                break;
            // Accepting the terms moves forward to CompleteActivity; nothing is stored or sent
            // first.
            case R.id.consent_tv:
                startActivity(new Intent(AgreementActivity.this, CompleteActivity.class));
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


}
