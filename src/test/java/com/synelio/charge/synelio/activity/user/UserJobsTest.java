/*
 * Drives the member's user centre and settings screens under Robolectric on a fixed 411×891 dp
 * screen. Each test clicks the real views, then reads the outcome back from three places: the
 * screens opened again, the local DbBean through DbUtils, and the member records held by
 * StandInBackend.state(). Work the app queues on the main looper only runs when until() pumps it,
 * so each click whose effect comes later is followed by until, assertToast or next. Multi-screen
 * flows are chained by opening each activity with the Intent the previous screen started, so
 * extras such as the "extra" mode number arrive as the app set them. bindMail, verifyCode,
 * enterCode and changePhone hold the steps these flows share.
 */
package com.synelio.charge.synelio.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.libs.utils.task.KCountDownTimer;
import com.libs.utils.task.KCountDownTimerNew;
import com.mo.lib.utils.time.LCountDownTimer;
import com.synelio.charge.synelio.JobTest;
import com.synelio.charge.synelio.MainActivity;
import com.synelio.charge.synelio.R;
import com.synelio.charge.synelio.activity.h5.WbActivity;
import com.synelio.charge.synelio.activity.login.LoginActivity;
import com.synelio.charge.synelio.activity.user.cars.AddCarActivity;
import com.synelio.charge.synelio.activity.user.modifyPhone.ModifyPhone2Activity;
import com.synelio.charge.synelio.activity.user.modifyPhone.ModifyPhone3Activity;
import com.synelio.charge.synelio.activity.user.modifyPhone.ModifyPhoneActivity;
import com.synelio.charge.synelio.activity.user.setting.AboutUsActivity;
import com.synelio.charge.synelio.activity.user.setting.LinkActivity;
import com.synelio.charge.synelio.activity.user.setting.ModifyPwCodeActivity;
import com.synelio.charge.synelio.activity.user.setting.ModifyPwPwActivity;
import com.synelio.charge.synelio.activity.user.setting.MsgReminderActivity;
import com.synelio.charge.synelio.activity.user.setting.PaySettingActivity;
import com.synelio.charge.synelio.activity.user.setting.SettingActivity;
import com.synelio.charge.synelio.activity.user.setting.unregst.RefundsActivity;
import com.synelio.charge.synelio.activity.user.setting.unregst.UnRegstTipsActivity;
import com.synelio.charge.synelio.activity.user.setting.unregst.UnRegstVerfictionActivity;
import com.synelio.charge.synelio.modle.DbBean;
import com.synelio.charge.synelio.modle.function.DbUtils;
import com.synelio.charge.synelio.view.inputview.InputPwView;
import com.xuexiang.xutil.security.EncryptUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import backend.Accounts;
import backend.StandInBackend;

import com.google.gson.JsonObject;

/**
 * The user centre and its settings: what the member sees and changes there, through
 * the app's own screens, checked on the screens opened again and in what the backend then holds.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class UserJobsTest extends JobTest {

    /**
     * The number the phone-change flows move the member to. newPhoneIsChecked accepts it where the
     * same or a registered number is refused. After a change, the backend is expected to hold a
     * member under this number and none under the old phone.
     */
    private static final String NEW_PHONE = "13700000009";

    /** The "mine" tab shows the member, wallet, coupons and red packets, and leads on. */
    @Test
    public void userCentreShowsTheMember() throws Exception {
        MainActivity main = open(MainActivity.class, new Intent(app, MainActivity.class));
        main.findViewById(R.id.ll_main_new_user).performClick();
        // The figures arrive after the tab is clicked, so the wait lasts until the money text ends
        // in the yuan unit. Reading at once could catch the tab before its data is bound.
        until(() -> main.findViewById(R.id.tv_user_money) != null && text(main, R.id.tv_user_money).endsWith("元"));
        assertEquals("演示用户", text(main, R.id.tv_uesr_name));
        // The actual text is passed as the assertion message, so a failure shows what was
        // displayed instead of only "false".
        assertTrue(text(main, R.id.tv_user_money), text(main, R.id.tv_user_money).endsWith("200.00元"));
        assertTrue(text(main, R.id.tv_user_coupon).endsWith("张"));
        assertTrue(text(main, R.id.tv_user_red_packet).endsWith("元"));

        // Earlier start records are dropped so that the checks below are answered only by screens
        // these clicks open.
        shadowOf(app).clearNextStartedActivities();
        main.findViewById(R.id.iv_user_setting).performClick();
        assertNotNull(started(SettingActivity.class));
        main.findViewById(R.id.ll_user_name).performClick();
        assertNotNull(started(UserInfoActivity.class));

        // Adding a car from here: the member has no car, so the car list holds the empty card
        View screen = main.getWindow().getDecorView();
        until(() -> seen(withText(screen, "添加爱车")));
        // until() returns quietly when its time runs out, so the condition is asserted again here
        // to make a timeout fail with a message.
        assertTrue("the empty car card is not seen", seen(withText(screen, "添加爱车")));
        withText(screen, "添加爱车").performClick();
        assertNotNull(started(AddCarActivity.class));
    }

    /** The user centre for a member with two cars: the car card, its dots, the 我的爱车 link and the banner's labelled pages are seen. */
    @Test
    public void userCentreShowsTheCars() throws Exception {
        // Switches to the account that has two cars before the main screen is opened, so the user
        // tab loads that member's cars.
        signInAs("13900000002");
        MainActivity main = open(MainActivity.class, new Intent(app, MainActivity.class));
        main.findViewById(R.id.ll_main_new_user).performClick();
        View screen = main.getWindow().getDecorView();
        until(() -> seen(withText(screen, "浙A88888")));
        assertTrue("the car card is not seen", seen(withText(screen, "浙A88888")));
        assertTrue("no dots", seen(main.findViewById(R.id.krv_act_user_cars_dot)));
        assertTrue("the banner is not seen", seen(main.findViewById(R.id.tv_item_user_statistics_total)));
        assertTrue("no way to the car list", seen(withText(screen, "我的爱车")));
        // The bottom of the name row's container must equal the top of the wallet row's container:
        // any gap means a block is laid out between them.
        assertEquals("an empty block under the name", ((View) main.findViewById(R.id.ll_user_name).getParent()).getBottom(),
                ((View) main.findViewById(R.id.ll_user_wallet).getParent()).getTop());
        // Takes the texts of the discount-coupon view's grandparent, which is the banner page that
        // holds it.
        String page2 = texts((View) main.findViewById(R.id.tv_user_zhekouquan).getParent().getParent());
        // The pattern expects amount, label, amount, label, amount, label, each followed by " | ",
        // the last one included. [\d.]+ takes any run of digits and dots, so both "0元" and
        // "12.50元" match an amount slot.
        assertTrue(page2, page2.matches("[\\d.]+元 \\| 优惠券 \\| [\\d.]+元 \\| 折扣券 \\| [\\d.]+元 \\| 红包 \\| "));
    }

    /** Nickname, sex, birthday and a picked avatar (decoded with native graphics) are saved and shown when the screen opens again. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void profileEditsAreSaved() throws Exception {
        UserInfoActivity info = open(UserInfoActivity.class, new Intent(app, UserInfoActivity.class));
        EditText name = info.findViewById(R.id.et_member_name);
        // Focus is taken before the text is set and given up after it, so any handling tied to the
        // field losing focus runs as it would after real typing.
        name.requestFocus();
        name.setText("新昵称");
        name.clearFocus();

        info.findViewById(R.id.rl_member_info_gender).performClick();
        // Picks the second option in the sex dialog. The backend record is later expected to hold
        // "980011", and the screen opened again is expected to show the sex_nv_2 drawable.
        shownDialog().findViewById(R.id.ll_dialog_sex_nv).performClick();

        info.findViewById(R.id.rl_member_date).performClick();
        Dialog picker = shownDialog();
        // The pickers are collected in layout order, and the date assertion treats them as year,
        // month and day. Month value 4 is expected to show as "05", so the month wheel counts from
        // zero, while the day wheel takes 20 as is.
        NumberPicker[] wheels = wheels(picker.getWindow().getDecorView());
        wheels[0].setValue(1990);
        wheels[1].setValue(4);
        wheels[2].setValue(20);
        withText(picker.getWindow().getDecorView(), "确定").performClick();
        assertEquals("1990-05-20", text(info, R.id.tv_member_birthday));

        // Both permissions are granted and storage is reported mounted, so that neither can stop
        // the avatar click before the album picker is started.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        info.findViewById(R.id.iv_add_portrait).performClick();
        shownDialog().findViewById(R.id.btn_pick_photo).performClick();
        // The album request was started for a result. Its intent is taken here and must use
        // ACTION_PICK.
        Intent pick = shadowOf(info).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Hands the activity a successful result carrying a file Uri to the JPEG from picture(),
        // as an album app would.
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture())));
        // The picked image is handled asynchronously. Saving is only pressed once the activity's
        // map holds the "logo" entry, since that entry is what this test expects the save to
        // carry.
        until(() -> info.getMap().containsKey("logo"));

        withText(info.getWindow().getDecorView(), "保存").performClick();
        assertToast("修改个人信息成功");
        // The save completes after the toast, so the wait lasts until the local bean holds a
        // non-empty logo path.
        until(() -> !DbUtils.getBean().getLogo().isEmpty());

        JsonObject member = StandInBackend.state().memberByPhone(Accounts.DEMO_PHONE);
        assertEquals("新昵称", member.get("name").getAsString());
        assertEquals("980011", member.get("sex").getAsString());
        assertTrue(member.get("logo").getAsString().startsWith("img/logo/"));
        // The local bean must hold exactly the logo path the backend stored, so both copies agree.
        assertEquals(member.get("logo").getAsString(), DbUtils.getBean().getLogo());

        // A fresh activity reads only stored state, so these checks prove the edits survived
        // rather than merely staying in the old views.
        UserInfoActivity again = open(UserInfoActivity.class, new Intent(app, UserInfoActivity.class));
        assertEquals("新昵称", ((EditText) again.findViewById(R.id.et_member_name)).getText().toString());
        assertEquals("1990-05-20", text(again, R.id.tv_member_birthday));
        // getCreatedFromResId reports which drawable resource the gender icon was built from.
        assertEquals(R.drawable.sex_nv_2, shadowOf(((ImageView) again.findViewById(R.id.iv_member_gender)).getDrawable()).getCreatedFromResId());
    }

    /** An e-mail is bound with a code, then changed after the old address is verified. */
    @Test
    public void emailIsBoundThenChanged() throws Exception {
        UserInfoActivity info = open(UserInfoActivity.class, new Intent(app, UserInfoActivity.class));
        assertEquals("绑定邮箱", text(info, R.id.tv_mail_info));
        info.findViewById(R.id.con_mail).performClick();
        Intent bindIntent = started(BindMailActivity.class);
        // Mode 0 is the first binding, while mode 1 (below) is the change after verification. The
        // two modes end in different success toasts.
        assertEquals(0, bindIntent.getIntExtra("extra", -1));
        bindMail(open(BindMailActivity.class, bindIntent), "me@mail.example");
        assertEquals("邮箱绑定成功", ShadowToast.getTextOfLatestToast());

        info = open(UserInfoActivity.class, new Intent(app, UserInfoActivity.class));
        assertEquals("me@mail.example", text(info, R.id.tv_mail_info));
        info.findViewById(R.id.con_mail).performClick();
        // With an address bound, the same row no longer opens the binding screen directly; it
        // leads to code verification in mode 1.
        Intent verifyIntent = started(VerificationCodeActivity.class);
        assertEquals(1, verifyIntent.getIntExtra("extra", -1));
        VerificationCodeActivity verify = open(VerificationCodeActivity.class, verifyIntent);
        // The verification screen shows the bound address as the place the code goes.
        assertEquals("me@mail.example", text(verify, R.id.tv_modify_phone));
        // Finishing the verification is expected to start BindMailActivity again, now in mode 1.
        verifyCode(verify);
        Intent changeIntent = started(BindMailActivity.class);
        assertEquals(1, changeIntent.getIntExtra("extra", -1));
        bindMail(open(BindMailActivity.class, changeIntent), "new@mail.example");
        assertEquals("邮箱修改成功", ShadowToast.getTextOfLatestToast());

        info = open(UserInfoActivity.class, new Intent(app, UserInfoActivity.class));
        assertEquals("new@mail.example", text(info, R.id.tv_mail_info));
    }

    /** The phone is changed after a code to the old phone; the member then signs in again. */
    @Test
    public void phoneIsChangedByCodeToTheOldPhone() throws Exception {
        ModifyPhoneActivity first = open(ModifyPhoneActivity.class, new Intent(app, ModifyPhoneActivity.class));
        // The phone is shown masked, keeping only the first three and the last four digits.
        assertTrue(text(first, R.id.tv_modify_phone1_phone).contains("139****0001"));
        first.findViewById(R.id.tv_modify_phone1_ok).performClick();
        // The step-two screen starts only after the running-charge check (see
        // runningChargeBlocksAccountChanges), so next() waits for it.
        ModifyPhone2Activity choose = open(ModifyPhone2Activity.class, next(ModifyPhone2Activity.class));
        choose.findViewById(R.id.tv_modify_phone2_code).performClick();
        Intent verifyIntent = started(VerificationCodeActivity.class);
        // VerificationCodeActivity modes seen in these tests: 1 for the e-mail change, 2 for the
        // phone change by e-mail, 3 for the phone change by code to the old phone, and 4 for
        // setting the password by code.
        assertEquals(3, verifyIntent.getIntExtra("extra", -1));
        VerificationCodeActivity verify = open(VerificationCodeActivity.class, verifyIntent);
        // Asks for a voice code. The notice then names the phone the call goes to, and the code is
        // typed without pressing the send button.
        verify.findViewById(R.id.tv_modify_sendvoice).performClick();
        until(() -> text(verify, R.id.tv_modify_voice_notice).contains(Accounts.DEMO_PHONE));
        assertTrue(text(verify, R.id.tv_modify_voice_notice).contains(Accounts.DEMO_PHONE));
        enterCode(verify);
        Intent nextIntent = started(ModifyPhone3Activity.class);
        // ModifyPhone3Activity is told which verification came before it: 0 after the code to the
        // old phone, 1 after the code to the e-mail.
        assertEquals(0, nextIntent.getIntExtra("extra", -1));

        changePhone(open(ModifyPhone3Activity.class, nextIntent));
        assertNotNull(StandInBackend.state().memberByPhone(NEW_PHONE));
        assertNull(StandInBackend.state().memberByPhone(Accounts.DEMO_PHONE));
        // After the number changes, the local session is expected to be logged out, matching the
        // login screen the success dialog leads to.
        assertFalse(DbUtils.getBean().isLogin());
    }

    /** The phone change, the other way: the code goes to the bound e-mail (none bound: a notice instead). */
    @Test
    public void phoneIsChangedByCodeToTheEmail() throws Exception {
        // Opens step two directly; the e-mail branch does not go through step one's running-charge
        // check.
        ModifyPhone2Activity choose = open(ModifyPhone2Activity.class, new Intent(app, ModifyPhone2Activity.class));
        choose.findViewById(R.id.tv_modify_phone2_mail).performClick();
        assertNotNull("no notice without an e-mail", shownDialog().findViewById(R.id.iv_dialog_noemail));
        // With no e-mail bound, only the notice dialog appears and no verification screen is
        // started.
        assertNull(started(VerificationCodeActivity.class));

        // The address is set in the backend record and in the saved local bean, so whichever copy
        // the screen consults sees a bound e-mail.
        StandInBackend.state().memberByPhone(Accounts.DEMO_PHONE).addProperty("email", "me@mail.example");
        DbBean stored = DbUtils.getBean();
        stored.setEmail("me@mail.example");
        stored.save();
        choose.findViewById(R.id.tv_modify_phone2_mail).performClick();
        Intent verifyIntent = started(VerificationCodeActivity.class);
        // Mode 2 sends the code to the e-mail instead of the phone.
        assertEquals(2, verifyIntent.getIntExtra("extra", -1));
        verifyCode(open(VerificationCodeActivity.class, verifyIntent));
        Intent nextIntent = started(ModifyPhone3Activity.class);
        assertEquals(1, nextIntent.getIntExtra("extra", -1));
        changePhone(open(ModifyPhone3Activity.class, nextIntent));
        assertNotNull(StandInBackend.state().memberByPhone(NEW_PHONE));
    }

    /** The phone change's checks: a registered or the same number is refused, and the change notice must be ticked. */
    @Test
    public void newPhoneIsChecked() throws Exception {
        // Opened directly in mode 0, the mode that follows verification by a code to the old
        // phone.
        ModifyPhone3Activity page = open(ModifyPhone3Activity.class, new Intent(app, ModifyPhone3Activity.class).putExtra("extra", 0));
        EditText phone = page.findViewById(R.id.et_modify_phone3_num);
        phone.setText(Accounts.DEMO_PHONE);
        page.findViewById(R.id.tv_modify_phone3_send_code).performClick();
        assertToast("新手机号不能和原手机号相同");
        // The two-car account from userCentreShowsTheCars is a registered number, so it must be
        // refused as taken.
        phone.setText("13900000002");
        page.findViewById(R.id.tv_modify_phone3_send_code).performClick();
        assertToast("该手机号已注册");
        phone.setText(NEW_PHONE);
        ((EditText) page.findViewById(R.id.et_modify_phone3_code)).setText(Accounts.SMS_CODE);
        // Number and code are valid, but the change notice is not ticked; changePhone ticks it
        // through iv_modify_phone3_icon. Saving must be refused.
        page.findViewById(R.id.tv_modify_phone3_save).performClick();
        assertToast("请先阅读并同意《变更须知》");
        // The refused save leaves the member under the old phone.
        assertNotNull(StandInBackend.state().memberByPhone(Accounts.DEMO_PHONE));
    }

    /** The e-mail binding's checks: an empty, malformed or taken address and a wrong code bind nothing. */
    @Test
    public void emailIsChecked() throws Exception {
        BindMailActivity bind = open(BindMailActivity.class, new Intent(app, BindMailActivity.class).putExtra("extra", 0));
        EditText email = bind.findViewById(R.id.et_bind_email);
        bind.findViewById(R.id.tv_bind_email_send_code).performClick();
        // These two checks are read at once, with no wait, because they are expected to toast
        // before performClick returns. The taken-address check needs the backend, so it goes
        // through assertToast.
        assertEquals("邮箱不能为空", ShadowToast.getTextOfLatestToast());
        email.setText("not-an-address");
        bind.findViewById(R.id.tv_bind_email_send_code).performClick();
        assertEquals("邮箱格式不正确", ShadowToast.getTextOfLatestToast());
        email.setText("fleet@mail.example");
        bind.findViewById(R.id.tv_bind_email_send_code).performClick();
        // The backend is expected to hold this address on another account.
        assertToast("该邮箱已被其他账号绑定");

        email.setText("me@mail.example");
        ((EditText) bind.findViewById(R.id.et_bind_email_code)).setText("000000");
        bind.findViewById(R.id.tv_bind_email_ok).performClick();
        assertToast("验证码错误");
        assertFalse(bind.isFinishing());
        assertEquals("", member().get("email").getAsString());
    }

    /** The phone change and the multi-car switch both rest on this: while a charge runs, neither the phone nor the switch changes. */
    @Test
    public void runningChargeBlocksAccountChanges() throws Exception {
        // deepCopy leaves the seed's first order untouched. The copy becomes a second order marked
        // as charging, started now, with an end time of 0.
        JsonObject running = StandInBackend.state().list("orders").get(0).getAsJsonObject().deepCopy();
        running.addProperty("code", "CD-RUNNING");
        running.addProperty("status", "charging");
        running.addProperty("startTime", System.currentTimeMillis());
        running.addProperty("endTime", 0);
        StandInBackend.state().list("orders").add(running);

        ModifyPhoneActivity phone = open(ModifyPhoneActivity.class, new Intent(app, ModifyPhoneActivity.class));
        phone.findViewById(R.id.tv_modify_phone1_ok).performClick();
        // The refusal toast spans two lines, so the expected text carries the newline.
        assertToast("充电中无法修改手机号\n请停止车辆充电服务后再试");
        assertNull(started(ModifyPhone2Activity.class));

        SettingActivity settings = open(SettingActivity.class, new Intent(app, SettingActivity.class));
        settings.findViewById(R.id.iv_setting_much_car).performClick();
        // String.valueOf turns a missing toast into "null", so the check cannot throw before any
        // toast is shown. Only the start of the message is compared.
        until(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("账户当前正进行充电服务"));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("账户当前正进行充电服务"));
        // The switch stays at "0" in the backend while the charge runs.
        assertEquals("0", member().get("manySwitch").getAsString());
    }

    /** Notifications lead to the app's system settings, the cache is cleared, policies open. */
    @Test
    public void settingsScreen() throws Exception {
        File cached = new File(app.getCacheDir(), "cached.bin");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            // 4096 zero bytes make the cache size shown before clearing something other than 0KB.
            out.write(new byte[4096]);
        }
        SettingActivity settings = open(SettingActivity.class, new Intent(app, SettingActivity.class));
        assertFalse("0KB".equals(text(settings, R.id.tv_setting_clear_cache)));
        settings.findViewById(R.id.ll_setting_clear_cache).performClick();
        shownDialog().findViewById(R.id.tv_dialog_ios_right).performClick();
        assertEquals("清除成功", ShadowToast.getTextOfLatestToast());
        // After the clear, both the shown size and the file itself must be gone.
        assertEquals("0KB", text(settings, R.id.tv_setting_clear_cache));
        assertFalse(cached.exists());

        shadowOf(app).clearNextStartedActivities();
        // Registers a screen that can take the app-details intent, so the notification row has
        // somewhere to go.
        resolvable(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + app.getPackageName())));
        settings.findViewById(R.id.iv_setting_msg).performClick();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
        settings.findViewById(R.id.tv_setting_yinsi).performClick();
        // WbActivity receives the page address in its "extra" string. Only the path's end is
        // compared, so the host can vary.
        assertTrue(started(WbActivity.class).getStringExtra("extra").endsWith("/APP/privacy.html"));
        settings.findViewById(R.id.tv_setting_xieyi).performClick();
        assertTrue(started(WbActivity.class).getStringExtra("extra").endsWith("/Protocol/index.html"));
    }

    /** Multi-car charging is turned on after the notice, and off again. */
    @Test
    public void multiCarChargingOnAndOff() throws Exception {
        SettingActivity settings = open(SettingActivity.class, new Intent(app, SettingActivity.class));
        settings.findViewById(R.id.iv_setting_much_car).performClick();
        // Turning the switch on first shows a notice. The wait lasts until that dialog and its
        // confirm button exist.
        until(() -> shownDialog() != null && shownDialog().findViewById(R.id.tv_dialog_ios_right) != null);
        Dialog notice = shownDialog();
        // The notice names the 100 yuan balance that multiCarChargingNeedsABalance tests from
        // below.
        assertTrue(texts(notice.getWindow().getDecorView()).contains("100元"));
        notice.findViewById(R.id.tv_dialog_ios_right).performClick();
        assertToast("一户多充已开启");
        assertTrue(DbUtils.getBean().getMany());
        assertEquals("1", member().get("manySwitch").getAsString());

        settings = open(SettingActivity.class, new Intent(app, SettingActivity.class));
        // A freshly opened settings screen shows the switch's open drawable, read from stored
        // state.
        assertEquals(R.drawable.select_switch_open_1_1, shadowOf(((ImageView) settings.findViewById(R.id.iv_setting_much_car)).getDrawable()).getCreatedFromResId());
        // Turning the switch off shows no notice; the toast follows the click directly.
        settings.findViewById(R.id.iv_setting_much_car).performClick();
        assertToast("一户多充已关闭");
        assertFalse(DbUtils.getBean().getMany());
        assertEquals("0", member().get("manySwitch").getAsString());
    }

    /** Multi-car charging rule: under 100 yuan the switch stays off. */
    @Test
    public void multiCarChargingNeedsABalance() throws Exception {
        // A balance of 50 is set in the backend before the screen opens, below the 100 yuan the
        // notice names.
        member().getAsJsonObject("wallet").addProperty("money", 50.0);
        SettingActivity settings = open(SettingActivity.class, new Intent(app, SettingActivity.class));
        settings.findViewById(R.id.iv_setting_much_car).performClick();
        until(() -> shownDialog() != null && shownDialog().findViewById(R.id.tv_dialog_ios_right) != null);
        shownDialog().findViewById(R.id.tv_dialog_ios_right).performClick();
        assertToast("账户金额低于100元无法开启多车充电");
        assertFalse(DbUtils.getBean().getMany());
        assertEquals("0", member().get("manySwitch").getAsString());
    }

    /** The password is changed with the old one. */
    @Test
    public void passwordChangedWithTheOldOne() throws Exception {
        SettingActivity settings = open(SettingActivity.class, new Intent(app, SettingActivity.class));
        settings.findViewById(R.id.tv_setting_modify_pw).performClick();
        ModifyPwPwActivity page = open(ModifyPwPwActivity.class, started(ModifyPwPwActivity.class));
        String shown = texts(page.getWindow().getDecorView());
        // The current-password field is listed, which marks the page that checks the old password
        // rather than the code path.
        assertTrue(shown, shown.contains("当前登录密码 | "));
        ((InputPwView) page.findViewById(R.id.pwmv_now)).getEditText().setText("wrong123");
        ((InputPwView) page.findViewById(R.id.pwmv_new)).getEditText().setText("abc12345");
        ((InputPwView) page.findViewById(R.id.pwmv_new_again)).getEditText().setText("abc12345");
        // A wrong current password with matching new ones must be refused, and the page stays
        // open.
        page.findViewById(R.id.tv_modify_pw_ok).performClick();
        assertToast("原密码错误");
        assertFalse(page.isFinishing());

        ((InputPwView) page.findViewById(R.id.pwmv_now)).getEditText().setText(Accounts.DEMO_PASSWORD);
        page.findViewById(R.id.tv_modify_pw_ok).performClick();
        assertToast("密码修改成功");
        assertTrue(page.isFinishing());
        // The local copy is compared after uppercasing both sides, while the backend is expected
        // to hold the uppercase form of EncryptUtils.W's value.
        assertEquals(EncryptUtils.W("abc12345").toUpperCase(), DbUtils.getBean().getPw().toUpperCase());
        assertEquals(EncryptUtils.W("abc12345").toUpperCase(), member().get("password").getAsString());
    }

    /** The password, the other way: with a code to the own phone (no password stored). */
    @Test
    public void passwordSetByCode() throws Exception {
        DbBean stored = DbUtils.getBean();
        // With the stored password emptied, the settings row leads to code verification (mode 4)
        // instead of ModifyPwPwActivity.
        stored.setPw("");
        stored.save();
        SettingActivity settings = open(SettingActivity.class, new Intent(app, SettingActivity.class));
        settings.findViewById(R.id.tv_setting_modify_pw).performClick();
        Intent verifyIntent = started(VerificationCodeActivity.class);
        assertEquals(4, verifyIntent.getIntExtra("extra", -1));
        verifyCode(open(VerificationCodeActivity.class, verifyIntent));
        ModifyPwCodeActivity page = open(ModifyPwCodeActivity.class, started(ModifyPwCodeActivity.class));
        EditText fresh = ((InputPwView) page.findViewById(R.id.psmv_pw_setting_new)).getEditText();
        fresh.setText("new12345new12345new");
        // A 19-character entry is cut to 16 by the field itself.
        assertEquals("a new password takes at most 16 characters", 16, fresh.length());
        ((InputPwView) page.findViewById(R.id.psmv_pw_setting_new)).getEditText().setText("new12345");
        ((InputPwView) page.findViewById(R.id.psmv_pw_setting_new_again)).getEditText().setText("new12345");
        page.findViewById(R.id.tv_setting_modify_pw_ok).performClick();
        assertToast("密码修改成功");
        assertEquals(EncryptUtils.W("new12345").toUpperCase(), member().get("password").getAsString());
        assertEquals(EncryptUtils.W("new12345").toUpperCase(), DbUtils.getBean().getPw().toUpperCase());
        // Setting the password ends by starting MainActivity with extra 3, the same value logOut
        // sees.
        assertEquals(3, started(MainActivity.class).getIntExtra("extra", 0));
    }

    /** Message reminders: the switch is not served yet; the row copies its text. */
    @Test
    public void messageReminders() throws Exception {
        SettingActivity settings = open(SettingActivity.class, new Intent(app, SettingActivity.class));
        settings.findViewById(R.id.tv_setting_msg_phone).performClick();
        MsgReminderActivity page = open(MsgReminderActivity.class, started(MsgReminderActivity.class));
        assertTrue(text(page, R.id.tv_msg_reminder).startsWith("充电结束提醒"));
        page.findViewById(R.id.ll_msg_reminder).performClick();
        // Tapping the reminder row only copies its text and toasts; no switch is expected to
        // change.
        assertEquals("内容已复制到剪切板", ShadowToast.getTextOfLatestToast());
    }

    /** Pay-later: neither WeChat nor Alipay is authorised, and authorising is refused. */
    @Test
    public void payLaterIsNotAuthorised() throws Exception {
        // Turns on the credit switch in the backend. The pay row is only expected to show once the
        // main screen has loaded the switches.
        StandInBackend.state().object("switches").addProperty("creditAlipaySwitch", true);
        open(MainActivity.class, new Intent(app, MainActivity.class)); // its home tab keeps the backend's switches
        SettingActivity settings = open(SettingActivity.class, new Intent(app, SettingActivity.class));
        assertTrue(settings.findViewById(R.id.tv_setting_pay).isShown());
        settings.findViewById(R.id.tv_setting_pay).performClick();
        PaySettingActivity page = open(PaySettingActivity.class, started(PaySettingActivity.class));
        assertEquals("去授权", text(page, R.id.tv_pay_setting_weixin));
        assertEquals("去授权", text(page, R.id.tv_pay_setting_zhifubao));
        page.findViewById(R.id.tv_pay_setting_zhifubao).performClick();
        assertToast("先用后付服务暂未开通");
        // After the refusal, the Alipay row still offers to authorise.
        assertEquals("去授权", text(page, R.id.tv_pay_setting_zhifubao));
    }

    /** A linked account is shown and unlinked; linking needs the sign-in service, which is not there. */
    @Test
    public void linkedAccounts() throws Exception {
        JsonObject relation = new JsonObject();
        relation.addProperty("appKey", "qq-uid");
        relation.addProperty("type", "101050");
        // Links a relation record to member() by its id; the row then expected to read as bound is
        // the QQ one.
        relation.addProperty("memberId", member().get("id").getAsInt());
        StandInBackend.state().list("relations").add(relation);

        SettingActivity settings = open(SettingActivity.class, new Intent(app, SettingActivity.class));
        settings.findViewById(R.id.tv_stting_link).performClick();
        LinkActivity page = open(LinkActivity.class, started(LinkActivity.class));
        assertEquals("已绑定", text(page, R.id.tv_link_qq));
        assertEquals("立即绑定", text(page, R.id.tv_link_weixin));

        // Linking the other service needs a sign-in service that is not present, so it ends in the
        // failure toast.
        page.findViewById(R.id.rl_link_weibo).performClick();
        assertToast("授权失败");
        page.findViewById(R.id.rl_link_qq).performClick();
        shownDialog().findViewById(R.id.tv_dialog_ios_right).performClick();
        assertToast("解绑成功");
        // Confirming the unlink is expected to remove the relation from the backend, leaving the
        // list empty.
        assertEquals(0, StandInBackend.state().list("relations").size());

        // Opened again, the QQ row offers to link once more.
        page = open(LinkActivity.class, new Intent(app, LinkActivity.class));
        assertEquals("立即绑定", text(page, R.id.tv_link_qq));
    }

    /** About us shows the service phone and the site, and dials. */
    @Test
    public void aboutUs() throws Exception {
        SettingActivity settings = open(SettingActivity.class, new Intent(app, SettingActivity.class));
        settings.findViewById(R.id.tv_setting_about).performClick();
        AboutUsActivity about = open(AboutUsActivity.class, started(AboutUsActivity.class));
        assertEquals("400-000-0000", text(about, R.id.tv_about_phone_number));
        assertTrue(text(about, R.id.tv_ver).contains("版本号"));
        shadowOf(app).clearNextStartedActivities();
        // Registers a screen for the dial intent, so the phone row's click can start it.
        resolvable(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:400-000-0000")));
        about.findViewById(R.id.rl_phone).performClick();
        assertEquals(Intent.ACTION_DIAL, shadowOf(app).getNextStartedActivity().getAction());
        about.findViewById(R.id.rl_website).performClick();
        assertNotNull(started(WbActivity.class));
    }

    /** With no money left the account is cancelled after the password check. */
    @Test
    public void unregisterWithoutMoney() throws Exception {
        // An empty wallet takes the flow down the cancel path, with no refund step.
        member().getAsJsonObject("wallet").addProperty("money", 0.0);
        open(MainActivity.class, new Intent(app, MainActivity.class)); // its home tab keeps the backend's switches
        AboutUsActivity about = open(AboutUsActivity.class, new Intent(app, AboutUsActivity.class));
        // The cancel row is only expected to show after the main screen has loaded the switches.
        assertTrue(about.findViewById(R.id.ll_about_us_unregist).isShown());
        about.findViewById(R.id.ll_about_us_unregist).performClick();
        UnRegstTipsActivity tips = open(UnRegstTipsActivity.class, started(UnRegstTipsActivity.class));
        tips.findViewById(R.id.tv_ungest_tips_ok).performClick();
        UnRegstVerfictionActivity verify = open(UnRegstVerfictionActivity.class, started(UnRegstVerfictionActivity.class));
        EditText password = verify.findViewById(R.id.et_unregest_verfiction);
        password.setText("wrong123");
        verify.findViewById(R.id.tv_unregest_verfiction_ok).performClick();
        assertToast("登录密码错误");
        password.setText(Accounts.DEMO_PASSWORD);
        verify.findViewById(R.id.tv_unregest_verfiction_ok).performClick();
        // The password check goes through the backend, so the refunds screen is waited for with
        // next().
        RefundsActivity refunds = open(RefundsActivity.class, next(RefundsActivity.class));
        // With nothing to refund, the button offers to confirm the cancellation.
        assertEquals("确认注销", text(refunds, R.id.tv_refunds_ok));
        refunds.findViewById(R.id.tv_refunds_ok).performClick();
        // The outcome is a dialog whose text is awaited, since no toast is used here.
        until(() -> shownDialog() != null && texts(shownDialog().getWindow().getDecorView()).contains("注销成功"));
        assertTrue(texts(shownDialog().getWindow().getDecorView()).contains("注销成功"));
        assertEquals("cancelled", member().get("accountStatus").getAsString());
    }

    /** Cancelling the account with money: refundable money is refunded first. */
    @Test
    public void unregisterWithMoneyRefundsFirst() throws Exception {
        // Opened directly in mode 1, with the seed wallet's money still in place (200.00 in
        // userCentreShowsTheMember).
        UnRegstVerfictionActivity verify = open(UnRegstVerfictionActivity.class,
                new Intent(app, UnRegstVerfictionActivity.class).putExtra("extra", 1));
        ((EditText) verify.findViewById(R.id.et_unregest_verfiction)).setText(Accounts.DEMO_PASSWORD);
        verify.findViewById(R.id.tv_unregest_verfiction_ok).performClick();
        RefundsActivity refunds = open(RefundsActivity.class, next(RefundsActivity.class));
        // With money left, the button offers a refund before cancelling.
        assertEquals("申请退款", text(refunds, R.id.tv_refunds_ok));
        refunds.findViewById(R.id.tv_refunds_ok).performClick();
        until(() -> shownDialog() != null && shownDialog().findViewById(R.id.tv_dialog_ios_right) != null);
        shownDialog().findViewById(R.id.tv_dialog_ios_right).performClick();
        // After the confirmation, the final dialog mentions freezing.
        until(() -> shownDialog() != null && texts(shownDialog().getWindow().getDecorView()).contains("冻结"));
        assertTrue(texts(shownDialog().getWindow().getDecorView()).contains("冻结"));
        // The refund empties the wallet, so 200.00 is expected to become 0.0, compared within
        // 0.001.
        assertEquals(0.0, member().getAsJsonObject("wallet").get("money").getAsDouble(), 0.001);
        assertEquals("cancelled", member().get("accountStatus").getAsString());
    }

    /** Logging out ends the session and returns to the main screen logged out. */
    @Test
    public void logOut() throws Exception {
        SettingActivity settings = open(SettingActivity.class, new Intent(app, SettingActivity.class));
        settings.findViewById(R.id.tv_setting_exit).performClick();
        // Logging out needs the dialog's confirm button.
        shownDialog().findViewById(R.id.tv_dialog_ios_right).performClick();
        assertToast("退出登录成功！");
        assertFalse(DbUtils.getBean().isLogin());
        assertEquals(3, started(MainActivity.class).getIntExtra("extra", 0));
        // The token still stored locally must no longer find a member in the backend, so the
        // session is ended there too.
        assertTrue(StandInBackend.state().memberByToken(DbUtils.getBean().getAppT()) == null);
    }

    /** The countdowns of the code and skip buttons end once, not again when the platform timer runs out. */
    @Test
    public void countdownsFinishOnce() {
        // One finish counter per timer class, at index 0, 1 and 2.
        int[] finishes = new int[3];
        // Only onFinish is counted; the tick callback does nothing.
        new KCountDownTimer(2000, 1000) {
            @Override
            protected void onTicks(long millisUntilFinished, int time) {
            }

            @Override
            public void onFinish() {
                finishes[0]++;
            }
        }.start();
        new KCountDownTimerNew(2000, 1000).setFinishListener(() -> finishes[1]++).start();
        // LCountDownTimer takes its own arguments; only its finish count matters here.
        new LCountDownTimer(3, 1) {
            @Override
            public void onFinish() {
                finishes[2]++;
            }
        }.start();
        // Runs six seconds of main-looper clock, so each timer can reach its end and anything
        // scheduled after it. A second finish would show up as a 2.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        // Comparing the joined array shows all three counts in one failure message.
        assertEquals("[1, 1, 1]", Arrays.toString(finishes));
    }

    // ---- helpers -------------------------------------------------------------------------------

    /** Runs the main looper until the condition holds (at most about 10 s of clock). */
    private static void until(BooleanSupplier done) throws InterruptedException {
        // At most 100 rounds of 100 ms looper clock, about 10 s. Each round also sleeps 20 ms of
        // real time, so work on other threads can post back, which adds up to 2 s of wall time. A
        // timeout is not reported here, so callers assert afterwards.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        // One final idle runs any task already due, whether the loop ended by success or by count.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next screen of that type the app starts, waiting for it. */
    private Intent next(Class<? extends Activity> type) throws InterruptedException {
        // A one-slot array lets the lambda keep the intent it found. Each round assigns the slot
        // and tests it in one step.
        Intent[] found = new Intent[1];
        until(() -> (found[0] = started(type)) != null);
        return found[0];
    }

    /** Waits for the toast and checks it is the latest. */
    private static void assertToast(String expected) throws InterruptedException {
        // Waits until the latest toast has exactly this text. The assertion then reports the
        // actual toast if the wait ran out.
        until(() -> expected.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(expected, ShadowToast.getTextOfLatestToast());
    }

    /** A system screen (settings, dialer) that can take the intent. */
    private void resolvable(Intent intent) {
        // The package and class name only need to exist in the resolve entry. The shadow package
        // manager then reports the intent as resolvable.
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "android.system";
        info.activityInfo.name = "SystemScreen";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(intent, info);
    }

    /**
     * Reads the member with id 1001 from the backend on every call, so each assertion sees the
     * record's current fields.
     */
    private static JsonObject member() {
        return StandInBackend.state().find("members", "id", 1001);
    }

    /**
     * Reads a TextView's text. It throws if the id names a view that is not a TextView.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Sends the code to the shown address, types it and goes on. */
    private static void verifyCode(VerificationCodeActivity verify) throws InterruptedException {
        // Sending disables the send button while its countdown runs. The wait for it to become
        // unclickable is taken as the sign that the request went out.
        verify.findViewById(R.id.tv_modify_code).performClick();
        until(() -> !verify.findViewById(R.id.tv_modify_code).isClickable());
        enterCode(verify);
    }

    private static void enterCode(VerificationCodeActivity verify) throws InterruptedException {
        // The code input is a ViewGroup, and its child at index 1 is the EditText that takes the
        // whole code.
        ViewGroup input = verify.findViewById(R.id.vciv_modify_code);
        ((EditText) input.getChildAt(1)).setText(Accounts.SMS_CODE);
        verify.findViewById(R.id.tv_modify_next).performClick();
        // The screen finishes once it has accepted the code and started the next screen. Callers
        // then read that start.
        until(verify::isFinishing);
    }

    /**
     * Types the address, sends the code and waits until the backend records a code for it. It then
     * checks that code, enters it, confirms and waits for the screen to finish. Both binding and
     * changing use these steps.
     */
    private static void bindMail(BindMailActivity bind, String email) throws InterruptedException {
        ((EditText) bind.findViewById(R.id.et_bind_email)).setText(email);
        bind.findViewById(R.id.tv_bind_email_send_code).performClick();
        until(() -> StandInBackend.state().smsCodeSentTo(email) != null);
        assertEquals(Accounts.SMS_CODE, StandInBackend.state().smsCodeSentTo(email));
        ((EditText) bind.findViewById(R.id.et_bind_email_code)).setText(Accounts.SMS_CODE);
        bind.findViewById(R.id.tv_bind_email_ok).performClick();
        until(bind::isFinishing);
        assertTrue(bind.isFinishing());
    }

    /** Types the new phone, gets its code, ticks the notice and saves; the dialog leads to login. */
    private void changePhone(ModifyPhone3Activity page) throws InterruptedException {
        ((EditText) page.findViewById(R.id.et_modify_phone3_num)).setText(NEW_PHONE);
        // The backend must record a code sent to NEW_PHONE, and that code must be
        // Accounts.SMS_CODE, before it is typed.
        page.findViewById(R.id.tv_modify_phone3_send_code).performClick();
        until(() -> StandInBackend.state().smsCodeSentTo(NEW_PHONE) != null);
        assertEquals(Accounts.SMS_CODE, StandInBackend.state().smsCodeSentTo(NEW_PHONE));
        ((EditText) page.findViewById(R.id.et_modify_phone3_code)).setText(Accounts.SMS_CODE);
        // Ticks the change notice; without this the save is refused (see newPhoneIsChecked).
        page.findViewById(R.id.iv_modify_phone3_icon).performClick();
        page.findViewById(R.id.tv_modify_phone3_save).performClick();
        // The success dialog arrives after the save completes, so the wait lasts until its message
        // view exists.
        until(() -> shownDialog() != null && shownDialog().findViewById(R.id.txt_msg) != null);
        Dialog done = shownDialog();
        assertNotNull("no success dialog", done);
        assertEquals("当前手机号: " + NEW_PHONE, ((TextView) done.findViewById(R.id.txt_msg)).getText().toString());
        // The dialog's button is expected to lead to the login screen.
        done.findViewById(R.id.btn_pos1).performClick();
        assertNotNull(started(LoginActivity.class));
    }

    /**
     * Depth-first from root, so pickers come back in layout order; the birthday dialog is expected
     * to hold year, month and day in that order.
     */
    private static NumberPicker[] wheels(View root) {
        java.util.List<NumberPicker> found = new java.util.ArrayList<>();
        collect(root, found);
        return found.toArray(new NumberPicker[0]);
    }

    private static void collect(View view, java.util.List<NumberPicker> into) {
        // NumberPicker is itself a ViewGroup, so matching it first keeps its inner views out of
        // the search.
        if (view instanceof NumberPicker) into.add((NumberPicker) view);
        else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), into);
        }
    }

    /** A small picture in the app's files, as the album hands one over. */
    private File picture() throws IOException {
        File file = new File(app.getFilesDir(), "avatar.jpg");
        // A blank 40×40 bitmap is encoded as JPEG at quality 90 into the app's files directory.
        // Each call overwrites the same file.
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }
}
