package com.zhy.view.flowlayout;

import android.view.View;

/**
 * Stand-in for the FlowLayout library, which is not served: gives a TagFlowLayout its tags,
 * one view per item.
 */
public abstract class TagAdapter<T> {

    private final T[] mTagDatas;

    public TagAdapter(T[] datas) {
        mTagDatas = datas;
    }

    public int getCount() {
        return mTagDatas.length;
    }

    public T getItem(int position) {
        return mTagDatas[position];
    }

    public abstract View getView(FlowLayout parent, int position, T t);
}
