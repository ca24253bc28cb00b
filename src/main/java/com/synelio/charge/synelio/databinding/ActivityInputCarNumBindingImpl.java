/*
 * Maps the inflated add-car layout to array slots, passes the twelve child views to the abstract
 * parent, and turns the two Boolean variables into view state. Each setter stores its value, sets
 * its own dirty bit, notifies listeners and schedules a rebind. executeBindings then takes the
 * bits and clears them under the lock, and updates only the views whose bits are set. The
 * full-rebind bit 0x4 from invalidateAll matches both checks, because 0x4 & 0x5 and 0x4 & 0x6 are
 * both non-zero. The constructor ends with invalidateAll, so the first pass applies both variables
 * even while they are still null.
 */
package com.synelio.charge.synelio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.synelio.charge.synelio.R;
import com.synelio.charge.synelio.view.PayModeView;
import com.synelio.charge.synelio.view.SocView;

/**
 * Binds activity_input_car_num. isAutoPay picks the switch image and isRecommend shows or hides
 * the recommended plate numbers; null counts as false for both.
 */
public class ActivityInputCarNumBindingImpl extends ActivityInputCarNumBinding  {

    /**
     * No included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The values are slots in the bindings array. Slot 0 is the root, found by its
        // "layout/activity_input_car_num_0" tag, so mapBindings needs 13 slots in total.
        sViewsWithIds.put(R.id.iv_title_input_car_num, 1);
        sViewsWithIds.put(R.id.sv_input_car_num, 2);
        sViewsWithIds.put(R.id.et_add_car_num, 3);
        sViewsWithIds.put(R.id.iv_add_car_num_clean, 4);
        sViewsWithIds.put(R.id.rv_car_input, 5);
        sViewsWithIds.put(R.id.tv_car_brand, 6);
        sViewsWithIds.put(R.id.im_add_car_input_ck, 7);
        sViewsWithIds.put(R.id.tv_add_car_zidongxieyi, 8);
        sViewsWithIds.put(R.id.v_input_car_num_line, 9);
        sViewsWithIds.put(R.id.pmv_input_car_num, 10);
        sViewsWithIds.put(R.id.btn_add_car_sure, 11);
        sViewsWithIds.put(R.id.ll_input_car_num2, 12);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityInputCarNumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 13-slot array using the root tag and the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityInputCarNumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (Button) bindings[11]
            , (EditText) bindings[3]
            , (ImageView) bindings[7]
            , (ImageView) bindings[4]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[12]
            , (PayModeView) bindings[10]
            , (RecyclerView) bindings[5]
            , (SocView) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (View) bindings[9]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's layout tag comes first; setRootTag then stores this binding on the
        // root so a later bind call can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Without this call the switch image and the list visibility would keep their layout
        // defaults until a setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The highest flag asks for a full rebind; the lower ones mark single variables.
                mDirtyFlags = 0x4L;
        }
        // requestRebind schedules executeBindings rather than running it right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including one from a setter whose rebind has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 and 22 are the ids this class passes to notifyPropertyChanged for isAutoPay and
        // isRecommend. For any other id, false is returned and the value is ignored. A value that
        // is not a Boolean fails the cast with a ClassCastException.
        if (9 == variableId) {
            setIsAutoPay((Boolean) variable);
        }
        else if (22 == variableId) {
            setIsRecommend((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsAutoPay(@Nullable Boolean IsAutoPay) {
        this.mIsAutoPay = IsAutoPay;
        synchronized(this) {
            // 0x1 marks only isAutoPay, so changing it leaves the list's visibility untouched on
            // the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setIsRecommend(@Nullable Boolean IsRecommend) {
        this.mIsRecommend = IsRecommend;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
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
            // Copying and zeroing the flags inside the lock means a setter that runs after this
            // point sets bits for the next pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so each check below works from one consistent
        // value.
        Boolean isAutoPay = mIsAutoPay;
        Boolean isRecommend = mIsRecommend;

        // 0x5 is isAutoPay's bit plus the full-rebind bit. Example: after setIsAutoPay(true) alone
        // the flags are 0x1, so this block runs and picks the open image, while the 0x6 block is
        // skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            // read isAutoPay ? @drawable/select_switch_open_1_1 : @drawable/select_switch_close_1_1
            ImageViewBindingAdapter.setImageDrawable(this.imAddCarInputCk, AppCompatResources.getDrawable(imAddCarInputCk.getContext(), ViewDataBinding.safeUnbox(isAutoPay) ? R.drawable.select_switch_open_1_1 : R.drawable.select_switch_close_1_1));
        }

        // 0x6 is isRecommend's bit plus the full-rebind bit. A null isRecommend unboxes to false
        // and hides the list with GONE, so the list takes no space in the layout.
        if ((dirtyFlags & 0x6L) != 0) {
            // read isRecommend ? View.VISIBLE : View.GONE
            this.rvCarInput.setVisibility(ViewDataBinding.safeUnbox(isRecommend) ? View.VISIBLE : View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isAutoPay
        flag 1 (0x2L): isRecommend
        flag 2 (0x4L): null
    flag mapping end*/
}
