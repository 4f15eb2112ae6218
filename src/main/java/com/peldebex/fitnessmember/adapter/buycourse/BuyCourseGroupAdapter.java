/*
 * Shows group courses in a RecyclerView, one row per MyCourseGroupInfo. The caller passes a list
 * to setDataSource, which stores it and redraws every row. Each row is inflated from
 * item_course_group, and bindItem fills in the background, type tag, course name, coach and the
 * can_number count. A tap on a row reports that item's v_id and id to the listener set through
 * setCourseGroupItemCLickImpl. That listener must be set before any row is tapped, because the
 * click handler calls it with no null check.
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
import com.peldebex.fitnessmember.bean.myCourse.group.MyCourseGroupInfo;
import com.peldebex.library.glide.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class BuyCourseGroupAdapter extends RecyclerView.Adapter<BuyCourseGroupAdapter.ViewHolder> {

    private Context context;
    private List<MyCourseGroupInfo> myCourseGroupInfoList;
    private CourseGroupItemCLick courseGroupItemCLickImpl;

    public BuyCourseGroupAdapter(Context mContext) {
        this.context = mContext;
        this.myCourseGroupInfoList = new ArrayList<>();
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show up only after another
     * notify call.
     */
    public void setDataSource(List<MyCourseGroupInfo> list) {
        this.myCourseGroupInfoList = list;
        this.notifyDataSetChanged();
    }

    public void setCourseGroupItemCLickImpl(CourseGroupItemCLick courseGroupItemCLickImpl) {
        this.courseGroupItemCLickImpl = courseGroupItemCLickImpl;
    }

    @NonNull
    @Override
    public BuyCourseGroupAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Inflating against the parent with attachToRoot false uses the parent's layout params,
        // while RecyclerView adds the view itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_course_group,
                viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BuyCourseGroupAdapter.ViewHolder viewHolder, int position) {
        if (this.myCourseGroupInfoList == null) {
            return;
        }
        // The position indexes the list directly, so the row order matches the list order.
        viewHolder.bindItem(myCourseGroupInfoList.get(position));
    }

    @Override
    public int getItemCount() {
        return this.myCourseGroupInfoList.size();
    }

    /**
     * Non-static inner class, so bindItem can read the adapter's context and click listener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_course_group_bg)
        ImageView bgImg;
        @BindView(R.id.item_course_group_tag)
        TextView tagTv;
        @BindView(R.id.item_course_group_coursename)
        TextView courseNameTv;
        @BindView(R.id.item_course_group_tcoach)
        TextView tcoachTv;
        @BindView(R.id.item_course_group_number)
        TextView numberTv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @SuppressLint("SetTextI18n")
        public void bindItem(final MyCourseGroupInfo groupInfo) {
            // Each field has its own try block. A failure only logs, so that view keeps whatever
            // text a recycled row left in it.
            try {
                GlideUtils.loadResourceImageView(context,
                        R.mipmap.course_group_bg, R.mipmap.img_item_default, bgImg);
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                tagTv.setText(groupInfo.getType_name());
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                courseNameTv.setText(groupInfo.getCourse_name());
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                // String concatenation turns a null t_name into the text "null" instead of
                // throwing.
                tcoachTv.setText("教练：" + groupInfo.getT_name());
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                numberTv.setText(groupInfo.getCan_number() + "人");
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The listener is replaced on every bind, so a recycled row reports the groupInfo
            // bound to it most recently.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    courseGroupItemCLickImpl.itemClick(groupInfo.getV_id(), groupInfo.getId());
                }
            });
        }
    }


    /**
     * Callback for a row tap; it receives the item's v_id and id, in that order.
     */
    public interface CourseGroupItemCLick {

        void itemClick(String vid, String cid);
    }
}
