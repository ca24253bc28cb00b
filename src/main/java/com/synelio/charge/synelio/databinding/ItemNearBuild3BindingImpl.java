/*
 * Binds one NearBuildBeans.DataBean to a card layout of text views, an image and a status view.
 * setItemBean stores the bean in mItemBean, sets a dirty bit and asks the base class to schedule a
 * rebind. executeBindings then copies the bean's name, locationStr2, money texts, gun type text
 * and logo into the views, and shows or hides the status view from the building flag. mItemBean
 * and mDirtyFlags are shared between these methods, and the flags are only read or written inside
 * synchronized(this). The constructor ends with invalidateAll, so one pass runs even before any
 * bean is set.
 */
package com.synelio.charge.synelio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.synelio.charge.synelio.R;

public class ItemNearBuild3BindingImpl extends ItemNearBuild3Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array for the views found by id alone. Slots 0 to
        // 8 hold the views this class writes to, and the constructor clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.krv_item_near_station_tags, 9);
        sViewsWithIds.put(R.id.iv_item_near_build3_fengguping, 10);
        sViewsWithIds.put(R.id.v_item_near_build2_line, 11);
        sViewsWithIds.put(R.id.ll_item_near_build2_daohang, 12);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ItemNearBuild3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 13 entries, indices 0 to 12,
        // so the highest slot used here, 12, fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemNearBuild3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the superclass constructor's parameter order, not slot order, so
        // slot 10 comes first. The 0 means no observable local fields, which is why onFieldChange
        // has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (com.mo.lib.view.recyclerview.KRecyclerView) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[11]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Removes the tag that mapBindings used to find this view, leaving the view's tag empty
        // after binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvItemNearBuild2Location.setTag(null);
        this.tvItemNearBuild2Price.setTag(null);
        this.tvItemNearBuild2Price2.setTag(null);
        this.tvItemNearBuild3Price.setTag(null);
        this.tvMainStationDetailStatus.setTag(null);
        this.tvNearBuild2Name.setTag(null);
        this.tvNearBuild2Point.setTag(null);
        setRootTag(root);
        // Without this call the views would keep their layout defaults until setItemBean was first
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits. Because executeBindings tests the
                // mask 0x3, bit 0x2 alone still rewrites every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 28 is the id used for itemBean here and in notifyPropertyChanged. Any other id returns
        // false, meaning the variable was not taken.
        if (28 == variableId) {
            // A non-null object of another type under id 28 throws ClassCastException here; null
            // is accepted and clears the bean.
            setItemBean((com.synelio.charge.synelio.modle.bean.NearBuildBeans.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemBean(@Nullable com.synelio.charge.synelio.modle.bean.NearBuildBeans.DataBean ItemBean) {
        this.mItemBean = ItemBean;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 from invalidateAll, so both requests end up in the same
            // pass.
            mDirtyFlags |= 0x1L;
        }
        // Listeners of the bindable itemBean property, id 28, are told first; requestRebind then
        // schedules the view update instead of running it now.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes made inside the bean never reach the views unless
        // setItemBean is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setItemBean that arrives during the
        // pass sets a fresh bit and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The bean is read into a local once so that the whole pass works on one bean.
        com.synelio.charge.synelio.modle.bean.NearBuildBeans.DataBean itemBean = mItemBean;
        java.lang.String logoItemNearBuild2Gongcheng = null;
        int viewMainStationDetailStatusAndroidIntGONEViewMainStationDetailStatusAndroidIntVISIBLE = 0;
        android.text.SpannableStringBuilder itemNearBuild2MoneyStation = null;
        java.lang.String itemNearBuild3Price = null;
        java.lang.Boolean itemNearBuild2Building = null;
        java.lang.String itemNearBuild2Name = null;
        android.text.SpannableStringBuilder itemNearBuild2Desc = null;
        android.text.SpannableStringBuilder itemNearBuild2MoneyCurrent = null;
        android.text.SpannableStringBuilder itemNearBuild3MoneyCurrentNew = null;

        // The mask 0x3 covers both flags, so a new bean (0x1) and invalidateAll (0x2) both take
        // this branch.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean every local stays null. The texts are then set to null, and
                // safeUnbox(null) gives false, so the status view becomes GONE.
                if (itemBean != null) {
                    // read itemBean.gunTypeString
                    itemNearBuild2Desc = itemBean.getGunTypeString();
                    // read itemBean.moneyCurrentNew
                    itemNearBuild3MoneyCurrentNew = itemBean.getMoneyCurrentNew();
                    // read itemBean.moneyCurrent
                    itemNearBuild2MoneyCurrent = itemBean.getMoneyCurrent();
                    // read itemBean.moneyStore
                    itemNearBuild2MoneyStation = itemBean.getMoneyStore();
                    // read itemBean.building
                    itemNearBuild2Building = itemBean.isBuilding();
                    // read itemBean.name
                    itemNearBuild2Name = itemBean.getName();
                    // read itemBean.locationStr2
                    logoItemNearBuild2Gongcheng = itemBean.getLocationStr2();
                    // read itemBean.logo
                    itemNearBuild3Price = itemBean.getLogo();
                }


            // read (itemBean.building) ? View.VISIBLE : View.GONE
            viewMainStationDetailStatusAndroidIntGONEViewMainStationDetailStatusAndroidIntVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(itemNearBuild2Building)? android.view.View.VISIBLE: android.view.View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The logo value goes to mboundView1, and def_station is passed for both drawable
            // arguments.
            com.synelio.charge.synelio.modle.function.KBindingAdapter.loadImage(this.mboundView1, itemNearBuild3Price, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView1.getContext(), R.drawable.def_station), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView1.getContext(), R.drawable.def_station));
            // The location view receives locationStr2, not the logo.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemNearBuild2Location, logoItemNearBuild2Gongcheng);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemNearBuild2Price, itemNearBuild2MoneyCurrent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemNearBuild2Price2, itemNearBuild2MoneyStation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemNearBuild3Price, itemNearBuild3MoneyCurrentNew);
            // Example: building true gives View.VISIBLE; false or null gives View.GONE.
            this.tvMainStationDetailStatus.setVisibility(viewMainStationDetailStatusAndroidIntGONEViewMainStationDetailStatusAndroidIntVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNearBuild2Name, itemNearBuild2Name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNearBuild2Point, itemNearBuild2Desc);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemBean
        flag 1 (0x2L): null
    flag mapping end*/
}
