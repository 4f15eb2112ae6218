/*
 * Fills a RecyclerView with scheduled sessions of group courses: each CourseGroupPlanInfo becomes
 * an item_course_group_plan row. The row shows the date, course name, coach and a start-to-end
 * time, and its background colour marks the session's state. Data enters through setDataSource and
 * a click handler through setCourseGroupPlanItemCLickImpl. A tap passes the session id to that
 * handler. Rows are made by onCreateViewHolder and filled for each position by onBindViewHolder.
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
import com.peldebex.fitnessmember.bean.subscribe.CourseGroupPlanInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: 团课预约界面Adapt
 **/
public class CourseGroupPlanAdapter extends RecyclerView.Adapter<CourseGroupPlanAdapter.ViewHolder>{

    private Context context;
    private List<CourseGroupPlanInfo> groupPlanInfoList;

    public CourseGroupPlanAdapter(Context context) {
        this.context = context;
        // Empty at first, so the list shows no rows until setDataSource is called.
        groupPlanInfoList = new ArrayList<>();
    }

    public void setDataSource(List<CourseGroupPlanInfo> groupPlanInfoList) {
        // The given list is held as is, not copied. notifyDataSetChanged then rebinds every
        // visible row.
        this.groupPlanInfoList = groupPlanInfoList;
        notifyDataSetChanged();
    }

    private CourseGroupPlanItemCLick courseGroupPlanItemCLickImpl;

    public void setCourseGroupPlanItemCLickImpl(CourseGroupPlanItemCLick courseGroupPlanItemCLick) {
        this.courseGroupPlanItemCLickImpl = courseGroupPlanItemCLick;
    }

    @NonNull
    @Override
    public CourseGroupPlanAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_course_group_plan,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if(null == groupPlanInfoList){
            return;
        }
        holder.bindItem(groupPlanInfoList.get(position));
    }

    @Override
    public int getItemCount() {
        return groupPlanInfoList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.cl_item_course_group_plan )
        ConstraintLayout clGroupPlan;
        @BindView(R.id.item_course_group_plan_date)
        TextView dateTv;//课程时间
        @BindView(R.id.item_course_group_plan_coursename)
        TextView courseNameTv;//课程名字
        @BindView(R.id.item_course_group_plan_tcoach)
        TextView tcoachTv;//教练
        @BindView(R.id.item_course_group_plan_time)
        TextView timeTv;//课程具体时

        public ViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this,view);
        }

        @SuppressLint("SetTextI18n")
        public void bindItem(final CourseGroupPlanInfo courseGroupPlanInfo){
            // The background is chosen in priority order. A session with is_subscribe of 1 is
            // orange even when full; otherwise a session whose number equals can_number is gray;
            // any other gets the normal frame. Every branch sets a background, so a recycled row
            // never keeps the previous item's colour.
            try {
                //判断是否预约
                if(courseGroupPlanInfo.getIs_subscribe() == 1){
                    clGroupPlan.setBackgroundResource(R.color.txt_orange);
                }else
                //判断人数是否满课
                if(courseGroupPlanInfo.getNumber().equals(courseGroupPlanInfo.getCan_number())){
                    clGroupPlan.setBackgroundResource(R.color.text_gray);
                }
                //设置正常背景色
                else{
                    clGroupPlan.setBackgroundResource(R.drawable.course_plan_frame);
                }
            }catch (Exception e){
                // If a value is null, the check throws, and the row falls back to the normal frame
                // rather than keep its old colour.
                clGroupPlan.setBackgroundResource(R.drawable.course_plan_frame);
                e.printStackTrace();
            }
            try {
                // Keeps characters 0 to 9. A null or shorter value throws, and the date is
                // cleared.
                dateTv.setText(courseGroupPlanInfo.getStart_date().substring(0,10));
            }catch (Exception e){
                dateTv.setText("");
                e.printStackTrace();
            }
            try {
                // The course name and coach have no fallback, so if either fails, the recycled
                // row's previous text stays.
                courseNameTv.setText(courseGroupPlanInfo.getCourse_name());
            }catch (Exception e){
                e.printStackTrace();
            }
            try {
                tcoachTv.setText(courseGroupPlanInfo.getT_name());
            }catch (Exception e){
                e.printStackTrace();
            }
            try {
                // Takes characters 11 to 15 of each value and joins them with ~. For text laid out
                // as yyyy-MM-dd HH:mm:ss this gives HH:mm~HH:mm. If either value fails, the time
                // is cleared.
                timeTv.setText(courseGroupPlanInfo.getStart_time().substring(11,16)+"~"+courseGroupPlanInfo.getEnd_time().substring(11,16));
            }catch (Exception e){
                timeTv.setText("");
                e.printStackTrace();
            }
            // Rebound on each bind, so the tap reports the id of the session now shown in this
            // row.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    courseGroupPlanItemCLickImpl.itemClick(courseGroupPlanInfo.getId());
                }
            });
        }
    }


    //recyclerView 点击事件Itemclick
    public interface CourseGroupPlanItemCLick{
        void itemClick(String id);
    }
}
