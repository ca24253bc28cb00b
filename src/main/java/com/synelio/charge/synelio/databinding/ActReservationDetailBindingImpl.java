/*
 * Builds the concrete binding for act_reservation_detail. The public constructor has mapBindings
 * collect 25 slots using the id table. The private constructor hands 24 of them to the superclass
 * fields and keeps slot 0 as the root LinearLayout. After construction invalidateAll schedules one
 * rebind, executeBindings only clears mDirtyFlags, and hasPendingBindings reports whether that has
 * happened yet. No variable or observable field here sets a flag, so later rebinds come only from
 * invalidateAll.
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

import com.synelio.charge.synelio.R;

/**
 * Binding for act_reservation_detail with no bound expressions, so executeBindings only clears
 * the dirty flags.
 */
public class ActReservationDetailBindingImpl extends ActReservationDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The values are slots in the bindings array. Slot 0 is the root, found by its
        // "layout/act_reservation_detail_0" tag, so mapBindings needs 25 slots in total.
        sViewsWithIds.put(R.id.iv_act_reservation_det_result, 1);
        // Slot numbers must stay unique and below the 25 passed to mapBindings, or the array
        // cannot hold them.
        sViewsWithIds.put(R.id.tv_act_reservation_det_result, 2);
        sViewsWithIds.put(R.id.tv_act_reservation_det_tips, 3);
        sViewsWithIds.put(R.id.iv_act_reservation_det_station_logo, 4);
        sViewsWithIds.put(R.id.tv_act_reservation_det_station_name, 5);
        sViewsWithIds.put(R.id.tv_act_reservation_det_station_address, 6);
        sViewsWithIds.put(R.id.tv_act_reservation_det_station_juli, 7);
        sViewsWithIds.put(R.id.iv_act_reservation_det_station_daohang, 8);
        sViewsWithIds.put(R.id.tv_act_reservation_det_gun_car, 9);
        sViewsWithIds.put(R.id.tv_act_reservation_det_gun_gun, 10);
        sViewsWithIds.put(R.id.tv_act_reservation_det_gun_park, 11);
        sViewsWithIds.put(R.id.tv_act_reservation_det_gun_power, 12);
        sViewsWithIds.put(R.id.tv_act_reservation_det_gun_floor, 13);
        sViewsWithIds.put(R.id.tv_act_reservation_det_order_num, 14);
        sViewsWithIds.put(R.id.tv_act_reservation_copy, 15);
        sViewsWithIds.put(R.id.tv_act_reservation_det_order_time_start, 16);
        sViewsWithIds.put(R.id.tv_act_reservation_det_order_time_end, 17);
        sViewsWithIds.put(R.id.tv_act_reservation_det_order_time_finish, 18);
        sViewsWithIds.put(R.id.tv_act_reservation_det_order_pay_status, 19);
        sViewsWithIds.put(R.id.tv_act_reservation_det_order_pay_type, 20);
        sViewsWithIds.put(R.id.tv_act_reservation_det_order_pay_money, 21);
        sViewsWithIds.put(R.id.tv_act_reservation_det_action_kefu, 22);
        sViewsWithIds.put(R.id.tv_act_reservation_det_action_cancel, 23);
        sViewsWithIds.put(R.id.tv_act_reservation_det_action_again, 24);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActReservationDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActReservationDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the mapping: the second argument is bindings[8] because the superclass lists
        // ivActReservationDetStationDaohang second and the id table put
        // iv_act_reservation_det_station_daohang in slot 8. A new view needs an id entry, a larger
        // slot count and an argument at its field's place.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[8]
            , (ImageView) bindings[4]
            , (TextView) bindings[15]
            , (TextView) bindings[24]
            , (TextView) bindings[23]
            , (TextView) bindings[22]
            , (TextView) bindings[9]
            , (TextView) bindings[13]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[14]
            , (TextView) bindings[21]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[16]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings matched, so the root no longer carries it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks flag 0x1 and requests the first rebind; until that rebind runs, hasPendingBindings
        // returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Returns true for every id and stores nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base class that no rebind is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking the lock keeps this reset from interleaving with invalidateAll on another thread.
        synchronized(this) {
            // Clearing the flags is all that rebinding has to do here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
