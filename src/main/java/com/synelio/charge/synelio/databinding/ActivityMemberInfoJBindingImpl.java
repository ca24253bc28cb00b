/*
 * Implements the member-info binding. It maps the layout's views into an array, copies them into
 * the parent's fields and pushes the enterprise flag and nickname onto the screen. Each setter
 * records its change as a bit in mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits under the object's lock and updates only the views that depend on the set
 * bits. The nickname becomes the text of the name edit field, and the flag decides the visibility
 * of the enterprise row.
 */
package com.synelio.charge.synelio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.synelio.charge.synelio.R;

public class ActivityMemberInfoJBindingImpl extends ActivityMemberInfoJBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 to 2 are not listed: they
        // hold the root and the two views with expressions, whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sv_member_info, 3);
        sViewsWithIds.put(R.id.iv_add_portrait, 4);
        sViewsWithIds.put(R.id.iv_default_portrait, 5);
        sViewsWithIds.put(R.id.con_phone, 6);
        sViewsWithIds.put(R.id.tv_phone_num, 7);
        sViewsWithIds.put(R.id.iv_invoice3, 8);
        sViewsWithIds.put(R.id.rl_member_info_gender, 9);
        sViewsWithIds.put(R.id.iv_member_gender, 10);
        sViewsWithIds.put(R.id.rl_member_date, 11);
        sViewsWithIds.put(R.id.tv_member_birthday, 12);
        sViewsWithIds.put(R.id.rl_member_fapiao, 13);
        sViewsWithIds.put(R.id.v_menber_info_bir_lin, 14);
        sViewsWithIds.put(R.id.con_mail, 15);
        sViewsWithIds.put(R.id.tv_mail_info, 16);
        sViewsWithIds.put(R.id.iv_invoice2, 17);
        sViewsWithIds.put(R.id.tv_member_enterprice_name, 18);
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll then narrows it to 0x4. Bit
     * 0x1 means the flag changed, 0x2 means the nickname changed, and 0x4 means a full rebind.
     */
    private long mDirtyFlags = -1L;
    public ActivityMemberInfoJBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the size of the bindings array, one slot for each index from 0 to 18 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityMemberInfoJBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[15]
            , (ConstraintLayout) bindings[6]
            , (EditText) bindings[1]
            , (FrameLayout) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[17]
            , (ImageView) bindings[8]
            , (ImageView) bindings[10]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[0]
            , (RelativeLayout) bindings[11]
            , (RelativeLayout) bindings[13]
            , (RelativeLayout) bindings[9]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[16]
            , (TextView) bindings[12]
            , (TextView) bindings[18]
            , (TextView) bindings[7]
            , (View) bindings[14]
            );
        // These three views were located through their tags, so the tags are cleared once each
        // view is held in a field.
        this.etMemberName.setTag(null);
        this.llMemberEnterprice.setTag(null);
        this.lllllllllllllll.setTag(null);
        setRootTag(root);
        // Schedules the first pass so that both variables reach the views even if no setter is
        // ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, but it lies inside both masks that executeBindings tests. 0x4 &
                // 0x5 and 0x4 & 0x6 both equal 0x4, so the name text and the row visibility are
                // both refreshed.
                mDirtyFlags = 0x4L;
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
        // The setters pass these same ids to notifyPropertyChanged. A value of the wrong type
        // throws ClassCastException here. Any other id returns false and leaves the state
        // unchanged.
        if (11 == variableId) {
            setIsEnterprice((Boolean) variable);
        }
        else if (37 == variableId) {
            setUserNick((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsEnterprice(@Nullable Boolean IsEnterprice) {
        this.mIsEnterprice = IsEnterprice;
        synchronized(this) {
            // The bit is set before the rebind is requested so that the pending pass sees this
            // change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setUserNick(@Nullable String UserNick) {
        this.mUserNick = UserNick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are tracked, so there is never a field change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under the lock means a setter that runs during this pass
        // sets a fresh bit, which the next pass binds instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isEnterprice = mIsEnterprice;
        int enterpriceVisibility = 0;
        java.lang.String userNick = mUserNick;

        // A null flag unboxes to false, so a missing value hides the row. For example, a pass
        // where only 0x2 is set skips this block and leaves visibility untouched.
        if ((dirtyFlags & 0x5L) != 0) {
                boolean androidxDatabindingViewDataBindingSafeUnboxIsEnterprice = ViewDataBinding.safeUnbox(isEnterprice);
            if((dirtyFlags & 0x5L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsEnterprice) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // the enterprise row is only shown for enterprise members
            enterpriceVisibility = androidxDatabindingViewDataBindingSafeUnboxIsEnterprice ? View.VISIBLE : View.GONE;
        }
        // Runs when the nickname changed or on a full rebind. A null nickname is handed to the
        // adapter as it is.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.etMemberName, userNick);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.llMemberEnterprice.setVisibility(enterpriceVisibility);
        }
    }
}
