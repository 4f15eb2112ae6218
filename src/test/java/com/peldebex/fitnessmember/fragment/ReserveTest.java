/*
 * Checks the reserve tab, index 1 of MainActivity: its two course pages and their tabs kept in
 * step, the private-course list after the fragment's view is rebuilt, the content of one course
 * row, and the single row shown for an empty answer or for no network. row() gives a list one
 * fixed-size layout pass so that view holders exist. texts() joins a row's strings so they can be
 * checked with contains.
 */
package com.peldebex.fitnessmember.fragment;

import android.content.Context;
import android.net.ConnectivityManager;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.peldebex.fitnessmember.AppTest;
import com.peldebex.fitnessmember.FitnessMemberApp;
import com.peldebex.fitnessmember.R;
import com.peldebex.fitnessmember.activity.MainActivity;
import com.peldebex.fitnessmember.adapter.reserve.CoursePageAdapter;
import com.peldebex.fitnessmember.fragment.reserve.CourseGroupFragment;
import com.peldebex.fitnessmember.fragment.reserve.CourseMentorFragment;
import com.peldebex.fitnessmember.tool.SPUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import static android.view.View.MeasureSpec.EXACTLY;
import static android.view.View.MeasureSpec.makeMeasureSpec;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ReserveTest extends AppTest {

    /** The row at a position of a list, after a layout pass. */
    public static View row(RecyclerView rv, int position) {
        // A RecyclerView creates and binds rows only in a layout pass. Only the rows that fit in
        // 1080 by 2400 pixels get holders, so for a position past that,
        // findViewHolderForAdapterPosition returns null and reading itemView throws.
        rv.measure(makeMeasureSpec(1080, EXACTLY), makeMeasureSpec(2400, EXACTLY));
        rv.layout(0, 0, 1080, 2400);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** All texts of a view and its children, joined by "|". */
    public static String texts(View v) {
        // A TextView returns its own text without looking at children. Every text ends with a bar,
        // so a row showing a and b gives "a|b|", and a check can match whole texts between bars.
        if (v instanceof TextView) return ((TextView) v).getText() + "|";
        StringBuilder s = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) s.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return s.toString();
    }

    @Test
    public void reserveTabShowsPrivateAndGroupPagesInStep() throws Exception {
        logIn();
        ReserveFragment f = openTab(1).reserveFragment;
        assertEquals("预约", f.includeTitleTv.getText().toString());
        TabLayout tabs = f.coachTablayout;
        assertEquals(2, tabs.getTabCount());
        assertEquals("私教", tabs.getTabAt(0).getText());
        assertEquals("团操", tabs.getTabAt(1).getText());
        CoursePageAdapter pages = (CoursePageAdapter) f.coachVp.getAdapter();
        assertTrue(pages.getItem(0) instanceof CourseMentorFragment);
        assertTrue(pages.getItem(1) instanceof CourseGroupFragment);
        // Selecting a tab moves the pager, and moving the pager selects the tab, so the link works
        // in both directions.
        tabs.getTabAt(1).select();
        assertEquals(1, f.coachVp.getCurrentItem());
        f.coachVp.setCurrentItem(0);
        assertEquals(0, tabs.getSelectedTabPosition());
    }

    @Test
    public void reserveTabPagesShowAgainWhenItsViewIsRebuilt() throws Exception {
        logIn();
        MainActivity main = openTab(1);
        ReserveFragment f = main.reserveFragment;
        // as on a return from the back stack: the view goes and comes back, the fragment stays
        main.getSupportFragmentManager().beginTransaction().detach(f).commitNow();
        // commitNow runs each transaction at once. Detach destroys the fragment's view and attach
        // creates a new one, so the list found afterwards is a fresh RecyclerView that must be
        // filled again.
        main.getSupportFragmentManager().beginTransaction().attach(f).commitNow();
        settle();
        RecyclerView list = f.getView().findViewById(R.id.scrollrecycler_fragment_course_mentor);
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(texts(row(list, 0)).contains("增肌私教课"));
    }

    @Test
    public void myPrivateCoursesShowLessonsValidityCoachAndDate() throws Exception {
        logIn();
        RecyclerView list = openTab(1).findViewById(R.id.scrollrecycler_fragment_course_mentor);
        assertEquals(2, list.getAdapter().getItemCount());
        String r = texts(row(list, 0));
        // The dates come from today because the seed dates the purchase 20 days back and the end
        // of validity 160 days ahead. The expected string also fixes the order of the row's texts,
        // and passing r as the message shows the actual row if the check fails.
        LocalDate today = LocalDate.now();
        // two of its ten lessons are booked in the seed
        assertTrue(r, r.contains("私教|2/10节|增肌私教课|有效期：" + today.minusDays(20) + " ~ " + today.plusDays(160)
                + "|教练：李强|购买日期：" + today.minusDays(20)));
    }

    @Test
    public void myCoursesNoneAtAnotherClubAndNoNetworkRow() throws Exception {
        logIn();
        // the member has bought nothing at club v2
        SPUtils.getInstance(FitnessMemberApp.getContext()).putString("VID", "v2");
        RecyclerView list = openTab(1).findViewById(R.id.scrollrecycler_fragment_course_mentor);
        assertTrue(texts(row(list, 0)).contains("暂无数据"));

        ConnectivityManager cm = (ConnectivityManager) FitnessMemberApp.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, both lists show a "网络未连接" row in first place, and a toast
        // appears as well.
        shadowOf(cm).setActiveNetworkInfo(null);
        MainActivity main = openTab(1);
        assertTrue(texts(row(main.findViewById(R.id.scrollrecycler_fragment_course_mentor), 0)).contains("网络未连接"));
        assertTrue(texts(row(main.findViewById(R.id.scrollrecycler_fragment_course_group), 0)).contains("网络未连接"));
        assertEquals("网络未连接，请检查网络", ShadowToast.getTextOfLatestToast());
    }
}
