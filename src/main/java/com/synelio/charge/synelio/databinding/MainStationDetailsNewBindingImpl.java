/*
 * Shows the station detail panel only while a detail bean is set. setDetailBean stores the bean,
 * marks dirty bit 0x1, notifies property 5 and requests a rebind. executeBindings then sets the
 * root FrameLayout to VISIBLE for a non-null bean and to GONE for null. No field of the bean is
 * read, only whether it is null. The constructor's invalidateAll runs one pass first, so the panel
 * starts GONE until a bean arrives.
 */
package com.synelio.charge.synelio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.synelio.charge.synelio.R;

public class MainStationDetailsNewBindingImpl extends MainStationDetailsNewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the navigation image is found by id, as slot 1; the root fills slot 0.
        sViewsWithIds.put(R.id.ll_main_station_detail_navigation, 1);
    }

    public MainStationDetailsNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 entries: slot 0 for the root and slot 1 for the navigation image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MainStationDetailsNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root itself, so flMainStationDetail is the view whose visibility
        // changes.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            );
        this.flMainStationDetail.setTag(null);
        setRootTag(root);
        // With no bean yet, the first pass hides the root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone passes the 0x3 mask, so the visibility is always recomputed after
                // invalidateAll.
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
        // 5 is the detailBean variable id and matches notifyPropertyChanged(5); any other id
        // returns false.
        if (5 == variableId) {
            setDetailBean((com.synelio.charge.synelio.modle.bean.NearBuildBeans.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetailBean(@Nullable com.synelio.charge.synelio.modle.bean.NearBuildBeans.DataBean DetailBean) {
        this.mDetailBean = DetailBean;
        synchronized(this) {
            // OR-ing keeps a pending 0x2, so the two requests merge into one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields. Edits inside the bean cannot change the result, which depends only
        // on whether the bean is null.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a bean set during the pass is
            // picked up in the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.synelio.charge.synelio.modle.bean.NearBuildBeans.DataBean detailBean = mDetailBean;
        int detailBeanNullViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // read (detailBean) == null
                detailBeanNullViewGONEViewVISIBLE = ((detailBean) == null) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.flMainStationDetail.setVisibility(detailBeanNullViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detailBean
        flag 1 (0x2L): null
    flag mapping end*/
}
