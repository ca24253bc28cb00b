/*
 * Drives the wallet screens under Robolectric the way a user would. Each test opens an activity
 * with open(), clicks views, lets queued work run with settle() or the local idle(), and then
 * checks the window's texts, which come back joined by " | ". A click that should lead on is
 * checked with started(), and the intent it returns is passed to open() to go on from that screen.
 * The enterprise tests call signInAs before opening any screen, so the screens load that member's
 * data. One test makes the refund through NetWalletKt first, so the screens find it already in the
 * records.
 */
package com.synelio.charge.synelio.activity.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.synelio.charge.synelio.JobTest;
import com.synelio.charge.synelio.R;
import com.synelio.charge.synelio.activity.user.setting.unregst.RefundsActivity;
import com.synelio.charge.synelio.activity.user.setting.unregst.UnRegstVerfictionActivity;
import com.synelio.charge.synelio.activity.wallet.account.RecordRefundDetailActivity;
import com.synelio.charge.synelio.activity.wallet.card.BindCardActivity;
import com.synelio.charge.synelio.activity.wallet.card.CardAcountActivity;
import com.synelio.charge.synelio.activity.wallet.coupon.CouponActivity;
import com.synelio.charge.synelio.activity.wallet.redpacket.RedPacketActivity;
import com.synelio.charge.synelio.modle.beankt.BaseBean;
import com.synelio.charge.synelio.modle.https.KNetCallback;
import com.synelio.charge.synelio.modle.https.NetWalletKt;
import com.synelio.charge.synelio.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicReference;

import backend.Accounts;
import okhttp3.Call;

/**
 * The wallet: balance and records, recharge, refund, prepaid cards, coupons and red packets, each
 * reached the way a user reaches it and checked by what the screens then show. The demo member
 * holds 200.00 (paid in by Alipay 200 and WeChat 50), no cards; the enterprise member 13900000002
 * has a partner quota, an enterprise vehicle and a bound card with one use.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class WalletJobsTest extends JobTest {

    /**
     * Signed in by the enterprise tests; every other test runs as the demo member, whose figures
     * the class comment gives.
     */
    private static final String ENTERPRISE_PHONE = "13900000002";

    /** The wallet shows the balance, the refundable and cash-back parts and the card account, and leads on. */
    @Test
    public void walletShowsBalanceAndCardAccount() throws Exception {
        // A fresh WalletActivity loads from the backend, so this test and the later ones each
        // start from the seeded 200.00 balance.
        WalletActivity wallet = open(WalletActivity.class, new Intent(app, WalletActivity.class));
        String shown = shown(wallet);
        // The pipes on both sides make the check match the balance as a whole text, so a value
        // such as 1200.00 would not pass.
        assertTrue(shown, shown.contains("| 200.00 |"));
        assertTrue(shown, shown.contains("充值金额:  ¥ 200.00"));
        assertTrue(shown, shown.contains("返现金额:  ¥ 0.00"));
        assertTrue(shown, shown.contains("充值卡数量：0张"));
        // isShown() is false when the view or any of its parents is hidden, so the enterprise tab
        // is checked as the user would see it.
        assertFalse("a personal member gets the 企业 tab", wallet.findViewById(R.id.ll_wallet_enterprice).isShown());
        // started() is checked straight after the click with no settle(), so the card row has to
        // start its screen at once, without waiting for an answer.
        wallet.findViewById(R.id.ll_item_acount_user_card_info).performClick();
        assertNotNull("the card page opens no card account", started(CardAcountActivity.class));
        wallet.findViewById(R.id.ll_item_acount_user_balance_recharge).performClick();
        assertNotNull("the balance page opens no recharge", started(RechargeActivity.class));
    }

    /** The wallet's consumption tab lists the charging bills, its recharge tab the paid recharges. */
    @Test
    public void consumptionAndRechargeRecords() throws Exception {
        WalletActivity wallet = open(WalletActivity.class, new Intent(app, WalletActivity.class));
        String shown = shown(wallet);
        // The consumption tab is the one shown on opening, so the charging bill is checked before
        // any tab is tapped.
        assertTrue(shown, shown.contains("-72.00元 | 2026-11-20 12:50:00 | 支付成功  | 充电消费"));
        wallet.findViewById(R.id.ll_acount_user_recharge).performClick();
        // Switching tabs loads that tab's records, so settle() has to run before the list is read.
        settle();
        shown = shown(wallet);
        assertTrue(shown, shown.contains("+50.00元 | 2026-11-06 02:00:00 | 微信-app"));
        // RecyclerView only builds the rows that fit on the screen, and the older recharge is not
        // built until the list has scrolled to its end.
        scrollListsToEnd(wallet.getWindow().getDecorView());
        shown = shown(wallet);
        assertTrue(shown, shown.contains("+200.00元 | 2026-10-01 10:00:00 | 支付宝-app"));
    }

    /** The balance refunded from the wallet after the password check shows in the refund records. */
    @Test
    public void refundBalanceShowsInRefundRecords() throws Exception {
        WalletActivity wallet = open(WalletActivity.class, new Intent(app, WalletActivity.class));
        // The refund icon first leads to the password check, and only a right password there opens
        // the refund page.
        wallet.findViewById(R.id.iv_item_acount_user_balance_refund).performClick();
        settle();
        Intent verifyIntent = started(UnRegstVerfictionActivity.class);
        assertNotNull("the refund opens no password check", verifyIntent);
        UnRegstVerfictionActivity verify = open(UnRegstVerfictionActivity.class, verifyIntent);
        ((EditText) verify.findViewById(R.id.et_unregest_verfiction)).setText(Accounts.DEMO_PASSWORD);
        verify.findViewById(R.id.tv_unregest_verfiction_ok).performClick();
        settle();
        Intent refundsIntent = started(RefundsActivity.class);
        assertNotNull("the password check opens no refund page", refundsIntent);

        RefundsActivity refunds = open(RefundsActivity.class, refundsIntent);
        // The exact page text shows the refundable amount and the amount to refund, both 200.00,
        // which is the whole balance.
        assertEquals("申请退款 |  | 200.00 | 200.00 | 申请退款 | ", shown(refunds));
        refunds.findViewById(R.id.tv_refunds_ok).performClick();
        settle();
        // Two dialogs follow each other: a question that has to be confirmed with its OK button,
        // then the answer saying the refund is being processed.
        Dialog confirm = shownDialog();
        assertNotNull("no refund question", confirm);
        withText(confirm.getWindow().getDecorView(), "确定").performClick();
        settle();
        Dialog done = shownDialog();
        assertNotNull("no refund answer", done);
        assertTrue(texts(done.getWindow().getDecorView()).startsWith("退款处理中"));

        // A new wallet reads the balance again: 200.00 minus the 200.00 refunded leaves 0.00, and
        // the refund tab lists the -200.00 record.
        WalletActivity again = open(WalletActivity.class, new Intent(app, WalletActivity.class));
        assertTrue(shown(again).contains("充值金额:  ¥ 0.00"));
        again.findViewById(R.id.ll_acount_user_refund).performClick();
        settle();
        String shown = shown(again);
        assertTrue(shown, shown.contains("-200.00元"));
        assertTrue(shown, shown.contains("查看明细 >> | 退款成功"));
    }

    /** Refund rule: a wrong login password at the check leads nowhere and refunds nothing. */
    @Test
    public void refundCheckRefusesWrongPassword() throws Exception {
        // The check screen is opened straight from an intent with extra 2, so this test does not
        // go through the wallet.
        Intent verifyIntent = new Intent(app, UnRegstVerfictionActivity.class).putExtra("extra", 2);
        UnRegstVerfictionActivity verify = open(UnRegstVerfictionActivity.class, verifyIntent);
        EditText password = verify.findViewById(R.id.et_unregest_verfiction);
        password.setText("wrong-password");
        verify.findViewById(R.id.tv_unregest_verfiction_ok).performClick();
        settle();
        assertEquals("登录密码错误", ShadowToast.getTextOfLatestToast());
        // A wrong password empties the field as well as showing the toast.
        assertEquals("", password.getText().toString());
        assertNull(started(RefundsActivity.class));
        WalletActivity wallet = open(WalletActivity.class, new Intent(app, WalletActivity.class));
        // The balance is still 200.00, so a failed check did not start any refund.
        assertTrue(shown(wallet).contains("充值金额:  ¥ 200.00"));
    }

    /** A refund paid back along two recharges shows its breakdown from the refund records. */
    @Test
    public void refundRecordBreakdown() throws Exception {
        // An anonymous class can only capture locals that are effectively final, so the answer is
        // passed out through this holder.
        AtomicReference<BaseBean<BaseBean<Boolean>>> answer = new AtomicReference<>();
        NetWalletKt.individualRefund(200.0, 2, new KNetCallback<BaseBean<BaseBean<Boolean>>>() {
            @Override
            public void onSuccess(Call call, BaseBean<BaseBean<Boolean>> result) {
                answer.set(result);
            }
        });
        // The callback runs only once settle() has let the answer arrive; if it had not run,
        // answer.get() would be null at the next line.
        settle();
        // The outer BaseBean wraps a second BaseBean, and true in the inner one means the refund
        // was accepted.
        assertTrue("the refund was refused", answer.get().getData().getData());

        WalletActivity wallet = open(WalletActivity.class, new Intent(app, WalletActivity.class));
        wallet.findViewById(R.id.ll_acount_user_refund).performClick();
        settle();
        // The link is found by its text, so this picks the first refund record that shows "查看明细
        // >>".
        withText(wallet.getWindow().getDecorView(), "查看明细 >>").performClick();
        Intent detailIntent = started(RecordRefundDetailActivity.class);
        assertNotNull("the record opens no breakdown", detailIntent);

        RecordRefundDetailActivity detail = open(RecordRefundDetailActivity.class, detailIntent);
        String shown = shown(detail);
        assertTrue(shown, shown.contains("实际退款金额：200.00 元"));
        // The 200.00 refund is paid back along both recharges: 50.00 to the WeChat one and 150.00
        // to the Alipay one, and 50 + 150 = 200.
        assertTrue(shown, shown.contains("订单编号：RC202611051000000002 | 复制 | 退款成功 | -50.00元"));
        RecyclerView rows = detail.findViewById(R.id.krv_base_list);
        assertEquals(2, rows.getAdapter().getItemCount());
        // The second row is off screen until the list scrolls to it, and settle() lets it be built
        // before it is read.
        rows.scrollToPosition(1);
        settle();
        shown = shown(detail);
        assertTrue(shown, shown.contains("订单编号：RC202610011000000001 | 复制 | 退款成功 | -150.00元"));
    }

    /** The wallet's partner quota, and the enterprise tab with the staff allowance and the company's vehicles. */
    @Test
    public void enterpriseVehiclesBalances() throws Exception {
        // Signing in first makes the wallet load the enterprise member's partner quota and
        // vehicles.
        signInAs(ENTERPRISE_PHONE);
        WalletActivity wallet = open(WalletActivity.class, new Intent(app, WalletActivity.class));
        String shown = shown(wallet);
        assertTrue(shown, shown.contains("739.50"));
        assertTrue(shown, shown.contains("到期时间：2027-06-30"));
        wallet.findViewById(R.id.ll_wallet_enterprice).performClick();
        settle();
        shown = shown(wallet);
        // The staff allowance has a limit of 500.00 and 120.50 used.
        assertTrue(shown, shown.contains("限制金额/元：500.00 | 已用金额/元：120.50"));
        assertTrue(shown, shown.contains("远行S1 | 浙B66666 | 限制金额(元)：300.00元 | 已用金额(元)：45.50元"));
        // The member's other plate does not appear on the enterprise tab; only the listed company
        // vehicle does.
        assertFalse(shown, shown.contains("浙A88888"));
    }

    /**
     * A tile picks the amount and its promotion; Alipay and WeChat Pay make the order but pay
     * nothing (no payment service here), and only a paid answer handed to the result page shows paid.
     */
    @Test
    public void rechargeTilesPromotionsAndPayModes() throws Exception {
        RechargeActivity recharge = open(RechargeActivity.class, new Intent(app, RechargeActivity.class));
        View root = recharge.getWindow().getDecorView();
        String shown = shown(recharge);
        assertTrue(shown, shown.contains("当前账户余额：200.00元"));
        assertTrue(shown, shown.contains("50元 | 100元 | 200元 | 500元 | 1000元 | 其他金额"));
        // The e-CNY row is hidden for a member without a sub-wallet.
        assertFalse("e-CNY is offered to a member without a sub-wallet", recharge.findViewById(R.id.rl_recharge_rmb).isShown());
        assertFalse(shown, shown.contains("充值满200元送10元红包"));

        ((View) withText(root, "200元").getParent()).performClick();
        // withText() finds the label; the tap goes to its parent, the whole tile, which the click
        // above sends it to.
        settle();
        assertTrue(shown(recharge), shown(recharge).contains("充值满200元送10元红包"));

        recharge.findViewById(R.id.btn_recharge_ok).performClick();
        settle();
        // The first confirm uses the pay mode selected on opening, and here it ends with the
        // failure toast.
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        recharge.findViewById(R.id.rl_wechat_money).performClick();
        recharge.findViewById(R.id.btn_recharge_ok).performClick();
        settle();
        // After the WeChat row is chosen the same confirm makes the order, but stops at the
        // not-installed toast.
        assertEquals("未安装微信，无法使用微信支付", ShadowToast.getTextOfLatestToast());

        WXPayEntryActivity result = open(WXPayEntryActivity.class, new Intent(app, WXPayEntryActivity.class));
        assertFalse(shown(result).contains("充值成功"));
        PayResp paid = new PayResp();
        // In the WeChat SDK errCode 0 is the success code, so onResp is given a paid answer.
        paid.errCode = 0;
        result.onResp(paid);
        settle();
        shown = shown(result);
        // The result names ¥200.00 and WeChat, the same amount and channel chosen above.
        assertTrue(shown, shown.contains("充值成功 | ¥200.00 | 微信"));
    }

    /** Recharge rule: an amount outside the backend's limits is refused before any order is made. */
    @Test
    public void rechargeAmountOutsideLimitsIsRefused() throws Exception {
        RechargeActivity recharge = open(RechargeActivity.class, new Intent(app, RechargeActivity.class));
        // 6000 is above the 5000 maximum and 5 is below the 10 minimum, and each gets its own
        // message.
        assertEquals("最多充值金额为5000元,请重新输入!", customAmountRefusal(recharge, "6000"));
        assertEquals("最少充值金额为10元,请重新输入!", customAmountRefusal(recharge, "5"));
    }

    /** A prepaid card bound with its number and password shows in the card account. */
    @Test
    public void bindCardShowsInCardAccount() throws Exception {
        BindCardActivity bind = open(BindCardActivity.class, new Intent(app, BindCardActivity.class));
        Dialog confirm = bindCard(bind, "8800100000000001", "111111");
        // The confirmation names the member's phone, so the user can see which account the card
        // will be bound to.
        assertTrue(texts(confirm.getWindow().getDecorView()).contains(Accounts.DEMO_PHONE));
        withText(confirm.getWindow().getDecorView(), "确定").performClick();
        settle();
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        Intent accountIntent = started(CardAcountActivity.class);
        assertNotNull("the bound card opens no card account", accountIntent);

        CardAcountActivity account = open(CardAcountActivity.class, accountIntent);
        String shown = shown(account);
        // After binding, the demo member, who starts with no cards, has one usable card and none
        // unusable, worth 100.
        assertTrue(shown, shown.contains("可用卡(1) | 不可用卡(0)"));
        assertTrue(shown, shown.contains("面值：100元 | 2026-01-01-2027-12-31 | 消费记录 | 余额 ¥100.00"));
    }

    /** Card binding rules: a card number left empty and a wrong password are refused. */
    @Test
    public void bindCardRefusals() throws Exception {
        BindCardActivity bind = open(BindCardActivity.class, new Intent(app, BindCardActivity.class));
        ((EditText) bind.findViewById(R.id.et_bind_card_pw)).setText("111111");
        bind.findViewById(R.id.tv_bind_card_bind).performClick();
        settle();
        // Only the password was filled in, so the empty card number is refused before any question
        // is asked.
        assertEquals("请输入充值卡卡号", ShadowToast.getTextOfLatestToast());

        // The number is the one bound in bindCardShowsInCardAccount; "123456" is not its password,
        // so the backend refuses it.
        Dialog confirm = bindCard(bind, "8800100000000001", "123456");
        withText(confirm.getWindow().getDecorView(), "确定").performClick();
        settle();
        assertEquals("卡号或密码错误", ShadowToast.getTextOfLatestToast());
        assertNull(started(CardAcountActivity.class));
    }

    /** The card account shows the balance, the cards by state and a card's use. */
    @Test
    public void cardAccountCardsAndUsage() throws Exception {
        signInAs(ENTERPRISE_PHONE);
        CardAcountActivity account = open(CardAcountActivity.class, new Intent(app, CardAcountActivity.class));
        String shown = shown(account);
        // The header balance of 64.50 is the 100 face value minus the 35.50 order shown in the
        // card's use below.
        assertTrue(shown, shown.contains("可用卡(1) | 不可用卡(0) | 帮助 | 64.50"));
        assertTrue(shown, shown.contains("面值：100元 | 2026-01-01-2027-12-31 | 消费记录 | 余额 ¥64.50"));
        withText(account.getWindow().getDecorView(), "消费记录").performClick();
        settle();
        Dialog usage = shownDialog();
        assertNotNull("the card shows no use", usage);
        shown = texts(usage.getWindow().getDecorView());
        assertTrue(shown, shown.contains("订单：CD202611150800000101 | 复制 | -35.50 | 2026-11-15 09:10:00"));
        // The dialog is dismissed before the screen is rebuilt, so it does not stay on as a shown
        // dialog.
        usage.dismiss();

        // Rebuilt from its saved state, the account lists the same cards.
        account = recreate(account);
        shown = shown(account);
        assertTrue(shown, shown.contains("面值：100元 | 2026-01-01-2027-12-31 | 消费记录 | 余额 ¥64.50"));
    }

    /** The coupons of each state show under their tab. */
    @Test
    public void couponsByState() throws Exception {
        CouponActivity coupons = open(CouponActivity.class, new Intent(app, CouponActivity.class));
        String shown = shown(coupons);
        assertTrue(shown, shown.contains("新用户专享券 | ¥10.00 | 满30.00元可用"));
        // Used coupons stay off the unused tab until their own tab is tapped.
        assertFalse(shown, shown.contains("周末充电券"));
        coupons.findViewById(R.id.ll_coupon_used).performClick();
        settle();
        assertTrue(shown(coupons).contains("周末充电券 | ¥5.00 | 满20.00元可用"));
        assertFalse(shown(coupons).contains("国庆充电券"));
        coupons.findViewById(R.id.ll_coupon_over).performClick();
        settle();
        assertTrue(shown(coupons).contains("国庆充电券 | ¥8.00 | 满40.00元可用"));
    }

    /** The red packets of each state show under their tab, the header totals per state. */
    @Test
    public void redPacketsByState() throws Exception {
        RedPacketActivity packets = open(RedPacketActivity.class, new Intent(app, RedPacketActivity.class));
        String shown = shown(packets);
        // On opening only the unused packet is listed: 20.00 with nothing used.
        assertTrue(shown, shown.contains("¥20.00 | 已用金额0.00元 | 详情 | 红包余额：20.00元"));
        assertFalse(shown, shown.contains("充值红包"));
        assertTrue("the header is empty on first open: " + shown, shown.contains("帮助 | 20.00 | 20.00 元 | 未使用"));
        packets.findViewById(R.id.ll_redpachet_top_money_used).performClick();
        settle();
        shown = shown(packets);
        // Once the used tab is tapped the header gives the total for each state: 20.00 unused,
        // 10.00 used and 6.00 expired.
        assertTrue(shown, shown.contains("20.00 元 | 未使用 | 10.00 元 | 已使用 | 6.00 元 | 已过期"));
        assertTrue(shown, shown.contains("¥10.00 | 已用金额10.00元"));
        packets.findViewById(R.id.ll_redpachet_top_money_over).performClick();
        settle();
        assertTrue(shown(packets).contains("¥6.00 | 已用金额0.00元 | 详情 | 红包余额：6.00元 | 有效期至：2026-11-30"));
    }

    private static String shown(Activity activity) {
        // Gives all the texts of the activity's window, joined by " | ", as the tests compare
        // them.
        return texts(activity.getWindow().getDecorView());
    }

    /** Types the amount into the "other amount" tile, confirms the recharge and returns the refusal shown. */
    private static String customAmountRefusal(RechargeActivity recharge, String amount) throws InterruptedException {
        // Tiles are laid out in the order checked on opening: 50, 100, 200, 500 and 1000, then
        // "other amount" at position 5.
        RecyclerView tiles = recharge.findViewById(R.id.krv_account_charge);
        tiles.getLayoutManager().findViewByPosition(5).performClick();
        // The amount dialog appears without any network answer, so idle() is enough before
        // shownDialog().
        idle();
        Dialog custom = shownDialog();
        assertNotNull("the other amount asks for none", custom);
        ((EditText) custom.findViewById(R.id.et_recharge_money)).setText(amount);
        custom.findViewById(R.id.tv_recharge_ok).performClick();
        settle();
        // The typed amount replaces the tile's label, for example "6000元", before the confirm is
        // tapped.
        assertTrue(shown(recharge).contains(amount + "元"));
        recharge.findViewById(R.id.btn_recharge_ok).performClick();
        // The limits are checked with no request, so the refusal dialog is there after idle().
        idle();
        Dialog refusal = shownDialog();
        assertNotNull("the amount is not refused", refusal);
        String text = texts(refusal.getWindow().getDecorView());
        withText(refusal.getWindow().getDecorView(), "确定").performClick();
        idle();
        // The dialog's texts are joined by " | "; the second one, at index 1, is the refusal
        // message, which is read before OK closes the dialog.
        return text.split(" \\| ")[1];
    }

    /** Types the card's number and password, taps bind and returns the question shown. */
    private static Dialog bindCard(BindCardActivity bind, String number, String password) {
        ((EditText) bind.findViewById(R.id.et_bind_card_number)).setText(number);
        ((EditText) bind.findViewById(R.id.et_bind_card_pw)).setText(password);
        bind.findViewById(R.id.tv_bind_card_bind).performClick();
        idle();
        Dialog confirm = shownDialog();
        assertNotNull("binding asks nothing", confirm);
        // The dialog is returned open; the caller confirms it with "确定" and checks what follows.
        return confirm;
    }

    /** Runs what the main looper holds now (for steps that wait for no answer). */
    private static void idle() {
        // ShadowLooper.idle() runs only the tasks already due and does not move the clock forward,
        // so delayed posts stay queued.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
