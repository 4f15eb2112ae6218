/*
 * Drives the home tab through Robolectric and checks each result against the seeded server data
 * for the logged-in member. Each test logs in, builds MainActivity and reads the view of its
 * homePageFragment. The tests then check what taps, pushed messages, lifecycle changes and network
 * loss do to that view. home() is the usual entry point; it stores the activity in main, which
 * later steps use for started intents and for the fragment that replaces the first one. Dialogs
 * are caught through ShadowAlertDialog after a click and answered through their positive button,
 * and settle() is called after each server action before the screen is read.
 */
package com.peldebex.fitnessmember.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.igexin.sdk.GTIntentService;
import com.lzy.okgo.OkGo;
import com.peldebex.fitnessmember.API;
import com.peldebex.fitnessmember.AppTest;
import com.peldebex.fitnessmember.FitnessMemberApp;
import com.peldebex.fitnessmember.R;
import com.peldebex.fitnessmember.activity.MainActivity;
import com.peldebex.fitnessmember.activity.home.NewsActivity;
import com.peldebex.fitnessmember.activity.login.GuideActivity;
import com.peldebex.fitnessmember.adapter.home.CoachDisplayAdapter;
import com.peldebex.fitnessmember.adapter.home.TipsCourseGroupAdapter;
import com.peldebex.fitnessmember.adapter.home.TipsCourseMentorAdapter;
import com.peldebex.fitnessmember.bean.Result;
import com.peldebex.fitnessmember.bean.courseData.RCoureseInfo;
import com.peldebex.fitnessmember.service.IntentPushService;
import com.peldebex.fitnessmember.tool.SPUtils;
import com.peldebex.fitnessmember.tool.okgo.JsonCallback;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomePageTest extends AppTest {

    /**
     * Holds the activity that home() built, so tests can check the intents it started and read
     * main.homePageFragment again after it is replaced; it stays null in tests that never call
     * home().
     */
    private MainActivity main;

    /** Logs in and opens the app on its first tab; returns the home page's view. */
    private View home() throws Exception {
        // The session must exist before the activity is built, because setup() runs the whole
        // create-to-resume lifecycle in one call.
        logIn();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        return main.homePageFragment.getView();
    }

    /** The texts of a view and all views inside it, in order. */
    public static List<String> texts(View v) {
        // Walks the tree depth first and puts each view before its children, so a TextView's text
        // comes ahead of anything inside it. A view that is neither a TextView nor a ViewGroup
        // adds nothing. A RecyclerView gives only the rows that are currently its children.
        List<String> out = new ArrayList<>();
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    private static String text(View root, int id) {
        // Casts without a check: an id missing from root gives a NullPointerException, and a view
        // that is not a TextView gives a ClassCastException, either of which fails the test here.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static AlertDialog tap(View home, int id) {
        // findViewById returns the first match in child order, so this clicks the control in the
        // private-course list's first row. The newest dialog is returned, which is whichever
        // dialog was shown last if this click opened none.
        home.findViewById(R.id.recyclerview_item_train_course_mentor).findViewById(id).performClick();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void dashboardShowsVenueWeatherTotalsAndLists() throws Exception {
        View v = home();
        assertEquals("北京市", text(v, R.id.add_title_tv));
        assertEquals("沛德健身 中关村店", text(v, R.id.include_main_title_tv));
        assertEquals(Arrays.asList("38μg/m3", "41%", "19℃", "东北风2级"), Arrays.asList(text(v, R.id.pm_tx),
                text(v, R.id.humidity_tv), text(v, R.id.temperature_tv), text(v, R.id.noise_tv)));
        assertEquals(Arrays.asList("7", "293", "7"), Arrays.asList(text(v, R.id.number_time_tx),
                text(v, R.id.minute_num_tx), text(v, R.id.number_day_tx)));
        List<String> mentor = texts(v.findViewById(R.id.recyclerview_item_train_course_mentor));
        // The two sublists skip index 2, a text between the coach line and the lesson count that
        // this test does not pin, and both read the first row's strings.
        assertEquals(Arrays.asList("增肌私教课", "教练：李强"), mentor.subList(0, 2));
        assertEquals(Arrays.asList("共10节/已预约2节", "签到", "取消预约"), mentor.subList(3, 6));
        assertEquals(Arrays.asList("流瑜伽", "教练：陈雪"),
                texts(v.findViewById(R.id.recyclerview_item_train_course_group)).subList(0, 2));
        // The coach list is compared whole, so it must hold exactly these two coaches, each with a
        // name text and then a specialty text.
        assertEquals(Arrays.asList("李强", "增肌 体态矫正", "陈雪", "瑜伽 普拉提"),
                texts(v.findViewById(R.id.recyclerview_item_train_coach)));
    }

    @Test
    public void signingInTheLastOfThreeBookedSessionsReloadsWithoutIt() throws Exception {
        logIn();
        // two more slots booked, as the private-course screen books them
        for (String slot : new String[]{"s31", "s41"}) {
            // These two bookings are posted before home() builds the page, so together with the
            // booked row the seed already shows, the list opens with three rows; the empty
            // callback ignores the answers.
            OkGo.get(API.URL_SERVER + API.URL_POST_PLAN_UPDATA).headers(API.TOKEN(FitnessMemberApp.getContext()))
                    .params("course_buy_id", "cb1").params("train_plan_sub_id", slot)
                    .execute(new JsonCallback<Result<Object>>() {
                        public void onSuccess(Result<Object> result, Call call, Response response) {
                        }
                    });
        }
        settle();
        View v = home();
        RecyclerView mentor = v.findViewById(R.id.recyclerview_item_train_course_mentor);
        assertEquals(3, mentor.getChildCount());
        // The third row lies below the visible area. requestRectangleOnScreen with immediate set
        // scrolls scrollView_train at once. The checks then prove that the page scrolled and that
        // getGlobalVisibleRect sees the full height of the sign-in button.
        View third = mentor.getChildAt(2);
        // The row's class time is kept so that, after the sign-in, the test can prove no remaining
        // row shows it.
        String time = text(third, R.id.item_course_plan_online_classtime);
        View signIn = third.findViewById(R.id.item_course_plan_online_signin);
        Rect shown = new Rect(0, 0, signIn.getWidth(), signIn.getHeight());
        signIn.requestRectangleOnScreen(shown, true);
        assertTrue(v.findViewById(R.id.scrollView_train).getScrollY() > 0);
        assertTrue(signIn.getGlobalVisibleRect(shown));
        assertEquals(signIn.getHeight(), shown.height());
        assertEquals("签到", ((TextView) signIn).getText().toString());
        signIn.performClick();
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("是否完成该课程?", shadowOf(d).getMessage().toString());
        // Confirming the sign-in reloads the list without the finished session, so three rows
        // become two.
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals("签到成功", ShadowToast.getTextOfLatestToast());
        assertEquals(2, mentor.getAdapter().getItemCount());
        assertFalse(texts(mentor).contains(time));
    }

    @Test
    public void cancellingABookingAndARefusedSignIn() throws Exception {
        View v = home();
        // Both dialogs are opened before either is answered, so the sign-in dialog stays bound to
        // the first row's booking while the cancel dialog is confirmed.
        AlertDialog signIn = tap(v, R.id.item_course_plan_online_signin);
        AlertDialog cancel = tap(v, R.id.item_course_plan_online_cancelplan);
        assertEquals("是否取消该课程预约?", shadowOf(cancel).getMessage().toString());
        cancel.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals("已取消预约", ShadowToast.getTextOfLatestToast());
        // With the only seeded booking cancelled, the whole private-course block is hidden rather
        // than left as an empty list.
        assertEquals(View.GONE, v.findViewById(R.id.inc_item_train_course_mentor).getVisibility());
        // the still open sign-in dialog now names a booking the server no longer has
        signIn.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals("未找到该预约", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pushedMessagesRaiseTheBadgeAndTheMessageCentreClearsIt() throws Exception {
        View v = home();
        for (String m : new String[]{"周六团课改到10点", "会员卡即将到期"}) {
            // Each message is delivered by starting IntentPushService with the payload bytes in
            // the extra that GTIntentService reads; UTF-8 keeps the Chinese text intact.
            Robolectric.buildService(IntentPushService.class, new Intent()
                    .putExtra(GTIntentService.EXTRA_PAYLOAD, m.getBytes("UTF-8"))).create().startCommand(0, 1);
        }
        // The unread count may rise after startCommand returns, so the loop runs the main looper
        // and sleeps until both messages are counted or five seconds have passed.
        long end = System.currentTimeMillis() + 5000;
        while (FitnessMemberApp.mNoReadNewsCount < 2 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // One more idle lets any main-thread work posted after the last poll, such as the badge
        // update, run before the assertions.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, FitnessMemberApp.mNoReadNewsCount);
        TextView badge = v.findViewById(R.id.no_read_news_nub);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("2", badge.getText().toString());

        v.findViewById(R.id.icon_imag).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        // Robolectric records a started activity but does not launch it, so NewsActivity is built
        // by hand from the captured intent.
        NewsActivity news = Robolectric.buildActivity(NewsActivity.class, open).setup().get();
        RecyclerView list = news.findViewById(R.id.news_item_rv);
        // containsAll checks only that both messages are present, not their order; row 0 is then
        // deleted, whichever message it holds.
        assertTrue(texts(list).containsAll(Arrays.asList("会员卡即将到期", "周六团课改到10点")));
        list.getChildAt(0).findViewById(R.id.new_dele_text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, list.getAdapter().getItemCount());
        // Going back marks every message read: the count drops to 0 even though one message
        // remains, and the badge on the home view, which is still alive, hides.
        news.findViewById(R.id.include_back_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, FitnessMemberApp.mNoReadNewsCount);
        assertEquals(View.GONE, badge.getVisibility());
    }

    @Test
    public void leavingTheAppReleasesTheNewsReceiver() throws Exception {
        logIn();
        // The controller is kept so that the test can drive MainActivity through pause, stop and
        // destroy itself.
        ActivityController<MainActivity> ctl = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        Intent news = new Intent(HomePageFragment.BROAD_NEWS_ACTION);
        // hasReceiverForIntent asks the application's shadow whether any registered receiver's
        // filter matches this action, so the news receiver must be registered while the activity
        // lives and unregistered by destroy.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).hasReceiverForIntent(news));
        ctl.pause().stop().destroy();
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).hasReceiverForIntent(news));
    }

    @Test
    public void listsGivenNoDataCountNoRowsAndACourseKeepsItsCreationTime() {
        Context c = RuntimeEnvironment.getApplication();
        CoachDisplayAdapter coaches = new CoachDisplayAdapter(c);
        // Each adapter given null must count zero rows rather than throw.
        coaches.setDataSource(null);
        TipsCourseGroupAdapter groups = new TipsCourseGroupAdapter(c);
        groups.setDataSource(null);
        TipsCourseMentorAdapter plans = new TipsCourseMentorAdapter(c);
        plans.setDataSource(null);
        assertEquals(Arrays.asList(0, 0, 0), Arrays.asList(coaches.getItemCount(), groups.getItemCount(), plans.getItemCount()));

        RCoureseInfo course = new RCoureseInfo();
        course.setC_name("流瑜伽");
        course.setCreate_time("2024-05-01 10:00:00");
        // The copy comes back through RCoureseInfo.CREATOR; both the name and the creation time
        // must survive, which fails if writing and reading disagree on the order of fields.
        RCoureseInfo copy = parcelled(course, RCoureseInfo.CREATOR);
        assertEquals("流瑜伽", copy.getC_name());
        assertEquals("2024-05-01 10:00:00", copy.getCreate_time());
    }

    @Test
    public void offlineShowsTheNoNetworkPanelAndItsRetry() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) FitnessMemberApp.getContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network info is saved before it is cleared, so the same test can restore it
        // for the retry.
        android.net.NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        View v = home();
        // Offline, the header shows the location_changecity string in place of a city name.
        assertEquals(main.getString(R.string.location_changecity), text(v, R.id.add_title_tv));
        assertEquals(View.GONE, v.findViewById(R.id.viewtrain).getVisibility());
        assertEquals(View.VISIBLE, v.findViewById(R.id.viewnonetwork).getVisibility());
        // offline taps go nowhere
        v.findViewById(R.id.icon_imag).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        v.findViewById(R.id.include_item_train_time_title).performClick();
        // getNextStartedActivity removes what it returns, so null here proves that neither tap
        // started a screen.
        assertEquals(null, shadowOf(main).getNextStartedActivity());

        shadowOf(cm).setActiveNetworkInfo(online);
        // The retry replaces the home fragment with a new instance, so the old view v is stale and
        // the test reads the new fragment's view.
        HomePageFragment before = main.homePageFragment;
        v.findViewById(R.id.buttonNoNetwork).performClick();
        settle();
        assertNotSame(before, main.homePageFragment);
        View again = main.homePageFragment.getView();
        assertEquals(View.VISIBLE, again.findViewById(R.id.viewtrain).getVisibility());
        assertEquals("7", text(again, R.id.number_time_tx));
    }

    @Test
    public void pullingToRefreshAfterALogInElsewhereLogsOut() throws Exception {
        View v = home();
        // Logs the same member in again on the server, as another device would, before this app's
        // next request.
        server.login(PHONE);
        SwipeRefreshLayout pull = v.findViewById(R.id.swiperefreshlayout_my_plan);
        pullToRefresh(pull);
        // After the pull, the spinner must stop, GuideActivity must start, MainActivity must
        // finish and isLogin must be stored as false; passing true as the default makes the check
        // fail if the key was removed instead of being set.
        assertFalse(pull.isRefreshing());
        assertEquals(GuideActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
        assertFalse(SPUtils.getInstance(main).getBoolean("isLogin", true));
    }
}
