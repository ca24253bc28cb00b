/*
 * Implements ItemFengguBinding by finding seven views under the root, tracking pending work in a
 * bitmask, and copying six strings from the ElePriceBean into the TextViews. setElePrice sets bit
 * 0x1 and invalidateAll sets bit 0x2; both then request a rebind. executeBindings takes a snapshot
 * of the bits and clears them under the lock, then rewrites all six texts when either bit is set.
 * No field inside the bean is observed, so changes to the bean show only after setElePrice or
 * invalidateAll is called again.
 */
package com.synelio.charge.synelio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemFengguBindingImpl extends ItemFengguBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both stay null: the layout includes no other layouts and has no id-only views, so every
        // view is located by its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The root LinearLayout is kept only so that its binding tag can be cleared in the
     * constructor.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemFengguBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array: slot 0 is the root and slots 1 to 6 are the text
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemFengguBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot-to-field mapping: 3 goes to elecAmountText, 4 to elecPriceText, 2 to elecTotalText,
        // 1 to timeText, 5 to serviceAmountText and 6 to servicePriceText.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the markers that mapBindings used to find the views, which
        // frees each view's tag for other use.
        this.mboundView0.setTag(null);
        this.elecAmountText.setTag(null);
        this.elecPriceText.setTag(null);
        this.elecTotalText.setTag(null);
        this.timeText.setTag(null);
        this.serviceAmountText.setTag(null);
        this.servicePriceText.setTag(null);
        // Tags the root with this binding so that a later bind() on the same view can find it.
        setRootTag(root);
        // Schedules the first pass, so the texts get written (as null) even if setElePrice is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, which replaces a pending 0x1. Nothing is lost,
                // because either bit leads to the same full rewrite.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a change has not yet been applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 44 is the id used for elePrice, the same value passed to notifyPropertyChanged. Other ids
        // return false and store nothing.
        if (44 == variableId) {
            setElePrice((com.synelio.charge.synelio.modle.bean.ChargeRecordDetailBean.DataBean.ElePriceBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setElePrice(@Nullable com.synelio.charge.synelio.modle.bean.ChargeRecordDetailBean.DataBean.ElePriceBean ElePrice) {
        // The field is written before the bit is set. executeBindings reads this.elePrice only
        // after taking the flags, so it picks up the latest value.
        this.elePrice = ElePrice;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners registered on this binding that the value was replaced.
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed local fields (count 0), nothing here ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and cleared under the lock. A setElePrice that arrives during
            // the writes below sets the bit again and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String elecTotalEleprice = null;
        java.lang.String timeLong = null;
        android.text.SpannableStringBuilder elecTotalGetelecamount = null;
        com.synelio.charge.synelio.modle.bean.ChargeRecordDetailBean.DataBean.ElePriceBean elePrice = this.elePrice;
        android.text.SpannableStringBuilder jiFeiTxt = null;
        android.text.SpannableStringBuilder elecTotalFloat = null;
        android.text.SpannableStringBuilder elecTotalGetservicePriceStr = null;

        // The mask 0x3 covers both bits. For example, after the constructor the flags are 0x2 and
        // after a later setElePrice they are 0x3; either value passes.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean, all six locals stay null and the setText calls below clear
                // every view.
                if (elePrice != null) {
                    // read elePrice.servicePriceStr
                    elecTotalGetservicePriceStr = elePrice.getServicePriceStr();
                    // read elePrice.elec_total
                    elecTotalEleprice = elePrice.getElec_total();
                    // read elePrice.serviceAmountStr
                    jiFeiTxt = elePrice.getServiceAmountStr();
                    // read elePrice.timeLong
                    timeLong = elePrice.getTimeLong();
                    // read elePrice.elecPriceStr
                    elecTotalFloat = elePrice.getElecPriceStr();
                    // read elePrice.elecAmountStr
                    elecTotalGetelecamount = elePrice.getElecAmountStr();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.elecAmountText, elecTotalGetelecamount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.elecPriceText, elecTotalFloat);
            // elec_total is a plain String, while the other five values are
            // SpannableStringBuilder, which keeps any styling spans they carry.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.elecTotalText, elecTotalEleprice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, timeLong);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceAmountText, jiFeiTxt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.servicePriceText, elecTotalGetservicePriceStr);
        }
    }
    /**
     * Starts as all ones; the constructor's invalidateAll then overwrites this with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): elePrice
        flag 1 (0x2L): null
    flag mapping end*/
}
