/*
 * Lists a mentor's scheduled days in a booking dialog, one cell per CoursePlanMainInfo showing its
 * day of the month. setDataSource replaces the list and redraws every cell. onBindViewHolder
 * passes each item to ViewHolder.bindItem, which sets the day text and a click handler. A tap
 * reports the plan id and the date part of its start time to the PlanSeleItemClick listener, if
 * one is set.
 */
package com.peldebex.fitnessmember.adapter.reserve;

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
import com.peldebex.fitnessmember.bean.plan.CoursePlanMainInfo;

import java.util.ArrayList;
import java.util.List;

/*
* 课程预约--dialog：教师安排日期选择--adapter
*
* */
public class CourseMentorPlanSelAdapter extends RecyclerView.Adapter<CourseMentorPlanSelAdapter.ViewHolder> {

    private Context context;
    private List<CoursePlanMainInfo> coursePlanMainInfoList;

    private PlanSeleItemClick planSeleItemClickImpl;

    public void setDataSource(List<CoursePlanMainInfo> coursePlanMainInfoList){
        this.coursePlanMainInfoList = coursePlanMainInfoList;
        notifyDataSetChanged();
    }

    public void setPlanSeleItemClickImpl(PlanSeleItemClick planSeleItemClickImpl) {
        this.planSeleItemClickImpl = planSeleItemClickImpl;
    }

    public CourseMentorPlanSelAdapter(Context context){
        this.context = context;
        // An empty initial list means getItemCount returns zero until setDataSource runs.
        this.coursePlanMainInfoList = new ArrayList<>();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_dialog_course_plan,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // No position or selection state is passed, so every cell is drawn only from its own item.
        holder.bindItem(coursePlanMainInfoList.get(position));
    }

    @Override
    public int getItemCount() {
        return coursePlanMainInfoList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.cl_item_dialog_course_plan)
        ConstraintLayout clPlan;
        @BindView(R.id.item_dialog_course_plan_date)
        TextView planDate;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

        public void bindItem(CoursePlanMainInfo planMainInfo){
            try{
                // Indices 8..9 of "yyyy-MM-dd..." text are the two-digit day of the month. On an
                // error the text is cleared.
                planDate.setText(planMainInfo.getStart_time().substring(8,10));
            }catch (Exception e){
                planDate.setText("");
                e.printStackTrace();
            }

            // Taps are dropped while no listener is set, so the adapter can be shown before
            // setPlanSeleItemClickImpl is called.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if(planSeleItemClickImpl == null){
                        return;
                    }

                    // The first ten characters, the yyyy-MM-dd part in the format noted above, go
                    // out as the date together with the plan id.
                    planSeleItemClickImpl.itemClick(planMainInfo.getId(),planMainInfo.getStart_time().substring(0,10));
                }
            });
        }
    }

    public interface PlanSeleItemClick{
        void itemClick(String planId,String date);
    }
}
