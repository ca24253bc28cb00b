/*
 * Concrete binding for the fra_main_map layout. Its static tables tell ViewDataBinding.mapBindings
 * which of 28 slots each tagged or id-bearing view and the included station-detail binding land
 * in, and the constructor hands those slots to the parent's view fields. The layout binds no
 * expressions of its own, so executeBindings only clears the dirty flags and forwards to the
 * nested binding. Invalidation, pending checks and the lifecycle owner are forwarded to the
 * included binding, and a change it reports is recorded in mDirtyFlags under a lock on this
 * instance.
 */
package com.synelio.charge.synelio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FraMainMapBindingImpl extends FraMainMapBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        // The view in slot 2 (llMainMapStationDetails) holds an include of
        // fra_main_map_station_detail, whose binding is stored in slot 4.
        sIncludes.setIncludes(2, 
            new String[] {"fra_main_map_station_detail"},
            new int[] {4},
            new int[] {com.synelio.charge.synelio.R.layout.fra_main_map_station_detail});
        // Maps each view id to its slot; for example R.id.fl_main_map_msg goes to slot 9, and
        // bindings[9] is then passed as flMainMapMsg. Slots 0, 1 and 2 are absent here because
        // those views are located by tag instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.synelio.charge.synelio.R.id.ll_main_map_custom_near_empty, 3);
        sViewsWithIds.put(com.synelio.charge.synelio.R.id.mv_main_map, 5);
        sViewsWithIds.put(com.synelio.charge.synelio.R.id.tv_main_map_gaode, 6);
        sViewsWithIds.put(com.synelio.charge.synelio.R.id.ll_main_map_marquee, 7);
        sViewsWithIds.put(com.synelio.charge.synelio.R.id.mftv_main_map_marquee, 8);
        sViewsWithIds.put(com.synelio.charge.synelio.R.id.fl_main_map_msg, 9);
        sViewsWithIds.put(com.synelio.charge.synelio.R.id.tv_main_map_msg_dian, 10);
        sViewsWithIds.put(com.synelio.charge.synelio.R.id.iv_main_map_lukuang, 11);
        sViewsWithIds.put(com.synelio.charge.synelio.R.id.iv_main_map_ad, 12);
        sViewsWithIds.put(com.synelio.charge.synelio.R.id.ll_main_map_charging, 13);
        sViewsWithIds.put(com.synelio.charge.synelio.R.id.tv_main_map_charging, 14);
        sViewsWithIds.put(com.synelio.charge.synelio.R.id.iv_main_map_refresh, 15);
        sViewsWithIds.put(com.synelio.charge.synelio.R.id.ll_main_map_tips, 16);
        sViewsWithIds.put(com.synelio.charge.synelio.R.id.tv_main_map_tips_1, 17);
        sViewsWithIds.put(com.synelio.charge.synelio.R.id.tv_main_map_tips_2, 18);
        sViewsWithIds.put(com.synelio.charge.synelio.R.id.iv_main_map_tips_cha, 19);
        sViewsWithIds.put(com.synelio.charge.synelio.R.id.v_main_map_shelter, 20);
        sViewsWithIds.put(com.synelio.charge.synelio.R.id.ll_main_map_custom, 21);
        sViewsWithIds.put(com.synelio.charge.synelio.R.id.tv_main_map_custom_city, 22);
        sViewsWithIds.put(com.synelio.charge.synelio.R.id.tv_main_map_custom_city_line, 23);
        sViewsWithIds.put(com.synelio.charge.synelio.R.id.tv_main_map_custom_seach, 24);
        sViewsWithIds.put(com.synelio.charge.synelio.R.id.ll_main_map_custom_custms, 25);
        sViewsWithIds.put(com.synelio.charge.synelio.R.id.tv_main_map_custom_near_more, 26);
        sViewsWithIds.put(com.synelio.charge.synelio.R.id.krv_main_map_custom_near, 27);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * FrameLayout in slot 1, held so that its tag can be cleared; slot 0 holds the
     * CoordinatorLayout root.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public FraMainMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns a 28-element array indexed by slot, which
        // the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FraMainMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the single observed field, the included binding, which
        // onFieldChange sees as local id 0.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[9]
            , (com.synelio.charge.synelio.databinding.FraMainMapStationDetailBinding) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[19]
            , (com.mo.lib.view.recyclerview.KRecyclerView) bindings[27]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[25]
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[16]
            , (com.synelio.charge.synelio.modle.view.MarqueeTextView) bindings[8]
            , (com.amap.api.maps.MapView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[20]
            );
        // Registers the included binding as a child, so its field changes are reported here under
        // local id 0.
        setContainedBinding(this.inMainMapStationDetail);
        // Clears the tags that located slots 2, 0 and 1, now that the references are held.
        this.llMainMapStationDetails.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Must come after the fields are assigned, because invalidateAll uses
        // inMainMapStationDetail; it also schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them, leaving only bit 0x8, which is
                // separate from bit 0x1 used for included-binding changes. Before the first call
                // the field still holds its all-ones initial value, so hasPendingBindings is true
                // from the start.
                mDirtyFlags = 0x8L;
        }
        // Keeps the nested binding in step, so a full refresh also rebinds the station-detail
        // views.
        inMainMapStationDetail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any bit is set here or in the nested binding; only the local check needs
            // the lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (inMainMapStationDetail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 5 routes to setDetailBean and id 10 to setIsCharge; each cast throws
        // ClassCastException if the object has another type.
        if (5 == variableId) {
            setDetailBean((com.synelio.charge.synelio.modle.beankt.StationListBean) variable);
        }
        else if (10 == variableId) {
            setIsCharge((java.lang.Boolean) variable);
        }
        else {
            // Any other id, for example 7, leaves state untouched and returns false, so the caller
            // knows this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetailBean(@Nullable com.synelio.charge.synelio.modle.beankt.StationListBean DetailBean) {
        this.mDetailBean = DetailBean;
    }
    @Override
    public void setIsCharge(@Nullable java.lang.Boolean isCharge) {
        this.mIsCharge = isCharge;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local id 0 is the included binding registered by setContainedBinding; any other id
            // falls through to false.
            case 0 :
                return onChangeInMainMapStationDetail((com.synelio.charge.synelio.databinding.FraMainMapStationDetailBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInMainMapStationDetail(com.synelio.charge.synelio.databinding.FraMainMapStationDetailBinding InMainMapStationDetail, int fieldId) {
        // Only field id 0 from the nested binding marks this binding dirty with bit 0x1 and
        // returns true; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that observers inside the included layout follow the same lifecycle owner.
        inMainMapStationDetail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the nested pass, so a change reported while that pass
            // runs sets a fresh bit instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending bindings in this same pass, since this layout has no
        // expressions of its own to apply.
        executeBindingsOn(inMainMapStationDetail);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
