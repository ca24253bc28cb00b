package com.synelio.charge.synelio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.mo.lib.keeplive.LocalService;
import com.synelio.charge.synelio.activity.login.SplashActivity;
import com.synelio.charge.synelio.activity.power.GunDetailActivity;
import com.synelio.charge.synelio.activity.power.ZxingActivity;
import com.synelio.charge.synelio.activity.user.cars.AddCarActivity;
import com.synelio.charge.synelio.activity.user.cars.CarDetailsActivity;
import com.synelio.charge.synelio.activity.user.cars.MyCarListActivity;
import com.synelio.charge.synelio.activity.user.setting.PaySettingActivity;
import com.synelio.charge.synelio.main.AdActivity;
import com.synelio.charge.synelio.modle.MyApplication;
import com.synelio.charge.synelio.modle.function.MmkvHelper;
import com.synelio.charge.synelio.modle.service.HttpsService;
import com.synelio.charge.synelio.modle.view.dialog.OpenAutoChargeDialog;
import com.synelio.charge.synelio.umeng.push.TPushIntentService;
import com.synelio.charge.synelio.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengMessageService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import backend.Accounts;
import backend.StandInBackend;

/**
 * Background jobs: a later start registers push and a push message becomes the app's own
 * notification, whose tap opens the app; every start runs the keep-alive service; the main screen
 * starts the session keep-alive service, which calls the backend; the WeChat Pay return screen shows
 * the result it is handed; the links back from the pay-later page open the screens that asked for
 * them; the open auto-charge dialog reloads its pay methods when the app comes back to the
 * foreground; and a refused permission takes its denied branch.
 */
@RunWith(RobolectricTestRunner.class)
public class BackgroundJobsTest extends JobTest {

    @Test
    public void pushMessageShowsTheNotification() throws Exception {
        TPushIntentService service = Robolectric.buildService(TPushIntentService.class).create().get();
        service.onMessage(app, new Intent().putExtra("body", "{\"msg_id\":\"m1\",\"display_type\":\"notification\","
                + "\"body\":{\"ticker\":\"充电提醒\",\"title\":\"充电完成\",\"text\":\"您的充电已结束\",\"after_open\":\"go_app\"}}"));
        List<Notification> shown = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, shown.size());
        View content = shown.get(0).contentView.apply(app, new FrameLayout(app));
        assertEquals("充电完成", ((TextView) content.findViewById(R.id.notification_title)).getText().toString());
        assertEquals("您的充电已结束", ((TextView) content.findViewById(R.id.notification_text)).getText().toString());
        shown.get(0).contentIntent.send();
        settle();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertNotNull("a tap on the notification opens nothing", opened);
        assertEquals(SplashActivity.class.getName(), opened.getComponent().getClassName());
    }

    /** A later start, with the consent stored, registers push; a pushed message then shows its notification. */
    @Test
    public void laterStartRegistersPush() throws Exception {
        MmkvHelper.INSTANCE.putPermissionDialog();
        // A later start is a new process: the push SDK holds no agent or settings from an earlier one.
        for (String[] single : new String[][]{{"com.umeng.message.PushAgent", "singleton"}, {"com.umeng.message.MessageSharedPrefs", "c"}}) {
            Field field = Class.forName(single[0]).getDeclaredField(single[1]);
            field.setAccessible(true);
            field.set(null, null);
        }
        app.onCreate();
        settle();
        PushAgent push = PushAgent.getInstance(app);
        assertNotNull("push is not registered", push.getRegisterCallback());
        String handler = push.getPushIntentServiceClass();
        assertEquals(TPushIntentService.class.getName(), handler);
        UmengMessageService service = Robolectric.buildService(Class.forName(handler).asSubclass(UmengMessageService.class)).create().get();
        service.onMessage(app, new Intent().putExtra("body", "{\"msg_id\":\"m2\",\"display_type\":\"notification\","
                + "\"body\":{\"ticker\":\"充电提醒\",\"title\":\"充电完成\",\"text\":\"您的充电已结束\",\"after_open\":\"go_app\"}}"));
        assertEquals(1, shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().size());
    }

    /** The first start, before the consent is stored, runs the keep-alive service, whose callback logs that it works. */
    @Test
    public void firstStartRunsTheKeepAliveService() {
        assertTrue(MmkvHelper.INSTANCE.isPermissionDialog());
        Intent keepLive = shadowOf(app).getNextStartedService();
        while (keepLive != null && !LocalService.class.getName().equals(keepLive.getComponent().getClassName())) {
            keepLive = shadowOf(app).getNextStartedService();
        }
        assertNotNull("no keep-alive service started", keepLive);
        Robolectric.buildService(LocalService.class, keepLive).create().startCommand(0, 1);
        assertTrue(ShadowLog.getLogsForTag("KLog").stream().anyMatch(log -> log.msg.equals("保活服务正在工作")));
    }

    @Test
    public void mainScreenKeepsTheSessionAlive() throws Exception {
        open(MainActivity.class, new Intent(app, MainActivity.class));
        Intent keepAlive = null;
        for (Intent i = shadowOf(app).getNextStartedService(); i != null; i = shadowOf(app).getNextStartedService()) {
            if (HttpsService.class.getName().equals(i.getComponent().getClassName())) keepAlive = i;
        }
        assertNotNull("the main screen starts no keep-alive service", keepAlive);
        Robolectric.buildService(HttpsService.class, keepAlive).create().startCommand(0, 1).get().onDestroy();
        settle();
        assertTrue(StandInBackend.state().memberByPhone(Accounts.DEMO_PHONE).has("lastActive"));
    }

    @Test
    public void wechatPayReturnShowsTheResult() throws Exception {
        MyApplication.wxPayMoney = "100";
        WXPayEntryActivity paid = open(WXPayEntryActivity.class, new Intent(app, WXPayEntryActivity.class));
        PayResp success = new PayResp();
        success.errCode = 0;
        paid.onResp(success);
        assertTrue(texts(paid.getWindow().getDecorView()).contains("充值成功 | 100"));

        WXPayEntryActivity cancelled = open(WXPayEntryActivity.class, new Intent(app, WXPayEntryActivity.class));
        PayResp cancel = new PayResp();
        cancel.errCode = -2;
        cancelled.onResp(cancel);
        assertEquals("支付取消", ShadowToast.getTextOfLatestToast());
        assertTrue(cancelled.isFinishing());
    }

    /** A camera permission the user refuses leaves the scanner off and leads to the settings. */
    @Test
    public void refusedCameraPermissionKeepsTheScannerOff() throws Exception {
        QRCodeView.setScanCode("https://charge.example/scan?10010001");
        ZxingActivity scan = open(ZxingActivity.class, new Intent(app, ZxingActivity.class));
        // The scanner asks for the camera once the launch advertisement is closed.
        AdActivity ad = open(AdActivity.class, started(AdActivity.class));
        withText(shownDialog().getWindow().getDecorView(), "取消").performClick();
        settle();
        ad.findViewById(R.id.iv_activity_cha).performClick();
        settle();
        assertEquals("android.permission.CAMERA", shadowOf(scan).getLastRequestedPermission().requestedPermissions[0]);
        ShadowActivity.PermissionsRequest request = shadowOf(scan).getLastRequestedPermission();
        scan.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        settle();
        // Robolectric offers no rationale, so the refusal counts as "don't ask again": the app
        // leads to its permission settings instead of a toast.
        assertTrue(texts(shownDialog().getWindow().getDecorView()).contains("您已拒绝授予所需权限"));
        assertNull(started(GunDetailActivity.class));
    }

    /**
     * Each link back from the pay-later page (creditAgree's returnBackLink) opens the screen whose
     * pay methods sent it. The opened instance carries no extra, so it closes at once without
     * crashing and leaves the screen beneath, which reloads its pay methods on resume.
     */
    @Test
    public void creditPayLinksOpenTheirScreens() {
        Object[][] links = {{"chargeapp://paymodle", PaySettingActivity.class}, {"chargeapp://gun", GunDetailActivity.class},
                {"chargeapp://car", CarDetailsActivity.class}, {"chargeapp://addcar", AddCarActivity.class}};
        for (Object[] link : links) {
            Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse((String) link[0])).addCategory(Intent.CATEGORY_BROWSABLE);
            ResolveInfo screen = app.getPackageManager().resolveActivity(view, 0);
            assertNotNull("nothing handles " + link[0], screen);
            assertEquals(((Class<?>) link[1]).getName(), screen.activityInfo.name);
            // As Android does for a screen that finishes in onCreate: no start or resume.
            @SuppressWarnings("unchecked")
            ActivityController<?> opened = Robolectric.buildActivity((Class<android.app.Activity>) link[1], view).create();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(link[0] + " stays open", opened.get().isFinishing());
            opened.destroy();
        }
    }

    /**
     * While the auto-charge dialog is open (a car's auto-charge switch, turned on), the app coming
     * back to the foreground reloads the dialog's pay methods behind its loading dialog.
     */
    @Test
    public void foregroundReloadsTheAutoChargeDialog() throws Exception {
        AddCarActivity add = open(AddCarActivity.class, new Intent(app, AddCarActivity.class).putExtra("extra", 0));
        add.findViewById(R.id.iv_add_car_num_clean).performClick();
        "浙A10002".codePoints().forEach(add.getKkm()::sendKey);
        add.findViewById(R.id.btn_add_car_sure).performClick();
        settle();
        assertNotNull("the car was not added", StandInBackend.state().find("cars", "plateNumber", "浙A10002"));
        MyCarListActivity list = open(MyCarListActivity.class, new Intent(app, MyCarListActivity.class));
        View plate = withText(list.getWindow().getDecorView(), "浙A10002");
        while (!(plate.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) plate = (View) plate.getParent();
        plate.findViewById(R.id.ll_item_car_my_auto).performClick();
        settle();
        OpenAutoChargeDialog terms = (OpenAutoChargeDialog) shownDialog();
        assertNotNull("no auto-charge dialog", terms);

        ((MyApplication) app).onAppForeground();
        settle();
        assertTrue("no reload", ShadowDialog.getShownDialogs().contains(terms.getLoading()));
        assertTrue("the reload never answered", !terms.getLoading().isShowing() && terms.isShowing());
    }
}
