/*
 * Shows the member profile passed in the launching intent and lets the user edit the nickname,
 * sex, birthday, address, description and avatar through dialogs and pickers. Each confirmed edit
 * updates its text view at once and adds a field to the shared updateParams map; tapping save
 * posts that whole map to the update-user endpoint. An avatar pick goes from the picture selector
 * through onActivityResult to a file copy, then an upload token request, then the upload, whose
 * callback adds "avatar" to the map. The Sex string is shared by setAssignment, the sex dialog's
 * radio listener and setSex. Going back returns mUpUserData to MainActivity as the activity
 * result.
 */
package com.peldebex.fitnessmember.activity.mydata;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lljjcoder.citypickerview.widget.CityPicker;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.qiniu.android.storage.UploadManager;
import com.peldebex.fitnessmember.API;
import com.peldebex.fitnessmember.R;
import com.peldebex.fitnessmember.activity.MainActivity;
import com.peldebex.fitnessmember.activity.login.GuideActivity;
import com.peldebex.fitnessmember.base.BaseActivity;
import com.peldebex.fitnessmember.bean.Result;
import com.peldebex.fitnessmember.bean.myData.UpdateUserInfo;
import com.peldebex.fitnessmember.tool.AreaSlect.AreaSelectDialog;
import com.peldebex.fitnessmember.tool.DateUtil;
import com.peldebex.fitnessmember.tool.IconFont;
import com.peldebex.fitnessmember.tool.RTSHttp;
import com.peldebex.fitnessmember.tool.SPUtils;
import com.peldebex.fitnessmember.tool.Util;
import com.peldebex.fitnessmember.tool.diaLog.DialogUtils;
import com.peldebex.fitnessmember.tool.diaLog.TimePickerDialog;
import com.peldebex.fitnessmember.tool.okgo.JsonCallback;
import com.peldebex.fitnessmember.tool.qiniu.QiniuStore;
import com.peldebex.fitnessmember.tool.view.FileUtil;
import com.peldebex.library.glide.GlideUtils;

import java.net.SocketTimeoutException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 个人资料
 */
public class PersonalDataActivity extends BaseActivity implements TimePickerDialog.TimePickerDialogInterface {
    private PersonalDataActivity context;
    @BindView(R.id.include_back_tv)
    ImageView includeBackTv;
    @BindView(R.id.include_main_title_tv)
    TextView includeMainTitleTv;
    @BindView(R.id.image_head_more)
    ImageView headMoreImag;//头像更多图标
    @BindView(R.id.image_head)
    ImageView imageHead;
    @BindView(R.id.name_text_id)
    TextView nameTextId;
    @BindView(R.id.sex_text_id)
    TextView sexTextId;
    @BindView(R.id.date_of_birth_text)
    TextView dateOfBirthText;
    @BindView(R.id.my_account_rl)
    RelativeLayout mineMyaccountRl;
    @BindView(R.id.add_text)
    TextView addText;
    @BindView(R.id.shijian_tv)
    TextView shijianTv;
    @BindView(R.id.idiograph_tv)
    TextView idiographTv;
    @BindView(R.id.my_account_img)
    ImageView mineInformGoIv;
    @BindView(R.id.sex_imag)
    ImageView sexImag;
    @BindView(R.id.date_of_birth_imag)
    ImageView dateOfBirthImag;
    @BindView(R.id.mycode_imag_id)
    ImageView mycodeImagId;
    @BindView(R.id.add_imag)
    ImageView addImag;
    @BindView(R.id.icon_text)
    TextView iconText;
    @BindView(R.id.lin_nickname)
    LinearLayout linNickname;
    @BindView(R.id.lin_sex)
    LinearLayout linSex;
    @BindView(R.id.lin_date_of_birth)
    LinearLayout linDateOfBirth;
    @BindView(R.id.lin_my_code)
    LinearLayout linMyCode;
    @BindView(R.id.lin_add)
    LinearLayout linAdd;
    @BindView(R.id.lin_idiograph)
    LinearLayout linIdiograph;
    private UploadManager uploadManager;

    /* 上传文件的路径 */
    private String uploadFilePath;
    private long uploadFileLength;
    private long uploadLastOffset;
    private long uploadLastTimePoint;
    private final String IMAGE_TYPE = "image/*";
    private final int IMAGE_CODE = 0;
    private Uri uri;


    private Bundle mBundle;
    public static String path;
    private static final int CAMRMA = 0x12;
    /*私有变量*/
    private static final String TAG = "DOVE";
    private static final int PIC = 0x01; //相册权限返回值

    private static final int RESULT_REQUEST_CODE = 2;
    private static final int REQUEST_CODE = 8090;
    private static final int COMPRESS_REQUEST_CODE = 0x0800;


    private Bitmap bitmap;
    private TimePickerDialog timePickerDialog;
    /**
     * Last address parts chosen in the picker, empty until the first pick and not loaded from the
     * received profile; selectAddress passes them back so the picker reopens at the previous
     * choice.
     */
    private String mProvince = "";
    private String mCity = "";
    private String mRegion = "";
    private AreaSelectDialog.Builder builder;
    private DialogUtils dialogUtils = new DialogUtils(this);

    /**
     * Profile read from the intent extras under "mUpUserData"; a successful save refreshes only
     * its name and avatar, and onBackPressed returns it.
     */
    private UpdateUserInfo mUpUserData;
    //    性别dialog
    private RadioGroup mRgSex;
    private RadioButton mRbSexOne, mRbSexTwo, mRbSexThree;

    private String Sex;

    private Map<String, Object> map1 = new HashMap<>();
    private Map<String, String> map2 = new HashMap<>();
    private Map<String, String> updateParams = new HashMap<>();
    private List<LocalMedia> selectMedia = new ArrayList<>();

    private int isCilck = 0;
    private RTSHttp mRTSHttp = new RTSHttp();
    @BindView(R.id.lin_head)
    LinearLayout linHead;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal);
        // Binding must come before init and initView, because both write to the bound views.
        ButterKnife.bind(this);
        setImmersionBlack();
        init();
        initView();

    }

    private void init() {
        setImageIcon16Orange(includeBackTv, IconFont.Icon.icon_back);
        setImageIcon12Black(headMoreImag, IconFont.Icon.icon_more_right);
        setImageIcon12Black(mineInformGoIv, IconFont.Icon.icon_more_right);
        setImageIcon12Black(sexImag, IconFont.Icon.icon_more_right);
        setImageIcon12Black(dateOfBirthImag, IconFont.Icon.icon_more_right);
        setImageIcon12Black(mycodeImagId, IconFont.Icon.icon_more_right);
        setImageIcon12Black(addImag, IconFont.Icon.icon_more_right);
        includeMainTitleTv.setText("个人资料");
        iconText.setText("保存");
        // The activity passes itself and implements TimePickerDialogInterface, so a confirmed date
        // comes back through positiveListener, which reads year, month and day from this same
        // instance.
        timePickerDialog = new TimePickerDialog(this);
    }

    private void initView() {
        // Placeholder that stays on screen when the received profile has an empty name, since
        // setAssignment only overwrites it for a non-empty value.
        nameTextId.setText("您的昵称");
        // With no extras mBundle is null; getParcelable then throws inside setAssignment's try,
        // the exception is logged, and every view keeps its placeholder.
        mBundle = getIntent().getExtras();
        setAssignment();
    }

    /**
     * Copies each non-empty field of the received profile into its view. A single try covers the
     * whole body, so an exception in one field stops the fields after it from being shown.
     */
    @SuppressLint("CheckResult")
    private void setAssignment() {
        try {
            mUpUserData = mBundle.getParcelable("mUpUserData");
            if (!TextUtils.isEmpty(mUpUserData.getU_name())) {
                Log.d(TAG, "onSuccess:昵称,...... " + mUpUserData.getU_name());
                nameTextId.setText(mUpUserData.getU_name());
            }
            if (!TextUtils.isEmpty(String.valueOf(mUpUserData.getSex()))) {
                String val;
                Log.d(TAG, "onSuccess:性别,...... " + mUpUserData.getSex());
                if (mUpUserData.getSex() == 0) {
                    sexTextId.setText("女");
                } else if (mUpUserData.getSex() == 1) {
                    sexTextId.setText("男");
                }
                // Sex keeps the current value as the string "0" or "1". The sex dialog pre-selects
                // from it and writes the user's choice back into it. Values other than 0 or 1 show
                // the prompt to choose one.
                Sex = Integer.toString(mUpUserData.getSex());
                switch (Sex) {
                    case "0":
                        val = "女";
                        break;
                    case "1":
                        val = "男";
                        break;
                    default:
                        val = "选择性别";
                }
                sexTextId.setText(val);
            } else {
                sexTextId.setText("选择性别");
            }

            if (!TextUtils.isEmpty(mUpUserData.getBirthday())) {
                String longStrBirth = mUpUserData.getBirthday();
                // Parsing and formatting with the same pattern normalises the stored text, for
                // example "1990-1-5" or "1990-01-05 08:30:00" both show as "1990-01-05", because
                // parse reads only the leading date.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                Date date = null;
                try {
                    date = simpleDateFormat.parse(longStrBirth);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // If parsing failed, date is still null and format throws; the outer catch then
                // skips the address, description and avatar steps.
                String dateString = simpleDateFormat.format(date);
                Log.d(TAG, "onSuccess:出生日期,...... " + dateString);
                dateOfBirthText.setText(dateString);
            }
            if (!TextUtils.isEmpty(mUpUserData.getAddress())) {
                Log.d(TAG, "onSuccess:地址,...... " + mUpUserData.getAddress());
                // Addresses are stored comma separated by selectAddress; the commas are dropped
                // for display, so "A,B,C" shows as "ABC".
                String address = mUpUserData.getAddress().replaceAll(",", "");
                addText.setText(address);
            }
            if (!TextUtils.isEmpty(mUpUserData.getDescription())) {
                Log.d(TAG, "onSuccess:描述,...... " + mUpUserData.getDescription());
                idiographTv.setText(mUpUserData.getDescription());
            }
            if (!TextUtils.isEmpty(mUpUserData.getAvatar())) {
                Log.d(TAG, "onSuccess:头像,...... " + mUpUserData.getAvatar());
                GlideUtils.loadCircleImageView(this, mUpUserData.getAvatar(), R.mipmap.big_head, R.mipmap.big_head, imageHead);
            }
        } catch (Exception e) {
            Log.e("Abnormal", "PersonalDataActivity.setAssignment():" + e.toString());
        }
    }

    @OnClick({R.id.icon_text, R.id.include_back_tv, R.id.lin_head, R.id.lin_nickname, R.id.lin_sex, R.id.lin_date_of_birth, R.id.lin_my_code, R.id.lin_add, R.id.lin_idiograph})
    public void onClick(View view) {

        // Each bound row opens its own editor; only icon_text sends anything to the server.
        switch (view.getId()) {
            case R.id.icon_text://上传资料
                // updateParams collects every edit made in the dialogs below and is sent as the form of
                // the save request. Nothing in this class removes entries, so a later save sends
                // the earlier edits again.
                updateParams.put("returndata", "true");
                ReaisterTelMsgGet(updateParams);
                break;
            case R.id.include_back_tv:
                onBackPressed();
                break;
            case R.id.lin_head://头像
                openPictureSelector();
                break;
            case R.id.lin_nickname://昵称名
                int title = R.string.text_person_set_name;
                String content = nameTextId.getText().toString();
                int limitSize = 15;
                DialogUtils.editTextDialog(this, title, 4096, content, limitSize, new DialogUtils.onPositiveListener() {
                    @Override
                    public void onPositive(DialogInterface dialog, String newText) {
                        // Empty input is ignored, so the nickname cannot be cleared; the new name
                        // reaches the server only on the next save.
                        if (newText.length() != 0) {
                            nameTextId.setText(newText);
                            updateParams.put("uname", newText);
                        }
                    }
                });

                break;
            case R.id.lin_sex://性别

                // The radio listener writes Sex as soon as a button is checked, before OK is
                // pressed. Cancel neither restores it nor touches updateParams, so the next dialog
                // pre-selects whatever was last checked.
                AlertDialog.Builder sexBuilder = new AlertDialog.Builder(PersonalDataActivity.this);
                View sexView = getLayoutInflater().inflate(R.layout.dialog_select_sex, null);
                sexBuilder.setView(sexView);
                sexBuilder.setNegativeButton(R.string.button_cancel, null);
                sexBuilder.setPositiveButton(R.string.button_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Log.d(TAG, "onClick: 性别。..................。。。。" + Sex + "    " + dialog);
                        // Values other than 0 and 1 leave the text unchanged but are still written
                        // to updateParams.
                        switch (Integer.parseInt(Sex)) {
                            case 0:
                                sexTextId.setText("女");
                                break;
                            case 1:
                                sexTextId.setText("男");
                                break;
                        }
                        updateParams.put("sex", Sex);
                    }
                });
                // Wires the listener before pre-checking from Sex; the setChecked call in setSex
                // fires the listener, which writes the same value back.
                setDialogView(sexView);

                sexBuilder.show();
                break;
            case R.id.lin_date_of_birth://出生日期
                timePickerDialog.showDatePickerDialog();
                break;
            case R.id.lin_add://地址
                selectAddress(mProvince, mCity, mRegion);
                break;
            case R.id.lin_idiograph://描述
                DialogUtils.editMaxLinesDialog(this, R.string.text_idiograph, 3, 4096, idiographTv.getText().toString(),
                        new DialogUtils.onPositiveListener() {
                            @Override
                            public void onPositive(DialogInterface dialog, String newText) {
                                if (newText.length() != 0) {
                                    idiographTv.setText(newText);
                                    updateParams.put("description", newText);
                                }
                            }
                        });

                break;

        }
    }

    /**
     * Shows a three-row dialog; each row dismisses it after its action, and only the photograph
     * row opens the picture selector.
     */
    public void setPersonagePortrait() {

        final Dialog dialog = new Dialog(PersonalDataActivity.this, R.style.dialog);
        dialog.setContentView(R.layout.photo_camera_dialog);
        LinearLayout ll_photograph =  dialog.findViewById(R.id.ll_photograph);
        //拍照
        LinearLayout ll_getPicture  =  dialog.findViewById(R.id.ll_getPicture);
        //相册
        LinearLayout ll_cancel =  dialog.findViewById(R.id.ll_cancel);
        //取消
        layouSetClickListener(ll_photograph, dialog);
        layouSetClickListener(ll_getPicture,dialog);
        layouSetClickListener(ll_cancel,dialog);

        dialog.show();
    }
    public void layouSetClickListener(LinearLayout layout,Dialog dialog){
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The layout parameter is effectively final and is read inside the listener to
                // pick the action; dismiss runs after the switch for every row.
                switch (layout.getId()){
                    case R.id.ll_getPicture://相册
                        break;
                    case R.id.ll_photograph://拍照
                        openPictureSelector();
                        break;
                        case R.id.ll_cancel:

                            break;
                }
                dialog.dismiss();
            }
        });
    }

    private void setDialogView(View dialogView) {
        mRbSexOne = dialogView.findViewById(R.id.rb_sex_one);
        mRbSexTwo = dialogView.findViewById(R.id.rb_sex_two);
        // rb_sex_one maps to "0" and rb_sex_two to "1"; any other checked id leaves Sex unchanged.
        mRgSex = dialogView.findViewById(R.id.rg_sex);
        mRgSex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_sex_one:
                        Sex = "0";
                        break;
                    case R.id.rb_sex_two:
                        Sex = "1";
                        break;
                }
            }
        });
        setSex(Sex);
    }

    /**
     * The parameter shadows the Sex field; it is only read here to choose which button to check.
     */
    public void setSex(String Sex) {
        switch (Sex) {
            case "0":
                mRbSexOne.setChecked(true);
                break;
            case "1":
                mRbSexTwo.setChecked(true);
                break;
            case "2":
                // The dialog has no third button, so this value leaves both unchecked.
                if (mRbSexThree != null) {
                    mRbSexThree.setChecked(true);
                }
                break;
        }
    }


    /**
     * Fetches an upload token, then uploads fPath under the derived key using the token from
     * result.getMsg(). Progress is not acted on; an upload error shows the network message.
     */
    private void QiniuToken(final String fPath) {
        try {
            if (!Util.checkNetwork()) {
                return;
            }
            // The key is the part of the path after the shared-storage prefix, so
            // "/storage/emulated/0/Pictures/a.jpg" gives "Pictures/a.jpg". A path without that
            // prefix is used whole as the key.
            String[] strings = fPath.split("/storage/emulated/0/");
            final String key = strings[strings.length - 1];
            OkGo.<Result<String>>get(API.URL_SERVER + API.URL_QINIU_TOKEN)
                    .tag(this)
                    .headers(API.TOKEN(this))
                    .execute(new JsonCallback<Result<String>>() {
                        @Override
                        public void onSuccess(final Result<String> result, Call call, Response response) {
                            Log.d(TAG, "onSuccess:七流上传返回参数。。。 ");
                            QiniuStore.getInstance(PersonalDataActivity.this)
                                    .setData(fPath, key, result.getMsg())
                                    .QiniuCallBack(new QiniuStore.QiNiuCallBack() {
                                        @Override
                                        public void progress(String key, double percent) {
                                        }

                                        @Override
                                        public void uploadData(String key, String hash, String photos) {
                                            // The stored avatar value is the key from the upload
                                            // callback, not a full URL. "avatar" only reaches updateParams
                                            // once this callback has fired, so a save made before
                                            // the upload ends goes out without it.
                                            final String HeadURL = "" + key;
                                            Log.d(TAG, "uploadData: 是否相等。。。。" + fPath + "  photos： " + photos + "  key   " + key + "  hash   " + hash);
                                            // The key is also written to preferences as "HeadURL",
                                            // so it is stored locally even if the user never
                                            // presses save.
                                            SPUtils.getInstance(PersonalDataActivity.this).putString("HeadURL", HeadURL);
                                            updateParams.put("avatar", HeadURL);
                                        }

                                        @Override
                                        public void onError(Exception e, String error) {
                                            Util.toastShow(getString(R.string.network_anomaly));
                                        }
                                    });
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            // A timeout or any other failure without a response shows the network
                            // message. A 401 logs the user out the same way as in ReaisterTelMsgGet.
                            if (e instanceof SocketTimeoutException) {
                                Util.toastShow(getString(R.string.network_anomaly));
                                Log.e("Abnormal", "MyDataFragment.UserDetails()" + e.toString());
                            } else {
                                if (response == null) {
                                    Util.toastShow(getString(R.string.network_anomaly));
                                    return;
                                }
                                // Error responses with any other status code show no message here.
                                if (response.code() == 401) {
                                    SPUtils.getInstance(PersonalDataActivity.this).clear();
                                    SPUtils.getInstance(PersonalDataActivity.this).putBoolean("isLogin", false);
                                    Intent intent = new Intent(PersonalDataActivity.this, GuideActivity.class);
                                    startActivity(intent);
                                    Util.main.finish();
                                }
                            }
                        }
                    });
        } catch (Exception e) {
            Log.e("Abnormal", "PersonalDataActivity.QiniuToken():" + e.toString());
        }
    }

    /**
     * Posts the given map as form parameters, with a loading dialog shown until a callback runs.
     * After a successful save only the name and avatar are copied into mUpUserData, so the other
     * edits appear on screen but are not in the profile that onBackPressed returns.
     */
    public void ReaisterTelMsgGet(Map<String, String> map) {
        try {
            if (!Util.checkNetwork()) {
                mRTSHttp.DismissLoadDialog();
                return;
            }
            mRTSHttp.ShowLoadDialog(this, "正在加载，请稍等...");

            // The stored "VID" is added to every save request. This writes into the caller's map,
            // which here is updateParams itself.
            map.put("vid", SPUtils.getInstance(this).getString("VID"));
            OkGo.<Result<UpdateUserInfo>>post(API.URL_SERVER + API.URL_POST_UPDATE_USER)
                    .tag(this)
                    .headers(API.TOKEN(this))
                    .params(map)
                    .execute(new JsonCallback<Result<UpdateUserInfo>>() {
                        @Override
                        public void onSuccess(Result<UpdateUserInfo> result, Call call, Response response) {
                            mRTSHttp.DismissLoadDialog();
                            UpdateUserInfo upUserData = result.getExtra();
                            // The server's result code, not the HTTP status, decides between the
                            // success message and showing result.getMsg().
                            if (result.getCode() == 200) {
                                Log.d(TAG, "onSuccess:完善信息,...headers....... " + upUserData.getU_name());
                                mUpUserData.setU_name(upUserData.getU_name());
                                mUpUserData.setAvatar(upUserData.getAvatar());
                                Util.toastShow("个人资料修改成功");
                            } else {
                                Util.toastShow(result.getMsg());
                            }
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            mRTSHttp.DismissLoadDialog();

                            if (e instanceof SocketTimeoutException) {
                                Util.toastShow(getString(R.string.network_anomaly));
                                Log.e("Abnormal", "MyDataFragment.UserDetails()" + e.toString());
                            } else {
                                // A failure without an HTTP response shows the network message, after
                                // the loading dialog is already dismissed.
                                if (response == null) {
                                    Util.toastShow(getString(R.string.network_anomaly));
                                    return;
                                }
                                if (response.code() == 401) {
                                    SPUtils.getInstance(PersonalDataActivity.this).clear();
                                    SPUtils.getInstance(PersonalDataActivity.this).putBoolean("isLogin", false);
                                    Intent intent = new Intent(PersonalDataActivity.this, GuideActivity.class);
                                    startActivity(intent);
                                    Util.main.finish();
                                }
                                // Every error response that is not a timeout ends with this
                                // message, including a 401 after the redirect to GuideActivity.
                                Util.toastShow("修改项不能全部为空");
                            }
                        }
                    });
        } catch (Exception e) {
            Log.e("Abnormal", "PersonalDataActivity.ReaisterTelMsgGet():" + e.toString());
        }
    }

    @Override
    public void onBackPressed() {
        // The result bundle carries the possibly updated profile under "upUserData", with "index"
        // set to 3 and "mydata" set to true.
        Intent main = new Intent(this, MainActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("upUserData", mUpUserData);
        bundle.putInt("index", 3);
        bundle.putBoolean("mydata", true);
        main.putExtras(bundle);
        // setResult must run before super.onBackPressed, which finishes the activity; a result set
        // after that is not delivered.
        setResult(10001, main);
        super.onBackPressed();
    }

    /**
     * 启动相册
     */
    private void openPictureSelector() {
        // Opens a single-image gallery with a camera entry, a 1:1 crop and compression; the choice
        // is delivered to onActivityResult under PictureConfig.CHOOSE_REQUEST.
        try {
            PictureSelector.create(PersonalDataActivity.this) //打开相册
                    .openGallery(PictureMimeType.ofImage())
                    .theme(R.style.picture_default_style)//更换主题
                    .maxSelectNum(1)
                    .minSelectNum(1)// 图片最小选择数量
                    .imageSpanCount(4)
                    .selectionMode(PictureConfig.SINGLE)//多选  or 单选
                    .previewImage(true)            //是否可预览图片
                    .previewVideo(false)        //是否可预览视频
                    .enablePreviewAudio(false)
                    .isCamera(true)                //是否显示拍照按钮
                    .isZoomAnim(true)            //图片列表点击 缩放效果 默认true
                    .enableCrop(true)            // 是否裁剪 true or false
                    .compress(true)                //是否压缩 true or false
                    .synOrAsy(true)        //同步true或异步false 压缩 默认同步
                    .glideOverride(160, 160)        // int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                    .withAspectRatio(1, 1)    // int 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                    .freeStyleCropEnabled(true)    // 裁剪框是否可拖拽
                    .circleDimmedLayer(false)        //是否圆形裁剪 true or false
                    .showCropFrame(false)        // 是否显示裁剪矩形边框 圆形裁剪时建议设为false true or false
                    .showCropGrid(false)            // 是否显示裁剪矩形网格 圆形裁剪时建议设为false true or false
                    .selectionMedia(selectMedia) // 是否传入已选图片
                    .isDragFrame(true)        // 是否可拖动裁剪框(固定)
                    .cropCompressQuality(90)        // 裁剪压缩质量
                    .minimumCompressSize(100)            // 小于100kb的图片不压缩
                    .cropWH(1080, 1920)            // 裁剪宽高比，设置如果大于图片本身宽高则无效
                    .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
        } catch (Exception e) {
            Log.e("Abnormal", "PersonalDataActivity.openPictureSelector():" + e.toString());
        }
    }

    @SuppressLint("CheckResult")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks fall through and do nothing.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    // Matches the request code passed to forResult in openPictureSelector.
                    case PictureConfig.CHOOSE_REQUEST:
                        try {
//                    图片、视频、音频选择结果回调
                            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                            // In single mode the pick is the first item; an empty list throws here
                            // and is logged by the catch below.
                            LocalMedia localMedia = selectList.get(0);
                            String thisPath;
                            // A crop that was not compressed uses the cut path; any compressed
                            // image, cropped or not, uses the compress path; otherwise the
                            // original path is used. A cropped and compressed pick therefore takes
                            // the compressed file.
                            if (localMedia.isCut() && !localMedia.isCompressed()) {
                                // 裁剪过
                                thisPath = localMedia.getCutPath();
                            } else if (localMedia.isCompressed() || (localMedia.isCut() && localMedia.isCompressed())) {
                                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                                thisPath = localMedia.getCompressPath();
                            } else {
                                // 原图
                                thisPath = localMedia.getPath();
                            }
                            // The chosen file is copied under a name of the member's UID and the
                            // date ending in "_android.jpg", and that copy is what gets uploaded.
                            // The upload starts before the preview below is drawn.
                            QiniuToken(FileUtil.fileSave(this, thisPath, SPUtils.getInstance(this).getString("UID") + "_" + DateUtil.getThisDate() + "_android.jpg"));

                            // The preview draws from the local path while the upload runs
                            // separately, and isCilck is set to 2 to mark that an avatar was
                            // picked.
                            if (thisPath != null) {
//                          自定义单击事件标记
                                isCilck = 2;
                                GlideUtils.loadCircleImageView(PersonalDataActivity.this, thisPath, R.mipmap.big_head, R.mipmap.big_head, imageHead);
                            }

                        } catch (Exception e) {
                            Log.e("Abnormal", "PersonalDataActivity.onActivityResult():" + e.toString());
                        }
                        break;
                }
        }
    }


    @Override
    public void positiveListener() {
        int year = timePickerDialog.getYear();
        int month = timePickerDialog.getMonth();
        int day = timePickerDialog.getDay();
        dateOfBirthText.setText(year + "-" + month + "-" + day);
        updateParams.put("birthday", year + "-" + month + "-" + day);
    }

    @Override
    public void negativeListener() {

    }

    /**
     * 选择地址
     *
     * @param province 省
     * @param city     市
     * @param region   区
     */
    private void selectAddress(String province, String city, String region) {
        CityPicker cityPicker = new CityPicker.Builder(PersonalDataActivity.this)
                .textSize(14)
                .title("")
                .titleBackgroundColor("#FFFFFF")
                .confirTextColor("#696969")
                .cancelTextColor("#696969")
                .province(province)
                .city(city)
                .district(region)
                .textColor(Color.parseColor("#000000"))
                .provinceCyclic(true)
                .cityCyclic(false)
                .districtCyclic(false)
                .visibleItemsCount(10)
                .itemPadding(10)
                .onlyShowProvinceAndCity(false)
                .build();
        cityPicker.show();
        cityPicker.setOnCityItemClickListener(new CityPicker.OnCityItemClickListener() {
            @Override
            public void onSelected(String... citySelected) {
                // The three selected parts are kept for the next opening. They are shown joined
                // without separators and sent as "address" joined with commas, so "A", "B" and "C"
                // display as "ABC" and are sent as "A,B,C", which setAssignment strips back to
                // "ABC".
                mProvince = citySelected[0];
                mCity = citySelected[1];
                mRegion = citySelected[2];
                addText.setText(mProvince + mCity + mRegion);
                String address = mProvince + "," + mCity + "," + mRegion;
                map1.put("Province", mProvince);
                map1.put("City", mCity);
                map1.put("District", mRegion);
                updateParams.put("address", address);
            }
        });
    }

}
