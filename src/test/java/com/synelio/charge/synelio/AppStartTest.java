/*
 * Checks two things in Robolectric: that the manifest gives MyApplication, and that
 * APP_STATE_CHANGED arrives with is_foreground true and then false. This happens as one activity
 * starts and is then paused and stopped. The receiver collects each flag into a list, which is
 * compared after each stage.
 */
package com.synelio.charge.synelio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.startup.InitializationProvider;

import com.synelio.charge.synelio.modle.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The app starts from its manifest: the Application is MyApplication, and the process lifecycle
 * observer turns the app coming to the foreground and leaving it into the APP_STATE_CHANGED broadcast.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void applicationFromManifestIsSetUp() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MyApplication);

        // Runs the androidx.startup initializers through its provider; the process lifecycle
        // observer depends on these.
        Robolectric.setupContentProvider(InitializationProvider.class,
                "com.synelio.charge.synelio.androidx-startup");
        List<Boolean> states = new ArrayList<>();
        // Registered before any activity starts, so the first foreground broadcast is caught; a
        // missing extra counts as false.
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                states.add(intent.getBooleanExtra("is_foreground", false));
            }
        }, new IntentFilter("APP_STATE_CHANGED"));

        // setup() drives create, start and resume, which moves the process into the foreground.
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(true), states);

        // ProcessLifecycleOwner reports leaving the foreground only after a short delay, so the
        // clock is advanced by one second before the second check.
        controller.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(List.of(true, false), states);
    }
}
