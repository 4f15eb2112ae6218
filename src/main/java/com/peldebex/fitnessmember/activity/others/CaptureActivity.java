/*
 * Shows a screen that holds only a title bar: the back icon is drawn orange and goes back when
 * tapped, and the title text is set to 扫一扫.
 */
package com.peldebex.fitnessmember.activity.others;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.peldebex.fitnessmember.R;
import com.peldebex.fitnessmember.base.BaseActivity;
import com.peldebex.fitnessmember.tool.IconFont;

/**
 * The scan screen: a title bar with a back icon. Nothing in the app starts a scan.
 */
public class CaptureActivity extends BaseActivity {

    @BindView(R.id.include_back_iv)
    ImageView includeBackIv;
    @BindView(R.id.include_title_tv)
    TextView includeTitleTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capture);
        // Binding looks up views in the content set just above, so it must follow setContentView,
        // and the icon and title calls below need the bound fields.
        ButterKnife.bind(this);
        setImmersionBlack();
        setImageIcon16Orange(includeBackIv, IconFont.Icon.icon_back);
        includeTitleTv.setText("扫一扫");
    }

    @OnClick(R.id.include_back_iv)
    public void onViewClicked() {
        onBackPressed();
    }
}
