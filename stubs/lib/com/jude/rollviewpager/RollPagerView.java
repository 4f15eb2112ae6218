package com.jude.rollviewpager;

import android.content.Context;
import android.database.DataSetObserver;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Scroller;

import java.lang.reflect.Field;

/**
 * Stand-in for the RollViewPager library, which is not served: a ViewPager that turns to the
 * next page every play delay (back to the first after the last) and shows a HintView of points
 * along its bottom.
 */
public class RollPagerView extends RelativeLayout {

    private final ViewPager mViewPager;
    private HintView mHintView;
    private int mDelay = 3000;
    private int mAnimationDuration = -1;

    private final Runnable mTurn = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = mViewPager.getAdapter();
            if (adapter != null && adapter.getCount() > 1) {
                mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % adapter.getCount(), true);
            }
        }
    };

    /**
     * attrs reach only RelativeLayout, so the library's own XML attributes for play delay and the
     * hint are not read here and only the setters take effect.
     */
    public RollPagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (mHintView != null) {
                    mHintView.setCurrent(position);
                }
                // A turn by hand or by the timer starts the next full delay.
                play();
            }
        });
        // ViewPager has no setter for its scroll time, so its scroller is replaced.
        try {
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            field.set(mViewPager, new Scroller(context) {
                @Override
                public void startScroll(int startX, int startY, int dx, int dy, int duration) {
                    super.startScroll(startX, startY, dx, dy, mAnimationDuration < 0 ? duration : mAnimationDuration);
                }
            });
        } catch (Exception e) {
            // Pages then turn at ViewPager's own speed.
        }
    }

    public void setPlayDelay(int delay) {
        mDelay = delay;
        play();
    }

    public void setAnimationDurtion(int duration) {
        mAnimationDuration = duration;
    }

    public void setHintView(HintView hintView) {
        if (mHintView != null) {
            removeView((View) mHintView);
        }
        mHintView = hintView;
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        lp.bottomMargin = (int) (16 * getResources().getDisplayMetrics().density);
        addView((View) hintView, lp);
        initHint();
    }

    public void setAdapter(PagerAdapter adapter) {
        mViewPager.setAdapter(adapter);
        adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                initHint();
                play();
            }
        });
        initHint();
        play();
    }

    private void initHint() {
        if (mHintView != null && mViewPager.getAdapter() != null) {
            mHintView.initView(mViewPager.getAdapter().getCount());
            mHintView.setCurrent(mViewPager.getCurrentItem());
        }
    }

    private void play() {
        removeCallbacks(mTurn);
        if (isAttachedToWindow()) {
            postDelayed(mTurn, mDelay);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        play();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mTurn);
        super.onDetachedFromWindow();
    }
}
