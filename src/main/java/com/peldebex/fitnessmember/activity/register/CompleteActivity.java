/*
 * Collects a new member's profile (nickname, sex, height, weight, birth date, medical history and
 * avatar) and stores each value as a string in SPUtils preferences. Height, weight, birth date and
 * history are picked in bottom-sheet dialogs or a date picker that write their results straight
 * into the form's text views. The confirm button only checks that the required text is present,
 * saves it, and opens TargetActivity. The avatar goes from the image picker to onActivityResult,
 * is copied to a local file, and is then uploaded through QiniuToken: a token request followed by
 * a QiniuStore upload whose key is saved as "HeadURL".
 */
package com.peldebex.fitnessmember.activity.register;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpHeaders;
import com.peldebex.fitnessmember.API;
import com.peldebex.fitnessmember.R;
import com.peldebex.fitnessmember.adapter.register.HistoryAdapter;
import com.peldebex.fitnessmember.base.BaseActivity;
import com.peldebex.fitnessmember.bean.Result;
import com.peldebex.fitnessmember.tool.CacheActivity;
import com.peldebex.fitnessmember.tool.DateUtil;
import com.peldebex.fitnessmember.tool.IconFont;
import com.peldebex.fitnessmember.tool.RegularUtils;
import com.peldebex.fitnessmember.tool.SPUtils;
import com.peldebex.fitnessmember.tool.Util;
import com.peldebex.fitnessmember.tool.diaLog.TimePickerDialog;
import com.peldebex.fitnessmember.tool.okgo.JsonCallback;
import com.peldebex.fitnessmember.tool.qiniu.QiniuStore;
import com.peldebex.fitnessmember.tool.view.FileUtil;
import com.peldebex.fitnessmember.tool.view.ScaleRulerView;
import com.peldebex.fitnessmember.tool.view.SlantedTextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import okhttp3.Call;
import okhttp3.Response;

/**
 * @Description :  完善资料
 */
public class CompleteActivity extends BaseActivity implements TimePickerDialog.TimePickerDialogInterface {

    /**
     * These views are filled in by ButterKnife.bind in onCreate, so nothing may touch them before
     * that call.
     */
    @BindView(R.id.include_back_iv)
    ImageView includeBackIv;
    @BindView(R.id.include_title_tv)
    TextView includeTitleTv;
    @BindView(R.id.again_arg_edit_find)
    EditText againArgEditFind;
    @BindView(R.id.nickname_edit)
    EditText nicknameEdit;
    @BindView(R.id.left_imag)
    ImageView leftImag;
    @BindView(R.id.right_imag)
    ImageView rightImag;
    @BindView(R.id.again_idnumber_edit_find)
    EditText againIdnumberEditFind;
    @BindView(R.id.again_stature_edit_find)
    TextView againStatureEditFind;
    @BindView(R.id.stature_imag)
    ImageView statureImag;
    @BindView(R.id.again_weight_edit_find)
    TextView againWeightEditFind;
    @BindView(R.id.weight_imag)
    ImageView weightImag;
    @BindView(R.id.again_birth_edit_find)
    TextView againBirthEditFind;
    @BindView(R.id.date_of_birth_imag)
    ImageView dateOfBirthImag;
    @BindView(R.id.button_medical_history)
    TextView buttonMedicalHistory;
    @BindView(R.id.medical_history_imag)
    ImageView medicalHistoryImag;
    @BindView(R.id.find_ok_tv)
    TextView findOkTv;
    @BindView(R.id.age_imag)
    ImageView ageImag;
    @BindView(R.id.head_imag_id)
    ImageView headImagId;
    @BindView(R.id.number_imag)
    ImageView numberImag;

    /**
     * Created in init with this activity as its listener, so a confirmed date arrives in
     * positiveListener.
     */
    private TimePickerDialog timePickerDialog;

    Map<String, String> map2 = new HashMap<>();

    /**
     * Last height picked on the ruler, kept across dialog openings so a reopened dialog starts
     * where the user left off; the ruler is limited to the 100 to 220 range set by the next two
     * fields.
     */
    private float mHeight = 170;
    private float mMaxHeight = 220;
    private float mMinHeight = 100;
    /**
     * Same role for weight, with the ruler limited to the 25 to 200 range.
     */
    private float mWeight = 60;
    private float mMaxWeight = 200;
    private float mMinWeight = 25;
    /**
     * Rebuilt from the fixed option list each time HistoryDialog opens.
     */
    private List<String> historyList;
    private HistoryAdapter historyAdapter;

    /**
     * Handed to the picker as its list of already-selected media.
     */
    private List<LocalMedia> selectMedia = new ArrayList<>();

    /**
     * Starts at 0 and becomes 2 once a picked avatar has a usable path and is being shown.
     */
    private int isCilck = 0; // 是否点击了头像


    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complete);

        //初始化ButterKnife
        CacheActivity.addActivity(this);
        // Binding must come before init(), because init writes to the bound back icon and title
        // views.
        ButterKnife.bind(this);
        setImmersionBlack();

        init();
    }


    private void init(){
        setImageIcon16Orange(includeBackIv, IconFont.Icon.icon_back);
        includeTitleTv.setText(R.string.title_data);


        timePickerDialog = new TimePickerDialog(this);
    }

    @Override
    protected void onStart(){
        super.onStart();
        // Runs every time the screen becomes visible, for example on return from TargetActivity.
        // Hints show only while a view's text is empty, so values already entered stay on screen.
        againStatureEditFind.setHint(R.string.hint_stature);
        againWeightEditFind.setHint(R.string.hint_weight);
        againBirthEditFind.setHint(R.string.hint_date_of_birth);
        buttonMedicalHistory.setHint("无病史");
    }


    @OnClick({R.id.include_back_iv, R.id.again_birth_edit_find, R.id.again_stature_edit_find,
            R.id.again_weight_edit_find, R.id.button_medical_history, R.id.find_ok_tv, R.id.left_imag, R.id.right_imag, R.id.head_imag_id})
    public void onViewClicked(View view){
        // Each tappable view opens its own picker or dialog; the two sex images and the confirm
        // button act directly.
        switch (view.getId()){
            case R.id.include_back_iv:
                onBackPressed();
                break;
            case R.id.again_birth_edit_find:// 出生日期
                timePickerDialog.showDatePickerDialog();
                break;
            case R.id.again_stature_edit_find:// 身高
                heightDialog();
                break;
            case R.id.again_weight_edit_find:// 体重
                weightDialog();
                break;
            case R.id.button_medical_history:// 病史
                HistoryDialog();
                break;
            case R.id.find_ok_tv:// 确认按钮
                completeOk();
                break;

            case R.id.left_imag:// 男
                SetMemberChecked(R.id.left_imag);
                break;
            case R.id.right_imag:// 女
                SetMemberChecked(R.id.right_imag);
                break;

            case R.id.head_imag_id:// 头像加载
                openPictureSelector();
                break;
            default:
                break;
        }
    }

    /**
     * The chosen sex is written to preferences at once: "1" for the left image and "0" for the
     * right. completeOk does not check this key, so if neither image is tapped, whatever "SEX"
     * already held is kept.
     */
    private void SetMemberChecked(int viewId){

        switch (viewId){
            case R.id.left_imag:// 男
                leftImag.setImageResource(R.mipmap.left_green);
                rightImag.setImageResource(R.mipmap.right_grey);
                SPUtils.getInstance(this).putString("SEX", "1");
                break;
            case R.id.right_imag:// 女
                leftImag.setImageResource(R.mipmap.left_grey);
                rightImag.setImageResource(R.mipmap.right_green);
                SPUtils.getInstance(this).putString("SEX", "0");
                break;
        }

    }

    /**
     * @description : 根据输入的身份证，显示生日
     */
    private void againIdnumberLenth(){
        // The watcher runs after every edit, so the "wrong format" toast appears on each change
        // while the text fails isIDCard18. A birth date is filled in only once the text passes.
        againIdnumberEditFind.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after){

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count){

            }

            @Override
            public void afterTextChanged(Editable s){

                // 动态获取个人信息、时间判断
                Date birthDate = null;
                Date beginTime = null;
                Date overTime = null;
                if(RegularUtils.isIDCard18(s.toString())){

                    // Characters 7 to 14 of the 18-character number hold the birth date as
                    // yyyyMMdd. For example, "xxxxxx19900307xxxx" yields "19900307", which is
                    // shown as "1990-03-07".
                    String substring = s.toString().substring(6, 14);
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
                    SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");

                    try {
                        birthDate = simpleDateFormat.parse(substring);
                        beginTime = sf.parse(DateUtil.getThisDate());//当前时间
                        overTime = sf.parse(sf.format(birthDate));//结束时间
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    long diff = beginTime.getTime() - overTime.getTime();

                    // Shows the date zero-padded as yyyy-MM-dd, which differs from the unpadded
                    // text that positiveListener writes.
                    againBirthEditFind.setText(sf.format(birthDate));

                }else{
                    Util.toastShow(getResources().getString(R.string.idcard_format_iswrong_toast));
                }


            }
        });

    }

    private void completeOk(){

        // Height and weight hold the whole numbers written by the ruler dialogs, and birth holds
        // text from either the ID watcher or the date picker; none of them is parsed here.
        String height = againStatureEditFind.getText().toString().trim();// 身高
        String weight = againWeightEditFind.getText().toString().trim(); // 体重
        String birth = againBirthEditFind.getText().toString().trim();//出生年月
        String history = buttonMedicalHistory.getText().toString().trim();//病史

        String nickName = nicknameEdit.getText().toString().trim();// 昵称


            // 身高 、 体重 、 生日 、 昵称 (病史可空：无病史)
            if(height.length() == 0 || weight.length() == 0 || birth.length() == 0 || TextUtils.isEmpty(nickName)){
                // Shown when height, weight, birth date or nickname is empty. Medical history is
                // left out because, until something is chosen, the view shows only its "无病史" hint
                // and its text is empty.
                Util.toastShow(getResources().getString(R.string.improve_personalinfo_toast));
            }else{

                // Only these four values are saved here. SEX, History and HeadURL are written
                // earlier, as the user makes each choice.
                SPUtils.getInstance(CompleteActivity.this).putString("Nickname", nickName); //昵称
                SPUtils.getInstance(CompleteActivity.this).putString("Height", height); //身高
                SPUtils.getInstance(CompleteActivity.this).putString("Weight", weight);//体重
                SPUtils.getInstance(CompleteActivity.this).putString("Birthday", birth);//生日

                // Starts the next step without finishing this activity, so pressing back returns
                // to the filled-in form.
                startActivity(new Intent(CompleteActivity.this, TargetActivity.class));

            }


    }


    /**
     * @description : 身高
     */
    private void heightDialog(){

        // A new dialog is built on every tap, but the ruler starts from mHeight, and each movement
        // writes straight into the form with no confirm step. Dismissing the sheet keeps the last
        // value.
        final BottomSheetDialog heightBottomSheetDialog = new BottomSheetDialog(CompleteActivity.this);
        View view = LayoutInflater.from(CompleteActivity.this).inflate(R.layout.dialog_height, null);

        ScaleRulerView scaleRulerView = ButterKnife.findById(view, R.id.scaleWheelView_height); //身高
        SlantedTextView slantedTextView = ButterKnife.findById(view, R.id.slant_one);// 单位名称
        TextView mHeightValue = ButterKnife.findById(view, R.id.tv_user_height_value);// 身高数值
        mHeightValue.setText((int) mHeight + "");// 默认 170
        scaleRulerView.initViewParam(mHeight, mMaxHeight, mMinHeight);// 设置默认高度 最高 最低
        scaleRulerView.setValueChangeListener(new ScaleRulerView.OnValueChangeListener(){
            @Override
            public void onValueChange(float value){
                // Cast to int, which drops the fraction: a ruler value of 172.6 shows as "172"
                // both here and in the form.
                mHeightValue.setText((int) value + "");
                mHeight = value;
                againStatureEditFind.setText((int) value + "");
            }
        });


        heightBottomSheetDialog.setContentView(view);
        heightBottomSheetDialog.show();
    }


    /**
     * @description: 体重
     */
    private void weightDialog(){

        final BottomSheetDialog weightBottomSheetDialog = new BottomSheetDialog(CompleteActivity.this);
        View view = LayoutInflater.from(CompleteActivity.this).inflate(R.layout.dialog_weight, null);

        ScaleRulerView scaleRulerView = ButterKnife.findById(view, R.id.scaleWheelView_weight);// 体重
        SlantedTextView slantedTextView = ButterKnife.findById(view, R.id.slant_two);// 单位名称
        TextView mWeightValue = ButterKnife.findById(view, R.id.tv_user_weight_value);// 体重数值
        // Unlike height, the dialog shows the float as it is while the form gets the int. A value
        // of 60.5 shows "60.5" in the sheet and "60" in the form.
        mWeightValue.setText(mWeight + "");// 默认 60
        scaleRulerView.initViewParam(mWeight, mMaxWeight, mMinWeight);// 设置默认体重 最高 最低
        scaleRulerView.setValueChangeListener(new ScaleRulerView.OnValueChangeListener(){
            @Override
            public void onValueChange(float value){
                mWeightValue.setText(value + "");
                mWeight = value;
                againWeightEditFind.setText((int) value + "");
            }
        });


        weightBottomSheetDialog.setContentView(view);
        weightBottomSheetDialog.show();
    }

    @Override
    public void positiveListener(){
        int year = timePickerDialog.getYear();
        int month = timePickerDialog.getMonth();
        int day = timePickerDialog.getDay();
        // Parts are joined without zero padding. For example, year 1990, month 3 and day 7 give
        // "1990-3-7".
        againBirthEditFind.setText(year + "-" + month + "-" + day);
    }

    /**
     * Cancelling the picker leaves the birth date field as it was.
     */
    @Override
    public void negativeListener(){

    }

    /**
     * @description: 个人病史
     */
    private void HistoryDialog(){
        historyList = new ArrayList<>();


        historyList.add("心脏疾病");
        historyList.add("颈椎伤痛");
        historyList.add("痛风");
        historyList.add("膝关节伤病");
        historyList.add("腿部疾病");
        historyList.add("眼部疾病");
        historyList.add("腰间盘突出");
        historyList.add("其他");


        final BottomSheetDialog historyBottomSheetDialog = new BottomSheetDialog(CompleteActivity.this);
        View view = LayoutInflater.from(CompleteActivity.this).inflate(R.layout.dialog_history, null);

        RecyclerView history_rv = ButterKnife.findById(view, R.id.history_rv);// 历史数组

        // Options are laid out two per row. A fresh adapter is built on each opening over the
        // newly built list.
        history_rv.setLayoutManager(new GridLayoutManager(CompleteActivity.this, 2));
        historyAdapter = new HistoryAdapter(CompleteActivity.this, historyList);
        history_rv.setAdapter(historyAdapter);

        historyAdapter.setOnItemClickLitener(new HistoryAdapter.OnItemClickListener(){
            @Override
            public void onItemClick(View view, int position){

                // Tapping an item only logs it and closes the sheet; recording the selection is
                // done in onCheckedChanged.
                Log.d("DOVE", "onItemClick: ASASA   " + position);

                historyBottomSheetDialog.dismiss();
            }


            @Override
            public void onCheckedChanged(View view, int position, boolean[] isSelected, List<String> mDatas){
                // The selection is rebuilt from the whole isSelected array on every change, so the
                // result always matches the current checks rather than the one item toggled.
                List<String> chooseHistoryList = new ArrayList<>();
                for(int i = 0; i < mDatas.size(); i++){
                    if(isSelected[i]){

                        chooseHistoryList.add(mDatas.get(i));
                        Log.d("dove", "onCheckedChanged: " + mDatas.get(i));

                    }
                }
                int len = chooseHistoryList.size();

                String msg = "";

                // Joins the chosen options with commas and no trailing comma, so A and C selected
                // give "A,C".
                for(int i = 0; i < len; i++){
                    if(i == len - 1){
                        msg += chooseHistoryList.get(i);
                    }else{
                        msg += chooseHistoryList.get(i) + ",";
                    }
                }
                // The button shows only a count, for example "2 项". With nothing selected it reads
                // "0 项" and "History" is saved as an empty string.
                buttonMedicalHistory.setText(len + " 项");

                SPUtils.getInstance(CompleteActivity.this).putString("History", msg); //个人病史

                Log.d("dove", "onCheckedChanged: 选中...." + msg);

            }

        });


        historyBottomSheetDialog.setContentView(view);
        historyBottomSheetDialog.show();
    }


    @Override
    public void onBackPressed(){
        super.onBackPressed();
    }

    /**
     * 打开相册
     */
    private void openPictureSelector(){

        // Asks for exactly one image, cropped to a square and compressed. The result comes back to
        // onActivityResult with CHOOSE_REQUEST.
        PictureSelector.create(CompleteActivity.this)
                .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .theme(R.style.picture_default_style)// 主题样式设置
                .maxSelectNum(1)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(4)// 每行显示个数 int
                .selectionMode(PictureConfig.SINGLE)// 单选
                .previewImage(true)// 是否可预览图片 true or false
                .previewVideo(false)// 是否可预览视频 true or false
                .enablePreviewAudio(false)// 是否可播放音频 true or false
                .isCamera(true)// 是否显示拍照按钮 true or false
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .enableCrop(true)// 是否裁剪 true or false
                .compress(true)// 是否压缩 true or false
                .synOrAsy(true)//同步true或异步false 压缩
                .glideOverride(160, 160)// int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .withAspectRatio(1, 1)// 裁剪比例 1:1
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
                .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                .showCropFrame(false)// 是否显示裁剪矩形边框
                .showCropGrid(false)// 是否显示裁剪矩形网格
                .selectionMedia(selectMedia)// 传入已选图片 List<LocalMedia> list
                .isDragFrame(true)// 是否可拖动裁剪框(固定)
                .cropCompressQuality(90)// 裁剪压缩质量 int
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .cropWH(1080, 1920)// 裁剪宽高，设置如果大于图片本身宽高则无效 int
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }


    /**
     * 图片获取结果
     */
    @SuppressLint("CheckResult")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data){
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns another result code, which leaves the current avatar and the
        // stored HeadURL unchanged.
        if(resultCode == RESULT_OK){
            switch (requestCode){
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    LocalMedia media = PictureSelector.obtainMultipleResult(data).get(0);
                    // 例如 LocalMedia 里面返回多种path
                    // 1.media.getPath(); 为原图path
                    // 2.media.getCutPath();为裁剪后path，需判断media.isCut();是否为true
                    // 3.media.getCompressPath();为压缩后path，需判断media.isCompressed();是否为true
                    // 如果裁剪并压缩了，以取压缩路径为准，因为是先裁剪后压缩的
                    String path;
                    // The compressed path wins whenever compression happened, since compression
                    // runs after cropping. The cropped path is used only for a crop without
                    // compression, and the original path only when neither happened.
                    if(media.isCut() && !media.isCompressed()){
                        // 裁剪过
                        path = media.getCutPath();

                    }else if(media.isCompressed() || (media.isCut() && media.isCompressed())){
                        // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                        path = media.getCompressPath();
                    }else{
                        // 原图
                        path = media.getPath();
                    }

                    // The file name carries the member's UID and the date, so members do not share a
                    // name; the same member's picks on one day get the same name.
                    String key = SPUtils.getInstance(this).getString("UID") + "_" + DateUtil.getThisDate() + "_android.jpg";

                    // Copies the chosen image to a local file under the UID and date name. That
                    // copy, not the picked path, is what gets uploaded.
                    String localPath = FileUtil.fileSave(this, path, key);

                    // The upload starts before the null check on path below, and runs alongside
                    // the preview load.
                    QiniuToken(localPath);

                    if(path != null){
                        isCilck = 2;
                        RequestOptions options = new RequestOptions();
                        // Centre-crops and circle-masks the preview, with the default head image
                        // shown while loading or on error.
                        options.centerCrop()
                                .error(R.mipmap.big_head)// 加载失败的图片 error
                                .placeholder(R.mipmap.big_head)// 加载中的图片 placeholder
                                .transform(new CropCircleTransformation());
                        Glide.with(this)
                                .asBitmap()
                                .load(path)
                                .apply(options)
                                .into(headImagId);
                    }
                    break;
            }
        }
    }

    /**
     * @description : 七牛云存储
     */
    private void QiniuToken(final String filePath){
        // The token request is authenticated with the UID and token already stored in preferences.
        HttpHeaders headers = new HttpHeaders();
        headers.put("yamon-com-uid", SPUtils.getInstance(this).getString("UID"));
        headers.put("yamon-com-token", SPUtils.getInstance(this).getString("TOKEN"));

        Log.d("dove", "onSuccess: ssssssToken.....");

        // The storage key is the part of the path after "/storage/emulated/0/". For
        // "/storage/emulated/0/app/x.jpg" that is "app/x.jpg"; a path without that prefix is used
        // whole.
        final String[] split = filePath.split("/storage/emulated/0/");
        final String key = split[split.length - 1];

        // Tagging with the activity lets OkGo requests be cancelled by this tag.
        OkGo.get(API.URL_SERVER + API.URL_QINIU_TOKEN)//
                .tag(this)//
                .headers(headers)
                .execute(new JsonCallback<Result<String>>(){

                    @Override
                    public void onSuccess(Result<String> data, Call call, Response response){

                        // The upload token comes from the response's msg field. The local file,
                        // key and token are passed to QiniuStore before the upload callback is
                        // attached.
                        QiniuStore.getInstance(CompleteActivity.this).setData(filePath, key, data.getMsg()).QiniuCallBack(new QiniuStore.QiNiuCallBack(){
                            @Override
                            public void uploadData(String key, String hash, String photos){
                                // Only the key reported by the upload callback is stored as
                                // HeadURL, not a full address.
                                String headUrl = "" + key;

                                Log.d("dove", "uploadData: 是否相等。。。。" + filePath + "  photos： " + photos + "  key   " + key + "  hash   " + hash);
                                SPUtils.getInstance(CompleteActivity.this).putString("HeadURL", headUrl);//头像

                            }

                            @Override
                            public void progress(String key, double percent){

                            }

                            @Override
                            public void onError(Exception e, String msg){
                                // An upload failure keeps any earlier HeadURL and only tells the
                                // user.
                                Util.toastShow("头像上传失败");
                            }
                        });

                    }

                    @Override
                    public void onError(Call call, Response response, Exception e){
                        // A failed token request stops here, before any upload is tried, and shows
                        // the same message as an upload failure.
                        Util.toastShow("头像上传失败");
                        Log.d("dove", "onSuccess: 获取七牛错误Token....." + e.toString());
                    }
                });

    }
}
