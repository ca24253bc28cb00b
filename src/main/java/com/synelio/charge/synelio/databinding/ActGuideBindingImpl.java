/*
 * Drives ivGuideOk from the isLast variable: the image is VISIBLE when isLast unboxes to true and
 * INVISIBLE otherwise, null included. setIsLast stores the value, sets dirty bit 0x1, notifies id
 * 17 and schedules a rebind. executeBindings then snapshots and clears the flags under the lock
 * and applies the visibility only when bit 0x1 or 0x2 is set. The view pager and dots view are
 * only looked up by id; the bindings never write to them.
 */
package com.synelio.charge.synelio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActGuideBindingImpl extends ActGuideBinding {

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
        // Slots 2 and 3 are found by id; slot 1, ivGuideOk, is not listed because mapBindings
        // locates it through the tag the constructor clears below.
        sViewsWithIds.put(com.synelio.charge.synelio.R.id.vp2_guide, 2);
        sViewsWithIds.put(com.synelio.charge.synelio.R.id.dv_guide, 3);
    }

    public ActGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.mo.lib.view.DotsView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        this.ivGuideOk.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the rebind-all bit; executeBindings tests mask 0x3, so this bit alone
                // makes the next pass apply the visibility again.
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
        // 17 is the only id accepted; any other id leaves the binding unchanged and returns false.
        if (17 == variableId) {
            setIsLast((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLast(@Nullable Boolean IsLast) {
        this.mIsLast = IsLast;
        // Set under the same lock executeBindings uses to read and clear the flags, so a change
        // made during a pass stays marked for the next one.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Null is allowed; safeUnbox below turns it into false.
        java.lang.Boolean isLast = mIsLast;
        int javaLangBooleanFalseViewGONEViewINVISIBLE = 0;
        boolean boxLastSafeUnbox = false;

        if ((dirtyFlags & 0x3L) != 0) {
            // read safeUnbox(isLast)
            boxLastSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(isLast);
            if((dirtyFlags & 0x3L) != 0) {
                if(boxLastSafeUnbox) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // read safeUnbox(isLast) ? View.VISIBLE : View.INVISIBLE
            javaLangBooleanFalseViewGONEViewINVISIBLE = ((boxLastSafeUnbox) ? View.VISIBLE : View.INVISIBLE);
        }
        // Example: isLast null unboxes to false, so ivGuideOk becomes INVISIBLE and keeps its
        // space in the layout, unlike GONE.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivGuideOk.setVisibility(javaLangBooleanFalseViewGONEViewINVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isLast
        flag 1 (0x2L): null
        flag 2 (0x4L): safeUnbox(isLast) ? View.VISIBLE : View.INVISIBLE
        flag 3 (0x8L): safeUnbox(isLast) ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
