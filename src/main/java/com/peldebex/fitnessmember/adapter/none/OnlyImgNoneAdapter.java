/*
 * Shows a single empty-state row with only an icon or image and a title. Both come from a
 * string-keyed map read on each bind. The icon, color and img keys follow the same rules as in
 * NoneAdapter, but this adapter has no info line and no button.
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
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mikepenz.iconics.IconicsDrawable;
import com.mikepenz.iconics.typeface.IIcon;
import com.peldebex.fitnessmember.R;

import java.util.Map;

/**
 * 空数据页面适配器，只显示图片和标题
 */
public class OnlyImgNoneAdapter extends RecyclerView.Adapter<OnlyImgNoneAdapter.OnlyImgNoneViewHolder> {

    private Context mContext;
    private Map<String,Object> mMap;

    public OnlyImgNoneAdapter(Context context , Map<String,Object> map) {
        this.mContext = context;
        // The map is kept, not copied, so changes to it show up on the next bind.
        this.mMap = map;
    }

    @NonNull
    @Override
    public OnlyImgNoneViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_none_onlyimg, parent, false);
        return new OnlyImgNoneViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OnlyImgNoneViewHolder holder, int position) {
        //图标或图片，图标需要自己处理基本类型
        if (mMap.get("icon") != null && !TextUtils.isEmpty(mMap.get("color").toString())) {
            // Taken only when icon is non-null and color is non-empty. The color string is parsed
            // by Color.parseColor, for example "#FF6600", and the icon is drawn 64dp in size.
            Drawable drawable = new IconicsDrawable(mContext).icon((IIcon) mMap.get("icon")).sizeDp(64).color(Color.parseColor(mMap.get("color").toString()));
            holder.mIvNoneImg.setImageDrawable(drawable);
            holder.mIvNoneImg.setVisibility(View.VISIBLE);
        } else if (!TextUtils.isEmpty(mMap.get("img").toString())){
            // The img value must be an Integer drawable resource id, because it is cast before
            // use.
            holder.mIvNoneImg.setImageResource((Integer) mMap.get("img"));
            holder.mIvNoneImg.setVisibility(View.VISIBLE);
        }else {
            //隐藏占空间
            holder.mIvNoneImg.setVisibility(View.INVISIBLE);
        }
        //标题
        if (TextUtils.isEmpty(mMap.get("title").toString())) {
            // GONE removes the title's space entirely, while the image above uses INVISIBLE and
            // keeps its space.
            holder.mTvNoneTitle.setVisibility(View.GONE);
        } else {
            holder.mTvNoneTitle.setText(mMap.get("title").toString());
            holder.mTvNoneTitle.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // The adapter always reports exactly one row, whatever the map holds.
        return 1;
    }

    class OnlyImgNoneViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_none_img)
        ImageView mIvNoneImg;
        @BindView(R.id.tv_none_title)
        TextView mTvNoneTitle;
        public OnlyImgNoneViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }

}
