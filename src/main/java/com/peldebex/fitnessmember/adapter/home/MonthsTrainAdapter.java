/*
 * Shows one row per entry of training data in a RecyclerView, each row being four text views
 * filled from an AllDataTrain.RecommentCourseListBean. The adapter holds the list it was built
 * with; updateData refills that same list and redraws every row. onBindViewHolder hands each entry
 * with its index to MonthsTrainViewHolder.bindItem.
 */
package com.peldebex.fitnessmember.adapter.home;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.peldebex.fitnessmember.R;
import com.peldebex.fitnessmember.bean.train.AllDataTrain;

import java.util.List;

public class MonthsTrainAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<AllDataTrain.RecommentCourseListBean> mData;
    private LayoutInflater inflater;

    /**
     * The list must not be null, since getItemCount and updateData use it without a check.
     */
    public MonthsTrainAdapter(Context mContext, List<AllDataTrain.RecommentCourseListBean> mData) {
        this.mContext = mContext;
        this.mData = mData;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MonthsTrainViewHolder(inflater.inflate(R.layout.item_train_monthdata, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MonthsTrainViewHolder) {
            ((MonthsTrainViewHolder) holder).bindItem(mData.get(position), position);
        }

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Clears and refills the constructor's list in place, so the caller's list changes too;
     * passing that same list leaves it empty, as clear runs first.
     */
    public void updateData(List<AllDataTrain.RecommentCourseListBean> dataList) {
        mData.clear();
        mData.addAll(dataList);
        this.notifyDataSetChanged();
    }

    class MonthsTrainViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.date_txt1)
        TextView Date_txt1;

        @BindView(R.id.train_gongli_txt)
        TextView Train_gongli_txt;

        @BindView(R.id.train_kalulii_txt)
        TextView Train_kalulii_txt;

        @BindView(R.id.time_txt)
        TextView Time_txt;
        private int mPosition;
        private AllDataTrain.RecommentCourseListBean mMonthData;

        MonthsTrainViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Stores the entry and index on the holder, then copies month, r_km, r_calorie and r_time
         * into the four views in layout order.
         */
        public void bindItem(AllDataTrain.RecommentCourseListBean mData, int mPosition) {
            this.mMonthData = mData;
            this.mPosition = mPosition;

            Date_txt1.setText(mMonthData.getMonth());
            Train_gongli_txt.setText(mMonthData.getR_km());
            Train_kalulii_txt.setText(mMonthData.getR_calorie());
            Time_txt.setText(mMonthData.getR_time());

        }
    }
}
