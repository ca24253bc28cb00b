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
import android.widget.TextView;

import androidx.startup.AppInitializer;
import androidx.startup.InitializationProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.synelio.charge.synelio.activity.login.GuidePagesActivity;
import com.synelio.charge.synelio.activity.login.SplashActivity;
import com.synelio.charge.synelio.modle.MyApplication;
import com.synelio.charge.synelio.modle.view.dialog.UpAndAdKt;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.StandInBackend;

/**
 * What the start-path tests share: the backend stand-in and the app's activity stack set up as on
 * a new process, and the ways a test follows the screens the app starts.
 */
abstract class StartSupport {

    Application app;
    private final List<ActivityController<?>> launched = new ArrayList<>();

    @Before
    public void startApp() {
        String base = StandInBackend.start();
        System.setProperty("synelio.server", base);
        StandInBackend.reset();
        app = RuntimeEnvironment.getApplication();
        newProcessStartup();
        Robolectric.setupContentProvider(InitializationProvider.class, "com.synelio.charge.synelio.androidx-startup");
        // Process-wide flags start as they do in a new process.
        MyApplication.isShowSplash = true;
        UpAndAdKt.setShowUp(true);
        UpAndAdKt.setShowAd(true);
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    }

    /**
     * androidx.startup keeps what it initialised in a static instance, which outlives a test here;
     * a new process starts without one, so the start-up hooks (the activity stack) run for this
     * test's application.
     */
    private static void newProcessStartup() {
        try {
            Field instance = AppInitializer.class.getDeclaredField("sInstance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Destroys the screens a test launched: the app's activity stack lives as long as the test
     * process, and a screen of an earlier test must not stay its top.
     */
    @After
    public void closeScreens() {
        for (int i = launched.size() - 1; i >= 0; i--) {
            try {
                launched.get(i).close();
            } catch (RuntimeException alreadyGone) {
                // finished and destroyed by the app already
            }
        }
        // The process lifecycle then reports the app in the background, and the next test starts
        // its start-up hooks afresh, as a new process would.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        newProcessStartup();
    }

    /** Creates, starts and resumes the screen the intent names, as the system does for startActivity. */
    <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        launched.add(controller);
        return controller.setup().get();
    }

    <T extends Activity> T launch(Class<T> type) {
        return launch(type, new Intent(app, type));
    }

    /** First launch: the splash, agreeing in the privacy dialog, then the guide's last page to MainActivity; returns the intent that starts MainActivity. */
    Intent firstLaunchToMain() throws InterruptedException {
        launch(SplashActivity.class);
        settle(1);
        Dialog dialog = ShadowDialog.getLatestDialog();
        agree(dialog);
        Intent guide = awaitStarted(15);
        assertEquals(GuidePagesActivity.class.getName(), guide.getComponent().getClassName());
        Activity pages = launch(GuidePagesActivity.class, guide);
        ((ViewPager2) pages.findViewById(R.id.vp2_guide)).setCurrentItem(3, false);
        shadowOf(Looper.getMainLooper()).idle();
        pages.findViewById(R.id.iv_guide_ok).performClick();
        Intent main = nextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        return main;
    }

    /** Taps the privacy dialog's agree button. */
    static void agree(Dialog dialog) {
        TextView yes = dialog.findViewById(R.id.tv_dialog_permission_yes);
        assertEquals("同意", yes.getText().toString());
        yes.performClick();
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
}
