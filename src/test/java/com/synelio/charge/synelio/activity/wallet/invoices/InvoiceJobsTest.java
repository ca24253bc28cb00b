/*
 * Drives the invoice screens under Robolectric: it adds titles through the title form, chooses
 * charging orders or a visitor's order, applies from my invoices, and reads the history and detail
 * screens. Each test builds its own state through the same screens a user would use, most often
 * with addTitle() and applyForTheNewestOrder(), before it checks anything. Screens hand results
 * back in two ways: some close, checked with isFinishing(), and others start the next screen,
 * checked with started(). When a screen opened from another one closes, comeBack() replays pause
 * and resume on the one left so it shows again. The local idle() moves the looper clock on by one
 * second, and settle() comes after steps that wait for a backend answer.
 */
package com.synelio.charge.synelio.activity.wallet.invoices;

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
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.synelio.charge.synelio.JobTest;
import com.synelio.charge.synelio.MainActivity;
import com.synelio.charge.synelio.R;
import com.synelio.charge.synelio.activity.wallet.invoices.nonmumber.NonMemberListActivity;
import com.synelio.charge.synelio.activity.wallet.invoices.nonmumber.NonMenberInvoiceInputActivity;
import com.synelio.charge.synelio.activity.wallet.invoices.nonmumber.NonMenberOrderDetailActivity;
import com.synelio.charge.synelio.modle.beankt.InvoiceHisListBean;
import com.synelio.charge.synelio.modle.beankt.BaseBean;
import com.synelio.charge.synelio.modle.beankt.InvoiceTitleListBean;
import com.synelio.charge.synelio.modle.beankt.Result_1;
import com.synelio.charge.synelio.modle.https.KNetCallback;
import com.synelio.charge.synelio.modle.https.NetInvoiceKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import okhttp3.Call;

/**
 * Invoices: the first visit sets up a title, titles are added, edited, made default and deleted,
 * charging orders (or a visitor's order found by plate and merchant order number) are invoiced,
 * and the history shows each invoice with its orders.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class InvoiceJobsTest extends JobTest {

    /** The demo member's newest finished charge (seed), first in the list of orders to invoice. */
    private static final String NEWEST_ORDER = "CD202611202005000002";

    /** With no title the user row leads to the title set-up, which then opens my invoices; later visits go straight there. */
    @Test
    public void firstVisitSetsUpATitleThenOpensMyInvoices() throws Exception {
        // MainActivity is the entry; the user panel has to be opened before its invoice row can be
        // tapped.
        MainActivity main = open(MainActivity.class, new Intent(app, MainActivity.class));
        main.findViewById(R.id.ll_main_new_user).performClick();
        idle();
        main.findViewById(R.id.rl_user_history).performClick();
        settle();
        Intent setUp = started(InvoiceCreatTitleActivity.class);
        assertNotNull("no title leads to no title set-up", setUp);
        // The set-up form is started with a title bean of type 2, while the tests that open the
        // form directly pass type 1.
        assertEquals(2, ((InvoiceTitleListBean) setUp.getSerializableExtra("extra")).getType());

        InvoiceCreatTitleActivity create = open(InvoiceCreatTitleActivity.class, setUp);
        ((EditText) create.findViewById(R.id.et_creat_invoice_title)).setText("张三");
        ((EditText) create.findViewById(R.id.et_creat_invoice_title_email)).setText("zhangsan@mail.example");
        save(create);
        Intent mine = started(MyInvoivesActivity.class);
        assertNotNull("the saved title leads to no invoices", mine);
        // Saving on the set-up form starts my invoices and also closes the form, so the back
        // button does not return to it.
        assertTrue(create.isFinishing());

        main.findViewById(R.id.rl_user_history).performClick();
        settle();
        // The second tap comes after the title exists, so it goes straight to my invoices with no
        // set-up in between.
        assertNotNull("the title set up does not lead straight to my invoices", started(MyInvoivesActivity.class));
        // The intent saved from the first visit is reused; the one started by the second tap is
        // only checked to exist.
        MyInvoivesActivity invoices = open(MyInvoivesActivity.class, mine);
        String shown = texts(invoices.getWindow().getDecorView());
        assertTrue(shown, shown.contains("张三") && shown.contains("zhangsan@mail.example"));
        // The limit line shows the 1.00 to 5000.00 range for an invoice amount.
        assertTrue(shown, shown.contains("开票金额限制1.00元～5000.00元"));
    }

    /** Chosen charging orders are invoiced to the title; the invoiced order is no longer offered. */
    @Test
    public void chosenOrderIsInvoiced() throws Exception {
        // The personal title gets an empty tax id, and the form accepts that because the company
        // switch is never tapped.
        addTitle(true, "张三", "", "zhangsan@mail.example");
        MyInvoivesActivity invoices = open(MyInvoivesActivity.class, new Intent(app, MyInvoivesActivity.class));
        invoices.findViewById(R.id.tv_my_invoice_select_order).performClick();
        Intent choose = started(SelectOrderActivity.class);
        assertNotNull("选择订单 opens no order list", choose);

        SelectOrderActivity select = open(SelectOrderActivity.class, choose);
        // The demo member has two finished charges to invoice before any application.
        assertEquals(2, rows(select).getAdapter().getItemCount());
        String first = texts(row(select, 0));
        row(select, 0).performClick();
        select.findViewById(R.id.tv_select_order_bottom_next).performClick();
        // Choosing the order closes the select screen and passes the amount back to my invoices,
        // which idle() lets arrive.
        idle();
        assertTrue(select.isFinishing());
        String money = texts(invoices.findViewById(R.id.tv_my_invoice_select_order_money));
        // The amount is "¥" plus the row's amount with two decimals; for "¥72.00", substring(1,
        // length - 3) gives "72", and the row has to contain "72元".
        assertTrue(money + " vs " + first, money.startsWith("¥") && first.contains(money.substring(1, money.length() - 3) + "元"));

        // The notice box has to be ticked before the commit button sends anything, as
        // applicationIsRefusedUntilItIsComplete shows.
        invoices.findViewById(R.id.ll_my_invoice_know).performClick();
        invoices.findViewById(R.id.btn_my_invoice_select_commit).performClick();
        idle();
        Dialog confirm = shownDialog();
        assertNotNull("no confirmation", confirm);
        String asked = texts(confirm.getWindow().getDecorView());
        assertTrue(asked, asked.contains("个人") && asked.contains("张三") && asked.contains("zhangsan@mail.example"));
        // The dialog's sure button sends the application, and settle() lets the answer start the
        // history screen.
        confirm.findViewById(R.id.btn_mackinfo_sure).performClick();
        settle();
        assertNotNull("the application leads to no history", started(InvoicesHistoryListActivity.class));
        // The toast names the title's e-mail address.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("zhangsan@mail.example"));

        SelectOrderActivity again = open(SelectOrderActivity.class, new Intent(app, SelectOrderActivity.class));
        // A fresh list from the backend now offers 1 order instead of 2.
        assertEquals("the invoiced order is still offered", 1, rows(again).getAdapter().getItemCount());
    }

    /** Invoice application rules: nothing chosen, an amount under the limit, the notice not ticked, and an order invoiced meanwhile are refused. */
    @Test
    public void applicationIsRefusedUntilItIsComplete() throws Exception {
        addTitle(true, "张三", "", "zhangsan@mail.example");
        MyInvoivesActivity invoices = open(MyInvoivesActivity.class, new Intent(app, MyInvoivesActivity.class));
        invoices.findViewById(R.id.btn_my_invoice_select_commit).performClick();
        // With no order chosen, commit is refused with a toast and no request.
        assertEquals("请选择订单", ShadowToast.getTextOfLatestToast());

        SelectOrderActivity select = open(SelectOrderActivity.class, new Intent(app, SelectOrderActivity.class));
        select.findViewById(R.id.tv_select_order_bottom_next).performClick();
        // Going on with nothing ticked makes a zero amount, under the 1.0 minimum, so the screen
        // stays open.
        assertEquals("开票金额不能小于1.0元", ShadowToast.getTextOfLatestToast());
        assertFalse(select.isFinishing());
        row(select, 0).performClick();
        select.findViewById(R.id.tv_select_order_bottom_next).performClick();
        idle();
        invoices.findViewById(R.id.btn_my_invoice_select_commit).performClick();
        // Once an order is chosen, commit is still refused while the notice box is unticked.
        assertEquals("请阅读并勾选开票须知", ShadowToast.getTextOfLatestToast());

        // the chosen order is invoiced from elsewhere before this application is sent
        NetInvoiceKt.newSaveInvoiceRecordByApp(NEWEST_ORDER + ",", "0", "0", "0", "0", 1L,
                new KNetCallback<BaseBean<Result_1>>() {
                    // The answer is not needed: the call only marks the chosen order as invoiced
                    // in the backend.
                    @Override
                    public void onSuccess(Call call, BaseBean<Result_1> result) {
                    }
                });
        // settle() lets that call finish, so the backend already holds the order as invoiced when
        // the application goes out.
        settle();
        invoices.findViewById(R.id.ll_my_invoice_know).performClick();
        invoices.findViewById(R.id.btn_my_invoice_select_commit).performClick();
        idle();
        // The confirmation dialog has to be there; shownDialog() is used without a null check.
        shownDialog().findViewById(R.id.btn_mackinfo_sure).performClick();
        settle();
        assertEquals("订单不存在或已开票", ShadowToast.getTextOfLatestToast());
        // No history screen is started, so a refused application leads nowhere.
        assertNull(started(InvoicesHistoryListActivity.class));
        // After the refusal the "choose order" prompt shows again, so the user has to pick orders
        // afresh.
        assertTrue("the refused choice is not reset", invoices.findViewById(R.id.tv_my_invoice_select_order).isShown());
    }

    /** Titles are listed, one is made default, one is edited, one deleted, and a tap picks one for the application. */
    @Test
    public void titlesAreManaged() throws Exception {
        addTitle(true, "张三", "", "zhangsan@mail.example");
        addTitle(false, "杭州某某科技有限公司", "91330100MA2AAAAA1X", "finance@company.example");
        MyInvoivesActivity invoices = open(MyInvoivesActivity.class, new Intent(app, MyInvoivesActivity.class));
        invoices.findViewById(R.id.ll_my_invoice_select_name).performClick();
        Intent manage = started(InvoicesMangerActivity.class);
        assertNotNull("the title row opens no title manager", manage);

        InvoicesMangerActivity manager = open(InvoicesMangerActivity.class, manage);
        // Both titles added above are listed: the personal one and the company one.
        assertEquals(2, rows(manager).getAdapter().getItemCount());
        // Each row has its own default, edit and delete buttons, found inside the row that holds
        // the given text.
        rowWith(manager, "杭州某某科技有限公司").findViewById(R.id.ll_item_invoice_taitou_defult).performClick();
        settle();
        assertTrue("the default change does not close the manager", manager.isFinishing());
        // comeBack() lets my invoices show the new default title after the manager has closed.
        comeBack(invoices);
        assertTrue(texts(invoices.getWindow().getDecorView()).contains("杭州某某科技有限公司"));

        // The same intent opens a new manager, because the earlier one has closed.
        manager = open(InvoicesMangerActivity.class, manage);
        rowWith(manager, "张三").findViewById(R.id.ll_item_invoice_taitou_edit).performClick();
        Intent edit = started(InvoiceCreatTitleActivity.class);
        assertNotNull("edit opens no title form", edit);
        InvoiceCreatTitleActivity form = open(InvoiceCreatTitleActivity.class, edit);
        // The edit form is filled in from the chosen title, so its e-mail address is already
        // there.
        assertEquals("zhangsan@mail.example", ((EditText) form.findViewById(R.id.et_creat_invoice_title_email)).getText().toString());
        ((EditText) form.findViewById(R.id.et_creat_invoice_title)).setText("李四");
        save(form);
        assertTrue(form.isFinishing());
        // Back in the manager, pause and resume show the renamed title.
        comeBack(manager);
        assertNotNull("the edited title is not listed", rowWith(manager, "李四"));

        rowWith(manager, "李四").findViewById(R.id.ll_item_invoice_taitou_del).performClick();
        Dialog ask = shownDialog();
        assertNotNull("delete asks nothing", ask);
        withText(ask.getWindow().getDecorView(), "确定").performClick();
        settle();
        // The delete has to be confirmed; after it the count drops from 2 to 1.
        assertEquals(1, rows(manager).getAdapter().getItemCount());

        rowWith(manager, "杭州某某科技有限公司").performClick();
        settle();
        // Tapping a row, not one of its buttons, chooses that title and closes the manager.
        assertTrue("picking a title does not return", manager.isFinishing());

        // the last title deleted closes my invoices too
        manager = open(InvoicesMangerActivity.class, manage);
        rowWith(manager, "杭州某某科技有限公司").findViewById(R.id.ll_item_invoice_taitou_del).performClick();
        withText(shownDialog().getWindow().getDecorView(), "确定").performClick();
        settle();
        // my invoices closes when no title is left.
        assertTrue("no title left but my invoices stay open", invoices.isFinishing());
    }

    /** A company title needs a valid tax id and e-mail; once saved it is listed with its fields. */
    @Test
    public void companyTitleIsCheckedAndSaved() throws Exception {
        InvoiceCreatTitleActivity form = open(InvoiceCreatTitleActivity.class,
                new Intent(app, InvoiceCreatTitleActivity.class).putExtra("extra", new InvoiceTitleListBean(1)));
        // The company switch shows the tax id and bank fields and makes the tax id required.
        form.findViewById(R.id.iv_creat_invoice_title_enterprise).performClick();
        ((EditText) form.findViewById(R.id.et_creat_invoice_title)).setText("杭州某某科技有限公司");
        ((EditText) form.findViewById(R.id.et_creat_invoice_title_email)).setText("finance@company.example");
        ((EditText) form.findViewById(R.id.et_creat_invoice_title_enterprise_code)).setText("91330100MA2AAAA");
        ((EditText) form.findViewById(R.id.et_creat_invoice_title_enterprise_address)).setText("杭州市西湖区文三路 1 号");
        ((EditText) form.findViewById(R.id.et_creat_invoice_title_bank_name)).setText("杭州银行文三支行");
        ((EditText) form.findViewById(R.id.et_creat_invoice_title_bank_count)).setText("6222021202041234566");
        ((EditText) form.findViewById(R.id.et_creat_invoice_title_phone_number)).setText("057188880000");
        save(form);
        assertTrue(form.isFinishing());

        InvoicesMangerActivity manager = open(InvoicesMangerActivity.class,
                new Intent(app, InvoicesMangerActivity.class).putExtra("extra", -1));
        rowWith(manager, "杭州某某科技有限公司").findViewById(R.id.ll_item_invoice_taitou_edit).performClick();
        InvoiceCreatTitleActivity edit = open(InvoiceCreatTitleActivity.class, started(InvoiceCreatTitleActivity.class));
        // Opening the saved title for editing shows that the tax id and bank fields were stored as
        // typed.
        assertEquals("91330100MA2AAAA", ((EditText) edit.findViewById(R.id.et_creat_invoice_title_enterprise_code)).getText().toString());
        assertEquals("6222021202041234566", ((EditText) edit.findViewById(R.id.et_creat_invoice_title_bank_count)).getText().toString());
        assertEquals("杭州银行文三支行", ((EditText) edit.findViewById(R.id.et_creat_invoice_title_bank_name)).getText().toString());
    }

    /** Title form rules: the form refuses a missing title, a short phone, a missing or bad e-mail, a missing or wrong-length tax id, a bad bank account. */
    @Test
    public void formRefusesWrongInput() throws Exception {
        InvoiceCreatTitleActivity form = open(InvoiceCreatTitleActivity.class,
                new Intent(app, InvoiceCreatTitleActivity.class).putExtra("extra", new InvoiceTitleListBean(1)));
        EditText title = form.findViewById(R.id.et_creat_invoice_title);
        EditText phone = form.findViewById(R.id.et_creat_invoice_title_phone_number);
        EditText email = form.findViewById(R.id.et_creat_invoice_title_email);
        EditText taxId = form.findViewById(R.id.et_creat_invoice_title_enterprise_code);
        EditText account = form.findViewById(R.id.et_creat_invoice_title_bank_count);
        // The form reports the first check that fails, so each value below is set just before the
        // next check can be reached.
        assertRefused(form, "发票抬头不能为空");
        title.setText("杭州某某科技有限公司");
        phone.setText("12345");
        assertRefused(form, "请输入正确的电话号码");
        // An empty phone passes, so the phone is optional, while "12345" with 5 digits is refused.
        phone.setText("");
        assertRefused(form, "电子邮箱不能为空");
        email.setText("finance.company.example");
        assertRefused(form, "邮箱格式错误");
        email.setText("finance@company.example");
        // The e-mail is right now; switching to a company title makes the tax id the next check.
        form.findViewById(R.id.iv_creat_invoice_title_enterprise).performClick();
        assertRefused(form, "纳税人识别号不能为空");
        // A 16-character tax id is refused, and the 18-character one next passes, so the bank
        // account becomes the next check.
        taxId.setText("91330100MA2AAAAA");
        assertRefused(form, "请输入正确的纳税人识别号");
        taxId.setText("91330100MA2AAAAA1X");
        // An 8-digit account is refused; the one saved in companyTitleIsCheckedAndSaved has 19
        // digits.
        account.setText("62220212");
        assertRefused(form, "请输入正确的银行卡号");
        // Every refusal left the form open.
        assertFalse(form.isFinishing());
    }

    /** The history lists the invoice with its title, amount and state; its detail shows its order. */
    @Test
    public void historyAndAnInvoicesOrders() throws Exception {
        addTitle(true, "张三", "", "zhangsan@mail.example");
        // The application goes through the screens; the order code returned is the constant, not
        // one read from the list.
        String order = applyForTheNewestOrder();
        InvoicesHistoryListActivity history = open(InvoicesHistoryListActivity.class, new Intent(app, InvoicesHistoryListActivity.class));
        String listed = texts(history.getWindow().getDecorView());
        // The history row shows the title and the invoiced state.
        assertTrue(listed, listed.contains("发票抬头：张三") && listed.contains("已开票"));
        View row = withText(history.getWindow().getDecorView(), "发票抬头：张三");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.performClick();
        Intent detailIntent = started(InvoicesDetailActivity.class);
        assertNotNull("the invoice opens no detail", detailIntent);
        // The detail gets the history row's bean as its extra, so the title shown comes from the
        // list and is not loaded again.
        assertEquals("张三", ((InvoiceHisListBean) detailIntent.getSerializableExtra("extra")).getCompany());

        InvoicesDetailActivity detail = open(InvoicesDetailActivity.class, detailIntent);
        String shown = texts(detail.getWindow().getDecorView());
        // The detail counts one charging record and shows the order applied for.
        assertTrue(shown, shown.contains("发票含1个充电记录") && shown.contains("订单编号 : " + order));
        View link = withText(detail.getWindow().getDecorView(), "查看发票");
        while (link != null && !link.hasOnClickListeners()) link = link.getParent() instanceof View ? (View) link.getParent() : null;
        assertNotNull("a tap on 查看发票 reaches nothing", link);
        link.performClick();
        // The link starts an intent with no target class, so it is read from the shadow's queue of
        // started activities.
        Intent invoice = shadowOf(app).getNextStartedActivity();
        // The intent's data is the invoice_url of the same bean, so the link opens that invoice.
        assertEquals(((InvoiceHisListBean) detailIntent.getSerializableExtra("extra")).getInvoice_url(), invoice.getDataString());
    }

    /** A visitor's order found by plate and merchant order number is confirmed, listed and invoiced. */
    @Test
    public void visitorOrderIsInvoiced() throws Exception {
        addTitle(true, "张三", "", "zhangsan@mail.example");
        MyInvoivesActivity invoices = open(MyInvoivesActivity.class, new Intent(app, MyInvoivesActivity.class));
        invoices.findViewById(R.id.tv_my_invoices_no_member).performClick();
        NonMenberInvoiceInputActivity input = open(NonMenberInvoiceInputActivity.class, started(NonMenberInvoiceInputActivity.class));
        ((EditText) input.findViewById(R.id.et_nomember_car)).setText("浙A55555");
        ((EditText) input.findViewById(R.id.et_nomember_order)).setText("NM202611150800000001");
        input.findViewById(R.id.tv_nomember_ok).performClick();
        // The lookup asks the backend, so settle() comes before the detail screen is looked for.
        settle();
        Intent found = started(NonMenberOrderDetailActivity.class);
        assertNotNull("the plate and order number find no order", found);

        NonMenberOrderDetailActivity order = open(NonMenberOrderDetailActivity.class, found);
        String shown = texts(order.getWindow().getDecorView());
        assertTrue(shown, shown.contains("浙A55555") && shown.contains("NM202611150800000001") && shown.contains("45.0"));
        // The summary above shows "45.0" while the amount field shows two decimals, "45.00".
        assertEquals("45.00", ((TextView) order.findViewById(R.id.tv_nomember2_money_hua)).getText().toString());
        assertEquals("NM202611150800000001", ((TextView) order.findViewById(R.id.tv_nomember2_order)).getText().toString());
        order.findViewById(R.id.tv_nomember2_ok).performClick();
        // Confirming starts the visitor order list.
        Intent list = started(NonMemberListActivity.class);
        assertNotNull("the confirmed order opens no list", list);

        NonMemberListActivity orders = open(NonMemberListActivity.class, list);
        // The list sums its orders: one order of 45.00.
        assertTrue(texts(orders.getWindow().getDecorView()).contains("条记录共45.00元"));
        orders.findViewById(R.id.iv_add_invoice_bottom_ok).performClick();
        // Tapping OK on the list hands its amount back to my invoices, and idle() lets it arrive.
        idle();
        assertTrue(texts(invoices.findViewById(R.id.tv_my_invoice_select_order_money)).contains("45.00"));

        invoices.findViewById(R.id.ll_my_invoice_know).performClick();
        invoices.findViewById(R.id.btn_my_invoice_select_commit).performClick();
        idle();
        shownDialog().findViewById(R.id.btn_mackinfo_sure).performClick();
        settle();
        // A visitor order is applied for with the same notice box, commit and confirmation as a
        // member's.
        assertNotNull("the visitor invoice leads to no history", started(InvoicesHistoryListActivity.class));
        InvoicesHistoryListActivity history = open(InvoicesHistoryListActivity.class, new Intent(app, InvoicesHistoryListActivity.class));
        View row = withText(history.getWindow().getDecorView(), "发票抬头：张三");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.performClick();
        InvoicesDetailActivity detail = open(InvoicesDetailActivity.class, started(InvoicesDetailActivity.class));
        shown = texts(detail.getWindow().getDecorView());
        // The detail shows the charging point of the visitor order, so the invoice carries that
        // order.
        assertTrue(shown, shown.contains("拱墅区中山北路 580 号地下二层10010001号枪"));

        input = open(NonMenberInvoiceInputActivity.class, new Intent(app, NonMenberInvoiceInputActivity.class));
        ((EditText) input.findViewById(R.id.et_nomember_car)).setText("浙A55555");
        ((EditText) input.findViewById(R.id.et_nomember_order)).setText("NM202611150800000001");
        input.findViewById(R.id.tv_nomember_ok).performClick();
        settle();
        // Once invoiced, a lookup with the same plate and order number is refused at the input
        // screen.
        assertEquals("该订单已开票", ShadowToast.getTextOfLatestToast());
        assertNull(started(NonMenberOrderDetailActivity.class));
    }

    /** Visitor order rules: both fields are needed, an unknown order shows the backend's answer, an order already on the list is refused. */
    @Test
    public void visitorLookupRefusesWrongInput() throws Exception {
        NonMenberInvoiceInputActivity input = open(NonMenberInvoiceInputActivity.class, new Intent(app, NonMenberInvoiceInputActivity.class));
        EditText plate = input.findViewById(R.id.et_nomember_car);
        EditText order = input.findViewById(R.id.et_nomember_order);
        // With both fields empty the plate is checked first, and this toast needs no request.
        input.findViewById(R.id.tv_nomember_ok).performClick();
        assertEquals("请输入充电车辆车牌号", ShadowToast.getTextOfLatestToast());
        plate.setText("浙A55555");
        input.findViewById(R.id.tv_nomember_ok).performClick();
        assertEquals("请输入商户订单号", ShadowToast.getTextOfLatestToast());
        order.setText("NM202611150800000009");
        // settle() runs before each lookup tap as well as after it, so the taps are spaced apart
        // on the clock.
        settle();
        input.findViewById(R.id.tv_nomember_ok).performClick();
        settle();
        // For an unknown order the toast shows the backend's message and no detail screen opens.
        assertEquals("未查询到该订单，请核对车牌号和商户订单号", ShadowToast.getTextOfLatestToast());
        assertNull(started(NonMenberOrderDetailActivity.class));

        order.setText("NM202611150800000001");
        settle(); // the lookup answers one tap in 1.5 s
        input.findViewById(R.id.tv_nomember_ok).performClick();
        settle();
        open(NonMenberOrderDetailActivity.class, started(NonMenberOrderDetailActivity.class))
                .findViewById(R.id.tv_nomember2_ok).performClick();
        input = open(NonMenberInvoiceInputActivity.class, new Intent(app, NonMenberInvoiceInputActivity.class));
        ((EditText) input.findViewById(R.id.et_nomember_car)).setText("浙A55555");
        ((EditText) input.findViewById(R.id.et_nomember_order)).setText("NM202611150800000001");
        settle();
        input.findViewById(R.id.tv_nomember_ok).performClick();
        settle();
        // An order already on the list is refused before any detail screen opens, even though it
        // has not been invoiced.
        assertEquals("此订单已经添加过，请选择其他订单！", ShadowToast.getTextOfLatestToast());
        assertNull(started(NonMenberOrderDetailActivity.class));
    }

    /**
     * Always opens the form with a type 1 bean, and sets the tax id even for a personal title,
     * which passes an empty one.
     */
    private void addTitle(boolean personal, String name, String taxId, String email) throws InterruptedException {
        InvoiceCreatTitleActivity form = open(InvoiceCreatTitleActivity.class,
                new Intent(app, InvoiceCreatTitleActivity.class).putExtra("extra", new InvoiceTitleListBean(1)));
        // Only a company title taps the switch, which makes the tax id required.
        if (!personal) form.findViewById(R.id.iv_creat_invoice_title_enterprise).performClick();
        ((EditText) form.findViewById(R.id.et_creat_invoice_title)).setText(name);
        ((EditText) form.findViewById(R.id.et_creat_invoice_title_email)).setText(email);
        ((EditText) form.findViewById(R.id.et_creat_invoice_title_enterprise_code)).setText(taxId);
        save(form);
        assertTrue("the title " + name + " was not saved", form.isFinishing());
    }

    /** Chooses the first offered order and applies for its invoice from my invoices; returns its code. */
    private String applyForTheNewestOrder() throws InterruptedException {
        // my invoices is opened first, so the choice made on the select screen has a screen to go
        // back to.
        MyInvoivesActivity invoices = open(MyInvoivesActivity.class, new Intent(app, MyInvoivesActivity.class));
        SelectOrderActivity select = open(SelectOrderActivity.class, new Intent(app, SelectOrderActivity.class));
        row(select, 0).performClick();
        select.findViewById(R.id.tv_select_order_bottom_next).performClick();
        idle();
        invoices.findViewById(R.id.ll_my_invoice_know).performClick();
        invoices.findViewById(R.id.btn_my_invoice_select_commit).performClick();
        idle();
        shownDialog().findViewById(R.id.btn_mackinfo_sure).performClick();
        settle();
        assertNotNull("the application failed", started(InvoicesHistoryListActivity.class));
        // This holds only while row 0 is that order, which is why each caller starts from the
        // seeded orders.
        return NEWEST_ORDER;
    }

    /** The screen is shown again (after the screen opened from it closed). */
    private static void comeBack(Activity screen) throws InterruptedException {
        // Pause then resume through the instrumentation runs the calls a screen gets when the
        // screen above it closes; settle() then lets any loading finish.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(screen);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(screen);
        settle();
    }

    /** Runs what the main looper has due within a second of clock (no network wait). */
    private static void idle() {
        // idleFor moves the looper clock on by one second and runs every task that falls due by
        // then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static void save(Activity form) throws InterruptedException {
        // The save button is found by its text, and settle() lets the form's request finish before
        // the caller checks isFinishing().
        withText(form.getWindow().getDecorView(), "保存").performClick();
        settle();
    }

    /** The form's own checks answer at once; the clock moves past the title bar's tap throttle. */
    private static void assertRefused(Activity form, String message) {
        idle();
        withText(form.getWindow().getDecorView(), "保存").performClick();
        // No settle() follows the tap, so the toast has to come from the form's own checks and not
        // from a backend answer.
        assertEquals(message, ShadowToast.getTextOfLatestToast());
    }

    private static RecyclerView rows(Activity list) {
        // Each list screen used here keeps its rows in this shared list id.
        return list.findViewById(R.id.krv_base_list);
    }

    private static View row(Activity list, int position) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so the
        // position has to be on screen.
        return rows(list).findViewHolderForAdapterPosition(position).itemView;
    }

    private static View rowWith(Activity list, String text) {
        View view = withText(list.getWindow().getDecorView(), text);
        // Returns null when no view shows the text, so callers can assert that a row is absent.
        if (view == null) return null;
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        return view;
    }
}
