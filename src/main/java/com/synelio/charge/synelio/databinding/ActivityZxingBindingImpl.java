/*
 * Binds the balance string and a nullable Boolean from activity_zxing to two of its views: the
 * string goes to one text view and the Boolean sets the visibility of the add-car icon. Each
 * setter stores its value, sets its own bit in mDirtyFlags and schedules a rebind. executeBindings
 * later takes and clears the flags under the lock and updates only the views whose bit, or the
 * full-rebind bit, is set. The scanner, flashlight views and root are looked up but never bound.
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

import cn.bingoogolapple.qrcode.zxing.ZXingView;
import com.synelio.charge.synelio.R;

/**
 * Binds activity_zxing: acountMoney is the balance text and isShowAddCar shows the add-car
 * entry; null counts as false.
 */
public class ActivityZxingBindingImpl extends ActivityZxingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The values are slots in the bindings array. Slot 0 is the root, found by its
        // "layout/activity_zxing_0" tag, so mapBindings needs 6 slots in total.
        sViewsWithIds.put(R.id.zxingview, 1);
        sViewsWithIds.put(R.id.tv_zxing_acount_money, 2);
        sViewsWithIds.put(R.id.iv_zxing_add_car, 3);
        sViewsWithIds.put(R.id.iv_zxing_flashlight, 4);
        sViewsWithIds.put(R.id.tv_zxing_flashlight_open, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityZxingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 6-slot array, finding the root by
        // its tag and the other views by id; the private constructor then casts each slot to its
        // view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityZxingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches; there are none, so
        // onFieldChange never has a change to report.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (ZXingView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag is cleared once it has been mapped, and setRootTag then links the
        // root view back to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a full rebind, so both views get their first values on the first
        // executeBindings even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The highest flag asks for a full rebind; the lower ones mark single variables.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter or invalidateAll has run since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id not handled here returns false and the value is ignored. A value of the wrong type
        // throws ClassCastException on the cast.
        if (1 == variableId) {
            setAcountMoney((String) variable);
        }
        else if (23 == variableId) {
            setIsShowAddCar((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAcountMoney(@Nullable String AcountMoney) {
        // The field is written before the flag and outside the lock; executeBindings reads it only
        // after taking the flags.
        this.mAcountMoney = AcountMoney;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers that variable 1 changed, then schedules executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setIsShowAddCar(@Nullable Boolean IsShowAddCar) {
        this.mIsShowAddCar = IsShowAddCar;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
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
            // The flags are copied and zeroed in one locked step, so a setter that runs after this
            // point leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String acountMoney = mAcountMoney;
        Boolean isShowAddCar = mIsShowAddCar;

        // 0x5 is the acountMoney bit plus the full-rebind bit. For example, after only
        // setIsShowAddCar the flags are 0x2, and 0x2 & 0x5 is 0, so the text is left alone.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.tvZxingAcountMoney, acountMoney);
        }

        // 0x6 covers isShowAddCar and the full rebind. safeUnbox turns null into false, so a null
        // or false value hides the icon with GONE, which also frees its space.
        if ((dirtyFlags & 0x6L) != 0) {
            // read isShowAddCar ? View.VISIBLE : View.GONE
            this.ivZxingAddCar.setVisibility(ViewDataBinding.safeUnbox(isShowAddCar) ? View.VISIBLE : View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): acountMoney
        flag 1 (0x2L): isShowAddCar
        flag 2 (0x4L): null
    flag mapping end*/
}
