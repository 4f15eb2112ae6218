/*
 * Lists group-course booking records in a RecyclerView, one item_mycourse_group_record row per
 * MyCourseGroupRecordInfo. setDataSource stores the list and redraws every row. onBindViewHolder
 * passes the record at each position to bindItem, which writes the course, coach, class time and
 * booking time, each with a label. Rows have no click handling.
 */
package com.peldebex.fitnessmember.adapter.buycourse;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.peldebex.fitnessmember.R;
import com.peldebex.fitnessmember.bean.myCourse.group.MyCourseGroupRecordInfo;

import java.util.ArrayList;
import java.util.List;

public class BuyCourseGroupRecordAdapter extends RecyclerView.Adapter<BuyCourseGroupRecordAdapter.ViewHolder> {

    private Context context;
    protected List<MyCourseGroupRecordInfo> groupRecordInfoList;

    public BuyCourseGroupRecordAdapter(Context context) {
        this.context = context;
        this.groupRecordInfoList = new ArrayList<>();
    }

    /**
     * Stores the given reference rather than a copy and refreshes all rows.
     */
    public void setDataSource(List<MyCourseGroupRecordInfo> list) {
        this.groupRecordInfoList = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_mycourse_group_record, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder,final int position) {
        if (this.groupRecordInfoList == null) {
            return;
        }
        viewHolder.bindItem(this.groupRecordInfoList.get(position));
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the stored list, so it also decides how many positions
        // onBindViewHolder is asked for.
        return groupRecordInfoList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_mycourse_group_record_coursename)
        TextView courseNameTv;
        @BindView(R.id.item_mycourse_group_record_tname)
        TextView tNameTv;
        @BindView(R.id.item_mycourse_group_record_classtime)
        TextView classTimeTv;
        @BindView(R.id.item_mycourse_group_record_plantime)
        TextView planTimeTv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @SuppressLint("SetTextI18n")
        public void bindItem(MyCourseGroupRecordInfo recordInfo) {
            // On any failure the field is blanked, so a recycled row never shows the previous
            // record's text.
            try {
                courseNameTv.setText("课程：" + recordInfo.getCourse_name());
            } catch (Exception e) {
                e.printStackTrace();
                courseNameTv.setText("");
            }

            try {
                tNameTv.setText("教练：" + recordInfo.getT_name());
            } catch (Exception e) {
                e.printStackTrace();
                tNameTv.setText("");
            }

            try {
                // Takes chars 0-15 of start_time and chars 11-15 of end_time; for "yyyy-MM-dd
                // HH:mm:ss" values this gives "yyyy-MM-dd HH:mm~HH:mm". A null time or an end_time
                // shorter than 16 characters throws and the field is blanked.
                classTimeTv.setText("上课：" + recordInfo.getStart_time().substring(0, 16) + "~" + recordInfo.getEnd_time().substring(11, 16));
            } catch (Exception e) {
                e.printStackTrace();
                classTimeTv.setText("");
            }

            try {
                // A null create_time is not caught here; concatenation shows it as "预约：null".
                planTimeTv.setText("预约：" + recordInfo.getCreate_time());
            } catch (Exception e) {
                e.printStackTrace();
                planTimeTv.setText("");
            }
        }
    }
}
