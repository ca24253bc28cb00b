/*
 * Lists the user's charge records page by page so one can be picked for a parking-fee appeal.
 * getList and getMore call the same ChargeRecordApi request; getList hands the rows to loadList
 * and getMore hands them to loardMore. onResume reloads page 1 each time the screen comes to the
 * front. Tapping a row converts it to a ChargeBillListBean and opens AppealActivity with it, while
 * the title's right text opens AppealRecordListActivity.
 */
package com.synelio.charge.synelio.activity.user.customservice.appeal;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.hjq.gson.factory.GsonFactory;
import com.libs.modle.adapter.KRecycleViewAdapter;
import com.mo.lib.listener.KNoDoubleClickListener;
import com.mo.lib.listener.KOnItemClickListenerImpl;
import com.libs.modle.viewHolder.KRecycleViewHolder;
import com.libs.newa.utils.ToActivityKt;
import com.libs.utils.ResUtil;
import com.libs.utils.dataUtil.StringUtil;
import com.libs.utils.dataUtil.date.DateUtil;
import com.libs.utils.dataUtil.date.TimeUtils;
import com.synelio.charge.synelio.R;
import com.synelio.charge.synelio.modle.base.TDbBaseListActivity;
import com.synelio.charge.synelio.modle.bean.ChargeRecordListBean;
import com.synelio.charge.synelio.modle.beankt.ChargeBillListBean;
import com.synelio.charge.synelio.modle.https.ChargeRecordApi;
import com.synelio.charge.synelio.modle.https.ResponseCallback;

import java.util.ArrayList;

public class ParkFeeListActivity extends TDbBaseListActivity<ChargeRecordListBean.DataBean.RowsBean> {
    @Override
    protected void getList(int page) {
        // Both success and failure hand a result to loadList, with null on failure.
        ChargeRecordApi.getChargeRecordList(page, new ResponseCallback<ChargeRecordListBean>() {
            @Override
            public void onError(Throwable e, boolean isNetError) {
                super.onError(e, isNetError);
                loadList(null);
            }

            @Override
            protected void onSuccess1(ChargeRecordListBean chargeRecordListBean) {
                loadList(chargeRecordListBean.getData().getRows());
            }
        });
    }

    @Override
    protected boolean isAutoRefresh() {
        // Loading is instead driven by onResume, which asks for page 1 directly.
        return false;
    }

    @Override
    protected void getMore(int page) {
        // The same request as getList, but its results go to loardMore so they add to the list for
        // the given page.
        ChargeRecordApi.getChargeRecordList(page, new ResponseCallback<ChargeRecordListBean>() {
            @Override
            public void onError(Throwable e, boolean isNetError) {
                super.onError(e, isNetError);
                loardMore(null);
            }

            @Override
            protected void onSuccess1(ChargeRecordListBean chargeRecordListBean) {
                loardMore(chargeRecordListBean.getData().getRows());
            }
        });
    }


    @Override
    public void initView() {
        super.initView();
        getTitleView().setMidleText("停车费申诉").setRightText("申诉历史").setRightClickListener(new KNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                ToActivityKt.toActivity(getActivity(), AppealRecordListActivity.class);
            }
        });
        // Sets the list's background to a light grey.
        kptrl2_db_base_list.setBackgroundColor(ResUtil.getColor("#F6F6F6"));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first, so the list is fetched again after returning
        // from AppealActivity.
        getList(1);
    }

    @Override
    protected KRecycleViewAdapter<ChargeRecordListBean.DataBean.RowsBean> getAdapter() {
        return new KRecycleViewAdapter<ChargeRecordListBean.DataBean.RowsBean>(getActivity(), new ArrayList<ChargeRecordListBean.DataBean.RowsBean>()) {

            @Override
            protected int getItemLayout(int viewType) {
                return R.layout.item_apply_lishi;
            }

            @Override
            public void doWhat(KRecycleViewHolder holder, final ChargeRecordListBean.DataBean.RowsBean row, int position, int viewType, RecyclerView parent) {

                TextView tvApplyPoint = (TextView) holder.getView(R.id.tv_apply_point);
                tvApplyPoint.setText(row.getProvince() + row.getName() + row.getGunCode() + "号枪");
                TextView tvApplyCode = (TextView) holder.getView(R.id.tv_apply_code);
                tvApplyCode.setText("订单号：" + row.getCode());
                TextView tvApplyChangeTime = (TextView) holder.getView(R.id.tv_apply_change_time);
                // Start and end are treated as milliseconds. For example, start 1,000,000 and end
                // 4,600,000 give 3,600 seconds before formatting. The difference is cast to int.
                tvApplyChangeTime.setText(TimeUtils.getDurationFromSecond((int) ((row.getEndTime() - row.getStartTime()) / 1000L)));
                TextView tvApplyChangeCarnum = (TextView) holder.getView(R.id.tv_apply_change_carnum);
                tvApplyChangeCarnum.setText(row.getPlateNumber());
                TextView tvApplyStartEndtime = (TextView) holder.getView(R.id.tv_apply_start_endtime);
                tvApplyStartEndtime.setText(DateUtil.getString(row.getStartTime(), "yyyy-MM-dd HH:mm:ss") + "至" + DateUtil.getString(row.getEndTime(), "yyyy-MM-dd HH:mm:ss"));
                TextView tvApplyMoney = (TextView) holder.getView(R.id.tv_apply_money);

                // The total is electricity plus parking plus service, minus savings. For example,
                // 10 + 5 + 2 − 20 = −3, which is shown as ¥0.00 by the next line.
                double v = row.getElecPrice() + row.getParkPrice() + row.getServicePrice() - row.getSaveMoney();

                tvApplyMoney.setText(v < 0 ? "¥0.00" : "¥" + StringUtil.getString(2, v));

                holder.setItemClick(new KOnItemClickListenerImpl() {
                    @Override
                    public void onItemClick(View v, int position) {
                        super.onItemClick(v, position);
                        // The flag is set before AppealActivity opens, so further taps on the same
                        // row do nothing. Nothing here ever clears it.
                        if (!row.isSelect()) {
                            row.setSelect(true);
                            // AppealActivity reads the bill as the live list's ChargeBillListBean, straight under "extra".
                            Gson gson = GsonFactory.getSingletonGson();
                            // The Gson round trip copies RowsBean into ChargeBillListBean by
                            // matching JSON field names. Fields with no counterpart are dropped or
                            // left at their defaults.
                            startActivity(new Intent(getActivity(), AppealActivity.class).putExtra("extra", gson.fromJson(gson.toJson(row), ChargeBillListBean.class)));
                        }
                    }
                });
            }
        };
    }


    @Override
    protected void bindEmptyView(View emptyView, ImageView iv_item_empty, TextView btn_item_empty) {
        super.bindEmptyView(emptyView, iv_item_empty, btn_item_empty);
        // Replaces the base empty view's image and text with ones for having no charge records to
        // appeal.
        iv_item_empty.setBackgroundResource(R.mipmap.empty_nochanger_record);
        btn_item_empty.setText("暂无可申诉充电记录");
    }


}
