/*
 * Registration step where the user picks a fitness level. Each of the three option texts
 * highlights itself, resets the other two, records its label under FitBase in SPUtils and sets
 * onMyClick so the next button is allowed. When a level has been picked, next gathers the profile
 * values saved under other SPUtils keys, adds vid and posts them with uid and token headers to the
 * update-user endpoint while a loading dialog shows. A result code of 200 sets isLogin and opens
 * MainActivity; any other code only toasts the server message, and a network error is only logged.
 */
package com.peldebex.fitnessmember.activity.register;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.request.PostRequest;
import com.peldebex.fitnessmember.API;
import com.peldebex.fitnessmember.R;
import com.peldebex.fitnessmember.activity.MainActivity;
import com.peldebex.fitnessmember.base.BaseActivity;
import com.peldebex.fitnessmember.bean.Result;
import com.peldebex.fitnessmember.tool.CacheActivity;
import com.peldebex.fitnessmember.tool.IconFont;
import com.peldebex.fitnessmember.tool.SPUtils;
import com.peldebex.fitnessmember.tool.Util;
import com.peldebex.fitnessmember.tool.diaLog.DialogUtils;
import com.peldebex.fitnessmember.tool.okgo.JsonCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

/**
 * @注释描述 健身基础界面
 */

public class BasisActivity extends BaseActivity {

    @BindView(R.id.include_back_iv)
    ImageView includeBackIv;
    @BindView(R.id.include_title_tv)
    TextView includeTitleTv;
    @BindView(R.id.new_hand_tv)
    TextView newHandTv;
    @BindView(R.id.regular_exercise_tv)
    TextView regularExerciseTv;
    @BindView(R.id.fitness_men_tv)
    TextView fitnessMenTv;
    @BindView(R.id.basis_next_tv)
    TextView basisNextTv;


    /**
     * Selection guard read by selectButton: zero makes a tap restore the plain button style, and
     * any other value selects the option; it starts at 3 and no code in this class changes it.
     */
    private int setClick = 3;
    /**
     * Created with this activity instance at construction, before onCreate; it shows and hides the
     * loading dialog around the profile request.
     */
    private DialogUtils dialogUtils = new DialogUtils(this);
    /**
     * Reused on every submit; put overwrites existing keys, so a repeated tap sends the current
     * values rather than adding duplicates.
     */
    private Map<String, String> profileParams = new HashMap<>();
    /**
     * Stays false until an option is chosen; the next button checks it and refuses submission with
     * a toast.
     */
    private boolean onMyClick = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_basis);
        CacheActivity.addActivity(this);//添加到activity容器中，以便处于同一进程的activity之间可以调用
        ButterKnife.bind(this);
        setImmersionBlack();//设置半透明
        init();
    }

    private void init() {
        setImageIcon16Orange(includeBackIv, IconFont.Icon.icon_back);
        includeTitleTv.setText(R.string.title_base);
    }

    @OnClick({R.id.include_back_iv, R.id.new_hand_tv, R.id.regular_exercise_tv, R.id.fitness_men_tv, R.id.basis_next_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.include_back_iv:
                onBackPressed();
                break;
            case R.id.new_hand_tv:
                selectButton(R.id.new_hand_tv);
                break;
            case R.id.regular_exercise_tv:
                selectButton(R.id.regular_exercise_tv);
                break;
            case R.id.fitness_men_tv:
                selectButton(R.id.fitness_men_tv);
                break;
            case R.id.basis_next_tv:
                // Example: tapping next before any option leaves onMyClick false, so only the
                // toast appears and nothing is sent.
                if (onMyClick) {
                    CompleteNews();
                } else
                    Util.toastShow("请选择你的健身基础");
                break;
        }
    }


    //切换按钮样式
    public void selectButton(int btn) {
        // Every case follows the same pattern. With setClick at its starting 3 the else branch
        // runs, so the tapped option gets the bead background, the other two revert to the
        // circular one, and the label string replaces any earlier FitBase value. Tapping a second
        // option just moves the highlight and overwrites FitBase.
        switch (btn) {
            case R.id.new_hand_tv:
                if (setClick == 0)
                    newHandTv.setBackgroundResource(R.drawable.button_circular);
                else {
                    onMyClick = true;   //已选择，允许提交
                    SPUtils.getInstance(this).putString("FitBase", getResources().getString(R.string.button_new_hand));
                    newHandTv.setBackgroundResource(R.drawable.background_bead);
                    regularExerciseTv.setBackgroundResource(R.drawable.button_circular);
                    fitnessMenTv.setBackgroundResource(R.drawable.button_circular);
                }
                break;
            case R.id.regular_exercise_tv:
                if (setClick == 0)
                    regularExerciseTv.setBackgroundResource(R.drawable.button_circular);
                else {
                    onMyClick = true;
                    SPUtils.getInstance(this).putString("FitBase", getResources().getString(R.string.button_regular_exercise));
                    regularExerciseTv.setBackgroundResource(R.drawable.background_bead);
                    newHandTv.setBackgroundResource(R.drawable.button_circular);
                    fitnessMenTv.setBackgroundResource(R.drawable.button_circular);
                }
                break;
            case R.id.fitness_men_tv:
                if (setClick == 0)
                    fitnessMenTv.setBackgroundResource(R.drawable.button_circular);
                else {
                    onMyClick = true;
                    SPUtils.getInstance(this).putString("FitBase", getResources().getString(R.string.button_fitness_men));
                    fitnessMenTv.setBackgroundResource(R.drawable.background_bead);
                    newHandTv.setBackgroundResource(R.drawable.button_circular);
                    regularExerciseTv.setBackgroundResource(R.drawable.button_circular);
                }
                break;
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    /*******************注册完善信息*****************/
    private void CompleteNews() {

        // Each value is read from SPUtils at submit time, and storage keys differ from request
        // names: for example, the Nickname entry is sent as uname and History as bshistory.
        profileParams.put("utel", SPUtils.getInstance(this).getString("utel"));
        profileParams.put("uname", SPUtils.getInstance(this).getString("Nickname"));
        profileParams.put("avatar", SPUtils.getInstance(this).getString("HeadURL"));
        profileParams.put("sex", SPUtils.getInstance(this).getString("SEX"));
        profileParams.put("height", SPUtils.getInstance(this).getString("Height"));
        profileParams.put("weight", SPUtils.getInstance(this).getString("Weight"));
        profileParams.put("birthday", SPUtils.getInstance(this).getString("Birthday"));
        profileParams.put("bshistory", SPUtils.getInstance(this).getString("History"));
        profileParams.put("fitbase", SPUtils.getInstance(this).getString("FitBase"));
        profileParams.put("fitgoal", SPUtils.getInstance(this).getString("FitGoal"));

        ReaisterTelMsgPOST(profileParams);

    }

    /**
     * 完善资料提交
     *
     * @param map
     */
    public void ReaisterTelMsgPOST(Map<String, String> map) {

        // The dialog opens before the request and both callbacks dismiss it, so the success path
        // and the error path must each keep that call.
        dialogUtils.ShowLoadDialog(this);

        HttpHeaders headers = new HttpHeaders(); //添加请求头
        // Credentials travel as headers, read from the UID and TOKEN entries, separately from the
        // form parameters.
        headers.put("yamon-com-uid", SPUtils.getInstance(this).getString("UID"));
        headers.put("yamon-com-token", SPUtils.getInstance(this).getString("TOKEN"));

        Log.d("dove", "ReaisterTelMsgPOST:" + "完善信息......... " + map);


        // Mutates the caller's map, so profileParams keeps vid after the call.
        map.put("vid", SPUtils.getInstance(this).getString("VID"));

        // Tagging the request with this activity lets it be cancelled by that tag through OkGo.
        PostRequest request = OkGo.post(API.URL_SERVER + API.URL_POST_UPDATE_USER).tag(this).headers(headers);
        request.params(map).execute(new JsonCallback<Result<String>>() {
            @Override
            public void onSuccess(Result<String> result, Call call, Response response) {
                dialogUtils.DismissLoadDialog();
                // Only code 200 counts as success. isLogin is written before MainActivity opens,
                // and the server message is shown in either branch.
                if (result.getCode() == 200) {
                    SPUtils.getInstance(BasisActivity.this).putBoolean("isLogin", true);    //上传资料成功后更改登陆标志位
                    startActivity(new Intent(BasisActivity.this, MainActivity.class));
                    Util.toastShow(result.getMsg());
                } else {
                    Util.toastShow(result.getMsg());
                }

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // On failure no toast is shown; the user only sees the dialog close, and the
                // exception is logged.
                dialogUtils.DismissLoadDialog();
                Log.d("dove", "onError:" + "完善信息失败.. " + e);

            }
        });

    }

}
