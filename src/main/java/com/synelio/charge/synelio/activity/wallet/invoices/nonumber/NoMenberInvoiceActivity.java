/*
 * Takes a licence plate and a merchant order number and looks up the matching non-member charging
 * order. The plate field uses a custom CarNumKeyboardView and the order field uses the system
 * keyboard, and focus listeners switch between the two. On confirm, both fields are required and
 * the plate is checked with PlateApi; only a result of 1 goes on to the InvoiceApi order query. If
 * the returned order is not already in the InvoiceCache list, it gets the plate attached and is
 * passed to NoMenberInvoiceActivity2.
 */
package com.synelio.charge.synelio.activity.wallet.invoices.nonumber;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.libs.extend.ContentExtendKt;
import com.libs.modle.listener.textListener.KOnTextChangedListener;
import com.libs.newa.utils.ToActivityKt;
import com.libs.utils.dataUtil.StringUtil;
import com.libs.utils.viewUtil.click.ClickUtil;
import com.libs.view.CarNumKeyboardView;
import com.synelio.charge.synelio.R;
import com.synelio.charge.synelio.modle.base.TBaseActivity;
import com.synelio.charge.synelio.modle.bean.NoMemberBean;
import com.synelio.charge.synelio.modle.bean.NoMemberBean2;
import com.synelio.charge.synelio.modle.function.InvoiceCache;
import com.synelio.charge.synelio.modle.https.PlateApi;
import com.synelio.charge.synelio.modle.https.ResponseCallback;
import com.synelio.charge.synelio.modle.https.api.InvoiceApi;

import java.util.List;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class NoMenberInvoiceActivity extends TBaseActivity {

    /**
     * Kept in step with the fields by the text listeners, but onClick reads both fields again
     * before using them.
     */
    private String plateNumber;
    private String orderNumber;
    @ViewInject(R.id.et_nomember_car)
    private EditText carEdit;
    @ViewInject(R.id.et_nomember_order)
    private EditText orderEdit;
    @ViewInject(R.id.cnkbv_ino_member)
    private CarNumKeyboardView keyboardView;

    @Override
    protected void getData() {

    }


    @Override
    protected int getMainLayoutId() {
        return R.layout.activity_no_member;
    }

    @Override
    protected void initContent(View context) {
        title.setMidleText("非会员发票");
        loadSuccess();
        carEdit.addTextChangedListener(new KOnTextChangedListener(10, carEdit) {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                plateNumber = s.toString();
            }
        });

        // When the plate field gains focus, the system keyboard is closed and the plate keyboard
        // is shown; when it loses focus, the plate keyboard is hidden.
        carEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    ContentExtendKt.closeSoftKeyboard(orderEdit);
                    keyboardView.setKeyboardShow(true);
                } else {
                    keyboardView.setKeyboardShow(false);
                }
            }
        });
        orderEdit.addTextChangedListener(new KOnTextChangedListener(30, orderEdit) {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                orderNumber = s.toString();
            }
        });
        // When the order field gains focus, the system keyboard opens and the plate keyboard
        // hides, so only one keyboard is on screen at a time.
        orderEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    ContentExtendKt.openSoftKeyboard(orderEdit);
                    keyboardView.setKeyboardShow(false);
                } else {
                    ContentExtendKt.closeSoftKeyboard(orderEdit);
                }
            }
        });
        // Binds the custom keyboard's input to the plate field.
        keyboardView.setEditText(mActivity, carEdit);
    }

    @Event({R.id.et_nomember_car, R.id.tv_nomember_ok, R.id.ll_nomember})
    private void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_nomember_ok:
                plateNumber = carEdit.getText().toString();
                orderNumber = orderEdit.getText().toString();
                // An empty plate stops the flow first, and then an empty order number, each with
                // its own toast.
                if (StringUtil.isEmpty(plateNumber)) {
                    showToast("请输入充电车辆车牌号");
                    return;
                }
                if (StringUtil.isEmpty(orderNumber)) {
                    showToast("请输入商户订单号");
                    return;
                }
                if (ClickUtil.isFastClick(1500)) //判断频繁操作
                    PlateApi.checkPlateNumber(plateNumber, new ResponseCallback<String>() {
                        @Override
                        public void onSuccess(String s) {
                            super.onSuccess(s);
                            // The server reply must be an integer string; only 1 counts as a valid
                            // plate.
                            if (Integer.parseInt(s) != 1) {
                                showToast("请输入正确车牌号！");
                            } else {
                                InvoiceApi.queryNoMemberOrder(plateNumber, orderNumber, new ResponseCallback<NoMemberBean>() {

                                    @Override
                                    protected void onSuccess1(NoMemberBean noMemberBean) {
                                        // With no data in the response the method returns without
                                        // any toast.
                                        if(noMemberBean.getData()==null){
                                            return;
                                        }
                                        //检查订单状态是否已存在
                                        if (checkOrderNotAdded(noMemberBean.getData().getData())) { //成功
                                            //判断是否是首次打开
                                            if (InvoiceCache.getInfo().getUnMumberInvoiceTime() == 0)
                                                InvoiceCache.getInstance().edit().setUnMemberInvoiceTime(noMemberBean.getData().getExpire()).commit();
                                            //记录车牌号
                                            noMemberBean.getData().getData().setPlateNumber(plateNumber);
                                            // The order bean, now carrying the plate, is handed to
                                            // the detail screen, which reads it back with
                                            // getDateBean.
                                            ToActivityKt.toActivity(mActivity, NoMenberInvoiceActivity2.class, noMemberBean.getData().getData());

                                        }
                                    }
                                });
                            }
                        }

                        @Override
                        protected void onSuccess1(String s) {

                        }
                    });
                break;
            // Tapping the background container hides both keyboards.
            case R.id.ll_nomember:
                keyboardView.setKeyboardShow(false);
                ContentExtendKt.closeSoftKeyboard(orderEdit);
                break;
            case R.id.et_nomember_car:
                //抢夺焦点
                carEdit.requestFocus();
                carEdit.setFocusable(true);
                keyboardView.setKeyboardShow(true);
                break;

        }
    }

    /**
     * 判断是否是已经查询过的订单内容
     */
    private boolean checkOrderNotAdded(NoMemberBean2 data) {
        // Compares the order id against every cached order. A null cached list counts as not
        // added. Each match shows the duplicate toast and makes the result false.
        List<NoMemberBean2> dates = InvoiceCache.getInfo().getUnMumberInvoiceListBean();
        boolean notAdded = true;
        if (dates != null) {
            for (int i = 0; i < dates.size(); i++) {
                if (data.getOrderId().equals(dates.get(i).getOrderId())) {
                    showToast("此订单已经添加过，请选择其他订单！");
                    notAdded = false;
                }
            }
        }
        return notAdded;
    }
}
