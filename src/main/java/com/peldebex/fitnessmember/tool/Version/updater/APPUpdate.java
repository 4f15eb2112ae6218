/*
 * Offers an app update based on a version comparison the caller has already made. Any result other
 * than 1 only shows a toast. A result of 1 opens a dialog with the server's version and release
 * notes. Confirming builds an UpdaterConfig from the server's URL and hands it to the shared
 * Updater, which queues the system download. Cancelling does nothing more.
 */
package com.peldebex.fitnessmember.tool.Version.updater;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.peldebex.fitnessmember.R;
import com.peldebex.fitnessmember.bean.VersionInfo;
import com.peldebex.fitnessmember.tool.Util;

/**
 * APP 更新：服务器版本较新时弹出更新框，确定后下载新版本
 */
public class APPUpdate {

    /**
     * This context must be able to host a dialog, because AlertDialog.Builder uses it, and it is
     * also the context that the download config carries to Updater.
     */
    private Context mContext;

    public APPUpdate(Context context) {
        mContext = context;
    }

    /**
     * @param compare 服务器版本与当前版本的比较结果，1 表示服务器版本较新
     */
    public void checkUpdate(final VersionInfo.InfoBean.UserBean userBean, int compare) {
        // Any value other than 1, such as 0 or -1, ends here with the up-to-date toast.
        if (compare != 1) {
            Util.toastShow("已是最新版本");
            return;
        }
        new AlertDialog.Builder(mContext)
                .setTitle("发现新版本 " + userBean.getVersion())
                .setMessage(userBean.getContent())
                .setNegativeButton(R.string.button_cancel, null)
                .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The notification title is the app name, and media scanning is turned on
                        // for the downloaded package.
                        UpdaterConfig config = new UpdaterConfig.Builder(mContext)
                                .setTitle(mContext.getString(R.string.app_name))
                                .setDescription(mContext.getString(R.string.system_download_description))
                                .setFileUrl(userBean.getUrl())
                                .setCanMediaScanner(true)
                                .build();
                        Updater.get().download(config);
                    }
                })
                .show();
    }
}
