/*
 * Shows a member's health record, filled from data handed over by the previous page. onCreate
 * inflates the layout and binds views through ButterKnife, then init sets the title and stores the
 * launching Intent's extras in mBundle. setAssignment reads an UpdateUserInfo from those extras
 * into the text views and loads the avatar. The click handler sends the back icon through
 * onBackPressed, which gives a result Intent to the caller before the activity closes.
 */
package com.peldebex.fitnessmember.activity.mydata.health;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.peldebex.fitnessmember.R;
import com.peldebex.fitnessmember.activity.MainActivity;
import com.peldebex.fitnessmember.base.BaseActivity;
import com.peldebex.fitnessmember.bean.myData.UpdateUserInfo;
import com.peldebex.fitnessmember.tool.IconFont;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

/**
 * 健康档案
 */
public class HealthRecordActivity extends BaseActivity {


    @BindView(R.id.include_back_tv)
    ImageView includeBackTv;
    @BindView(R.id.include_main_title_tv)
    TextView includeMainTitleTv;
    @BindView(R.id.icon_imag)
    ImageView iconImag;
    @BindView(R.id.text_stature)
    TextView textStature;
    @BindView(R.id.lin_hr_stature)
    LinearLayout linHrStature;
    @BindView(R.id.text_weight)
    TextView textWeight;
    @BindView(R.id.lin_hr_weight)
    LinearLayout linHrWeight;
    @BindView(R.id.text_bmi)
    TextView textBmi;
    @BindView(R.id.lin_hr_bml)
    LinearLayout linHrBml;
    @BindView(R.id.text_waistline)
    TextView textWaistline;
    @BindView(R.id.lin_hr_waistline)
    LinearLayout linHrWaistline;
    @BindView(R.id.text_medical_history)
    TextView textMedicalHistory;
    @BindView(R.id.lin_hr_medical_history)
    LinearLayout linHrMedicalHistory;

    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.image_head)
    ImageView imageHead;
    @BindView(R.id.lin_head)
    LinearLayout linHead;
    @BindView(R.id.text_hip)
    TextView textHip;
    @BindView(R.id.lin_hr_hip)
    LinearLayout linHrHip;
    @BindView(R.id.text_thigh_circumference)
    TextView textThighCircumference;
    @BindView(R.id.lin_hr_thigh_circumference)
    LinearLayout linHrThighCircumference;
    /**
     * Extras of the launching Intent; null when the caller attached none, which the catch in
     * setAssignment absorbs.
     */
    private Bundle mBundle;
    /**
     * Record parcelled by the previous page under the key "mHealthUserData"; when it is null every
     * view keeps its layout default.
     */
    private UpdateUserInfo mUpUserData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_records);
        // Binding has to follow setContentView because the @BindView fields are looked up in the
        // inflated layout; init runs after it because it writes to those fields.
        ButterKnife.bind(this);
        setImmersionBlack();
        init();
    }

    private void init() {
        setImageIcon16Orange(includeBackTv, IconFont.Icon.icon_back);
        includeMainTitleTv.setText("健康档案");
        //--获取上个页面携带的参数设置数据
        mBundle = getIntent().getExtras();
        setAssignment();
    }

    /**
     * 对应控件设置数据
     */
    private void setAssignment() {

        // Any exception here, including a NullPointerException when mBundle is null, is logged and
        // swallowed, so the screen still opens, just without data.
        try {
            //--获取上个页面设置的对象
            mUpUserData = mBundle.getParcelable("mHealthUserData");

            // Height and weight get their units by string concatenation, e.g. a height of 175
            // shows as "175 cm"; text_bmi is filled from getFitness_basis and text_waistline from
            // getFitness_goal, while the hip and thigh views are not written here.
            if (mUpUserData != null) {
                //姓名
                nameTv.setText(mUpUserData.getU_name());
                //身高
                textStature.setText(mUpUserData.getHeight() + " cm");
                //基础体重
                textWeight.setText(mUpUserData.getWeight() + " kg");
                //身体质量指数BMI
                textBmi.setText(mUpUserData.getFitness_basis());
                //健身目标
                textWaistline.setText(mUpUserData.getFitness_goal());
                //疾病史
                textMedicalHistory.setText(mUpUserData.getMedical_history());
                // The avatar is requested only for a non-empty URL; otherwise image_head keeps the
                // drawable set in the layout.
                if (!TextUtils.isEmpty(mUpUserData.getAvatar())) {
                    RequestOptions options = new RequestOptions();
                    // Keeps the image in Glide's disk cache in both source and transformed form,
                    // and crops it to a circle before display.
                    options.diskCacheStrategy(DiskCacheStrategy.ALL)
                            .transform(new CropCircleTransformation());
                    // Glide ties the request to this activity's lifecycle, so a load still running
                    // when the activity is destroyed is cancelled.
                    Glide.with(HealthRecordActivity.this)
                            .load(mUpUserData.getAvatar())
                            .apply(options)
                            .into(imageHead);
                }

            }
        } catch (Exception e) {
            Log.e("Abnormal", "HealthRecordActivity.setAssignment()" + e.toString());
        }
    }

    /**
     * One handler serves the back icon and the row layouts, which are told apart by view id.
     */
    @OnClick({R.id.include_back_tv, R.id.icon_imag, R.id.lin_hr_stature, R.id.lin_hr_weight, R.id.lin_hr_waistline, R.id.lin_hr_bml, R.id.lin_hr_medical_history, R.id.lin_hr_hip, R.id.lin_hr_thigh_circumference})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.include_back_tv:
                // Routes the back icon through onBackPressed so it yields the same result as the
                // system back key.
                onBackPressed();
                break;
            case R.id.icon_imag:
                break;
            case R.id.lin_hr_stature:
                break;
            case R.id.lin_hr_weight:
                break;
            case R.id.lin_hr_waistline:
                break;
            case R.id.lin_hr_bml:
                break;
            case R.id.lin_hr_hip:
                break;
            case R.id.lin_hr_thigh_circumference:
                break;
            case R.id.lin_hr_medical_history:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Result handed to whichever activity started this one for a result, carrying index 3 and
        // mydata false.
        Intent intent = new Intent(HealthRecordActivity.this, MainActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("index", 3);
        bundle.putBoolean("mydata", false);
        intent.putExtras(bundle);
        // setResult must come before super.onBackPressed, which finishes the activity; a result
        // set after finishing would not reach the caller.
        HealthRecordActivity.this.setResult(10001, intent);
        super.onBackPressed();
    }


}
