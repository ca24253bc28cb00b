package com.synelio.charge.synelio.activity.power;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.synelio.charge.synelio.JobTest;
import com.synelio.charge.synelio.R;
import com.synelio.charge.synelio.activity.user.history.BillActivity;
import com.synelio.charge.synelio.modle.beankt.GunDetailBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import static org.robolectric.Shadows.shadowOf;

/**
 * Charging from a gun's code: the code typed in (or scanned) opens the gun, the gun starts with a
 * plate, the running charge shows, and stopping it leads to the bill.
 */
@RunWith(RobolectricTestRunner.class)
public class ChargeJobsTest extends JobTest {

    @Test
    public void typedCodeStartsWatchesAndStops() throws Exception {
        InputCodeActivity input = open(InputCodeActivity.class, new Intent(app, InputCodeActivity.class));
        ((EditText) input.findViewById(R.id.et_input_code)).setText("10010001");
        input.findViewById(R.id.tv_input_code_ok).performClick();
        settle();
        Intent gunIntent = started(GunDetailActivity.class);
        assertNotNull("the code opens no gun", gunIntent);
        assertEquals("10010001", ((GunDetailBean) gunIntent.getSerializableExtra("extra")).getCode());

        GunDetailActivity gun = open(GunDetailActivity.class, gunIntent);
        ((EditText) gun.findViewById(R.id.et_input_charge_number)).setText("浙A12345");
        settle();
        gun.findViewById(R.id.btn_gun_detail_start_charge).performClick();
        settle();
        Dialog confirm = shownDialog();
        assertNotNull("no plate confirmation", confirm);
        assertTrue(texts(confirm.getWindow().getDecorView()).contains("浙A12345"));
        confirm.findViewById(R.id.tv_dialog_start_gun_ok).performClick();
        settle();
        Intent chargingIntent = started(ChargingActivity.class);
        assertNotNull("the start opens no charging screen", chargingIntent);
        String bill = chargingIntent.getStringExtra("billnum");
        assertTrue(bill != null && !bill.isEmpty());
        assertEquals("10010001", chargingIntent.getStringExtra("gunCode"));

        ChargingActivity charging = open(ChargingActivity.class, chargingIntent);
        assertTrue(texts(charging.getWindow().getDecorView()).contains("浙A12345"));
        charging.findViewById(R.id.iv_charging_stop).performClick();
        settle();
        Dialog stop = shownDialog();
        assertNotNull("no stop confirmation", stop);
        withText(stop.getWindow().getDecorView(), "确定").performClick();
        settle();
        settle();
        Intent billIntent = started(BillActivity.class);
        assertNotNull("the stop leads to no bill", billIntent);
        assertEquals(bill, billIntent.getStringExtra("billdCode"));
        assertEquals("0", billIntent.getStringExtra("cometype"));
    }

    @Test
    public void scannedCodeOpensTheGun() throws Exception {
        shadowOf(app).grantPermissions("android.permission.CAMERA");
        QRCodeView.setScanCode("https://charge.example/scan?10010001");
        open(ZxingActivity.class, new Intent(app, ZxingActivity.class));
        Intent gunIntent = started(GunDetailActivity.class);
        assertNotNull("the scanned code opens no gun", gunIntent);
        assertEquals("10010001", ((GunDetailBean) gunIntent.getSerializableExtra("extra")).getCode());
    }
}
