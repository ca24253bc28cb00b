/*
 * Turns a NearBuildBeans.DataBean into text and visibility on eight views of view_main_detail2,
 * using a dirty-flag word to batch updates. The public constructor locates the views, clears their
 * temporary tags, registers itself on the root and calls invalidateAll, which sets flag 0x2 and
 * requests a rebind. setDetailBean stores the bean, sets flag 0x1, notifies listeners and also
 * requests a rebind. Later the library runs executeBindings, which takes and clears the flags
 * under the object's lock and pushes the bean's values to the views. After construction every read
 * and write of mDirtyFlags sits inside synchronized(this), so a setter on one thread and a binding
 * pass on another do not lose flags.
 */
package com.synelio.charge.synelio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.synelio.charge.synelio.R;

public class ViewMainDetail2BindingImpl extends ViewMainDetail2Binding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 9 through 23 of the bindings array; slots 0 through 8 are found
        // through tags on the views that carry binding expressions, which is why the constructor
        // clears those tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_view_main_detail_1, 9);
        sViewsWithIds.put(R.id.ll_view_main_detail, 10);
        sViewsWithIds.put(R.id.iv_view_main_detail_logo, 11);
        sViewsWithIds.put(R.id.hsv_view_main_detail_tags, 12);
        sViewsWithIds.put(R.id.ll_view_main_detail_navigation_time, 13);
        sViewsWithIds.put(R.id.tv_view_main_detail_navigation_time, 14);
        sViewsWithIds.put(R.id.iv_view_main_detail_feng, 15);
        sViewsWithIds.put(R.id.tv_view_main_detail_price, 16);
        sViewsWithIds.put(R.id.tv_view_main_detail_price2, 17);
        sViewsWithIds.put(R.id.iv_view_main_detail_collection, 18);
        sViewsWithIds.put(R.id.iv_view_main_detail_tel, 19);
        sViewsWithIds.put(R.id.ll_view_main_detail_list, 20);
        sViewsWithIds.put(R.id.tv_header_station_top, 21);
        sViewsWithIds.put(R.id.krv_view_main_detail, 22);
        sViewsWithIds.put(R.id.iv_view_main_detail_navigation, 23);
    }

    public ViewMainDetail2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the array size, covering every slot from 0 to 23 that the constructor below reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ViewMainDetail2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which matches
        // onFieldChange returning false. Each slot index must match the view's place in the map;
        // for example slot 1 is the status ImageView and slot 0 is llViewMainDetail1.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[19]
            , (com.mo.lib.view.recyclerview.KRecyclerView) bindings[22]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        // The tags only served as markers for mapBindings; clearing them leaves setTag free for
        // other use on these views.
        this.ivViewMainDetailStatus.setTag(null);
        this.llViewMainDetail1.setTag(null);
        this.tvViewMainDetailAddress.setTag(null);
        this.tvViewMainDetailGunEmpty.setTag(null);
        this.tvViewMainDetailGunExpectchargenum.setTag(null);
        this.tvViewMainDetailGunNum.setTag(null);
        this.tvViewMainDetailGunNumAll.setTag(null);
        this.tvViewMainDetailGunNumLine.setTag(null);
        this.tvViewMainDetailName.setTag(null);
        // Stores this binding on the root view so it can be found again from that view, for
        // example by DataBindingUtil.getBinding.
        setRootTag(root);
        // Makes the first executeBindings pass write every view even if setDetailBean is never
        // called, in which case the bean is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because 0x2 alone already makes executeBindings
                // rebind everything and the earlier flags add nothing to that.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the word, and again after any
            // setter raises a flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for unknown ids, so a caller that sets variables by id can tell that this
        // layout has no such variable.
        boolean variableSet = true;
        // 5 is the generated id of the detailBean variable
        if (5 == variableId) {
            // A value of any other non-null type throws ClassCastException at this cast.
            setDetailBean((com.synelio.charge.synelio.modle.bean.NearBuildBeans.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetailBean(@Nullable com.synelio.charge.synelio.modle.bean.NearBuildBeans.DataBean DetailBean) {
        // The field is written before the flag is raised, so if a binding pass runs in between and
        // misses the new bean, the 0x1 set afterwards still triggers another pass.
        this.mDetailBean = DetailBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 5 is the id of the detailBean property, so listeners registered for it on this binding
        // are told it changed.
        notifyPropertyChanged(5);
        // Schedules executeBindings rather than running it now, so several setter calls before the
        // next frame collapse into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a setter that runs during this
        // method raises fresh flags for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String detailBeanAllCountStr = null;
        com.synelio.charge.synelio.modle.bean.NearBuildBeans.DataBean detailBean = mDetailBean;
        java.lang.String detailBeanGetName = null;
        int detailBeanGetExpectChargeNumEq0ViewGONEViewVISIBLE = 0;
        boolean detailBeanGetExpectChargeNumEq0 = false;
        boolean safeUnboxDetailBeanIsBuilding = false;
        int detailBeanIsBuildingViewVISIBLEViewGONE = 0;
        java.lang.String detailBeanGetExpectChargeNumStr = null;
        java.lang.String detailBeanGetAbleCountString = null;
        int detailBeanGetExpectChargeNum = 0;
        android.text.SpannableStringBuilder detailBeanGetGunTypeString = null;
        java.lang.Boolean detailBeanIsBuilding = null;
        java.lang.String detailBeanGetAddress = null;

        // 0x3 covers both a new bean (0x1) and a full rebind (0x2); with neither set, the method
        // changes no view.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean every value keeps its default: the texts stay null,
                // expectChargeNum stays 0 and building stays null.
                if (detailBean != null) {
                    // read detailBean.allCountStr
                    detailBeanAllCountStr = detailBean.getAllCountStr();
                    // read detailBean.name
                    detailBeanGetName = detailBean.getName();
                    // read detailBean.expectChargeNumStr
                    detailBeanGetExpectChargeNumStr = detailBean.getExpectChargeNumStr();
                    // read detailBean.ableCountString
                    detailBeanGetAbleCountString = detailBean.getAbleCountString();
                    // read detailBean.expectChargeNum
                    detailBeanGetExpectChargeNum = detailBean.getExpectChargeNum();
                    // read detailBean.gunTypeString
                    detailBeanGetGunTypeString = detailBean.getGunTypeString();
                    // read detailBean.building
                    detailBeanIsBuilding = detailBean.isBuilding();
                    // read detailBean.address
                    detailBeanGetAddress = detailBean.getAddress();
                }


                // read detailBean.expectChargeNum == 0
                detailBeanGetExpectChargeNumEq0 = (detailBeanGetExpectChargeNum) == (0);
                // read ViewDataBinding.safeUnbox(detailBean.building)
                safeUnboxDetailBeanIsBuilding = androidx.databinding.ViewDataBinding.safeUnbox(detailBeanIsBuilding);
            if((dirtyFlags & 0x3L) != 0) {
                if(detailBeanGetExpectChargeNumEq0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(safeUnboxDetailBeanIsBuilding) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read detailBean.expectChargeNum == 0 ? View.GONE : View.VISIBLE
                detailBeanGetExpectChargeNumEq0ViewGONEViewVISIBLE = ((detailBeanGetExpectChargeNumEq0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read detailBean.building ? View.VISIBLE : View.GONE
                detailBeanIsBuildingViewVISIBLEViewGONE = ((safeUnboxDetailBeanIsBuilding) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Worked case: expectChargeNum 3 and building TRUE make the count text, its divider and
        // the status icon VISIBLE. A null bean leaves the count at 0, so both count views are
        // GONE, and safeUnbox turns the null building into false, so the status icon is GONE too.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivViewMainDetailStatus.setVisibility(detailBeanIsBuildingViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvViewMainDetailAddress, detailBeanGetAddress);
            // gunTypeString is a SpannableStringBuilder passed as a CharSequence, so its styling
            // spans are kept on the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvViewMainDetailGunEmpty, detailBeanGetGunTypeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvViewMainDetailGunExpectchargenum, detailBeanGetExpectChargeNumStr);
            this.tvViewMainDetailGunExpectchargenum.setVisibility(detailBeanGetExpectChargeNumEq0ViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvViewMainDetailGunNum, detailBeanGetAbleCountString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvViewMainDetailGunNumAll, detailBeanAllCountStr);
            // The divider takes the same visibility as the count text, so it never shows beside a
            // hidden count.
            this.tvViewMainDetailGunNumLine.setVisibility(detailBeanGetExpectChargeNumEq0ViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvViewMainDetailName, detailBeanGetName);
        }
    }
    // 0x1: detailBean changed, 0x2: rebind all; 0x4-0x20 record the visibility branches taken
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
