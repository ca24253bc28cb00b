/*
 * Drives the charging screens end to end under Robolectric with the shared JobTest helpers, while
 * StandInBackend's state acts as the server side that tests read and change directly. Each test
 * reaches a gun through gun(), which types a code into InputCodeActivity and opens the
 * GunDetailActivity intent that this starts. Both start() and refusal() go through confirmStart(),
 * which types the plate, taps start and confirms the plate dialog; start() then expects a
 * ChargingActivity intent, and refusal() expects a refusal dialog. Backend records (gun status,
 * wallet money, order start time) are changed between UI steps, so the next request the screen
 * makes sees the new value.
 */
package com.synelio.charge.synelio.activity.power;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.google.gson.JsonObject;
import com.synelio.charge.synelio.JobTest;
import com.synelio.charge.synelio.R;
import com.synelio.charge.synelio.activity.user.history.BillActivity;
import com.synelio.charge.synelio.modle.beankt.GunDetailBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import backend.StandInBackend;
import cn.bingoogolapple.qrcode.core.QRCodeView;

import static org.robolectric.Shadows.shadowOf;

/**
 * Charging from a gun's code: the code typed in (or scanned) opens the gun, the gun screen prepares
 * the charge (plate, pay mode, balances, plug-in-and-charge), the gun starts with a plate, the
 * running charge shows its growing figures, and stopping it leads to the bill.
 */
@RunWith(RobolectricTestRunner.class)
public class ChargeJobsTest extends JobTest {

    /** A typed code opens the gun, which starts with a plate; the running charge is stopped and leads to its bill. */
    @Test
    public void typedCodeStartsWatchesAndStops() throws Exception {
        // gun() already asserts that the opened gun carries this code, so the typed-code path is
        // checked before the start.
        GunDetailActivity gun = gun("10010001");
        Intent chargingIntent = start(gun, "浙A12345");
        // The bill number is kept, because the bill screen must later receive the same value under
        // a different extra key.
        String bill = chargingIntent.getStringExtra("billnum");
        assertTrue(bill != null && !bill.isEmpty());
        assertEquals("10010001", chargingIntent.getStringExtra("gunCode"));

        ChargingActivity charging = open(ChargingActivity.class, chargingIntent);
        // The plate typed on the gun screen must be carried over to the charging screen.
        assertTrue(texts(charging.getWindow().getDecorView()).contains("浙A12345"));
        // Stopping needs a confirmation: the tap only opens a dialog, and "确定" in that dialog
        // sends the stop.
        charging.findViewById(R.id.iv_charging_stop).performClick();
        settle();
        Dialog stop = shownDialog();
        assertNotNull("no stop confirmation", stop);
        withText(stop.getWindow().getDecorView(), "确定").performClick();
        // The test settles twice after confirming before it looks for the bill intent.
        settle();
        settle();
        Intent billIntent = started(BillActivity.class);
        assertNotNull("the stop leads to no bill", billIntent);
        // The number arrives as "billnum" on the charging intent but is read as "billdCode" on the
        // bill intent, and both must hold the same value.
        assertEquals(bill, billIntent.getStringExtra("billdCode"));
        // cometype is compared as the string "0", so it must be put as a String extra and not as
        // an int.
        assertEquals("0", billIntent.getStringExtra("cometype"));
    }

    /** A scanned code opens its gun. */
    @Test
    public void scannedCodeOpensTheGun() throws Exception {
        // The camera is granted before the scan screen opens, so the scanner view can start.
        shadowOf(app).grantPermissions("android.permission.CAMERA");
        // The gun code travels as the query after '?'; the next test gives the same link without a
        // query and expects a refusal.
        QRCodeView.setScanCode("https://charge.example/scan?10010001");
        open(ZxingActivity.class, new Intent(app, ZxingActivity.class));
        Intent gunIntent = started(GunDetailActivity.class);
        assertNotNull("the scanned code opens no gun", gunIntent);
        assertEquals("10010001", ((GunDetailBean) gunIntent.getSerializableExtra("extra")).getCode());
    }

    /** A link that names no gun is told and scanning goes on; the album asks for the pictures, not the camera. */
    @Test
    public void scannedLinkWithoutAGunIsToldAndTheAlbumOpens() throws Exception {
        shadowOf(app).grantPermissions("android.permission.CAMERA");
        QRCodeView.setScanCode("https://charge.example/scan");
        ZxingActivity scan = open(ZxingActivity.class, new Intent(app, ZxingActivity.class));
        assertEquals("未能识别到终端二维码", ShadowToast.getTextOfLatestToast());
        // The scan view's private "spotting" flag is read by reflection; true means scanning went
        // on after the refused link.
        Field spotting = QRCodeView.class.getDeclaredField("spotting");
        spotting.setAccessible(true);
        assertTrue("scanning stopped at the link", spotting.getBoolean(scan.getViewBinding().zxingview));

        // The camera is denied and only the media permissions are granted, so the album button
        // must not depend on the camera.
        shadowOf(app).denyPermissions("android.permission.CAMERA");
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VISUAL_USER_SELECTED");
        scan.findViewById(R.id.iv_zxing_title_right).performClick();
        settle();
        // getNextStartedActivity removes each intent it returns, so this loop skips earlier starts
        // until a PICK intent is found or the queue is empty.
        Intent album = shadowOf(app).getNextStartedActivity();
        while (album != null && !Intent.ACTION_PICK.equals(album.getAction())) album = shadowOf(app).getNextStartedActivity();
        assertNotNull("the album does not open", album);
    }

    /** The gun screen shows the balances and the personal pay mode, and offers the member's plates. */
    @Test
    public void gunScreenPreparesPlatePayModeAndBalances() throws Exception {
        GunDetailActivity gun = gun("10010001");
        View screen = gun.getWindow().getDecorView();
        // Both balances come from the backend, formatted with two decimals and "元": 200.00 on the
        // account and 0.00 on the card.
        assertEquals("200.00元", ((TextView) gun.findViewById(R.id.tv_gun_detail_money)).getText().toString());
        assertEquals("0.00元", ((TextView) gun.findViewById(R.id.tv_gun_detail_money_card)).getText().toString());
        assertEquals("请确认充电枪已插好，再点击开始充电",
                ((TextView) gun.findViewById(R.id.tv_gun_detail_tips)).getText().toString());
        assertTrue(gun.findViewById(R.id.tv_gun_details_pay_type_user).isShown());
        // Only the personal pay mode is shown for this member, and the enterprise option stays
        // hidden.
        assertFalse("a personal member is offered the enterprise account",
                gun.findViewById(R.id.tv_gun_details_pay_type_enpterice).isShown());
        assertTrue(gun.findViewById(R.id.tv_gun_detail_recharge).isShown());

        // 浙A67890 is not typed anywhere; it must come from the member's earlier charges.
        View plate = withText(screen, "浙A67890");
        assertNotNull("the plates of the member's charges are not offered", plate);
        while (!(plate.getParent() instanceof RecyclerView)) plate = (View) plate.getParent();
        plate.performClick();
        settle();
        assertEquals("浙A67890", ((EditText) gun.findViewById(R.id.et_input_charge_number)).getText().toString());
    }

    /** Plug-in-and-charge switched on for a plate that is no car yet; the gun then starts. */
    @Test
    public void plugAndChargeIsSwitchedOnForAPlate() throws Exception {
        GunDetailActivity gun = gun("10010001");
        ((EditText) gun.findViewById(R.id.et_input_charge_number)).setText("浙A54321");
        settle();
        View auto = withText(gun.getWindow().getDecorView(), "自动充电");
        assertNotNull("no plug-in-and-charge offer for the plate", auto);
        auto.performClick();
        settle();
        Dialog offer = shownDialog();
        assertNotNull("no plug-in-and-charge question", offer);
        withText(offer.getWindow().getDecorView(), "确定").performClick();
        settle();
        // The first "确定" is refused with a toast while the agreement is unticked, and the same
        // dialog stays open for the second try.
        assertEquals("请先阅读并同意自动充电协议！", ShadowToast.getTextOfLatestToast());
        // The agreement tick is taken to be the first child of the container that holds the
        // "自动充电协议" text.
        View agree = ((ViewGroup) withText(offer.getWindow().getDecorView(), "自动充电协议").getParent()).getChildAt(0);
        agree.performClick();
        withText(offer.getWindow().getDecorView(), "确定").performClick();
        settle();
        // Switching on must store the plate as a car in the backend state, with quickPayment set
        // to "910010".
        JsonObject car = StandInBackend.state().find("cars", "plateNumber", "浙A54321");
        assertNotNull("the plate was not stored as a car", car);
        assertEquals("910010", car.get("quickPayment").getAsString());
        // After switching on, the start confirmation opens without another tap on start, and it
        // shows the plate.
        Dialog confirm = shownDialog();
        assertNotNull("the gun is not started after switching on", confirm);
        assertTrue(texts(confirm.getWindow().getDecorView()).contains("浙A54321"));
        confirm.dismiss();

        // The same plate typed again: plug-in-and-charge is already on, no offer.
        GunDetailActivity again = gun("10010001");
        ((EditText) again.findViewById(R.id.et_input_charge_number)).setText("浙A54321");
        settle();
        // The car stored above now makes the gun screen hide the offer for this plate.
        assertFalse(again.findViewById(R.id.btn_self_motion_charge).isShown());
    }

    /** The running charge's state of charge and amount grow with time, one chart point per poll. */
    @Test
    public void runningChargeGrowsAndIsPolled() throws Exception {
        Intent chargingIntent = start(gun("10010001"), "浙A12345");
        ChargingActivity charging = open(ChargingActivity.class, chargingIntent);
        TextView soc = charging.getViewBinding().tvChaegeringProgress;
        TextView cost = charging.getViewBinding().tvChangingXiaofeijine;
        String socBefore = soc.getText().toString();
        String costBefore = cost.getText().toString();
        // The backend's starting state of charge is expected to begin with "30".
        assertTrue(socBefore, socBefore.startsWith("30"));
        LineChart chart = charging.findViewById(R.id.linechart2);
        // The entry count of the first chart data set is taken before the clock moves.
        int points = chart.getData().q().get(0).d1();
        assertTrue("the chart got no point", points >= 1);

        // Twenty minutes pass on the charger.
        JsonObject bill = StandInBackend.state().find("orders", "code", chargingIntent.getStringExtra("billnum"));
        // The order's startTime is moved back by 20 × 60,000 ms = 1,200,000 ms, so the next poll
        // computes a charge that has run twenty minutes longer.
        bill.addProperty("startTime", bill.get("startTime").getAsLong() - 20 * 60_000L);
        // The screen polls every 3 s of the clock.
        for (int i = 0; i < 6 && soc.getText().toString().equals(socBefore); i++) settle();
        assertTrue("the state of charge did not grow: " + soc.getText(), number(soc.getText()) > number(socBefore));
        assertTrue("the amount did not grow: " + cost.getText(), number(cost.getText()) > number(costBefore));
        int polled = chart.getData().q().get(0).d1();
        assertTrue("no new chart point", polled > points);
        // The second chart data set must have as many entries as the first, so the two series grow
        // in step.
        assertEquals(polled, chart.getData().q().get(1).d1());
        assertTrue(texts(charging.getWindow().getDecorView()).contains("浙A12345"));
    }

    /** A code of no gun, a gun taken meanwhile and too little balance get the backend's answer. */
    @Test
    public void refusedGunsShowTheBackendsAnswer() throws Exception {
        InputCodeActivity input = open(InputCodeActivity.class, new Intent(app, InputCodeActivity.class));
        ((EditText) input.findViewById(R.id.et_input_code)).setText("99999999");
        input.findViewById(R.id.tv_input_code_ok).performClick();
        settle();
        assertNull(started(GunDetailActivity.class));
        Dialog unknown = shownDialog();
        assertNotNull("an unknown code is not refused", unknown);
        assertTrue(texts(unknown.getWindow().getDecorView()).contains("无效的设备编号"));
        unknown.dismiss();

        GunDetailActivity gun = gun("10010001");
        // With chargeStatus "120026" the start is refused with the in-use message.
        StandInBackend.state().find("guns", "code", "10010001").addProperty("chargeStatus", "120026");
        assertEquals("该充电枪正在使用中，请更换其他充电枪", refusal(gun, "浙A12345"));
        // The status is set back to "120024", so the next refusal comes from the balance and not
        // from the gun.
        StandInBackend.state().find("guns", "code", "10010001").addProperty("chargeStatus", "120024");

        // A wallet of 1.0 is below the 5.00 minimum that the refusal names.
        StandInBackend.state().find("members", "id", 1001).getAsJsonObject("wallet").addProperty("money", 1.0);
        assertEquals("账户余额不足5.00元，请充值后再试", refusal(gun, "浙A12345"));
        // Neither refusal may open a charging screen.
        assertNull(started(ChargingActivity.class));
    }

    /** The gun screen the typed code opens. */
    private GunDetailActivity gun(String code) throws Exception {
        InputCodeActivity input = open(InputCodeActivity.class, new Intent(app, InputCodeActivity.class));
        ((EditText) input.findViewById(R.id.et_input_code)).setText(code);
        input.findViewById(R.id.tv_input_code_ok).performClick();
        settle();
        Intent gunIntent = started(GunDetailActivity.class);
        assertNotNull("the code opens no gun", gunIntent);
        assertEquals(code, ((GunDetailBean) gunIntent.getSerializableExtra("extra")).getCode());
        return open(GunDetailActivity.class, gunIntent);
    }

    /** Types the plate, starts and confirms it; the charging screen's intent. */
    private Intent start(GunDetailActivity gun, String plate) throws Exception {
        confirmStart(gun, plate);
        Intent chargingIntent = started(ChargingActivity.class);
        assertNotNull("the start opens no charging screen", chargingIntent);
        return chargingIntent;
    }

    /** Starts as start() does; the text of the refusal then shown. */
    private String refusal(GunDetailActivity gun, String plate) throws Exception {
        confirmStart(gun, plate);
        Dialog refused = shownDialog();
        assertNotNull("the start is not refused", refused);
        String shown = texts(refused.getWindow().getDecorView());
        refused.dismiss();
        settle();
        // texts() joins the shown texts with " | "; the first part holding a full-width comma is
        // returned, so "A | x，y | B" gives "x，y", and with no such part the whole text is
        // returned.
        for (String line : shown.split(" \\| ")) if (line.contains("，")) return line;
        return shown;
    }

    /**
     * Shared start steps: type the plate, settle so the screen sees it, tap start, check that the
     * plate is in the confirmation dialog, and confirm with its OK button.
     */
    private void confirmStart(GunDetailActivity gun, String plate) throws Exception {
        ((EditText) gun.findViewById(R.id.et_input_charge_number)).setText(plate);
        settle();
        gun.findViewById(R.id.btn_gun_detail_start_charge).performClick();
        settle();
        Dialog confirm = shownDialog();
        assertNotNull("no plate confirmation", confirm);
        assertTrue(texts(confirm.getWindow().getDecorView()).contains(plate));
        confirm.findViewById(R.id.tv_dialog_start_gun_ok).performClick();
        settle();
    }

    private static double number(CharSequence text) {
        // Everything except digits and dots is dropped before parsing, so "30.5%" gives 30.5 and
        // "¥12.40" gives 12.40; a text with no digits leaves an empty string, which parseDouble
        // rejects.
        return Double.parseDouble(text.toString().replaceAll("[^0-9.]", ""));
    }
}
