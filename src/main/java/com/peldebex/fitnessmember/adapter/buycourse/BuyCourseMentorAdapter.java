/*
 * Shows private-coach courses in a RecyclerView, one item_course_mentor row per
 * MyCourseMentorInfo. setDataSource stores the list and redraws every row. bindItem fills the
 * background, a fixed tag, the used/sold session count, the course name, the validity range, the
 * coach and the purchase date. A tap on a row passes the item's v_id, id and user_id to the
 * listener set through setCourseMentorItemCLickImpl. That listener must be set before any tap,
 * since it is called without a null check.
 */
package com.peldebex.fitnessmember.adapter.buycourse;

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
import com.peldebex.fitnessmember.bean.myCourse.mentor.MyCourseMentorInfo;
import com.peldebex.library.glide.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class BuyCourseMentorAdapter extends RecyclerView.Adapter<BuyCourseMentorAdapter.ViewHolder> {

    private Context context;
    private List<MyCourseMentorInfo> mentorInfoList;
    private CourseMentorItemCLick courseMentorItemCLickImpl;

    public BuyCourseMentorAdapter(Context mContext) {
        this.context = mContext;
        this.mentorInfoList = new ArrayList<>();
    }

    /**
     * Keeps the caller's list itself, not a copy, then redraws every row.
     */
    public void setDataSource(List<MyCourseMentorInfo> list) {
        this.mentorInfoList = list;
        this.notifyDataSetChanged();
    }

    public void setCourseMentorItemCLickImpl(CourseMentorItemCLick mCourseMentorItemCLickImpl) {
        this.courseMentorItemCLickImpl = mCourseMentorItemCLickImpl;
    }

    @NonNull
    @Override
    public BuyCourseMentorAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Parent is used only for layout params; attachToRoot false leaves adding the view to
        // RecyclerView.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_course_mentor,
                viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BuyCourseMentorAdapter.ViewHolder viewHolder, int position) {
        if (this.mentorInfoList == null) {
            return;
        }
        // Position maps one-to-one onto the list index.
        viewHolder.bindItem(mentorInfoList.get(position));

    }

    @Override
    public int getItemCount() {
        // Size of the stored list; it sets the range of positions that get bound.
        return this.mentorInfoList.size();
    }

    /**
     * Inner class so bindItem can reach the adapter's context and click listener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_course_mentor_bg)
        ImageView mentorBg;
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

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

        @SuppressLint("SetTextI18n")
        public void bindItem(final MyCourseMentorInfo mentorInfo) {
            // Each field sits in its own try block. A failure skips only that field; the date
            // fields are then blanked, the others keep the view's earlier text.
            try {
                GlideUtils.loadResourceImageView(context,
                        R.mipmap.course_mentor_bg, R.mipmap.img_item_default, mentorBg);
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                // The tag is the same fixed label on every row, whatever the data holds.
                mentorTag.setText("私教");
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                // Shows used over sold sessions: with sell_num 10 and remain_num 3 it gives
                // "7/10节".
                mentorNumber.setText(String.valueOf(mentorInfo.getSell_num() - mentorInfo.
                        getRemain_num()) + "/" + String.valueOf(mentorInfo.getSell_num()) + "节");
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                mentorCourseName.setText(mentorInfo.getCourse_name());
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                // Keeps the first 10 characters of each date, "yyyy-MM-dd" for that shape. A null
                // or shorter value throws and the field is blanked.
                mentorExpiration.setText("有效期：" + mentorInfo.getStart_date().
                        substring(0, 10) + " ~ " + mentorInfo.getEnd_date().substring(0, 10));
            } catch (Exception e) {
                e.printStackTrace();
                mentorExpiration.setText("");
            }

            try {
                // Concatenation shows a null t_name as "教练：null" without throwing.
                mentorTcoach.setText("教练：" + mentorInfo.getT_name());
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                // Keeps the first 11 characters of create_time. A null or shorter value throws and
                // the field is blanked.
                mentorCreateTime.setText("购买日期：" + mentorInfo.getCreate_time().substring(0, 11));
            } catch (Exception e) {
                e.printStackTrace();
                mentorCreateTime.setText("");
            }

            // Set again on each bind, so a recycled row reports the item bound to it most
            // recently.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    courseMentorItemCLickImpl.itemClick(mentorInfo.getV_id(),
                            mentorInfo.getId(), mentorInfo.getUser_id());
                }
            });
        }
    }


    /**
     * Row-tap callback; it receives the item's v_id, id and user_id, in that order.
     */
    public interface CourseMentorItemCLick {

        void itemClick(String vid, String cid, String userId);
    }
}
