/*
 * Supplies the two tabs of the course pages: position 0 holds the mentor course fragment and
 * position 1 holds the group class fragment. Each fragment is created on first request and kept in
 * a map keyed by position, so asking again for the same position returns the same instance.
 */
package com.peldebex.fitnessmember.adapter.buycourse;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.Log;

import com.peldebex.fitnessmember.fragment.buycourse.MyCourseGroupFrament;
import com.peldebex.fitnessmember.fragment.buycourse.MyCourseMentorFrament;

import java.util.HashMap;

public class BuyCoursePageAdapter extends FragmentPagerAdapter {

    /**
     * The tab count the pager shows. It comes from the caller and has fragments only for positions
     * 0 and 1.
     */
    private int num; // tab数量
    private HashMap<Integer , Fragment> mFragmentHashMap = new HashMap<Integer , Fragment>();


    public BuyCoursePageAdapter(FragmentManager fm, int num) {
        super(fm);
        this.num = num;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when the FragmentManager has no fragment for this
        // position yet. The map also keeps the instance if it is asked again.
        return createFragment(position);
    }

    @Override
    public int getCount() {
        return num;
    }

    private Fragment createFragment(int position){
        Fragment fragment = mFragmentHashMap.get(position);
        if(fragment == null){
            switch (position){
                case 0:
                    fragment = new MyCourseMentorFrament();
                    Log.i("fragment","fragment3 私教");
                    break;
                case 1:
                    fragment = new MyCourseGroupFrament();
                    Log.i("fragment","fragment 团操");
                    break;
            }
            mFragmentHashMap.put(position , fragment);
        }
        return fragment;
    }

}
