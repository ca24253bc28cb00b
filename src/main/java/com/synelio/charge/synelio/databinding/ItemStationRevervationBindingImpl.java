/*
 * Binds one StationListBean to a station list item: the bean's logo is loaded into an image view,
 * its name and current price go into two text views, and the status view is shown only while the
 * bean reports building. Setting the bean marks dirty bit 0x1 and asks for a rebind, and the
 * constructor marks bit 0x2 so the first pass also runs. executeBindings takes and clears the bits
 * under the object lock, reads the bean once, and writes the views only when either bit is set.
 */
package com.synelio.charge.synelio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synelio.charge.synelio.R;

public class ItemStationRevervationBindingImpl extends ItemStationRevervationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by layout id and put into slots 5, 6 and 7;
        // slots 0 to 4 hold the tagged root, image and text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.krv_item_station_revervation_tags, 5);
        sViewsWithIds.put(R.id.tv_item_station_revervation_di, 6);
        sViewsWithIds.put(R.id.v_item_station_revervation_line, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ItemStationRevervationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 8 covers indices 0 to 7, the highest slot used here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemStationRevervationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is watched, so a change inside the bean
        // reaches the views only when setItemBean is called again.
        super(bindingComponent, root, 0
            , (com.mo.lib.view.recyclerview.KRecyclerView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags that mapBindings used to locate these views are cleared once the views are
        // captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvItemStationRevervationName.setTag(null);
        this.tvItemStationRevervationPrice.setTag(null);
        this.tvItemStationRevervationStatus.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the views start in the null-bean state (empty texts, status
        // GONE) even if no bean is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits with 0x2, which alone passes the 0x3
                // mask in executeBindings.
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
        // Variable id 28 is itemBean; any other id returns false so the caller can tell the
        // variable is not part of this layout.
        if (28 == variableId) {
            setItemBean((com.synelio.charge.synelio.modle.beankt.StationListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemBean(@Nullable com.synelio.charge.synelio.modle.beankt.StationListBean ItemBean) {
        this.mItemBean = ItemBean;
        synchronized(this) {
            // The bit is set under the same monitor that executeBindings uses to read and clear,
            // so a concurrent update is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing it means a bean set while the views are being written
            // raises a new bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.synelio.charge.synelio.modle.beankt.StationListBean itemBean = mItemBean;
        boolean itemBeanIsBuilding = false;
        java.lang.String itemBeanGetName = null;
        int tvItemStationRevervationStatusAndroidVisibilityVISIBLEViewGONE = 0;
        java.lang.String itemBeanGetLogo = null;
        android.text.SpannableStringBuilder itemBeanGetMoneyCurrentNew = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the defaults stay: null name, price and logo, and building
                // false, so the status view is GONE.
                if (itemBean != null) {
                    // read itemBean.building
                    itemBeanIsBuilding = itemBean.isBuilding();
                    // read itemBean.getMoneyCurrentNew()
                    itemBeanGetMoneyCurrentNew = itemBean.getMoneyCurrentNew();
                    // read itemBean.name
                    itemBeanGetName = itemBean.getName();
                    // read itemBean.logo
                    itemBeanGetLogo = itemBean.getLogo();
                }
            // Bits 0x4 and 0x8 only record which visibility branch was taken in the local copy;
            // nothing later reads them.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemBeanIsBuilding) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(itemBeanIsBuilding) ? View.VISIBLE : View.GONE
                tvItemStationRevervationStatusAndroidVisibilityVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(itemBeanIsBuilding)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes the logo string and the def_station drawable twice to the shared loadImage
            // adapter, which decides how each drawable is used.
            com.synelio.charge.synelio.modle.function.KBindingAdapter.loadImage(this.mboundView1, itemBeanGetLogo, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.def_station), androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.def_station));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemStationRevervationName, itemBeanGetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemStationRevervationPrice, itemBeanGetMoneyCurrentNew);
            this.tvItemStationRevervationStatus.setVisibility(tvItemStationRevervationStatusAndroidVisibilityVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemBean
        flag 1 (0x2L): null
        flag 2 (0x4L): itemBean.building ? View.VISIBLE : View.GONE
        flag 3 (0x8L): itemBean.building ? View.VISIBLE : View.GONE
    flag mapping end*/
}
