/*
 * Implements ItemNearBuild2Binding by finding thirteen views, keeping pending work in a bitmask,
 * and writing the bean's name, location, prices, gun types and logo into the views. Bit 0x1 is set
 * by setNearBuild and bit 0x2 by invalidateAll. executeBindings takes a snapshot of the bits and
 * clears them under the lock, reads all getters at once, and derives logoImage's visibility from
 * isBuilding. Only a new setNearBuild or invalidateAll call refreshes the views; changes inside
 * the bean itself are not observed.
 */
package com.synelio.charge.synelio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.synelio.charge.synelio.R;

public class ItemNearBuild2BindingImpl extends ItemNearBuild2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These five views carry ids but no bound expressions, so mapBindings locates them by id
        // and puts them in slots 8 to 12; bound views use slots 0 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.krv_item_near_station_tags, 8);
        sViewsWithIds.put(R.id.ll_item_near_build2_daohang, 9);
        sViewsWithIds.put(R.id.v_item_near_build2_line, 10);
        sViewsWithIds.put(R.id.tv_near_build2_top, 11);
        sViewsWithIds.put(R.id.tv_near_build2_del, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * This ImageView receives the logo URL through KBindingAdapter.loadImage; it is separate from
     * the logoImage field.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ItemNearBuild2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 13 slots, covering slots 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemNearBuild2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot mapping: 8 to stationTagsView, 9 to navigationLayout, 7 to locationText, 5 to
        // moneyCurrentText, 6 to moneyStoreText, 2 to logoImage, 12 to deleteText, 3 to nameText,
        // 4 to gunTypeText, 11 to topText and 10 to dividerLine.
        super(bindingComponent, root, 0
            , (com.libs.newa.view.rv.KRecycleView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        // Only views found by binding tag have their tags cleared; the five id-located views keep
        // whatever tag they already had.
        this.mboundView1.setTag(null);
        this.locationText.setTag(null);
        this.moneyCurrentText.setTag(null);
        this.moneyStoreText.setTag(null);
        this.logoImage.setTag(null);
        this.nameText.setTag(null);
        this.gunTypeText.setTag(null);
        setRootTag(root);
        // Forces the first pass, so a binding that never receives a bean still shows empty texts
        // and a hidden logoImage.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs; both bits lead to the same full rewrite, so a
                // pending 0x1 is covered.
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
        // 46 is the id used for nearBuild, matching notifyPropertyChanged(46). Other ids return
        // false.
        if (46 == variableId) {
            setNearBuild((com.synelio.charge.synelio.modle.bean.NearBuildBeans.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNearBuild(@Nullable com.synelio.charge.synelio.modle.bean.NearBuildBeans.DataBean NearBuild) {
        // The field is set before the bit, so the pass that follows reads this value.
        this.nearBuild = NearBuild;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        // Requests a rebind after the listeners have been notified.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local observable fields exist, so there is never a field-driven rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock means a set that arrives during the writes schedules one
            // more pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean nearBuildGetIsBuilding = null;
        android.text.SpannableStringBuilder nearBuildGetGunTypeString = null;
        java.lang.String nearBuildGetLocationStr = null;
        int nearBuildIsBuildingViewVISIBLEViewGONE = 0;
        android.text.SpannableStringBuilder nearBuildGetMoneyCurrent = null;
        android.text.SpannableStringBuilder nearBuildGetMoneyStore = null;
        java.lang.String nearBuildGetLogo = null;
        com.synelio.charge.synelio.modle.bean.NearBuildBeans.DataBean nearBuild = this.nearBuild;
        java.lang.String nearBuildGetName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean, every local stays null; isBuilding then unboxes to false,
                // which gives GONE.
                if (nearBuild != null) {
                    // read nearBuild.GunTypeString
                    nearBuildGetGunTypeString = nearBuild.getGunTypeString();
                    // read nearBuild.moneyCurrent
                    nearBuildGetMoneyCurrent = nearBuild.getMoneyCurrent();
                    // read nearBuild.moneyStore
                    nearBuildGetMoneyStore = nearBuild.getMoneyStore();
                    // read nearBuild.isBuilding
                    nearBuildGetIsBuilding = nearBuild.isBuilding();
                    // read nearBuild.name
                    nearBuildGetName = nearBuild.getName();
                    // read nearBuild.logo
                    nearBuildGetLogo = nearBuild.getLogo();
                    // read nearBuild.locationStr
                    nearBuildGetLocationStr = nearBuild.getLocationStr();
                }


            // read ViewDataBinding.safeUnbox(nearBuild.isBuilding)
            boolean safeUnboxNearBuildGetIsBuilding = androidx.databinding.ViewDataBinding.safeUnbox(nearBuildGetIsBuilding);
        // Changes only the local copy, recording which branch was taken; mDirtyFlags is
        // unaffected.
        if((dirtyFlags & 0x3L) != 0) {
            if(safeUnboxNearBuildGetIsBuilding) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }


                // read ViewDataBinding.safeUnbox(nearBuild.isBuilding) ? View.VISIBLE : View.GONE
                nearBuildIsBuildingViewVISIBLEViewGONE = ((safeUnboxNearBuildGetIsBuilding) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both drawable arguments resolve def_station from the image's context, and they are
            // fetched again on every pass.
            com.synelio.charge.synelio.modle.function.KBindingAdapter.loadImage(this.mboundView1, nearBuildGetLogo, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.def_station), androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.def_station));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationText, nearBuildGetLocationStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moneyCurrentText, nearBuildGetMoneyCurrent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moneyStoreText, nearBuildGetMoneyStore);
            // logoImage shows or hides according to isBuilding and never receives the URL.
            this.logoImage.setVisibility(nearBuildIsBuildingViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, nearBuildGetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gunTypeText, nearBuildGetGunTypeString);
        }
    }
    /**
     * Starts as all ones; the constructor's invalidateAll replaces this with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): nearBuild
        flag 1 (0x2L): null
        flag 2 (0x4L): ViewDataBinding.safeUnbox(nearBuild.isBuilding) ? View.VISIBLE : View.GONE (false)
        flag 3 (0x8L): ViewDataBinding.safeUnbox(nearBuild.isBuilding) ? View.VISIBLE : View.GONE (true)
    flag mapping end*/
}
