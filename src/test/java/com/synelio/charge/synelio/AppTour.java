package com.synelio.charge.synelio;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.startup.InitializationProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.synelio.charge.synelio.activity.login.GuidePagesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.StandInBackend;

/**
 * The start command (see README): runs the app under Robolectric as its host. It brings the backend
 * stand-in up on 127.0.0.1, launches the launcher activity named by the manifest and follows the
 * screens the app itself starts, agreeing to the privacy dialog on the way, until MainActivity shows.
 * For each screen it prints the visible texts and saves a PNG under target/tour/.
 * Not one of the tests: run it with `mvn -B test -Dtest=AppTour`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppTour {

    private static final File OUT = new File("target/tour");
    private int shot;

    @Test
    public void tour() throws Exception {
        System.setProperty("synelio.server", StandInBackend.start());
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        OUT.mkdirs();
        // Notifications allowed, as on a phone where the user lets the app notify.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);

        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        for (int step = 0; intent != null && step < 8; step++) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            settle();
            show(type.getSimpleName(), activity.getWindow().getDecorView());
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                show(type.getSimpleName() + " dialog", dialog.getWindow().getDecorView());
                View agree = findByText(dialog.getWindow().getDecorView(), "同意");
                if (agree != null) {
                    agree.performClick();
                    settle();
                }
            }
            if (type.getSimpleName().equals("MainActivity")) {
                System.out.println("TOUR reached MainActivity");
                return;
            }
            intent = shadowOf(app).getNextStartedActivity();
            if (intent == null) {
                settle();
                intent = shadowOf(app).getNextStartedActivity();
            }
            if (intent == null && activity instanceof GuidePagesActivity) {
                // The guide waits for the user to page to its end and tap the button there.
                ViewPager2 pages = activity.findViewById(R.id.vp2_guide);
                pages.setCurrentItem(pages.getAdapter().getItemCount() - 1, false);
                settle();
                show(type.getSimpleName() + " last page", activity.getWindow().getDecorView());
                activity.findViewById(R.id.iv_guide_ok).performClick();
                settle();
                intent = shadowOf(app).getNextStartedActivity();
            }
        }
        System.out.println("TOUR stopped before MainActivity");
    }

    /** Runs the main looper and lets background work (the network) finish, for a few seconds of clock. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    private void show(String title, View root) throws Exception {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println("TOUR screen " + title + ": " + String.join(" | ", texts));
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File file = new File(OUT, String.format("%02d-%s.png", ++shot, title.replace(' ', '-')));
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("TOUR saved " + file);
        }
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) texts.add(text.toString().trim());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }

    private static View findByText(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().trim().equals(text)) {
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
