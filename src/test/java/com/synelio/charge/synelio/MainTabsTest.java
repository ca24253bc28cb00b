/*
 * Drives MainActivity through its bottom-bar views and, after each step, checks which fragment is
 * visible using shown(), which also fails the test when two tabs' fragments are visible at once.
 * Before the scan tap, every activity start recorded so far is drained, so the next recorded start
 * belongs to the tap alone.
 */
package com.synelio.charge.synelio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.synelio.charge.synelio.activity.login.LoginActivity;
import com.synelio.charge.synelio.main.HistoryFragment;
import com.synelio.charge.synelio.main.HomeFragment;
import com.synelio.charge.synelio.main.StationListFragment;
import com.synelio.charge.synelio.main.UserFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * MainActivity's bottom bar: the four tabs (home map, station list, history, user centre) show
 * their screens, the centre scan button sends a logged-out user to LoginActivity, and back returns
 * to the home tab before leaving.
 */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest extends StartSupport {

    @Test
    public void tabsSwitchAndBackReturnsHome() throws Exception {
        Intent main = firstLaunchToMain();
        MainActivity activity = launch(MainActivity.class, main);
        settle(2);
        // The screen opens on the home tab before any bar view is tapped.
        assertEquals(HomeFragment.class, shown(activity));

        activity.findViewById(R.id.ll_main_new_stations).performClick();
        settle(1);
        assertEquals(StationListFragment.class, shown(activity));
        activity.findViewById(R.id.ll_main_new_orders).performClick();
        settle(1);
        assertEquals(HistoryFragment.class, shown(activity));
        activity.findViewById(R.id.ll_main_new_user).performClick();
        settle(1);
        assertEquals(UserFragment.class, shown(activity));

        // One back press from the user tab switches to home instead of finishing the activity.
        activity.onBackPressed();
        settle(1);
        assertEquals(HomeFragment.class, shown(activity));
        assertFalse(activity.isFinishing());

        // Without this drain, nextStarted() below could return one of those earlier intents, and
        // the assertion would name the wrong screen.
        while (shadowNext() != null) {
            // screens started before the tap (the version check, the ad)
        }
        activity.findViewById(R.id.iv_main_new_scan).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /**
     * Pops the oldest activity start the app recorded, or null once none are left.
     */
    private Intent shadowNext() {
        return org.robolectric.Shadows.shadowOf(app).getNextStartedActivity();
    }

    /**
     * Returns the class of the one visible fragment, or null when none is; if home and station
     * list were both visible, the assertion would fail on the second.
     */
    private static Class<?> shown(MainActivity activity) {
        Class<?> shown = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                assertTrue("two tabs shown", shown == null);
                shown = fragment.getClass();
            }
        }
        return shown;
    }
}
