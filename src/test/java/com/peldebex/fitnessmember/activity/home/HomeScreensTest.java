/*
 * Robolectric tests of the screens reached from the home tab: coach detail, training data, venue
 * picker and city picker. They also cover the venue adapter on its own and the empty states of a
 * member with no data. openHome builds MainActivity and keeps its controller, the activity and the
 * home fragment's view in fields that open and the tests read. Screens are built by hand from the
 * intent the previous screen queued, and results are passed back with receiveResult. The until
 * helper polls the main looper for work that completes on other threads, and an assertion follows
 * each call. The location test feeds the shadow LocationManager and the geocoder before home is
 * built.
 */
package com.peldebex.fitnessmember.activity.home;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.peldebex.fitnessmember.AppTest;
import com.peldebex.fitnessmember.FitnessMemberApp;
import com.peldebex.fitnessmember.R;
import com.peldebex.fitnessmember.activity.MainActivity;
import com.peldebex.fitnessmember.adapter.home.VenueAdapter;
import com.peldebex.fitnessmember.bean.ShopInfo;
import com.peldebex.fitnessmember.tool.BaiduLocation.BDLocationUitl;
import com.peldebex.fitnessmember.tool.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.Collections;
import java.util.Locale;
import java.util.Map;

import static com.peldebex.fitnessmember.fragment.HomePageTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeScreensTest extends AppTest {

    private ActivityController<MainActivity> mainCtl;
    private MainActivity main;
    private View home;

    private void openHome() throws Exception {
        mainCtl = Robolectric.buildActivity(MainActivity.class).setup();
        main = mainCtl.get();
        settle();
        // Captured once after setup; later checks in the same test read this same view.
        home = main.homePageFragment.getView();
    }

    /** Taps a view of home and starts, as the system would, the screen it asked for. */
    private <T extends Activity> T open(Class<T> screen, int id) throws Exception {
        home.findViewById(id).performClick();
        // Pops the intent the tap queued and builds the screen from it, so the screen sees the
        // extras home put there.
        T a = Robolectric.buildActivity(screen, shadowOf(main).getNextStartedActivity()).setup().get();
        settle();
        return a;
    }

    /**
     * Gives up silently after 5 seconds; the caller's own assertion reports the failure.
     */
    private static void until(java.util.function.BooleanSupplier done) throws Exception {
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void coachRowOpensTheCoachDetail() throws Exception {
        logIn();
        openHome();
        ((RecyclerView) home.findViewById(R.id.recyclerview_item_train_coach)).getChildAt(0).performClick();
        CoachDisplayDetailActivity d = Robolectric.buildActivity(CoachDisplayDetailActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // The base line joins name, gender, age, height, weight and phone with two spaces between
        // each.
        assertEquals("李强  男  29岁  181cm  78kg  13611110001",
                ((TextView) d.findViewById(R.id.include_train_coach_detail_base_info)).getText().toString());
        assertEquals("国家职业健身教练资格，ACE-CPT认证",
                ((TextView) d.findViewById(R.id.include_train_coach_detail_auth_info)).getText().toString());
        assertEquals("从业6年，曾带领百余名学员完成增肌计划",
                ((TextView) d.findViewById(R.id.include_train_coach_detail_live_info)).getText().toString());
        d.findViewById(R.id.include_toolbar_leftclick).performClick();
        // Idling lets the click handler run, which sets the 10001 result and finishes the screen.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(d.isFinishing());
        assertEquals(10001, shadowOf(d).getResultCode());
    }

    @Test
    public void trainingDataShowsTotalsAndMonths() throws Exception {
        logIn();
        openHome();
        TrainDataActivity t = open(TrainDataActivity.class, R.id.include_item_train_time_title);
        assertEquals("39.1", ((TextView) t.findViewById(R.id.number_time_tx)).getText().toString());
        // one row a month, the latest first
        assertEquals(LocalDate.now().minusDays(4).toString().substring(0, 7), texts(t.findViewById(R.id.rs_list)).get(0));
    }

    @Test
    public void venuePickerListsNearestFirstAndSwitchesVenue() throws Exception {
        logIn();
        // the device stands at the 望京 venue
        Context app = RuntimeEnvironment.getApplication();
        // Permission, an enabled GPS provider and a last known location let the location code get
        // a fix without waiting.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(39.9965);
        here.setLongitude(116.4705);
        here.setTime(System.currentTimeMillis());
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        Address city = new Address(Locale.CHINA);
        city.setLocality("北京市");
        // The geocoder answers every lookup with this one Beijing address.
        shadowOf(BDLocationUitl.getInstance(app).mGeocoder).setFromLocation(Collections.singletonList(city));
        openHome();

        Intent[] start = new Intent[1];
        // Taps repeatedly until the queued intent carries a non-empty LocationCity, because the
        // fix can arrive after home is shown. Each tap's intent is popped.
        until(() -> {
            home.findViewById(R.id.lin_home_add).performClick();
            start[0] = shadowOf(main).getNextStartedActivity();
            return start[0] != null && !start[0].getStringExtra("LocationCity").isEmpty();
        });
        assertEquals("北京市", start[0].getStringExtra("LocationCity"));
        VenueActivity venue = Robolectric.buildActivity(VenueActivity.class, start[0]).setup().get();
        settle();
        RecyclerView list = venue.findViewById(R.id.shop_scrollrecycler);
        // The device stands at this venue, so it is listed first with a distance of 0 km.
        assertEquals(Arrays.asList("沛德健身 望京店", "07:00-22:00", "北京市朝阳区望京街10号3层", "距您最近0km"),
                texts(list.getChildAt(0)));
        list.getChildAt(0).performClick();
        settle();
        assertTrue(venue.isFinishing());
        // Picking a venue stores its id v2 under VID before the picker finishes.
        assertEquals("v2", SPUtils.getInstance(app).getString("VID"));
        shadowOf(main).receiveResult(start[0], shadowOf(venue).getResultCode(), shadowOf(venue).getResultIntent());
        // The pause and resume make main act on the delivered result, so home shows the new
        // venue's title and coaches.
        mainCtl.pause().resume();
        settle();
        assertEquals("沛德健身 望京店", ((TextView) home.findViewById(R.id.include_main_title_tv)).getText().toString());
        assertEquals(Arrays.asList("赵磊"), texts(home.findViewById(R.id.recyclerview_item_train_coach)).subList(0, 1));
    }

    @Test
    public void cityPickerGroupsSearchesAndReturnsTheCity() throws Exception {
        logIn();
        // the venue picker as home starts it before any location fix
        VenueActivity venue = Robolectric.buildActivity(VenueActivity.class, new Intent().putExtra("City", "北京市")
                .putExtra("LocationCity", "北京市").putExtra("X", 0.0).putExtra("Y", 0.0)).setup().get();
        settle();
        venue.findViewById(R.id.lin_home_add).performClick();
        Intent start = shadowOf(venue).getNextStartedActivity();
        CitySearchActivity c = Robolectric.buildActivity(CitySearchActivity.class, start).setup().get();
        settle();
        // The index lists the located city at the top, then letter headers, each followed by its
        // cities.
        assertEquals(Arrays.asList("北京市", "B", "北京市", "G", "广州市", "S", "上海市"),
                texts(c.findViewById(R.id.address_indexableLayout)).subList(0, 7));
        SearchView search = c.findViewById(R.id.address_searchview);
        RecyclerView found = c.findViewById(R.id.address_recy);
        TextView none = c.findViewById(R.id.address_noresult);
        search.setQuery("xyz", false);
        // A query with no match shows the no-result view.
        until(() -> none.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, none.getVisibility());
        // by pinyin, then by name
        search.setQuery("sh", false);
        until(() -> texts(found).equals(Arrays.asList("上海市")));
        assertEquals(Arrays.asList("上海市"), texts(found));
        assertEquals(View.GONE, none.getVisibility());
        search.setQuery("广", false);
        until(() -> texts(found).equals(Arrays.asList("广州市")));
        found.getChildAt(0).performClick();
        // Picking a city returns 10003 with the name in the city extra.
        assertEquals(10003, shadowOf(c).getResultCode());
        assertEquals("广州市", shadowOf(c).getResultIntent().getStringExtra("city"));

        // Handing the result back makes the venue picker reload its title and list for that city.
        shadowOf(venue).receiveResult(start, 10003, shadowOf(c).getResultIntent());
        settle();
        assertEquals("广州市", ((TextView) venue.findViewById(R.id.include_main_title_tv)).getText().toString());
        assertEquals("沛德健身 天河店", texts(venue.findViewById(R.id.shop_scrollrecycler)).get(0));
    }

    @Test
    public void venueRowsShowOnlyTheirOwnDistance() {
        ShopInfo near = new ShopInfo(), far = new ShopInfo();
        near.setV_name("沛德健身 望京店");
        near.setDistance("1.2");
        far.setV_name("沛德健身 天河店");
        far.setDistance("");
        Context c = RuntimeEnvironment.getApplication();
        // an adapter built without a list still takes one later
        VenueAdapter adapter = new VenueAdapter(c, null);
        adapter.updateData(Arrays.asList(near, far));
        // Two shops give an item count of three.
        assertEquals(3, adapter.getItemCount());
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(c), 0);
        adapter.onBindViewHolder(row, 0);
        assertEquals("距您最近1.2km", ((TextView) row.itemView.findViewById(R.id.distance_tv)).getText().toString());
        adapter.onBindViewHolder(row, 1);
        // An empty distance gives empty text. Rebinding the same holder must also clear the text
        // the previous row set.
        assertEquals("", ((TextView) row.itemView.findViewById(R.id.distance_tv)).getText().toString());
    }

    @Test
    public void newMemberSeesEmptyStates() throws Exception {
        logIn();
        // Logs in a second member on the server and returns that session. Its keys are the
        // lowercased preference keys, so UID is read from uid.
        Map<String, Object> s = server.login("13800000002");
        SPUtils sp = SPUtils.getInstance(FitnessMemberApp.getContext());
        for (String k : new String[]{"UID", "VID", "TOKEN", "City", "vName"}) {
            // Overwrites the preferences logIn() wrote, so home loads for the new member.
            sp.putString(k, (String) s.get(k.toLowerCase()));
        }
        openHome();
        // Both course sections are hidden and the coach list shows its placeholder row.
        assertEquals(View.GONE, home.findViewById(R.id.inc_item_train_course_mentor).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.inc_item_train_course_group).getVisibility());
        assertTrue(texts(home.findViewById(R.id.recyclerview_item_train_coach)).contains("暂无教练"));
        TrainDataActivity t = open(TrainDataActivity.class, R.id.include_item_train_time_title);
        // With no records, the month header is hidden, the list shows its placeholder and the
        // total reads 0.
        assertEquals(View.GONE, t.findViewById(R.id.month_id).getVisibility());
        assertTrue(texts(t.findViewById(R.id.rs_list)).contains("暂无数据"));
        assertEquals("0", ((TextView) t.findViewById(R.id.number_time_tx)).getText().toString());
    }
}
