/*
 * Shows training-plan items as RecyclerView rows, one row for each HomePageInfo.TrainPlanSubList
 * item. Each row has course text, a booked-of-total count with a progress bar, and sign-in and
 * cancel labels. setDataSource swaps the list and redraws all rows, and onBindViewHolder passes
 * each item to ViewHolder.bindItem. Taps on the two labels are forwarded, with the item's id, to
 * the BuyCourseItemClick set through setBuyCourseItemClickImpl. That callback may be set before or
 * after binding, because the listeners read it at tap time.
 */
package com.peldebex.fitnessmember.adapter.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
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
import com.peldebex.fitnessmember.zxing.utils.MyProgressBar;
import com.peldebex.library.glide.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class TipsCourseMentorAdapter extends RecyclerView.Adapter<TipsCourseMentorAdapter.ViewHolder> {

    private Context context;
    /**
     * Kept by reference. Null is allowed and makes the list show no rows.
     */
    private List<HomePageInfo.TrainPlanSubList> trainPlanSubListList;

    public TipsCourseMentorAdapter(Context context) {
        this.context = context;
        trainPlanSubListList = new ArrayList<>();
    }

    public void setDataSource(List<HomePageInfo.TrainPlanSubList> trainPlanSubListList) {
        this.trainPlanSubListList = trainPlanSubListList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_train_course_mentor_online, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (trainPlanSubListList == null) return;
        holder.bindItem(trainPlanSubListList.get(position));
    }

    @Override
    public int getItemCount() {
        return trainPlanSubListList == null ? 0 : trainPlanSubListList.size();
    }


    /**
     * Callback for the two row labels. Each method receives the tapped item's getId value.
     */
    public interface BuyCourseItemClick {
        void signinClick(String userPlanId);

        void cancelPlanClick(String userPlanId);
    }

    /**
     * Optional. While it is null, taps on either label do nothing.
     */
    private BuyCourseItemClick buyCourseItemClickImpl;

    public void setBuyCourseItemClickImpl(BuyCourseItemClick buyCourseItemClickImpl) {
        this.buyCourseItemClickImpl = buyCourseItemClickImpl;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_course_plan_online_coursename)
        TextView courseName;
        @BindView(R.id.item_course_plan_online_tcoach)
        TextView tcoach;
        @BindView(R.id.item_course_plan_online_classtime)
        TextView classtime;
        @BindView(R.id.item_course_plan_online_signin)
        TextView signin;
        @BindView(R.id.item_course_plan_online_cancelplan)
        TextView cancelplan;

        @BindView(R.id.item_course_plan_online_img)
        ImageView courseimg;
        @BindView(R.id.item_course_plan_online_coursenumber)
        TextView coursenumber;
        @BindView(R.id.item_course_plan_online_pb)
        MyProgressBar coursepb;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @SuppressLint({"SetTextI18n", "CheckResult"})
        public void bindItem(HomePageInfo.TrainPlanSubList bean) {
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
                // Same layout as the group list: with yyyy-MM-dd HH:mm:ss strings this shows the
                // start date with hours and minutes, then the end's HH:mm. A bad or null string
                // clears the label.
                classtime.setText("时间：" + bean.getStart_time().substring(0, 16) + "~" + bean.getEnd_time().substring(11, 16));
            } catch (Exception e) {
                e.printStackTrace();
                classtime.setText("");
            }

            try {
                signin.setText("签到");
            } catch (Exception e) {
                e.printStackTrace();
                signin.setText("");
            }

            try {
                cancelplan.setText("取消预约");
                // Only status 0 shows the cancel label and only 1 hides it. Any other value keeps
                // whatever visibility the recycled row had for its previous item.
                if (bean.getUn_status() == 0) {
                    cancelplan.setVisibility(View.VISIBLE);
                } else if (bean.getUn_status() == 1) {
                    cancelplan.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
                cancelplan.setText("");
            }

            try {
                // For example, sell_num 10 and finish_total 4 give 共10节/已预约4节.
                coursenumber.setText("共" + String.valueOf(bean.getSell_num()) + "节/已预约" + String.valueOf(bean.getFinish_total()) + "节");
            } catch (Exception e) {
                e.printStackTrace();
                coursenumber.setText("");
            }

            try {
                // The range runs up to sell_num and the progress is finish_total, so 4 of 10 fills
                // the bar to 40%.
                coursepb.setMax(bean.getSell_num());
                // ProgressBar.setMin exists only from API 26, hence the version check. On older
                // versions the minimum stays at the default of 0.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    coursepb.setMin(0);
                }
                coursepb.setProgress(bean.getFinish_total());
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                GlideUtils.loadRoundCircleImageView(context, R.mipmap.course_mentor_bg, R.mipmap.img_item_default, courseimg, 15);
                GlideUtils.brightnessImageImage(courseimg, -80, 0.7f);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Listeners are replaced on every bind and capture this bean, so a recycled row
            // reports the id of the item it shows now, not the one it showed before.
            signin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (buyCourseItemClickImpl == null) return;
                    buyCourseItemClickImpl.signinClick(bean.getId());
                }
            });

            cancelplan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (buyCourseItemClickImpl == null) return;
                    buyCourseItemClickImpl.cancelPlanClick(bean.getId());
                }
            });
        }

    }
}
