/*
 * Shows coaches on the home page as a RecyclerView of rows with a photo, name and speciality.
 * setDataSource replaces the list and redraws; bindItem fills one row and, on tap, hands the
 * coach's details as separate values to the ItemClick set through setItemClickImpl. The listener
 * field is read when the row is tapped, not when it is bound, so it can be set after
 * setDataSource.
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

/**
 * Desc: 首页展示教练Adapter <br/>
 */

public class CoachDisplayAdapter extends RecyclerView.Adapter<CoachDisplayAdapter.ViewHolder> {

    private Context context;
    private List<HomePageInfo.PtrainList> ptrainListList;
    private ItemClick itemClickImpl;

    /**
     * Starts with an empty list so the count is 0 until setDataSource is called.
     */
    public CoachDisplayAdapter(Context mContext) {
        context = mContext;
        ptrainListList = new ArrayList<>();
    }

    /**
     * Keeps the given list itself; a null list shows no rows, since getItemCount returns 0 for
     * null.
     */
    public void setDataSource(List<HomePageInfo.PtrainList> list) {
        this.ptrainListList = list;
        notifyDataSetChanged();
    }

    public void setItemClickImpl(ItemClick impl) {
        this.itemClickImpl = impl;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_train_coach_info, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        if (ptrainListList == null) {
            return;
        }
        viewHolder.bindItem(ptrainListList.get(position));
    }

    @Override
    public int getItemCount() {
        return ptrainListList == null ? 0 : ptrainListList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_train_coach_info_bg)
        ImageView bgImg;
        @BindView(R.id.item_train_coach_info_name)
        TextView nameTv;
        @BindView(R.id.item_train_coach_info_speciality)
        TextView specialityTv;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @SuppressLint("CheckResult")
        public void bindItem(final HomePageInfo.PtrainList ptrainList) {
            // Each view is filled in its own try block, so a failure loading the photo or reading
            // one value still lets the other views be set; failures are only printed.
            try {
                GlideUtils.loadRoundCircleImageView(context, ptrainList.getMyphoto(),
                        R.mipmap.img_item_default, bgImg, 30);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                nameTv.setText(ptrainList.getT_name());
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                specialityTv.setText(ptrainList.getLabel());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A new listener is set on every bind, so a recycled row reports the coach it was last
            // bound to.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemClickImpl.onItemClick(ptrainList.getT_name(), ptrainList.getSex(), ptrainList.getAge(),
                            ptrainList.getPhone(), ptrainList.getHeight(), ptrainList.getWeight(),
                            ptrainList.getWorkphoto(), ptrainList.getDescription(), ptrainList.getT_experience());
                }
            });

        }
    }

    /**
     * Receives a coach's fields one by one: name, sex, age, phone, height, weight, work photo,
     * description and experience, in the order bindItem passes them.
     */
    public interface ItemClick {
        void onItemClick(String name, int sex, int age, String phone, int height, int weight, String workphoto, String description, String experience);
    }
}
