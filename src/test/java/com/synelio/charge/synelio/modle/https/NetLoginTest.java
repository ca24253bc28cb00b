package com.synelio.charge.synelio.modle.https;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.drake.net.NetConfig;
import com.drake.net.exception.RequestParamsException;
import com.drake.net.okhttp.OkHttpBuilderKt;
import com.synelio.charge.synelio.modle.bean.PersonLogin;
import com.synelio.charge.synelio.modle.beankt.BaseBean;
import com.xuexiang.xutil.security.EncryptUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicReference;

import backend.Accounts;
import backend.StandInBackend;
import kotlin.Unit;
import okhttp3.Call;

/**
 * The app's sign-in request against the backend stand-in: the demo account gets its member record
 * and session token back; a wrong password (status 0) reaches onStatusZero and its toast; a member
 * call without a session (HTTP 401) reaches the callback's error path.
 */
@RunWith(RobolectricTestRunner.class)
public class NetLoginTest {

    @Before
    public void setUp() {
        StandInBackend.reset();
        System.setProperty("synelio.server", StandInBackend.start());
        // InitNet() (InitNet.kt) comes into the build with LoginActivity; until then the client is
        // set up with the app's converter the way InitNet sets it.
        NetConfig.INSTANCE.init("https://app2.charge.example:9100/", builder -> {
            OkHttpBuilderKt.setConverter(builder, new JSONConvert2());
            return Unit.INSTANCE;
        });
    }

    @Test
    public void demoAccountSignsIn() {
        AtomicReference<PersonLogin> login = new AtomicReference<>();
        NetLoginKt.loginByAcount(Accounts.DEMO_PHONE, EncryptUtils.W(Accounts.DEMO_PASSWORD),
                new KNetCallback<PersonLogin>() {
                    @Override
                    public void onSuccess(Call call, PersonLogin result) {
                        login.set(result);
                    }
                });
        await(login);
        assertEquals(Accounts.DEMO_PHONE, login.get().getData().getData().getPhoneNum());
        assertFalse(login.get().getData().getAppT().isEmpty());
    }

    @Test
    public void refusalAndMissingSessionTakeTheFailurePaths() {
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
        await(zero);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("账号或密码错误", zero.get());
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());

        AtomicReference<IOException> error = new AtomicReference<>();
        AtomicReference<BaseBean<Boolean>> answer = new AtomicReference<>();
        NetLoginKt.logout(new KNetCallback<BaseBean<Boolean>>() {
            @Override
            public void onSuccess(Call call, BaseBean<Boolean> result) {
                answer.set(result);
            }

            @Override
            public void onError(Call call, IOException e) {
                super.onError(call, e);
                error.set(e);
            }
        });
        await(error);
        assertNull(answer.get());
        assertEquals(RequestParamsException.class, error.get().getClass());
        assertEquals("401", error.get().getMessage());
    }

    /** Runs the main looper until the callback has set the value (10 s at most). */
    private static void await(AtomicReference<?> value) {
        long end = System.currentTimeMillis() + 10_000;
        while (value.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        assertNotNull("no answer within 10 s", value.get());
    }
}
