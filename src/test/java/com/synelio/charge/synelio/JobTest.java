package com.synelio.charge.synelio;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import com.dylanc.longan.ActivityStackInitializer;
import com.synelio.charge.synelio.modle.DbBean;
import com.synelio.charge.synelio.modle.bean.PersonLogin;
import com.synelio.charge.synelio.modle.function.DbUtils;
import com.synelio.charge.synelio.modle.function.ModlDataKt;
import com.synelio.charge.synelio.modle.https.InitNetKt;
import com.synelio.charge.synelio.modle.https.KNetCallback;
import com.synelio.charge.synelio.modle.https.NetLoginKt;
import com.xuexiang.xutil.security.EncryptUtils;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import backend.Accounts;
import backend.StandInBackend;
import okhttp3.Call;

/**
 * What the job tests share: the backend stand-in, the app's network set-up, the demo member signed
 * in the way the login screen stores it, screens opened with the intents the app itself sends, and
 * every opened screen destroyed afterwards (the app finds "the top screen" through its activity
 * stack, which outlives a test).
 */
public abstract class JobTest {

    protected Application app;
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void signIn() {
        StandInBackend.reset();
        System.setProperty("synelio.server", StandInBackend.start());
        app = RuntimeEnvironment.getApplication();
        // The activity stack hook, started here for this test's application (androidx.startup
        // starts it only for the first application of the process).
        new ActivityStackInitializer().create(app);
        InitNetKt.InitNet();
        signInAs(Accounts.DEMO_PHONE);
    }

    /** Signs a member (with the demo password) in the way the login screen stores it. */
    protected static void signInAs(String phone) {
        AtomicReference<PersonLogin> login = new AtomicReference<>();
        NetLoginKt.loginByAcount(phone, EncryptUtils.W(Accounts.DEMO_PASSWORD),
                new KNetCallback<PersonLogin>() {
                    @Override
                    public void onSuccess(Call call, PersonLogin result) {
                        login.set(result);
                    }
                });
        long end = System.currentTimeMillis() + 10_000;
        while (login.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        assertNotNull("the member could not sign in", login.get());
        ModlDataKt.saveLoginInfo(login.get());
    }

    /** The stored position is in Hangzhou, and the location permissions are granted. */
    protected void standInHangzhou() {
        DbBean bean = DbUtils.getBean();
        bean.setCity("杭州市");
        bean.setLatitude(30.27);
        bean.setLongitude(120.16);
        bean.save();
        shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION");
    }

    @After
    public void closeScreens() {
        for (int i = opened.size() - 1; i >= 0; i--) {
            try {
                opened.get(i).pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already gone
            }
        }
        opened.clear();
    }

    protected <T extends Activity> T open(Class<T> type, Intent intent) throws InterruptedException {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        opened.add(controller);
        T activity = controller.setup().get();
        settle();
        return activity;
    }

    /** The screen as the system rebuilds it from its saved state, as after the process was killed in the background. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T recreate(T activity) throws InterruptedException {
        for (ActivityController<?> controller : opened) {
            if (controller.get() == activity) {
                controller.recreate();
                settle();
                return (T) controller.get();
            }
        }
        throw new AssertionError("not opened by this test");
    }

    /** The next screen the app started of that type (screens of other types started before it are passed over). */
    protected Intent started(Class<? extends Activity> type) {
        for (Intent i = shadowOf(app).getNextStartedActivity(); i != null; i = shadowOf(app).getNextStartedActivity()) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) return i;
        }
        return null;
    }

    /** Runs the main looper while the network answers, for a few seconds of clock. */
    protected static void settle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    protected static Dialog shownDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** The shown text view whose text is exactly that. */
    protected static View withText(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().equals(text)) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Shown and given room: a view of no width or height is not seen. */
    public static boolean seen(View view) {
        return view != null && view.isShown() && view.getWidth() > 0 && view.getHeight() > 0;
    }

    /** Scrolls the shown list-screen lists under the view to their last row, as a user does to read it. */
    protected static void scrollListsToEnd(View view) {
        if (view instanceof RecyclerView && view.getId() == R.id.krv_base_list && view.isShown()) {
            RecyclerView list = (RecyclerView) view;
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) scrollListsToEnd(group.getChildAt(i));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The shown texts under the view, in layout order. */
    protected static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView && view.isShown()) out.append(((TextView) view).getText()).append(" | ");
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) out.append(texts(group.getChildAt(i)));
        }
        return out.toString();
    }
}
