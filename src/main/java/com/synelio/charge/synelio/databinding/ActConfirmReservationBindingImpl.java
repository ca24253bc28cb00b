/*
 * Concrete binding for act_confirm_reservation that has no binding variables or expressions. The
 * constructor finds all twenty-one child views by resource id and hands them to the parent
 * constructor. Beyond that it tracks only a single full-refresh flag: invalidateAll sets it and
 * schedules a pass, and executeBindings clears it without touching any view, so no view content is
 * set from this class.
 */
package com.synelio.charge.synelio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.synelio.charge.synelio.R;

public class ActConfirmReservationBindingImpl extends ActConfirmReservationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No layouts are included and every child view appears in the id table, so mapBindings
        // needs no binding tags to place them.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_act_confirm_reservation, 1);
        sViewsWithIds.put(R.id.iv_act_confirm_reservation_station_logo, 2);
        sViewsWithIds.put(R.id.tv_act_confirm_reservation_station_name, 3);
        sViewsWithIds.put(R.id.tv_act_confirm_reservation_station_addres, 4);
        sViewsWithIds.put(R.id.tv_act_confirm_reservation_time_hold, 5);
        sViewsWithIds.put(R.id.iv_act_con_reservation_time, 6);
        sViewsWithIds.put(R.id.tv_act_confirm_reservation_time_over, 7);
        sViewsWithIds.put(R.id.tv_act_confirm_reservation_time_end, 8);
        sViewsWithIds.put(R.id.iv_act_con_reservation_money, 9);
        sViewsWithIds.put(R.id.tv_act_confirm_reservation_money, 10);
        sViewsWithIds.put(R.id.et_confirm_reservation, 11);
        sViewsWithIds.put(R.id.iv_confirm_reservation_car_or_cha, 12);
        sViewsWithIds.put(R.id.tv_act_confirm_reservation_gun, 13);
        sViewsWithIds.put(R.id.tv_act_confirm_reservation_park, 14);
        sViewsWithIds.put(R.id.tv_act_confirm_reservation_power, 15);
        sViewsWithIds.put(R.id.tv_act_confirm_reservation_floor, 16);
        sViewsWithIds.put(R.id.ll_act_confirm_reservation_xieyi, 17);
        sViewsWithIds.put(R.id.iv_act_confirm_reservation_xieyi, 18);
        sViewsWithIds.put(R.id.tv_act_confirm_reservation_xieyi, 19);
        sViewsWithIds.put(R.id.tv_act_confirm_reservation_ok, 20);
        sViewsWithIds.put(R.id.ll_act_confirm_reservation_keybord, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActConfirmReservationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots: index 0 for the root LinearLayout and 1 to 21 for the ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActConfirmReservationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, so bindings[11], the EditText, comes
        // first even though its slot is 11.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root is the only view whose tag is cleared here, since all the child views were
        // found by id.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class uses, and any set bit makes hasPendingBindings
                // report a pass as owed.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is all a pass does, so hasPendingBindings becomes false after the
        // first pass and stays false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
