package com.synelio.charge.synelio.activity.reservation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.synelio.charge.synelio.JobTest;
import com.synelio.charge.synelio.R;
import com.synelio.charge.synelio.modle.beankt.ReservationBean;
import com.synelio.charge.synelio.modle.https.NetReservationKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Reserving a gun: the reservation the server prepares is confirmed with a plate and the rules
 * agreed, its detail shows it held, and cancelling it there marks it cancelled.
 */
@RunWith(RobolectricTestRunner.class)
public class ReservationJobsTest extends JobTest {

    @Test
    public void reserveConfirmAndCancel() throws Exception {
        ReservationActivity reservation = open(ReservationActivity.class, new Intent(app, ReservationActivity.class));
        View button = reservation.findViewById(R.id.tv_act_revervation_action);
        NetReservationKt.addReservation2(button, "ST0001", "10010001", "浙A12345", false);
        settle();
        Intent confirmIntent = started(ConfirmReservationActivity.class);
        assertNotNull("the reservation opens no confirmation", confirmIntent);
        assertEquals("10010001", ((ReservationBean) confirmIntent.getSerializableExtra("extra")).getGunCode());

        ConfirmReservationActivity confirm = open(ConfirmReservationActivity.class, confirmIntent);
        assertTrue(texts(confirm.getWindow().getDecorView()).contains("西湖文化广场充电站"));
        confirm.findViewById(R.id.iv_act_confirm_reservation_xieyi).performClick();
        confirm.findViewById(R.id.tv_act_confirm_reservation_ok).performClick();
        settle();
        Dialog done = shownDialog();
        assertNotNull("no confirmation answer", done);
        assertTrue(texts(done.getWindow().getDecorView()).contains("预约成功"));
        withText(done.getWindow().getDecorView(), "我知道了").performClick();
        settle();
        Intent detailIntent = started(RevervationDetialActivity.class);
        assertNotNull("the confirmation opens no detail", detailIntent);

        RevervationDetialActivity detail = open(RevervationDetialActivity.class, detailIntent);
        assertTrue(texts(detail.getWindow().getDecorView()).contains("预约成功"));
        detail.findViewById(R.id.tv_act_reservation_det_action_cancel).performClick();
        settle();
        Dialog cancel = shownDialog();
        assertNotNull("no cancel question", cancel);
        withText(cancel.getWindow().getDecorView(), "是").performClick();
        settle();
        assertTrue(texts(detail.getWindow().getDecorView()).contains("已取消"));
    }
}
