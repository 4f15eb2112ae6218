/*
 * Offers a bottom-sheet picker of whole hours from 00:00 to 24:00. The Builder creates and owns
 * its own BottomSheetDialog, builds the views in its constructor, and is shown with show(). The
 * time list sits in a RecyclerView backed by TimeBeginAdapter, and a tab strip shows the chosen
 * time. Tapping a new hour stores its index, writes it on the first tab, sends it to the listener
 * and closes the sheet. The Builder keeps the selected position between taps, so tapping the same
 * hour again is handled differently.
 */
package com.peldebex.fitnessmember.tool.diaLog;

import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.support.design.widget.BottomSheetDialog;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.peldebex.fitnessmember.R;
import com.peldebex.fitnessmember.adapter.others.TimeBeginAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Only passes its constructors through; the picker itself is the nested Builder.
 */
public class TimeDialog extends BottomSheetDialog{

    public TimeDialog(@NonNull Context context) {
        super(context);
    }

    public TimeDialog(@NonNull Context context, @StyleRes int theme) {
        super(context, theme);
    }

    protected TimeDialog(@NonNull Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * Call setOnSelectListener before the user can tap, because the listener is read when a tap
     * happens.
     */
    public static class Builder {
        private Context mContext;
        private RecyclerView beginTimeRv;
        private TabLayout mTabLayout;
        private BottomSheetDialog mSheetDialog;

        private TextView beginTV,overTV,cancelTV;

        private OnSelectListener mOnSelectListener;

        /**
         * 25 entries, so positions 0 to 24 map to hours 00:00 to 24:00.
         */
        private String timeHH[] = new String[]{"00:00", "01:00", "02:00", "03:00", "04:00", "05:00", "06:00", "07:00", "08:00",
                "09:00", "10:00", "11:00", "12:00", "13:00", "14:00", "15:00", "16:00", "17:00", "18:00", "19:00",
                "20:00", "21:00", "22:00", "23:00","24:00"};

        /**
         * Used to look up a tapped time by adapter position.
         */
        private List<String> timeList = new ArrayList<>();
        /**
         * Given to the adapter; it has the same entries in the same order as timeList, so
         * positions match.
         */
        private List<String> shownTimeList = new ArrayList<>();

        /**
         * Holds the picked adapter position, which is also its timeList index. -1 means nothing
         * has been picked yet.
         */
        private int mSelectPosition = -1;//默认值

        /**
         * Holds the last picked time string, written to the first tab.
         */
        private String mTime = "";//选择的时间

        /**
         * Builds the sheet at once, so show() can follow construction directly.
         */
        public Builder(Context context) {
            this.mContext = context;
            crete();
        }

        public Builder setOnSelectListener(OnSelectListener listener) {
            this.mOnSelectListener = listener;
            return this;
        }

        /**
         * Calling this again dismisses the old sheet and builds a new sheet and views in its place.
         */
        public Builder crete() {
            // Any earlier sheet is closed first, so only one is open.
            if (mSheetDialog != null) {
                mSheetDialog.dismiss();
            }
            mSheetDialog = new BottomSheetDialog(mContext);
            View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_two_timepicker, null);
            mSheetDialog.setContentView(view);
            beginTimeRv = view.findViewById(R.id.begin_time_rv);
            mTabLayout = view.findViewById(R.id.tab_layout);
            beginTV = view.findViewById(R.id.begin_time_tv);
            overTV = view.findViewById(R.id.over_time_tv);
            cancelTV  = view.findViewById(R.id.cancel_text);
            setRecyclerView();
            setClose();
            return this;
        }

        /**
         * The cancel text closes the sheet without calling the listener.
         */
        private void setClose() {
            cancelTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });
        }

        private void setRecyclerView() {
            // Clearing first keeps repeated calls to crete from doubling the list.
            timeList.clear();
            timeList.addAll(Arrays.asList(timeHH));
            beginTimeRv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL,
                    false));
            // Turned off so the list scrolls with the bottom sheet instead of taking the drag
            // itself.
            beginTimeRv.setNestedScrollingEnabled(false);
            mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);//可以滚动
            // The first tab added is selected automatically. The listener is added later, so this
            // selection does not trigger a second setTimeAdapter.
            mTabLayout.addTab(mTabLayout.newTab().setText(timeList.get(0)));

            setTimeAdapter();
            // Selecting the first tab again rebuilds the list, with the saved selection shown.
            mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    int position = tab.getPosition();
                    switch (position) {
                        case 0:
                            setTimeAdapter();
                            break;
                        // The second tab has no handler.
                        case 1:
                            break;
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }
            });
        }

        /**
         * A new adapter is built each time, so the highlight has to be restored from
         * mSelectPosition.
         */
        private void setTimeAdapter() {
            shownTimeList.clear();
            shownTimeList.addAll(Arrays.asList(timeHH));
            final TimeBeginAdapter beginAdapter = new TimeBeginAdapter(mContext, shownTimeList);
            beginTimeRv.setAdapter(beginAdapter);
            //选择的时间 显示到指定位置
            if (mSelectPosition != -1) {
                // For example, a saved position of 9 highlights 09:00 and scrolls it into view.
                beginAdapter.setSelectPosition(mSelectPosition);
                beginTimeRv.scrollToPosition(mSelectPosition);
            }
            //选择时间
            beginAdapter.setOnItemClickLitener(new TimeBeginAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position, String item) {
                    // The adapter's item argument is not used; the time is taken from timeList by
                    // position.
                    String tappedTime = timeList.get(position);

                    // Tapping the already-selected hour moves to the second tab, and only when two
                    // tabs exist.
                    if (mSelectPosition == position) {
                        //选择的是同一个item
                        if (mTabLayout.getTabCount() == 2){
                            mTabLayout.getTabAt(1).select();
                        }

                    } else {
                        // The position is stored before branching, so the next tap on the same
                        // hour takes the branch above.
                        mSelectPosition = position;
                        mTime = timeList.get(mSelectPosition);
                        // An empty time rebuilds the tabs into two and moves to the second one
                        // instead of finishing.
                        if (tappedTime != null && TextUtils.isEmpty(tappedTime)){
                            mTabLayout.removeAllTabs();
                            mTabLayout.addTab(mTabLayout.newTab().setText(mTime));//第一个tab显示点击item
                            mTabLayout.addTab(mTabLayout.newTab().setText(timeList.get(mSelectPosition)));

                            mTabLayout.getTabAt(1).select();//滑动到第2个
                        } else {//正常item
                            // For example, tapping position 9 sets mTime to 09:00 and relabels the
                            // first tab before the listener runs.
                            mTime = timeList.get(mSelectPosition);
                            mTabLayout.getTabAt(0).setText(mTime);
                            //返回通知
                            if (mOnSelectListener != null){
                                // Only the first argument carries a value; the other two are
                                // passed as empty strings.
                                mOnSelectListener.OnSelect(mTime,"","");
                            }
                            // The sheet closes after every new non-empty pick, whether or not a
                            // listener is set.
                            dismiss();
                        }
                    }
                }
            });
        }

        //显示弹出框
        public Builder show() {
            // Shows the sheet from the latest crete call.
            mSheetDialog.show();
            return this;
        }

        //辞退弹出框
        public Builder dismiss() {
            mSheetDialog.dismiss();
            return this;
        }

        //时间
        public interface OnSelectListener {
            /**
             * Called with the chosen time first; this code passes empty strings for the other two.
             */
            void OnSelect(String star, String over, String space);
        }
    }
}
