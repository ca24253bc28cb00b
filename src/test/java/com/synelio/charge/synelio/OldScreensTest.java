/*
 * Opens ten screens in turn, each from the intent shape its code reads, and checks that each one
 * is displayed and not closing itself. Most intents come from intent(), which nests one value in a
 * bundle; two screens take flat extras instead. Every screen is opened through open(), so all of
 * them stay stacked until the shared teardown destroys them in reverse order.
 */
package com.synelio.charge.synelio;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.synelio.charge.synelio.activity.h5.ActivitysWebActivity;
import com.synelio.charge.synelio.activity.h5.EventsH5ReviseActivity;
import com.synelio.charge.synelio.activity.h5.H5Activity;
import com.synelio.charge.synelio.activity.user.ModifyVerificationActivity;
import com.synelio.charge.synelio.activity.user.UserActivity;
import com.synelio.charge.synelio.activity.user.cars.CanAddCarListActivity;
import com.synelio.charge.synelio.activity.user.customservice.appeal.ParkFeeListActivity;
import com.synelio.charge.synelio.activity.user.history.order.OrderHistoryActivity;
import com.synelio.charge.synelio.activity.user.modifyPhone.ModifyPhonActivity;
import com.synelio.charge.synelio.activity.wallet.invoices.AddFaPiaoActivity;
import com.synelio.charge.synelio.modle.bean.ActionBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The older screens brought into the build open from the intents their code reads.
 */
@RunWith(RobolectricTestRunner.class)
public class OldScreensTest extends JobTest {

    @Test
    public void oldScreensOpenFromTheirIntents() throws InterruptedException {
        // The serializable event bean handed to the web event screen; its code matches the
        // activityCode given to the revise screen below.
        ActionBean.DataBeanX.DataBean activity = new ActionBean.DataBeanX.DataBean();
        activity.setActivityCode("AC001");
        activity.setAvtivityModel("activity/index.html");

        // Insertion order is kept, so the screens open in the order listed, each over the ones
        // before it.
        Map<Class<? extends Activity>, Intent> screens = new LinkedHashMap<>();
        // A null value yields a bare intent with no extras.
        screens.put(ModifyPhonActivity.class, intent(ModifyPhonActivity.class, null));
        screens.put(ModifyVerificationActivity.class, intent(ModifyVerificationActivity.class, 3));
        screens.put(OrderHistoryActivity.class, intent(OrderHistoryActivity.class, null));
        screens.put(CanAddCarListActivity.class, intent(CanAddCarListActivity.class, 0));
        screens.put(ParkFeeListActivity.class, intent(ParkFeeListActivity.class, null));
        screens.put(H5Activity.class, intent(H5Activity.class, "about:blank"));
        screens.put(UserActivity.class, intent(UserActivity.class, null));
        screens.put(ActivitysWebActivity.class, intent(ActivitysWebActivity.class, activity));
        // These two screens read named extras directly, not the nested toActivity bundle.
        screens.put(EventsH5ReviseActivity.class,
                new Intent(app, EventsH5ReviseActivity.class).putExtra("activityCode", "AC001"));
        screens.put(AddFaPiaoActivity.class, new Intent(app, AddFaPiaoActivity.class)
                .putExtra("InvoicesMangerActivity", "17").putExtra("titleType", "202020").putExtra("id", 1));

        for (Map.Entry<Class<? extends Activity>, Intent> screen : screens.entrySet()) {
            Activity shown = open(screen.getKey(), screen.getValue());
            String name = screen.getKey().getSimpleName();
            // Either check passes: a content view was set, or the window's decor view is shown.
            assertTrue(name + " shown", shadowOf(shown).getContentView() != null || shown.getWindow().getDecorView().isShown());
            // A screen that finishes itself during setup fails here, even though it was created.
            assertFalse(name + " not finishing", shown.isFinishing());
        }
    }

    /** The app's toActivity form: the value sits under "extra" in a bundle under "extra". */
    private Intent intent(Class<? extends Activity> type, Object value) {
        Intent intent = new Intent(app, type);
        if (value != null) {
            Bundle bundle = new Bundle();
            // The value's type decides the put: 3 goes in with putInt, "about:blank" with
            // putString, and the event bean as Serializable; any other object that is not
            // Serializable throws ClassCastException at the cast.
            if (value instanceof Integer) bundle.putInt("extra", (Integer) value);
            else if (value instanceof String) bundle.putString("extra", (String) value);
            else bundle.putSerializable("extra", (Serializable) value);
            // The bundle sits under the same key "extra" as the value inside it.
            intent.putExtra("extra", bundle);
        }
        return intent;
    }
}
