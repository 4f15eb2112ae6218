/*
 * Robolectric tests of the main screen. They log in through the shared base class, build
 * MainActivity, and check its bottom bar, its tab fragments, the version-update dialog and the
 * logout that follows an expired session. Helpers walk the view tree to collect the tab views,
 * with each tab's title and icon, and pop the activities the application was asked to start. Call
 * order matters: logIn() comes before the activity is built, settle() follows each step that
 * queues work, and server.login(PHONE) runs just before the request that should meet a stale
 * token. Util.main, API.versionName, the SPUtils preferences and the ShadowDialog records are
 * shared static state, so tests reset or restore what they change.
 */
package com.peldebex.fitnessmember.activity;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.mikepenz.iconics.IconicsDrawable;
import com.peldebex.fitnessmember.API;
import com.peldebex.fitnessmember.AppTest;
import com.peldebex.fitnessmember.FitnessMemberApp;
import com.peldebex.fitnessmember.R;
import com.peldebex.fitnessmember.activity.login.GuideActivity;
import com.peldebex.fitnessmember.activity.mydata.card.MemberGradeActivity;
import com.peldebex.fitnessmember.activity.mydata.setting.SetActivity;
import com.peldebex.fitnessmember.fragment.GymCardFragment;
import com.peldebex.fitnessmember.fragment.HomePageFragment;
import com.peldebex.fitnessmember.fragment.MyDataFragment;
import com.peldebex.fitnessmember.fragment.ReserveFragment;
import com.peldebex.fitnessmember.fragment.reserve.CourseMentorFragment;
import com.peldebex.fitnessmember.tool.SPUtils;
import com.peldebex.fitnessmember.tool.Util;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainActivityTest extends AppTest {

    /**
     * Drives MainActivity through create, start and resume with setup(), then calls settle() so
     * callers read the screen after its startup work.
     */
    private MainActivity startMain() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        return main;
    }

    /** The bar's tab views, in order (the views in it that take clicks). */
    private static List<View> tabs(View v, List<View> out) {
        // Pre-order walk: a clickable view is added before its children, so tabs come out in
        // layout order. Children of a clickable view are still searched, so nested clickable views
        // would be collected too.
        if (v.hasOnClickListeners()) out.add(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            tabs(((ViewGroup) v).getChildAt(i), out);
        }
        return out;
    }

    /** The first shown view of the type. */
    private static <T extends View> T find(View v, Class<T> type) {
        // An invisible view cuts off its whole subtree, so a hidden label inside a tab is never
        // returned. Null means no shown view of the type exists.
        if (v.getVisibility() != View.VISIBLE) return null;
        // This is checked before descending, so the outermost match wins.
        if (type.isInstance(v)) return type.cast(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T t = find(((ViewGroup) v).getChildAt(i), type);
            if (t != null) return t;
        }
        return null;
    }

    private static Intent nextStarted() {
        // Pops the next queued start intent from the application shadow. It returns null once the
        // queue is empty, which the expiry test relies on to drain it.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void startGuideWhenLoggedOutElseFourTabsHomeFirst() throws Exception {
        // An activity that finishes in onCreate is not resumed, so it adds no tab whose late 401 could end the next one.
        MainActivity out = Robolectric.buildActivity(MainActivity.class).create().get();
        // When logged out, create() alone is enough to queue the guide screen and finish the
        // activity.
        assertEquals(GuideActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(out.isFinishing());

        logIn();
        MainActivity main = startMain();
        assertFalse(main.isFinishing());
        // Util.main is static, so this checks that the live instance is the one registered there.
        assertTrue(Util.main == main);
        BottomNavigationBar bar = main.findViewById(R.id.bottom_navigation_bar);
        List<String> titles = new ArrayList<>();
        for (View tab : tabs(bar, new ArrayList<View>())) {
            // Every tab must hold a shown TextView and ImageView; otherwise find returns null and
            // this line throws.
            titles.add(find(tab, TextView.class).getText().toString());
            assertTrue(find(tab, ImageView.class).getDrawable() instanceof IconicsDrawable);
        }
        assertEquals("[首页, 预约, 会员卡, 我的]", titles.toString());
        // Position 0 is the home tab, and its fragment must be the one visible.
        assertEquals(0, bar.getCurrentSelectedPosition());
        assertTrue(main.homePageFragment.isVisible());
        // Glide loads URLs over OkHttp, as FitnessMemberApp sets it up
        boolean okHttp = false;
        // Asks Glide's registry for every loader that serves a GlideUrl for the mock server's
        // address. The test passes if any of them is an OkHttpUrlLoader.
        for (ModelLoader<GlideUrl, ?> l : Glide.get(main).getRegistry().getModelLoaders(new GlideUrl(server.url()))) {
            okHttp |= l instanceof OkHttpUrlLoader;
        }
        assertTrue(okHttp);
    }

    @Test
    public void tabsResultAndDoubleBack() throws Exception {
        logIn();
        // The controller is kept so main's lifecycle can be driven by hand later, while
        // SetActivity is in front.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = c.get();
        settle();
        BottomNavigationBar bar = main.findViewById(R.id.bottom_navigation_bar);
        List<View> tabs = tabs(bar, new ArrayList<View>());
        Class<?>[] kinds = {HomePageFragment.class, ReserveFragment.class, GymCardFragment.class, MyDataFragment.class};
        // Clicks from the last tab to the first, so the first pass creates fragments that did not
        // exist yet and every later pass hides one that was shown. The null check covers fragments
        // not yet created.
        for (int i = 3; i >= 0; i--) {
            tabs.get(i).performClick();
            settle();
            // Re-read on each pass because the fields may only be assigned when a tab is first
            // shown.
            Fragment[] shown = {main.homePageFragment, main.reserveFragment, main.gymCardFragment, main.myDataFragment};
            for (int t = 0; t < 4; t++) {
                assertEquals(t == i, shown[t] != null && shown[t].isVisible());
            }
            assertTrue(kinds[i].isInstance(shown[i]));
        }
        // the mine tab opens its settings, whose back hands 10001 with index 3 (a result without it would mean home)
        tabs.get(3).performClick();
        settle();
        main.myDataFragment.getView().findViewById(R.id.my_setting_rl).performClick();
        ShadowActivity.IntentForResult sent = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(SetActivity.class.getName(), sent.intent.getComponent().getClassName());
        // Pauses and stops main as the system would while another activity covers it.
        c.pause().stop();
        SetActivity set = Robolectric.buildActivity(SetActivity.class, sent.intent).setup().get();
        settle();
        set.onBackPressed();
        // Delivers SetActivity's result code and intent to main as its activity result.
        shadowOf(main).receiveResult(sent.intent, shadowOf(set).getResultCode(), shadowOf(set).getResultIntent());
        // Once main is resumed, the checks below show it switched to tab 3 rather than falling
        // back to home.
        c.restart().resume();
        settle();
        assertEquals(3, bar.getCurrentSelectedPosition());
        assertTrue(main.myDataFragment.isVisible());
        assertFalse(main.homePageFragment.isVisible());
        // back twice within two seconds leaves the app
        main.onBackPressed();
        // The first back press only shows the toast and leaves the activity running.
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void newerVersionIsOffered() throws Exception {
        logIn();
        MainActivity main = startMain();
        // At startup the server offers version 1.0.3, which differs from API.versionName, so an
        // update dialog is shown.
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        // The positive button must queue exactly one download, for the apk URL built from the
        // server base and the offered version.
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        DownloadManager dm = (DownloadManager) main.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(dm).getRequestCount());
        assertEquals(server.url() + "/download/fitnessmember-1.0.3.apk", shadowOf(shadowOf(dm).getRequest(0)).getUri().toString());
        // the same version: nothing offered
        String was = API.versionName;
        API.versionName = "1.0.3";
        try {
            // Clears the dialogs from the first start so that only the second start is checked.
            ShadowDialog.reset();
            startMain();
            // Other dialogs may still appear; only an AlertDialog would be the update offer.
            for (android.app.Dialog shown : ShadowDialog.getShownDialogs()) {
                assertFalse(shown instanceof AlertDialog);
            }
        } finally {
            API.versionName = was;
        }
    }

    /**
     * A stale token (the member logged in again elsewhere) makes the tab's screen answer 401. The mine tab's own
     * request carries no token, so its member-grade screen stands for it.
     */
    @Test
    public void sessionExpiryFromEachTab() throws Exception {
        Context app = FitnessMemberApp.getContext();
        // One pass per tab, each starting from a fresh logIn().
        for (int tab = 0; tab < 4; tab++) {
            logIn();
            // For home, the second login happens before the activity starts, so home's own startup
            // request meets the stale token.
            if (tab == 0) server.login(PHONE);
            MainActivity main = startMain();
            BottomNavigationBar bar = main.findViewById(R.id.bottom_navigation_bar);
            if (tab == 3) {
                bar.selectTab(3);
                settle();
                // The second login comes after the tab was selected, so the tab loaded with a
                // valid token and only the grade screen's request fails.
                server.login(PHONE);
                main.myDataFragment.getView().findViewById(R.id.my_grade_rl).performClick();
                Intent grade = shadowOf(main).getNextStartedActivity();
                assertEquals(MemberGradeActivity.class.getName(), grade.getComponent().getClassName());
                Robolectric.buildActivity(MemberGradeActivity.class, grade).setup();
                settle();
            } else if (tab > 0) {
                // Before the second login the activity must still be alive, which shows the expiry
                // below is caused by this tab.
                assertFalse(main.isFinishing());
                server.login(PHONE);
                bar.selectTab(tab);
                settle();
                // For tab 2 this starts true. For tab 1 it passes only if the reserve fragment
                // hosts a CourseMentorFragment child.
                boolean mentor = tab != 1;
                // Tab 1 is checked through the reserve fragment's child manager; other tabs
                // through the activity's own fragment manager.
                for (Fragment f : (tab == 1 ? main.reserveFragment.getChildFragmentManager() : main.getSupportFragmentManager()).getFragments()) {
                    mentor |= f instanceof CourseMentorFragment;
                }
                assertTrue(mentor);
            }
            assertTrue("tab " + tab, main.isFinishing());
            // The default of true makes this fail when the key is absent, so the flag must be
            // stored as false.
            assertFalse(SPUtils.getInstance(app).getBoolean("isLogin", true));
            assertEquals("", SPUtils.getInstance(app).getString("TOKEN"));
            Intent next;
            boolean guide = false;
            // Drains every queued start, since the grade screen and the guide may both be queued.
            // This leaves the queue empty for the next pass and requires the guide to be among the
            // starts.
            while ((next = nextStarted()) != null) {
                guide |= GuideActivity.class.getName().equals(next.getComponent().getClassName());
            }
            assertTrue(guide);
        }
    }
}
