/*
 * Maps the root and sixteen views of the station detail layout into a 17-slot array, and binds one
 * nullable StationListBean to two text views: the name and the address. setDetailBean stores the
 * bean, sets bit 0x1 and schedules a rebind, while invalidateAll sets the full-rebind bit 0x2.
 * executeBindings takes and clears the flags under the lock and, if either bit is set, reads both
 * strings from the bean and writes them. The two bound text views stay in private fields; the
 * other mapped views go to the parent class through its constructor.
 */
package com.synelio.charge.synelio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mo.lib.view.recyclerview.KRecyclerView;
import com.synelio.charge.synelio.R;
import com.synelio.charge.synelio.modle.beankt.StationListBean;

/**
 * Binds fra_main_map_station_detail, standalone or as the station sheet of fra_main_map.
 * detailBean fills the station name and address; the screen sets the other views itself.
 */
public class FraMainMapStationDetailBindingImpl extends FraMainMapStationDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The values are slots in the bindings array. Slot 0 is the root, found by its
        // "layout/fra_main_map_station_detail_0" tag, so mapBindings needs 17 slots in total.
        sViewsWithIds.put(R.id.ll_fra_main_map_station_detail, 1);
        sViewsWithIds.put(R.id.ll_fra_main_map_station_detail_info, 2);
        sViewsWithIds.put(R.id.iv_fra_main_map_station_detail_info_logo, 3);
        sViewsWithIds.put(R.id.tv_fra_main_map_station_detail_info_name, 4);
        sViewsWithIds.put(R.id.iv_fra_main_map_station_detail_info_feng, 5);
        sViewsWithIds.put(R.id.tv_fra_main_map_station_detail_info_address, 6);
        sViewsWithIds.put(R.id.tv_vfra_main_map_station_detail_info_price, 7);
        sViewsWithIds.put(R.id.tv_fra_main_map_station_detail_info_price2, 8);
        sViewsWithIds.put(R.id.hsv_fra_main_map_station_detail_info_tags, 9);
        sViewsWithIds.put(R.id.ll_fra_main_map_station_detail_info_time, 10);
        sViewsWithIds.put(R.id.tv_fra_main_map_station_detail_info_navigation_time, 11);
        sViewsWithIds.put(R.id.iv_fra_main_map_station_detail_info_collection, 12);
        sViewsWithIds.put(R.id.iv_fra_main_map_station_detail_info_tel, 13);
        sViewsWithIds.put(R.id.iv_fra_main_map_station_detail_navigation, 14);
        sViewsWithIds.put(R.id.ll_fra_main_map_station_detail_list, 15);
        sViewsWithIds.put(R.id.krv_fra_main_map_station_detail_gun, 16);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Slot 4, which receives the station name in executeBindings.
     */
    @NonNull
    private final TextView mboundView4;
    /**
     * Slot 6, which receives the station address in executeBindings.
     */
    @NonNull
    private final TextView mboundView6;

    public FraMainMapStationDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root at slot 0, plus slots 1 to 16 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FraMainMapStationDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent constructor takes views in its own field order, so the slots are passed out
        // of order. Slots 4 and 6 are not passed and stay in this class.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[9]
            , (ImageView) bindings[12]
            , (ImageView) bindings[5]
            , (ImageView) bindings[3]
            , (ImageView) bindings[13]
            , (ImageView) bindings[14]
            , (KRecyclerView) bindings[16]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[15]
            , (TextView) bindings[11]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView6 = (TextView) bindings[6];
        setRootTag(root);
        // Triggers the first full bind, so the name and address are set, or cleared, before any
        // bean arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The highest flag asks for a full rebind; the lower ones mark single variables.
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
        // Variable id 5 is the id setDetailBean reports. A value that is not a StationListBean
        // throws ClassCastException on the cast, and any other id returns false.
        if (5 == variableId) {
            setDetailBean((StationListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetailBean(@Nullable StationListBean DetailBean) {
        // Only the reference is kept. Changes inside the bean are not watched, since no fields are
        // observed, so they appear only after setDetailBean or invalidateAll runs again.
        this.mDetailBean = DetailBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed together, so a setDetailBean that runs during this
            // pass leaves its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StationListBean detailBean = mDetailBean;

        // 0x3 is the bean bit or the full-rebind bit. For example, after the constructor the flags
        // are 0x2, and 0x2 & 0x3 is 2, so both texts are written.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String detailBeanName = null;
            java.lang.String detailBeanAddress = null;
            // A null bean leaves both strings null, which empties the two text views instead of
            // keeping the previous station's values.
            if (detailBean != null) {
                // read detailBean.name and detailBean.address
                detailBeanName = detailBean.getName();
                detailBeanAddress = detailBean.getAddress();
            }
            // Both views are written even if only one value changed, because a single bit covers
            // the whole bean.
            TextViewBindingAdapter.setText(this.mboundView4, detailBeanName);
            TextViewBindingAdapter.setText(this.mboundView6, detailBeanAddress);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detailBean
        flag 1 (0x2L): null
    flag mapping end*/
}
