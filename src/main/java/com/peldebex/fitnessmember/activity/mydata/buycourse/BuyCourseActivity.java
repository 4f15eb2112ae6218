/*
 * Shows the user's bought courses on two tabs, private coaching (私教) and group classes (团操), under
 * a toolbar with a back arrow. onCreate sets the layout, binds the views, applies the dark status
 * style and runs init, which styles the toolbar and then calls setFragments to pair the TabLayout
 * with the ViewPager. The toolbar back control and the system back key both go through
 * onBackPressed, which sets a result for the caller before the screen closes.
 */
package com.peldebex.fitnessmember.activity.mydata.buycourse;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.peldebex.fitnessmember.R;
import com.peldebex.fitnessmember.activity.MainActivity;
import com.peldebex.fitnessmember.adapter.buycourse.BuyCoursePageAdapter;
import com.peldebex.fitnessmember.base.BaseActivity;
import com.peldebex.fitnessmember.tool.IconFont;

/**
 * 已购课程
 */
public class BuyCourseActivity  extends BaseActivity {

    @BindView(R.id.include_toolbar_title)
    TextView titleTv;
    @BindView(R.id.include_toolbar_leftclick)
    TextView leftclickTv;
    @BindView(R.id.include_toolbar_leftimg)
    ImageView leftimg;
    @BindView(R.id.mybuy_course_tablelayout)
    TabLayout tablelayout;
    @BindView(R.id.mybuy_course_viewpager)
    ViewPager viewpager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mybuy_course);
        ButterKnife.bind(this);
        setImmersionBlack();
        init();
    }

    /**
     * Calls onBackPressed instead of finish, so the toolbar back control also delivers the result
     * set there.
     */
    @OnClick({R.id.include_toolbar_leftclick,  })
    public void onViewClicked() {
        onBackPressed();
    }


    private void init() {
        setImageIcon16Orange(leftimg, IconFont.Icon.icon_back);
        titleTv.setText(R.string.my_course);
        setFragments();

    }

    private void setFragments(){
        tablelayout.addTab(tablelayout.newTab().setText("私教"));
        tablelayout.addTab(tablelayout.newTab().setText("团操"));
        // The page count comes from the tab count, two here, so both tabs must be added before
        // this line; a tab added afterwards would have no page.
        viewpager.setAdapter(new BuyCoursePageAdapter(getSupportFragmentManager(),tablelayout.getTabCount()));
        // Swipes move the tab indicator through this listener, and taps move the pager through the
        // tab listener below, so the two stay in step whichever one the user touches.
        viewpager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tablelayout));
        tablelayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewpager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

        });
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, MainActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("index", 3);
        bundle.putBoolean("mydata", false);
        intent.putExtras(bundle);
        // Must come before super.onBackPressed, which finishes the activity; the caller receives
        // code 10001 with the extras index 3 and mydata false.
        setResult(10001, intent);
        super.onBackPressed();
    }
}
