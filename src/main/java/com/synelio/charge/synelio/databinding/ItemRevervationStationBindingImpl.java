/*
 * Binds one NearBuildBeans.DataBean to a station list row: the name, the moneyCurrentNew text, the
 * logo image, and the status view's visibility taken from the building flag. setItemBean stores
 * the bean, sets dirty bit 0x1, notifies property 28 and requests a rebind. executeBindings then
 * takes and clears the flags under the lock and writes all four views whenever either dirty bit is
 * set. The constructor calls invalidateAll, so the first pass runs even with no bean.
 */
package com.synelio.charge.synelio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.synelio.charge.synelio.R;

public class ItemRevervationStationBindingImpl extends ItemRevervationStationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 7 are found by view id; slots 0 to 4 are the views this class writes to or
        // clears tags on.
        sViewsWithIds.put(R.id.krv_item_near_station_tags, 5);
        sViewsWithIds.put(R.id.tv_dia_station_di, 6);
        sViewsWithIds.put(R.id.v_item_near_build2_line, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ItemRevervationStationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 entries, indices 0 to 7, matching the highest mapped slot 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemRevervationStationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so slot 5 comes before slot 4. The 0
        // means no observed local fields.
        super(bindingComponent, root, 0
            , (com.mo.lib.view.recyclerview.KRecyclerView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvItemNearBuild3Price.setTag(null);
        this.tvMainStationDetailStatus.setTag(null);
        this.tvNearBuild2Name.setTag(null);
        setRootTag(root);
        // Queues the first binding pass; until it runs, the views show their layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not OR-ed, which drops any pending 0x1. Bit 0x2 alone still passes the
                // 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 28 is the id of the itemBean variable; any other id returns false.
        if (28 == variableId) {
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
            // OR-ing keeps any pending bit, so a bean set before the first pass joins it.
            mDirtyFlags |= 0x1L;
        }
        // Bindable listeners are notified before the rebind is scheduled.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so edits made inside the bean show only after setItemBean is called
        // again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a bean set during this pass
            // triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.synelio.charge.synelio.modle.bean.NearBuildBeans.DataBean itemBean = mItemBean;
        int viewMainStationDetailStatusAndroidIntGONEViewMainStationDetailStatusAndroidIntVISIBLE = 0;
        java.lang.String itemNearBuild3Price = null;
        java.lang.Boolean itemNearBuild2Building = null;
        java.lang.String itemNearBuild2Name = null;
        android.text.SpannableStringBuilder itemNearBuild3MoneyCurrentNew = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // For a null bean the name and money text are cleared, the logo argument is null,
                // and safeUnbox(null) is false, so the status view is GONE.
                if (itemBean != null) {
                    // read itemBean.moneyCurrentNew
                    itemNearBuild3MoneyCurrentNew = itemBean.getMoneyCurrentNew();
                    // read itemBean.building
                    itemNearBuild2Building = itemBean.isBuilding();
                    // read itemBean.name
                    itemNearBuild2Name = itemBean.getName();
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
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemNearBuild3Price, itemNearBuild3MoneyCurrentNew);
            // Example: building true gives VISIBLE; false or null gives GONE.
            this.tvMainStationDetailStatus.setVisibility(viewMainStationDetailStatusAndroidIntGONEViewMainStationDetailStatusAndroidIntVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNearBuild2Name, itemNearBuild2Name);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemBean
        flag 1 (0x2L): null
    flag mapping end*/
}
