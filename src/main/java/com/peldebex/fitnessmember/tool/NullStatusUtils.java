/*
 * Shows an empty-state row in a list by swapping in a none adapter. Each method builds the same
 * map of keys with a different title and info text. The plain and coach variants differ only in
 * the adapter class they use.
 */
package com.peldebex.fitnessmember.tool;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.peldebex.fitnessmember.adapter.none.NoneAdapter;
import com.peldebex.fitnessmember.adapter.none.OnlyImgNoneAdapter;

import java.util.HashMap;
import java.util.Map;

/**
 * Fills a list with a one-row placeholder. The caller sets the layout manager, and its own
 * adapter again once there is data.
 */
public class NullStatusUtils {

    /** The keys the none adapters read; no icon, image or button. */
    private static Map<String, Object> noneMap(String title, String info) {
        Map<String, Object> map = new HashMap<>();
        // icon is null rather than empty; the other unused slots get empty strings.
        map.put("icon", null);
        map.put("color", "");
        map.put("img", "");
        map.put("title", title);
        map.put("info", info);
        map.put("button", "");
        return map;
    }

    public static void setNoneContent(Context context, RecyclerView recyclerView) {
        // Replaces any current adapter, so the list's earlier rows are no longer shown.
        recyclerView.setAdapter(new NoneAdapter(context, noneMap("暂无数据", "")));
    }

    public static void setNoNetwork(Context context, RecyclerView recyclerView) {
        recyclerView.setAdapter(new NoneAdapter(context, noneMap("网络未连接", "请检查网络后下拉刷新")));
    }

    public static void setNoneCoachShow(Context context, RecyclerView recyclerView) {
        recyclerView.setAdapter(new OnlyImgNoneAdapter(context, noneMap("暂无教练", "")));
    }
}
