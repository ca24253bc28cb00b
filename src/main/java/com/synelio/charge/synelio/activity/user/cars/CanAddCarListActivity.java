/*
 * Shows the car brands from CarApi.getCarBrands in the base list. Tapping a brand fetches that
 * brand's types and shows them in an overlay. Tapping a type posts the chosen brand and type on a
 * LiveEventBus channel, then closes the screen. initView builds the overlay and typeAdapter, and
 * it must run before any brand tap, because the brand adapter reaches back through its activity
 * field to typeDialogView, typeAdapter and selectedBrand.
 */
package com.synelio.charge.synelio.activity.user.cars;

import android.content.Context;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.mo.lib.liveeventbus.LiveEventBus;
import com.libs.extend.ContentExtendKt;
import com.libs.extend.ImageViewExtendKt;
import com.libs.modle.adapter.KRecycleViewAdapter;
import com.mo.lib.listener.KOnItemClickListenerImpl;
import com.libs.modle.viewHolder.KRecycleViewHolder;
import com.libs.newa.utils.ToActivityKt;
import com.mo.lib.view.recyclerview.KRecyclerView;
import com.libs.utils.dataUtil.date.DateUtil;
import com.synelio.charge.synelio.R;
import com.synelio.charge.synelio.modle.base.TDbBaseListActivity;
import com.synelio.charge.synelio.modle.bean.CarBrandBean;
import com.synelio.charge.synelio.modle.bean.CarTypeBean;
import com.synelio.charge.synelio.modle.bean.MyCarsBean;
import com.synelio.charge.synelio.modle.https.CarApi;
import com.synelio.charge.synelio.modle.https.ResponseCallback;

import java.util.ArrayList;
import java.util.List;

public class CanAddCarListActivity extends TDbBaseListActivity<CarBrandBean.DataBeanX.DataBean> {


    @Override
    protected KRecycleViewAdapter<CarBrandBean.DataBeanX.DataBean> getAdapter() {
        // The activity itself is handed over so the brand adapter can reach the overlay fields
        // declared further down.
        return new CarBrandAdapter(this, getActivity(), new ArrayList<CarBrandBean.DataBeanX.DataBean>());
    }

    @Override
    protected void getList(int page) {
        // The page argument is ignored: every brand comes back from one request, and getMore
        // fetches nothing.
        CarApi.getCarBrands(new ResponseCallback<CarBrandBean>() {
            @Override
            public void onError(Throwable e, boolean isNetError) {
                super.onError(e, isNetError);
                // On failure the base list is still handed a result, null instead of data.
                loadList(null);
            }

            @Override
            protected void onSuccess1(CarBrandBean carBrandBean) {
                // The brand rows sit two levels deep in the response: getData() of the bean, then
                // getData() again.
                loadList(carBrandBean.getData().getData());
            }
        });
    }

    @Override
    protected boolean isRefresh() {
        return false;
    }

    @Override
    protected void getMore(int page) {

    }


    /**
     * Set only when a brand's types have loaded, so it names the brand whose types the overlay
     * lists; a type tap reads its name into the posted bean.
     */
    CarBrandBean.DataBeanX.DataBean selectedBrand;
    View typeDialogView;
    KRecycleViewAdapter<CarTypeBean.DataBean> typeAdapter;

    @Override
    public void initView() {
        super.initView();
        getTitleView().setMidleText("我的爱车");
        // overlay listing the types of the selected brand, hidden until a brand is picked
        typeDialogView = ContentExtendKt.getView(getActivity(), R.layout.dialog_type_car, kptrl2_db_base_list);
        // Stays hidden until a brand's types arrive.
        typeDialogView.setVisibility(View.GONE);
        // Tapping the overlay outside a row closes it without choosing a type.
        typeDialogView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                typeDialogView.setVisibility(View.GONE);
            }
        });
        KRecyclerView recyclerView = typeDialogView.findViewById(R.id.krv_dialog_care_type);
        // The adapter is kept in typeAdapter so a brand tap can refill it with that brand's types.
        recyclerView.setAdapter(typeAdapter = new KRecycleViewAdapter<CarTypeBean.DataBean>(getActivity(), new ArrayList<CarTypeBean.DataBean>()) {
            @Override
            protected int getItemLayout(int viewType) {
                return R.layout.item_car_type_brand;
            }

            @Override
            public void doWhat(KRecycleViewHolder holder, final CarTypeBean.DataBean brandBean, int position, int viewType, RecyclerView parent) {
                ((TextView) holder.getView(R.id.tv_type)).setText(brandBean.getName());
                holder.setItemClick(new KOnItemClickListenerImpl() {

                    @Override
                    public void onItemClick(View v, int position) {
                        super.onItemClick(v, position);
                        v.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.alpha));
                        // A value of 0 sends the result on "select_cartyps_add". Any other value
                        // sends it on "select_cartyps_detail", and the same value becomes the
                        // bean's first constructor argument.
                        int dataInt = ToActivityKt.getDataInt(CanAddCarListActivity.this.getActivity());
                        if (dataInt == 0) {
                            LiveEventBus.INSTANCE.get("select_cartyps_add").post(new MyCarsBean.DataBeanX.DataBean(dataInt, brandBean.getId(), selectedBrand.getName(), brandBean.getName()));
                        } else {
                            LiveEventBus.INSTANCE.get("select_cartyps_detail").post(new MyCarsBean.DataBeanX.DataBean(dataInt, brandBean.getId(), selectedBrand.getName(), brandBean.getName()));
                        }
                        // The screen closes right after posting.
                        ContentExtendKt.finishActivity(CanAddCarListActivity.this.getActivity());
                    }
                });
            }
        });
        // Before this call the overlay is only inflated; adding it to fl_db_base_list is what puts
        // it on screen.
        fl_db_base_list.addView(typeDialogView);
    }

    class CarBrandAdapter extends KRecycleViewAdapter<CarBrandBean.DataBeanX.DataBean> {

        CanAddCarListActivity activity;

        public CarBrandAdapter(CanAddCarListActivity activity, Context context, List<CarBrandBean.DataBeanX.DataBean> data) {
            super(context, data);
            this.activity = activity;
        }

        @Override
        protected int getItemLayout(int viewType) {
            return R.layout.item_my_car_brand;
        }

        @Override
        public void doWhat(KRecycleViewHolder holder, final CarBrandBean.DataBeanX.DataBean bean, int position, int viewType, RecyclerView parent) {
            TextView tv_brand = (TextView) holder.getView(R.id.tv_brand);
            tv_brand.setText(bean.getName());
            ImageView iv_brand = (ImageView) holder.getView(R.id.iv_brand);

            // The current milliseconds are appended as a query string, so each bind builds a new
            // URL and Glide fetches the image again instead of reusing a cached copy. def_car is
            // shown while loading and on error.
            ImageViewExtendKt.loadImage(iv_brand, "https://static.evcharge.example:9106//img/car/" + bean.getCar_brand() + ".jpg?" + DateUtil.getMS(), RequestOptions.circleCropTransform().error(R.drawable.def_car).placeholder(R.drawable.def_car));
            holder.setItemClick(new KOnItemClickListenerImpl() {


                @Override
                public void onItemClick(View v, int position) {
                    super.onItemClick(v, position);
                    // The overlay is hidden first so the previous brand's types are not shown
                    // while the new request runs.
                    activity.typeDialogView.setVisibility(View.GONE);
                    CarApi.getCarTypes(bean.getCar_brand(), new ResponseCallback<CarTypeBean>() {
                        @Override
                        protected void onSuccess1(CarTypeBean carBrandBean) {
                            // No onError is overridden here, so a failed request leaves the
                            // overlay hidden and selectedBrand unchanged.
                            activity.selectedBrand = bean;
                            activity.typeAdapter.refreshView(carBrandBean.getData());
                            activity.typeDialogView.setVisibility(View.VISIBLE);
                        }
                    });
                }
            });
        }
    }


}
