/*
 * Shows a list of strings as check boxes and keeps their checked state in a boolean array indexed
 * by position. Binding restores a row's state from the array. A user toggle writes the array and
 * then reports the position, the whole array and the data list.
 */
package com.peldebex.fitnessmember.adapter.register;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.peldebex.fitnessmember.R;

import java.util.List;

/**
 * Checkable grid of medical history items. isSelected holds the checked state per position and is
 * handed to the listener on every change.
 */
public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.ViewHolder> {

    private Context mContext;
    private List<String> mDatas;
    private boolean[] isSelected;
    private OnItemClickListener mOnItemClickListener;

    public HistoryAdapter(Context context, List<String> datas) {
        this.mContext = context;
        this.mDatas = datas;
        // The array is sized once from the list passed here, with one entry per item, all false at
        // first.
        this.isSelected = new boolean[datas.size()];
    }

    public void setOnItemClickLitener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_history, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The text comes from mDatas at the same index as the checked state, so the list and the
        // array must stay in step.
        holder.historyCb.setText(mDatas.get(position));
        // The listener is cleared first, so restoring a recycled row's state reports nothing.
        holder.historyCb.setOnCheckedChangeListener(null);
        holder.historyCb.setChecked(isSelected[position]);
        holder.historyCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Example: ticking the third box sets isSelected[2] to true and then calls
                // onCheckedChanged with position 2.
                int pos = holder.getAdapterPosition();
                isSelected[pos] = isChecked;
                if (mOnItemClickListener != null) {
                    // The same array instance is passed, not a copy, so the listener sees every
                    // current choice, and anything it writes into the array shows on the next
                    // bind.
                    mOnItemClickListener.onCheckedChanged(buttonView, pos, isSelected, mDatas);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        CheckBox historyCb;

        ViewHolder(View itemView) {
            super(itemView);
            historyCb = itemView.findViewById(R.id.item_history_cb);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onCheckedChanged(View view, int position, boolean[] isSelected, List<String> mDatas);
    }
}
