/*
 * Lists stored news entries in a RecyclerView, showing each one's content and time with a delete
 * control. onBindViewHolder reads the entry at the row's index and attaches a click listener that
 * deletes it through NewsUtils by its happened time. After a successful delete it replaces mData
 * with the fresh list from NewsUtils and redraws every row. The list passed to the constructor is
 * thus dropped after the first successful delete, and later reads go to the reloaded list.
 */
package com.peldebex.fitnessmember.adapter.home;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.peldebex.fitnessmember.R;
import com.peldebex.fitnessmember.tool.DataStorage.NewsBean;
import com.peldebex.fitnessmember.tool.DataStorage.NewsUtils;

import java.util.List;

public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.NewsViewHolder> {
    public static final int PULLUP_LOAD_MORE = 0;
    public static final int LOADING_MORE = 1;
    public static final int NO_LOAD_MORE = 2;
    public static final int NO_OVER_MORE = 3;
    private int loadStatus = -1;

    private Context mContext;
    private List<NewsBean> mData;
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener { //设置监听器接口
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position, CheckBox checkBox);
    }

    //设置接口
    public void setOnItemClickLitener(OnItemClickListener onItemClickLitener) {
        this.mOnItemClickListener = onItemClickLitener;
    }

    /**
     * mData must not be null; getItemCount and onBindViewHolder read it without a check.
     */
    public NewsAdapter(Context mContext, List<NewsBean> mData) {
        this.mContext = mContext;
        this.mData = mData;

    }

    private static final int TYPE_ITEM = 0;
    private static final int TYPE_FOOTER = 1;  //说明是带有Footer的

    @Override
    public NewsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NewsViewHolder(LayoutInflater.from(mContext).inflate(R.layout.activity_news_item, parent, false));
    }

    @Override
    public void onBindViewHolder(NewsViewHolder holder, final int position) {
        String contents = mData.get(position).getContent();
        String times = mData.get(position).getHappedTime();
        if (holder instanceof NewsViewHolder) {
            holder.bindItem(position, contents, times);
            holder.newDeleText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // position is the one captured at bind time; since every successful delete
                    // redraws all rows, visible rows are rebound with fresh positions and
                    // listeners after each change.
                    boolean isDele = NewsUtils.getInstance(mContext).deleteNews(mData.get(position).getHappedTime());
                    // On a failed delete the list and rows stay as they were.
                    if (isDele) {
                        mData = NewsUtils.getInstance(mContext).getNewsList();
                        notifyDataSetChanged();
                    }
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        Log.d("DOVE","getItemCount:谁谁谁水水水水 ");
        return mData.size();
    }

    public void setLoadStatus(int loadStatus) {
        this.loadStatus = loadStatus;
        notifyDataSetChanged();
    }

    class NewsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
        @BindView(R.id.cb_item_news)
        CheckBox cbItemNews;
        @BindView(R.id.context_title_text)
        TextView contextTitleText;
        @BindView(R.id.new_time_text)
        TextView newTimeText;
        @BindView(R.id.new_context_text)
        TextView newContextText;
        @BindView(R.id.new_dele_text)
        TextView newDeleText;

        public NewsViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Only the content and time texts are set; the title and check box keep what the layout or
         * the row last bound here left.
         */
        public void bindItem(int position, String contents, String times) {
            newContextText.setText(contents);
            newTimeText.setText(times);
        }

        @Override
        public void onClick(View v) {

        }

        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

        }
    }

}
