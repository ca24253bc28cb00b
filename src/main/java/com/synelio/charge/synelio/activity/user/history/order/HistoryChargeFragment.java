/*
 * Shows the user's charging orders for one selected month as a paged list, with a month selector
 * and a monthly summary panel placed above the list. getList fetches a page of records, and only
 * after that succeeds does it request the month summary, which fills a data binding and a
 * four-item horizontal list. getMore appends further pages without touching the summary. The
 * selectedMonth field is the shared state: the picker rewrites it and restarts from page 1, and
 * every request sends it. The callbacks use views and the adapter that initViews creates, so
 * initViews has to have run before any load.
 */
package com.synelio.charge.synelio.activity.user.history.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.libs.extend.ContentExtendKt;
import com.libs.modle.adapter.KRecycleViewAdapter;
import com.mo.lib.listener.KOnItemClickListenerImpl;
import com.libs.modle.viewHolder.KRecycleViewHolder;
import com.libs.modle.viewHolder.ViewHolder;
import com.libs.newa.adapter.BaseRvAdapter;
import com.libs.newa.view.rv.KRecycleView;
import com.libs.utils.ResUtil;
import com.libs.utils.dataUtil.SpannableStringUtil;
import com.libs.utils.dataUtil.StringUtil;
import com.libs.utils.dataUtil.date.DateUtil;
import com.libs.utils.dataUtil.date.TimeUtils;
import com.synelio.charge.synelio.R;
import com.synelio.charge.synelio.activity.user.history.BillActivity;
import com.synelio.charge.synelio.databinding.AddConsumptionBinding;
import com.synelio.charge.synelio.modle.base.TDbBaseListFragment;
import com.synelio.charge.synelio.modle.bean.ChargeRecordListBean;
import com.synelio.charge.synelio.modle.bean.ConsumptionBean;
import com.synelio.charge.synelio.modle.https.ChargeRecordApi;
import com.synelio.charge.synelio.modle.https.BillApi;
import com.synelio.charge.synelio.modle.https.ResponseCallback;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class HistoryChargeFragment extends TDbBaseListFragment<ChargeRecordListBean.DataBean.RowsBean> {

    /**
     * Built once by initTimePicker, which initViews calls before the month row can be tapped.
     */
    private TimePickerView timePicker;
    /**
     * Starts at the current month as year-dash-two-digit-month; it is the query key for both the
     * record list and the summary, and the text shown in monthText.
     */
    private String selectedMonth = DateUtil.getString(DateUtil.getMS(), "yyyy-MM");
    /**
     * Updated by the picker callback. It is assigned in initViews before the picker is built, so
     * the callback can use it.
     */
    private TextView monthText;
    private AddConsumptionBinding consumptionBinding;
    /**
     * Hidden when created; it is made visible only after a summary arrives whose carbon emission
     * parses to a number above zero.
     */
    private View consumptionView;
    /**
     * Holds the four summary strings; each position fixes the icon and label that doWhat draws for
     * it.
     */
    private BaseRvAdapter<String> consumptionAdapter;

    @Override
    protected void bindEmptyView(View emptyView, ImageView iv, TextView tv) {
        super.bindEmptyView(emptyView, iv, tv); //没数据时候显示逻辑
        iv.setBackgroundResource(R.mipmap.empyt_order);
        tv.setText("暂无任何订单内容");
    }


    @Override
    protected KRecycleViewAdapter<ChargeRecordListBean.DataBean.RowsBean> getAdapter() {
        return new KRecycleViewAdapter<ChargeRecordListBean.DataBean.RowsBean>(mActivity, new ArrayList<>()) {
            @Override
            public void doWhat(KRecycleViewHolder holder, ChargeRecordListBean.DataBean.RowsBean row, int position, int viewType, RecyclerView rv) {

                ((TextView) holder.getView(R.id.tv_item_charge_record_car_num))
                        .setText(StringUtil.isEmpty(row.getAfterPlateNumber()) ? row.getPlateNumber() : row.getAfterPlateNumber());

                // The tag is visible only when carPayType is 1; any other value hides it, so a
                // recycled row never keeps a stale tag.
                holder.getView(R.id.iv_item_charge_record_enterprice_tag)
                        .setVisibility(row.getCarPayType() == 1 ? View.VISIBLE : View.GONE);

                //充电时长
                SpannableStringUtil.getBuilder(TimeUtils.getDurationFromSecond((int) ((row.getEndTime() - row.getStartTime()) / 1000L)))
                        .addString(" | ")
                        .addString(StringUtil.getString(2, row.getElecSum()) + "度")
                        .addToTextView((TextView) holder.getView(R.id.iv_item_charge_record_time_and_mony));

                SpannableStringUtil.getBuilder(DateUtil.getString(row.getStartTime(), "yyyy-MM-dd HH:mm:ss"))
                        .addString(" 至 ")
                        .addString(DateUtil.getString(row.getEndTime(), "yyyy-MM-dd HH:mm:ss"))
                        .addToTextView((TextView) holder.getView(R.id.iv_item_charge_record_starting_and_ending_time));

                ((TextView) holder.getView(R.id.tv_item_charge_record_gun)).setText(row.getProvince() + row.getName() + row.getGunCode() + "号枪");

                // Shown only when isGetCoupon is 1. Setting both states explicitly matters because
                // holders are reused.
                holder.getView(R.id.iv_item_charge_record_choujiang).setVisibility(row.getIsGetCoupon() == 1 ? View.VISIBLE : View.GONE);

                ((TextView) holder.getView(R.id.iv_item_charge_record_money)).setText("¥" + StringUtil.getString(2,
                        row.getElecPrice() + row.getParkPrice() + row.getServicePrice() - row.getSaveMoney()));

                // The listener closes over this row, so the tap opens the bill for the record
                // bound at bind time.
                holder.setItemClick(new KOnItemClickListenerImpl() {
                    @Override
                    public void onItemClick(View v, int position) {
                        super.onItemClick(v, position);
                        Intent intent = new Intent(mActivity, BillActivity.class);
                        intent.putExtra("billdCode", row.getCode());
                        // The pay type is sent as a String, not an int, so the receiver must read
                        // it with the String getter.
                        intent.putExtra("type", "" + row.getCarPayType());
                        intent.putExtra("cometype", "1");
                        startActivity(intent);
                    }
                });
            }

            @Override
            protected int getItemLayout(int position) {
                return R.layout.item_charge_record;
            }
        };
    }

    @Override
    protected void getList(int page) {
        // Both this request and the nested summary request use selectedMonth as it is when the
        // response arrives.
        ChargeRecordApi.getChargeRecords(page, selectedMonth, new ResponseCallback<ChargeRecordListBean>() {

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
                // The summary panel is not changed on this path, so after a failed load it keeps
                // showing the previous result.
                loadList(null);
            }

            @Override
            protected void onSuccess1(ChargeRecordListBean chargeRecordListBean) {
                // The summary is fetched only after the record page succeeds, and only from
                // getList, never from getMore.
                BillApi.getMonthConsumption(selectedMonth, new ResponseCallback<ConsumptionBean>() {
                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {
                        super.onError(ex, isOnCallback);
                        // A failed summary hides the panel so figures from an earlier month are
                        // not left on screen.
                        consumptionView.setVisibility(View.GONE);
                    }

                    @Override
                    protected void onSuccess1(ConsumptionBean consumptionBean) {

                        // A carbon value that is unparseable gives NaN, and NaN > 0.0 is false, so
                        // NaN, zero and negative values all hide the panel here.
                        if (consumptionBean == null || consumptionBean.getData() == null
                                || !(carbonOrNaN(consumptionBean.getData()) > 0.0)) {
                            consumptionView.setVisibility(View.GONE);
                            return;
                        }

                        consumptionBinding.setData(consumptionBean.getData());

                        // The order of these four adds must match cases 0 to 3 in the summary
                        // adapter; reordering them would put values under the wrong labels.
                        List<String> data = new ArrayList<>();

                        data.add(StringUtil.getString(2, consumptionBean.getData().getCarbonEmission()));
                        data.add(StringUtil.getString(2, consumptionBean.getData().getBillCharge()));
                        data.add(StringUtil.getString(2, consumptionBean.getData().getBillAmount()));
                        data.add(StringUtil.getString(2, consumptionBean.getData().getFuelSaving()));

                        consumptionAdapter.setNewInstance(data);
                        consumptionView.setVisibility(View.VISIBLE);
                    }
                });
                // The list is loaded straight away, without waiting for the summary request to
                // finish.
                loadList(chargeRecordListBean.getData().getRows());
            }
        });
    }

    @Override
    protected void getMore(int page) {
        // Requests later pages of the same month; on error, null is still handed to loardMore.
        ChargeRecordApi.getChargeRecords(page, selectedMonth, new ResponseCallback<ChargeRecordListBean>() {
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
                loardMore(null);
            }

            @Override
            protected void onSuccess1(ChargeRecordListBean chargeRecordListBean) {
                loardMore(chargeRecordListBean.getData().getRows());
            }
        });
    }

    @Override
    protected void loadDataOnShow() {
        // Each time the fragment is shown, it reloads page 1 of the currently selected month.
        getList(1);
    }

    @Override
    protected void initViews(ViewHolder holder, Bundle savedInstanceState) {
        super.initViews(holder, savedInstanceState);


        // The month selector is added to the top container before the summary panel, so it sits
        // above it.
        View inflate = ContentExtendKt.getView(mActivity, R.layout.history_select_calendar, ll_db_base_list_top);
        LinearLayout liner_month_calendar = (LinearLayout) inflate.findViewById(R.id.liner_month_calendar);
        monthText = (TextView) inflate.findViewById(R.id.text_select_month);

        liner_month_calendar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timePicker.x();
            }
        });
        // Must run after monthText is assigned, because the selection callback writes to
        // monthText.
        initTimePicker();
        monthText.setText(selectedMonth);
        ll_db_base_list_top.addView(inflate);


        // Inflated with the top container as parent but added manually further down, after the
        // adapter and binding are set up.
        consumptionView = ContentExtendKt.getView(mActivity, R.layout.add_consumption, ll_db_base_list_top);
        KRecycleView consumptionRV = (KRecycleView) consumptionView.findViewById(R.id.krv_add_consumption);
        consumptionRV.setLayoutLinerHorizontal();
        // The same adapter is kept in consumptionAdapter so the summary callback can replace its
        // data.
        consumptionRV.setAdapter(consumptionAdapter = new BaseRvAdapter<String>(R.layout.add_consumption_item) {
            @Override
            protected void doWhat(BaseViewHolder holder, String text) {
                ImageView ivIcon = (ImageView) holder.getView(R.id.iv_add_consumption);
                TextView tvText = (TextView) holder.getView(R.id.tv_add_consumption);
                View line = holder.getView(R.id.v_add_consumption_line);

                // The divider is hidden only on the fourth and last item (position 3).
                line.setVisibility(holder.getLayoutPosition() == 3 ? View.GONE : View.VISIBLE);
                // The layout position picks the icon and label, matching the order in which the
                // summary callback adds values: carbon, charge, amount, then fuel saving.
                switch (holder.getLayoutPosition()) {
                    case 0:
                        ivIcon.setImageResource(R.mipmap.statistics_01);
                        // The value is styled bold and larger, and the unit label follows on a new
                        // line in a smaller size.
                        SpannableStringUtil.getBuilder(text).setBold().setSize(14)
                                .addString("\n碳减排量(kg)").setSize(9).addToTextView(tvText);
                        break;
                    case 1:
                        ivIcon.setImageResource(R.mipmap.statistics_03);
                        SpannableStringUtil.getBuilder(text).setBold().setSize(14)
                                .addString("\n累计充电(度)").setSize(9).addToTextView(tvText);
                        break;
                    case 2:
                        ivIcon.setImageResource(R.mipmap.statistics_02);
                        SpannableStringUtil.getBuilder(text).setBold().setSize(14)
                                .addString("\n累计消费(元)").setSize(9).addToTextView(tvText);
                        break;
                    case 3:
                        ivIcon.setImageResource(R.mipmap.statistics_04);
                        SpannableStringUtil.getBuilder(text).setBold().setSize(14)
                                .addString("\n节省油费(元)").setSize(9).addToTextView(tvText);
                        break;
                }
            }
        });
        // Binds the already inflated panel so consumptionBinding.setData in the summary callback
        // updates its bound views.
        consumptionBinding = (AddConsumptionBinding) DataBindingUtil.bind(consumptionView);
        consumptionView.setVisibility(View.GONE);
        ll_db_base_list_top.addView(consumptionView);


        kptrl2_db_base_list.setBackgroundColor(ResUtil.getColor("#F6F6F6"));
    }

    @Override
    protected void loadDataVp() {

    }

    // Month picker from January 2018 up to the current month
    private void initTimePicker() {
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so month 0 is January; this is the earliest selectable
        // month.
        startDate.set(2018, 0, 1);

        // Both the latest selectable month and the initially highlighted month are the current
        // one.
        Calendar endDate = Calendar.getInstance();

        timePicker = new TimePickerBuilder(mActivity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // A new pick replaces the shared month, updates the label and resets mPage to 1.
                // Reloading page 1 also refreshes the summary through getList.
                selectedMonth = DateUtil.getString(date, "yyyy-MM");
                monthText.setText(selectedMonth);
                getList(mPage = 1);
            }
        }).e(false)
                .j("取消")
                .i(ResUtil.getColor("#333333"))
                .A("确定")
                .z(ResUtil.getColor("#0025C2"))
                .setRangDate(startDate, endDate)
                .setDate(endDate)
                .setType(new boolean[]{true, true, false, false, false, false})
                .build();
    }

    /**
     * Returns NaN instead of throwing when the carbon text is not a number, so the caller can
     * reject it with a plain greater-than-zero check.
     */
    private static double carbonOrNaN(ConsumptionBean.DataBean data) {
        try {
            return Double.parseDouble(data.getCarbonEmission());
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

}
