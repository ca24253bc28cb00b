/*
 * Covers gun reservations under Robolectric with the shared JobTest helpers and StandInBackend's
 * state. reserved() walks ReservationActivity in order (station dialog, gun dialog, then the
 * action) and returns the ConfirmReservationActivity that this opens, which two tests inspect.
 * reserveConfirmAndCancel skips the pickers by calling NetReservationKt.addReservation2 directly,
 * then follows confirmation, detail, cancel and booking again. The orders test reaches
 * HistoryRevervationFragment through MainActivity's fragments and the child fragments of
 * HistoryFragment, then narrows the list by month with the NumberPicker wheels that pickers()
 * collects, and by car through a dialog.
 */
package com.synelio.charge.synelio.activity.reservation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.synelio.charge.synelio.JobTest;
import com.synelio.charge.synelio.MainActivity;
import com.synelio.charge.synelio.R;
import com.synelio.charge.synelio.activity.wallet.RechargeActivity;
import com.synelio.charge.synelio.main.HistoryFragment;
import com.synelio.charge.synelio.main.HistoryRevervationFragment;
import com.synelio.charge.synelio.modle.beankt.ReservationBean;
import com.synelio.charge.synelio.modle.https.NetReservationKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backend.StandInBackend;

/**
 * Reserving a gun: a station and one of its free guns that take reservations are picked, the
 * reservation the server prepares is confirmed with a plate and the rules agreed, its detail shows
 * it held, cancelling it there marks it cancelled and it can be booked again; the reservation
 * orders are listed by month and car.
 */
@RunWith(RobolectricTestRunner.class)
public class ReservationJobsTest extends JobTest {

    /**
     * Runs before each test: sets the Hangzhou setup from JobTest and switches the GPS provider on
     * through Robolectric's LocationManager shadow, so screens that check for GPS find it enabled.
     */
    @Before
    public void inHangzhou() {
        standInHangzhou();
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    /** A reservation is confirmed, then viewed, cancelled and made again from its detail. */
    @Test
    public void reserveConfirmAndCancel() throws Exception {
        ReservationActivity reservation = open(ReservationActivity.class, new Intent(app, ReservationActivity.class));
        View button = reservation.findViewById(R.id.tv_act_revervation_action);
        // The reservation request is sent with the station, gun and plate given directly, with the
        // action button passed in as the view; the server's prepared reservation must then open
        // the confirmation.
        NetReservationKt.addReservation2(button, "ST0001", "10010001", "浙A12345", false);
        settle();
        Intent confirmIntent = started(ConfirmReservationActivity.class);
        assertNotNull("the reservation opens no confirmation", confirmIntent);
        assertEquals("10010001", ((ReservationBean) confirmIntent.getSerializableExtra("extra")).getGunCode());

        ConfirmReservationActivity confirm = open(ConfirmReservationActivity.class, confirmIntent);
        assertTrue(texts(confirm.getWindow().getDecorView()).contains("西湖文化广场充电站"));
        // Only the rules tick is set here; no plate is typed, so the plate given to
        // addReservation2 must already be on the confirmation for OK to pass its plate check.
        confirm.findViewById(R.id.iv_act_confirm_reservation_xieyi).performClick();
        confirm.findViewById(R.id.tv_act_confirm_reservation_ok).performClick();
        settle();
        Dialog done = shownDialog();
        assertNotNull("no confirmation answer", done);
        assertTrue(texts(done.getWindow().getDecorView()).contains("预约成功"));
        // "我知道了" closes the success answer and opens the reservation's detail.
        withText(done.getWindow().getDecorView(), "我知道了").performClick();
        settle();
        Intent detailIntent = started(RevervationDetialActivity.class);
        assertNotNull("the confirmation opens no detail", detailIntent);

        RevervationDetialActivity detail = open(RevervationDetialActivity.class, detailIntent);
        assertTrue(texts(detail.getWindow().getDecorView()).contains("预约成功"));
        // Cancelling asks first; "是" sends the cancel, and the same detail screen must then show
        // the cancelled state without being reopened.
        detail.findViewById(R.id.tv_act_reservation_det_action_cancel).performClick();
        settle();
        Dialog cancel = shownDialog();
        assertNotNull("no cancel question", cancel);
        withText(cancel.getWindow().getDecorView(), "是").performClick();
        settle();
        assertTrue(texts(detail.getWindow().getDecorView()).contains("已取消"));

        // Booking again reuses the cancelled reservation's gun and plate, and the detail screen
        // finishes itself.
        detail.findViewById(R.id.tv_act_reservation_det_action_again).performClick();
        settle();
        Intent againIntent = started(ConfirmReservationActivity.class);
        assertNotNull("booking again opens no confirmation", againIntent);
        ReservationBean again = (ReservationBean) againIntent.getSerializableExtra("extra");
        assertEquals("10010001", again.getGunCode());
        assertEquals("浙A12345", again.getCarNumber());
        assertTrue(detail.isFinishing());
    }

    /** A station, then one of its free guns that take reservations. */
    @Test
    public void reserveAStationsFreeGun() throws Exception {
        ConfirmReservationActivity confirm = reserved();
        String shown = texts(confirm.getWindow().getDecorView());
        // The confirmation must show the station, the 30-minute hold, the 5.00元 price and the
        // gun's display name A01.
        assertTrue(shown, shown.contains("西湖文化广场充电站") && shown.contains("30分钟") && shown.contains("5.00元")
                && shown.contains("A01"));
    }

    /** The plate and the rules are checked before sending; too little balance offers a recharge. */
    @Test
    public void confirmationChecksPlateRulesAndBalance() throws Exception {
        ConfirmReservationActivity confirm = reserved();
        View screen = confirm.getWindow().getDecorView();
        // The plate field's hint and the toast for an empty plate use the same text.
        assertEquals("请输入车牌号", ((EditText) confirm.findViewById(R.id.et_confirm_reservation)).getHint().toString());
        assertTrue("the rules are not named", withText(screen, "《示例预约充电规则》") != null && !texts(screen).contains("协议"));
        // The check passes when the plate field is above OK; the message names the layout that
        // makes it fail.
        assertTrue("确定 stands above the plate", above(confirm, R.id.et_confirm_reservation, R.id.tv_act_confirm_reservation_ok));
        View ok = confirm.findViewById(R.id.tv_act_confirm_reservation_ok);
        // No settle comes before reading the toast, so the empty-plate check must run at once on
        // the click.
        ok.performClick();
        assertEquals("请输入车牌号", ShadowToast.getTextOfLatestToast());
        ((EditText) confirm.findViewById(R.id.et_confirm_reservation)).setText("浙A12345");
        settle();
        ok.performClick();
        // With a plate but no tick, OK is refused with a toast that names the rules.
        assertEquals("请阅读并同意《示例预约充电规则》", ShadowToast.getTextOfLatestToast());

        // The wallet is set to 1.0 before the request is sent, so the server refuses the
        // reservation for balance.
        StandInBackend.state().find("members", "id", 1001).getAsJsonObject("wallet").addProperty("money", 1.0);
        confirm.findViewById(R.id.iv_act_confirm_reservation_xieyi).performClick();
        settle();
        ok.performClick();
        settle();
        Dialog refused = shownDialog();
        assertNotNull("too little balance is not answered", refused);
        String shown = texts(refused.getWindow().getDecorView());
        assertTrue(shown, shown.contains("预约失败") && shown.contains("账户余额不足，请充值后再预约"));
        // "充值" in the refusal dialog must lead to RechargeActivity, and a refused reservation must
        // open no detail.
        withText(refused.getWindow().getDecorView(), "充值").performClick();
        assertNotNull("no way to recharge", started(RechargeActivity.class));
        assertNull(started(RevervationDetialActivity.class));
    }

    /** Reservation orders by month, then by car; a row opens its detail. */
    @Test
    public void ordersByMonthAndCar() throws Exception {
        MainActivity main = open(MainActivity.class, new Intent(app, MainActivity.class));
        // Orders tab first, then its reservation sub-tab, with a settle after each so the
        // fragments are attached before the search below.
        main.findViewById(R.id.ll_main_new_orders).performClick();
        settle();
        main.findViewById(R.id.ll_fra_history_revervation).performClick();
        settle();
        View screen = null;
        // The reservation page is a child fragment of HistoryFragment, so both fragment managers
        // are walked; the last match wins.
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (tab instanceof HistoryFragment) {
                for (Fragment page : tab.getChildFragmentManager().getFragments()) {
                    if (page instanceof HistoryRevervationFragment) screen = page.getView();
                }
            }
        }
        assertNotNull("no reservation orders page", screen);
        // The month shown at first has no reservation orders; the orders sit in a month that is
        // picked below.
        assertTrue("this month shows orders", texts(screen).contains("暂无任何订单内容"));

        screen.findViewById(R.id.liner_month_calendar).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        // Only visible wheels are collected, so index 0 is the year and index 1 is the month.
        pickers(picker.getWindow().getDecorView(), wheels);
        wheels.get(0).setValue(2026);
        // A month wheel value of 10 gives the list header "2026-11", as asserted below.
        wheels.get(1).setValue(10);
        withText(picker.getWindow().getDecorView(), "确定").performClick();
        settle();
        RecyclerView orders = screen.findViewById(R.id.krv_base_list);
        // That month holds two reservation orders; the first shown is the cancelled one at the 钱江
        // station.
        assertEquals(2, orders.getAdapter().getItemCount());
        String shown = texts(screen);
        assertTrue(shown, shown.contains("2026-11") && shown.contains("已取消") && shown.contains("钱江新城市民中心充电站10020003号枪"));
        // The list is scrolled to the second row so that it is laid out and its texts can be read.
        orders.scrollToPosition(1);
        settle();
        shown = texts(screen);
        assertTrue(shown, shown.contains("已完成") && shown.contains("西湖文化广场充电站10010001号枪"));

        screen.findViewById(R.id.liner_orders_car_select).performClick();
        settle();
        Dialog cars = shownDialog();
        assertNotNull("no car choice", cars);
        // Picking 浙A67890 in the car dialog leaves one of the two orders.
        row(withText(cars.getWindow().getDecorView(), "浙A67890")).performClick();
        settle();
        assertEquals(1, orders.getAdapter().getItemCount());
        shown = texts(screen);
        assertTrue(shown, shown.contains("浙A67890") && shown.contains("已取消"));

        // findViewById returns the first laid-out row, whose detail intent carries the order code
        // as a String extra.
        screen.findViewById(R.id.ll_item_revervation_record).performClick();
        Intent detail = started(RevervationDetialActivity.class);
        assertNotNull("the row opens no detail", detail);
        assertEquals("YY202611181900000002", detail.getStringExtra("extra"));
    }

    /** Whether the first view stands higher on the screen than the second. */
    private static boolean above(Activity screen, int upper, int lower) {
        // Each array receives the view's x and y in the window; only the y values at index 1 are
        // compared.
        int[] first = new int[2], second = new int[2];
        screen.findViewById(upper).getLocationInWindow(first);
        screen.findViewById(lower).getLocationInWindow(second);
        // The comparison is strict, so two views with the same top give false.
        return first[1] < second[1];
    }

    /** The confirmation the reservation screen opens for the first free gun of the first station. */
    private ConfirmReservationActivity reserved() throws Exception {
        ReservationActivity reservation = open(ReservationActivity.class, new Intent(app, ReservationActivity.class));
        assertTrue("the choices do not come in the order they are made", above(reservation, R.id.tv_act_revervation_station, R.id.tv_act_revervation_gun)
                && above(reservation, R.id.tv_act_revervation_gun, R.id.tv_act_revervation_action));
        // Tapping the action before choosing a station is refused at once with a toast, with no
        // request made.
        reservation.findViewById(R.id.tv_act_revervation_action).performClick();
        assertEquals("请选择充电站", ShadowToast.getTextOfLatestToast());
        reservation.findViewById(R.id.tv_act_revervation_station).performClick();
        settle();
        Dialog stations = shownDialog();
        assertNotNull("no station choice", stations);
        row(withText(stations.getWindow().getDecorView(), "西湖文化广场充电站")).performClick();
        settle();
        assertEquals("西湖文化广场充电站",
                ((TextView) reservation.findViewById(R.id.tv_act_revervation_station)).getText().toString());

        reservation.findViewById(R.id.tv_act_revervation_gun).performClick();
        settle();
        Dialog guns = shownDialog();
        assertNotNull("no gun choice", guns);
        // 10010002 is listed but does not take reservations; choosing it gives a toast and leaves
        // the gun dialog open for another row.
        row(withText(guns.getWindow().getDecorView(), "充电枪:10010002")).performClick();
        assertEquals("该枪不支持预约，请选择其他电枪！", ShadowToast.getTextOfLatestToast());
        row(withText(guns.getWindow().getDecorView(), "充电枪:10010001")).performClick();
        settle();
        // After 10010001 is chosen, the gun field shows its display name A01 rather than the code.
        assertEquals("A01", ((TextView) reservation.findViewById(R.id.tv_act_revervation_gun)).getText().toString());

        reservation.findViewById(R.id.tv_act_revervation_action).performClick();
        settle();
        Intent confirmIntent = started(ConfirmReservationActivity.class);
        assertNotNull("the reservation opens no confirmation", confirmIntent);
        // The confirmation intent must carry the chosen gun's code in its ReservationBean.
        assertEquals("10010001", ((ReservationBean) confirmIntent.getSerializableExtra("extra")).getGunCode());
        return open(ConfirmReservationActivity.class, confirmIntent);
    }

    /** The list row holding the view. */
    private static View row(View view) {
        assertNotNull("not shown", view);
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        return view;
    }

    /**
     * Depth-first walk in child order that collects only visible NumberPickers; it does not look
     * inside a NumberPicker, so the picker's own inner views are skipped.
     */
    private static void pickers(View view, List<NumberPicker> out) {
        if (view instanceof NumberPicker) {
            if (view.getVisibility() == View.VISIBLE) out.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) pickers(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
