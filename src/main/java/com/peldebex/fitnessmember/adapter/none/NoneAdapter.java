/*
 * Shows a single empty-state row with an optional icon or image, title, info line and action
 * button. Everything shown comes from a string-keyed map given at construction and is read again
 * on each bind. A tap on the button goes through the ButterKnife binding to the holder and then to
 * an OnNoneClickListener, if one is set.
 */
package com.peldebex.fitnessmember.adapter.none;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mikepenz.iconics.IconicsDrawable;
import com.mikepenz.iconics.typeface.IIcon;
import com.peldebex.fitnessmember.R;

import java.util.Map;

/**
 * 空数据页面适配器帮助类
 */
public class NoneAdapter extends RecyclerView.Adapter<NoneAdapter.NoneViewHolder> {

    private Context mContext;
    /**
     * Keys read: "icon" (an IIcon), "color" (a color string), "img" (an Integer drawable id),
     * "title", "info" and "button". title, info and button are always converted with toString, so
     * those keys must map to non-null values.
     */
    private Map<String, Object> mMap;
    private OnNoneClickListener mOnNoneClickListener;

    public void setOnNoneClickListener(OnNoneClickListener onNoneClickListener) {
        mOnNoneClickListener = onNoneClickListener;
    }

    public NoneAdapter(Context context, @NonNull Map<String, Object> map) {
        this.mContext = context;
        this.mMap = map;
    }

    @Override
    public NoneViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_none, parent, false);
        return new NoneViewHolder(view);
    }

    @Override
    public void onBindViewHolder(NoneViewHolder holder, int position) {
        //图标或图片，图标需要自己处理基本类型
        if (mMap.get("icon") != null && !TextUtils.isEmpty(mMap.get("color").toString())) {
            // The icon path is taken only when icon is non-null and color is non-empty. The color
            // goes through Color.parseColor, so a value such as "#FF6600" works, and the icon is
            // drawn 64dp in size.
            Drawable drawable = new IconicsDrawable(mContext).icon((IIcon) mMap.get("icon")).sizeDp(64).color(Color.parseColor(mMap.get("color").toString()));
            holder.mIvNoneImg.setImageDrawable(drawable);
            holder.mIvNoneImg.setVisibility(View.VISIBLE);
        } else if (!TextUtils.isEmpty(mMap.get("img").toString())) {
            // Reached when there is no usable icon. The img value is cast to Integer and used as a
            // drawable resource id.
            holder.mIvNoneImg.setImageResource((Integer) mMap.get("img"));
            holder.mIvNoneImg.setVisibility(View.VISIBLE);
        } else {
            //隐藏占空间
            holder.mIvNoneImg.setVisibility(View.INVISIBLE);
        }
        //标题
        if (TextUtils.isEmpty(mMap.get("title").toString())) {
            // GONE removes the title from the layout, so the info line moves up.
            holder.mTvNoneTitle.setVisibility(View.GONE);
        } else {
            holder.mTvNoneTitle.setText(mMap.get("title").toString());
            holder.mTvNoneTitle.setVisibility(View.VISIBLE);
        }
        //信息（一般在title下面）
        if (TextUtils.isEmpty(mMap.get("info").toString())) {
            holder.mTvNoneInfo.setVisibility(View.GONE);
        } else {
            holder.mTvNoneInfo.setText(mMap.get("info").toString());
            holder.mTvNoneInfo.setVisibility(View.VISIBLE);
        }
        //按钮
        if (TextUtils.isEmpty(mMap.get("button").toString())) {
            // INVISIBLE keeps the button's space, so the layout does not shift when no button text
            // is given.
            holder.mBtnNoneSubmit.setVisibility(View.INVISIBLE);
        } else {
            holder.mBtnNoneSubmit.setText(mMap.get("button").toString());
            holder.mBtnNoneSubmit.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // The adapter always reports exactly one row: the empty-state page itself.
        return 1;
    }

    class NoneViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_none_img)
        ImageView mIvNoneImg;
        @BindView(R.id.tv_none_title)
        TextView mTvNoneTitle;
        @BindView(R.id.tv_none_info)
        TextView mTvNoneInfo;
        @BindView(R.id.btn_none_submit)
        Button mBtnNoneSubmit;

        NoneViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @OnClick(R.id.btn_none_submit)
        public void onClick(View view) {
            // The listener is read at click time, so it can be set or changed after the holder
            // exists. With no listener set, taps do nothing.
            if (mOnNoneClickListener != null) {
                mOnNoneClickListener.onNoneClick(view);
            }
        }
    }

    public interface OnNoneClickListener {
        void onNoneClick(View view);
    }
}
