/*
 * Shows a static about screen: once the layout is inflated and its views bound, the back icon gets
 * an orange icon-font image, the title is set and the version text is filled from API.versionName.
 * Tapping the back icon goes through onBackPressed, which keeps the default behaviour of closing
 * the screen.
 */
package com.peldebex.fitnessmember.activity.mydata.setting;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.peldebex.fitnessmember.API;
import com.peldebex.fitnessmember.R;
import com.peldebex.fitnessmember.base.BaseActivity;
import com.peldebex.fitnessmember.tool.IconFont;

public class AboutActivity extends BaseActivity {

    @BindView(R.id.include_back_iv)
    ImageView includeBackIv;
    @BindView(R.id.include_title_tv)
    TextView includeTitleTv;
    @BindView(R.id.icon_imag)
    ImageView iconImag;
    @BindView(R.id.version_num_tv)
    TextView versionNumTv;
    @BindView(R.id.describe_tv)
    TextView describeTv;
    @BindView(R.id.company_tv)
    TextView companyTv;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout; init then relies on these fields being non-null.
        ButterKnife.bind(this);
        setImmersionBlack();
        init();//数据初始化

    }

    private void init(){
        setImageIcon16Orange(includeBackIv,IconFont.Icon.icon_back);
        includeTitleTv.setText("关于我们");
        versionNumTv.setText(API.versionName);
    }

    @OnClick(R.id.include_back_iv)
    public void onViewClicked() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
