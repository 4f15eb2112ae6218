/*
 * Drives the settings screen: it decorates the bound rows with icon-font images and shows the
 * version, then dispatches row taps to the about screen, an update check or a logout confirmation.
 * The update check sends a GET with headers from API.TOKEN and the stored VID, compares the
 * returned user-client version with API.versionName and hands the result to APPUpdate. A 401 reply
 * or a confirmed logout both wipe preferences, set isLogin to false, close cached activities and
 * Util.main, and open GuideActivity. Leaving by back returns result code 10001 with a tab index
 * for the caller.
 */
package com.peldebex.fitnessmember.activity.mydata.setting;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.peldebex.fitnessmember.API;
import com.peldebex.fitnessmember.FitnessMemberApp;
import com.peldebex.fitnessmember.R;
import com.peldebex.fitnessmember.activity.MainActivity;
import com.peldebex.fitnessmember.activity.login.GuideActivity;
import com.peldebex.fitnessmember.base.BaseActivity;
import com.peldebex.fitnessmember.bean.Result;
import com.peldebex.fitnessmember.bean.VersionInfo;
import com.peldebex.fitnessmember.tool.CacheActivity;
import com.peldebex.fitnessmember.tool.IconFont;
import com.peldebex.fitnessmember.tool.SPUtils;
import com.peldebex.fitnessmember.tool.Util;
import com.peldebex.fitnessmember.tool.Version.updater.APPUpdate;
import com.peldebex.fitnessmember.tool.Version.updater.Updater;
import com.peldebex.fitnessmember.tool.Version.updater.UpdaterConfig;
import com.peldebex.fitnessmember.tool.okgo.JsonCallback;

import java.net.SocketTimeoutException;

import okhttp3.Call;
import okhttp3.Response;

public class SetActivity extends BaseActivity {
    @BindView(R.id.include_back_iv)
    ImageView includeBackIv;
    @BindView(R.id.include_title_tv)
    TextView includeTitleTv;
    @BindView(R.id.mine_favorite_tv)
    TextView mineFavoriteTv;
    @BindView(R.id.mine_favorite_go_iv)
    ImageView mineFavoriteGoIv;
    @BindView(R.id.mine_favorite_rl)
    RelativeLayout mineFavoriteRl;
    @BindView(R.id.about_more_imag)
    ImageView aboutMoreImag;
    @BindView(R.id.about_rl)
    RelativeLayout aboutRl;
    @BindView(R.id.version_num_rl)
    RelativeLayout versionNumRl;
    @BindView(R.id.quit_tv)
    TextView quitTv;
    @BindView(R.id.mine_favorite_iv)
    ImageView mineFavoriteIv;
    @BindView(R.id.about_imag)
    ImageView aboutImag;
    @BindView(R.id.version_num_imag)
    ImageView versionNumImag;
    @BindView(R.id.title_re_top)
    RelativeLayout titleReTop;
    @BindView(R.id.version_num_tv)
    TextView versionNumTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set);
        ButterKnife.bind(this);
        setImmersionBlack();
        init();//数据初始化


    }

    private void init(){
        setImageIcon16Orange(includeBackIv,IconFont.Icon.icon_back);
        setImageIcon18Orange(mineFavoriteIv,IconFont.Icon.icon_check_update);
        setImageIcon18Orange(aboutImag,IconFont.Icon.icon_about);
        setImageIcon18Orange(versionNumImag,IconFont.Icon.icon_version);
        setImageIcon12Black(mineFavoriteGoIv, IconFont.Icon.icon_more_right);
        setImageIcon12Black(aboutMoreImag, IconFont.Icon.icon_more_right);
        includeTitleTv.setText("设置");
        Log.d("dove","init/版本号   : "+API.versionName);
        // API.versionName is shown with a V prefix here, while the about screen shows it bare.
        versionNumTv.setText("V"+API.versionName);
    }
    /**
     * Every listed id is bound to this one method; the switch picks the action from the clicked
     * view's id.
     */
    @OnClick({R.id.include_back_iv, R.id.mine_favorite_rl, R.id.about_rl, R.id.quit_tv,R.id.version_num_rl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.include_back_iv:
                onBackPressed();
                break;
            case R.id.mine_favorite_rl:
                VersionURL();//apk版本更新接口
                break;
            case R.id.about_rl:
                Intent about_in = new Intent(this,AboutActivity.class);
                startActivity(about_in);
                break;
            case R.id.quit_tv:
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("提示");
                builder.setMessage("是否注销登录？");
                builder.setNegativeButton("取消",null);
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        CacheActivity.finishActivity();
                        FitnessMemberApp.newsUtils.clearTable();
                        // clear removes every stored key, including isLogin, so the flag is
                        // written back explicitly as false afterwards.
                        SPUtils.getInstance(SetActivity.this).clear();
                        SPUtils.getInstance(SetActivity.this).putBoolean("isLogin",false);
                        Intent intent = new Intent(SetActivity.this,GuideActivity.class);
                        startActivity(intent);
                        // Besides the cached activities, the screen held in Util.main and this one
                        // are finished, leaving GuideActivity in front.
                        Util.main.finish();
                        finish();
                    }
                });
                builder.show();
                break;
        }
    }
    @Override
    public void onBackPressed() {
        // The result must be set before super.onBackPressed finishes the activity, or the caller
        // would not receive it; the extras carry index 3 and mydata false for the screen that
        // opened this one.
        Intent intent = new Intent(this, MainActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("index", 3);
        bundle.putBoolean("mydata", false);
        intent.putExtras(bundle);
        setResult(10001, intent);
        super.onBackPressed();
    }

    private String APPName = "user_client";
    private void VersionURL() {//app版本更新接口
        try {
            // Without a network the check is skipped silently; no toast is shown here.
            if (!Util.checkNetwork()){
                return;
            }

            // Created before the request so the callback can use it; it takes this activity as its
            // context.
            final APPUpdate mAppUpdate = new APPUpdate(this);//APP更新框
            // tag(this) marks the request so it can be cancelled by this activity's tag; headers
            // come from API.TOKEN for this context, and v_id sends the VID saved in preferences.
            OkGo.get(API.URL_Version)
                    .tag(this)//取消网络
                    .headers(API.TOKEN(this))
                    .params("v_id", SPUtils.getInstance(this).getString(("VID")))
                    .execute(new JsonCallback<Result<VersionInfo>>(){
                        @Override
                        public void onSuccess(Result<VersionInfo> result, Call call, Response response) {
                            // Only a body code of 200 is handled; any other code ends the check
                            // with no message.
                            if(result.getCode() == 200){
                                try {
                                    VersionInfo.InfoBean.UserBean Increment = result.getExtra().getInfo().getUser();
                                    Log.d("dove", "onSuccess更新文件AAAAA: " + Increment.getVersion()+"    "+API.versionName);
                                    // The server's user-client version is compared against the
                                    // installed API.versionName, and the comparison result is
                                    // passed to APPUpdate together with the version info.
                                    int compare_int = new Util().compareVersion(Increment.getVersion(),API.versionName);
                                    mAppUpdate.checkUpdate(Increment,compare_int);//APP更新
                                }catch (Exception e){
                                    Log.e("Abnormal","SetActivity.VersionURL().onSuccess():"+e.toString());
                                }

                            }
                        }
                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            // A timeout is the only error that shows a toast.
                            if (e instanceof SocketTimeoutException) {
                                Util.toastShow(SetActivity.this.getString(R.string.network_anomaly));
                                Log.e("Abnormal","MyDataFragment.UserDetails()"+e.toString());
                                return;
                            }
                            // Failures that carry no HTTP response end here without feedback.
                            if (response == null) {
                                return;
                            }
                            // A 401 reply resets the login state like a confirmed logout, but
                            // without clearing the news table.
                            if (response.code() == 401){
                                SPUtils.getInstance(SetActivity.this).clear();
                                SPUtils.getInstance(SetActivity.this).putBoolean("isLogin",false);
                                CacheActivity.finishActivity();
                                Intent intent = new Intent(SetActivity.this,GuideActivity.class);
                                startActivity(intent);
                                Util.main.finish();
                            }
                        }
                    });
        }catch (Exception e){
            Log.e("Abnormal","SetActivity.VersionURL():"+e.toString());
        }
    }

    /**
     * 启动下载
     *
     * @param url APK连接
     */
    private void startDownload(String url) {
        // Builds a download of the APK at url, titled with the app name and with media scanning
        // enabled, and starts it through Updater.get() with logging on.
        UpdaterConfig config = new UpdaterConfig.Builder(this)
                .setTitle(getResources().getString(R.string.app_name))
                .setDescription(getString(R.string.system_download_description))
                .setFileUrl(url)
                .setCanMediaScanner(true)
                .build();
        Updater.get().showLog(true).download(config);
    }
}
