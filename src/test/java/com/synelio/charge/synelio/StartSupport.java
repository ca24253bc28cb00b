package com.synelio.charge.synelio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.startup.InitializationProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.synelio.charge.synelio.activity.login.GuidePagesActivity;
import com.synelio.charge.synelio.activity.login.SplashActivity;
import com.synelio.charge.synelio.modle.MyApplication;
import com.synelio.charge.synelio.modle.view.dialog.UpAndAdKt;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import backend.StandInBackend;

/**
 * What the start-path tests share: the backend stand-in and the app's activity stack set up as on
 * a new process, and the ways a test follows the screens the app starts.
 */
abstract class StartSupport {

    Application app;

    @Before
    public void startApp() {
        String base = StandInBackend.start();
        System.setProperty("synelio.server", base);
        StandInBackend.reset();
        app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(InitializationProvider.class, "com.synelio.charge.synelio.androidx-startup");
        // Process-wide flags start as they do in a new process.
        MyApplication.isShowSplash = true;
        UpAndAdKt.setShowUp(true);
        UpAndAdKt.setShowAd(true);
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    }

    /** First launch: the splash, agreeing in the privacy dialog, then the guide's last page to MainActivity; returns the intent that starts MainActivity. */
    Intent firstLaunchToMain() throws InterruptedException {
        Robolectric.buildActivity(SplashActivity.class).setup();
        settle(1);
        Dialog dialog = ShadowDialog.getLatestDialog();
        findByText(dialog.getWindow().getDecorView(), "同意").performClick();
        Intent guide = awaitStarted(15);
        assertEquals(GuidePagesActivity.class.getName(), guide.getComponent().getClassName());
        Activity pages = Robolectric.buildActivity(GuidePagesActivity.class, guide).setup().get();
        ((ViewPager2) pages.findViewById(R.id.vp2_guide)).setCurrentItem(3, false);
        shadowOf(Looper.getMainLooper()).idle();
        pages.findViewById(R.id.iv_guide_ok).performClick();
        Intent main = nextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        return main;
    }

    static void settle(int seconds) throws InterruptedException {
        for (int i = 0; i < seconds * 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    Intent nextStarted() {
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        return intent;
    }

    /** Idles the main looper (letting background work finish) until a screen is started, for at most the given seconds. */
    Intent awaitStarted(int seconds) throws InterruptedException {
        for (int i = 0; i < seconds * 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent intent = shadowOf(app).getNextStartedActivity();
            if (intent != null) return intent;
            Thread.sleep(20);
        }
        throw new AssertionError("no screen was started within " + seconds + " s");
    }

    static void clickSpan(TextView view, String text) {
        Spanned spanned = (Spanned) view.getText();
        int at = spanned.toString().indexOf(text);
        assertTrue(text, at >= 0);
        ClickableSpan[] spans = spanned.getSpans(at, at + 1, ClickableSpan.class);
        assertEquals(1, spans.length);
        spans[0].onClick(view);
    }

    static View findByText(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findByText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
