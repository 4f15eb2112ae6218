package com.jude.rollviewpager;

/**
 * Stand-in for the RollViewPager library, which is not served: the page indicator that
 * RollPagerView shows over its pages. An implementation must be a View.
 */
public interface HintView {

    void initView(int length);

    void setCurrent(int current);
}
