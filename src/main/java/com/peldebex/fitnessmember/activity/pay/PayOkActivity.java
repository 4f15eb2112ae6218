/*
 * Payment-success screen. onCreate sets the layout, binds the views through ButterKnife and
 * applies the base class's translucent bar styling, then init() puts an orange back icon and a
 * fixed title on the shared header. Clicks on the back icon and on the subscribe text both reach
 * onViewClicked, where only the back icon has a case; it returns through onBackPressed.
 */
package com.peldebex.fitnessmember.activity.pay;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.peldebex.fitnessmember.R;
import com.peldebex.fitnessmember.base.BaseActivity;
import com.peldebex.fitnessmember.tool.IconFont;

/**
 * @注释描述 支付成功后界面
 */

public class PayOkActivity extends BaseActivity{


    @BindView(R.id.include_back_iv)
    ImageView includeBackIv;
    @BindView(R.id.include_title_tv)
    TextView includeTitleTv;
    @BindView(R.id.title_re_top)
    RelativeLayout titleReTop;
    @BindView(R.id.ok_imag)
    ImageView okImag;
    @BindView(R.id.subscribe_tv)
    TextView subscribeTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_ok);
        // Binding must follow setContentView so the IDs can be found, and must come before init(),
        // which writes to the bound fields.
        ButterKnife.bind(this);
        setImmersionBlack();//设置半透明
        init();
    }

    private void init() {
        setImageIcon16Orange(includeBackIv, IconFont.Icon.icon_back);
        includeTitleTv.setText("付款成功");
    }

    @OnClick({R.id.include_back_iv, R.id.subscribe_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.include_back_iv:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


}
