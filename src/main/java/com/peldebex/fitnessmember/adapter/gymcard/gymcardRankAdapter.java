/*
 * Lists a member's cards in a RecyclerView, each showing its card name, class, date range and
 * either the payment or an expired state. One footer row after the cards reports load-more
 * progress. The slot count is the list size plus one, the last slot is the footer, and the view
 * type decides which holder is created and bound. updateData replaces the whole list and
 * setLoadStatus changes the footer text, and each is followed by a full redraw.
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
import com.peldebex.fitnessmember.bean.myData.VipUserInfo;
import com.peldebex.library.glide.GlideUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class gymcardRankAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_ITEM = 0;  //普通Item View
    private static final int TYPE_FOOTER = 1;  //底部FootView
    private Context mContext;
    /**
     * This is the same list object the caller passed in, and updateData clears and refills it in
     * place.
     */
    private List<VipUserInfo> mData;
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

    public gymcardRankAdapter(Context context, List<VipUserInfo> data) {
        this.mContext = context;
        this.mData = data;
        inflater = LayoutInflater.from(mContext);

    }

    public void setOnItemClickLitener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // With two users, getItemCount is 3, so position 2 is the footer. An empty list gives a
        // single footer at position 0.
        if (position + 1 == getItemCount()) {
            return TYPE_FOOTER;
        } else {
            return TYPE_ITEM;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_ITEM) {
            return new VipRankViewHolder(inflater.inflate(R.layout.item_vip_rank, parent, false));
        } else if (viewType == TYPE_FOOTER) {
            return new LoadMoreViewHolder(inflater.inflate(R.layout.item_load_more, parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (mData == null) return;
        if (holder instanceof VipRankViewHolder) {
            // Only positions before the last get a VipRankViewHolder, so position is always below
            // mData.size() here.
            VipUserInfo item = mData.get(position);
            VipRankViewHolder vipHolder = (VipRankViewHolder) holder;
            vipHolder.bindItem(item, position);
        } else if (holder instanceof LoadMoreViewHolder) {
            LoadMoreViewHolder loadMoreHolder = (LoadMoreViewHolder) holder;
            // Visibility is restored first because a recycled footer may have been hidden by the
            // default branch of bindItem.
            loadMoreHolder.footView.setVisibility(View.VISIBLE);
            loadMoreHolder.bindItem(loadStatus);
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows nothing, not even the footer. Otherwise one extra slot is reserved for
        // the footer.
        return mData == null ? 0 : mData.size() + 1;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int postion, VipUserInfo data);
    }

    //数据刷新
    public void updateData(List<VipUserInfo> data) {

        // Clearing before addAll means every call replaces the list and never appends. Passing
        // mData itself leaves it empty, because the clear runs first.
        mData.clear();
        mData.addAll(data);
        notifyDataSetChanged();
    }

    public class VipRankViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.vip_card_imag)
        ImageView vipCardImag;
        @BindView(R.id.pay_num_txt)
        TextView payNumTxt;
        @BindView(R.id.month_card_txt)
        TextView monthCardTxt;
        @BindView(R.id.mc_class_txt)
        TextView mcClassTxt;
        @BindView(R.id.time_begin_over_txt)
        TextView timeBeginOverTxt;
        private int mPosition;
        private VipUserInfo mVipData;

        VipRankViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void onClick(View v) {

        }

        public void bindItem(VipUserInfo userItem, int position) {
            this.mVipData = userItem;
            this.mPosition = position;
            // sdf parses the stored timestamps and sdf2 formats only their date part, so a value
            // in yyyy-MM-dd HH:mm:ss form shows as just yyyy-MM-dd, and the two ends are joined
            // with " ~ ".
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat sdf3 = new SimpleDateFormat("HH:mm");
            Date s_time = null;
            Date e_time = null;
            // Both times are parsed in one try block. If either parse fails, at least one Date
            // stays null and the range is left empty.
            try {
                String begin_time = mVipData.getS_time();
                String over_time = mVipData.getE_time();
                s_time = sdf.parse(begin_time);
                e_time = sdf.parse(over_time);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // 时间解析失败时不显示时间段
            if (s_time != null && e_time != null) {
                timeBeginOverTxt.setText(sdf2.format(s_time) + " ~ " + sdf2.format(e_time));
            } else {
                timeBeginOverTxt.setText("");
            }
            // Status 1 shows the paid amount after a yuan sign and status 0 shows the expired
            // text. Any other status leaves payNumTxt empty.
            if (mVipData.getStatus() == 1) {
                // The amount appears exactly as String.valueOf renders it, with no further number
                // formatting.
                payNumTxt.setText("￥" + String.valueOf(mVipData.getPay_num()));
            } else if (mVipData.getStatus() == 0) {
                payNumTxt.setText("已过期");
            } else {
                payNumTxt.setText("");
            }
            monthCardTxt.setText(mVipData.getM_class());
            // The class is wrapped in parentheses, so a class value X shows as (X). By string
            // concatenation, a null value shows as (null).
            mcClassTxt.setText("(" + mVipData.getMc_class() + ")");
            // Every row loads the same mipmap resources, and no field of the user record selects
            // the image.
            GlideUtils.loadResourceImageView(mContext, R.mipmap.about_logo, R.mipmap.img_item_default, vipCardImag);
        }
    }

    public class LoadMoreViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.progress_bar)
        ProgressBar mProgressBar;
        @BindView(R.id.tv_load_status)
        TextView mTvLoadStatus;
        private int mPosition;
        /**
         * This is the root view of the footer row, kept so an unknown status can hide the whole
         * row.
         */
        View footView;

        LoadMoreViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            this.footView = view;
        }

        @Override
        public void onClick(View v) {

        }

        public void bindItem(int status) {
            // The known states 0 to 3 only swap the text and toggle the spinner, which is shown
            // only during LOADING_MORE. The footer's own visibility is set in onBindViewHolder.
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
                // This branch covers the initial -1 and any other value. It hides the footer while
                // leaving its text and spinner unchanged.
                default:
                    footView.setVisibility(View.GONE);
                    break;
            }
        }

    }
}
