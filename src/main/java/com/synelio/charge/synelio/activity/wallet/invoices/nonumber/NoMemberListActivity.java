/*
 * Lists the non-member charging orders stored in InvoiceCache, with a header showing the record
 * count and total amount and a bottom bar with add and confirm buttons. getList reads the cached
 * list after a short delay, totals it and builds orderCodes, then loads it into the adapter. Both
 * buttons send the current orderCodes and totalMoney on the "invoice_select_order" LiveEventBus
 * channel: add then opens the order input screen, and confirm closes this one. Back asks for
 * confirmation, clears the non-member invoice flag and sends an empty selection.
 */
package com.synelio.charge.synelio.activity.wallet.invoices.nonumber;

import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.libs.extend.ContentExtendKt;
import com.libs.modle.adapter.KRecycleViewAdapter;
import com.libs.modle.viewHolder.KRecycleViewHolder;
import com.libs.newa.ui.dialog.BaseIosDialog;
import com.libs.newa.utils.ToActivityKt;
import com.libs.utils.ResUtil;
import com.libs.utils.dataUtil.SpannableStringUtil;
import com.libs.utils.dataUtil.StringUtil;
import com.libs.utils.dataUtil.date.DateUtil;
import com.libs.utils.dataUtil.date.TimeUtils;
import com.libs.utils.tipsUtil.LogUtil;
import com.synelio.charge.synelio.R;
import com.synelio.charge.synelio.modle.base.TDbBaseListActivity;
import com.synelio.charge.synelio.modle.bean.EventBussOrederSelect;
import com.synelio.charge.synelio.modle.bean.LimitPriceBean;
import com.synelio.charge.synelio.modle.bean.NoMemberBean2;
import com.synelio.charge.synelio.modle.function.InvoiceCache;
import com.synelio.charge.synelio.modle.https.ResponseCallback;
import com.synelio.charge.synelio.modle.https.api.InvoiceApi2;

import java.util.ArrayList;
import java.util.List;

public class NoMemberListActivity extends TDbBaseListActivity<NoMemberBean2> {

    /**
     * Header line filled by showCount once the cached list has been read.
     */
    private TextView countText;//发票条数和金额统计
    /**
     * Comma-joined order ids built by sumPayMoney; stays null until a non-null cached list has
     * been loaded.
     */
    private String orderCodes;//订单号
    private ImageView addButton;
    private ImageView okButton;
    /**
     * recordCount and totalMoney keep their last values, 0 at first, when the cache holds no list.
     */
    private int recordCount = 0;//显示条数
    private double totalMoney;//总金额
    private View bottomView;//底部view

    @Override
    protected void getList(int i) {
        // The page argument is ignored: the whole cached list is read in one go after 500 ms on a
        // new Handler.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                List<NoMemberBean2> data;
                LogUtil.i("非会员开发票集合===========" + InvoiceCache.getInfo().getUnMumberInvoiceListBean());
                // With no cached list the page is marked loaded and count, total and orderCodes
                // are left unchanged.
                if ((data = InvoiceCache.getInfo().getUnMumberInvoiceListBean()) == null) {
                    LogUtil.i("非会员开发票集合集合空了=============");
                    loadSuccess();
                    return;
                }
                recordCount = data.size();
                // Must run before the buttons are used, because it also refreshes orderCodes as a
                // side effect.
                totalMoney = sumPayMoney(data);
                showCount(recordCount, "" + StringUtil.getString(2, totalMoney));
                loadList(data);
            }
        }, 500);
    }

    /**
     * 获取非会员开发票总金额，并记录订单号
     */
    private double sumPayMoney(List<NoMemberBean2> data) {
        // Sums getPayMoney over all items and appends each order id plus a comma. For ids A1 and
        // B2 paying 12.5 and 7.25 it returns 19.75 and sets orderCodes to "A1,B2,", with a
        // trailing comma. An empty list gives 0 and "".
        double paySum = 0;
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < data.size(); i++) {
            paySum = paySum + data.get(i).getPayMoney();
            stringBuffer.append(data.get(i).getOrderId() + ",");
        }
        orderCodes = stringBuffer.toString();
        return paySum;
    }

    @Override
    public void initView() {
        super.initView();
        getTitleView().setMidleText("充电发票");

        //hint title
        View topView = ContentExtendKt.getView(getActivity(), R.layout.add_invoice);
        // Kept as a local so the limit-price callback below can fill it in once the request
        // returns.
        TextView tv = topView.findViewById(R.id.title_limit);
        countText = topView.findViewById(R.id.title_num);
        // The header view goes into the base list's top container, above the list.
        ll_db_base_list_top.addView(topView);


        //底部 按钮操作
        bottomView = ContentExtendKt.getView(getActivity(), R.layout.add_invoice_bottom, ll_db_base_list_bottom);

        addButton = bottomView.findViewById(R.id.iv_add_invoice_bottom_add);
        addButton.setOnClickListener(view -> goToInvoiceInput(view));
        okButton = bottomView.findViewById(R.id.iv_add_invoice_bottom_ok);
        okButton.setOnClickListener(view -> confirmSelectedOrders(view));
        // The bottom bar is attached to ll_db_base_list_bottom only after 1000 ms, so the buttons
        // are not visible before then.
        ll_db_base_list_bottom.postDelayed(new Runnable() {
            @Override
            public void run() {
                ll_db_base_list_bottom.addView(bottomView);
            }
        }, 1000);


        // Fills the header hint with the per-invoice amount range returned by the server; nothing
        // is shown if the call does not succeed.
        InvoiceApi2.getLimitPrice(new ResponseCallback<LimitPriceBean>() {
            @Override
            protected void onSuccess1(LimitPriceBean bean) {
                tv.setText("单次开票金额限制" + bean.getData().getMinFee() + "元～" + bean.getData().getMaxFee() + "元");
            }
        });
    }

    /**
     * Left empty: there is no paging, because getList already loads the full cached list.
     */
    @Override
    protected void getMore(int i) {
    }

    /**
     * 显示总条数信息
     */
    private void showCount(int count, String smallMoney) {
        // Draws the count in #FFA801 and then the text with the amount string, for example "3"
        // followed by "条记录共19.75元".
        SpannableStringUtil.getBuilder("")
                .addString(count + "").setTextColor(ResUtil.getColor("#FFA801"))
                .addString("条记录共" + smallMoney + "元").addToTextView(countText);
    }


    /**
     * 点击增加订单到开票
     */
    private void goToInvoiceInput(View view) {
        // Disabled so that repeated taps cannot send the selection more than once.
        addButton.setEnabled(false);
        EventBussOrederSelect e = new EventBussOrederSelect();
        e.setOrderCodes(orderCodes);
        e.setInvoiceMoney(totalMoney);
        // The event carries the same values as the confirm button's event: orderCodes and
        // totalMoney from the last getList.
        LiveEventBus.get("invoice_select_order").j(e);
        ToActivityKt.toActivity(getActivity(), NoMenberInvoiceActivity.class, true);
    }

    /**
     * 选择好了订单 返回开票 信息录入页面
     */
    private void confirmSelectedOrders(View view) {
        okButton.setEnabled(false);
        // Logs the selection that is about to be sent.
        LogUtil.i("MONEY==" + totalMoney + "\norder==" + orderCodes);
        EventBussOrederSelect e = new EventBussOrederSelect();
        e.setOrderCodes(orderCodes);
        e.setInvoiceMoney(totalMoney);
        LiveEventBus.get("invoice_select_order").j(e);
        // Closes the list once the selection has been sent, which returns the user to the invoice
        // entry page.
        ContentExtendKt.finishActivity(getActivity());
    }

    @Override
    protected KRecycleViewAdapter<NoMemberBean2> getAdapter() {
        // Starts empty; getList fills it through loadList.
        return new KRecycleViewAdapter<NoMemberBean2>(getActivity(), new ArrayList<>()) {
            @Override
            protected int getItemLayout(int viewType) {
                return R.layout.item_charge_fapiao;
            }

            @Override
            public void doWhat(KRecycleViewHolder holder, NoMemberBean2 message, int position, int viewType, RecyclerView parent) {
                //隐藏checkbox
                holder.getView(R.id.im_fapiao_ischeck).setVisibility(View.GONE);
                //数据信息初始化
                TextView bianhao = holder.getView(R.id.tv_order_code);
                TextView tv_electricity = holder.getView(R.id.tv_electricity);
                TextView start_time = holder.getView(R.id.tv_start_time);
                TextView end_time = holder.getView(R.id.tv_end_time);
                TextView money = holder.getView(R.id.tv_money);
                TextView point = holder.getView(R.id.tv_point);
                TextView tv_time = holder.getView(R.id.tv_time);
                TextView date = holder.getView(R.id.tv_item_select_order_month);
                point.setText(message.getName() + message.getGunId() + "号枪");
                bianhao.setText("订单编号：" + message.getOrderId());
                tv_electricity.setText(StringUtil.getString(2, message.getElectQuantity()) + "度");
                start_time.setText(message.getStartTime());
                end_time.setText(message.getEndTime());
                money.setText("¥" + message.getPayMoney());
                // Both times are parsed with the pattern "yyyy-MM-dd HH:mm:ss", and the gap in
                // milliseconds is turned into whole seconds. For example, 10:00:00 to 10:45:30
                // gives 2730000 ms, which is 2730 s.
                long offset = DateUtil.getMS(message.getEndTime(), "yyyy-MM-dd HH:mm:ss") - DateUtil.getMS(message.getStartTime(), "yyyy-MM-dd HH:mm:ss");
                tv_time.setText(TimeUtils.getDurationFromSecond((int) (offset / 1000)));
            }
        };
    }

    /**
     * Back does not leave at once: only the "确定" button in the dialog goes on to clear and exit,
     * and "取消" just dismisses the dialog.
     */
    @Override
    public void onBackPressed() {
        new BaseIosDialog(this)
                .setMsg("确认清空所有发票信息?")
                .setMsgGravity(Gravity.CENTER)
                .setRightTextView("确定", view -> clearInvoiceInfo(view))
                .setLeftTextView("取消", null).show();
    }

    /**
     * 清空所有状态
     */
    private void clearInvoiceInfo(View view) {
        // Only the has-invoice flag is reset here; this method does not touch the cached order
        // list.
        InvoiceCache.getInstance().edit().setHasUnMemberInvoice(false).commit();
        EventBussOrederSelect e = new EventBussOrederSelect();
        e.setOrderCodes("");
        e.setInvoiceMoney(0.0);
        // Sends an empty selection (no order codes, 0.0) so that listeners on the channel reset.
        LiveEventBus.get("invoice_select_order").j(e);
        // Calls the superclass to finish the screen, which skips this class's dialog override.
        super.onBackPressed();
    }
}
