/*
 * Lets the user pick one of three fitness goals, highlights the chosen option and saves its label
 * under the "FitGoal" preference before moving on to BasisActivity. Clicks from the back icon, the
 * three goal options and the next button all arrive at onClick. Goal clicks go to selectButton,
 * which also sets the onMyClick flag that the next button checks. On creation the activity is
 * added to CacheActivity and its views are bound before init sets the back icon and title.
 */
package com.peldebex.fitnessmember.activity.register;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.peldebex.fitnessmember.R;
import com.peldebex.fitnessmember.base.BaseActivity;
import com.peldebex.fitnessmember.tool.CacheActivity;
import com.peldebex.fitnessmember.tool.IconFont;
import com.peldebex.fitnessmember.tool.SPUtils;
import com.peldebex.fitnessmember.tool.Util;

/*
 * 健身目标
 */
public class TargetActivity extends BaseActivity {

    @BindView(R.id.include_back_iv)
    ImageView includeBackIv;
    @BindView(R.id.include_title_tv)
    TextView includeTitleTv;
    @BindView(R.id.lose_weight_tv)
    TextView loseWeightTv;
    @BindView(R.id.moulding_tv)
    TextView mouldingTv;
    @BindView(R.id.strong_tv)
    TextView strongTv;
    @BindView(R.id.ok_next_tv)
    TextView okNextTv;
    /**
     * With its initial value 1, selectButton takes the selecting branch; with 0 a goal click would
     * only reset that option to the unselected background and record nothing.
     */
    private int setClick = 1; // 设置 ，0不可点击，1可点击
    /**
     * Within this class it is only ever set to true, so once any goal has been picked the next
     * button keeps navigating for the life of the activity.
     */
    private boolean onMyClick = false; // 是否点击

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_target);
        CacheActivity.addActivity(this); //添加Activity
        // Binding must follow setContentView so the views can be found, and must come before init,
        // which uses the bound fields.
        ButterKnife.bind(this);
        setImmersionBlack(); //设置黑色沉浸式状态栏
        init(); //初始化
    }


    /*
        初始化方法
     */
    private void init() {
        setImageIcon16Orange(includeBackIv, IconFont.Icon.icon_back); //设置返回图片

        includeTitleTv.setText(R.string.title_goal);
    }

    /*
        OnClick点击事件
     */
    @OnClick({R.id.include_back_iv, R.id.lose_weight_tv, R.id.moulding_tv, R.id.strong_tv, R.id.ok_next_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.include_back_iv:  //返回事件
                onBackPressed();
                break;
            case R.id.lose_weight_tv:  //减重事件
                selectButton(R.id.lose_weight_tv);
                break;
            case R.id.moulding_tv:  //形体事件
                selectButton(R.id.moulding_tv);
                break;
            case R.id.strong_tv:  //增肌事件
                selectButton(R.id.strong_tv);
                break;
            case R.id.ok_next_tv:  //下一步
                // Navigation happens only after a goal was chosen; otherwise a toast asks for one.
                // BasisActivity is started without finishing this screen, so going back returns
                // here with the highlight still shown.
                if (onMyClick == true) { //如果点击任何一个按钮之后，就跳转
                    startActivity(new Intent(this, BasisActivity.class));
                } else {
                    Util.toastShow("请选择你的健身目标");
                }
                break;
        }
    }

    /*
        按钮选择
     */
    public void selectButton(int id) {
        // Each branch overwrites "FitGoal" with the chosen goal's string resource and gives that
        // view the background_bead drawable while resetting the other two to button_circular, so
        // only one option looks selected. Example: tapping moulding after lose weight stores the
        // button_moulding text and moves the highlight from loseWeightTv to mouldingTv.
        switch (id) {
            case R.id.lose_weight_tv:
                if (setClick == 0) {
                    loseWeightTv.setBackgroundResource(R.drawable.button_circular);
                } else {
                    onMyClick = true;
                    // The value saved is the resolved resource text, so it is in whatever language
                    // the app's resources resolve to at the time of the click.
                    SPUtils.getInstance(this).putString("FitGoal", getResources().getString(R.string.button_weight));
                    loseWeightTv.setBackgroundResource(R.drawable.background_bead);
                    mouldingTv.setBackgroundResource(R.drawable.button_circular);
                    strongTv.setBackgroundResource(R.drawable.button_circular);
                }
                break;
            case R.id.moulding_tv:
                if (setClick == 0) {
                    mouldingTv.setBackgroundResource(R.drawable.button_circular);
                } else {
                    onMyClick = true;
                    SPUtils.getInstance(this).putString("FitGoal", getResources().getString(R.string.button_moulding));
                    mouldingTv.setBackgroundResource(R.drawable.background_bead);
                    loseWeightTv.setBackgroundResource(R.drawable.button_circular);
                    strongTv.setBackgroundResource(R.drawable.button_circular);
                }
                break;
            case R.id.strong_tv:
                if (setClick == 0) {
                    strongTv.setBackgroundResource(R.drawable.button_circular);
                } else {
                    onMyClick = true;
                    SPUtils.getInstance(this).putString("FitGoal", getResources().getString(R.string.button_strong));
                    strongTv.setBackgroundResource(R.drawable.background_bead);
                    mouldingTv.setBackgroundResource(R.drawable.button_circular);
                    loseWeightTv.setBackgroundResource(R.drawable.button_circular);
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Adds nothing to the default behaviour, which finishes this screen.
        super.onBackPressed();
    }

}
