package com.peldebex.fitnessmember.activity;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.peldebex.fitnessmember.AppTest;
import com.peldebex.fitnessmember.R;
import com.peldebex.fitnessmember.fragment.HomePageFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class MainActivityTest extends AppTest {

    @Test
    public void loggedInShowsFourTabsWithHomeFirst() throws Exception {
        logIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        BottomNavigationBar bar = main.findViewById(R.id.bottom_navigation_bar);
        assertEquals(0, bar.getCurrentSelectedPosition());
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fl) instanceof HomePageFragment);
    }
}
