/*
 * Exercises the screens reached from tab index 3 of MainActivity: personal data with avatar
 * upload, bought courses, member cards, health record, settings with update, about and log-out,
 * and coach evaluation. open() logs in, opens the tab, clicks a row and builds the activity from
 * the intent that click started. It keeps main and that intent in fields so a test can later hand
 * the screen's result back to main. Helpers click and settle, fill or confirm the latest dialog,
 * and profile() reads the stored user straight from the server over HTTP. Static values changed by
 * a test are restored in finally.
 */
package com.peldebex.fitnessmember.activity.mydata;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.peldebex.fitnessmember.API;
import com.peldebex.fitnessmember.AppTest;
import com.peldebex.fitnessmember.FitnessMemberApp;
import com.peldebex.fitnessmember.R;
import com.peldebex.fitnessmember.activity.MainActivity;
import com.peldebex.fitnessmember.activity.login.GuideActivity;
import com.peldebex.fitnessmember.activity.mydata.buycourse.BuyCourseActivity;
import com.peldebex.fitnessmember.activity.mydata.buycourse.BuyCourseGroupRecordActivity;
import com.peldebex.fitnessmember.activity.mydata.buycourse.BuyCourseMentorRecordActivity;
import com.peldebex.fitnessmember.activity.mydata.card.MemberGradeActivity;
import com.peldebex.fitnessmember.activity.mydata.evaluate.EvaluateActivoty;
import com.peldebex.fitnessmember.activity.mydata.health.HealthRecordActivity;
import com.peldebex.fitnessmember.activity.mydata.setting.AboutActivity;
import com.peldebex.fitnessmember.activity.mydata.setting.SetActivity;
import com.peldebex.fitnessmember.bean.myData.UpdateUserInfo;
import com.peldebex.fitnessmember.bean.myHistory.MHTrainerInfo;
import com.peldebex.fitnessmember.tool.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.LocalDate;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MineScreensTest extends AppTest {

    /**
     * Set by open() or directly by a test. It stays null in tests that only log in and build a
     * screen by hand.
     */
    private MainActivity main;
    /**
     * The exact intent that started the screen; receiveResult needs it to match the request
     * pending on main.
     */
    private Intent started;

    /** Opens a row of the mine tab, logged in, and builds the screen it starts. */
    private <T extends Activity> T open(int row, Class<T> screen) throws Exception {
        logIn();
        main = openTab(3);
        main.myDataFragment.getView().findViewById(row).performClick();
        // Consumes the start, so later reads on main see only newer starts.
        started = shadowOf(main).getNextStartedActivity();
        return start(started, screen);
    }

    private <T extends Activity> T start(Intent it, Class<T> screen) throws Exception {
        // Fails fast if the row started a different screen, before Robolectric builds the wrong
        // one.
        assertEquals(screen.getName(), it.getComponent().getClassName());
        T a = Robolectric.buildActivity(screen, it).setup().get();
        settle();
        return a;
    }

    private void click(View v) throws Exception {
        // Settles after every click, so server replies are applied before the caller asserts.
        v.performClick();
        settle();
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static String text(Activity a, int id) {
        // Searches the whole window, so views in the content and in included layouts are found
        // alike.
        return text(a.getWindow().getDecorView(), id);
    }

    /** Types into the latest edit dialog and presses OK. */
    private void type(String s) throws Exception {
        // Only the most recent dialog is used, so callers must open the intended dialog right
        // before calling this.
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText e = d.findViewById(R.id.edit_more_id);
        // Dialogs without edit_more_id must hold their EditText as the first child of the
        // appcompat custom panel. Any other layout fails with a cast or null error.
        if (e == null) e = (EditText) ((ViewGroup) d.findViewById(android.support.v7.appcompat.R.id.custom)).getChildAt(0);
        e.setText(s);
        ok();
    }

    /** Presses OK on the latest dialog. */
    private void ok() throws Exception {
        Dialog d = ShadowDialog.getLatestDialog();
        // Handles both support and framework AlertDialogs; DatePickerDialog extends the framework
        // one, so the date step takes the second branch.
        click(d instanceof AlertDialog ? ((AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE)
                : ((android.app.AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE));
    }

    private String profile() throws Exception {
        // A synchronous OkHttp call on the test thread that reads the user's details by UID. It
        // bypasses the app, so it shows what the server actually kept.
        return new OkHttpClient().newCall(new Request.Builder()
                .url(API.URL_SERVER + API.URL_USER_DETAILS + "?uid=" + SPUtils.getInstance(main).getString("UID")).build())
                .execute().body().string();
    }

    @Test
    public void personalDataEditsUploadsAndSaves() throws Exception {
        PersonalDataActivity p = open(R.id.person_data_ll, PersonalDataActivity.class);
        assertEquals("张伟", text(p, R.id.name_text_id));
        assertEquals("男", text(p, R.id.sex_text_id));
        assertEquals("1991-05-20", text(p, R.id.date_of_birth_text));
        assertEquals("北京市北京市海淀区", text(p, R.id.add_text));
        assertEquals("坚持就是胜利", text(p, R.id.idiograph_tv));
        click(p.findViewById(R.id.icon_text));
        // Saving before any edit is refused, because nothing has changed.
        assertEquals("修改项不能全部为空", ShadowToast.getTextOfLatestToast());

        click(p.findViewById(R.id.lin_nickname));
        // An empty nickname is not applied, and the shown name stays the old one.
        type("");
        assertEquals("张伟", text(p, R.id.name_text_id));
        click(p.findViewById(R.id.lin_nickname));
        type("王小明");
        click(p.findViewById(R.id.lin_idiograph));
        type("天天向上");
        click(p.findViewById(R.id.lin_sex));
        ShadowDialog.getLatestDialog().findViewById(R.id.rb_sex_one).performClick();
        ok();
        click(p.findViewById(R.id.lin_date_of_birth));
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so month 2 is March, and the screen shows the date
        // unpadded as 1990-3-7.
        date.updateDate(1990, 2, 7);
        ok();
        click(p.findViewById(R.id.lin_add));
        // Accepting the address picker unchanged still alters the shown district, so the picker
        // does not open on the saved one.
        ok();
        assertEquals("女", text(p, R.id.sex_text_id));
        assertEquals("1990-3-7", text(p, R.id.date_of_birth_text));
        assertEquals("北京市北京市东城区", text(p, R.id.add_text));

        // A real 8x8 image in the cache dir gives the picker result a readable file URI.
        File img = new File(p.getCacheDir(), "me.jpg");
        FileOutputStream out = new FileOutputStream(img);
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        click(p.findViewById(R.id.lin_head));
        ShadowActivity.IntentForResult pick = shadowOf(p).getNextStartedActivityForResult();
        assertEquals(188, pick.requestCode);
        // receiveResult answers this same pending request, so its request code reaches
        // onActivityResult together with the file URI.
        shadowOf(p).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(img)));
        settle();
        // The upload finishes off the main thread, so this loop drains the looper for up to 10 s
        // until HeadURL is stored. Past the deadline it simply continues, and the later /files/
        // check fails.
        long end = System.currentTimeMillis() + 10000;
        while (SPUtils.getInstance(p).getString("HeadURL").isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        click(p.findViewById(R.id.icon_text));
        assertEquals("个人资料修改成功", ShadowToast.getTextOfLatestToast());
        String saved = profile();
        // The address is saved comma-separated although it is shown joined. The /files/ path shows
        // the uploaded head URL went into the save.
        assertTrue(saved.contains("\"sex\":0") && saved.contains("1990-3-7") && saved.contains("北京市,北京市,东城区")
                && saved.contains("天天向上") && saved.contains("/files/"));

        p.onBackPressed();
        // Robolectric does not route results between separately built activities, so the back
        // result is delivered to main by hand with the original intent.
        shadowOf(main).receiveResult(started, shadowOf(p).getResultCode(), shadowOf(p).getResultIntent());
        settle();
        // The mine tab shows the new nickname only once that result has been processed.
        assertEquals("王小明", text(main.myDataFragment.getView(), R.id.my_user_name_tv));
    }

    @Test
    public void personalDataWithAnOtherSexValueOpensTheSexDialog() throws Exception {
        logIn();
        // A sex value of 2 matches neither radio button; the dialog must still open and accept a
        // fresh choice.
        UpdateUserInfo u = new Gson().fromJson("{\"u_name\":\"张伟\",\"sex\":2}", UpdateUserInfo.class);
        Intent it = new Intent(FitnessMemberApp.getContext(), PersonalDataActivity.class).putExtra("mUpUserData", u);
        PersonalDataActivity p = start(it, PersonalDataActivity.class);
        click(p.findViewById(R.id.lin_sex));
        ShadowDialog.getLatestDialog().findViewById(R.id.rb_sex_two).performClick();
        ok();
        assertEquals("男", text(p, R.id.sex_text_id));
    }

    @Test
    public void myCoursesListBothPagesAndTheirRecords() throws Exception {
        BuyCourseActivity b = open(R.id.my_course_rl, BuyCourseActivity.class);
        RecyclerView mentors = b.findViewById(R.id.scrollrecycler_fragment_mycourse_mentor);
        // getChildAt reads laid-out rows, so these checks rely on settle() having bound the list.
        View row = mentors.getChildAt(0);
        assertEquals("增肌私教课", text(row, R.id.item_course_mentor_coursename));
        click(row);
        BuyCourseMentorRecordActivity m = start(shadowOf(b).getNextStartedActivity(), BuyCourseMentorRecordActivity.class);
        RecyclerView records = m.findViewById(R.id.scrollrecycler_mycourse_mentor_sub);
        // A session that was not signed in shows a fixed label; a signed one shows a sign-in
        // prefix.
        assertEquals("未签到", text(records.getChildAt(0), R.id.item_mycourse_mentor_sub_signintime));
        assertTrue(text(records.getChildAt(1), R.id.item_mycourse_mentor_sub_signintime).startsWith("签到："));

        ((TabLayout) b.findViewById(R.id.mybuy_course_tablelayout)).getTabAt(1).select();
        settle();
        RecyclerView groups = b.findViewById(R.id.scrollrecycler_fragment_mycourse_group);
        assertEquals("流瑜伽", text(groups.getChildAt(0), R.id.item_course_group_coursename));
        click(groups.getChildAt(0));
        BuyCourseGroupRecordActivity g = start(shadowOf(b).getNextStartedActivity(), BuyCourseGroupRecordActivity.class);
        RecyclerView booked = g.findViewById(R.id.scrollrecycler_mycourse_group_record);
        assertEquals(2, booked.getAdapter().getItemCount());
        assertTrue(text(booked.getChildAt(0), R.id.item_mycourse_group_record_plantime).startsWith("预约："));
    }

    @Test
    public void myGroupCoursesStayWhenARefreshIsRefused() throws Exception {
        logIn();
        main = openTab(3);
        main.myDataFragment.getView().findViewById(R.id.my_course_rl).performClick();
        // The controller is kept so the screen can be paused and resumed, which drives its reload
        // on resume.
        ActivityController<BuyCourseActivity> c = Robolectric.buildActivity(BuyCourseActivity.class,
                shadowOf(main).getNextStartedActivity()).setup();
        settle();
        ((TabLayout) c.get().findViewById(R.id.mybuy_course_tablelayout)).getTabAt(1).select();
        settle();
        // the venue is unknown to the server now, so the reload on coming back is refused
        SPUtils.getInstance(main).putString("VID", "v0");
        c.pause().resume();
        settle();
        RecyclerView groups = c.get().findViewById(R.id.scrollrecycler_fragment_mycourse_group);
        // The first row still holding its name shows that the refused reload left the adapter's
        // data in place.
        assertEquals("流瑜伽", text(groups.getChildAt(0), R.id.item_course_group_coursename));
    }

    @Test
    public void memberGradeShowsCardsPriceOrExpired() throws Exception {
        MemberGradeActivity g = open(R.id.my_grade_rl, MemberGradeActivity.class);
        RecyclerView cards = g.findViewById(R.id.rs_list);
        // A valid card shows its price with a currency sign and one decimal; the expired second
        // card shows a status in place of the price.
        assertEquals("￥2999.0", text(cards.getChildAt(0), R.id.pay_num_txt));
        assertEquals("年卡", text(cards.getChildAt(0), R.id.month_card_txt));
        assertEquals("(金卡)", text(cards.getChildAt(0), R.id.mc_class_txt));
        assertEquals("已过期", text(cards.getChildAt(1), R.id.pay_num_txt));
        // The seeded card spans 100 days back to 265 days ahead, 365 days in total, printed as ISO
        // dates joined by " ~ ".
        assertEquals(LocalDate.now().minusDays(100) + " ~ " + LocalDate.now().plusDays(265),
                text(cards.getChildAt(0), R.id.time_begin_over_txt));
    }

    @Test
    public void healthRecordShowsBodyData() throws Exception {
        HealthRecordActivity h = open(R.id.my_health_rl, HealthRecordActivity.class);
        assertEquals("张伟", text(h, R.id.name_tv));
        assertEquals("176 cm", text(h, R.id.text_stature));
        assertEquals("72 kg", text(h, R.id.text_weight));
        assertEquals("规律运动", text(h, R.id.text_bmi));
        assertEquals("增肌", text(h, R.id.text_waistline));
        assertEquals("无", text(h, R.id.text_medical_history));
    }

    @Test
    public void settingsUpdateAboutAndLogOut() throws Exception {
        SetActivity s = open(R.id.my_setting_rl, SetActivity.class);
        // Settings shows the version with a V prefix and About shows it bare, both built from
        // 1.0.2.
        assertEquals("V1.0.2", text(s, R.id.version_num_tv));
        click(s.findViewById(R.id.mine_favorite_rl));
        // The update dialog carries the release notes, and accepting it queues exactly one
        // DownloadManager request.
        AlertDialog up = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(text(up.getWindow().getDecorView(), android.R.id.message).startsWith("1. 私教预约支持按日期选择"));
        click(up.getButton(DialogInterface.BUTTON_POSITIVE));
        DownloadManager dm = (DownloadManager) s.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(dm).getRequestCount());
        // With the local version raised to 1.0.3, the check finds nothing newer. The finally block
        // restores the static so other tests see 1.0.2.
        API.versionName = "1.0.3";
        try {
            click(s.findViewById(R.id.mine_favorite_rl));
            assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());
        } finally {
            API.versionName = "1.0.2";
        }

        click(s.findViewById(R.id.about_rl));
        AboutActivity a = start(shadowOf(s).getNextStartedActivity(), AboutActivity.class);
        assertEquals("1.0.2", text(a, R.id.version_num_tv));

        // A stored news item lets the test see that log-out empties the news list.
        FitnessMemberApp.newsUtils.addNews("hi", "2024-01-01 10:00:00");
        click(s.findViewById(R.id.quit_tv));
        // After the confirmation, log-out starts GuideActivity, clears news and TOKEN, and
        // finishes both the settings screen and main.
        ok();
        assertEquals(GuideActivity.class.getName(), shadowOf(s).getNextStartedActivity().getComponent().getClassName());
        assertTrue(FitnessMemberApp.newsUtils.getNewsList().isEmpty());
        assertEquals("", SPUtils.getInstance(s).getString("TOKEN"));
        assertTrue(main.isFinishing() && s.isFinishing());
    }

    @Test
    public void evaluationNeedsARatingThenPosts() throws Exception {
        logIn();
        MHTrainerInfo coach = new MHTrainerInfo();
        coach.setT_name("李强");
        coach.setCreate_time("2024-01-01 10:00:00");
        coach.setO_id("cb1");
        // Only three fields are set, and the parcel round trip checks that each survives CREATOR.
        MHTrainerInfo back = parcelled(coach, MHTrainerInfo.CREATOR);
        assertEquals("2024-01-01 10:00:00", back.getCreate_time());
        assertEquals("cb1", back.getO_id());
        assertEquals("李强", back.getT_name());
        Intent it = new Intent(FitnessMemberApp.getContext(), EvaluateActivoty.class).putExtra("mHistoryEvaluationData", coach)
                .putExtra("mSid", "s11").putExtra("mCid", "pc1").putExtra("mTid", "t1").putExtra("mOid", "cb1");
        EvaluateActivoty e = Robolectric.buildActivity(EvaluateActivoty.class, it).setup().get();
        assertEquals("李强", text(e, R.id.train_tv));
        click(e.findViewById(R.id.submit_comment_tv));
        // Submitting without a rating is refused before anything is posted.
        assertEquals("请选择评分", ShadowToast.getTextOfLatestToast());
        ViewGroup tags = e.findViewById(R.id.tagflowlayout_tf);
        // Tag clicks toggle, so tag 0 is picked and later unpicked, leaving only tags 4 and 2.
        click(tags.getChildAt(0));
        click(tags.getChildAt(4));
        click(tags.getChildAt(2));
        click(tags.getChildAt(0));
        ((EditText) e.findViewById(R.id.comment_ed)).setText("很好");
        ((SimpleRatingBar) e.findViewById(R.id.my_ratingBar)).setRating(4);
        click(e.findViewById(R.id.submit_comment_tv));
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        assertTrue(e.isFinishing());
        // The server's comment list is read by reflection. The expected cinfo is the typed comment
        // followed directly by the remaining tag labels, separated by a comma.
        Field f = server.getClass().getDeclaredField("comments");
        f.setAccessible(true);
        assertEquals("很好教练态度好,细心", ((List<Map<String, Object>>) f.get(server)).get(0).get("cinfo"));
    }
}
