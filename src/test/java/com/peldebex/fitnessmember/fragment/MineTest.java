/*
 * Checks the member's own tab, the fourth page of MainActivity: the profile summary with the
 * seeded name, each row starting its screen, the profile reload when a screen opened from the tab
 * returns, and the no-network panel with its retry. mine() logs in, opens tab index 3 and keeps
 * the activity in main. name() always reads through main.myDataFragment, so it sees a fragment
 * that has replaced the first one.
 */
package com.peldebex.fitnessmember.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import com.peldebex.fitnessmember.API;
import com.peldebex.fitnessmember.AppTest;
import com.peldebex.fitnessmember.FitnessMemberApp;
import com.peldebex.fitnessmember.R;
import com.peldebex.fitnessmember.activity.MainActivity;
import com.peldebex.fitnessmember.activity.mydata.PersonalDataActivity;
import com.peldebex.fitnessmember.activity.mydata.account.MyAccountActivity;
import com.peldebex.fitnessmember.activity.mydata.buycourse.BuyCourseActivity;
import com.peldebex.fitnessmember.activity.mydata.card.MemberGradeActivity;
import com.peldebex.fitnessmember.activity.mydata.health.HealthRecordActivity;
import com.peldebex.fitnessmember.activity.mydata.setting.SetActivity;
import com.peldebex.fitnessmember.tool.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

public class MineTest extends AppTest {

    private MainActivity main;

    /** MainActivity logged in, on its fourth tab. */
    private View mine() throws Exception {
        logIn();
        main = openTab(3);
        return main.myDataFragment.getView();
    }

    private String name() {
        return ((TextView) main.myDataFragment.getView().findViewById(R.id.my_user_name_tv)).getText().toString();
    }

    @Test
    public void summaryShowsProfileAndRowsOpenTheirScreens() throws Exception {
        View v = mine();
        assertEquals("张伟", name());
        // rows and screens are parallel arrays: the i-th row must start the i-th activity.
        // getNextStartedActivity removes what it returns, so each pass sees only the intent from
        // its own click.
        int[] rows = {R.id.person_data_ll, R.id.my_health_rl, R.id.my_grade_rl, R.id.my_account_rl, R.id.my_course_rl, R.id.my_setting_rl};
        Class<?>[] screens = {PersonalDataActivity.class, HealthRecordActivity.class, MemberGradeActivity.class,
                MyAccountActivity.class, BuyCourseActivity.class, SetActivity.class};
        for (int i = 0; i < rows.length; i++) {
            v.findViewById(rows[i]).performClick();
            settle();
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void comingBackReloadsTheProfile() throws Exception {
        mine().findViewById(R.id.my_setting_rl).performClick();
        Intent it = shadowOf(main).getNextStartedActivity();
        // SetActivity is built from the captured intent so the test can close it and pass its
        // result back to MainActivity itself; Robolectric does not run that round trip.
        SetActivity set = Robolectric.buildActivity(SetActivity.class, it).setup().get();
        // the profile changes on the server while the member is away from the tab
        SPUtils sp = SPUtils.getInstance(main);
        // The change goes through a plain OkHttpClient carrying the saved UID and TOKEN headers,
        // outside the app's own request code, so only a reload can bring the new name to the tab.
        new OkHttpClient().newCall(new Request.Builder().url(API.URL_SERVER + API.URL_POST_UPDATE_USER)
                .header("yamon-com-uid", sp.getString("UID")).header("yamon-com-token", sp.getString("TOKEN"))
                .post(new FormBody.Builder().add("uname", "李四").build()).build()).execute().close();
        set.onBackPressed();
        // receiveResult delivers SetActivity's result code and intent to MainActivity as an
        // activity result; the tab must then load the profile again and show the new name.
        shadowOf(main).receiveResult(it, shadowOf(set).getResultCode(), shadowOf(set).getResultIntent());
        settle();
        assertEquals("李四", name());
    }

    @Test
    public void offlineShowsTheNoNetworkPanelUntilOnlineAgain() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) FitnessMemberApp.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        View v = mine();
        // Offline, the panel shows, the data block hides and a toast explains why.
        assertEquals(View.VISIBLE, v.findViewById(R.id.viewnonetwork).getVisibility());
        assertEquals(View.GONE, v.findViewById(R.id.view_mydata_include).getVisibility());
        assertEquals("网络未连接，请检查网络", ShadowToast.getTextOfLatestToast());
        MyDataFragment offline = main.myDataFragment;
        v.findViewById(R.id.buttonNoNetwork).performClick();
        settle();
        // A retry while still offline keeps the same fragment instance.
        assertEquals(offline, main.myDataFragment);

        shadowOf(cm).setActiveNetworkInfo(online);
        v.findViewById(R.id.buttonNoNetwork).performClick();
        settle();
        // Once the network is back, the retry swaps in a new MyDataFragment, which loads the
        // profile again.
        assertNotSame(offline, main.myDataFragment);
        assertEquals("张伟", name());
    }
}
