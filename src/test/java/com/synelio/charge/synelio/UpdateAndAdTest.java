/*
 * Each test drives the app from a fresh start through StartSupport, then follows the chain of
 * screens by hand: Robolectric only records the intents the app starts, so every next screen is
 * launched from the recorded intent. The MainActivity intent comes from firstLaunchToMain, and the
 * screen MainActivity starts afterwards is caught with awaitStarted.
 */
package com.synelio.charge.synelio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.synelio.charge.synelio.activity.h5.WbActivity;
import com.synelio.charge.synelio.main.AdActivity;
import com.synelio.charge.synelio.main.UpVersionActivity;
import com.synelio.charge.synelio.modle.beankt.CheckAppEdtionBean;
import com.synelio.charge.synelio.modle.beankt.ActionBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.Accounts;

/**
 * After the first launch reaches MainActivity: the version check shows the update
 * screen when the backend offers a newer version, "later" leads on to the launch advertisement,
 * which shows the banners the backend lists, opens a banner's page and closes back to the home tab.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateAndAdTest extends StartSupport {

    @Test
    public void newerVersionShowsTheUpdateScreen() throws Exception {
        // Published before the first launch, so the version check that follows MainActivity's
        // start already finds the newer edition.
        Accounts.publishEdition("4.7.0", false);
        Intent main = firstLaunchToMain();
        launch(MainActivity.class, main);
        // Idles the main looper for up to 10 s while the background check runs, returning as soon
        // as a screen is started.
        Intent update = awaitStarted(10);
        assertEquals(UpVersionActivity.class.getName(), update.getComponent().getClassName());

        Activity screen = launch(UpVersionActivity.class, update);
        assertEquals("v4.7.0", ((TextView) screen.findViewById(R.id.tv_dialog_up_version_num)).getText().toString());
        assertTrue(((TextView) screen.findViewById(R.id.tv_dialog_up_version_msg)).getText().toString().contains("修复已知问题"));
        // A visible left block means the "later" choice is on offer.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_dialog_up_version_left).getVisibility());

        screen.findViewById(R.id.btn_dialog_up_version_left).performClick();
        // "Later" starts the advertisement screen directly and finishes the update screen.
        assertEquals(AdActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    /** A forced update (compatibility "0") offers no "later" past the update screen. */
    @Test
    public void forcedUpdateHasNoWayPast() {
        CheckAppEdtionBean forced = new CheckAppEdtionBean("0", "修复已知问题", 0, "4.7.0", 1, "0", "1", "", "", 0, "", "");
        // The edition bean is built here and handed over as the "extra" the update screen reads,
        // so this test needs neither the backend nor a first launch.
        Activity screen = launch(UpVersionActivity.class, new Intent(app, UpVersionActivity.class).putExtra("extra", forced));
        // isShown also checks the ancestors, so a hidden enclosing block fails it as well.
        assertFalse("a forced update can be put off", screen.findViewById(R.id.btn_dialog_up_version_left).isShown());
    }

    @Test
    public void launchAdShowsTheBackendBannersAndCloses() throws Exception {
        Intent main = firstLaunchToMain();
        Activity home = launch(MainActivity.class, main);
        Intent ad = awaitStarted(10);
        assertEquals(AdActivity.class.getName(), ad.getComponent().getClassName());

        Activity screen = launch(AdActivity.class, ad);
        settle(1);
        // No location permission yet: the app explains it; the user declines and the ads load anyway.
        Dialog ask = ShadowDialog.getLatestDialog();
        JobTest.withText(ask.getWindow().getDecorView(), "取消").performClick();
        // The ads load in the background, so this polls for up to ten one-second settles; the
        // assertion below then fails clearly if the panel never shows.
        for (int i = 0; i < 10 && screen.findViewById(R.id.ll_dialog_action).getVisibility() != View.VISIBLE; i++) settle(1);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_dialog_action).getVisibility());
        ViewPager2 banners = screen.findViewById(R.id.bvp_activity);
        assertEquals(1, banners.getAdapter().getItemCount());

        // A ViewPager2's first child is its internal RecyclerView, whose first child is the page
        // currently shown.
        View banner = ((androidx.recyclerview.widget.RecyclerView) banners.getChildAt(0)).getChildAt(0)
                .findViewById(R.id.iv_item_image);
        banner.performClick();
        Intent page = nextStarted();
        assertEquals(WbActivity.class.getName(), page.getComponent().getClassName());
        // The banner's ActionBean travels as "extra"; its code must match the one banner the
        // backend lists.
        assertEquals("ACT0001", ((ActionBean) page.getSerializableExtra("extra")).getActivityCode());

        screen.findViewById(R.id.iv_activity_cha).performClick();
        assertTrue(screen.isFinishing());
        // After the ad closes, the home tab (MainActivity's first fragment) must be the visible
        // one.
        assertTrue(((MainActivity) home).getSupportFragmentManager().getFragments().get(0).isVisible());
    }
}
