/*
 * Shows a list of private-course (mentor) booking records, with one row per MyCourseMentorSubInfo.
 * The caller hands in the whole list through setDataSource(), which redraws every row. Each row's
 * ViewHolder fills six labelled text views from its record. A field whose value cannot be
 * formatted leaves only its own view blank.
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
import com.peldebex.fitnessmember.bean.myCourse.mentor.MyCourseMentorSubInfo;

import java.util.ArrayList;
import java.util.List;

public class BuyCourseMentorRecordAdapter extends RecyclerView.Adapter<BuyCourseMentorRecordAdapter.ViewHolder>{

    private List<MyCourseMentorSubInfo> myCourseMentorSubInfoList;

    private Context context;

    public BuyCourseMentorRecordAdapter(Context context){
        this.context = context;
        // Starts with an empty list so the item count is zero until data arrives.
        this.myCourseMentorSubInfoList = new ArrayList<>();
    }

    public void setDataSource(List<MyCourseMentorSubInfo> myCourseMentorSubInfoList){
        // Keeps the caller's list object itself, so later changes the caller makes to that list
        // show up on the next redraw.
        this.myCourseMentorSubInfoList = myCourseMentorSubInfoList;
        notifyDataSetChanged();
    }
    @NonNull
    @Override
    public BuyCourseMentorRecordAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_mycourse_mentor_record, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BuyCourseMentorRecordAdapter.ViewHolder holder, int position) {
        if(myCourseMentorSubInfoList == null){
            return;
        }
        // The RecyclerView gives a position below getItemCount(), so it indexes straight into the
        // current list.
        holder.bindItem(myCourseMentorSubInfoList.get(position));
    }

    @Override
    public int getItemCount() {
        return myCourseMentorSubInfoList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.item_mycourse_mentor_sub_coursename)
        TextView courseNameTv;
        @BindView(R.id.item_mycourse_mentor_sub_tname)
        TextView tNameTv;
        @BindView(R.id.item_mycourse_mentor_sub_sellname)
        TextView sellNameTv;
        @BindView(R.id.item_mycourse_mentor_sub_classtime)
        TextView classTimeTv;
        @BindView(R.id.item_mycourse_mentor_sub_plantime)
        TextView planTimeTv;
        @BindView(R.id.item_mycourse_mentor_sub_signintime)
        TextView signinTimeTv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields from the inflated row. This must happen before bindItem()
            // uses them.
            ButterKnife.bind(this, itemView);
        }

        /**
         * Each field is set in its own try block, so a failure in one field, such as a null record
         * or a short time string, blanks only that view and the rest still show.
         */
        @SuppressLint("SetTextI18n")
        public void bindItem(MyCourseMentorSubInfo myCourseMentorSubInfo){
            try {
                courseNameTv.setText("课程：" + myCourseMentorSubInfo.getCourse_name());
            } catch (Exception e) {
                e.printStackTrace();
                courseNameTv.setText("");
            }
            try {
                tNameTv.setText("上课：" + myCourseMentorSubInfo.getT_name());
            } catch (Exception e) {
                e.printStackTrace();
                tNameTv.setText("");
            }
            try {
                sellNameTv.setText("售课：" + myCourseMentorSubInfo.getSell_train());
            } catch (Exception e) {
                e.printStackTrace();
                sellNameTv.setText("");
            }
            try {
                // Expects times shaped like "yyyy-MM-dd HH:mm:ss". The substring (0,16) of the
                // start keeps "yyyy-MM-dd HH:mm", and (11,16) of the end keeps only "HH:mm", which
                // gives "start date and time~end time". A null or shorter string throws, and the
                // catch blanks the view.
                classTimeTv.setText("时段：" + myCourseMentorSubInfo.getStart_time().substring(0, 16) + "~" + myCourseMentorSubInfo.getEnd_time().substring(11, 16));
            } catch (Exception e) {
                e.printStackTrace();
                classTimeTv.setText("");
            }
            try {
                planTimeTv.setText("预约：" + myCourseMentorSubInfo.getSubscribe_time());
            } catch (Exception e) {
                e.printStackTrace();
                planTimeTv.setText("");
            }
            try {
                // A null finish time means the member has not signed in, so the fixed
                // not-signed-in label is shown in place of a time.
                if(myCourseMentorSubInfo.getFinish_time() == null){
                    signinTimeTv.setText("未签到");
                }else{
                    signinTimeTv.setText("签到：" + myCourseMentorSubInfo.getFinish_time());
                }
            } catch (Exception e) {
                e.printStackTrace();
                signinTimeTv.setText("");
            }
        }
    }
}
