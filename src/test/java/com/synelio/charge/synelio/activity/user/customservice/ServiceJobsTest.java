/*
 * Drives the customer-service flows under Robolectric: the user centre's service row into the
 * feedback form, and the parking-fee appeal, from picking a charged order through the form, the
 * record list and the detail. Each step clicks real views and calls settle() so pending work and
 * network callbacks finish. It then reads the next screen's Intent with started() and opens it
 * with open(), so every step depends on the one before. The appeal tests first create an order
 * through the app's own start and stop requests. What the backend stored is then read through
 * StandInBackend.state().
 */
package com.synelio.charge.synelio.activity.user.customservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.synelio.charge.synelio.JobTest;
import com.synelio.charge.synelio.MainActivity;
import com.synelio.charge.synelio.R;
import com.synelio.charge.synelio.activity.user.customservice.appeal.AppealActivity;
import com.synelio.charge.synelio.activity.user.customservice.appeal.AppealDeatilActivity;
import com.synelio.charge.synelio.activity.user.customservice.appeal.AppealRecordListActivity;
import com.synelio.charge.synelio.activity.user.customservice.appeal.AppealSelectOrdersActivity;
import com.synelio.charge.synelio.databinding.ActivityApplyBinding;
import com.synelio.charge.synelio.modle.beankt.BaseBean;
import com.synelio.charge.synelio.modle.beankt.ChargeBillListBean;
import com.synelio.charge.synelio.modle.https.KNetCallback;
import com.synelio.charge.synelio.modle.https.NetStationGunAndChargKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicReference;

import backend.StandInBackend;
import okhttp3.Call;

/**
 * Customer service with feedback and the parking-fee appeal on a charge of the last day, from the
 * user centre on.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceJobsTest extends JobTest {

    /** The user centre's service row opens the service centre, which sends feedback (and refuses it empty). */
    @Test
    public void serviceCentreTakesFeedback() throws Exception {
        MainActivity main = open(MainActivity.class, new Intent(app, MainActivity.class));
        // The user tab is selected and settled before the service row is clicked, because that row
        // belongs to the tab's content.
        main.findViewById(R.id.ll_main_new_user).performClick();
        settle();
        main.findViewById(R.id.rl_user_servercenter).performClick();
        Intent intent = started(UserServiceActivity.class);
        assertNotNull("the user centre opens no service centre", intent);
        // The user centre hands the plate to the service centre as "extra". The label check below
        // expects exactly this value after its prefix.
        String plate = intent.getStringExtra("extra");

        UserServiceActivity service = open(UserServiceActivity.class, intent);
        View decor = service.getWindow().getDecorView();
        assertNotNull(withText(decor, "我的车牌：" + plate));
        assertEquals(View.VISIBLE, service.findViewById(R.id.ll_service_center_appeal).getVisibility());

        // The first submit has an empty field. No settle comes before the assertion, so the
        // refusal toast must appear synchronously, before any request.
        service.findViewById(R.id.tv_service_center_submit).performClick();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        EditText advice = service.findViewById(R.id.et_service_center_advice);
        advice.setText("希望多建几个快充桩");
        service.findViewById(R.id.tv_service_center_submit).performClick();
        // A valid submission goes through the network, so settle() must run before the success
        // toast and the cleared field can be checked.
        settle();
        assertEquals("提交成功，感谢您的反馈", ShadowToast.getTextOfLatestToast());
        assertEquals("", advice.getText().toString());
        // Reading the backend's "advices" list proves the text reached the backend and not only
        // the screen.
        JsonObject held = StandInBackend.state().list("advices").get(0).getAsJsonObject();
        assertEquals("希望多建几个快充桩", held.get("content").getAsString());
    }

    /** A charge of the last day is appealed from the service centre; the records and the detail show it, and it is no longer offered. */
    @Test
    public void parkingFeeAppealIsRecordedAndShown() throws Exception {
        // A fresh order must exist before the appeal list can offer anything. chooseOrder then
        // walks from the service centre to that order's form.
        String bill = chargedOnce();
        Intent appealIntent = chooseOrder(bill);

        AppealActivity appeal = open(AppealActivity.class, appealIntent);
        fill(appeal, "13900000001", "20", "停车收费 20 元");
        appeal.findViewById(R.id.tv_apply_next).performClick();
        settle();
        // On success the form starts the record list and finishes itself; both are asserted.
        Intent recordsIntent = started(AppealRecordListActivity.class);
        assertNotNull("the appeal opens no records", recordsIntent);
        assertTrue(appeal.isFinishing());

        AppealRecordListActivity records = open(AppealRecordListActivity.class, recordsIntent);
        View decor = records.getWindow().getDecorView();
        assertNotNull(withText(decor, "订单号：" + bill));
        // The amount entered as "20" is shown with two decimals, as 20.00.
        assertNotNull(withText(decor, "申诉金额：20.00"));
        // The expected status text carries a trailing space and is matched as given.
        assertNotNull(withText(decor, "申诉中 "));
        // row() climbs from the order-number text to its list item, so the click reaches the
        // item's listener.
        row(withText(decor, "订单号：" + bill)).performClick();
        Intent detailIntent = started(AppealDeatilActivity.class);
        assertNotNull("the record opens no detail", detailIntent);

        AppealDeatilActivity detail = open(AppealDeatilActivity.class, detailIntent);
        // The detail is checked against all of its text at once; the message argument prints that
        // text when an assertion fails.
        String shown = texts(detail.getWindow().getDecorView());
        assertTrue(shown, shown.contains("停车费申诉详情 | "));
        // The plate comes from chargedOnce and the phone from fill, so both prove the detail shows
        // this appeal.
        assertTrue(shown, shown.contains("浙A12345") && shown.contains("13900000001") && shown.contains("申诉中"));

        // Reopened after the appeal, the list no longer offers the one charge this test made, so
        // it shows its empty state.
        AppealSelectOrdersActivity orders = open(AppealSelectOrdersActivity.class, new Intent(app, AppealSelectOrdersActivity.class));
        assertNotNull(withText(orders.getWindow().getDecorView(), "暂无可申诉充电记录"));
    }

    /** The appeal's checks: the phone, then the amount, are checked before sending; a second appeal on the order shows the backend's refusal. */
    @Test
    public void appealChecksItsInputAndRefusesASecondOne() throws Exception {
        String bill = chargedOnce();
        Intent appealIntent = chooseOrder(bill);
        AppealActivity appeal = open(AppealActivity.class, appealIntent);
        // Each row holds phone, amount and the expected toast. The first two rows carry a valid
        // amount, so the phone is checked first; "0" and "0.0" must both count as zero.
        String[][] cases = {
                {"", "20", "联系方式不能为空"},
                {"12345", "20", "请输入正确的手机号"},
                {"13900000001", "", "申诉金额不能为空"},
                {"13900000001", "0", "申诉金额不能为0"},
                {"13900000001", "0.0", "申诉金额不能为0"},
        };
        // Each case overwrites all three fields, then submits and settles. A refused case leaves
        // the form open for the next one.
        for (String[] c : cases) {
            fill(appeal, c[0], c[1], "");
            appeal.findViewById(R.id.tv_apply_next).performClick();
            settle();
            assertEquals(c[2], ShadowToast.getTextOfLatestToast());
        }
        // No refused case may have started the record list.
        assertNull(started(AppealRecordListActivity.class));

        // An amount of 15 passes every check and is sent, which opens the records.
        fill(appeal, "13900000001", "15", "");
        appeal.findViewById(R.id.tv_apply_next).performClick();
        settle();
        assertNotNull(started(AppealRecordListActivity.class));

        // A second form opened from the same intent targets the same order. The backend's refusal
        // message must appear as the toast, and no records may open.
        AppealActivity again = open(AppealActivity.class, appealIntent);
        fill(again, "13900000001", "15", "");
        again.findViewById(R.id.tv_apply_next).performClick();
        settle();
        assertEquals("该订单已申诉", ShadowToast.getTextOfLatestToast());
        assertNull(started(AppealRecordListActivity.class));
        // After the refusal the submit button stays clickable, so the form can be sent again.
        assertTrue(again.findViewById(R.id.tv_apply_next).isClickable());
    }

    /** The service centre's appeal row, then the order's row in the list of the last day's charges: the appeal form's intent. */
    private Intent chooseOrder(String bill) throws InterruptedException {
        // The service centre is opened directly with an empty plate extra; only its appeal row is
        // used here.
        UserServiceActivity service = open(UserServiceActivity.class,
                new Intent(app, UserServiceActivity.class).putExtra("extra", ""));
        service.findViewById(R.id.ll_service_center_appeal).performClick();
        Intent listIntent = started(AppealSelectOrdersActivity.class);
        assertNotNull("the service centre opens no appeal", listIntent);

        AppealSelectOrdersActivity orders = open(AppealSelectOrdersActivity.class, listIntent);
        View code = withText(orders.getWindow().getDecorView(), "订单号：" + bill);
        assertNotNull("the charge of the last day is not offered", code);
        row(code).performClick();
        Intent appealIntent = started(AppealActivity.class);
        assertNotNull("the order opens no appeal form", appealIntent);
        // The form receives the chosen order as a ChargeBillListBean, and its code must be the
        // bill just created.
        assertEquals(bill, ((ChargeBillListBean) appealIntent.getSerializableExtra("extra")).getCode());
        return appealIntent;
    }

    /**
     * Writes phone, amount and remark straight into the form's bound views, replacing any earlier
     * text, so each call resets all three inputs.
     */
    private static void fill(AppealActivity appeal, String phone, String money, String remark) {
        ActivityApplyBinding binding = appeal.getViewBinding();
        binding.tvApplyLxfs.setText(phone);
        binding.etApplyMoney.setText(money);
        binding.etApplyBz.setText(remark);
    }

    /** A charge started and stopped on gun 10010001 the way the gun and charging screens ask for it; its bill code. */
    private static String chargedOnce() throws InterruptedException {
        // An AtomicReference lets the anonymous callback hand the bill code back to this method.
        AtomicReference<String> bill = new AtomicReference<>();
        // The plate given here is the one the appeal detail is later expected to show.
        NetStationGunAndChargKt.startGun2(false, "10010001", 0, "浙A12345", "", "",
                new KNetCallback<BaseBean<String>>() {
                    @Override
                    public void onSuccess(Call call, BaseBean<String> result) {
                        bill.set(result.getData());
                    }
                });
        // settle() lets the start callback run; a null code afterwards means the start failed.
        settle();
        assertNotNull("the charge did not start", bill.get());
        // The stop's answer is not checked; only the settle() after it is relied on to finish the
        // charge.
        NetStationGunAndChargKt.stopGunByApp("0", "10010001", new KNetCallback<String>() {
            @Override
            public void onSuccess(Call call, String result) {
            }
        });
        settle();
        return bill.get();
    }

    /** The list row holding the view. */
    private static View row(View view) {
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        // The loop stops at the view whose parent is the RecyclerView, that is the list item. It
        // must be given a view inside a list.
        return view;
    }
}
