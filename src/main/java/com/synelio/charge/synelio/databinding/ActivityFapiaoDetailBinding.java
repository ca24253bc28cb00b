/*
 * Declares the typed handle for the activity_fapiao_detail layout. Each public final field holds
 * one view from that layout, and the single bindable variable, an InvoiceHisListBean, is kept in
 * mBean for a concrete subclass to push into those views. Callers get an instance through the
 * static inflate or bind methods, which all route to ViewDataBinding with
 * R.layout.activity_fapiao_detail, and then call setBean. getBean only reads back what was last
 * stored.
 */
package com.synelio.charge.synelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.mo.lib.view.recyclerview.KRecyclerView;
import com.synelio.charge.synelio.R;
import com.synelio.charge.synelio.modle.beankt.InvoiceHisListBean;

public abstract class ActivityFapiaoDetailBinding extends ViewDataBinding {
    @NonNull
    public final PullToRefreshLayout kPullLayout;
    @NonNull
    public final KRecyclerView kRecycleview;
    @NonNull
    public final LinearLayout llFapiaoLink;
    @NonNull
    public final LinearLayout llNashuicode;
    @NonNull
    public final TextView tvDingdanCode;
    @NonNull
    public final TextView tvFapaioCountDetail;
    @NonNull
    public final TextView tvFapaioLinkDetail;
    @NonNull
    public final TextView tvFapaioMoneyDetail;
    @NonNull
    public final TextView tvFapaioNashuicodeDetail;
    @NonNull
    public final TextView tvFapaioStatusDetail;
    @NonNull
    public final TextView tvFapaioTaitouDetail;
    @NonNull
    public final TextView tvFapaioTypeDetail;
    @NonNull
    public final TextView tvShoujiaMail;
    @NonNull
    public final TextView tvTijiaoTime;
    /**
     * Holds the last value passed to setBean and is null until then. getBean returns it unchanged,
     * so it reflects the stored object even before the next rebind has written it into the views.
     */
    @Bindable
    protected InvoiceHisListBean mBean;

    /**
     * Receives views that the subclass has already located in the inflated tree and keeps them for
     * the binding's lifetime. _localFieldCount tells ViewDataBinding how many observable fields
     * the subclass tracks.
     */
    protected ActivityFapiaoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
         PullToRefreshLayout kPullLayout,
         KRecyclerView kRecycleview,
         LinearLayout llFapiaoLink,
         LinearLayout llNashuicode,
         TextView tvDingdanCode,
         TextView tvFapaioCountDetail,
         TextView tvFapaioLinkDetail,
         TextView tvFapaioMoneyDetail,
         TextView tvFapaioNashuicodeDetail,
         TextView tvFapaioStatusDetail,
         TextView tvFapaioTaitouDetail,
         TextView tvFapaioTypeDetail,
         TextView tvShoujiaMail,
         TextView tvTijiaoTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.kPullLayout = kPullLayout;
        this.kRecycleview = kRecycleview;
        this.llFapiaoLink = llFapiaoLink;
        this.llNashuicode = llNashuicode;
        this.tvDingdanCode = tvDingdanCode;
        this.tvFapaioCountDetail = tvFapaioCountDetail;
        this.tvFapaioLinkDetail = tvFapaioLinkDetail;
        this.tvFapaioMoneyDetail = tvFapaioMoneyDetail;
        this.tvFapaioNashuicodeDetail = tvFapaioNashuicodeDetail;
        this.tvFapaioStatusDetail = tvFapaioStatusDetail;
        this.tvFapaioTaitouDetail = tvFapaioTaitouDetail;
        this.tvFapaioTypeDetail = tvFapaioTypeDetail;
        this.tvShoujiaMail = tvShoujiaMail;
        this.tvTijiaoTime = tvTijiaoTime;
    }

    /**
     * Implemented by the subclass and accepts null. With a null bean the bound views get empty
     * text and their default visibility.
     */
    public abstract void setBean(@Nullable InvoiceHisListBean Bean);

    @Nullable
    public InvoiceHisListBean getBean() {
        return mBean;
    }

    /**
     * Uses the default DataBindingComponent from DataBindingUtil. With attachToRoot true the
     * inflated tree is added to root; otherwise root only supplies layout parameters.
     */
    @NonNull
    public static ActivityFapiaoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFapiaoDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Attaches to a view already inflated from activity_fapiao_detail, using the default
     * component.
     */
    public static ActivityFapiaoDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * These deprecated overloads take an explicit component. inflateInternal hands the layout id
     * to DataBindingUtil, which builds the binding that matches that layout.
     */
    @NonNull
    @Deprecated
    public static ActivityFapiaoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                   boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityFapiaoDetailBinding>inflateInternal(inflater, R.layout.activity_fapiao_detail,
                root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ActivityFapiaoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityFapiaoDetailBinding>inflateInternal(inflater, R.layout.activity_fapiao_detail,
                null, false, component);
    }
    /**
     * The cast relies on the view having come from activity_fapiao_detail.
     */
    @Deprecated
    public static ActivityFapiaoDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityFapiaoDetailBinding)bind(component, view, R.layout.activity_fapiao_detail);
    }
}
