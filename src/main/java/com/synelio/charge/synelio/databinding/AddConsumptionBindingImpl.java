/*
 * Binds one nullable bean to the add_consumption layout by copying its charge-count text into the
 * only mapped text view. setData stores the bean, sets bit 0x1 and schedules a rebind, while
 * invalidateAll sets the full-rebind bit 0x2. executeBindings takes and clears both bits under the
 * lock and rewrites the text when either bit was set. The bean is read only at binding time, so
 * changes made inside it appear only after setData or invalidateAll runs again.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.synelio.charge.synelio.R;
import com.synelio.charge.synelio.modle.bean.ConsumptionBean;

/**
 * Binds add_consumption: data.chargeCountStr goes to the count line; a null bean clears it.
 */
public class AddConsumptionBindingImpl extends AddConsumptionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The values are slots in the bindings array. Slot 0 is the root, found by its
        // "layout/add_consumption_0" tag, so mapBindings needs 2 slots in total.
        sViewsWithIds.put(R.id.tv_add_consumption_count, 1);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public AddConsumptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The root, found by its tag, plus one view found by id make up the 2-slot array that the
        // private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AddConsumptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No fields are observed, so changes inside the bean are not watched.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the count is set, or cleared, before any bean has been
        // given.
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
        // Only variable id 43, the id setData reports, is accepted. Any other id returns false and
        // the value is ignored.
        if (43 == variableId) {
            setData((ConsumptionBean.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable ConsumptionBean.DataBean Data) {
        // Only the reference is kept, and it is read later in executeBindings. If setData is
        // called several times before a frame, only the last bean is bound.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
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
            // The flags are copied and zeroed together, so a setData that runs during binding
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ConsumptionBean.DataBean data = mData;

        // 0x3 is the data bit or the full-rebind bit, and either one refreshes the text. For
        // example, the constructor leaves 0x2, and 0x2 & 0x3 is 2.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.CharSequence dataChargeCountStr = null;
            // With a null bean the text stays null, which empties the view rather than keeping the
            // old count.
            if (data != null) {
                // read data.chargeCountStr
                dataChargeCountStr = data.getChargeCountStr();
            }
            TextViewBindingAdapter.setText(this.tvAddConsumptionCount, dataChargeCountStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
