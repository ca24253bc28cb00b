package com.synelio.charge.synelio.modle.https;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.synelio.charge.synelio.JobTest;
import com.synelio.charge.synelio.activity.login.LoginActivity;
import com.synelio.charge.synelio.activity.wallet.WalletActivity;
import com.synelio.charge.synelio.modle.function.DbUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Accounts;
import backend.StandInBackend;

/**
 * The app's network set-up (InitNet) against the backend stand-in: a session the backend no longer
 * knows (HTTP 401) logs the member out and opens the login screen, and a frozen account (402) is told
 * so.
 */
@RunWith(RobolectricTestRunner.class)
public class NetLoginTest extends JobTest {

    @Test
    public void expiredSessionLogsOutAndFrozenAccountIsTold() throws Exception {
        StandInBackend.state().memberByPhone(Accounts.DEMO_PHONE).addProperty("accountStatus", "frozen");
        open(WalletActivity.class, new Intent(app, WalletActivity.class));
        assertEquals("该账户已被冻结，请联系客服！", ShadowToast.getTextOfLatestToast());
        assertNull(started(LoginActivity.class));

        StandInBackend.reset();
        open(WalletActivity.class, new Intent(app, WalletActivity.class));
        assertNotNull("the refused session opens no login screen", started(LoginActivity.class));
        assertEquals("", DbUtils.getBean().getAppT());
        assertEquals("", DbUtils.getBean().getPhoneNum());
    }
}
