package com.peldebex.fitnessmember.tool.DataStorage;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Iterator;
import java.util.List;

/**
 * The received push messages, newest first, kept on the device as one JSON list in
 * SharedPreferences.
 */
public class NewsUtils {

    private static final String NAME = "news";
    private static final String KEY = "newsList";
    private static final Gson GSON = new Gson();
    private final SharedPreferences mSp;

    private NewsUtils(Context context) {
        mSp = context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static NewsUtils getInstance(Context context) {
        return new NewsUtils(context);
    }

    public List<NewsBean> getNewsList() {
        return GSON.fromJson(mSp.getString(KEY, "[]"), new TypeToken<List<NewsBean>>() {
        }.getType());
    }

    private void save(List<NewsBean> list) {
        mSp.edit().putString(KEY, GSON.toJson(list)).apply();
    }

    public void addNews(String content, String happedTime) {
        List<NewsBean> list = getNewsList();
        list.add(0, new NewsBean(content, happedTime));
        save(list);
    }

    /**
     * Deletes the messages received at happedTime. False when there was none.
     */
    public boolean deleteNews(String happedTime) {
        List<NewsBean> list = getNewsList();
        boolean deleted = false;
        for (Iterator<NewsBean> it = list.iterator(); it.hasNext(); ) {
            if (it.next().getHappedTime().equals(happedTime)) {
                it.remove();
                deleted = true;
            }
        }
        save(list);
        return deleted;
    }

    public void clearTable() {
        mSp.edit().remove(KEY).apply();
    }
}
