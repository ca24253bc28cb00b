/*
 * Declares the typed handle for the activity_gun_detail2 layout: 25 public final views and three
 * bindable variables. The views include a KRecyclerView, an EditText and a PayModeView; the
 * variables are two nullable Integers and a GunDetailBean. The static inflate and bind methods
 * create or attach an instance for that layout through ViewDataBinding. Callers then set the
 * variables through the abstract setters and read them back through getters that only return the
 * stored fields. The views are final and assigned once in the constructor, so code holding the
 * binding uses them directly without looking them up by id.
 */
package com.synelio.charge.synelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mo.lib.view.recyclerview.KRecyclerView;
import com.synelio.charge.synelio.R;
import com.synelio.charge.synelio.modle.beankt.GunDetailBean;
import com.synelio.charge.synelio.view.PayModeView;

public abstract class ActivityGunDetail2Binding extends ViewDataBinding {
    @NonNull
    public final Button btnGunDetailStartCharge;
    @NonNull
    public final Button btnSelfMotionCharge;
    @NonNull
    public final EditText etInputChargeNumber;
    @NonNull
    public final ImageView ivGinDetailFeng;
    @NonNull
    public final ImageView ivGunDetailCarOrCha;
    @NonNull
    public final KRecyclerView krvGunDetailCars;
    @NonNull
    public final LinearLayout llGunDetail;
    @NonNull
    public final LinearLayout llGunDetail1;
    /**
     * Typed as RelativeLayout although the neighbouring ll-prefixed views are LinearLayouts, so
     * treating it as a LinearLayout fails at the cast.
     */
    @NonNull
    public final RelativeLayout llGunDetailCard;
    @NonNull
    public final LinearLayout llPointDetail1;
    @NonNull
    public final LinearLayout llTui;
    /**
     * A custom view from the app's own view package, exposed like the other views for direct use
     * by the caller.
     */
    @NonNull
    public final PayModeView pmvActGunDetail2;
    @NonNull
    public final TextView tvGunDetailAddCar;
    @NonNull
    public final TextView tvGunDetailCardBind;
    @NonNull
    public final TextView tvGunDetailFengguping;
    @NonNull
    public final TextView tvGunDetailMoney;
    @NonNull
    public final TextView tvGunDetailMoneyCard;
    @NonNull
    public final TextView tvGunDetailRecharge;
    @NonNull
    public final TextView tvGunDetailTips;
    @NonNull
    public final TextView tvGunDetailsPayTypeEnpterice;
    @NonNull
    public final TextView tvGunDetailsPayTypeLaterPay;
    @NonNull
    public final TextView tvGunDetailsPayTypeUser;
    @NonNull
    public final TextView tvHint;
    @NonNull
    public final TextView tvNearbuildName;
    @NonNull
    public final TextView tvPointDetailTips;
    /**
     * Boxed so it can stay null until set. Callers that unbox the getter's result must check for
     * null first.
     */
    @Bindable
    protected Integer mCarShortcutsType;
    /**
     * Follows the same null rule as mCarShortcutsType and is also null until its setter runs.
     */
    @Bindable
    protected Integer mPayModle;
    /**
     * The last GunDetailBean passed to setBean, or null if none has been set.
     */
    @Bindable
    protected GunDetailBean mBean;

    /**
     * The subclass passes the views in exactly this parameter order. Swapping two views of the
     * same type, such as two TextViews, would still compile but bind the wrong view to each field.
     */
    protected ActivityGunDetail2Binding(Object _bindingComponent, View _root, int _localFieldCount,
         Button btnGunDetailStartCharge,
         Button btnSelfMotionCharge,
         EditText etInputChargeNumber,
         ImageView ivGinDetailFeng,
         ImageView ivGunDetailCarOrCha,
         KRecyclerView krvGunDetailCars,
         LinearLayout llGunDetail,
         LinearLayout llGunDetail1,
         RelativeLayout llGunDetailCard,
         LinearLayout llPointDetail1,
         LinearLayout llTui,
         PayModeView pmvActGunDetail2,
         TextView tvGunDetailAddCar,
         TextView tvGunDetailCardBind,
         TextView tvGunDetailFengguping,
         TextView tvGunDetailMoney,
         TextView tvGunDetailMoneyCard,
         TextView tvGunDetailRecharge,
         TextView tvGunDetailTips,
         TextView tvGunDetailsPayTypeEnpterice,
         TextView tvGunDetailsPayTypeLaterPay,
         TextView tvGunDetailsPayTypeUser,
         TextView tvHint,
         TextView tvNearbuildName,
         TextView tvPointDetailTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGunDetailStartCharge = btnGunDetailStartCharge;
        this.btnSelfMotionCharge = btnSelfMotionCharge;
        this.etInputChargeNumber = etInputChargeNumber;
        this.ivGinDetailFeng = ivGinDetailFeng;
        this.ivGunDetailCarOrCha = ivGunDetailCarOrCha;
        this.krvGunDetailCars = krvGunDetailCars;
        this.llGunDetail = llGunDetail;
        this.llGunDetail1 = llGunDetail1;
        this.llGunDetailCard = llGunDetailCard;
        this.llPointDetail1 = llPointDetail1;
        this.llTui = llTui;
        this.pmvActGunDetail2 = pmvActGunDetail2;
        this.tvGunDetailAddCar = tvGunDetailAddCar;
        this.tvGunDetailCardBind = tvGunDetailCardBind;
        this.tvGunDetailFengguping = tvGunDetailFengguping;
        this.tvGunDetailMoney = tvGunDetailMoney;
        this.tvGunDetailMoneyCard = tvGunDetailMoneyCard;
        this.tvGunDetailRecharge = tvGunDetailRecharge;
        this.tvGunDetailTips = tvGunDetailTips;
        this.tvGunDetailsPayTypeEnpterice = tvGunDetailsPayTypeEnpterice;
        this.tvGunDetailsPayTypeLaterPay = tvGunDetailsPayTypeLaterPay;
        this.tvGunDetailsPayTypeUser = tvGunDetailsPayTypeUser;
        this.tvHint = tvHint;
        this.tvNearbuildName = tvNearbuildName;
        this.tvPointDetailTips = tvPointDetailTips;
    }

    public abstract void setCarShortcutsType(@Nullable Integer CarShortcutsType);

    @Nullable
    public Integer getCarShortcutsType() {
        return mCarShortcutsType;
    }

    public abstract void setPayModle(@Nullable Integer PayModle);

    @Nullable
    public Integer getPayModle() {
        return mPayModle;
    }

    public abstract void setBean(@Nullable GunDetailBean Bean);

    @Nullable
    public GunDetailBean getBean() {
        return mBean;
    }

    @NonNull
    public static ActivityGunDetail2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGunDetail2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Attaches to a view already inflated from activity_gun_detail2, using the default component.
     */
    public static ActivityGunDetail2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * These deprecated overloads take an explicit component. Each one passes
     * R.layout.activity_gun_detail2, so only that layout yields this binding type.
     */
    @NonNull
    @Deprecated
    public static ActivityGunDetail2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                   boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityGunDetail2Binding>inflateInternal(inflater, R.layout.activity_gun_detail2,
                root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ActivityGunDetail2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityGunDetail2Binding>inflateInternal(inflater, R.layout.activity_gun_detail2,
                null, false, component);
    }
    /**
     * The cast relies on the view having been inflated from activity_gun_detail2.
     */
    @Deprecated
    public static ActivityGunDetail2Binding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityGunDetail2Binding)bind(component, view, R.layout.activity_gun_detail2);
    }
}
