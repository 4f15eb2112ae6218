/*
 * Drives member sign-up end to end under Robolectric: a phone number and SMS code, the agreement,
 * the profile screen with its ruler sheets, date picker, history sheet and avatar picker, then the
 * goal and basis screens. It finishes by checking the stored login flag and the profile the test
 * server holds for the new UID. The static helpers click a view and idle the main looper, read
 * texts and toasts, follow the activity last started, and find the ruler inside the latest dialog.
 * The other tests check the profile screen's refusals, that two members get different avatar keys,
 * and the failure counter stored under "tagNum".
 */
package com.peldebex.fitnessmember.activity.register;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.luck.picture.lib.config.PictureConfig;
import com.peldebex.fitnessmember.AppTest;
import com.peldebex.fitnessmember.R;
import com.peldebex.fitnessmember.activity.MainActivity;
import com.peldebex.fitnessmember.tool.SPUtils;
import com.peldebex.fitnessmember.tool.view.ScaleRulerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RegisterTest extends AppTest {

    private static final String NEW_PHONE = "15800002222";

    /**
     * Delegates to the view overload, so a click by id also idles the main looper before the test
     * goes on.
     */
    static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife's debouncing take the next click
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The activity the given one started last, created and shown. */
    static <T extends Activity> T open(Activity from, Class<T> c) {
        // The shadow's queue gives up this intent, so a second call on the same source sees the
        // next started activity, or null. The assertion fails on a class mismatch before anything
        // is built.
        Intent i = shadowOf(from).getNextStartedActivity();
        assertEquals(c.getName(), i.getComponent().getClassName());
        // setup() runs create, start and resume, so the returned activity is already showing.
        return Robolectric.buildActivity(c, i).setup().get();
    }

    /**
     * All stored values these tests read or seed, such as UID, TOKEN, HeadURL and tagNum, go
     * through this SPUtils instance of the test application.
     */
    static SPUtils sp() {
        return SPUtils.getInstance(RuntimeEnvironment.getApplication());
    }

    /** Drags a sheet's ruler by so many units (right to left raises the value). */
    static void drag(int units) {
        // The ruler is looked for in the latest dialog only, so a click that opens a ruler sheet
        // must come just before. If there is no ruler in that dialog, findRuler returns null and
        // the next line throws.
        ScaleRulerView ruler = findRuler(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // Each unit is 8 dp of finger travel. For example, 5 units at density 1 give d = 40, so
        // the finger moves from x 200 to 160. Negative units move it rightwards and lower the
        // value.
        float d = 8 * ruler.getResources().getDisplayMetrics().density * units;
        // All three events share one timestamp, so the ruler sees a gesture with no duration.
        long t = SystemClock.uptimeMillis();
        ruler.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 200, 10, 0));
        ruler.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 200 - d, 10, 0));
        ruler.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 200 - d, 10, 0));
    }

    /** Height and weight one unit off their defaults, and the date picker's date as birthday. */
    static void fillMeasuresAndBirth(CompleteActivity c) {
        click(c, R.id.again_stature_edit_find);
        drag(1);
        click(c, R.id.again_weight_edit_find);
        drag(1);
        click(c, R.id.again_birth_edit_find);
        // The positive button confirms whatever date the picker opened with, because no date is
        // set here.
        click(((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /**
     * Depth-first and pre-order: the first ScaleRulerView met is returned, and null if the tree
     * has none.
     */
    static ScaleRulerView findRuler(View v) {
        if (v instanceof ScaleRulerView) return (ScaleRulerView) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                ScaleRulerView r = findRuler(((android.view.ViewGroup) v).getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    /** The avatar: the picker covers the screen, and its picture is copied, uploaded and shown; waits for HeadURL. */
    void pickAvatar(ActivityController<CompleteActivity> ctl) throws Exception {
        CompleteActivity c = ctl.get();
        // Clicking the avatar starts two activities: one for a result, with GET_CONTENT and
        // CHOOSE_REQUEST, and one plain start.
        click(c, R.id.head_imag_id);
        ShadowActivity.IntentForResult pick = shadowOf(c).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        assertEquals(PictureConfig.CHOOSE_REQUEST, pick.requestCode);
        // Drops the plain start from the queue, so later getNextStartedActivity or open calls in
        // the test don't pick it up.
        shadowOf(c).getNextStartedActivity();
        // The picked picture is a small file in the cache dir, handed back as a file Uri.
        File photo = new File(c.getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});
        }
        // Stopping before the result and restarting after it reproduce the screen being covered by
        // the picker. The caller's later check that height still reads 175 relies on the screen
        // keeping its values through this.
        ctl.pause().stop();
        shadowOf(c).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        ctl.restart().resume();
        settle();
        // Polls in real time for up to 10 s, idling the looper every 20 ms, until HeadURL is
        // non-empty. On timeout the loop simply ends, and the caller's endsWith assertion is what
        // fails.
        for (long end = System.currentTimeMillis() + 10000; sp().getString("HeadURL").isEmpty()
                && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void registration() throws Exception {
        // NEW_PHONE is not one of the seeded members, so this is a fresh registration. The SMS
        // code is read back from the test server.
        RegisterActivity reg = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        ((EditText) reg.findViewById(R.id.account_number_edit_register)).setText(NEW_PHONE);
        settle();
        click(reg, R.id.verify_tv);
        settle();
        assertEquals(reg.getString(R.string.messageverify_issend_toast), toast());
        ((EditText) reg.findViewById(R.id.verify_edit)).setText(server.smsCode(NEW_PHONE));
        click(reg, R.id.submit_ok_tv);
        settle();
        // The UID stored by registration is later used to fetch the profile over HTTP.
        String uid = sp().getString("UID");
        assertEquals(NEW_PHONE, server.userPhone(uid));

        AgreementActivity agreement = open(reg, AgreementActivity.class);
        click(agreement, R.id.consent_tv);
        // The controller is kept, not just the activity, so pickAvatar can pause, stop, restart
        // and resume it.
        ActivityController<CompleteActivity> ctl = Robolectric.buildActivity(CompleteActivity.class,
                shadowOf(agreement).getNextStartedActivity()).setup();
        CompleteActivity c = ctl.get();

        click(c, R.id.again_stature_edit_find);
        drag(5);
        // Five units up reads 175, and two units down on the weight sheet reads 58; these are the
        // values the profile must hold at the end.
        assertEquals("175", text(c, R.id.again_stature_edit_find));
        click(c, R.id.again_weight_edit_find);
        drag(-2);
        assertEquals("58", text(c, R.id.again_weight_edit_find));

        pickAvatar(ctl);
        assertTrue(sp().getString("HeadURL").endsWith("_android.jpg"));
        assertEquals("175", text(c, R.id.again_stature_edit_find));

        click(c, R.id.left_imag);
        click(c, R.id.again_birth_edit_find);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months are zero-based, so 4 is May. The field shows it unpadded as
        // 1990-5-3.
        date.updateDate(1990, 4, 3);
        click(date.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("1990-5-3", text(c, R.id.again_birth_edit_find));
        click(c, R.id.button_medical_history);
        RecyclerView rv = ShadowDialog.getLatestDialog().findViewById(R.id.history_rv);
        // The third history row. The final profile check expects it to be saved as medical_history
        // "痛风", and the button counts one choice.
        click(rv.getChildAt(2));
        assertEquals("1 项", text(c, R.id.button_medical_history));
        ((EditText) c.findViewById(R.id.nickname_edit)).setText("阿健");
        click(c, R.id.find_ok_tv);

        TargetActivity target = open(c, TargetActivity.class);
        // Pressing next with no goal chosen gives a toast and starts nothing.
        click(target, R.id.ok_next_tv);
        assertEquals("请选择你的健身目标", toast());
        assertNull(shadowOf(target).getNextStartedActivity());
        click(target, R.id.moulding_tv);
        click(target, R.id.ok_next_tv);
        BasisActivity basis = open(target, BasisActivity.class);
        click(basis, R.id.basis_next_tv);
        assertEquals("请选择你的健身基础", toast());
        click(basis, R.id.new_hand_tv);
        click(basis, R.id.basis_next_tv);
        settle();

        open(basis, MainActivity.class);
        assertTrue(sp().getBoolean("isLogin", false));
        // Reads the profile straight from the test server's endpoint with OkHttp, not through the
        // app.
        String profile = new OkHttpClient().newCall(new Request.Builder()
                .url(server.url() + "/sports/s_user_auth/gain_user_info?uid=" + uid).build()).execute().body().string();
        // Plain substring checks on the JSON body. The avatar only has to point under the server's
        // /files/ path.
        for (String s : new String[]{"\"u_name\":\"阿健\"", "\"sex\":1", "\"height\":\"175\"", "\"weight\":\"58\"",
                "\"birthday\":\"1990-5-3\"", "\"medical_history\":\"痛风\"", "\"fitness_goal\":\"塑形\"",
                "\"fitness_basis\":\"新手上路\"", "\"avatar\":\"" + server.url() + "/files/"}) {
            assertTrue(s + " in " + profile, profile.contains(s));
        }
    }

    @Test
    public void completeRefusesMissingData() throws Exception {
        CompleteActivity c = Robolectric.buildActivity(CompleteActivity.class).setup().get();
        String refusal = c.getString(R.string.improve_personalinfo_toast);
        // nickname and history, but no height, weight or birthday: the hints are no values
        click(c, R.id.button_medical_history);
        RecyclerView rv = ShadowDialog.getLatestDialog().findViewById(R.id.history_rv);
        click(rv.getChildAt(0));
        ((EditText) c.findViewById(R.id.nickname_edit)).setText("阿健");
        click(c, R.id.find_ok_tv);
        assertEquals(refusal, toast());
        // all but the nickname
        fillMeasuresAndBirth(c);
        ((EditText) c.findViewById(R.id.nickname_edit)).setText("");
        // Clears the first refusal, so the second assertion can only pass on a new toast.
        ShadowToast.reset();
        click(c, R.id.find_ok_tv);
        assertEquals(refusal, toast());
        assertNull(shadowOf(c).getNextStartedActivity());
    }

    @Test
    public void completeWithoutHistory() throws Exception {
        CompleteActivity c = Robolectric.buildActivity(CompleteActivity.class).setup().get();
        fillMeasuresAndBirth(c);
        ((EditText) c.findViewById(R.id.nickname_edit)).setText("阿健");
        // the history left at its "no history" hint
        click(c, R.id.find_ok_tv);
        Intent i = shadowOf(c).getNextStartedActivity();
        // The null check turns a missing start into an assertion failure instead of a
        // NullPointerException.
        assertEquals(TargetActivity.class.getName(), i == null ? null : i.getComponent().getClassName());
    }

    @Test
    public void avatarsOfTwoMembersKeepApart() throws Exception {
        // the seeded members, one after the other on this phone, on the same day
        String[] keys = new String[2];
        // PHONE is one seeded member and the second number is the other.
        String[] phones = {PHONE, "13800000002"};
        for (int i = 0; i < 2; i++) {
            // Each member is logged in on the server, and their uid and token are written where
            // the app reads them.
            Map<String, Object> s = server.login(phones[i]);
            sp().putString("UID", (String) s.get("uid"));
            sp().putString("TOKEN", (String) s.get("token"));
            // Clearing HeadURL makes pickAvatar wait for this member's upload, not return at once
            // on the previous member's key.
            sp().putString("HeadURL", "");
            pickAvatar(Robolectric.buildActivity(CompleteActivity.class).setup());
            keys[i] = sp().getString("HeadURL");
            assertTrue(keys[i].endsWith("_android.jpg"));
        }
        assertNotEquals(keys[0], keys[1]);
    }

    @Test
    public void failuresKeepCounting() throws Exception {
        // three failed registrations earlier: the picture captcha row shows, and a fourth failure keeps it
        sp().putInt("tagNum", 3);
        RegisterActivity reg = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        assertEquals(View.VISIBLE, reg.findViewById(R.id.tuxin_lin).getVisibility());
        ((EditText) reg.findViewById(R.id.account_number_edit_register)).setText(NEW_PHONE);
        settle();
        ((EditText) reg.findViewById(R.id.graph_verify_edit)).setText("7341");
        ((EditText) reg.findViewById(R.id.verify_edit)).setText("000000");
        click(reg, R.id.submit_ok_tv);
        settle();
        // The count rises from the seeded 3 to 4, and the captcha row stays visible.
        assertEquals(4, sp().getInt("tagNum"));
        assertEquals(View.VISIBLE, reg.findViewById(R.id.tuxin_lin).getVisibility());
    }
}
