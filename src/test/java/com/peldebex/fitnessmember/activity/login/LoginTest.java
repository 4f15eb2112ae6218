/*
 * Drives the guide, login, phone-change and password-recovery screens under Robolectric against
 * the server object inherited from AppTest. Assertions are made on toasts, started activities and
 * the values saved through SPUtils. Small static helpers click, type into fields, read text and
 * name the next started activity. The tests chain these helpers as a user would, calling settle()
 * after any step that waits on a server reply. Login state lives in shared preferences, so tests
 * read it back through sp() rather than from the screens. Constants.isDEV is a static flag that
 * one test sets and always restores in a finally block.
 */
package com.peldebex.fitnessmember.activity.login;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.peldebex.fitnessmember.AppTest;
import com.peldebex.fitnessmember.R;
import com.peldebex.fitnessmember.activity.MainActivity;
import com.peldebex.fitnessmember.activity.register.RegisterActivity;
import com.peldebex.fitnessmember.service.IntentPushService;
import com.peldebex.fitnessmember.tool.Constants;
import com.peldebex.fitnessmember.tool.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginTest extends AppTest {

    /**
     * Any work the click posts to the main thread has run by the time this returns, so assertions
     * right after it see the effect.
     */
    static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife's debouncing take the next click
    }

    /**
     * Sets the text directly and does not idle the looper, so callers that expect a reaction
     * follow it with settle().
     */
    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static String text(Activity a, int id) {
        // The id must name a TextView or subclass; an id missing from the layout gives a
        // NullPointerException.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static String next(Activity a) {
        // Pops the next start from the shadow's queue, so each call consumes one start. The null
        // result for no start is how the tests assert that a screen stayed put.
        Intent i = shadowOf(a).getNextStartedActivity();
        return i == null ? null : i.getComponent().getClassName();
    }

    /** A wrong code gets the server's refusal and the screen stays; then the code sent by SMS goes through. */
    void wrongCodeRefusedThenSmsCodeAccepted(Activity a, String phone) throws Exception {
        type(a, R.id.verify_edit, "000000");
        click(a.findViewById(R.id.login_ok_tv));
        settle();
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // Null here means the refusal started nothing, so the user can retry on the same screen.
        assertEquals(null, next(a));
        // The accepted code is read from the server for this same phone, so callers must pass the
        // number the screen was filled with.
        type(a, R.id.verify_edit, server.smsCode(phone));
        click(a.findViewById(R.id.login_ok_tv));
        // No assertion follows, because callers check where the accepted code leads.
        settle();
    }

    static SPUtils sp() {
        // Fetched against the application context on every call; the tests never keep a reference
        // between steps.
        return SPUtils.getInstance(RuntimeEnvironment.getApplication());
    }

    @Test
    public void welcome() throws Exception {
        // setup() runs create, start and resume, so the pager and its adapter exist before the
        // checks.
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        // The pager is taken as the first child of roll_view_pager, so another view placed ahead
        // of it would break this cast.
        ViewPager pager = (ViewPager) ((ViewGroup) guide.findViewById(R.id.roll_view_pager)).getChildAt(0);
        assertEquals(3, pager.getAdapter().getCount());
        // Advances fake time by 4100 ms; the assertion expects exactly one automatic page turn in
        // that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4100));
        assertEquals(1, pager.getCurrentItem());

        // the permission answer starts the push SDK, whose client id reaches IntentPushService
        guide.onRequestPermissionsResult(0, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE}, new int[]{0, 0});
        Intent s;
        // Started services are drained in order until IntentPushService appears. If it never does,
        // s becomes null and the loop throws a NullPointerException instead of spinning.
        do {
            s = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        } while (!s.getComponent().getClassName().equals(IntentPushService.class.getName()));
        // Robolectric does not run started services on its own, so the intent is handed to a built
        // service and handled synchronously.
        Robolectric.buildIntentService(IntentPushService.class, s).handleIntent();
        assertFalse(sp().getString("mClientid").isEmpty());

        // next() consumes the register start, so the following check sees only the login link's
        // intent.
        click(guide.findViewById(R.id.register_text_id));
        assertEquals(RegisterActivity.class.getName(), next(guide));
        click(guide.findViewById(R.id.login_text_id));
        assertEquals(LoginActivity.class.getName(), next(guide));
    }

    @Test
    public void developersLogin() throws Exception {
        // The developer entry depends on this static flag; the finally block resets it so later
        // tests in the same JVM take the normal flow.
        Constants.isDEV = true;
        try {
            GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
            // Five taps must not open the dialog and the sixth must, so the threshold is checked
            // on both sides.
            for (int i = 0; i < 5; i++) click(guide.findViewById(R.id.dev_button));
            assertEquals(null, ShadowDialog.getLatestDialog());
            click(guide.findViewById(R.id.dev_button));
            Dialog d = ShadowDialog.getLatestDialog();
            click(d.findViewById(R.id.verify_tv));
            assertEquals("请输入完整信息", ShadowToast.getTextOfLatestToast());
            ((EditText) d.findViewById(R.id.ed_uid)).setText("u1");
            ((EditText) d.findViewById(R.id.ed_token)).setText("t1");
            // With both fields filled, the screen goes straight to MainActivity and saves the
            // typed token, with no reply to settle.
            click(d.findViewById(R.id.verify_tv));
            assertEquals(MainActivity.class.getName(), next(guide));
            assertTrue(sp().getBoolean("isLogin", false));
            assertEquals("t1", sp().getString("TOKEN"));
        } finally {
            Constants.isDEV = false;
        }
    }

    @Test
    public void logInWithSms() throws Exception {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Entering the phone number brings up the graphic captcha; settle() lets its image load
        // before it is checked.
        type(a, R.id.login_tel_number_et, PHONE);
        settle();
        ImageView captcha = a.findViewById(R.id.login_graph_captcha_img);
        assertEquals(View.VISIBLE, captcha.getVisibility());
        assertNotNull(captcha.getDrawable());
        type(a, R.id.login_graph_captcha_et, "7341");
        click(a.findViewById(R.id.login_sms_captcha_tv));
        settle();
        // The resend label on the SMS button shows that the code request succeeded.
        assertTrue(text(a, R.id.login_sms_captcha_tv).startsWith("重新获取"));
        type(a, R.id.login_sms_captcha_et, server.smsCode(PHONE));
        click(a.findViewById(R.id.login_ok_img));
        settle();

        assertEquals(MainActivity.class.getName(), next(a));
        // Success both starts MainActivity and finishes the login screen.
        assertTrue(a.isFinishing());
        assertTrue(sp().getBoolean("isLogin", false));
        // The saved UID must map back to PHONE on the server, tying the session to the user who
        // logged in.
        assertEquals(PHONE, server.userPhone(sp().getString("UID")));
        for (String k : new String[]{"VID", "TOKEN", "City", "vName", "vAddress"}) {
            // Each key must hold a non-empty value; a failure names the key in its message.
            assertFalse(k, sp().getString(k).isEmpty());
        }
    }

    @Test
    public void logInRefusals() throws Exception {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View sms = a.findViewById(R.id.login_sms_captcha_tv);
        // Each click stops at the first failing check, in order: empty phone, malformed phone,
        // missing graphic code. Each step therefore fixes only the previous fault.
        click(sms);
        assertEquals(a.getString(R.string.phonenumber_input_toast), ShadowToast.getTextOfLatestToast());
        type(a, R.id.login_tel_number_et, "12345");
        click(sms);
        assertEquals(a.getString(R.string.phonenumber_format_wrong_toast), ShadowToast.getTextOfLatestToast());
        type(a, R.id.login_tel_number_et, PHONE);
        // A valid number needs settle() to load the captcha before the missing graphic code
        // becomes the failure.
        settle();
        click(sms);
        assertEquals(a.getString(R.string.graphverify_input_toast), ShadowToast.getTextOfLatestToast());

        // a wrong SMS code: the server's message, no session
        type(a, R.id.login_graph_captcha_et, "7341");
        type(a, R.id.login_sms_captcha_et, "000000");
        click(a.findViewById(R.id.login_ok_img));
        settle();
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertEquals(null, next(a));
        assertFalse(sp().getBoolean("isLogin", false));
    }

    @Test
    public void changeOfPhone() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.findViewById(R.id.login_change_tv));
        // The change screen is built from the intent that login started, so any extras it carries
        // reach LoginChangeActivity.
        LoginChangeActivity c = Robolectric.buildActivity(LoginChangeActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        type(c, R.id.account_number_edit_login, PHONE);
        settle();
        type(c, R.id.graph_verify_edit, "7341");
        click(c.findViewById(R.id.verify_tv));
        settle();
        assertEquals("", text(c, R.id.verify_edit)); // the code comes by SMS only
        // a wrong code is refused with no extra: the server's message, and the screen stays
        wrongCodeRefusedThenSmsCodeAccepted(c, PHONE);

        // UID is read before the new-phone step, so the final check proves the same account
        // received the new number.
        String uid = sp().getString("UID");
        // Accepting the code on the change screen starts LoginNewPhoneActivity; building from that
        // intent keeps its extras.
        LoginNewPhoneActivity n = Robolectric.buildActivity(LoginNewPhoneActivity.class, shadowOf(c).getNextStartedActivity()).setup().get();
        assertEquals("新手机号", text(n, R.id.phone_text));
        String phone = "13700001111";
        type(n, R.id.account_number_edit_login, phone);
        settle();
        type(n, R.id.graph_verify_edit, "5120");
        click(n.findViewById(R.id.verify_tv));
        settle();
        wrongCodeRefusedThenSmsCodeAccepted(n, phone);

        assertEquals(phone, server.userPhone(uid));
        assertEquals(MainActivity.class.getName(), next(n));
        assertTrue(sp().getBoolean("isLogin", false));
        // The new number is also stored locally under utel, matching what the server now holds.
        assertEquals(phone, sp().getString("utel"));
    }

    @Test
    public void findPassword() throws Exception {
        FindPasswordActivity f = Robolectric.buildActivity(FindPasswordActivity.class).setup().get();
        View ok = f.findViewById(R.id.find_ok_tv);
        // The checks run in order: an empty form, then differing passwords, then a matching pair
        // that passes the local checks.
        click(ok);
        assertEquals("请输入完整的用户信息", ShadowToast.getTextOfLatestToast());
        type(f, R.id.verify_edit_find, "123456");
        type(f, R.id.new_passwordtwp_edit_find, "abc123");
        type(f, R.id.again_passwordtwp_edit_find, "abc124");
        click(ok);
        assertEquals("两次密码输入不相同", ShadowToast.getTextOfLatestToast());
        type(f, R.id.again_passwordtwp_edit_find, "abc123");
        click(ok);
        // No settle() comes before these checks, so both the toast and the start of LoginActivity
        // happen synchronously on the click.
        assertEquals("未请求数据", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), next(f));
    }
}
