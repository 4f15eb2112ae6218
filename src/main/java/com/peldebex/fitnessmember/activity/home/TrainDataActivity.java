/*
 * Loads and shows a member's cumulative training totals and a list of months. onCreate binds the
 * views and calls init, which creates an empty adapter through initRecycler before calling
 * getAllTrain; the response handler fills that adapter, so this order matters. The request carries
 * the token headers and the stored VID. The server's code decides the layout: 200 fills the totals
 * and the list, 202 shows the totals with an empty-state list, and any other code or a failed
 * request hides the month section and shows the empty state. Back sets a result for the caller.
 */
package com.peldebex.fitnessmember.activity.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.peldebex.fitnessmember.API;
import com.peldebex.fitnessmember.R;
import com.peldebex.fitnessmember.activity.MainActivity;
import com.peldebex.fitnessmember.adapter.home.MonthsTrainAdapter;
import com.peldebex.fitnessmember.base.BaseActivity;
import com.peldebex.fitnessmember.bean.Result;
import com.peldebex.fitnessmember.bean.train.AllDataTrain;
import com.peldebex.fitnessmember.tool.GsonImpl;
import com.peldebex.fitnessmember.tool.IconFont;
import com.peldebex.fitnessmember.tool.Listener.ScrollRecycler;
import com.peldebex.fitnessmember.tool.NullStatusUtils;
import com.peldebex.fitnessmember.tool.RTSHttp;
import com.peldebex.fitnessmember.tool.SPUtils;
import com.peldebex.fitnessmember.tool.Util;
import com.peldebex.fitnessmember.tool.okgo.JsonCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class TrainDataActivity extends BaseActivity {
    @BindView(R.id.include_back_tv)
    ImageView includeBackTv;
    @BindView(R.id.include_main_title_tv)
    TextView includeMainTitleTv;
    @BindView(R.id.minute_num_tx)
    TextView minuteNumTx;
    @BindView(R.id.number_time_tx)
    TextView numberTimeTx;
    @BindView(R.id.number_day_tx)
    TextView numberDayTx;
    @BindView(R.id.rs_list)
    ScrollRecycler rsList;
    @BindView(R.id.month_id)
    LinearLayout Month_id;

    private RTSHttp mRTSHttp = new RTSHttp();
    /**
     * The list handed to the adapter at creation; server data later arrives through the adapter's
     * updateData, not through this field.
     */
    private List<AllDataTrain.RecommentCourseListBean> mMonthData;
    private MonthsTrainAdapter monthsTrainAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.item_alltrain_time);
        ButterKnife.bind(this);
        setImmersionBlack();
        init();
    }

    private void init() {
        //三角形返回键
        setImageIcon16Orange(includeBackTv, IconFont.Icon.icon_back);
        initRecycler();
        getAllTrain();


    }

    private void initRecycler() {
        mMonthData = new ArrayList<>();
        //设置RecyclerView样式
        rsList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        monthsTrainAdapter = new MonthsTrainAdapter(TrainDataActivity.this, mMonthData);
        rsList.setAdapter(monthsTrainAdapter);


    }

    public void getAllTrain() {
        // With no network the method returns silently, leaving the empty list and the layout's
        // default totals.
        if (!Util.checkNetwork()) return;
        // tag(this) labels the request with this activity, so OkGo can find or cancel it by that
        // tag.
        OkGo.get(API.URL_SERVER + API.URL_GET_USER_TRAIN_MONTHS).tag(this)
                .headers(API.TOKEN(TrainDataActivity.this))
                .params("v_id", SPUtils.getInstance(this).getString("VID"))
                .execute(new JsonCallback<Result<AllDataTrain>>() {
                    @SuppressLint("WrongConstant")
                    @Override
                    public void onSuccess(Result<AllDataTrain> mData, Call call, Response response) {
                        Log.d("dove", "总共训练数据" + GsonImpl.toJson(mData));
                        // Code 200 means the response carries both traincollect for the totals and
                        // lrt for the monthly list.
                        if (mData.getCode() == 200) {
                            Log.d("dove", "请求成功");
                            setView(mData.getExtra().getTraincollect());
                            updateData(mData.getExtra().getLrt());

                        } else if (mData.getCode() == 202) {
                            // The 202 branch still reads traincollect for the totals, so the
                            // server must send it even when there is no month data.
                            Log.d("dove", "请求暂无数据");
                            Month_id.setVisibility(View.GONE);
                            NullStatusUtils.setNoneContent(TrainDataActivity.this, rsList);
                            numberTimeTx.setText(mData.getExtra().getTraincollect().getR_km());
                            minuteNumTx.setText(mData.getExtra().getTraincollect().getR_calorie());
                            numberDayTx.setText(mData.getExtra().getTraincollect().getR_time());
                        } else {
                            // Any other code hides the month section and leaves the totals
                            // untouched.
                            Log.d("dove", "请求失败");
                            Month_id.setVisibility(View.GONE);
                            NullStatusUtils.setNoneContent(TrainDataActivity.this, rsList);
                        }

                        Log.d("dove", "总共训练数据" + GsonImpl.toJson(mData));
                    }

                    @SuppressLint("WrongConstant")
                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        // A failed request, or a response that could not be read, gets the same
                        // layout as an unknown code.
                        Month_id.setVisibility(View.GONE);
                        NullStatusUtils.setNoneContent(TrainDataActivity.this, rsList);
                    }
                });
    }

    private void setView(AllDataTrain.TrainCollectBean trainCollect) {
        // getR_km fills numberTimeTx, getR_calorie fills minuteNumTx and getR_time fills
        // numberDayTx; the 202 branch uses the same mapping.
        numberTimeTx.setText(trainCollect.getR_km());
        minuteNumTx.setText(trainCollect.getR_calorie());
        numberDayTx.setText(trainCollect.getR_time());
    }

    private void updateData(List<AllDataTrain.RecommentCourseListBean> monthList) {
        // Any exception here is caught and ignored, so the list keeps whatever it showed before.
        try {
            monthsTrainAdapter.updateData(monthList);
            // Setting the same adapter again makes the list rebuild every row from scratch.
            rsList.setAdapter(monthsTrainAdapter);
        } catch (Exception e) {

        }
    }

    /**
     * Sends the back icon through onBackPressed, so it returns the same result as the system back
     * key.
     */
    @OnClick(R.id.include_back_tv)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.include_back_tv:
                onBackPressed();

                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Result code 10001 with index 0 and mydata false must be set before super.onBackPressed
        // finishes the activity, or the caller does not receive it.
        Bundle mBundle;
        Intent mIntent = new Intent(this, MainActivity.class);
        mBundle = new Bundle();
        mBundle.putInt("index", 0);
        mBundle.putBoolean("mydata", false);
        mIntent.putExtras(mBundle);
        setResult(10001, mIntent);
        super.onBackPressed();
    }
}
