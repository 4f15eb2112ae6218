/*
 * Fills a RecyclerView with private coaching entries: each CourseMentorInfo becomes an
 * item_course_mentor row over a fixed background. The row shows a fixed tag, sessions used against
 * sessions sold, the course name, a validity range, the coach and the purchase date. Data arrives
 * through setDataSource and a click handler through setCourseMentorItemCLickImpl. A tap passes the
 * row's train_id and id to that handler.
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
import com.peldebex.fitnessmember.bean.subscribe.CourseMentorInfo;
import com.peldebex.library.glide.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: 私教预约常用课程apapter
 **/
public class CourseMentorAdapter extends RecyclerView.Adapter<CourseMentorAdapter.ViewHolder>{

    private Context context;
    private List<CourseMentorInfo> mentorInfoList;

    public CourseMentorAdapter(Context context) {
        this.context = context;
        // Empty until data arrives, so getItemCount starts at 0.
        mentorInfoList = new ArrayList<>();
    }

    public void setDataSource(List<CourseMentorInfo> mentorInfoList) {
        // Holds the caller's list itself and redraws all rows. Later edits to that list show only
        // after another notify.
        this.mentorInfoList = mentorInfoList;
        notifyDataSetChanged();
    }

    /**
     * Read at tap time, so it can be set after the rows are bound.
     */
    private CourseMentorItemCLick courseMentorItemCLickImpl;

    public void setCourseMentorItemCLickImpl(CourseMentorItemCLick courseMentorItemCLick) {
        this.courseMentorItemCLickImpl = courseMentorItemCLick;
    }

    @NonNull
    @Override
    public CourseMentorAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_course_mentor,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if(null == mentorInfoList){
            return;
        }
        holder.bindItem(mentorInfoList.get(position));
    }

    @Override
    public int getItemCount() {
        return mentorInfoList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.item_course_mentor_bg)
        ImageView mentorBg;// 背景图片
        @BindView(R.id.item_course_mentor_tag)
        TextView mentorTag;
        @BindView(R.id.item_course_mentor_number)
        TextView mentorNumber;
        @BindView(R.id.item_course_mentor_coursename)
        TextView mentorCourseName;
        @BindView(R.id.item_course_mentor_expiration)
        TextView mentorExpiration;
        @BindView(R.id.item_course_mentor_tcoach)
        TextView mentorTcoach;
        @BindView(R.id.item_course_mentor_createtime)
        TextView mentorCreateTime;

        public ViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this,view);
        }

        @SuppressLint("SetTextI18n")
        public void bindItem(final CourseMentorInfo mentorInfo){
            // Each field is guarded on its own, so a failing one does not stop the others; a failing
            // date is cleared rather than keep the recycled row's old text.
            try {
                // The same background resource is loaded for every row, and nothing from
                // mentorInfo is used.
                GlideUtils.loadRoundCircleImageView(context,R.mipmap.course_mentor_bg,R.mipmap.img_item_default,mentorBg,15);
            }catch (Exception e){
                e.printStackTrace();
            }
            try {
                // The tag text is fixed and does not come from the item.
                mentorTag.setText("私教");
            }catch (Exception e){
                e.printStackTrace();
            }
            try {
                // Shows sessions used out of sessions sold, where used is sell_num minus
                // remain_num. With a sell_num of 10 and a remain_num of 3, the text is 7/10节.
                mentorNumber.setText(String.valueOf((mentorInfo.getSell_num() - mentorInfo.getRemain_num()))+"/"+String.valueOf(mentorInfo.getSell_num())+"节");
            }catch (Exception e){
                e.printStackTrace();
            }
            try {
                mentorCourseName.setText(mentorInfo.getCourse_name());
            }catch (Exception e){
                e.printStackTrace();
            }
            try {
                // Both dates are cut to their first 10 characters. The whole text is built before
                // setText, so if either value is null or too short, the text is cleared below.
                mentorExpiration.setText("有效期："+mentorInfo.getStart_date().substring(0,10)+" ~ "+mentorInfo.getEnd_date().substring(0,10));
            }catch (Exception e){
                mentorExpiration.setText("");
                e.printStackTrace();
            }
            try {
                // Unlike the dates, a failing coach name is not cleared, so the recycled row's old
                // text remains.
                mentorTcoach.setText("教练："+mentorInfo.getT_name());
            }catch (Exception e){
                e.printStackTrace();
            }
            try {
                // Keeps the first 11 characters, one more than the validity dates use. For text
                // laid out as yyyy-MM-dd HH:mm:ss, that is the date and the space after it.
                mentorCreateTime.setText("购买日期："+mentorInfo.getCreate_time().substring(0,11));
            }catch (Exception e){
                mentorCreateTime.setText("");
                e.printStackTrace();
            }
            // Rebound each time, so a recycled row reports the ids of its current item.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    courseMentorItemCLickImpl.itemClick(mentorInfo.getTrain_id(),mentorInfo.getId());
                }
            });
        }
    }


    //recyclerView 点击事件Itemclick
    public interface CourseMentorItemCLick{
        void itemClick(String trainId,String id);
    }
}
