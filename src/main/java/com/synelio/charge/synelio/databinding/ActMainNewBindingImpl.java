/*
 * Turns one integer, selectId, into the selected state of the main screen's items. A value of 0
 * shows ivMainNewHome and hides ivMainNewHome2 and tvMainNewHome; any other value does the
 * reverse. A value of 1, 2 or 3 switches the stations, order or user icon to its selected drawable
 * and its label to color_0026ca, and the others stay on the unselected drawable and color_6f6f75.
 * setSelectId stores the value, sets bit 0x1, notifies id 33 and schedules a rebind.
 * executeBindings snapshots the flags, derives every value and then writes all views in one block.
 */
package com.synelio.charge.synelio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.synelio.charge.synelio.R;

public class ActMainNewBindingImpl extends ActMainNewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 10 to 15 are found by id, slots 1 to 9 hold views with bindings that mapBindings
        // locates through the tags the constructor later clears, and slot 0 is the root, giving
        // the array size 16 below.
        sViewsWithIds.put(com.synelio.charge.synelio.R.id.fl_main_new, 10);
        sViewsWithIds.put(com.synelio.charge.synelio.R.id.ll_main_new_home, 11);
        sViewsWithIds.put(com.synelio.charge.synelio.R.id.ll_main_new_stations, 12);
        sViewsWithIds.put(com.synelio.charge.synelio.R.id.iv_main_new_scan, 13);
        sViewsWithIds.put(com.synelio.charge.synelio.R.id.ll_main_new_orders, 14);
        sViewsWithIds.put(com.synelio.charge.synelio.R.id.ll_main_new_user, 15);
    }

    public ActMainNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActMainNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: flMainNew comes
        // first but is slot 10, while ivMainNewHome is slot 1.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            );
        // Each view in slots 0 to 9 has its tag cleared before setRootTag stores this binding on
        // the root.
        this.ivMainNewHome.setTag(null);
        this.ivMainNewHome2.setTag(null);
        this.ivMainNewOrder.setTag(null);
        this.ivMainNewStations.setTag(null);
        this.ivMainNewUser.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMainNewHome.setTag(null);
        this.tvMainNewOrder.setTag(null);
        this.tvMainNewStations.setTag(null);
        this.tvMainNewUser.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means rebind everything; every check below masks with 0x3, so this bit alone
                // recomputes and rewrites all values.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first pass, since mDirtyFlags starts at all ones and
        // invalidateAll then sets 0x2.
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
        // 33 is the only id accepted; other ids leave the binding unchanged and return false.
        if (33 == variableId) {
            setSelectId((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectId(@Nullable Integer SelectId) {
        this.mSelectId = SelectId;
        // Set under the same lock executeBindings uses, so a value set during a pass stays marked
        // and is applied by the next one.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a concurrent setter either lands before the snapshot
        // or leaves its bit set for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Null is allowed here; safeUnbox below maps it to 0.
        java.lang.Integer selectId = mSelectId;
        // These defaults matter only when the compute block is skipped, and then the write block
        // is skipped too.
        int viewVISIBLEViewGONEViewGONE = 0;
        android.graphics.drawable.Drawable ivMainNewStationsAndroidDrawableMainStationSelectedAndAndroidDrawableMainStationSelectedUn = null;
        android.graphics.drawable.Drawable ivMainNewUserAndroidDrawableMainUserSelectedAndAndroidDrawableMainUserSelectedUn = null;
        int tvMainNewUserAndroidColorColor6f6f75InAndroidColorColor0026caInActCol = 0;
        boolean selectIdIntegerValueOfTrue = false;
        int viewVISIBLEViewGONEViewGONE1 = 0;
        android.graphics.drawable.Drawable ivMainNewOrderAndroidDrawableMainOrderSelectedAndAndroidDrawableMainOrderSelectedUn = null;
        int appSelectIdIntegerValueOfBottomNav = 0;
        boolean javaLangIntegerValueOfSelectIdSelectId0 = false;
        int tvMainNewOrderAndroidColorColor6f6f75InAndroidColorColor0026caInActCol = 0;
        boolean javaLangIntegerValueOfSelectIdSelectId3 = false;
        boolean selectIdIntegerValueOfTrue1 = false;
        boolean javaLangIntegerValueOfSelectIdSelectId2 = false;
        int tvMainNewStationsAndroidColorColor6f6f75InAndroidColorColor0026caInActCol = 0;

        // Example: selectId null unboxes to 0 and is treated like 0. selectId 5 matches none of 1
        // to 3, so every icon and label stays unselected while ivMainNewHome2 and tvMainNewHome
        // are shown.
        if ((dirtyFlags & 0x3L) != 0) {
            // read safeUnbox(selectId)
            appSelectIdIntegerValueOfBottomNav = androidx.databinding.ViewDataBinding.safeUnbox(selectId);
            // read selectId == 0 (home)
            javaLangIntegerValueOfSelectIdSelectId0 = (appSelectIdIntegerValueOfBottomNav) == (0);
            // read selectId == 2 (order)
            javaLangIntegerValueOfSelectIdSelectId2 = (appSelectIdIntegerValueOfBottomNav) == (2);
            // read selectId == 3 (user)
            javaLangIntegerValueOfSelectIdSelectId3 = (appSelectIdIntegerValueOfBottomNav) == (3);
            // read selectId != 0
            selectIdIntegerValueOfTrue = (appSelectIdIntegerValueOfBottomNav) != (0);
            // read selectId == 1 (station)
            selectIdIntegerValueOfTrue1 = (appSelectIdIntegerValueOfBottomNav) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(javaLangIntegerValueOfSelectIdSelectId0) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(selectIdIntegerValueOfTrue) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(javaLangIntegerValueOfSelectIdSelectId3) {
                        dirtyFlags |= 0x8L | 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L | 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(javaLangIntegerValueOfSelectIdSelectId2) {
                        dirtyFlags |= 0x80L | 0x20000L;
                }
                else {
                        dirtyFlags |= 0x40L | 0x10000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(selectIdIntegerValueOfTrue1) {
                        dirtyFlags |= 0x800L | 0x8000L;
                }
                else {
                        dirtyFlags |= 0x400L | 0x4000L;
                }
            }


            // read selectId == 0 ? View.VISIBLE : View.GONE
            viewVISIBLEViewGONEViewGONE1 = (javaLangIntegerValueOfSelectIdSelectId0) ? View.VISIBLE : View.GONE;
            // read selectId != 0 ? View.VISIBLE : View.GONE
            viewVISIBLEViewGONEViewGONE = (selectIdIntegerValueOfTrue) ? View.VISIBLE : View.GONE;
            // read selectId == 3 ? @color/color_0026ca : @color/color_6f6f75
            tvMainNewUserAndroidColorColor6f6f75InAndroidColorColor0026caInActCol = (javaLangIntegerValueOfSelectIdSelectId3) ? getColorFromResource(this.tvMainNewUser, R.color.color_0026ca) : getColorFromResource(this.tvMainNewUser, R.color.color_6f6f75);
            // read selectId == 3 ? @drawable/main_user_selected : @drawable/main_user_selected_un
            ivMainNewUserAndroidDrawableMainUserSelectedAndAndroidDrawableMainUserSelectedUn = (javaLangIntegerValueOfSelectIdSelectId3) ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivMainNewUser.getContext(), R.drawable.main_user_selected) : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivMainNewUser.getContext(), R.drawable.main_user_selected_un);
            // read selectId == 2 ? @color/color_0026ca : @color/color_6f6f75
            tvMainNewOrderAndroidColorColor6f6f75InAndroidColorColor0026caInActCol = (javaLangIntegerValueOfSelectIdSelectId2) ? getColorFromResource(this.tvMainNewOrder, R.color.color_0026ca) : getColorFromResource(this.tvMainNewOrder, R.color.color_6f6f75);
            // read selectId == 2 ? @drawable/main_order_selected : @drawable/main_order_selected_un
            ivMainNewOrderAndroidDrawableMainOrderSelectedAndAndroidDrawableMainOrderSelectedUn = (javaLangIntegerValueOfSelectIdSelectId2) ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivMainNewOrder.getContext(), R.drawable.main_order_selected) : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivMainNewOrder.getContext(), R.drawable.main_order_selected_un);
            // read selectId == 1 ? @drawable/main_station_selected : @drawable/main_station_selected_un
            ivMainNewStationsAndroidDrawableMainStationSelectedAndAndroidDrawableMainStationSelectedUn = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivMainNewStations.getContext(), (selectIdIntegerValueOfTrue1) ? R.drawable.main_station_selected : R.drawable.main_station_selected_un);
            // read selectId == 1 ? @color/color_0026ca : @color/color_6f6f75
            tvMainNewStationsAndroidColorColor6f6f75InAndroidColorColor0026caInActCol = (selectIdIntegerValueOfTrue1) ? getColorFromResource(this.tvMainNewStations, R.color.color_0026ca) : getColorFromResource(this.tvMainNewStations, R.color.color_6f6f75);
        }
        // Every view write depends only on selectId, so all are applied together when bit 0x1 or
        // 0x2 is set and skipped otherwise.
        if ((dirtyFlags & 0x3L) != 0) {

            // Example with selectId 2: ivMainNewHome gets GONE and ivMainNewHome2 gets VISIBLE.
            // ivMainNewOrder gets main_order_selected and tvMainNewOrder gets color_0026ca. The
            // stations and user pairs get their unselected drawable and color_6f6f75.
            this.ivMainNewHome.setVisibility(viewVISIBLEViewGONEViewGONE1);
            this.ivMainNewHome2.setVisibility(viewVISIBLEViewGONEViewGONE);
            // Drawables are loaded through AppCompatResources with each image view's own context,
            // and label colors are read with getColorFromResource from the matching text view.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivMainNewOrder, ivMainNewOrderAndroidDrawableMainOrderSelectedAndAndroidDrawableMainOrderSelectedUn);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivMainNewStations, ivMainNewStationsAndroidDrawableMainStationSelectedAndAndroidDrawableMainStationSelectedUn);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivMainNewUser, ivMainNewUserAndroidDrawableMainUserSelectedAndAndroidDrawableMainUserSelectedUn);
            // tvMainNewHome follows ivMainNewHome2, not ivMainNewHome: both are VISIBLE for any
            // selectId other than 0.
            this.tvMainNewHome.setVisibility(viewVISIBLEViewGONEViewGONE);
            this.tvMainNewOrder.setTextColor(tvMainNewOrderAndroidColorColor6f6f75InAndroidColorColor0026caInActCol);
            this.tvMainNewStations.setTextColor(tvMainNewStationsAndroidColorColor6f6f75InAndroidColorColor0026caInActCol);
            this.tvMainNewUser.setTextColor(tvMainNewUserAndroidColorColor6f6f75InAndroidColorColor0026caInActCol);
        }
    }
    // dirty flag: 0x1L selectId, 0x2L rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
