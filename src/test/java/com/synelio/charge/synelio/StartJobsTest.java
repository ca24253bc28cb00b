package com.synelio.charge.synelio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.synelio.charge.synelio.activity.h5.WbActivity;
import com.synelio.charge.synelio.activity.login.GuidePagesActivity;
import com.synelio.charge.synelio.activity.login.SplashActivity;
import com.synelio.charge.synelio.activity.login.SplashNearActivity;
import com.synelio.charge.synelio.activity.login.SplashSearchActivity;
import com.synelio.charge.synelio.activity.login.SplashZingActivity;
import com.synelio.charge.synelio.activity.power.ZxingActivity;
import com.synelio.charge.synelio.activity.search.SearchActivity;
import com.synelio.charge.synelio.activity.station.NearStationActivity;
import com.synelio.charge.synelio.modle.MyApplication;
import com.synelio.charge.synelio.modle.function.MmkvHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The start of the app as a user meets it: the splash with the privacy dialog on the
 * first launch, the guide pages and the launcher shortcuts they install, a later launch straight to
 * the main screen, and the three shortcut splashes opening scan, nearby stations and search.
 */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest extends StartSupport {

    /** First launch shows the privacy dialog; its links open the web page; agreeing stores it, sets up the network and goes on to the guide. */
    @Test
    public void firstLaunchAsksForConsentThenShowsTheGuide() throws Exception {
        Activity splash = launch(SplashActivity.class);
        assertNotNull(splash.findViewById(R.id.iv_splash));
        settle(5);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        clickSpan((TextView) dialog.findViewById(R.id.tv_dialog_permission1), "用户协议");
        Intent web = nextStarted();
        assertEquals(WbActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("extra").endsWith("/Protocol/index.html"));
        clickSpan((TextView) dialog.findViewById(R.id.tv_dialog_permission2), "隐私权政策");
        web = nextStarted();
        assertEquals(WbActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("extra").endsWith("/APP/privacy.html"));

        assertTrue(MmkvHelper.INSTANCE.isPermissionDialog());
        agree(dialog);
        assertFalse(dialog.isShowing());
        assertFalse(MmkvHelper.INSTANCE.isPermissionDialog());

        Intent next = awaitStarted(15);
        assertEquals(GuidePagesActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    /** The guide pages lead to the main screen and install the shortcuts; a later launch goes straight to MainActivity. */
    @Test
    public void guideLeadsToMainAndLaterLaunchesSkipIt() throws Exception {
        MmkvHelper.INSTANCE.putPermissionDialog();
        GuidePagesActivity guide = launch(GuidePagesActivity.class);
        settle(1);
        ViewPager2 pages = guide.findViewById(R.id.vp2_guide);
        assertEquals(4, pages.getAdapter().getItemCount());
        View ok = guide.findViewById(R.id.iv_guide_ok);
        assertFalse(ok.getVisibility() == View.VISIBLE);
        pages.setCurrentItem(3, false);
        settle(1);
        assertEquals(View.VISIBLE, ok.getVisibility());
        ok.performClick();

        Intent main = nextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertFalse(MmkvHelper.INSTANCE.isFistInstall());
        List<String> labels = new ArrayList<>();
        for (ShortcutInfo info : app.getSystemService(ShortcutManager.class).getDynamicShortcuts()) {
            labels.add(info.getId() + " " + info.getShortLabel() + " " + info.getIntent().getComponent().getShortClassName());
        }
        labels.sort(null);
        assertEquals(List.of("1 电站搜索 .activity.login.SplashSearchActivity",
                "2 扫码充电 .activity.login.SplashZingActivity",
                "3 附近电站 .activity.login.SplashNearActivity"), labels);

        // MainActivity stores the version it runs; the next launch of the app skips the guide.
        launch(MainActivity.class, main);
        settle(3);
        while (shadowOf(app).getNextStartedActivity() != null) {
            // the screens MainActivity opens on its own (version check, advertisement)
        }
        launch(SplashActivity.class);
        assertEquals(MainActivity.class.getName(), awaitStarted(15).getComponent().getClassName());
    }

    /** Each launcher shortcut opens the app at scan, nearby stations or search. */
    @Test
    public void shortcutsOpenScanNearbyAndSearch() throws Exception {
        MmkvHelper.INSTANCE.putPermissionDialog();
        MmkvHelper.INSTANCE.putFistInstall(false);
        MmkvHelper.INSTANCE.putVersionName();
        MyApplication.isShowSplash = false;
        Class<?>[][] routes = {
                {SplashZingActivity.class, ZxingActivity.class},
                {SplashNearActivity.class, NearStationActivity.class},
                {SplashSearchActivity.class, SearchActivity.class},
        };
        for (Class<?>[] route : routes) {
            Intent shortcut = new Intent(app, route[0]).setAction(Intent.ACTION_VIEW);
            launch(route[0].asSubclass(Activity.class), shortcut);
            Intent main = awaitStarted(5);
            assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
            launch(MainActivity.class, main);
            Intent target = awaitStarted(5);
            assertEquals(route[1].getName(), target.getComponent().getClassName());
            assertEquals(-1, target.getIntExtra("extra", 0));
        }
    }
}
