/*
 * Shows one queried non-member order and lets the user add it to the invoice list. initContent
 * reads the bean passed in by NoMenberInvoiceActivity and fills the plate, amounts, energy, order
 * id and times. Confirming stores the bean in InvoiceCache, sets the has-invoice flag, closes the
 * input screen and opens NoMemberListActivity.
 */
package com.synelio.charge.synelio.activity.wallet.invoices.nonumber;

import android.view.View;
import android.widget.TextView;

import com.libs.extend.ContentExtendKt;
import com.libs.newa.utils.ToActivityKt;
import com.libs.utils.appUtils.activityUtil.ActivitysUtil;
import com.libs.utils.dataUtil.StringUtil;
import com.synelio.charge.synelio.R;
import com.synelio.charge.synelio.modle.base.TBaseActivity;
import com.synelio.charge.synelio.modle.bean.NoMemberBean2;
import com.synelio.charge.synelio.modle.function.InvoiceCache;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class NoMenberInvoiceActivity2 extends TBaseActivity {
    @ViewInject(R.id.tv_nomember2_carnum)
    private TextView plateText;
    @ViewInject(R.id.tv_nomember2_money_hua)
    private TextView spentMoneyText;
    @ViewInject(R.id.tv_nomember2_money_pay)
    private TextView payText;
    @ViewInject(R.id.tv_nomember2_dianliang)
    private TextView electricText;
    @ViewInject(R.id.tv_nomember2_order)
    private TextView orderText;
    @ViewInject(R.id.tv_nomember2_start)
    private TextView startTimeText;
    @ViewInject(R.id.tv_nomember2_end)
    private TextView endTimeText;
    /**
     * Set in initContent from the launching intent; onClick stores this same object in the cache.
     */
    NoMemberBean2 invoiceBean;
    @Event({R.id.tv_nomember2_ok, R.id.ll_nomember2_return})
    private void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_nomember2_ok:
                // The button is disabled and hidden before the cache write, so a second tap cannot
                // add the same order twice.
                v.setClickable(false);
                v.setVisibility(View.GONE);
                InvoiceCache.getInstance().edit().setHasUnMemberInvoice(true).addUnMemberInvoiceBean(invoiceBean).commit();
                // NoMenberInvoiceActivity is finished by class, so it is gone from the back stack
                // when the list screen opens.
                ActivitysUtil.finishActivity(NoMenberInvoiceActivity.class);
                //跳转到非会员发票列表页
                ToActivityKt.toActivity(mActivity, NoMemberListActivity.class ,true);
                break;
            case R.id.ll_nomember2_return:
                // Leaves without writing anything to the cache.
                finishActivity(mActivity);
                break;
        }

    }
    @Override
    protected void getData() {

    }


    @Override
    protected int getMainLayoutId() {
        return R.layout.activity_no_member2;
    }

    @Override
    protected void initContent(View context) {
        ContentExtendKt.setStatusBarTransparent(mActivity);
        title.setHindView();
        loadSuccess();
        // Must come before the view bindings below, since every one of them reads invoiceBean.
        invoiceBean = (NoMemberBean2) ToActivityKt.getDateBean(mActivity);
        plateText.setText(invoiceBean.getPlateNumber());
        // The spent amount is electricity money plus service money, for example 10.2 + 3.3 giving
        // 13.5, passed through StringUtil.getString(2, …); the paid amount below is shown as is.
        spentMoneyText.setText(StringUtil.getString(2, invoiceBean.getElecMoney() + invoiceBean.getServiceMoney()));
        orderText.setText(invoiceBean.getOrderId());
        payText.setText(invoiceBean.getPayMoney()+"");
        electricText.setText(invoiceBean.getElectQuantity()+"度");
        startTimeText.setText(invoiceBean.getStartTime());
        endTimeText.setText(invoiceBean.getEndTime());

        }
}
