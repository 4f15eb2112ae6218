/*
 * Serves a pager with fragments taken from a fixed list, position for position, and reports the
 * list size as the page count.
 */
package com.peldebex.fitnessmember.adapter.reserve;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of the reserve tab, in list order: 私教, then 团操.
 */
public class CoursePageAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragmentList;

    public CoursePageAdapter(FragmentManager fm, List<Fragment> fragmentList) {
        super(fm);
        this.fragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        // The list hands out the same instance on every call; the pager asks only for pages its
        // fragment manager does not already hold.
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }
}
