/*
 * Lists vip card types in a RecyclerView where at most one row is selected, tracked by the
 * adapter-wide index mSelectedPos. A row tap in VipCordTypeViewHolder.onClick moves mSelectedPos,
 * checks that row's CheckBox and asks for a payload refresh of the old row. The payload overload
 * of onBindViewHolder then calls bindItem, which sets each CheckBox from mSelectedPos. Every
 * checked state change, from a tap or a rebind, goes to the OnItemClickListener, so one must be
 * set before any CheckBox changes state.
 */
package com.peldebex.fitnessmember.adapter.gymcard;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.peldebex.fitnessmember.R;
import com.peldebex.fitnessmember.bean.vipData.VCordInfo;

import java.util.List;

public class gymcardTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<VCordInfo> mData;
    private LayoutInflater inflater;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Index of the selected row, or -1 while nothing is selected; updateData leaves it as is, so
     * the same index stays selected after new data.
     */
    private int mSelectedPos = -1;

    public interface OnItemClickListener { //设置监听器接口
        void onCheckedChanged(View view, int position, boolean isChecked, VCordInfo data);
    }

    //设置接口
    public void setOnItemClickLitener(OnItemClickListener onItemClickLitener) {
        this.mOnItemClickListener = onItemClickLitener;
    }

    public gymcardTypeAdapter(Context mContext, List<VCordInfo> mData) {
        this.mContext = mContext;
        this.mData = mData;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VipCordTypeViewHolder(inflater.inflate(R.layout.item_vipcard_type, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        if (mData == null) return;
        if (holder instanceof VipCordTypeViewHolder) {
            VCordInfo vipdata = mData.get(position);
            ((VipCordTypeViewHolder) holder).bindItem(vipdata,position,payloads);
        }

    }

    // Binding is done in the payload overload above.
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    }




    @Override
    public int getItemCount() {
        return mData.size() ;
    }

    /**
     * Clears and refills the list given to the constructor in place, so the caller's list changes
     * too; passing that same list empties it, as clear runs first.
     */
    public void updateData(List<VCordInfo> newsList) {
        mData.clear();
        mData.addAll(newsList);
        this.notifyDataSetChanged();
    }

    public int getSelectedPos() {
        return mSelectedPos;
    }

    public class VipCordTypeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

        @BindView(R.id.one_card_tv)
        TextView oneCardTv;
        @BindView(R.id.check_one_imag)
        CheckBox checkOneImag;
        @BindView(R.id.one_content_txt)
        TextView oneContentTxt;
        @BindView(R.id.one_linear)
        LinearLayout oneLinear;
        private int mPosition;
        private VCordInfo VipData;
        private View footView;

        VipCordTypeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.footView = itemView;
            footView.setOnClickListener(this);
            checkOneImag.setOnCheckedChangeListener(this);
        }


        /**
         * Tapping the already selected row does nothing. mSelectedPos moves to the tapped row
         * before it is checked, so the listener already sees it as the selected one; the old row's
         * refresh runs later, so that row rebinds unchecked.
         */
        @Override
        public void onClick(View view) {
            if (mSelectedPos != mPosition) {
                int oldPos = mSelectedPos;
                mSelectedPos = mPosition;
                checkOneImag.setChecked(true);
                if (oldPos != -1) {
                    // Payload 0 sends the old row through the payload overload of
                    // onBindViewHolder. Example: with row 2 selected, a tap on row 5 sets
                    // mSelectedPos to 5, checks row 5, then rebinds row 2.
                    notifyItemChanged(oldPos, 0);
                }
            }
        }

        public void bindItem(VCordInfo mData, int mPosition, List<Object> payloads) {
            this.VipData = mData;
            // mPosition and VipData are stored before setChecked below, so a change event fired by
            // this rebind reports the new row and its data.
            this.mPosition = mPosition;
            // Disabled so the box cannot be toggled by touch; only a row tap and rebinds set its
            // state.
            checkOneImag.setEnabled(false);
            oneCardTv.setText(mData.getMc_class());
            oneContentTxt.setText(mData.getInfo());
            if (payloads.isEmpty()) {
                // With or without a payload, the box is checked only when this row's index equals
                // mSelectedPos; a recycled holder moving off the selected row therefore reports
                // false for its new position.
                checkOneImag.setChecked(mSelectedPos == mPosition ? true : false);
            } else {
                checkOneImag.setChecked(mSelectedPos == mPosition ? true : false);
            }
        }

        /**
         * Fires for every programmatic setChecked change, including a rebind unchecking a row, so
         * the listener receives both true and false, each with this holder's own row.
         */
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            mOnItemClickListener.onCheckedChanged(footView, mPosition, isChecked, VipData);
        }
    }


}
