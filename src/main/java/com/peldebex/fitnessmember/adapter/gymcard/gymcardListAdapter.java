/*
 * Shows membership cards in a RecyclerView, followed by one footer row that reports load-more
 * progress. getItemCount reserves one slot past the cards and getItemViewType marks that last slot
 * as the footer. onCreateViewHolder and onBindViewHolder then choose the card holder or the footer
 * holder from that type. updateData appends or replaces a page and setLoadStatus picks the footer
 * text, and each is followed by a full redraw. A tap on a card's buy text goes to the listener
 * given to setOnItemClickLitener, which must be set before any tap.
 */
package com.peldebex.fitnessmember.adapter.gymcard;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.peldebex.fitnessmember.R;
import com.peldebex.fitnessmember.bean.vipData.VipCordListInfo;
import com.peldebex.library.glide.GlideUtils;

import java.util.List;

public class gymcardListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_ITEM = 0;  //普通Item View
    private static final int TYPE_FOOTER = 1;  //底部FootView
    private Context mContext;
    private List<VipCordListInfo> mData;
    private LayoutInflater inflater;
    private OnItemClickListener mOnItemClickListener;

    // 上拉加载更多
    public static final int PULLUP_LOAD_MORE = 0;
    // 正在加载中
    public static final int LOADING_MORE = 1;
    // 加载完成已经没有更多数据了
    public static final int NO_LOAD_MORE = 2;
    // 数据全部加载完毕
    public static final int NO_OVER_MORE = 3;
    // 当前加载状态，默认隐藏FootView
    private int loadStatus = -1;

    /**
     * The caller's list is kept by reference, so updateData clears (on a refresh) and fills that
     * same list object.
     */
    public gymcardListAdapter(Context mContext, List<VipCordListInfo> data) {
        this.mContext = mContext;
        this.mData = data;
        inflater = LayoutInflater.from(mContext);

    }

    public void setOnItemClickLitener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * With three cards, getItemCount is 4, so position 3 is the footer and positions 0 to 2 are
     * cards. With an empty list, the only slot, position 0, is the footer.
     */
    @Override
    public int getItemViewType(int position) {
        // 最后一个item设置为FootView
        if (position + 1 == getItemCount()) {
            return TYPE_FOOTER;
        } else {
            return TYPE_ITEM;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_ITEM) {
            return new TextCircleViewHolder(inflater.inflate(R.layout.context_circle_item, parent, false));
        } else if (viewType == TYPE_FOOTER) {
            return new CircleViewHolder(inflater.inflate(R.layout.item_load_more, parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (mData == null) return;
        if (holder instanceof TextCircleViewHolder) {
            // A card holder is bound only at positions below mData.size(), because the last slot
            // is always the footer, so the position indexes the list directly.
            VipCordListInfo textCircle = mData.get(position);
            TextCircleViewHolder textHolder = (TextCircleViewHolder) holder;
            textHolder.bindItem(textCircle, position);
        } else if (holder instanceof CircleViewHolder) {
            CircleViewHolder loadMoreHolder = (CircleViewHolder) holder;
            // Visibility is restored on every bind because a recycled footer may have been hidden
            // by the default branch of bindItem. bindItem hides it again if loadStatus is still -1
            // or another unknown value.
            loadMoreHolder.footView.setVisibility(View.VISIBLE);
            loadMoreHolder.bindItem(loadStatus);
        }
    }

    @Override
    public int getItemCount() {
        // The +1 is the footer slot, which is present even when the list is empty.
        return mData == null ? 0 : mData.size() + 1;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int postion, VipCordListInfo data);
    }

    //数据刷新
    public void updateData(List<VipCordListInfo> data, final boolean isRefresh) {

        // A refresh clears first and so replaces; otherwise the page is appended. If data is the
        // same object as mData, a refresh's clear empties both and the list ends up empty.
        if (isRefresh) {
            mData.clear();
        }
        // addAll copies the incoming page into the shared list. A refresh with an empty page
        // leaves only the footer row.
        mData.addAll(data);
        notifyDataSetChanged();
    }

    //设置当前加载状态
    public void setLoadStatus(int loadStatus) {
        // Values 0 to 3 select a footer message. Any other value, including the initial -1, hides
        // the footer on its next bind.
        this.loadStatus = loadStatus;
        notifyDataSetChanged();
    }

    public class TextCircleViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.month_card_txt)
        TextView monthCardTxt;
        @BindView(R.id.vip_card_imag)
        ImageView vipCardImag;
        @BindView(R.id.money_txt)
        TextView moneyTxt;
        @BindView(R.id.buy_text)
        TextView buyText;

        private int mPosition;
        private VipCordListInfo VipData;

        TextCircleViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            buyText.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Reports the position and card saved by the last bindItem, so the listener sees the
            // data this recycled holder currently shows.
            mOnItemClickListener.onItemClick(v, mPosition, VipData);
        }

        public void bindItem(VipCordListInfo vipitem, int position) {
            this.VipData = vipitem;
            this.mPosition = position;
            monthCardTxt.setText(vipitem.getM_class());
            // Every card loads the same mipmap resources, and nothing from vipitem affects the
            // image.
            GlideUtils.loadResourceImageView(mContext, R.mipmap.about_logo, R.mipmap.img_item_default, vipCardImag);
        }
    }

    public class CircleViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.progress_bar)
        ProgressBar mProgressBar;
        @BindView(R.id.tv_load_status)
        TextView mTvLoadStatus;
        private int mPosition;
        View footView;

        CircleViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            this.footView = view;
        }

        @Override
        public void onClick(View v) {

        }

        public void bindItem(int status) {
            // LOADING_MORE shows the spinner with the loading text. The other three known states
            // hide the spinner and change only the text.
            switch (status) {
                case PULLUP_LOAD_MORE:
                    //上拉加载更多
                    mProgressBar.setVisibility(View.GONE);
                    mTvLoadStatus.setText(R.string.on_load_more);
                    break;
                case LOADING_MORE:
                    //正在加载中
                    mProgressBar.setVisibility(View.VISIBLE);
                    mTvLoadStatus.setText(R.string.on_load_ing);
                    break;
                case NO_LOAD_MORE:
                    //加载完成已经没有更多数据了
                    mProgressBar.setVisibility(View.GONE);
                    mTvLoadStatus.setText(R.string.on_load_success);
                    break;
                case NO_OVER_MORE:
                    //加载所有数据加载完了
                    mProgressBar.setVisibility(View.GONE);
                    mTvLoadStatus.setText(R.string.on_load_no_more);
                    break;
                // An unknown status hides the whole row but leaves the spinner and text as they
                // were. onBindViewHolder makes the row visible again before the next call.
                default:
                    footView.setVisibility(View.GONE);
                    break;
            }
        }

    }

}
