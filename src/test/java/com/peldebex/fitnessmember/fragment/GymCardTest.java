/*
 * Checks the membership-card tab of MainActivity: the venue's card kinds plus a footer, Buy
 * opening the purchase screen with the chosen card as a Parcelable extra, and how the list
 * refreshes and pages. It also covers the no-network panel, whose retry reloads once a network is
 * back. openMain logs in and builds the main activity; cardTab then selects tab 2 and returns that
 * fragment's root view.
 */
package com.peldebex.fitnessmember.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.peldebex.fitnessmember.AppTest;
import com.peldebex.fitnessmember.R;
import com.peldebex.fitnessmember.activity.MainActivity;
import com.peldebex.fitnessmember.activity.gymcard.BuyVipCardActivity;
import com.peldebex.fitnessmember.adapter.gymcard.gymcardListAdapter;
import com.peldebex.fitnessmember.adapter.none.NoneAdapter;
import com.peldebex.fitnessmember.bean.vipData.VipCordListInfo;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;

import java.util.Collections;

import static com.peldebex.fitnessmember.activity.gymcard.PayTest.click;
import static com.peldebex.fitnessmember.activity.gymcard.PayTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class GymCardTest extends AppTest {

    /**
     * Set by openMain, which must run before cardTab.
     */
    private MainActivity main;

    private View cardTab() throws Exception {
        ((BottomNavigationBar) main.findViewById(R.id.bottom_navigation_bar)).selectTab(2);
        settle();
        return main.gymCardFragment.getView();
    }

    private void openMain() throws Exception {
        logIn();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
    }

    @Test
    public void cardTabListsTheVenuesCardKindsAndBuyOpensOne() throws Exception {
        openMain();
        RecyclerView list = cardTab().findViewById(R.id.rs_list);
        // 年卡, 季卡 and 月卡 of the member's venue, then the footer
        assertEquals(4, list.getAdapter().getItemCount());
        // Position 2 is the third card kind, before the footer.
        View row = list.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("月卡", text(row, R.id.month_card_txt));

        click(row.findViewById(R.id.buy_text));
        Intent buy = shadowOf(main).getNextStartedActivity();
        assertEquals(BuyVipCardActivity.class.getName(), buy.getComponent().getClassName());
        VipCordListInfo card = buy.getParcelableExtra("VipData");
        assertEquals("月卡", card.getM_class());
        assertEquals("m4", card.getSec().get(0).getM_id());

        // a pull to refresh replaces the kinds, a next page is added to them
        pullToRefresh(main.gymCardFragment.getView().findViewById(R.id.swipe_refresh_layout));
        assertEquals(4, list.getAdapter().getItemCount());
        ((gymcardListAdapter) list.getAdapter()).updateData(Collections.singletonList(card), false);
        assertEquals(5, list.getAdapter().getItemCount());
    }

    @Test
    public void offlineShowsTheNoNetworkPanelWhoseRetryOnlineShowsTheEmptyRow() throws Exception {
        // The venue has no cards before the app loads, so the reload after going online shows the
        // empty row.
        server.noCards("v1");
        openMain();
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // The original network info is kept so it can be restored later.
        NetworkInfo online = cm.getActiveNetworkInfo();
        ShadowConnectivityManager net = shadowOf(cm);
        // A null active network is how the app is made to see itself offline.
        net.setActiveNetworkInfo(null);
        View tab = cardTab();
        assertEquals(View.VISIBLE, tab.findViewById(R.id.viewnonetwork).getVisibility());
        assertEquals(View.GONE, tab.findViewById(R.id.swipe_refresh_layout).getVisibility());
        click(tab.findViewById(R.id.buttonNoNetwork));
        // A retry while still offline leaves the same fragment view in place.
        assertSame(tab, main.gymCardFragment.getView());

        net.setActiveNetworkInfo(online);
        click(tab.findViewById(R.id.buttonNoNetwork));
        settle();
        RecyclerView list = main.gymCardFragment.getView().findViewById(R.id.rs_list);
        assertTrue(list.getAdapter() instanceof NoneAdapter);
    }
}
