/*
 * Runs the first screen of the login flow: a rotating banner over a background image, plus labels
 * that open registration or login. In dev builds, a button opens a dialog that stores a UID and
 * token and jumps straight to MainActivity. During onCreate it reads push credentials from the
 * manifest meta-data and checks storage and phone-state permissions. It then initializes the push
 * SDK either at once or after the permission result arrives. onDestroy empties the payload buffer
 * held in FitnessMemberApp.
 */
package com.peldebex.fitnessmember.activity.login;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.igexin.sdk.PushManager;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.hintview.ColorPointHintView;
import com.peldebex.fitnessmember.FitnessMemberApp;
import com.peldebex.fitnessmember.R;
import com.peldebex.fitnessmember.activity.MainActivity;
import com.peldebex.fitnessmember.activity.register.RegisterActivity;
import com.peldebex.fitnessmember.adapter.login.RollViewPagerAdapter;
import com.peldebex.fitnessmember.base.BaseActivity;
import com.peldebex.fitnessmember.service.IntentPushService;
import com.peldebex.fitnessmember.service.PushService;
import com.peldebex.fitnessmember.tool.CacheActivity;
import com.peldebex.fitnessmember.tool.Constants;
import com.peldebex.fitnessmember.tool.SPUtils;
import com.peldebex.fitnessmember.tool.Util;

import java.io.File;

/**
 * 第一次登录,需要向用户介绍APP的功能
 */

public class GuideActivity extends BaseActivity {

    @BindView(R.id.rl_guide)
    RelativeLayout rlGuide;
    @BindView(R.id.roll_view_pager)
    RollPagerView rollViewPager;
    @BindView(R.id.register_text_id)
    TextView registerTextId;
    @BindView(R.id.login_text_id)
    TextView loginTextId;

    /***
     * 开发人员,部署用,参数初始化
     */
    @BindView(R.id.dev_button)
    Button devButton;
    /**
     * Counts dev-button taps for mDevOnClick; it resets only when the dialog opens.
     */
    int clickCount = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        CacheActivity.addActivity(this);
        setImmersionTransparent();
        // Binding must follow setContentView, since the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        initView();
        initBanner();
        // parseManifests runs before GeiTui, so the credential fields already hold the meta-data
        // values when the push setup starts.
        parseManifests();
        GeiTui();
    }

    private void initView() {
        rlGuide.setBackgroundResource(R.mipmap.banner_one);
    }


    @OnClick({R.id.register_text_id, R.id.login_text_id,R.id.dev_button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.register_text_id:
                startActivity(new Intent(this, RegisterActivity.class));
                break;
            case R.id.login_text_id:
                startActivity(new Intent(this, LoginActivity.class));
                break;
            case R.id.dev_button:
                // Outside dev builds the tap is ignored and clickCount does not change.
                if (Constants.isDEV) {
                    mDevOnClick(view.getId());
                }
                break;
        }
    }

    /***
     * 开发人员,调试用
     */
    private void mDevOnClick(int id) {
        // Starting from 0, taps one to five raise the count to 5, and the sixth tap opens the
        // dialog. The count then resets to 0 and increments to 1, so after that every fifth tap
        // opens the dialog again.
        if (clickCount == 5) {
            setPersonagePortrait();
            clickCount = 0;
        }
        clickCount++;
    }

    private void initBanner() {


        //设置播放时间间隔
        rollViewPager.setPlayDelay(4000);
        // Pages change every 4000 ms, and each slide animation takes 500 ms.
        rollViewPager.setAnimationDurtion(500);
        rollViewPager.setHintView(new ColorPointHintView(this, Color.GRAY,
                Color.WHITE));
        //设置适配器
        rollViewPager.setAdapter(new RollViewPagerAdapter());
    }

    public void setPersonagePortrait() {
        // The dialog holds two text fields and a confirm label; it is shown at the end of this
        // method and dismissed by the confirm path after a complete entry.
        final Dialog dialog = new Dialog(this, R.style.dialog);
        dialog.setContentView(R.layout.dialog_dev);
        final EditText ed_Uid = dialog.findViewById(R.id.ed_uid);
        final EditText edToken = dialog.findViewById(R.id.ed_token);
        TextView verifyTv = dialog.findViewById(R.id.verify_tv);

        verifyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String uid = ed_Uid.getText().toString().trim();
                String token = edToken.getText().toString().trim();

                // Both values are trimmed before the check, so blank input only shows the toast
                // and the dialog stays open.
                if (TextUtils.isEmpty(uid) || TextUtils.isEmpty(token)) {
                    Util.toastShow("请输入完整信息");

                } else {

                    // Stores the entered UID and TOKEN with isLogin set to true, then opens
                    // MainActivity, closes the dialog and finishes this screen, bypassing the login screen.
                    SPUtils.getInstance(GuideActivity.this).putString("UID", ed_Uid.getText().toString().trim());
                    SPUtils.getInstance(GuideActivity.this).putString("TOKEN", edToken.getText().toString().trim());
                    SPUtils.getInstance(GuideActivity.this).putBoolean("isLogin", true);
                    startActivity(new Intent(GuideActivity.this, MainActivity.class));
                    dialog.dismiss();
                    finish();
                }

            }
        });

        dialog.show();
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
    /**
     * The service class passed to PushManager.initialize on every initialization path.
     */
    private Class userPushService = PushService.class;
    /**
     * Overwritten by parseManifests when the manifest has meta-data; a key missing from that
     * meta-data sets the field to null.
     */
    private String appkey = "YOUR_PUSH_APPKEY";
    private String appsecret = "YOUR_PUSH_APPSECRET";
    private String appid = "YOUR_PUSH_APPID";
    /**
     * Request code that onRequestPermissionsResult uses to match this permission request.
     */
    private static final int REQUEST_PERMISSION = 0;

    private void GeiTui() {

        PackageManager pkgManager = getPackageManager();

        boolean sdCardWritePermission = pkgManager.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, getPackageName()) == PackageManager.PERMISSION_GRANTED;
        // read phone state用于获取 imei 设备信息
        boolean phoneSatePermission = pkgManager.checkPermission(Manifest.permission.READ_PHONE_STATE, getPackageName()) == PackageManager.PERMISSION_GRANTED;

        // Because && binds before ||, permissions are requested when storage write is missing on
        // API 23 or later, or when phone state is missing at any API level; otherwise the SDK is
        // initialized at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !sdCardWritePermission || !phoneSatePermission) {
            requestPermission();
        } else {
            // SDK初始化
            PushManager.getInstance().initialize(this.getApplicationContext(), userPushService);
        }
        // 注册 IntentService, sdk 通过它传递数据
        PushManager.getInstance().registerPushIntentService(this.getApplicationContext(), IntentPushService.class);
        // The intent service above is registered on both paths, even while a permission request is
        // still pending; the payload is logged only when FitnessMemberApp already holds one.
        if (FitnessMemberApp.payloadData != null) {
            Log.e("dove", "应用未启动, = " + FitnessMemberApp.payloadData);
        }
        // SUPPORTED_ABIS exists only from Lollipop on, so older devices fall back to CPU_ABI;
        // index 0 is the device's preferred ABI.
        Log.d("dove", "cpu arch = " + (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP ? Build.CPU_ABI : Build.SUPPORTED_ABIS[0]));
        // Logs whether the push library's native file is present in the app's native library
        // directory.
        Log.e("dove", "libgetuiext2.so exist = " + new File(this.getApplicationInfo().nativeLibraryDir + File.separator + "libgetuiext2.so").exists());

    }

    private void requestPermission() {
        // Both permissions are requested together under one code, so the result normally arrives
        // with two entries.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE}, REQUEST_PERMISSION);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_PERMISSION: {
                // Both entries must be granted for this branch. A cancelled request gives an empty
                // array and lands in the else branch, which also initializes the SDK, so
                // initialization happens on either outcome.
                if (grantResults.length == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    PushManager.getInstance().initialize(this.getApplicationContext(), userPushService);
                } else {
                    Log.e("dove", "We highly recommend that you need to grant the special permissions before initializing the SDK, otherwise some "
                            + "functions will not work");
                    PushManager.getInstance().initialize(this.getApplicationContext(), userPushService);
                }
                break;
            }
            default:
                // Results for other request codes are passed to the superclass.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }


    private void parseManifests() {
        String packageName = getApplicationContext().getPackageName();
        try {
            // GET_META_DATA is required; without it the returned metaData bundle is null.
            ApplicationInfo appInfo = getPackageManager().getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            if (appInfo.metaData != null) {
                appid = appInfo.metaData.getString("PUSH_APPID");
                appsecret = appInfo.metaData.getString("PUSH_APPSECRET");
                appkey = appInfo.metaData.getString("PUSH_APPKEY");

            }
        } catch (Exception e) {
            // On failure, such as the package not being found, the three fields keep their
            // previous values.
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        Log.d("GetuiSdkDemo", "onDestroy()");
        // Empties the shared buffer in place rather than replacing it, so every holder of that
        // object sees it cleared.
        FitnessMemberApp.payloadData.delete(0, FitnessMemberApp.payloadData.length());
        super.onDestroy();
    }

    private static String mClientid;
}
