/*
 * Persists push messages as a JSON array under one key. Every change reads the whole list, edits
 * it in memory and writes it back. New messages go to index 0, so the list stays newest first.
 * Each getInstance is a new wrapper over the same preferences file, so all instances share the
 * data.
 */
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
        // A missing key parses as "[]", so an empty or cleared store gives an empty list rather
        // than null.
        return GSON.fromJson(mSp.getString(KEY, "[]"), new TypeToken<List<NewsBean>>() {
        }.getType());
    }

    private void save(List<NewsBean> list) {
        // apply updates memory at once and writes to disk later.
        mSp.edit().putString(KEY, GSON.toJson(list)).apply();
    }

    public void addNews(String content, String happedTime) {
        List<NewsBean> list = getNewsList();
        list.add(0, new NewsBean(content, happedTime));
        save(list);
    }

    /**
     * Deletes one message received at happedTime, the newest such (a row's delete removes one
     * row even when messages share a second). False when there was none.
     */
    public boolean deleteNews(String happedTime) {
        List<NewsBean> list = getNewsList();
        // The loop stops at the first match, so at most one message is removed per call.
        for (Iterator<NewsBean> it = list.iterator(); it.hasNext(); ) {
            if (it.next().getHappedTime().equals(happedTime)) {
                it.remove();
                save(list);
                return true;
            }
        }
        return false;
    }

    public void clearTable() {
        // Removing the key lets getNewsList fall back to an empty list.
        mSp.edit().remove(KEY).apply();
    }
}
