/*
 * Shows account transactions in a RecyclerView followed by one footer row for paging. The adapter
 * owns its list: setDataSource replaces the contents, addData appends a page and sets the footer
 * status together, and setLoadStatus changes only the status; each of these redraws every row.
 * getItemCount adds one for the footer and getItemViewType marks the position equal to the list
 * size as the footer. onBindViewHolder fills transaction rows by position and the footer from
 * loadStatus.
 */
package com.peldebex.fitnessmember.adapter.mydata.account;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.peldebex.fitnessmember.R;
import com.peldebex.fitnessmember.fragment.myNews.DealDetailsInfo;

import java.util.ArrayList;
import java.util.List;

public class DetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    //底部加载更多的类型
    private static final int TYPE_FOOTER = 1;
    //数据项的类型
    private static final int TYPE_ITEM = 0;

    private static final int TYPE_NULL = 2;

    /**
     * Created in the constructor and afterwards only cleared or appended to, so the lists passed
     * in by callers are copied, never kept.
     */
    private List<DealDetailsInfo> mDetailList;

    private Context mContext;

    //上拉加载更多
    public static final int PULLUP_LOAD_MORE = 0;
    //正在加载中
    public static final int LOADING_MORE = 1;
    //没有加载更多
    public static final int NO_LOAD_MORE = 2;
    //已经到底,没有更多
    public static final int NO_OVER_MORE = 3;

    // 上拉加载更多
    private int loadStatus = -1;

    public DetailAdapter(Context mContext) {
        this.mContext = mContext;
        mDetailList = new ArrayList<>();
    }

    /**
     * 设置数据源
     */
    public void setDataSource(List<DealDetailsInfo> mDetailList) {
        this.mDetailList.clear();
        this.mDetailList.addAll(mDetailList);
        notifyDataSetChanged();
    }

    //增加数据
    public void addData(List<DealDetailsInfo> mDetailList, int loadStatus) {
        this.mDetailList.addAll(mDetailList);
        this.loadStatus = loadStatus;
        notifyDataSetChanged();
    }

    public void setLoadStatus(int loadStatus) {
        this.loadStatus = loadStatus;
        notifyDataSetChanged();
    }

    /**
     * With 3 entries getItemCount is 4 and position 3 is the footer; with no entries the count is
     * 1 and position 0 is the footer.
     */
    @Override
    public int getItemViewType(int position) {
        // 最后一个item设置为footerView
        //异样处理
        if (mDetailList.size()==0){
            return TYPE_FOOTER;
        }
        if (position == mDetailList.size() ) {
            return TYPE_FOOTER;
        }else {
        return TYPE_ITEM;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_ITEM) {
            return new DetailViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_detail_list, parent, false));
        } else if (viewType == TYPE_FOOTER) {
            return new LoadMoreViewHolder(LayoutInflater.from(mContext).
                    inflate(R.layout.item_load_more, parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (mDetailList == null) {
            return;
        }
        // With no data only the lone footer is bound, to the current load status.
        if (mDetailList.size() == 0 && !(holder instanceof LoadMoreViewHolder)) {
            //异样处理
            return;
        }
        // An exception thrown while binding is printed and swallowed, so the row keeps whatever a
        // recycled view showed before.
        try {
            if (holder instanceof DetailViewHolder) {
                ((DetailViewHolder) holder).bindItem(position, mDetailList.get(position));
            } else if (holder instanceof LoadMoreViewHolder) {
                ((LoadMoreViewHolder) holder).footView.setVisibility(View.VISIBLE);
                ((LoadMoreViewHolder) holder).bindItem(loadStatus);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public int getItemCount() {
        // The list is never null after construction, so there is always at least the footer row.
        return mDetailList.size() + 1;
    }

    public class DetailViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_use)
        TextView itemUse;
        @BindView(R.id.item_time_txt)
        TextView itemTimeTxt;
        @BindView(R.id.item_balance_money_tx)
        TextView itemBalanceMoneyTx;
        @BindView(R.id.item_detail_lin)
        LinearLayout itemDetailLin;
        View footView;

        private int mPosition;
        private DealDetailsInfo mTimeList;

        public DetailViewHolder(final View view) {
            super(view);
            ButterKnife.bind(this, view);

        }

        /**
         * Types b, o, c and t are shown as spending, with a minus sign in red; every other type is
         * shown as income, with a plus sign in green. For example, a pay_num of 20 with type "o"
         * shows "-20元".
         */
        public void bindItem(int position, DealDetailsInfo timeList) {
            mPosition = position;
            mTimeList = timeList;

            itemUse.setText(mTimeList.getKname());
            itemTimeTxt.setText(mTimeList.getPay_time());

            // Rebuilt on every bind. contains compares with equals, so a null or differently cased
            // type falls to the income branch.
            List<String> list = new ArrayList<>();
            list.add("b");
            list.add("o");
            list.add("c");
            list.add("t");
            if (list.contains(mTimeList.getA_type())) {
                itemBalanceMoneyTx.setText("-" + String.valueOf(mTimeList.getPay_num()) + "元");
                itemBalanceMoneyTx.setTextColor(mContext.getResources().getColor(R.color.txt_red));
            } else {
                itemBalanceMoneyTx.setText("+" + String.valueOf(mTimeList.getPay_num()) + "元");
                itemBalanceMoneyTx.setTextColor(mContext.getResources().getColor(R.color.green_shallow));
            }


        }


    }

    public class LoadMoreViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.progress_bar)
        ProgressBar mProgressBar;
        @BindView(R.id.tv_load_status)
        TextView mTvLoadStatus;
        View footView;

        public LoadMoreViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            footView = itemView;
        }

        /**
         * Only LOADING_MORE shows the spinner. Any other value, including the initial -1 before
         * addData or setLoadStatus, hides the whole footer, and onBindViewHolder makes it visible
         * again on the next bind.
         */
        public void bindItem(int loadStatus) {
            switch (loadStatus) {
                case PULLUP_LOAD_MORE:
                    mProgressBar.setVisibility(View.GONE);
                    mTvLoadStatus.setText("上拉加载更多");
                    break;
                case NO_OVER_MORE:
                    mProgressBar.setVisibility(View.GONE);
                    mTvLoadStatus.setText("已经到底,没有更多了");
                    break;
                case LOADING_MORE:
                    mProgressBar.setVisibility(View.VISIBLE);
                    mTvLoadStatus.setText("加载中...");
                    break;
                case NO_LOAD_MORE:
                    mProgressBar.setVisibility(View.GONE);
                    mTvLoadStatus.setText("加载成功");
                    break;
                default:
                    footView.setVisibility(View.GONE);
                    break;
            }
        }
    }
}
