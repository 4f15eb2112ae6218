/*
 * Shows the course-reservation screen: it inflates the layout, binds its views, sets the title and
 * builds a two-page ViewPager with a TabLayout kept in sync in both directions. Views are bound in
 * onCreateView and released in onDestroyView through the stored unbinder, so the bound fields are
 * only valid between those two calls. The pages are child fragments, so the child fragment manager
 * owns them.
 */
package com.peldebex.fitnessmember.fragment;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.peldebex.fitnessmember.R;
import com.peldebex.fitnessmember.adapter.reserve.CoursePageAdapter;
import com.peldebex.fitnessmember.base.BaseFragment;
import com.peldebex.fitnessmember.fragment.reserve.CourseGroupFragment;
import com.peldebex.fitnessmember.fragment.reserve.CourseMentorFragment;

import java.util.ArrayList;
import java.util.List;

public class ReserveFragment extends BaseFragment {

    /**
     * Bundle keys under which newInstance stores its two string arguments.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private List<Fragment> fragmentList;
    private CoursePageAdapter coursePageAdapter;
    private Unbinder unbinder;

    /**
     * Puts both strings into the argument bundle. The framework keeps that bundle when it
     * re-creates the fragment, unlike constructor parameters.
     */
    public static ReserveFragment newInstance(String param1, String param2) {
        ReserveFragment fragment = new ReserveFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setImmersionBlack();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_coach, container, false);
        // Binding has to come before any use of the annotated fields; until then they are null.
        unbinder = ButterKnife.bind(this, view);
        includeTitleTv.setText(R.string.home_reserve);
        // Runs after binding because it uses the tab layout and the pager.
        setFragments();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view fields once the view is gone. The binder throws if it is called twice.
        unbinder.unbind();
    }

    /**
     * Page index and tab position must match: the mentor course page and the first tab are at 0,
     * and the group course page and the second tab are at 1. Any exception is logged and
     * swallowed, which can leave the pager only partly set up.
     */
    private void setFragments() {
        try {
            fragmentList = new ArrayList<>();
            fragmentList.add(new CourseMentorFragment());
            fragmentList.add(new CourseGroupFragment());

            // Tabs are added in the same order as fragmentList, so a tab's position equals its
            // page index.
            coachTablayout.addTab(coachTablayout.newTab().setText("私教"));
            coachTablayout.addTab(coachTablayout.newTab().setText("团操"));

            coursePageAdapter = new CoursePageAdapter(getChildFragmentManager(), fragmentList);
            coachVp.setAdapter(coursePageAdapter);
            // Swiping the pager updates the selected tab; the listener below does the reverse for
            // tab taps.
            coachVp.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(coachTablayout));
            // setOnTabSelectedListener replaces any listener set before rather than adding one.
            coachTablayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    coachVp.setCurrentItem(tab.getPosition());
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
        } catch (Exception e) {
            Log.e("Abnormal", "ReservFragment.setFragment():" + e.toString());
        }
    }

    /**
     * Fields are package-private so that the binding class in this package can assign and clear
     * them.
     */
    @BindView(R.id.coach_tablayout)
    TabLayout coachTablayout;
    @BindView(R.id.coach_vp)
    ViewPager coachVp;
    @BindView(R.id.include_title_tv)
    TextView includeTitleTv;
    @BindView(R.id.ll_coach)
    LinearLayout llcoach;
    @BindView(R.id.textViewMessage)
    TextView tvNoNetworkMsg;
    @BindView(R.id.buttonNoNetwork)
    Button btNoNetwork;
    @BindView(R.id.viewnonetwork)
    LinearLayout llViewnonetwork;
}
