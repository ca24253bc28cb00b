package com.synelio.charge.synelio.modle.https;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.synelio.charge.synelio.JobTest;
import com.synelio.charge.synelio.activity.login.LoginActivity;
import com.synelio.charge.synelio.activity.wallet.WalletActivity;
import com.synelio.charge.synelio.modle.bean.PersonLogin;
import com.synelio.charge.synelio.modle.function.DbUtils;
import com.xuexiang.xutil.security.EncryptUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicReference;

import backend.Accounts;
import backend.StandInBackend;
import okhttp3.Call;

/**
 * The app's network set-up (InitNet) against the backend stand-in: JobTest signs the demo member in
 * through it and stores the parsed member; a wrong password (status 0) reaches onStatusZero and its
 * toast; a session the backend no longer knows (HTTP 401) logs the member out and opens the login
 * screen, and a frozen account (402) is told so (M2).
 */
@RunWith(RobolectricTestRunner.class)
public class NetLoginTest extends JobTest {

    @Test
    public void signInStoresTheParsedMemberAndRefusalShowsTheAnswer() {
        assertEquals(Accounts.DEMO_PHONE, DbUtils.getBean().getPhoneNum());
        assertEquals(32, DbUtils.getBean().getAppT().length());

        AtomicReference<String> zero = new AtomicReference<>();
        NetLoginKt.loginByAcount(Accounts.DEMO_PHONE, EncryptUtils.W("wrong-password"),
                new KNetCallback<PersonLogin>() {
                    @Override
                    public void onSuccess(Call call, PersonLogin result) {
                    }

                    @Override
                    public void onStatusZero(String zeroMsg) {
                        super.onStatusZero(zeroMsg);
                        zero.set(zeroMsg);
                    }
                });
        long end = System.currentTimeMillis() + 10_000;
        while (zero.get() == null && System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).idle();
        assertEquals("账号或密码错误", zero.get());
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
    }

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
