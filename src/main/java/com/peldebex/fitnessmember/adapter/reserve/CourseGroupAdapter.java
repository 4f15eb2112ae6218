/*
 * Fills a RecyclerView with group courses: each CourseGroupInfo becomes one item_course_group row
 * over a fixed background image. The row shows the type, course name, coach and a person count.
 * The screen passes data in through setDataSource and a click handler through
 * setCourseGroupItemCLickImpl. onCreateViewHolder inflates a row, onBindViewHolder fills it for a
 * position, and a tap sends the item's v_id and id to the handler.
 */
package com.peldebex.fitnessmember.adapter.reserve;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.peldebex.fitnessmember.R;
import com.peldebex.fitnessmember.bean.subscribe.CourseGroupInfo;
import com.peldebex.library.glide.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @description:团课预约界面appapt
 **/
public class CourseGroupAdapter extends RecyclerView.Adapter<CourseGroupAdapter.ViewHolder>{

    private Context context;
    private List<CourseGroupInfo> groupInfoList;

    public CourseGroupAdapter(Context context) {
        this.context = context;
        // Starts with an empty list, so getItemCount returns 0 until data arrives.
        groupInfoList = new ArrayList<>();
    }

    public void setDataSource(List<CourseGroupInfo> groupInfoList) {
        // Keeps the caller's list itself, not a copy, and then redraws every row.
        this.groupInfoList = groupInfoList;
        notifyDataSetChanged();
    }

    /**
     * Read when a row is tapped, not when it is bound, so it may be set before or after the data.
     */
    private CourseGroupItemCLick courseGroupItemCLickImpl;

    public void setCourseGroupItemCLickImpl(CourseGroupItemCLick courseGroupItemCLick) {
        this.courseGroupItemCLickImpl = courseGroupItemCLick;
    }

    @NonNull
    @Override
    public CourseGroupAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself. Passing
        // parent still lets the row's own layout size apply.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_course_group,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if(null == groupInfoList){
            return;
        }
        holder.bindItem(groupInfoList.get(position));
    }

    @Override
    public int getItemCount() {
        return groupInfoList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.item_course_group_bg)
        ImageView bgImg;//背景图片
        @BindView(R.id.item_course_group_tag)
        TextView tagTv;//tag标签
        @BindView(R.id.item_course_group_coursename)
        TextView courseNameTv;//课程名称
        @BindView(R.id.item_course_group_tcoach)
        TextView tcoachTv;//教练名称
        @BindView(R.id.item_course_group_number)
        TextView numberTv;//课程人数

        public ViewHolder(@NonNull View view) {
            super(view);
            // Fills the @BindView fields through the matching ViewBinding class, using the same
            // ids.
            ButterKnife.bind(this,view);
        }

        @SuppressLint("SetTextI18n")
        public void bindItem(final CourseGroupInfo groupInfo){
            // The image always comes from the same resource, and nothing from groupInfo is used.
            // Each field below has its own try, so one failure leaves the others filled. A failing
            // text field keeps whatever the recycled row showed before.
            try {
                GlideUtils.loadRoundCircleImageView(context,R.mipmap.course_group_bg,R.mipmap.img_item_default,bgImg,15);
            }catch (Exception e){
                e.printStackTrace();
            }
            try {
                tagTv.setText(groupInfo.getType_name());
            }catch (Exception e){
                e.printStackTrace();
            }
            try {
                courseNameTv.setText(groupInfo.getCourse_name());
            }catch (Exception e){
                e.printStackTrace();
            }
            try {
                tcoachTv.setText("教练："+groupInfo.getT_name());
            }catch (Exception e){
                e.printStackTrace();
            }
            try {
                // With a can_number of 20, this reads 课程人数：20人.
                numberTv.setText("课程人数："+String.valueOf(groupInfo.getCan_number())+"人");
            }catch (Exception e){
                e.printStackTrace();
            }
            // Set again on every bind, so a recycled row reports the ids of the item it shows now,
            // not the one it showed earlier.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    courseGroupItemCLickImpl.itemClick(groupInfo.getV_id(),groupInfo.getId());
                }
            });
        }
    }


    //recyclerView 点击事件Itemclick
    public interface CourseGroupItemCLick{
        void itemClick(String vId,String id);
    }
}
