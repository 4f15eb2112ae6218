/*
 * Queues an APK download with the system DownloadManager, using the settings in an UpdaterConfig,
 * so the transfer and its completion notice appear in the notification shade rather than in the
 * app. One lazily created instance is shared by all callers, and showLog only switches a debug
 * line that prints the download id.
 */
package com.peldebex.fitnessmember.tool.Version.updater;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

/**
 * 通过系统 DownloadManager 下载安装包，进度与完成显示在通知栏
 */
public class Updater {

    private static Updater instance;
    private boolean mShowLog;

    public static Updater get() {
        if (instance == null) {
            instance = new Updater();
        }
        return instance;
    }

    public Updater showLog(boolean showLog) {
        mShowLog = showLog;
        return this;
    }

    /**
     * 开始下载，文件存到应用外部目录的 Download 下
     */
    public void download(UpdaterConfig config) {
        Uri uri = Uri.parse(config.fileUrl);
        DownloadManager.Request request = new DownloadManager.Request(uri);
        request.setTitle(config.title);
        request.setDescription(config.description);
        request.setMimeType("application/vnd.android.package-archive");
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // The saved file name is the URL's last path segment, so a URL whose path ends in
        // app-2.apk is saved as app-2.apk in the app's own external Downloads folder; a file of
        // that name may already exist there.
        request.setDestinationInExternalFilesDir(config.context, Environment.DIRECTORY_DOWNLOADS, uri.getLastPathSegment());
        if (config.canMediaScanner) {
            request.allowScanningByMediaScanner();
        }
        DownloadManager manager = (DownloadManager) config.context.getSystemService(Context.DOWNLOAD_SERVICE);
        // enqueue returns at once with the download id; the id is not kept anywhere, so nothing
        // here follows the download after the optional log line.
        long id = manager.enqueue(request);
        if (mShowLog) {
            Log.d("dove", "Updater.download: " + id + "  " + config.fileUrl);
        }
    }
}
