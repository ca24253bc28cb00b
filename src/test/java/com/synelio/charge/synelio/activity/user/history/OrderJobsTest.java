/*
 * Exercises the order and bill screens under Robolectric at a fixed screen size. Each test first
 * makes its orders with charged(), and the returned bill code reaches BillActivity through
 * billIntent(). Expected energy figures come from the order stored in the backend (kwh, energy),
 * so the checks follow whatever the backend computed. Screens are driven by clicks, with settle()
 * for pending work, and started() and open() to follow each Intent. Plate corrections, reward
 * claims and their refusals are checked against both the screens and the backend state.
 */
package com.synelio.charge.synelio.activity.user.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.synelio.charge.synelio.JobTest;
import com.synelio.charge.synelio.MainActivity;
import com.synelio.charge.synelio.R;
import com.synelio.charge.synelio.main.HistoryChargeFragment;
import com.synelio.charge.synelio.main.HistoryFragment;
import com.synelio.charge.synelio.modle.bean.ModifyCarNumberBean;
import com.synelio.charge.synelio.modle.beankt.BaseBean;
import com.synelio.charge.synelio.modle.https.KNetCallback;
import com.synelio.charge.synelio.modle.https.NetStationGunAndChargKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicReference;

import backend.Accounts;
import backend.StandInBackend;
import okhttp3.Call;

/**
 * Orders and bills: the month's charging orders on the History tab with their totals and car
 * filter, a bill just finished and from the history, the reward claimed on a bill, and a bill's
 * plate corrected and its change history shown. The bills are charges run through the app's own
 * start and stop requests.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class OrderJobsTest extends JobTest {

    /** The History tab lists this month's charges with their totals; the car filter narrows them; a row opens its bill. */
    @Test
    public void monthOrdersByCar() throws Exception {
        // Two charges on different guns and plates, aged 20 and 10 minutes, give the car filter
        // two plates to separate.
        String first = charged("10010001", 11, "浙A12345", 20);
        String second = charged("10020001", 21, "浙A67890", 10);
        MainActivity main = open(MainActivity.class, new Intent(app, MainActivity.class));
        main.findViewById(R.id.ll_main_new_orders).performClick();
        settle();
        // The orders page is a child fragment of the History tab, so ordersTab() searches both
        // fragment levels.
        HistoryChargeFragment orders = ordersTab(main);
        String shown = texts(orders.requireView());
        assertTrue(shown, shown.contains("浙A12345") && shown.contains("浙A67890"));
        assertTrue(shown, shown.contains("西湖文化广场充电站10010001号枪"));
        // The total is the sum of both stored energies with three decimals, followed by a newline
        // and the label. For example, 1.5 and 0.75 give "2.250\n累计充电(度)"; Locale.ROOT keeps the
        // decimal point.
        assertTrue(shown, shown.contains(String.format(java.util.Locale.ROOT, "%.3f\n累计充电(度)", kwh(first) + kwh(second))));

        orders.requireView().findViewById(R.id.liner_orders_car_select).performClick();
        settle();
        Dialog cars = shownDialog();
        assertNotNull("no car filter", cars);
        // Picking the second plate in the filter dialog must drop the first car's order and its
        // energy from the total.
        withText(cars.getWindow().getDecorView(), "浙A67890").performClick();
        settle();
        shown = texts(orders.requireView());
        assertTrue(shown, shown.contains("浙A67890") && !shown.contains("浙A12345"));
        assertTrue(shown, shown.contains(String.format(java.util.Locale.ROOT, "%.3f\n累计充电(度)", kwh(second))));

        RecyclerView list = orders.requireView().findViewById(R.id.krv_base_list);
        // After filtering, the first child is the second car's order. Its bill opens with cometype
        // "1", the value the history tests use.
        list.getChildAt(0).performClick();
        Intent bill = started(BillActivity.class);
        assertNotNull("the row opens no bill", bill);
        assertEquals(second, bill.getStringExtra("billdCode"));
        assertEquals("1", bill.getStringExtra("cometype"));
    }

    /** A bill just finished and the same bill from the history show its figures. */
    @Test
    public void billJustFinishedAndFromHistory() throws Exception {
        String code = charged("10010001", 11, "浙A12345", 20);
        // With cometype "0" the bill is expected to show the finished-charge heading; with "1" it
        // shows the order-detail heading.
        BillActivity finished = open(BillActivity.class, billIntent(code, "0"));
        String shown = texts(finished.getWindow().getDecorView());
        assertTrue(shown, shown.contains("充电结束") && shown.contains(code) && shown.contains("正常停止"));
        assertTrue(shown, shown.contains("西湖文化广场充电站") && shown.contains("10010001") && shown.contains("浙A12345"));
        assertTrue(shown, shown.contains(energy(code)));

        BillActivity history = open(BillActivity.class, billIntent(code, "1"));
        shown = texts(history.getWindow().getDecorView());
        assertTrue(shown, shown.contains("订单详情") && shown.contains(code) && shown.contains(energy(code)));
    }

    /** Bill rule: a bill the backend does not know shows its message and closes the screen. */
    @Test
    public void unknownBillCloses() throws Exception {
        // "CD000000" matches no order, so the backend's message is shown and the screen finishes.
        BillActivity bill = open(BillActivity.class, billIntent("CD000000", "1"));
        assertEquals("订单不存在", ShadowToast.getTextOfLatestToast());
        assertTrue(bill.isFinishing());
    }

    /** The activity icon claims the bill's cash-back once. */
    @Test
    public void claimReward() throws Exception {
        String code = charged("10010001", 11, "浙A12345", 20);
        BillActivity bill = open(BillActivity.class, billIntent(code, "1"));
        bill.findViewById(R.id.iv_bill_activity).performClick();
        settle();
        // After a successful claim the activity icon is hidden, so it cannot be pressed twice on
        // this screen.
        assertEquals(View.GONE, bill.findViewById(R.id.iv_bill_activity).getVisibility());
        Dialog reward = shownDialog();
        assertNotNull("no reward dialog", reward);
        // The claimed amount is read from the demo member's wallet; a positive value proves the
        // backend credited it.
        double cashBack = StandInBackend.state().memberByPhone(Accounts.DEMO_PHONE).getAsJsonObject("wallet")
                .get("cashBackAccount").getAsDouble();
        assertTrue(cashBack > 0);
        String shown = texts(reward.getWindow().getDecorView());
        // The dialog shows the wallet amount with two decimals, so 1.5 must appear as "¥ 1.50".
        assertTrue(shown, shown.contains("返现金额已放至您的账户")
                && shown.contains(String.format(java.util.Locale.ROOT, "¥ %.2f", cashBack)));

        // A fresh bill screen still shows the icon, so the second claim reaches the backend and is
        // refused there.
        BillActivity again = open(BillActivity.class, billIntent(code, "1"));
        again.findViewById(R.id.iv_bill_activity).performClick();
        settle();
        assertEquals("该订单已领取过活动奖励", ShadowToast.getTextOfLatestToast());
    }

    /** The plate is corrected through the check and the confirmation, then the bill shows its change history. */
    @Test
    public void correctPlateAndSeeHistory() throws Exception {
        String code = charged("10010001", 11, "浙A12345", 20);
        BillActivity bill = open(BillActivity.class, billIntent(code, "1"));
        bill.findViewById(R.id.iv_bill_modify_car_number_edit).performClick();
        Intent edit = started(ModifyBillCarNumberActivity.class);
        assertNotNull("the edit icon opens no plate correction", edit);
        // The edit icon passes the order as a ModifyCarNumberBean carrying this bill's code.
        assertEquals(code, ((ModifyCarNumberBean) edit.getSerializableExtra("extra")).getCode());

        ModifyBillCarNumberActivity modify = open(ModifyBillCarNumberActivity.class, edit);
        assertTrue(texts(modify.getWindow().getDecorView()).contains("原车牌号：浙A12345"));
        ((EditText) modify.findViewById(R.id.et_modify_bill_car_num)).setText("浙b54321");
        // The plate was entered in lower case, but the confirmation must show it in upper case.
        modify.findViewById(R.id.tv_modify_bill_car_num_ok).performClick();
        settle();
        Dialog confirm = shownDialog();
        assertNotNull("no confirmation", confirm);
        assertTrue(texts(confirm.getWindow().getDecorView()).contains("浙B54321"));
        withText(confirm.getWindow().getDecorView(), "确定").performClick();
        settle();
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // A confirmed change shows the success toast and closes the correction screen.
        assertTrue(modify.isFinishing());

        BillActivity again = open(BillActivity.class, billIntent(code, "1"));
        assertTrue(texts(again.getWindow().getDecorView()).contains("浙B54321"));
        again.findViewById(R.id.iv_bill_modify_car_number_edit).performClick();
        // Once a plate has been corrected, the edit icon no longer opens the correction.
        assertNull("a corrected plate opens the correction again", started(ModifyBillCarNumberActivity.class));
        again.findViewById(R.id.iv_bill_modify_car_number_his).performClick();
        Dialog history = shownDialog();
        assertNotNull("no change history", history);
        String shown = texts(history.getWindow().getDecorView());
        // The change-history dialog lists both the old plate and the corrected plate.
        assertTrue(shown, shown.contains("历史车牌号：浙A12345") && shown.contains("修改车牌号：浙B54321"));
    }

    /** The plate correction's checks: an empty plate and a plate the check refuses stop before any confirmation. */
    @Test
    public void refusedPlates() throws Exception {
        String code = charged("10010001", 11, "浙A12345", 20);
        BillActivity bill = open(BillActivity.class, billIntent(code, "1"));
        bill.findViewById(R.id.iv_bill_modify_car_number_edit).performClick();
        ModifyBillCarNumberActivity modify = open(ModifyBillCarNumberActivity.class, started(ModifyBillCarNumberActivity.class));
        // An empty plate is refused by a toast before any settle. "12345" is refused only after
        // settling, and the screen stays open.
        modify.findViewById(R.id.tv_modify_bill_car_num_ok).performClick();
        assertEquals("请输入车牌号", ShadowToast.getTextOfLatestToast());
        ((EditText) modify.findViewById(R.id.et_modify_bill_car_num)).setText("12345");
        modify.findViewById(R.id.tv_modify_bill_car_num_ok).performClick();
        settle();
        assertEquals("请输入正确车牌号！", ShadowToast.getTextOfLatestToast());
        assertFalse(modify.isFinishing());
    }

    /** The bill's energy as the stand-in holds it, in the bill's "x.xxx度" form. */
    private static String energy(String code) {
        return String.format(java.util.Locale.ROOT, "%.3f度", kwh(code));
    }

    /**
     * The order is looked up by code in the backend's "orders" list, and its "elecSum" is the
     * energy the screens must show.
     */
    private static double kwh(String code) {
        return StandInBackend.state().find("orders", "code", code).get("elecSum").getAsDouble();
    }

    /**
     * Every bill here opens with type "0"; only cometype varies between "0" and "1".
     */
    private Intent billIntent(String code, String cometype) {
        return new Intent(app, BillActivity.class).putExtra("billdCode", code).putExtra("type", "0")
                .putExtra("cometype", cometype);
    }

    /**
     * Looks in the activity's fragments for the HistoryFragment, then in its child fragments for
     * the orders page. An AssertionError is thrown when the page is not yet created.
     */
    private static HistoryChargeFragment ordersTab(MainActivity main) {
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (tab instanceof HistoryFragment) {
                for (Fragment page : tab.getChildFragmentManager().getFragments()) {
                    if (page instanceof HistoryChargeFragment) return (HistoryChargeFragment) page;
                }
            }
        }
        throw new AssertionError("no charging orders tab");
    }

    /** A charge started and stopped through the app's requests, aged so it has drawn energy; its bill code. */
    private static String charged(String gunCode, int gunId, String plate, int minutes) throws Exception {
        AtomicReference<String> code = new AtomicReference<>();
        // The callback stores the response's data as the bill code. It stays null if the start
        // does not succeed.
        NetStationGunAndChargKt.startGun2(false, gunCode, gunId, plate, "", "", new KNetCallback<BaseBean<String>>() {
            @Override
            public void onSuccess(Call call, BaseBean<String> result) {
                code.set(result.getData());
            }
        });
        settle();
        assertNotNull("the charge did not start", code.get());
        JsonObject bill = StandInBackend.state().find("orders", "code", code.get());
        // Backdating startTime makes the order look as if it ran for the given minutes; 20 minutes
        // moves it back 1,200,000 ms. The long literal makes the multiplication happen in long.
        bill.addProperty("startTime", System.currentTimeMillis() - minutes * 60_000L);
        AtomicReference<String> stopped = new AtomicReference<>();
        // The stop request is identified by gun code. A non-null answer after settle() is required
        // before the code is returned.
        NetStationGunAndChargKt.stopGunByApp("0", gunCode, new KNetCallback<String>() {
            @Override
            public void onSuccess(Call call, String result) {
                stopped.set(result);
            }
        });
        settle();
        assertNotNull("the charge did not stop", stopped.get());
        return code.get();
    }
}
