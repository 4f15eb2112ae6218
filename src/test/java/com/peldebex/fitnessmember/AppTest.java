/*
 * Base class for Robolectric tests that need the app to talk to a real HTTP server. Before each
 * test a new BackendStub starts on a free port and the app's static URLs are pointed at it. After
 * each test the main looper is drained and the server stops. Subclasses combine logIn, openTab,
 * pullToRefresh and parcelled, and call settle after anything that sends requests, because OkGo
 * answers on its own threads and only posts results to the main looper.
 */
package com.peldebex.fitnessmember;

import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.widget.SwipeRefreshLayout;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.lzy.okgo.request.BaseRequest;
import com.peldebex.fitnessmember.activity.MainActivity;
import com.peldebex.fitnessmember.server.BackendStub;
import com.peldebex.fitnessmember.tool.SPUtils;
import com.peldebex.fitnessmember.tool.qiniu.QiniuStore;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.Map;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: the backend stand-in runs in-process on a free port of 127.0.0.1 and the app is
 * pointed at it, as the start does.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /** The seeded member of stubs/server/.../seed.json. */
    protected static final String PHONE = "13912345678";
    protected static final String PAY_PASSWORD = "123456";

    /**
     * A new server is created per test, and the static URLs keep pointing at it until the next
     * test replaces them.
     */
    protected BackendStub server;

    @Before
    public void startServer() throws Exception {
        // Port 0 asks for a free port, so runs do not depend on any fixed port being available.
        server = BackendStub.start(0);
        API.URL_SERVER = server.url();
        API.URL_Version = server.url() + "/admin/sys_set/appUpdate/getAppInfo";
        QiniuStore.uploadHost = server.url();
    }

    @After
    public void stopServer() {
        // Lets ButterKnife's posted re-enable of clicks run, so that a test ending on a click leaves none off.
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    /** Stores a session of the seeded member as LoginActivity does after a successful log-in. */
    protected void logIn() {
        // The session comes from the server, so the uid, vid and token stored below are the ones
        // it issued for this member.
        Map<String, Object> s = server.login(PHONE);
        SPUtils sp = SPUtils.getInstance(FitnessMemberApp.getContext());
        sp.putString("UID", (String) s.get("uid"));
        sp.putString("VID", (String) s.get("vid"));
        sp.putString("TOKEN", (String) s.get("token"));
        sp.putString("City", (String) s.get("defaultCity"));
        sp.putString("vName", (String) s.get("vname"));
        sp.putString("vAddress", (String) s.get("address"));
        sp.putString("utel", PHONE);
        sp.putBoolean("isLogin", true);
    }

    /** Starts MainActivity, as the launcher does, and picks a tab through its bottom bar. */
    protected MainActivity openTab(int index) throws Exception {
        // setup runs create, start, resume and visible, so the first requests have been sent
        // before settle waits for them.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        ((BottomNavigationBar) main.findViewById(R.id.bottom_navigation_bar)).selectTab(index);
        settle();
        return main;
    }

    /** A pull to refresh: the spinner shows and the layout's listener runs (the end of its drag, which draws no frames here). */
    protected void pullToRefresh(SwipeRefreshLayout swipe) throws Exception {
        // The listener is a private field with no getter, so it is read by reflection;
        // getDeclaredField throws NoSuchFieldException if the field is not there.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // setRefreshing(true) alone does not call the listener, so both steps are done here.
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        settle();
    }

    /** The copy of p that another screen gets through an Intent or Bundle. */
    protected static <T> T parcelled(Parcelable p, Parcelable.Creator<T> creator) {
        // The object makes a round trip through a Parcel, so any field that writeToParcel or the
        // creator skips comes back empty or at its default in the copy.
        Parcel parcel = Parcel.obtain();
        p.writeToParcel(parcel, 0);
        // Rewinds to the start before reading; without this, createFromParcel would begin reading
        // after the written data.
        parcel.setDataPosition(0);
        T copy = creator.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    /** Runs the main looper until every HTTP call in flight has been answered and its callback has run. */
    protected void settle() throws Exception {
        // OkGo's shared OkHttpClient sits in a private static field, so its dispatcher is reached
        // through reflection.
        Field f = BaseRequest.class.getDeclaredField("CLIENT");
        f.setAccessible(true);
        Dispatcher d = ((OkHttpClient) f.get(null)).dispatcher();
        // Gives up after 10 seconds without failing, so a hung call shows up as a later assertion
        // failure instead.
        long end = System.currentTimeMillis() + 10000;
        int quiet = 0;
        // Waits for three quiet checks in a row, about 30 ms, because a callback run by idle may
        // start another call after the count has read zero.
        while (quiet < 3 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            quiet = d.runningCallsCount() == 0 && d.queuedCallsCount() == 0 ? quiet + 1 : 0;
            // Gives OkHttp's threads time to finish and post their results between passes.
            Thread.sleep(10);
        }
    }
}
