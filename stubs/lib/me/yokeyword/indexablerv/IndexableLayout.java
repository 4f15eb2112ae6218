package me.yokeyword.indexablerv;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the indexablerecyclerview library, which is not served: a RecyclerView that
 * shows the header adapters' rows first, then the adapter's items grouped under the first
 * letter of their pinyin (A-Z, then # for the rest), each group under a title row, with a
 * letter bar on the right that scrolls to a group and an optional centred overlay of the
 * touched letter.
 */
public class IndexableLayout extends FrameLayout {

    /** Sorts by index letter only, keeping the given order inside a letter; other modes sort by the whole pinyin. */
    public static final int MODE_FAST = 0;

    private static final String ALL_LETTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ#";
    private static final int TYPE_TITLE = Integer.MAX_VALUE;
    private static final int TYPE_CONTENT = Integer.MAX_VALUE - 1;

    private final RecyclerView mRecycler;
    private final IndexBar mIndexBar;
    private LinearLayoutManager mLayoutManager;
    private IndexableAdapter mAdapter;
    private TextView mOverlay;
    private int mCompareMode = MODE_FAST;
    private boolean mShowAllLetter = true;

    private final List<IndexableHeaderAdapter> mHeaders = new ArrayList<>();
    private final List<Row> mRows = new ArrayList<>();
    private final List<String> mLetters = new ArrayList<>();
    private final Map<String, Integer> mLetterRows = new HashMap<>();

    public IndexableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRecycler = new RecyclerView(context);
        mRecycler.setAdapter(new RowAdapter());
        addView(mRecycler, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIndexBar = new IndexBar(context);
        addView(mIndexBar, new LayoutParams(dp(24), LayoutParams.MATCH_PARENT, Gravity.END));
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        mLayoutManager = layoutManager;
        mRecycler.setLayoutManager(layoutManager);
    }

    public void setAdapter(IndexableAdapter adapter) {
        mAdapter = adapter;
        adapter.mLayout = this;
        refresh();
    }

    public void addHeaderAdapter(IndexableHeaderAdapter adapter) {
        mHeaders.add(adapter);
        refresh();
    }

    public void setCompareMode(int mode) {
        mCompareMode = mode;
        refresh();
    }

    /** true: the bar lists A-Z and # always; false: only the letters that have items. */
    public void showAllLetter(boolean show) {
        mShowAllLetter = show;
        refresh();
    }

    public void setOverlayStyle_Center() {
        if (mOverlay != null) {
            return;
        }
        mOverlay = new TextView(getContext());
        mOverlay.setGravity(Gravity.CENTER);
        mOverlay.setTextColor(Color.WHITE);
        mOverlay.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0x99000000);
        background.setCornerRadius(dp(8));
        mOverlay.setBackground(background);
        mOverlay.setVisibility(GONE);
        addView(mOverlay, new LayoutParams(dp(72), dp(72), Gravity.CENTER));
    }

    /** Rebuilds the rows and the letter bar from the headers and the adapter's items. */
    void refresh() {
        mRows.clear();
        mLetters.clear();
        mLetterRows.clear();
        for (IndexableHeaderAdapter header : mHeaders) {
            mLetters.add(header.index);
            mLetterRows.put(header.index, mRows.size());
            if (header.indexTitle != null) {
                mRows.add(new Row(TYPE_TITLE, header.indexTitle, null, -1, null));
            }
            for (Object item : header.datas) {
                mRows.add(new Row(header.getItemViewType(), null, item, -1, header));
            }
        }
        List<Row> items = new ArrayList<>();
        if (mAdapter != null && mAdapter.mDatas != null) {
            for (int i = 0; i < mAdapter.mDatas.size(); i++) {
                IndexableEntity entity = (IndexableEntity) mAdapter.mDatas.get(i);
                String pinyin = PinyinUtil.getPingYin(entity.getFieldIndexBy());
                entity.setFieldPinyinIndexBy(pinyin);
                String letter = pinyin.isEmpty() ? "#" : pinyin.substring(0, 1).toUpperCase();
                Row row = new Row(TYPE_CONTENT, ALL_LETTERS.contains(letter) ? letter : "#", entity, i, null);
                row.pinyin = pinyin;
                items.add(row);
            }
        }
        Collections.sort(items, new Comparator<Row>() {
            @Override
            public int compare(Row a, Row b) {
                int c = ALL_LETTERS.indexOf(a.text) - ALL_LETTERS.indexOf(b.text);
                return c != 0 || mCompareMode == MODE_FAST ? c : a.pinyin.compareTo(b.pinyin);
            }
        });
        for (Row row : items) {
            if (!mLetterRows.containsKey(row.text)) {
                mLetterRows.put(row.text, mRows.size());
                mRows.add(new Row(TYPE_TITLE, row.text, null, -1, null));
                if (!mShowAllLetter) {
                    mLetters.add(row.text);
                }
            }
            mRows.add(row);
        }
        if (mShowAllLetter) {
            for (char c : ALL_LETTERS.toCharArray()) {
                mLetters.add(String.valueOf(c));
            }
        }
        mRecycler.getAdapter().notifyDataSetChanged();
        mIndexBar.invalidate();
    }

    private void onLetterTouched(String letter) {
        if (mOverlay != null) {
            mOverlay.setText(letter);
            mOverlay.setVisibility(letter == null ? GONE : VISIBLE);
        }
        Integer row = letter == null ? null : mLetterRows.get(letter);
        if (row != null && mLayoutManager != null) {
            mLayoutManager.scrollToPositionWithOffset(row, 0);
        }
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    private static class Row {
        final int type;
        /** The title of a title row, the index letter of an item row. */
        final String text;
        final Object item;
        final int originalPosition;
        final IndexableHeaderAdapter header;
        String pinyin;

        Row(int type, String text, Object item, int originalPosition, IndexableHeaderAdapter header) {
            this.type = type;
            this.text = text;
            this.item = item;
            this.originalPosition = originalPosition;
            this.header = header;
        }
    }

    private class RowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemCount() {
            return mRows.size();
        }

        @Override
        public int getItemViewType(int position) {
            return mRows.get(position).type;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TYPE_TITLE) {
                return mAdapter.onCreateTitleViewHolder(parent);
            }
            if (viewType == TYPE_CONTENT) {
                final RecyclerView.ViewHolder holder = mAdapter.onCreateContentViewHolder(parent);
                holder.itemView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int position = holder.getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION && mAdapter.mContentClickListener != null) {
                            Row row = mRows.get(position);
                            mAdapter.mContentClickListener.onItemClick(v, row.originalPosition, position, row.item);
                        }
                    }
                });
                return holder;
            }
            for (IndexableHeaderAdapter header : mHeaders) {
                if (header.getItemViewType() == viewType) {
                    return header.onCreateContentViewHolder(parent);
                }
            }
            throw new IllegalStateException("No adapter for view type " + viewType);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Row row = mRows.get(position);
            if (row.type == TYPE_TITLE) {
                mAdapter.onBindTitleViewHolder(holder, row.text);
            } else if (row.type == TYPE_CONTENT) {
                mAdapter.onBindContentViewHolder(holder, (IndexableEntity) row.item);
            } else {
                row.header.onBindContentViewHolder(holder, row.item);
            }
        }
    }

    /** The letter bar: the letters stacked in the middle of the right edge. */
    private class IndexBar extends View {

        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private String mTouched;

        IndexBar(Context context) {
            super(context);
            mPaint.setTextAlign(Paint.Align.CENTER);
            mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        }

        private float letterHeight() {
            return mLetters.isEmpty() ? 0 : Math.min(mPaint.getTextSize() * 1.5f, (float) getHeight() / mLetters.size());
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float h = letterHeight();
            float top = (getHeight() - h * mLetters.size()) / 2;
            for (int i = 0; i < mLetters.size(); i++) {
                String letter = mLetters.get(i);
                mPaint.setColor(letter.equals(mTouched) ? Color.BLACK : Color.GRAY);
                canvas.drawText(letter, getWidth() / 2f, top + h * (i + 0.5f) - (mPaint.ascent() + mPaint.descent()) / 2, mPaint);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (mLetters.isEmpty()) {
                return false;
            }
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:
                    float h = letterHeight();
                    int i = (int) ((event.getY() - (getHeight() - h * mLetters.size()) / 2) / h);
                    String letter = mLetters.get(Math.max(0, Math.min(mLetters.size() - 1, i)));
                    if (!letter.equals(mTouched)) {
                        mTouched = letter;
                        onLetterTouched(letter);
                        invalidate();
                    }
                    return true;
                default:
                    mTouched = null;
                    onLetterTouched(null);
                    invalidate();
                    return true;
            }
        }
    }
}
