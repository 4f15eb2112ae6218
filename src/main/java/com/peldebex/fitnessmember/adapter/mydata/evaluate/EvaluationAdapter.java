/*
 * Lists user evaluations as RecyclerView rows. Each row shows a round avatar, the user name, a
 * star rating with its score as text, the comment body and its time, all taken from one
 * CommentInfo. updateData replaces the rows by refilling the adapter's own list and redrawing
 * everything. The click listener field and the holder's onClick exist, but no row action is wired
 * to them.
 */
package com.peldebex.fitnessmember.adapter.mydata.evaluate;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.peldebex.fitnessmember.R;
import com.peldebex.fitnessmember.bean.CommentInfo;

import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class EvaluationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<CommentInfo> mEvaluateList;
    private OnItemClickListener mOnItemClickListener;
    private LayoutInflater inflater;

    //构造
    public EvaluationAdapter(Context mContext, List<CommentInfo> evaluateList) {
        this.mContext = mContext;
        // The caller's list object is kept, and updateData later changes this same object.
        this.mEvaluateList = evaluateList;
        this.inflater = LayoutInflater.from(mContext);
    }


    //初始化接口
    public void setOnItemClickLitener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new EvaluateViewHolder(inflater.inflate(R.layout.item_evaluate,parent,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CommentInfo commentInfo = mEvaluateList.get(position);
        if (holder instanceof  EvaluateViewHolder){
            ((EvaluateViewHolder) holder).bindItem(position,commentInfo);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the RecyclerView shows nothing instead of failing on
        // size.
        return mEvaluateList == null ? 0 : mEvaluateList.size();
    }

    //更新数据
    public void updateData(List<CommentInfo> comments) {
        // The list is refilled in place, so the list passed to the constructor changes too. It
        // must be a list that supports clear and addAll.
        mEvaluateList.clear();
        mEvaluateList.addAll(comments);
        // A full rebind is used because any number of rows may have changed.
        notifyDataSetChanged();
    }

    public class EvaluateViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private int mPosition;
        private CommentInfo mCommentData;


        @BindView(R.id.train_head_imag)
        ImageView trainHeadImag;
        @BindView(R.id.name_txt)
        TextView nameTxt;
        @BindView(R.id.my_ratingBar)
        SimpleRatingBar myRatingBar;
        @BindView(R.id.nams_txt)
        TextView namsTxt;
        @BindView(R.id.match_parent)
        TextView matchParent;
        @BindView(R.id.time_txt)
        TextView timeTxt;

        public EvaluateViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindItem(int position, CommentInfo commentData) {
            this.mPosition = position;
            this.mCommentData = commentData;

            // The rating bar and the score text both come from getCnum. The text is the score
            // followed by "分".
            myRatingBar.setRating(mCommentData.getCnum());
            namsTxt.setText(mCommentData.getCnum() + "分");
            nameTxt.setText(mCommentData.getU_name());
            timeTxt.setText(mCommentData.getCtime());
            matchParent.setText(mCommentData.getCinfo());

            // Both branches below use the same options: every version is cached on disk and the
            // image is cropped to a circle, so the placeholder is also round.
            RequestOptions options = new RequestOptions();
            options.diskCacheStrategy(DiskCacheStrategy.ALL).transform(new CropCircleTransformation());
            // TextUtils.isEmpty is true for both null and "", so either case loads the local
            // placeholder image instead of a remote avatar.
            if (!TextUtils.isEmpty(mCommentData.getAvatar())) {
                Glide.with(mContext)
                        .load(mCommentData.getAvatar())
                        .apply(options)
                        .into(trainHeadImag);
            } else {
                Glide.with(mContext)
                        .load(R.mipmap.background_null)
                        .apply(options)
                        .into(trainHeadImag);
            }
        }

        @Override
        public void onClick(View view) {
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view,int position,CommentInfo commentInfo);
    }

}
