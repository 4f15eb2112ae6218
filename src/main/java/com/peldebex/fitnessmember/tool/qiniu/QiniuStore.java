/*
 * Uploads one local file to Qiniu storage through the Qiniu SDK's UploadManager. A caller first
 * sets the file, key and upload token on the shared instance with setData, then calls
 * QiniuCallBack. That method builds the zone and scheme from uploadHost, forwards progress, and
 * reports success or an error to the given callback. The three fields are shared, so a second
 * setData before QiniuCallBack replaces the first.
 */
package com.peldebex.fitnessmember.tool.qiniu;

import android.content.Context;

import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import org.json.JSONObject;

import java.net.URI;

/**
 * 七牛云上传：setData 设置文件、key 与上传凭证，QiniuCallBack 开始上传并回调结果
 */
public class QiniuStore {

    /**
     * 上传地址（如 http://host:port），可由系统属性 qiniu.upload 指定
     */
    public static String uploadHost = System.getProperty("qiniu.upload", "https://upload.qiniu.example");

    /**
     * Created on the first getInstance call; the Context argument is not used.
     */
    private static QiniuStore instance;
    private String mFilePath;
    private String mKey;
    private String mToken;

    public interface QiNiuCallBack {
        void uploadData(String key, String hash, String photos);

        void progress(String key, double percent);

        void onError(Exception e, String msg);
    }

    public static QiniuStore getInstance(Context context) {
        if (instance == null) {
            instance = new QiniuStore();
        }
        return instance;
    }

    public QiniuStore setData(String filePath, String key, String token) {
        mFilePath = filePath;
        mKey = key;
        mToken = token;
        return this;
    }

    /**
     * 上传成功回调 uploadData(key, hash, 本地文件路径)
     */
    public void QiniuCallBack(final QiNiuCallBack callBack) {
        // The path is copied into a final local so that the success callback reports the path this
        // particular upload used, even if setData runs again meanwhile.
        final String filePath = mFilePath;
        URI host = URI.create(uploadHost);
        Configuration config = new Configuration.Builder()
                .zone(new FixedZone(new String[]{host.getAuthority()}))
                .useHttps("https".equals(host.getScheme()))
                .build();
        // Only the progress handler is given; the other arguments are null or false.
        UploadOptions options = new UploadOptions(null, null, false, new UpProgressHandler() {
            @Override
            public void progress(String key, double percent) {
                callBack.progress(key, percent);
            }
        }, null);
        new UploadManager(config).put(filePath, mKey, mToken, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                if (info.isOK()) {
                    // The hash comes from the JSON reply when there is one, and the third argument
                    // is the local file path, not a remote URL.
                    callBack.uploadData(key, response == null ? null : response.optString("hash"), filePath);
                } else {
                    // info.error serves as both the exception message and msg.
                    callBack.onError(new Exception(info.error), info.error);
                }
            }
        }, options);
    }
}
