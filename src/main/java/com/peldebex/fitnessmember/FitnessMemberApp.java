/*
 * Application subclass that sets up process-wide state when the app starts. It keeps the
 * application context, routes Glide's image loading through OkHttp, gets the vibrator and the
 * NewsUtils store, and creates one DemoHandler. Other code posts messages through sendMessage.
 * That must happen after onCreate, because the handler is created there. For a message with what
 * 0, the handler saves the text as a timestamped news item, raises the unread count and broadcasts
 * a refresh request.
 */
package com.peldebex.fitnessmember;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.peldebex.fitnessmember.activity.home.NewsActivity;
import com.peldebex.fitnessmember.tool.DataStorage.NewsUtils;
import com.peldebex.fitnessmember.tool.DateUtil;

import java.io.InputStream;

import okhttp3.OkHttpClient;

public class FitnessMemberApp extends Application {

    /**
     * Raised by one for each news item saved by the handler; nothing in this class resets it.
     */
    public static int mNoReadNewsCount = 0;
    /**
     * Holds the application context rather than an activity, so keeping it in a static field does
     * not hold an activity.
     */
    private static Context mContext;
    public Vibrator mVibrator;
    //消息存储
    public static NewsUtils newsUtils;
    public static NewsActivity newsactivity;
    private static DemoHandler handler;
    /**
     * Message texts separated by newlines; it grows only while newsactivity is set and is never
     * cleared here.
     */
    public static StringBuilder payloadData = new StringBuilder();

    public static Context getContext() {
        return mContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = getApplicationContext();
        // Replaces Glide's default loader for GlideUrl with one backed by a new OkHttpClient, so
        // image requests go through OkHttp.
        Glide
                .get(this)
                .getRegistry()
                .replace(GlideUrl.class, InputStream.class,
                        new OkHttpUrlLoader.Factory(new OkHttpClient()));

        mVibrator = (Vibrator) getApplicationContext().
                getSystemService(Context.VIBRATOR_SERVICE);

        // Guards against creating a second handler. A Handler made without a Looper binds to the
        // creating thread, here the main thread.
        if (handler==null){
            handler = new DemoHandler();
        }
        newsUtils = NewsUtils.getInstance(mContext);
    }

    /**
     * Calls handler directly, so it needs onCreate to have run first; before that the handler
     * field is still null.
     */
    public static void sendMessage(Message msg) {
        handler.sendMessage(msg);
    }

    public static class DemoHandler extends Handler{
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 0:
                    try {
                        // The timestamp is the date and the time of day joined by one space.
                        newsUtils.addNews((String)msg.obj,DateUtil.getThisDate()+" "+DateUtil.getThisHms());
                        // Skipped if addNews throws, so the count tracks only news that was
                        // actually stored.
                        ++mNoReadNewsCount;
                        //发广播通知刷新小红点
                        mContext.sendBroadcast(new Intent(
                                "com.yamon.fitness.fragment.HomePageFragment").putExtra(
                                "isRefreshNews", true));

                    }catch (Exception e){
                        // The error is logged and swallowed, and handling goes on to the payload
                        // step below.
                        Log.e("Abnormal","FitnessMemberApp.DemoHandler.handleMessage().case 0 :"+e.toString());
                    }
                    // Outside the try block, so the text is still appended when saving it as news
                    // failed.
                    if (newsactivity!=null){
                        payloadData.append((String)msg.obj);
                        payloadData.append("\n");
                    }
                    break;

                case 1:
                    if (newsactivity!=null){
                    }
                    break;
            }
        }

    }
}
