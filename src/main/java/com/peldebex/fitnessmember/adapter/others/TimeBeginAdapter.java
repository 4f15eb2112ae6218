/*
 * Shows a list of strings as rows and marks one of them as selected by colour. A tap stores the
 * row's position and rebinds every row, so the old pick turns black and the new one orange. It
 * then tells the listener which position and text were picked.
 */
package com.peldebex.fitnessmember.adapter.others;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.peldebex.fitnessmember.R;

import java.util.List;

/**
 * Hour list of the time picker sheet. The selected row is shown in orange.
 */
public class TimeBeginAdapter extends RecyclerView.Adapter<TimeBeginAdapter.ViewHolder> {

    private Context mContext;
    private List<String> mDatas;
    /**
     * -1 matches no row, so every row shows black until a row is tapped or setSelectPosition is
     * called.
     */
    private int mSelectPosition = -1;
    private OnItemClickListener mOnItemClickListener;

    public TimeBeginAdapter(Context context, List<String> datas) {
        this.mContext = context;
        this.mDatas = datas;
    }

    public void setSelectPosition(int position) {
        this.mSelectPosition = position;
        // The whole list is rebound because both the previous selection and the new one must
        // change colour.
        notifyDataSetChanged();
    }

    public void setOnItemClickLitener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_time_begin, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final String item = mDatas.get(position);
        holder.timeTv.setText(item);
        holder.timeTv.setTextColor(ContextCompat.getColor(mContext,
                position == mSelectPosition ? R.color.txt_orange : R.color.text_black));
        // The click listener is set again on every bind, replacing the one left from the row's
        // earlier item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The holder's current position is read at click time rather than the one captured
                // at bind, because the row may have moved since; item is still the text bound
                // here.
                int pos = holder.getAdapterPosition();
                setSelectPosition(pos);
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(view, pos, item);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView timeTv;

        ViewHolder(View itemView) {
            super(itemView);
            timeTv = itemView.findViewById(R.id.item_time_begin_tv);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, String item);
    }
}
