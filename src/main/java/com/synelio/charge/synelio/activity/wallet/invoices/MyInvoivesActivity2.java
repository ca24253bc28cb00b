/*
 * Screen for requesting an invoice: the user picks charging orders and an invoice title, confirms
 * the details in a dialog, and the invoice is then submitted. initData shows the allowed amount
 * range and subscribes to two LiveEventBus channels. The order-selection channel feeds
 * applyOrderSelection, which stores orderCodes and invoiceMoney and switches between the empty and
 * selected panels. The title channel only replaces invoiceTitle. Each onResume reloads the title
 * list, and that reload fills the title fields and titleId. On commit the inputs are checked, then
 * a confirm dialog runs queryInvoiceInfo followed by createInvoice. The un-member flag in
 * InvoiceCache is shared state: it is cleared on entry, on back, on destroy, when a selection is
 * cleared and after a successful submit.
 */
package com.synelio.charge.synelio.activity.wallet.invoices;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.libs.modle.listener.clickListener.KNoDoubleClickListener;
import com.libs.newa.ui.dialog.BaseDialog;
import com.libs.newa.ui.dialog.BaseIosDialog;
import com.libs.newa.utils.ToActivityKt;
import com.libs.newa.view_model.BaseViewModel;
import com.libs.utils.dataUtil.StringUtil;
import com.libs.utils.dataUtil.date.DateUtil;
import com.libs.utils.tipsUtil.LogUtil;
import com.synelio.charge.synelio.R;
import com.synelio.charge.synelio.activity.h5.H5Activity;
import com.synelio.charge.synelio.activity.wallet.invoices.nonumber.NoMemberListActivity;
import com.synelio.charge.synelio.activity.wallet.invoices.nonumber.NoMenberInvoiceActivity;
import com.synelio.charge.synelio.databinding.ActivityMyInvoices2Binding;
import com.synelio.charge.synelio.modle.base.TDbBaseActivity;
import com.synelio.charge.synelio.modle.bean.EventBussOrederSelect;
import com.synelio.charge.synelio.modle.bean.FaPiaoMangerBean;
import com.synelio.charge.synelio.modle.bean.LimitPriceBean;
import com.synelio.charge.synelio.modle.bean.NewInvoiceBean;
import com.synelio.charge.synelio.modle.bean.TaiTouInFoBean;
import com.synelio.charge.synelio.modle.config.AppConfig;
import com.synelio.charge.synelio.modle.function.InvoiceCache;
import com.synelio.charge.synelio.modle.function.InvoiceTitleHelper;
import com.synelio.charge.synelio.modle.https.ResponseCallback;
import com.synelio.charge.synelio.modle.https.invoice.InvoiceApi;
import com.synelio.charge.synelio.modle.https.invoice.InvoiceApi2;

/**
 * Uses a plain BaseViewModel; all screen state lives in the fields below.
 */
public class MyInvoivesActivity2 extends TDbBaseActivity<ActivityMyInvoices2Binding, BaseViewModel> {

    /**
     * Codes of the selected orders, taken as delivered by the selection event. An empty string
     * means nothing is selected, and the commit check rejects it.
     */
    private String orderCodes;
    private Boolean initialFlag = false;

    /**
     * Amount from the last selection event with a non-zero amount, formatted to two decimals on
     * screen and in the confirm dialog.
     */
    private double invoiceMoney;//发票金额
    /**
     * Set by the title event or by the default in loadInvoiceTitle. Null blocks commit and opens
     * the title manager without an id.
     */
    private FaPiaoMangerBean.DataBean.RowsBean invoiceTitle;//发票抬头信息
    /**
     * Copied from invoiceTitle only in loadInvoiceTitle's success path, and this value is what
     * createInvoice sends.
     */
    private long titleId;//提交开票时使用的抬头id

    /**
     * Prevents a second createInvoice while one is pending. It is cleared before the request and
     * set again in onFinished.
     */
    private boolean canSubmit = true;//是否可以提交发票

    @Override
    protected void onResume() {
        super.onResume();
        loadInvoiceTitle();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_invoices2;
    }

    @Override
    public ViewModel getVM() {
        return new BaseViewModel();
    }

    @Override
    public void initData() {
        //查询开票金额限制
        InvoiceApi2.queryLimitPrice(new ResponseCallback<LimitPriceBean>() {
            @Override
            protected void onSuccess1(LimitPriceBean bean) {
                // Both fees are formatted to two decimals. The text only shows the range to the
                // user; no check in this class compares invoiceMoney against it.
                bindView.tvMyInvoiceLimit.setText("请添加订单，开票金额限制" + StringUtil.getString(2, bean.getData().getMinFee()) + "元～" + StringUtil.getString(2, bean.getData().getMaxFee()) + "元");
            }
        });

        //监听接收到的订单选择事件
        LiveEventBus.get("invoice_select_order", EventBussOrederSelect.class).m(this, new Observer<EventBussOrederSelect>() {
            @Override
            public void onChanged(EventBussOrederSelect eventBussOrederSelect) {
                // Each event replaces the previous selection completely rather than merging with
                // it.
                applyOrderSelection(eventBussOrederSelect);
            }
        });

        //监听接口到的 发票管理 的标题选择信息
        LiveEventBus.get("refresh_invoices_title", FaPiaoMangerBean.DataBean.RowsBean.class).m(this, new Observer<FaPiaoMangerBean.DataBean.RowsBean>() {
            @Override
            public void onChanged(FaPiaoMangerBean.DataBean.RowsBean rowsBean) {
                // Only the held title changes here. The displayed fields and titleId are refreshed
                // by loadInvoiceTitle on the next resume.
                invoiceTitle = rowsBean;
            }
        });
    }


    /**
     * 订单选择的情况处理
     *
     */
    private void applyOrderSelection(EventBussOrederSelect orders) {
        // A null event or a zero amount both count as no selection. Error and timeout paths call
        // this method with null to reset the screen, and clearing the un-member flag here stops
        // the back-press confirmation.
        if (orders == null || orders.getInvoiceMoney() == 0) {
            //没选中订单
            orderCodes = "";
            InvoiceCache.getInstance().edit().setUnMemberInvoice(false).apply();
            bindView.llMyInvoiceNoOrder.setVisibility(View.VISIBLE);
            bindView.llMyInvoiceOrder.setVisibility(View.GONE);
        } else {
            //选中订单
            bindView.llMyInvoiceNoOrder.setVisibility(View.GONE);
            bindView.llMyInvoiceOrder.setVisibility(View.VISIBLE);
            // invoiceMoney is updated only on this branch, so after a clear it keeps the old
            // amount while the amount panel is hidden.
            orderCodes = orders.getOrderCodes();
            LogUtil.i(orderCodes);
            invoiceMoney = orders.getInvoiceMoney();
            //显示开票金额
            bindView.tvMyInvoiceMoney.setText("¥" + StringUtil.getString(2, invoiceMoney));
        }
    }

    /**
     * 查询发票抬头信息
     * 发票信息
     */
    private void loadInvoiceTitle() {
        // Fetches the saved invoice titles and keeps invoiceTitle, titleId and the title panel in
        // step with each other.
        InvoiceApi2.queryInvoiceTitles(new ResponseCallback<FaPiaoMangerBean>() {
            @Override
            protected void onStatus0(String message) {

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
                // Dropping the held title on failure makes commit ask for a title again.
                invoiceTitle = null;
            }

            @Override
            protected void onSuccess1(FaPiaoMangerBean bean) {
                bean.getData().getMessage();
                // A title already held, whether from the event or an earlier load, is kept; the
                // first returned row is used only when none is held.
                if (invoiceTitle == null) {
                    invoiceTitle = bean.getData().getMessage().get(0);//没有选择时默认取第一个
                }
                bindView.llMyInvoiceTitleInfo.setVisibility(View.VISIBLE);
                if (invoiceTitle != null) {
                    bindView.tvMyInvoiceEmail.setText(invoiceTitle.getEmail());
                    bindView.tvMyInvoiceCompany.setText(invoiceTitle.getCompany());
                    // titleId has to be refreshed here whenever invoiceTitle changes, because
                    // createInvoice reads titleId and not invoiceTitle.
                    titleId = invoiceTitle.getId();
                    InvoiceTitleHelper.setTitleType(bindView.myInvoiceTitleType, invoiceTitle.getTitleType());
                }
            }
        });
    }

    @Override
    public void initView() {
        super.initView();

        // The screen starts with the un-member flag off and the notice box unchecked, and commit
        // requires isKnow to be true.
        InvoiceCache.getInstance().edit().setUnMemberInvoice(false).apply();
        bindView.setIsKnow(false);

        getTitleView().setMidleText("我的发票").setRightText("开票历史").setRightClickListener(new KNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                ToActivityKt.toActivity(getActivity(), InvoicesHistoryListActivity.class);
            }
        });

        // The un-member invoice entry appears only when AppConfig.showNoMemberInvoice is on.
        bindView.tvMyInvoicesNoMember.setVisibility(AppConfig.showNoMemberInvoice ? View.VISIBLE : View.GONE);
    }

    /**
     * 如果有非会员订单，返回额时候是否提示
     */
    @Override
    public void onBackPressed() {
        // With un-member invoice data pending, leaving needs confirmation. Cancel leaves the
        // screen and the flag as they are, and confirm clears the flag and exits.
        if (InvoiceCache.getInfo().getUnMemberInvoice()) {
            new BaseIosDialog(this).setMsg("确认清空所有发票信息?").setMsgGravity(Gravity.CENTER).setRightTextView("确定", v -> clearInvoiceAndExit(v)).setLeftTextView("取消", null).show();
        } else {
            // The flag is cleared again on a normal exit so the next screen starts clean.
            InvoiceCache.getInstance().edit().setUnMemberInvoice(false).apply();
            super.onBackPressed();
        }
    }

    /**
     * Calls the superclass back handling directly, which skips the check in onBackPressed so the
     * dialog does not open a second time.
     */
    private void clearInvoiceAndExit(View v) {
        InvoiceCache.getInstance().edit().setUnMemberInvoice(false).apply();
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The flag is also cleared when the screen is destroyed without going through back.
        InvoiceCache.getInstance().edit().setUnMemberInvoice(false).apply();
    }

    /**
     * 点击事件
     *
     * @param view
     */
    @Override
    public void onDoubleClickUn(@h.b.a.e_2 View view) {
        super.onDoubleClickUn(view);
        switch (view.getId()) {
            case R.id.ll_my_invoice_select_name:
                //跳转到发票抬头管理页面
                if (invoiceTitle == null) {
                    ToActivityKt.toActivity(getActivity(), InvoicesMangerActivity.class);
                } else {
                    ToActivityKt.toActivity(getActivity(), InvoicesMangerActivity.class, Integer.valueOf(invoiceTitle.getId()));
                }
                break;
            case R.id.tv_my_invoice_select_order:
                //去选择充电订单
                ToActivityKt.toActivity(getActivity(), SelectOrderActivity.class);
                break;
            case R.id.tv_my_invoice_select_order_again:
                //重选订单
                ToActivityKt.toActivity(getActivity(), InvoiceCache.getInfo().getUnMemberInvoice() ? NoMemberListActivity.class : SelectOrderActivity.class);
                break;
            case R.id.btn_my_invoice_select_commit:
                //提交选择的发票
                if (!bindView.getIsKnow()) {
                    showToast("请阅读并勾选开票须知");
                } else if (StringUtil.isEmpty(orderCodes)) {
                    showToast("请选择订单");
                } else if (invoiceTitle == null) {
                    showToast("请选择发票抬头");
                } else {
                    // The confirm dialog shows the pending invoice and, on confirm, chains two
                    // requests: totals for the orders, then creation of the invoice.
                    new BaseDialog(getActivity()) {
                        @Override
                        protected void doWhat(Dialog dialog, View view) {
                            TextView tv_mackinfo_type;
                            TextView tv_mackinfo_taitou;
                            TextView tv_mackinfo_nashuicode;
                            TextView tv_mackinfo_money;
                            Button btn_mackinfo_sure;
                            View vv_empty;
                            Button btn_mackinfo_cancel;
                            TextView tv_mackinfo_mail;
                            LinearLayout ll_mackinfo_nashui_code;

                            tv_mackinfo_type = (TextView) view.findViewById(R.id.tv_mackinfo_type);
                            tv_mackinfo_taitou = (TextView) view.findViewById(R.id.tv_mackinfo_taitou);
                            tv_mackinfo_nashuicode = (TextView) view.findViewById(R.id.tv_mackinfo_nashuicode);
                            tv_mackinfo_money = (TextView) view.findViewById(R.id.tv_mackinfo_money);
                            btn_mackinfo_sure = (Button) view.findViewById(R.id.btn_mackinfo_sure);
                            vv_empty = (View) view.findViewById(R.id.vv_empty);
                            btn_mackinfo_cancel = (Button) view.findViewById(R.id.btn_mackinfo_cancel);
                            tv_mackinfo_mail = (TextView) view.findViewById(R.id.tv_mackinfo_mail);
                            ll_mackinfo_nashui_code = (LinearLayout) view.findViewById(R.id.ll_mackinfo_nashui_code);

                            // The code maps title type "202010" to the personal label with the
                            // tax-number row hidden, and "202020" to the company label with that
                            // row shown. Any other code leaves both as laid out.
                            if (invoiceTitle.getTitleType().equals("202010")) {
                                vv_empty.setVisibility(View.VISIBLE);
                                ll_mackinfo_nashui_code.setVisibility(View.GONE);
                                tv_mackinfo_type.setText("个人");
                            }
                            if (invoiceTitle.getTitleType().equals("202020")) {
                                vv_empty.setVisibility(View.GONE);
                                ll_mackinfo_nashui_code.setVisibility(View.VISIBLE);
                                tv_mackinfo_taitou.setText(invoiceTitle.getIdentiNumber());
                                tv_mackinfo_type.setText("公司");
                            }
                            // The title name, tax number, amount and email are filled in for every
                            // type.
                            tv_mackinfo_taitou.setText(invoiceTitle.getCompany());
                            tv_mackinfo_nashuicode.setText(invoiceTitle.getIdentiNumber());
                            tv_mackinfo_money.setText(StringUtil.getString(2, invoiceMoney));
                            tv_mackinfo_mail.setText(invoiceTitle.getEmail());

                            //取消
                            btn_mackinfo_cancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dismiss();
                                }
                            });
                            //确定
                            btn_mackinfo_sure.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Disabling the button blocks repeat taps while the request
                                    // chain is running.
                                    btn_mackinfo_sure.setClickable(false);
                                    //所有订单放在一起
                                    InvoiceApi.queryInvoiceInfo(orderCodes, new ResponseCallback<TaiTouInFoBean>() {
                                        @Override
                                        public void onError(Throwable ex, boolean isOnCallback) {
                                            super.onError(ex, isOnCallback);
                                            // On failure the selection is reset, the button is
                                            // re-enabled and the dialog closes, so the user must
                                            // pick orders again.
                                            applyOrderSelection(null);
                                            btn_mackinfo_sure.setClickable(true);
                                            dismiss();
                                        }

                                        @Override
                                        protected void onSuccess1(TaiTouInFoBean bean) {

                                            LogUtil.i("当前时间戳==" + DateUtil.getM());
                                            // Only un-member selections expire. The current time
                                            // from DateUtil.getM() is compared with the stored
                                            // time; for example, stored 1000 and current 1001
                                            // counts as timed out and clears the selection.
                                            if (InvoiceCache.getInfo().getUnMemberInvoice() && DateUtil.getM() > InvoiceCache.getInfo().getUnMumberInvoiceTime()) {
                                                //超时重新选择
                                                MyInvoivesActivity2.this.showToast("操作超时，请重新选择账单");
                                                applyOrderSelection(null);
                                                btn_mackinfo_sure.setClickable(true);
                                                dismiss();
                                            } else {
                                                // If a submit is already pending, this tap only
                                                // re-enables the button and closes the dialog.
                                                if (canSubmit) {
                                                    canSubmit = false;
                                                    InvoiceApi.createInvoice(orderCodes
                                                            , bean.getData().getElecSumPrice()
                                                            , bean.getData().getServiceSumPrice()
                                                            , bean.getData().getDiscountSumPrice()
                                                            , bean.getData().getElecSum()
                                                            , titleId
                                                            , new ResponseCallback<NewInvoiceBean>() {
                                                                @Override
                                                                public void onError(Throwable ex, boolean isOnCallback) {
                                                                    super.onError(ex, isOnCallback);
                                                                    // A failed submit clears the selection. Restoring
                                                                    // the button, clearing canSubmit and closing the
                                                                    // dialog are left to onFinished.
                                                                    applyOrderSelection(null);
                                                                }

                                                                @Override
                                                                public void onFinished() {
                                                                    super.onFinished();
                                                                    // Setting canSubmit back here allows a new attempt
                                                                    // whatever the outcome of the request.
                                                                    canSubmit = true;
                                                                    btn_mackinfo_sure.setClickable(true);
                                                                    dismiss();
                                                                }

                                                                @Override
                                                                protected void onSuccess1(NewInvoiceBean newInvoiceBean) {
                                                                    // Only status "1" clears the un-member flag and
                                                                    // closes the screen. The server message is shown as
                                                                    // a toast for every status.
                                                                    if (newInvoiceBean.getData().getStatus().equals("1")) {
                                                                        //开票成功，清空免登录缓存
                                                                        InvoiceCache.getInstance().edit().setUnMemberInvoice(false).apply();
                                                                        MyInvoivesActivity2.this.finish();
                                                                    }
                                                                    MyInvoivesActivity2.this.showToast(newInvoiceBean.getData().getMessage());
                                                                }
                                                            });
                                                } else {
                                                    btn_mackinfo_sure.setClickable(true);
                                                    dismiss();
                                                }
                                            }
                                        }
                                    });


                                    btn_mackinfo_sure.setClickable(false);
                                }
                            });

                        }

                        @Override
                        protected int getLayoutId() {
                            return R.layout.activity_macksure;
                        }

                    }.show();

                }
                break;
            case R.id.tv_my_invoice_fapiaoxuzhi:
                // Opens the invoice notice page in the in-app web view.
                ToActivityKt.toActivity(getActivity(), H5Activity.class, "https://invoice.example:9100/APP/invoce.html");
                break;
            case R.id.tv_my_invoices_no_member:
                //非会员开票入口
                ToActivityKt.toActivity(getActivity(), NoMenberInvoiceActivity.class);
                break;
            case R.id.ll_my_invoice_know:
                //开票须知点击事件
                bindView.setIsKnow(!bindView.getIsKnow());
                break;
            default:
                break;
        }
    }
}
