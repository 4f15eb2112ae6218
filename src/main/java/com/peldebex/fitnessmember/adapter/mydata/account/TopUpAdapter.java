/*
 * Shows a list of top-up amounts as tappable text chips in a RecyclerView. Each holder gets the
 * ClickTagInfo at its position, shows its content and picks one of two backgrounds from its
 * isCheck flag. A tap on a row passes the position and the full list to the registered
 * OnItemClickListener. Calling getSelectedPos rebinds every row, so isCheck flags that changed in
 * the list are redrawn.
 */
package com.peldebex.fitnessmember.adapter.mydata.account;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.peldebex.fitnessmember.R;
import com.peldebex.fitnessmember.bean.ClickTagInfo;

import java.util.ArrayList;
import java.util.List;

public class TopUpAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<ClickTagInfo> mTopUpList = new ArrayList<>();
    private int mSelectedPos = -1;
    private OnItemClickListener mOnItemClickListener;
    private int mClickTag;
    private LayoutInflater inflater;

    public TopUpAdapter(Context context, List<ClickTagInfo> topUpList) {
        this.mContext = context;
        // Keeps the caller's list object itself, so later edits to it by the caller show up after
        // the next notify call.
        this.mTopUpList = topUpList;
        inflater = LayoutInflater.from(context);
    }

    public void setOnItemClickLitener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View item = inflater.inflate(R.layout.item_top_up,parent,false);
        return new TopUpViewHolder(item);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    
    }

    //带payloads的版本负责实际的绑定
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        // The position indexes mTopUpList directly, so the list must not shrink without a matching
        // notify call.
        ClickTagInfo tagInfo = mTopUpList.get(position);
        if (holder instanceof  TopUpViewHolder){
            ((TopUpViewHolder) holder).bindItem(position,tagInfo,mTopUpList,payloads);
        }
    }

    @Override
    public int getItemCount() {
        return mTopUpList.size();
    }

    //记录当前选中的tag并刷新全部item
    public void getSelectedPos(int pos){
        mClickTag = pos;
        // A full rebind makes every visible row reapply its background from its item's current
        // isCheck value.
        notifyDataSetChanged();
    }

    /**
     * 每个item的背景根据数据中的isCheck来设置
     */
    public class TopUpViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener,CompoundButton.OnCheckedChangeListener {

        private View item;
        @BindView(R.id.item_top_up_money)
        TextView itemTopUpMoney;

        private int mPosition;
        private ClickTagInfo mTagInfo;

        private List<ClickTagInfo> mListClick;

        public TopUpViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            item = itemView;
            // The row and its text view both send clicks to onClick. A tap on the text still
            // reaches the listener even if the text view handles the touch itself.
            item.setOnClickListener(this);
            itemTopUpMoney.setOnClickListener(this);
        }

        //bindItem自己实现，必须在这里写完所有与position有关的操作
        public void bindItem(final int position, ClickTagInfo tagInfo,List<ClickTagInfo> listClick,List<Object> payloads) {
            // onClick reads these values later, so they always reflect this holder's most recent
            // bind.
            this.mPosition = position;
            this.mTagInfo = tagInfo;
            this.mListClick = listClick;

            // Only isCheck equal to 1 gives the selected drawable. Any other value, for example 0,
            // gives the plain circular one.
            if (mTagInfo.getIsCheck() == 1){
                itemTopUpMoney.setBackgroundResource(R.drawable.background_bead);
            }else {
                itemTopUpMoney.setBackgroundResource(R.drawable.button_circular);
            }

            itemTopUpMoney.setText(tagInfo.getContent());
        }

        @Override
        public void onClick(View view) {
            // setOnItemClickLitener must have been called before the first tap arrives. The
            // listener gets the position and list captured at the last bind, not the item object
            // alone.
            mOnItemClickListener.onItemClick(view,mPosition,mListClick);
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, List<ClickTagInfo> listClick);

        void onItemCheckClick(View view, int position, boolean isChecked, ClickTagInfo tagInfo);
    }

}
