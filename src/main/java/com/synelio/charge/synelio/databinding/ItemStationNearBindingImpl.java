/*
 * Binds one nearby-station list item to a StationListBean, writing the bean's name, location,
 * gun-type text, three money texts, logo and building state into the item's views. The constructor
 * finds every view through mapBindings, clears the tags used to find them and requests a first
 * full bind. setItemBean and setVariable store a bean and raise a dirty bit. executeBindings later
 * takes and clears those bits under the lock, then writes every bound view in one pass. Bit 0x1 of
 * mDirtyFlags means a new bean was set and bit 0x2 means a full rebind was asked for.
 */
package com.synelio.charge.synelio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.synelio.charge.synelio.R;

public class ItemStationNearBindingImpl extends ItemStationNearBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The four views placed by id (tags list, fengguping image, line and daohang layout) get
        // no bound values; they are only exposed as fields, and their tags are not cleared.
        sViewsWithIds.put(R.id.krv_item_station_near_tags, 9);
        sViewsWithIds.put(R.id.iv_item_station_near_fengguping, 10);
        sViewsWithIds.put(R.id.v_item_station_near_line, 11);
        sViewsWithIds.put(R.id.ll_item_station_near_daohang, 12);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView cardView;
    @NonNull
    private final android.widget.ImageView ivStationLogo;
    @NonNull
    private final android.widget.TextView tvMoneyCurrentNew;
    /**
     * All bits are set at first; invalidateAll in the constructor replaces this with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemStationNearBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, so the slots run from 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemStationNearBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, so onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (com.mo.lib.view.recyclerview.KRecyclerView) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[11]
            );
        // Slot 0 is the root CardView; slots 1 and 4 hold the logo and the newest-price text,
        // which are private to this class.
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.ivStationLogo = (android.widget.ImageView) bindings[1];
        this.ivStationLogo.setTag(null);
        this.tvMoneyCurrentNew = (android.widget.TextView) bindings[4];
        this.tvMoneyCurrentNew.setTag(null);
        // Clearing the tag frees each view's tag once mapBindings has used it to find the view.
        this.tvItemStationNearLocation.setTag(null);
        this.tvItemStationNearName.setTag(null);
        this.tvItemStationNearPoint.setTag(null);
        this.tvItemStationNearPrice.setTag(null);
        this.tvItemStationNearPrice2.setTag(null);
        this.tvItemStationNearStatus.setTag(null);
        // Stores this binding on the root so a later bind on the same view returns it.
        setRootTag(root);
        // Schedules the first full bind before any bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x2 alone passes the 0x3 mask, so a pending 0x1 adds
                // nothing.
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
        // Returns false for an id this layout does not declare; a value of the wrong type fails in
        // the cast.
        boolean variableSet = true;
        // 28 is the generated id of the itemBean variable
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
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners on this binding before the rebind is scheduled.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a bean set during the pass raises a
        // new bit for another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence itemBeanGunTypeStr = null;
        // The field is read once so the whole pass uses one bean.
        com.synelio.charge.synelio.modle.beankt.StationListBean itemBean = mItemBean;
        java.lang.String itemBeanLogo = null;
        android.text.SpannableStringBuilder itemBeanMoneyCurrentNew = null;
        java.lang.String itemBeanLocationStr2 = null;
        java.lang.String itemBeanName = null;
        android.text.SpannableStringBuilder itemBeanMoneyCurrent = null;
        boolean itemBeanBuilding = false;
        int itemBeanBuilding1VISIBLEItemBeanBuilding0GONE = 0;
        android.text.SpannableStringBuilder itemBeanMoneyStore = null;

        // Either bit recomputes all values; with a null bean, texts and the logo stay null and
        // building stays false.
        if ((dirtyFlags & 0x3L) != 0) {



                if (itemBean != null) {
                    // read itemBean.gunTypeStr
                    itemBeanGunTypeStr = itemBean.getGunTypeStr();
                    // read itemBean.moneyCurrentNew
                    itemBeanMoneyCurrentNew = itemBean.getMoneyCurrentNew();
                    // read itemBean.moneyCurrent
                    itemBeanMoneyCurrent = itemBean.getMoneyCurrent();
                    // read itemBean.moneyStore
                    itemBeanMoneyStore = itemBean.getMoneyStore();
                    // read itemBean.building
                    itemBeanBuilding = itemBean.isBuilding();
                    // read itemBean.name
                    itemBeanName = itemBean.getName();
                    // read itemBean.locationStr2
                    itemBeanLocationStr2 = itemBean.getLocationStr2();
                    // read itemBean.logo
                    itemBeanLogo = itemBean.getLogo();
                }
            if ((dirtyFlags & 0x3L) != 0) {
                if(itemBeanBuilding) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read ItemBean.building ? View.VISIBLE : View.GONE
                itemBeanBuilding1VISIBLEItemBeanBuilding0GONE = ((itemBeanBuilding) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Every bound view is rewritten on each pass, with no comparison against what it already
        // shows.
        if ((dirtyFlags & 0x3L) != 0) {

            // The logo URL goes to KBindingAdapter.loadImage, with the def_station drawable passed
            // for both drawable arguments; it is resolved again on every pass.
            com.synelio.charge.synelio.modle.function.KBindingAdapter.loadImage(this.ivStationLogo, itemBeanLogo, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivStationLogo.getContext(), R.drawable.def_station), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivStationLogo.getContext(), R.drawable.def_station));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoneyCurrentNew, itemBeanMoneyCurrentNew);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemStationNearLocation, itemBeanLocationStr2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemStationNearName, itemBeanName);
            // The gun-type value is a CharSequence, while the three prices are
            // SpannableStringBuilder values and keep any styling spans.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemStationNearPoint, itemBeanGunTypeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemStationNearPrice, itemBeanMoneyCurrent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemStationNearPrice2, itemBeanMoneyStore);
            // The status image is VISIBLE only when building is true and GONE otherwise, including
            // for a null bean.
            this.tvItemStationNearStatus.setVisibility(itemBeanBuilding1VISIBLEItemBeanBuilding0GONE);
        }
    }
}
