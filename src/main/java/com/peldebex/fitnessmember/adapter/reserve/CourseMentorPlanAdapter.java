/*
 * Shows a mentor's course time slots as rows, each with a time range and a status label.
 * setDataSource swaps the list and clears the highlight. onBindViewHolder hands each item and its
 * position to ViewHolder.bindItem, which sets text and background from the item and the shared
 * selectedPos. Tapping a bookable slot moves selectedPos, redraws the old and new rows, and
 * reports the slot id through CourseMentorItemClick.
 */
package com.peldebex.fitnessmember.adapter.reserve;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.peldebex.fitnessmember.R;
import com.peldebex.fitnessmember.bean.plan.CoursePlanSubInfo;

import java.util.ArrayList;
import java.util.List;

/*
* 课程预约-教师课程表adapter
*
* */
public class CourseMentorPlanAdapter extends RecyclerView.Adapter<CourseMentorPlanAdapter.ViewHolder> {

    private Context context;
    private List<CoursePlanSubInfo> coursePlanSubInfoList;
    /**
     * Receives the id of each bookable slot the user taps, so it must be set before such a tap.
     */
    private CourseMentorItemClick courseMentorItemClickImpl;

    public void setCourseMentorItemClickImpl(CourseMentorItemClick courseMentorItemClickImpl) {
        this.courseMentorItemClickImpl = courseMentorItemClickImpl;
    }

    /**
     * Keeps the given list reference rather than a copy, clears the highlight and redraws every row.
     */
    public void setDataSource(List<CoursePlanSubInfo> coursePlanSubInfoList){
        this.coursePlanSubInfoList = coursePlanSubInfoList;
        selectedPos = -1;
        notifyDataSetChanged();
    }

    /**
     * Starting with an empty list keeps getItemCount at zero until setDataSource supplies data.
     */
    public CourseMentorPlanAdapter(Context context){
        this.context = context;
        this.coursePlanSubInfoList = new ArrayList<>();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_course_mentor_plan,parent,false));
    }

    /**
     * Index of the highlighted slot; -1 means none. Only a click on a status-0 slot sets it, and
     * setDataSource resets it.
     */
    private int selectedPos = -1;
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if(coursePlanSubInfoList == null){
            return;
        }
        holder.bindItem(coursePlanSubInfoList.get(position),position);
    }

    @Override
    public int getItemCount() {
        return coursePlanSubInfoList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.cl_item_course_mentor_plan)
        ConstraintLayout clMentorPlan;
        @BindView(R.id.item_course_mentor_plan_time)
        TextView planTimeTv;
        @BindView(R.id.item_course_mentor_plan_status)
        TextView planStatusTv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

        @SuppressLint("SetTextI18n")
        public void bindItem(CoursePlanSubInfo coursePlanSubInfo
                ,int position){
            // Selected is true only for the highlighted row, so a recycled view does not keep
            // another row's selection.
            itemView.setSelected(selectedPos == position);

            try{
                // Characters 10 to 15 are taken. For text shaped like yyyy-MM-dd HH:mm:ss that is
                // a space plus HH:mm, so the label reads " HH:mm~ HH:mm". A null time, or one
                // shorter than 16 characters, goes to the catch and leaves the label empty.
                String startTime = coursePlanSubInfo.getStart_time().substring(10,16);
                String endTime = coursePlanSubInfo.getEnd_time().substring(10,16);
                if(startTime.isEmpty() || endTime.isEmpty()){
                    planTimeTv.setText("");
                }else{
                    //预约时段
                    planTimeTv.setText(startTime+"~"+endTime);
                }

            }catch (NullPointerException | StringIndexOutOfBoundsException e){
                //预约时段
                planTimeTv.setText("");
                e.printStackTrace();
            }

            try{
                int status = coursePlanSubInfo.getStatus();
                // Status 0 shows as bookable, 1 and 2 both show as booked in orange, and 3 shows
                // as expired in gray. Any other value changes neither the text nor the background.
                switch(status){
                    case 0:
                        //可预约
                        planStatusTv.setText("可预约");

                        // Only a bookable slot can be highlighted, so only this case reads
                        // selectedPos to choose thin green over the framed default.
                        if(selectedPos == position){
                            clMentorPlan.setBackgroundResource(R.color.thin_green);
                        }else{
                            clMentorPlan.setBackgroundResource(R.drawable.course_plan_frame);
                        }

                        break;

                    case 1:
                    case 2:
                        planStatusTv.setText("已预约");
                        clMentorPlan.setBackgroundResource(R.color.txt_orange);
                        break;

                    case 3:
                        planStatusTv.setText("已过期");
                        clMentorPlan.setBackgroundResource(R.color.text_gray);
                        break;

                }
            }catch (NullPointerException e){
                // A NullPointerException here, such as from a null item, empties the status label.
                planStatusTv.setText("");
                e.printStackTrace();
            }

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Taps on booked or expired slots are ignored: they neither move the highlight
                    // nor reach the listener.
                    if(coursePlanSubInfo.getStatus() != 0){
                        return;
                    }

                    // The previous row is redrawn first so it loses its green background, then the
                    // tapped row is redrawn with it. With nothing selected yet, the first call
                    // gets -1.
                    notifyItemChanged(selectedPos);
                    selectedPos = position;
                    notifyItemChanged(selectedPos);

                    courseMentorItemClickImpl.itemClick(coursePlanSubInfo.getId());
                }
            });
        }
    }

    public interface CourseMentorItemClick{
        void itemClick(String planSubId);
    }
}
