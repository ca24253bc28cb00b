/*
 * Shows one of two round icons in the invoice screen's image view, depending on a single Boolean
 * variable, isRead. The static id table and mapBindings fill a 17-slot view array, the constructor
 * passes it to the base class, and then the constructor schedules a full rebind. setIsRead, or
 * setVariable with id 21, stores the value, marks dirty bit 0 and requests a rebind.
 * executeBindings later takes and clears the dirty bits under the object's lock and picks the
 * drawable, so the flag field and the stored value are shared between the setters and that pass.
 */
package com.synelio.charge.synelio.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.synelio.charge.synelio.R;

public class ActivityMyInvoices2BindingImpl extends ActivityMyInvoices2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array. Slots 0 and 1, the root
        // layout and the bound image view, are not listed here; mapBindings finds them through
        // their tags, which the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_my_invoice_unselect_order, 2);
        sViewsWithIds.put(R.id.tv_my_invoices_tips, 3);
        sViewsWithIds.put(R.id.tv_my_invoice_select_order, 4);
        sViewsWithIds.put(R.id.ll_my_invoice_select_order, 5);
        sViewsWithIds.put(R.id.tv_my_invoice_select_order_again, 6);
        sViewsWithIds.put(R.id.tv_my_invoice_select_order_money, 7);
        sViewsWithIds.put(R.id.tv_my_invoices_no_member, 8);
        sViewsWithIds.put(R.id.ll_my_invoice_title, 9);
        sViewsWithIds.put(R.id.ll_my_invoice_select_name, 10);
        sViewsWithIds.put(R.id.tv_my_invoice_name, 11);
        sViewsWithIds.put(R.id.iv_my_invoice_titletype, 12);
        sViewsWithIds.put(R.id.tv_my_invoice_emial, 13);
        sViewsWithIds.put(R.id.ll_my_invoice_know, 14);
        sViewsWithIds.put(R.id.tv_my_invoice_fapiaoxuzhi, 15);
        sViewsWithIds.put(R.id.btn_my_invoice_select_commit, 16);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityMyInvoices2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array length, one more than the highest slot, 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityMyInvoices2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (Button) bindings[16]
            , (ImageView) bindings[12]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[13]
            , (TextView) bindings[15]
            , (TextView) bindings[11]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            );
        this.ivNewFapiao2Know.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Without this first invalidation the icon would stay unset until setIsRead was called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending bits are replaced by the
                // full-rebind bit. The 0x3 mask in executeBindings still treats that bit as
                // covering isRead.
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
        // 21 must match the id that setIsRead passes to notifyPropertyChanged. Any other id
        // returns false, telling the caller this binding has no such variable.
        if (21 == variableId) {
            setIsRead((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsRead(@Nullable Boolean IsRead) {
        this.mIsRead = IsRead;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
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
            // Copying and then zeroing inside one lock means a setter that runs during the rest of
            // this method sets its bit on the fresh field and gets its own later pass, so its
            // change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean IsRead = mIsRead;
        Drawable ivNewFapiao2KnowAndroidDrawableIvNewFapiao2KnowMIsReadSelectRoundYes1SelectRoundNo1 = null;

        // 0x3 covers bit 0 (isRead changed) and bit 1 (full rebind). After construction the flags
        // are 0x2, and 0x2 & 0x3 = 2, so the icon is chosen on the first pass. safeUnbox turns a
        // null isRead into false, so null shows select_round_no_1.
        if ((dirtyFlags & 0x3L) != 0) {
                // selected or unselected round icon, depending on isRead
                ivNewFapiao2KnowAndroidDrawableIvNewFapiao2KnowMIsReadSelectRoundYes1SelectRoundNo1 = AppCompatResources.getDrawable(ivNewFapiao2Know.getContext(), ViewDataBinding.safeUnbox(IsRead) ? R.drawable.select_round_yes_1 : R.drawable.select_round_no_1);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivNewFapiao2Know, ivNewFapiao2KnowAndroidDrawableIvNewFapiao2KnowMIsReadSelectRoundYes1SelectRoundNo1);
        }
    }
    // dirty flag: bit 0 isRead, bit 1 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
