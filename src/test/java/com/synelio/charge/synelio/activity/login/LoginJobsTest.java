package com.synelio.charge.synelio.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.synelio.charge.synelio.JobTest.seen;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.startup.AppInitializer;
import androidx.startup.InitializationProvider;

import com.synelio.charge.synelio.MainActivity;
import com.synelio.charge.synelio.R;
import com.synelio.charge.synelio.databinding.ActivityInitPwBinding;
import com.synelio.charge.synelio.databinding.ActivityLoginNewBinding;
import com.synelio.charge.synelio.modle.DbBean;
import com.synelio.charge.synelio.modle.bean.PwBengBean;
import com.synelio.charge.synelio.modle.function.DbUtils;
import com.synelio.charge.synelio.modle.https.NetLoginKt;
import com.synelio.charge.synelio.umeng.loginModle.UmengBean;
import com.synelio.charge.synelio.view.inputview.VerificationCodeView;
import com.umeng.umverify.UMVerifyHelper;
import com.xuexiang.xutil.security.EncryptUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.Accounts;
import backend.StandInBackend;

/**
 * The sign-in jobs on LoginActivity and InitPwActivity against the backend stand-in:
 * what the user types and taps, and what the app then shows (toasts, next screen) or stores (DbBean).
 */
@RunWith(RobolectricTestRunner.class)
// The served Umeng SDKs (common, push with its bundled network SDK) have version 51 classes without stack-map frames, which the JVM's
// verifier refuses (Android does not check them); Robolectric's rewrite of them adds the frames.
@Config(instrumentedPackages = {"com.umeng.", "com.alibaba.sdk.", "com.taobao.", "anet.", "anetwork.", "org.android."})
public class LoginJobsTest {

    private static final String NEW_PHONE = "13700000002";

    private final List<ActivityController<?>> opened = new ArrayList<>();
    private Application app;

    @Before
    public void setUp() throws ReflectiveOperationException {
        String base = StandInBackend.start();
        System.setProperty("synelio.server", base);
        StandInBackend.reset();
        app = RuntimeEnvironment.getApplication();
        // androidx.startup keeps its initializer (and what it has run) in a static field across tests:
        // dropped, so the initializers run again for this test's application.
        Field initializer = AppInitializer.class.getDeclaredField("sInstance");
        initializer.setAccessible(true);
        initializer.set(null, null);
        Robolectric.setupContentProvider(InitializationProvider.class, "com.synelio.charge.synelio.androidx-startup");
        // LitePal keeps its database open across tests: each starts logged out with no remembered number.
        LitePal.deleteAll(DbBean.class);
        // Notifications were allowed earlier, so the page asks the one-tap service at once.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    }

    /** The pages are closed, so the next test's activity stack starts empty. */
    @After
    public void tearDown() {
        for (ActivityController<?> controller : opened) controller.pause().stop().destroy();
        UMVerifyHelper.setLoginToken(null);
    }

    /** The demo account signs in with its password; DbBean then holds the member and appT. */
    @Test
    public void passwordLoginStoresMemberAndOpensMain() {
        LoginActivity activity = openLogin();
        ActivityLoginNewBinding binding = activity.getViewBinding();
        enterPhone(binding, Accounts.DEMO_PHONE);
        binding.ivLoginRead.performClick();
        binding.pwvLogin.getEditText().setText(Accounts.DEMO_PASSWORD);
        binding.btnLogin.performClick();
        settleUntil(() -> !DbUtils.getBean().getMember().isEmpty());

        DbBean bean = DbUtils.getBean();
        assertEquals(Accounts.DEMO_PHONE, bean.getPhoneNum());
        assertTrue(bean.isLogin());
        assertFalse(bean.getAppT().isEmpty());
        assertEquals(EncryptUtils.W(Accounts.DEMO_PASSWORD).toUpperCase(), bean.getPw().toUpperCase());
        assertEquals("登录成功！", ShadowToast.getTextOfLatestToast());
        assertMainOpenedWithExtra3();
        assertTrue(activity.isFinishing());
    }

    /** A wrong password shows the backend's refusal, clears the field and stores nothing. */
    @Test
    public void wrongPasswordShowsTheBackendsAnswer() {
        LoginActivity activity = openLogin();
        ActivityLoginNewBinding binding = activity.getViewBinding();
        enterPhone(binding, Accounts.DEMO_PHONE);
        binding.ivLoginRead.performClick();
        binding.pwvLogin.getEditText().setText("wrong123");
        binding.btnLogin.performClick();
        settleUntil(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertEquals("", binding.pwvLogin.getInputTxt());
        assertFalse(DbUtils.getBean().isLogin());
        assertTrue(binding.btnLogin.isClickable());
        assertFalse(activity.isFinishing());
    }

    /** The login button's checks: phone, registration, password and agreement come before sign-in. */
    @Test
    public void loginInputIsCheckedBeforeSignIn() {
        LoginActivity activity = openLogin();
        ActivityLoginNewBinding binding = activity.getViewBinding();

        binding.btnLogin.performClick();
        settleUntil(() -> "请输入手机号".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());

        binding.pnvLogin.getEditText().setText("12345");
        binding.btnLogin.performClick();
        settleUntil(() -> "手机号格式错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("手机号格式错误", ShadowToast.getTextOfLatestToast());

        enterPhone(binding, NEW_PHONE);
        binding.btnLogin.performClick();
        settleUntil(() -> "该手机号未注册".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("该手机号未注册", ShadowToast.getTextOfLatestToast());

        enterPhone(binding, Accounts.DEMO_PHONE);
        binding.btnLogin.performClick();
        settleUntil(() -> "请输入登录密码".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("请输入登录密码", ShadowToast.getTextOfLatestToast());

        binding.pwvLogin.getEditText().setText(Accounts.DEMO_PASSWORD);
        binding.btnLogin.performClick();
        settleUntil(() -> ShadowToast.getTextOfLatestToast().startsWith("请先阅读"));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("请先阅读"));

        assertFalse(DbUtils.getBean().isLogin());
        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(binding.btnLogin.isClickable());
    }

    /** SMS-code login: the code is sent to the phone, entered, and the member is stored. */
    @Test
    public void smsCodeLoginStoresMember() {
        LoginActivity activity = openLogin();
        ActivityLoginNewBinding binding = activity.getViewBinding();
        binding.tvLoginCode.performClick();
        assertEquals(Boolean.FALSE, binding.getIsPw());
        enterPhone(binding, Accounts.DEMO_PHONE);
        sendButton(binding.vcvLoginLogin).performClick();
        settleUntil(() -> StandInBackend.state().smsCodeSentTo(Accounts.DEMO_PHONE) != null);
        assertEquals(Accounts.SMS_CODE, StandInBackend.state().smsCodeSentTo(Accounts.DEMO_PHONE));

        binding.ivLoginRead.performClick();
        binding.vcvLoginLogin.getEditText().setText("000000");
        binding.btnLogin.performClick();
        settleUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(DbUtils.getBean().isLogin());

        // The code is right but the account is frozen: the refusal ends the loading and frees the button.
        StandInBackend.state().memberByPhone(Accounts.DEMO_PHONE).addProperty("accountStatus", "frozen");
        binding.vcvLoginLogin.getEditText().setText(Accounts.SMS_CODE);
        binding.btnLogin.performClick();
        settleUntil(() -> "该账户已被冻结，请联系客服！".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(binding.btnLogin.isClickable());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        StandInBackend.state().memberByPhone(Accounts.DEMO_PHONE).addProperty("accountStatus", "normal");

        binding.btnLogin.performClick();
        settleUntil(() -> DbUtils.getBean().isLogin());

        DbBean bean = DbUtils.getBean();
        assertEquals(Accounts.DEMO_PHONE, bean.getPhoneNum());
        assertFalse(bean.getMember().isEmpty());
        assertFalse(bean.getAppT().isEmpty());
        assertEquals("登录成功！", ShadowToast.getTextOfLatestToast());
        assertMainOpenedWithExtra3();
    }

    /**
     * A new number registers through the picture code and the SMS code, is signed in and
     * sets its first password on InitPwActivity, which stores it and opens the main screen.
     */
    @Test
    public void registerThenSetFirstPassword() {
        LoginActivity activity = openLogin();
        ActivityLoginNewBinding binding = activity.getViewBinding();
        binding.tvLoginRegist.performClick();
        assertEquals(Boolean.FALSE, binding.getIsLogin());
        enterPhone(binding, NEW_PHONE);
        binding.ivLoginRead.performClick();

        sendButton(binding.vcvLoginRegist).performClick();
        settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("the picture-code dialog", dialog);
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.et_dia_ver_pic)).setText(Accounts.PIC_CODE);
        dialog.findViewById(R.id.tv_dia_ver_pic).performClick();
        settleUntil(() -> StandInBackend.state().smsCodeSentTo(NEW_PHONE) != null);
        assertEquals(Accounts.SMS_CODE, StandInBackend.state().smsCodeSentTo(NEW_PHONE));
        settle();
        assertFalse(dialog.isShowing());

        binding.vcvLoginRegist.getEditText().setText(Accounts.SMS_CODE);
        binding.btnLogin.performClick();
        settleUntil(() -> DbUtils.getBean().isLogin());
        assertNotNull(StandInBackend.state().memberByPhone(NEW_PHONE));
        assertEquals(NEW_PHONE, DbUtils.getBean().getPhoneNum());
        assertEquals("", DbUtils.getBean().getPw());

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(InitPwActivity.class.getName(), next.getComponent().getClassName());
        PwBengBean extra = (PwBengBean) next.getSerializableExtra("extra");
        assertEquals(0, extra.getComeType());
        assertEquals(NEW_PHONE, extra.getPhoneNume());

        InitPwActivity initPw = open(InitPwActivity.class, next);
        settle();
        ActivityInitPwBinding pwBinding = initPw.getViewBinding();
        assertEquals(Boolean.FALSE, pwBinding.getIsInitPw());
        pwBinding.pwvInitPw.getEditText().setText("abc12345");
        pwBinding.pwvInitPwAgain.getEditText().setText("abc12345");
        pwBinding.btnInitPw.performClick();
        settleUntil(() -> !DbUtils.getBean().getPw().isEmpty());

        assertEquals(EncryptUtils.W("abc12345").toUpperCase(), DbUtils.getBean().getPw().toUpperCase());
        assertEquals("设置密码成功", ShadowToast.getTextOfLatestToast());
        assertMainOpenedWithExtra3();
    }

    /** The new-password checks on InitPwActivity: format and the two entries agreeing. */
    @Test
    public void newPasswordIsCheckedBeforeItIsSent() {
        Intent intent = new Intent(app, InitPwActivity.class).putExtra("extra", new PwBengBean(0, Accounts.DEMO_PHONE, "key"));
        InitPwActivity initPw = open(InitPwActivity.class, intent);
        settle();
        ActivityInitPwBinding binding = initPw.getViewBinding();

        binding.btnInitPw.performClick();
        assertEquals("请输入登录密码", ShadowToast.getTextOfLatestToast());
        binding.pwvInitPw.getEditText().setText("abc");
        binding.btnInitPw.performClick();
        assertEquals("密码应为6-16位字母与数字组合字符", ShadowToast.getTextOfLatestToast());
        binding.pwvInitPw.getEditText().setText("abc12345");
        binding.btnInitPw.performClick();
        assertEquals("请输入确认密码", ShadowToast.getTextOfLatestToast());
        binding.pwvInitPwAgain.getEditText().setText("abc12346");
        binding.btnInitPw.performClick();
        assertEquals("与登录密码不一致", ShadowToast.getTextOfLatestToast());
        settle();
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals("", DbUtils.getBean().getPw());
    }

    /**
     * "Forgot password" opens InitPwActivity; phone and SMS code unlock the new password, which
     * the backend then accepts and the app stores.
     */
    @Test
    public void forgottenPasswordIsReset() {
        LoginActivity activity = openLogin();
        activity.findViewById(R.id.tv_forget_pwd).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(InitPwActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, ((PwBengBean) next.getSerializableExtra("extra")).getComeType());

        InitPwActivity initPw = open(InitPwActivity.class, next);
        settle();
        ActivityInitPwBinding binding = initPw.getViewBinding();
        assertEquals(Boolean.TRUE, binding.getIsInitPw());
        binding.pnvInitPw.getEditText().setText(Accounts.DEMO_PHONE);
        settle();
        sendButton(binding.vcvInitPw).performClick();
        settleUntil(() -> StandInBackend.state().smsCodeSentTo(Accounts.DEMO_PHONE) != null);

        binding.vcvInitPw.getEditText().setText(Accounts.SMS_CODE);
        binding.btnInitPw.performClick();
        settleUntil(() -> Boolean.FALSE.equals(binding.getIsInitPw()));
        assertEquals(Boolean.FALSE, binding.getIsInitPw());

        binding.pwvInitPw.getEditText().setText("new12345");
        binding.pwvInitPwAgain.getEditText().setText("new12345");
        binding.btnInitPw.performClick();
        settleUntil(() -> !DbUtils.getBean().getPw().isEmpty());

        assertEquals(EncryptUtils.W("new12345").toUpperCase(), DbUtils.getBean().getPw().toUpperCase());
        assertEquals(EncryptUtils.W("new12345").toUpperCase(),
                StandInBackend.state().memberByPhone(Accounts.DEMO_PHONE).get("password").getAsString());
        assertEquals("设置密码成功", ShadowToast.getTextOfLatestToast());
        assertMainOpenedWithExtra3();
    }

    /**
     * WeChat login needs the agreement, then the write-settings grant; with no WeChat here the
     * authorisation fails and the app says so, staying logged out.
     */
    @Test
    public void wechatLoginFailsWithoutWechat() {
        LoginActivity activity = openLogin();
        View wx = activity.findViewById(R.id.iv_login_other_wx);
        wx.performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("请先阅读"));
        assertNull(shadowOf(app).getNextStartedActivity());

        activity.findViewById(R.id.iv_login_read).performClick();
        AppOpsManager appOps = app.getSystemService(AppOpsManager.class);
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ERRORED);
        wx.performClick();
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
        Intent settings = shadowOf(activity).getNextStartedActivityForResult().intent;

        shadowOf(appOps).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        shadowOf(activity).receiveResult(settings, Activity.RESULT_OK, null);
        settle();
        assertEquals("授权失败", ShadowToast.getTextOfLatestToast());
        assertFalse(DbUtils.getBean().isLogin());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /**
     * A WeChat sign-in answer (handed in, as the sign-in service would give it) for a WeChat
     * account no member has yet leads to linking a phone; the verified phone is bound and logs in.
     */
    @Test
    public void newWechatAccountLinksAPhoneAndLogsIn() {
        LoginActivity login = openLogin();
        UmengBean wechat = new UmengBean();
        wechat.setUid("wx-uid-0001");
        wechat.setName("微信用户");
        wechat.setGender("男");
        wechat.setIconurl("");
        NetLoginKt.checkBindStatus(wechat.getUid(), "101051", new LoginWxCompleteCallback(wechat, login));
        settleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent link = shadowOf(app).getNextStartedActivity();
        assertEquals(RelationPhoneActivity.class.getName(), link.getComponent().getClassName());

        RelationPhoneActivity relation = open(RelationPhoneActivity.class, link);
        ((EditText) relation.findViewById(R.id.et_empower_phone)).setText(NEW_PHONE);
        relation.findViewById(R.id.tv_empower_code_send).performClick();
        settleUntil(() -> StandInBackend.state().smsCodeSentTo(NEW_PHONE) != null);
        ((EditText) relation.findViewById(R.id.et_empower_code)).setText(StandInBackend.state().smsCodeSentTo(NEW_PHONE));
        relation.findViewById(R.id.iv_empower_read).performClick();
        relation.findViewById(R.id.btn_empower_ok).performClick();
        settleUntil(() -> DbUtils.getBean().isLogin());
        assertEquals(NEW_PHONE, DbUtils.getBean().getPhoneNum());
        assertMainOpenedWithExtra3();
    }

    /** The one-tap service hands a token for the demo member's phone: the tap signs the member in. */
    @Test
    public void oneTapLoginSignsTheMemberIn() {
        UMVerifyHelper.setLoginToken(Accounts.DEMO_PHONE);
        LoginActivity activity = openLogin();
        View oneTap = activity.findViewById(R.id.iv_login_other_num);
        assertEquals(View.VISIBLE, oneTap.getVisibility());
        oneTap.performClick();
        settleUntil(() -> DbUtils.getBean().isLogin());

        assertEquals(Accounts.DEMO_PHONE, DbUtils.getBean().getPhoneNum());
        assertFalse(DbUtils.getBean().getAppT().isEmpty());
        assertMainOpenedWithExtra3();
        assertTrue(activity.isFinishing());
    }

    /** Without a token from the one-tap service its icon stays hidden and a tap leaves the page as it was. */
    @Test
    public void oneTapLoginFallsBackToTheForm() {
        LoginActivity activity = openLogin();
        View oneTap = activity.findViewById(R.id.iv_login_other_num);
        assertEquals(View.GONE, oneTap.getVisibility());
        oneTap.performClick();
        settle();
        assertTrue(oneTap.isClickable());
        assertFalse(DbUtils.getBean().isLogin());
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /**
     * At phone size the sign-in page shows one password field, under the phone field, and no
     * one-tap icon while the one-tap check has not answered (the notification prompt is still up).
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void signInShowsThePhoneFirstAndOnePasswordField() {
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS);
        LoginActivity activity = openLogin();
        ActivityLoginNewBinding binding = activity.getViewBinding();
        assertEquals(1, seenEditTexts(binding.pwvLogin));
        int[] phone = new int[2];
        int[] password = new int[2];
        binding.pnvLogin.getLocationInWindow(phone);
        binding.pwvLogin.getEditText().getLocationInWindow(password);
        assertTrue(phone[1] < password[1]);
        assertFalse(seen(activity.findViewById(R.id.iv_login_other_num)));
    }

    // ---- helpers -------------------------------------------------------------------------------

    private LoginActivity openLogin() {
        LoginActivity activity = open(LoginActivity.class, new Intent(app, LoginActivity.class));
        settle();
        shadowOf(app).clearNextStartedActivities();
        return activity;
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /** Types the number and lets the field's own registration check answer. */
    private static void enterPhone(ActivityLoginNewBinding binding, String phone) {
        binding.pnvLogin.getEditText().setText(phone);
        settle();
    }

    private static int seenEditTexts(View view) {
        int count = view instanceof EditText && seen(view) ? 1 : 0;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) count += seenEditTexts(((ViewGroup) view).getChildAt(i));
        }
        return count;
    }

    private static View sendButton(VerificationCodeView view) {
        return view.findViewById(R.id.tv_input_verification_code_send);
    }

    private void assertMainOpenedWithExtra3() {
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(3, next.getIntExtra("extra", 0));
    }

    /** Runs the main looper while background network work finishes (about 1 s of clock). */
    private static void settle() {
        settleUntil(() -> false, 25);
    }

    /** Runs the main looper until the condition holds, at most 10 s. */
    private static void settleUntil(BooleanSupplier done) {
        settleUntil(done, 250);
    }

    private static void settleUntil(BooleanSupplier done, int rounds) {
        for (int i = 0; i < rounds && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(40);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
