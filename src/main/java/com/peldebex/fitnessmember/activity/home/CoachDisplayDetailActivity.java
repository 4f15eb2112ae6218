/*
 * Shows a read-only profile of one coach, built entirely from Intent extras. onCreate inflates the
 * layout, binds the views through ButterKnife, applies the black immersive style and calls init.
 * init reads the extras, loads the background photo with Glide and fills the text views. Nothing
 * is fetched here, so the screen that starts this activity must supply every extra under the exact
 * keys read in init. Leaving, by the toolbar click or the system back key, goes through
 * onBackPressed, which sets a result for the caller before closing.
 */
package com.peldebex.fitnessmember.activity.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.peldebex.fitnessmember.R;
import com.peldebex.fitnessmember.activity.MainActivity;
import com.peldebex.fitnessmember.base.BaseActivity;
import com.peldebex.fitnessmember.tool.IconFont;

public class CoachDisplayDetailActivity extends BaseActivity {
    /**
     * Copies of the Intent extras, filled once in init; the int fields fall back to 0 when an
     * extra is missing.
     */
    private String mCoachName;
    private int mCoachSex;
    private int mCoachAge;
    private int mCoachHeight;
    private int mCoachWeight;
    private String mPhone;
    private String mPicBg;
    private String mAuthInfo;
    private String mLiveInfo;
    @BindView(R.id.include_toolbar_title)
    TextView titleTv;
    @BindView(R.id.include_toolbar_leftclick)
    TextView leftClick;
    @BindView(R.id.include_toolbar_leftimg)
    ImageView backImg;
    @BindView(R.id.train_coach_detail_bg)
    ImageView detailBgImg;
    @BindView(R.id.include_train_coach_detail_base_info)
    TextView baseInfoTv;
    @BindView(R.id.include_train_coach_detail_auth_info)
    TextView authInfoTv;
    @BindView(R.id.include_train_coach_detail_live_info)
    TextView liveInfoTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_train_coach_detail);
        // Binding has to follow setContentView and come before init, because init writes to the
        // bound views.
        ButterKnife.bind(this);
        setImmersionBlack();
        init();
    }


    /**
     * Sends the toolbar's left click through onBackPressed, so it sets the same result as the
     * system back key.
     */
    @OnClick(R.id.include_toolbar_leftclick)
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.include_toolbar_leftclick:
                onBackPressed();
                break;
        }
    }

    @SuppressLint({"SetTextI18n", "CheckResult"})
    private void init() {
        setImageIcon16Orange(backImg, IconFont.Icon.icon_back);
        titleTv.setText("教练详情");
        mPicBg = getIntent().getStringExtra("workPhoto");
        mCoachName = getIntent().getStringExtra("coachName");
        // A missing sex extra gives 0, which the base-info line shows as the female label; any
        // other value shows the male label.
        mCoachSex = getIntent().getIntExtra("sex", 0);
        mCoachAge = getIntent().getIntExtra("age", 0);
        mCoachHeight = getIntent().getIntExtra("height", 0);
        mCoachWeight = getIntent().getIntExtra("weight", 0);
        mPhone = getIntent().getStringExtra("phone");
        mAuthInfo = getIntent().getStringExtra("authInfo");
        mLiveInfo = getIntent().getStringExtra("liveInfo");
        RequestOptions options = new RequestOptions();
        RequestBuilder<Bitmap> glide = Glide.with(this).asBitmap();
        // The same default image covers both the loading state and a failed or null URL;
        // DiskCacheStrategy.ALL keeps both the source and the transformed bitmap on disk.
        options.centerCrop()
                .error(R.mipmap.img_item_default)
                .placeholder(R.mipmap.img_item_default)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        glide.load(mPicBg).apply(options).into(detailBgImg);
        //基本信息
        baseInfoTv.setText(mCoachName + "  " + (mCoachSex == 0 ? "女" : "男") + "  " + String.valueOf(mCoachAge) + "岁  " + String.valueOf(mCoachHeight) + "cm  " + String.valueOf(mCoachWeight) + "kg  " + mPhone);
        authInfoTv.setText(mAuthInfo);
        //直播
        liveInfoTv.setText(mLiveInfo);
    }

    @Override
    public void onBackPressed() {
        // Result code 10001 with index 0 and mydata false reaches the caller only if this screen
        // was started for a result; setResult must run before super.onBackPressed finishes the
        // activity.
        Intent mIntent = new Intent(this, MainActivity.class);
        Bundle mBundle = new Bundle();
        mBundle.putInt("index", 0);
        mBundle.putBoolean("mydata", false);
        mIntent.putExtras(mBundle);
        setResult(10001, mIntent);
        super.onBackPressed();
    }
}
