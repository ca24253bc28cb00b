/*
 * Concrete binding for act_card_acount_top that turns the select value into tab highlighting.
 * setSelect, or setVariable with id 32, stores the value, marks bit 0x1 dirty and requests a
 * rebind. executeBindings later takes the flags, and when bit 0x1 or the full-refresh bit 0x2 is
 * set it shows one of two indicator views and colors the two tab labels. The constructor calls
 * invalidateAll, so the first pass runs even before select is set.
 */
package com.synelio.charge.synelio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synelio.charge.synelio.R;

public class ActCardAcountTopBindingImpl extends ActCardAcountTopBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id take slots 5 to 9; slots 0 to 4 hold the rest, with 1 and 3 the tab
        // labels and 2 and 4 the indicator views, ten slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_card_acount_top_help, 5);
        sViewsWithIds.put(R.id.tv_act_card_acount_top_balance, 6);
        sViewsWithIds.put(R.id.tv_card_acount_top_bind, 7);
        sViewsWithIds.put(R.id.ll_coupon_useCan, 8);
        sViewsWithIds.put(R.id.ll_coupon_used, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.view.View mboundView4;
    private long mDirtyFlags = -1L;

    public ActCardAcountTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActCardAcountTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        this.mDirtyFlags = -1;
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView2 = (android.view.View) bindings[2];
        mboundView2.setTag(null);
        mboundView4 = (android.view.View) bindings[4];
        mboundView4.setTag(null);
        tvCardAcountTopTabAbleCan.setTag(null);
        tvCardAcountTopTabAbleUn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-refresh bit, distinct from the 0x1 used by setSelect;
            // executeBindings acts on either.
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
        // 32 is the id used for select; any other id is left unset and reported as false.
        if (32 == variableId) {
            setSelect((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelect(@Nullable Integer Select) {
        this.mSelect = Select;
        synchronized(this) {
            // Bit 0x1 records the change; listeners for property 32 are notified, then a rebind is
            // scheduled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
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
            // Flags are copied and reset under the lock, so a setSelect arriving during this pass
            // marks a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer select = mSelect;
        boolean selectIsZero = false;
        boolean selectIsOne = false;
        int selectZeroVisibility = 0;
        int selectOneVisibility = 0;
        int tabAbleCanTextColor = 0;
        int tabAbleUnTextColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // a null select unboxes to 0
                int selectValue = ViewDataBinding.safeUnbox(select);
                selectIsZero = selectValue == 0;
                selectIsOne = selectValue == 1;
                // The higher bits 0x4 to 0x200 only record which branch each test took; the view
                // updates below depend on bits 0x1 and 0x2.
                if((dirtyFlags & 0x3L) != 0) {
                    if(selectIsZero) {
                            dirtyFlags |= 0x20L | 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x10L | 0x100L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(selectIsOne) {
                            dirtyFlags |= 0x8L | 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x4L | 0x40L;
                    }
                }

                // With select 1, the first label gets color_393939 and the second color_0026ca,
                // view 2 is GONE and view 4 VISIBLE; for any value other than 0 or 1, neither
                // indicator shows and both labels get color_393939.
                tabAbleCanTextColor = selectIsZero
                        ? ViewDataBinding.getColorFromResource(tvCardAcountTopTabAbleCan, R.color.color_0026ca)
                        : ViewDataBinding.getColorFromResource(tvCardAcountTopTabAbleCan, R.color.color_393939);
                selectZeroVisibility = selectIsZero ? android.view.View.VISIBLE : android.view.View.GONE;
                selectOneVisibility = selectIsOne ? android.view.View.VISIBLE : android.view.View.GONE;
                tabAbleUnTextColor = selectIsOne
                        ? ViewDataBinding.getColorFromResource(tvCardAcountTopTabAbleUn, R.color.color_0026ca)
                        : ViewDataBinding.getColorFromResource(tvCardAcountTopTabAbleUn, R.color.color_393939);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Views are only touched when bit 0x1 or 0x2 was set; otherwise they keep what the
            // previous pass applied.
            this.mboundView2.setVisibility(selectZeroVisibility);
            this.mboundView4.setVisibility(selectOneVisibility);
            this.tvCardAcountTopTabAbleCan.setTextColor(tabAbleCanTextColor);
            this.tvCardAcountTopTabAbleUn.setTextColor(tabAbleUnTextColor);
        }
    }
}
