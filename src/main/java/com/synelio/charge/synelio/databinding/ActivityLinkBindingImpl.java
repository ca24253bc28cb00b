/*
 * Locates the views of activity_link and hands them to ActivityLinkBinding. mapBindings walks the
 * inflated tree into a 13-slot array, and sViewsWithIds places each view with an id into a fixed
 * slot, with slot 0 holding the root LinearLayout. There are no variables or observable fields, so
 * the dirty flag only moves between pending and clear. executeBindings writes nothing to any view.
 */
package com.synelio.charge.synelio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synelio.charge.synelio.R;

public class ActivityLinkBindingImpl extends ActivityLinkBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are the array indexes the private constructor reads back. For example,
        // R.id.rl_link_weixin goes to slot 1 and becomes the rlLinkWeixin argument. Changing a
        // slot here requires changing the matching cast there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_link_weixin, 1);
        sViewsWithIds.put(R.id.iv_discount_icon, 2);
        sViewsWithIds.put(R.id.tv_link_weixin, 3);
        sViewsWithIds.put(R.id.iv_next_page1, 4);
        sViewsWithIds.put(R.id.rl_link_weibo, 5);
        sViewsWithIds.put(R.id.iv_discount_icon1, 6);
        sViewsWithIds.put(R.id.tv_link_weibo, 7);
        sViewsWithIds.put(R.id.iv_next_page, 8);
        sViewsWithIds.put(R.id.rl_link_qq, 9);
        sViewsWithIds.put(R.id.iv_discount_icon3, 10);
        sViewsWithIds.put(R.id.tv_link_qq, 11);
        sViewsWithIds.put(R.id.iv_next_page3, 12);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityLinkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: the root in slot 0 plus mapped slots 1 to 12, so it must stay
        // larger than the highest slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityLinkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parameter order of ActivityLinkBinding rather than slot order.
        // Several arguments share a type, so a swapped slot would still compile and silently bind
        // the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view, which lets a later bind call on the
        // same view return this instance.
        setRootTag(root);
        // Marks the binding pending so the first rebind runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag in the mapping below, and any nonzero value makes
                // hasPendingBindings report true.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the writers use, so a concurrent invalidateAll is not
            // missed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the pending flag, because there are no bound expressions and so no view
            // updates to apply.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
