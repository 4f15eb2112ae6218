/*
 * Shows a screen where a member rates a trainer's course with stars, picks praise tags and writes
 * text, then posts the result to the server. onCreate binds the views and calls init, which sets
 * up the tag list and the rating listener and reads the intent extras into the id fields and the
 * trainer header. The rating listener keeps mCnum current and the tag-click listener keeps
 * evaluateTag current as the user acts. The submit click combines both with the typed text and
 * sends them through PostEvalution only when mCnum is above zero. Replies end in a toast and a
 * return to the previous screen, or, on a 401, a sign-out to the guide screen.
 */
package com.peldebex.fitnessmember.activity.mydata.evaluate;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.lzy.okgo.OkGo;
import com.peldebex.fitnessmember.API;
import com.peldebex.fitnessmember.R;
import com.peldebex.fitnessmember.activity.login.GuideActivity;
import com.peldebex.fitnessmember.base.BaseActivity;
import com.peldebex.fitnessmember.bean.Result;
import com.peldebex.fitnessmember.bean.myHistory.MHTrainerInfo;
import com.peldebex.fitnessmember.tool.IconFont;
import com.peldebex.fitnessmember.tool.SPUtils;
import com.peldebex.fitnessmember.tool.Util;
import com.peldebex.fitnessmember.tool.okgo.JsonCallback;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 对我的课程评论
 */
public class EvaluateActivoty extends BaseActivity implements SimpleRatingBar.OnRatingBarChangeListener {
    /**
     * Rebuilt from the flow layout's selection on every tag click, and null until the first click.
     */
    private  List<String> addTagList ;//选中标签集合
    /**
     * Starts empty, so a submit with no tag click appends nothing to the comment text.
     */
    private String evaluateTag ="";//课程标签的评价
    /**
     * mCnum is set only by onRatingChanged and stays null until the bar changes; the other four
     * come from the intent extras and go unchanged into the request.
     */
    private String mCnum,mSid,mCid,mTid,mOid;
    private MHTrainerInfo mEvaluationData;
    private Bundle mbundle;
    @BindView(R.id.include_back_iv)
    ImageView includeBackIv;
    @BindView(R.id.include_title_tv)
    TextView includeTitleTv;
    @BindView(R.id.image_head)
    ImageView imageHead;
    @BindView(R.id.train_tv)
    TextView trainTv;
    @BindView(R.id.tagflowlayout_tf)
    TagFlowLayout tagflowlayoutTf;
    @BindView(R.id.comment_ed)
    EditText commentEd;
    @BindView(R.id.submit_comment_tv)
    TextView submitCommentTv;
    @BindView(R.id.my_ratingBar)
    SimpleRatingBar myRatingBar;
    /**
     * Reassigned for every tag view inflated, so it refers only to the most recent one.
     */
    private TextView tvTagFlow;
    /**
     * Fixed tag texts; positions reported by the flow layout index into this array, so its order
     * decides which text each selected position yields.
     */
    private String[] mVals = new String[]{"专业知识丰富", "装备齐全", "教练态度好", "收费合理", "细心", "体能强", "牛逼"};
    private ImageView imagepraise;
    HashMap<String,String> map1 = new HashMap<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluate_activoty);
        // Binding must come before init, which uses the bound views; without it they would be
        // null.
        ButterKnife.bind(this);
        setImmersionBlack();
        init();
    }

    /**
     * 初始化
     */
    private void init() {
        setImageIcon16Orange(includeBackIv, IconFont.Icon.icon_back);
        includeTitleTv.setText("评论");
        Tag();
        myRatingBar.setOnRatingBarChangeListener(this);//为评论条添加监听事件
        // Runs after the tags and listener are set up; a missing bundle or parcel makes myBundle
        // throw, and its catch only logs, leaving the header empty and any later ids unset.
        myBundle();
    }

    /**
     * Bundle获取跳转过来的对象数据
     */
    @SuppressLint("CheckResult")
    private void myBundle() {
        try {
            mbundle = getIntent().getExtras();
            mEvaluationData = mbundle.getParcelable("mHistoryEvaluationData");
            mSid = mbundle.getString("mSid");
            mCid = mbundle.getString("mCid");
            mTid = mbundle.getString("mTid");
            mOid = mbundle.getString("mOid");
            trainTv.setText(mEvaluationData.getT_name());
            // Only a non-empty avatar URL is loaded; otherwise imageHead is left untouched.
            if (!TextUtils.isEmpty(mEvaluationData.getAvatar())) {
                RequestOptions options = new RequestOptions();
                // ALL caches both the source and the transformed image on disk, and the
                // transformation crops the avatar to a circle.
                options.diskCacheStrategy(DiskCacheStrategy.ALL).transform(new CropCircleTransformation());
                Glide.with(EvaluateActivoty.this).load(mEvaluationData.getAvatar())
                        .apply(options).into(imageHead);
            } 
        }catch (Exception e){
            Log.e("Abnormal", "EvaluateActivity.onClick().myBundle:"+e.toString() );
        }
    }

    /**
     * 课程标签
     */
    private void Tag() {
        // The adapter is built over mVals, so the number of tags and their texts match the array.
        tagflowlayoutTf.setAdapter(new TagAdapter<String>(mVals) {
            @Override
            public View getView(FlowLayout parent, int position, String tagText) {
                View view = LayoutInflater.from(EvaluateActivoty.this).inflate(R.layout.item_evaluate_tag, tagflowlayoutTf, false);
                tvTagFlow = ButterKnife.findById(view, R.id.item_tag_tv);
                imagepraise = ButterKnife.findById(view, R.id.image_praise);
                tvTagFlow.setText(tagText);
                return view;
            }
        });
        tagflowlayoutTf.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                Log.d("dove", "SeekTag: 点击标签....."+ mVals[position]);
                // The list is rebuilt on each click from the tags now selected, so a tag tapped
                // again to deselect it drops out.
                addTagList = new ArrayList<>();
                for (int p : tagflowlayoutTf.getSelectedList()) {
                    addTagList.add(mVals[p]);//选中的标签加入集合
                }
                evaluateTag = "";
                int size = addTagList.size();//集合的长度
                // Example: selected positions 0 and 4 give addTagList [专业知识丰富, 细心]; i=0 is not the
                // last index so a comma follows, i=1 is, giving "专业知识丰富,细心".
                for (int i = 0 ;i <size; i++){
                    int j = size - 1;
                    Log.d("dove", "onTagClick填充。。: "+i +"    "+ j);
                    if (i == j){
                        // evaluateTag is reset above, so it holds the selected tags joined by commas.
                        evaluateTag+= addTagList.get(i);
                    }else {
                        evaluateTag+= addTagList.get(i)+',';//将每一个选中的标签放入评论标签中
                    }
                }
                Log.d("dove", "SeekTag: 点击标签..所有的..."+ evaluateTag);

                return true;
            }
        });
        tagflowlayoutTf.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // Only updates the activity title and the log; it does not change addTagList or
                // evaluateTag.
                setTitle("choose:" + selectPosSet.toString());
                Log.d("dove", "SeekTag: 获得所有选中的pos集合..."+tagflowlayoutTf.getSelectedList() +"    ");//[0, 1]
            }
        });
    }

    /**
     * 点击事件
     */
    @OnClick({R.id.include_back_iv, R.id.submit_comment_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.include_back_iv:
                onBackPressed();
                break;
            //提交评论给对应的教练
            case R.id.submit_comment_tv:
                // The trimmed text gets evaluateTag appended with no separator, e.g. "很好" with
                // tags "细心,牛逼" becomes "很好细心,牛逼"; with no tags the text goes alone.
                String strComment = commentEd.getText().toString().trim() + evaluateTag;
                Log.d("dove", "onRatingChanged点击，，，评星条获取分数: " + mCnum+ "    "+strComment);
                // No score, or a score reset to "0", shows the rating prompt instead of sending.
                if (!TextUtils.isEmpty(mCnum) && Integer.valueOf(mCnum) > 0){
                    //提交评论
                    PostEvalution(mSid,mCid,mTid,mOid,mCnum,strComment);
                }else {
                    Util.toastShow("请选择评分");//未评分时提示
                }
                break;
        }
    }

    /**
     * 发表评论
     */
    private void PostEvalution(String sid,String cid,String tid,String oid,String cnum,String cinfo) {
        try {
            // Returns without sending anything when Util.checkNetwork reports false.
            if (!Util.checkNetwork()) {
                return;
            }
            // The request is tagged with this activity so OkGo can find it by that tag; vid is
            // read from shared preferences at send time rather than passed in.
            OkGo.<Result<String>>post(API.URL_SERVER + API.URL_POST_COMMENT_COURSE).tag(this)
                    .headers(API.TOKEN(EvaluateActivoty.this))
                    .params("vid", SPUtils.getInstance(this).getString("VID"))
                    .params("sid",sid)
                    .params("cid",cid)
                    .params("tid",tid)
                    .params("oid",oid)
                    .params("cnum",cnum)
                    .params("cinfo",cinfo)
                    .execute(new JsonCallback<Result<String>>(){
                        @Override
                        public void onSuccess(Result<String> stringResult, Call call, Response response) {
                            // Both branches show the server's message and leave the screen, so a
                            // code other than 200 is not retried.
                            if (stringResult.getCode() == 200) {
                                Util.toastShow(stringResult.getMsg());
                                onBackPressed();
                            } else {
                                Util.toastShow(stringResult.getMsg());
                                onBackPressed();
                            }
                        }
                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            // A timeout, or any other error with no HTTP response or a code other
                            // than 401, shows the network message.
                            if (e instanceof SocketTimeoutException){
                                Util.toastShow(EvaluateActivoty.this.getString(R.string.network_anomaly));
                                Log.e("Abnormal", "MyPlanFragment.GETrecommendCourses()"+e.toString());
                            }else {
                                if(response==null){
                                    Util.toastShow(EvaluateActivoty.this.getString(R.string.network_anomaly));
                                    return;
                                }
                                // A 401 clears all saved preferences, marks the user as logged out
                                // and opens GuideActivity, then finishes Util.main.
                                if (response.code()==401){
                                    SPUtils.getInstance(EvaluateActivoty.this).clear();
                                    SPUtils.getInstance(EvaluateActivoty.this).putBoolean("isLogin",false);
                                    Intent intent = new Intent(EvaluateActivoty.this,GuideActivity.class);
                                    startActivity(intent);
                                    Util.main.finish();
                                }else {
                                    Util.toastShow(EvaluateActivoty.this.getString(R.string.network_anomaly));
                                }
                            }
                        }
                    });
        }catch (Exception e){
            // Any exception thrown while building or queuing the request is only logged, and the
            // screen stays open.
            Log.e("Abnormal", "EvaluateActivity.PostEvalution():"+e.toString() );
        }
    }

    @Override
    public void onBackPressed() {
        // Only delegates to the superclass, so both the back icon and a finished post close the
        // activity the normal way.
        super.onBackPressed();
    }

    /**
     * 评分变化时取分数的整数部分
     * @param ratingBar
     * @param newRating
     * @param fromUser
     */
    @Override
    public void onRatingChanged(SimpleRatingBar ratingBar, float newRating, boolean fromUser) {
        // String.valueOf turns 3.5 into "3.5" and 3.0 into "3.0", so the first character is the
        // whole-star count; a cleared bar gives "0", which the submit check rejects.
        mCnum = String.valueOf(newRating).substring(0,1);
        Log.d("dove", "onRatingChanged评星条获取分数: " + mCnum);
    }
}
