package com.synelio.charge.synelio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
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

import com.hjq.toast.ToastUtils;
import com.synelio.charge.synelio.modle.MyApplication;
import com.xuexiang.xutil.XUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The app starts from its manifest: the Application is MyApplication, its set-up has run (LitePal's
 * database opens, toasts show, XUtil holds the application), and the process lifecycle observer
 * turns the app coming to the foreground and leaving it into the APP_STATE_CHANGED broadcast.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void applicationFromManifestIsSetUp() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MyApplication);

        assertTrue(LitePal.getDatabase().isOpen());
        assertSame(app, XUtil.getContext());
        ToastUtils.show("网络已断开，请检查网络连接！");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("网络已断开，请检查网络连接！", ShadowToast.getTextOfLatestToast());

        Robolectric.setupContentProvider(InitializationProvider.class,
                "com.synelio.charge.synelio.androidx-startup");
        List<Boolean> states = new ArrayList<>();
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                states.add(intent.getBooleanExtra("is_foreground", false));
            }
        }, new IntentFilter("APP_STATE_CHANGED"));

        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(true), states);

        controller.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(List.of(true, false), states);
    }
}
