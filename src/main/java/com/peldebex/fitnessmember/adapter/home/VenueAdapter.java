/*
 * Feeds a RecyclerView with a list of shops followed by one extra footer row that reports paging
 * progress. getItemCount adds one to the list size and getItemViewType marks the last position as
 * the footer; onCreateViewHolder and onBindViewHolder use that type to pick the shop holder or the
 * footer holder. updateData refills the shop list in place, and setLoadStatus stores the footer
 * state that the footer holder turns into text and spinner visibility; both redraw the whole list.
 * Row clicks reach the caller through OnItemClickListener, which must be set before a row is
 * tapped.
 */
package com.peldebex.fitnessmember.adapter.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.peldebex.fitnessmember.R;
import com.peldebex.fitnessmember.bean.ShopInfo;

import java.util.ArrayList;
import java.util.List;

public class VenueAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater inflater;

    /**
     * This is the caller's own list, held by reference: updateData clears and refills it. A null
     * list makes getItemCount return 0, so nothing is shown, not even the footer.
     */
    private List<ShopInfo> mDataList;

    //数据加载状态
    public static final int PULLUP_LOAD_MORE=0;
    /**
     * These footer states are read by LoadMoreViewHolder.bindItem. loadStatus starts at -1, which
     * matches none of them, so the footer stays hidden until setLoadStatus is called.
     */
    public static final int LOADING_MORE=1;
    public static final int NO_LOAD_MORE=2;
    public static final int NO_OVER_MORE =3;

    // 上拉加载更多
    private int loadStatus= -1;

    public interface OnItemClickListener {
        void onItemClick(View view, int position, ShopInfo shopInfo);
    }

    private OnItemClickListener mOnItemClickListener;

    private Context mContext;

    private static final int TYPE_FOOTER = 1;

    private static final int TYPE_ITEM = 0;


    public VenueAdapter(Context mContext, List<ShopInfo> mDataList) {
        this.mContext = mContext;
        this.mDataList = mDataList;
        inflater = LayoutInflater.from(mContext);
    }

    public void setOnItemClickLitener(OnItemClickListener mOnItemClickLitener) {
        this.mOnItemClickListener = mOnItemClickLitener;
    }

    /**
     * With 5 shops getItemCount is 6, so position 5 (5 + 1 == 6) is the footer and positions 0 to
     * 4 are shops.
     */
    @Override
    public int getItemViewType(int position) {
        // 最后一个item设置为footerView
        if (position + 1 == getItemCount()) {
            return TYPE_FOOTER;
        } else {
            return TYPE_ITEM;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        if (viewType == TYPE_ITEM) {
            return new ShopViewHolder(inflater.inflate(R.layout.item_shop, parent, false));
        } else if (viewType == TYPE_FOOTER) {
            return new LoadMoreViewHolder(inflater.inflate(R.layout.item_load_more, parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (mDataList == null) {
            return;
        }
        // Shop positions can index mDataList directly because the footer always comes after the
        // last shop.
        if (holder instanceof ShopViewHolder) {
            ((ShopViewHolder) holder).bindItem(mDataList.get(position), position);
        } else if (holder instanceof LoadMoreViewHolder) {
            LoadMoreViewHolder loadMoreViewHolder = (LoadMoreViewHolder) holder;
            // Made visible again because a recycled footer may have been hidden by bindItem's
            // default branch for an unknown status.
            loadMoreViewHolder.footView.setVisibility(View.VISIBLE);
            loadMoreViewHolder.bindItem(loadStatus);
        }

    }

    @Override
    public int getItemCount() {

        // The extra one is the footer, so an empty but non-null list still shows a single footer
        // row.
        return mDataList == null ? 0 : mDataList.size() + 1;
    }

    public class ShopViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.shop_item_imag)
        ImageView shopItemImag;
        @BindView(R.id.shop_name_tv)
        TextView shopNameTv;
        @BindView(R.id.hour_tv)
        TextView hourTv;
        @BindView(R.id.shop_add_txt)
        TextView shopAddTxt;
        @BindView(R.id.distance_tv)
        TextView distanceTv;
        @BindView(R.id.shop_lin)
        LinearLayout shopLin;
        private int mPosition;
        ShopInfo mItemData;

        public ShopViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Reports the position and shop stored by the last bindItem call.
            // setOnItemClickLitener must have been called before any row is clicked.
            mOnItemClickListener.onItemClick(view, mPosition, mItemData);
        }

        @SuppressLint({"SetTextI18n", "CheckResult"})
        public void bindItem(ShopInfo item, int position) {
            mPosition = position;
            mItemData = item;
            shopNameTv.setText(mItemData.getV_name());//店名
            shopAddTxt.setText(mItemData.getAddress());//地址
            hourTv.setText(mItemData.getBhours());//营业时间
            if (!TextUtils.isEmpty(mItemData.getDistance())) {

                // Only the first row gets the nearest-shop wording and a green color. For example,
                // a distance of "1.2" at position 0 shows "距您最近1.2km", and at position 3 it shows
                // "1.2km" in the secondary color. Both branches set the color, so a recycled view
                // never keeps the wrong one.
                if (mPosition == 0) {
                    distanceTv.setText("距您最近" + mItemData.getDistance() + "km");
                    distanceTv.setTextColor(mContext.getResources().getColor(R.color.green_shallow));
                } else {
                    distanceTv.setText(mItemData.getDistance() + "km");//距离
                    distanceTv.setTextColor(mContext.getResources().getColor(R.color.ym_secondary_text));

                }
            } else {
                // A recycled row would otherwise keep the previous shop's distance.
                distanceTv.setText("");
            }

            // Center-crops into the image view, shows a flat color while loading, and caches both
            // the source and the transformed image on disk.
            RequestOptions options = new RequestOptions();
            options.centerCrop()
                    .placeholder(R.color.color_fa)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);

            RequestBuilder<Bitmap> requestBuilder;
            requestBuilder = Glide.with(mContext).asBitmap();
            // A shop with an empty or null image URL gets the bundled fallback image, which also
            // replaces whatever a recycled view was showing.
            if (!TextUtils.isEmpty(mItemData.getV_img())) {
                //图片合法就加载
                requestBuilder
                        .load(mItemData.getV_img())
                        .apply(options)
                        .into(shopItemImag);

            } else {
                requestBuilder
                        .load(R.mipmap.background_null)
                        .apply(options)
                        .into(shopItemImag);
            }
        }

    }



    /**
     * Footer row. footView keeps the root view so that bindItem can hide the whole footer when the
     * status is unknown.
     */
    public class LoadMoreViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        View footView;

        @BindView(R.id.progress_bar)
        ProgressBar mProgressBar;
        @BindView(R.id.tv_load_status)
        TextView mTvLoadStatus;
        private int mPosition;

        LoadMoreViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
            footView = v;

        }


        /**
         * Maps a status to spinner visibility and text; only LOADING_MORE shows the spinner. Any
         * other value, such as the initial -1, hides the footer without touching its text.
         */
        public void bindItem(int loadStatus) {
            switch (loadStatus) {
                case PULLUP_LOAD_MORE:
                    mProgressBar.setVisibility(View.GONE);
                    mTvLoadStatus.setText(R.string.on_load_more);
                    break;
                case NO_OVER_MORE:
                    mProgressBar.setVisibility(View.GONE);
                    mTvLoadStatus.setText(R.string.on_load_no_more);
                    break;
                case LOADING_MORE:
                    mProgressBar.setVisibility(View.VISIBLE);
                    mTvLoadStatus.setText(R.string.on_load_ing);
                    break;
                case NO_LOAD_MORE:
                    mProgressBar.setVisibility(View.GONE);
                    mTvLoadStatus.setText(R.string.on_load_success);
                    break;
                default:
                    footView.setVisibility(View.GONE);
                    break;
            }
        }

        @Override
        public void onClick(View view) {

        }
    }


    /**
     * 更新数据
     *
     * @param dataList
     */
    public void updateData(List<ShopInfo> dataList) {
        // dataList must be a different object from the list held here. clear runs first, so
        // passing the same list leaves the adapter empty. An adapter built with a null list gets
        // its own list here.
        if (mDataList == null) {
            mDataList = new ArrayList<>();
        }
        mDataList.clear();
        mDataList.addAll(dataList);
        notifyDataSetChanged();
    }

    /**
     * Every status change redraws the whole list, so the footer is rebound with the new value; the
     * shop rows are rebound as well.
     */
    public void setLoadStatus(int loadStatus) {
        this.loadStatus = loadStatus;
        notifyDataSetChanged();
    }
}
