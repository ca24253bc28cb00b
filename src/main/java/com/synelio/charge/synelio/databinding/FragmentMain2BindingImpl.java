/*
 * Concrete binding for fragment_main2. mapBindings walks the inflated tree once, putting the root
 * at index 0 and each view whose id is in sViewsWithIds at the index mapped to that id. The
 * private constructor then casts those entries into the parent's fields. setVariable routes ids to
 * the two setters, which only store the value. mDirtyFlags tracks rebinding under a lock:
 * invalidateAll sets it nonzero and requests a rebind, hasPendingBindings reports whether it is
 * nonzero, and executeBindings resets it to zero without touching any view.
 */
package com.synelio.charge.synelio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.synelio.charge.synelio.R;

public class FragmentMain2BindingImpl extends FragmentMain2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indexes here follow the layout, not the field order, and the constructor below relies on
        // these exact numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mv_main, 1);
        sViewsWithIds.put(R.id.ll_marquee, 2);
        sViewsWithIds.put(R.id.mftv_main_top_msg, 3);
        sViewsWithIds.put(R.id.fl_kmapview_msg, 4);
        sViewsWithIds.put(R.id.tv_main_seach_dian, 5);
        sViewsWithIds.put(R.id.iv_kmapview_lukuang, 6);
        sViewsWithIds.put(R.id.iv_kmapview_ad, 7);
        sViewsWithIds.put(R.id.ll_main_charging, 8);
        sViewsWithIds.put(R.id.tv_main_charging, 9);
        sViewsWithIds.put(R.id.iv_main_refresh, 10);
        sViewsWithIds.put(R.id.ll_tips_chang_city, 11);
        sViewsWithIds.put(R.id.tv_tips_chang_city_tips, 12);
        sViewsWithIds.put(R.id.tv_tips_chang_city_chang, 13);
        sViewsWithIds.put(R.id.tv_tips_chang_city_cha, 14);
        sViewsWithIds.put(R.id.ll_main2_stations, 15);
        sViewsWithIds.put(R.id.tv_home_city1, 16);
        sViewsWithIds.put(R.id.tv_home_city_line, 17);
        sViewsWithIds.put(R.id.tv_home_seach, 18);
        sViewsWithIds.put(R.id.ll_home_custms, 19);
        sViewsWithIds.put(R.id.tv_view_main_custom_more, 20);
        sViewsWithIds.put(R.id.krv_view_main_custom, 21);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentMain2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots cover the root at index 0 plus the 21 ids at indexes 1 through 21; a smaller
        // count could not hold index 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentMain2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, so the indexes jump around: flKmapviewMsg
        // takes bindings[4] because fl_kmapview_msg was mapped to 4, and mvMain takes bindings[1].
        // The leading 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (com.mo.lib.view.recyclerview.KRecyclerView) bindings[21]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (com.synelio.charge.synelio.modle.view.MarqueeFocuseTextView) bindings[3]
            , (com.amap.api.maps.MapView) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view, and invalidateAll then queues the first
        // pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock keeps this read consistent with writes from invalidateAll and
            // executeBindings made on other threads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Example: setVariable(5, bean) casts and stores bean and returns true, while
        // setVariable(7, x) stores nothing and returns false. A value of the wrong type for id 5
        // or 10 throws ClassCastException at the cast.
        boolean variableSet = true;
        // 5: detailBean, 10: isCharge
        if (5 == variableId) {
            setDetailBean((com.synelio.charge.synelio.modle.bean.NearBuildBeans.DataBean) variable);
        }
        else if (10 == variableId) {
            setIsCharge((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetailBean(@Nullable com.synelio.charge.synelio.modle.bean.NearBuildBeans.DataBean DetailBean) {
        // Stores the reference only: mDirtyFlags is left alone, no rebind is requested, and
        // executeBindings reads neither variable.
        this.mDetailBean = DetailBean;
    }
    @Override
    public void setIsCharge(@Nullable java.lang.Boolean IsCharge) {
        this.mIsCharge = IsCharge;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no change notification leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
