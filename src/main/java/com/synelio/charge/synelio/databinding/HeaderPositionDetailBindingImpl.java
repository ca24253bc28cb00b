/*
 * Binds one StationListBean to the station detail header. It locates the layout's 17 views once,
 * then copies the bean's fields into them on every rebind. setDetailBean and invalidateAll set
 * bits in mDirtyFlags under the object's lock and request a rebind. executeBindings later takes
 * and clears those bits. If bit 0 or bit 1 was set, it reads every bean getter and pushes text,
 * logo images and visibility to the views, hiding two views when expectChargeNum is zero.
 */
package com.synelio.charge.synelio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.synelio.charge.synelio.R;
import com.synelio.charge.synelio.modle.function.KBindingAdapter;

public class HeaderPositionDetailBindingImpl extends HeaderPositionDetailBinding {

    /**
     * Null because the layout includes no other bound layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no expressions to slots 11–16 of the bindings array, so
     * mapBindings can place them by id. The views that carry expressions fill slots 0–10.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_fenggu, 11);
        sViewsWithIds.put(R.id.tv_header_station_banner_num, 12);
        sViewsWithIds.put(R.id.krv_station_top, 13);
        sViewsWithIds.put(R.id.ll_build_address, 14);
        sViewsWithIds.put(R.id.tv_header_station_top, 15);
        sViewsWithIds.put(R.id.tv_header_position_detail_empty, 16);
    }
    /**
     * Slot 6 has no public field; it shows the bean's distanceStr.
     */
    @NonNull
    private final android.widget.TextView mboundView6;

    /**
     * Sizes the lookup array at 17, one entry for each slot 0–16, which mapBindings fills by
     * walking the root.
     */
    public HeaderPositionDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot index must match the position the base constructor expects; for example, slot 0
     * (the root) becomes llHeaderPostionDetail and slot 13 becomes krvStationTop. The 0 passed for
     * local fields means no observable objects are watched.
     */
    private HeaderPositionDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.mo.lib.view.recyclerview.KRecyclerView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag on every view matched from slots 0–10 before the binding starts using
        // them.
        this.ivHeaderStationBanner.setTag(null);
        this.ivItemNearbuildTemp.setTag(null);
        this.llHeaderPostionDetail.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvDistance.setTag(null);
        this.tvEmptyAll2.setTag(null);
        this.tvEmptyExpectchargenum.setTag(null);
        this.tvEmptyPoint.setTag(null);
        this.tvHeaderStationTopCanLine.setTag(null);
        this.tvItemNearbuildName.setTag(null);
        this.tvParkingFei.setTag(null);
        // Attaches this binding to the root view so a later bind on the same view can find it.
        setRootTag(root);
        // Forces a first pass right away; with no bean set yet, that pass writes null texts and
        // hides the two expectChargeNum-dependent views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with bit 1 alone; executeBindings tests bits 0 and 1
                // together through the 0x3 mask, so this still triggers a full refresh.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included child bindings to consult, so pending state is only these
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 5 is the detailBean variable, the same id passed to notifyPropertyChanged below. Any
     * other id returns false and changes nothing, and a value of another type throws
     * ClassCastException from the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setDetailBean((com.synelio.charge.synelio.modle.beankt.StationListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetailBean(@Nullable com.synelio.charge.synelio.modle.beankt.StationListBean DetailBean) {
        // The bean is stored before the dirty bit is set, so any rebind the bit triggers already
        // sees the new bean.
        this.mDetailBean = DetailBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits in one locked step, so a setDetailBean arriving during
            // this pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once so every view in this pass is filled from the same bean even if it
        // is replaced meanwhile.
        com.synelio.charge.synelio.modle.beankt.StationListBean detailBean = mDetailBean;
        java.lang.String detailBeanLogo = null;
        java.lang.String detailBeanDistanceStr = null;
        java.lang.String detailBeanAllCountStr = null;
        int detailBeanExpectChargeNumGone = 0;
        java.lang.String detailBeanParkingFeeTxt = null;
        java.lang.String detailBeanName = null;
        java.lang.String detailBeanAddressDetailBeanAddressTrim = null;
        java.lang.String detailBeanAbleCountStr = null;
        int detailBeanExpectChargeNum = 0;
        boolean detailBeanExpectChargeNumEquals0 = false;
        java.lang.String detailBeanAddress = null;
        java.lang.String detailBeanExpectChargeNumStr = null;

        // 0x3 covers a bean change (0x1) and invalidateAll (0x2); either one refreshes every view.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean every local keeps its default: strings stay null and
                // expectChargeNum stays 0, which counts as zero below.
                if (detailBean != null) {
                    // read detailBean.logo
                    detailBeanLogo = detailBean.getLogo();
                    // read detailBean.distanceStr
                    detailBeanDistanceStr = detailBean.getDistanceStr();
                    // read detailBean.allCountStr
                    detailBeanAllCountStr = detailBean.getAllCountStr();
                    // read detailBean.parkingFeeTxt
                    detailBeanParkingFeeTxt = detailBean.getParkingFeeTxt();
                    // read detailBean.name
                    detailBeanName = detailBean.getName();
                    // read detailBean.address
                    detailBeanAddress = detailBean.getAddress();
                    // read detailBean.ableCountStr
                    detailBeanAbleCountStr = detailBean.getAbleCountStr();
                    // read detailBean.expectChargeNumStr
                    detailBeanExpectChargeNumStr = detailBean.getExpectChargeNumStr();
                    // read detailBean.expectChargeNum
                    detailBeanExpectChargeNum = detailBean.getExpectChargeNum();
                }


                // read detailBean.expectChargeNum == 0
                detailBeanExpectChargeNumEquals0 = (detailBeanExpectChargeNum) == (0);
            // Records which branch of the visibility choice was taken, in bit 0x8 for zero and 0x4
            // otherwise; only the local copy of the flags is changed.
            if((dirtyFlags & 0x3L) != 0) {
                if(detailBeanExpectChargeNumEquals0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // Guards trim against a null address, which leaves the text null; for example, "
                // A  " is shown as "A".
                if (detailBeanAddress != null) {
                    // read detailBean.address.trim()
                    detailBeanAddressDetailBeanAddressTrim = detailBeanAddress.trim();
                }
            // read detailBean.expectChargeNum == 0 ? View.GONE : View.VISIBLE
            detailBeanExpectChargeNumGone = ((detailBeanExpectChargeNumEquals0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Worked example: expectChargeNum 3 gives VISIBLE, while 0 or a null bean gives GONE for
        // both dependent views.
        if ((dirtyFlags & 0x3L) != 0) {

            // Both image views load the same logo and pass def_station as both drawable arguments,
            // resolved on each pass from the view's own context.
            KBindingAdapter.loadImage(this.ivHeaderStationBanner, detailBeanLogo, AppCompatResources.getDrawable(ivHeaderStationBanner.getContext(), R.drawable.def_station), AppCompatResources.getDrawable(ivHeaderStationBanner.getContext(), R.drawable.def_station));
            KBindingAdapter.loadImage(this.ivItemNearbuildTemp, detailBeanLogo, AppCompatResources.getDrawable(ivItemNearbuildTemp.getContext(), R.drawable.def_station), AppCompatResources.getDrawable(ivItemNearbuildTemp.getContext(), R.drawable.def_station));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, detailBeanDistanceStr);
            // tvDistance receives the trimmed address; the distance string goes to mboundView6
            // instead.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDistance, detailBeanAddressDetailBeanAddressTrim);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmptyAll2, detailBeanAllCountStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmptyExpectchargenum, detailBeanExpectChargeNumStr);
            // The charge-number text and the line view share one visibility, so they always appear
            // or hide together.
            this.tvEmptyExpectchargenum.setVisibility(detailBeanExpectChargeNumGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmptyPoint, detailBeanAbleCountStr);
            this.tvHeaderStationTopCanLine.setVisibility(detailBeanExpectChargeNumGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemNearbuildName, detailBeanName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvParkingFei, detailBeanParkingFeeTxt);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2; every
     * read and write above happens inside synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detailBean
        flag 1 (0x2L): null
        flag 2 (0x4L): detailBean.expectChargeNum == 0 ? View.GONE : View.VISIBLE
        flag 3 (0x8L): detailBean.expectChargeNum == 0 ? View.GONE : View.VISIBLE
    flag mapping end*/
}
