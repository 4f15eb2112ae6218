/*
 * Shows group courses as RecyclerView rows, one row for each HomePageInfo.TcourseList item.
 * setDataSource hands in the list and redraws every row. RecyclerView then inflates rows in
 * onCreateViewHolder and fills each one through ViewHolder.bindItem. The holder is a non-static
 * inner class so it can use the adapter's context for image loading.
 */
package com.peldebex.fitnessmember.adapter.home;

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
import com.peldebex.fitnessmember.bean.courseData.HomePageInfo;
import com.peldebex.library.glide.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class TipsCourseGroupAdapter extends RecyclerView.Adapter<TipsCourseGroupAdapter.ViewHolder> {

    private Context context;
    /**
     * Kept by reference, not copied. It may become null through setDataSource, and every reader
     * treats null as an empty list.
     */
    private List<HomePageInfo.TcourseList> tcourseList;

    public TipsCourseGroupAdapter(Context context) {
        this.context = context;
        tcourseList = new ArrayList<>();
    }

    /**
     * Passing null leaves getItemCount at 0, so no rows are shown.
     */
    public void setDataSource(List<HomePageInfo.TcourseList> tcourseList) {
        this.tcourseList = tcourseList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_train_course_group_online, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (tcourseList == null) return;
        holder.bindItem(tcourseList.get(position));
    }

    @Override
    public int getItemCount() {
        return tcourseList == null ? 0 : tcourseList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_train_course_group_online_coursename)
        TextView courseName;
        @BindView(R.id.item_train_course_group_online_tcoach)
        TextView tcoach;
        @BindView(R.id.item_train_course_group_online_classtime)
        TextView classtime;
        @BindView(R.id.item_train_course_group_online_img)
        ImageView courseimg;
        @BindView(R.id.item_train_course_group_online_number)
        TextView number;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields through the matching $ViewHolder_ViewBinding class. The
            // fields stay null until this call returns.
            ButterKnife.bind(this, itemView);
        }

        @SuppressLint("SetTextI18n")
        public void bindItem(HomePageInfo.TcourseList bean) {
            try {
                courseName.setText(bean.getCourse_name());
            } catch (Exception e) {
                e.printStackTrace();
                courseName.setText("");
            }

            try {
                tcoach.setText("教练：" + bean.getT_name());
            } catch (Exception e) {
                e.printStackTrace();
                tcoach.setText("");
            }

            try {
                // For a time string laid out as yyyy-MM-dd HH:mm:ss, the start keeps yyyy-MM-dd
                // HH:mm and the end keeps only HH:mm. A null or shorter string throws, and the
                // label is cleared.
                classtime.setText("时间：" + bean.getStart_time().substring(0, 16) + "~" + bean.getEnd_time().substring(11, 16));
            } catch (Exception e) {
                e.printStackTrace();
                classtime.setText("");
            }

            try {
                // Joins the two counts with a slash, for example 5 and 20 give "5 / 20".
                number.setText(String.valueOf(bean.getNumber()) + " / " + String.valueOf(bean.getCan_number()));
            } catch (Exception e) {
                e.printStackTrace();
                number.setText("");
            }

            try {
                // The image is a fixed local resource, not a value from the bean, so every row
                // gets the same background.
                GlideUtils.loadRoundCircleImageView(context, R.mipmap.course_group_bg, R.mipmap.img_item_default, courseimg, 15);
                GlideUtils.brightnessImageImage(courseimg, -80, 0.7f);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
}
