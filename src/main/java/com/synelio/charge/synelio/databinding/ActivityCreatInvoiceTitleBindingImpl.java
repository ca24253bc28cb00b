/*
 * Binds a nullable Boolean isPersonal to the invoice title form, choosing which of the two choice
 * icons shows select_round_yes_1 and whether seven rows and dividers are visible. setIsPersonal
 * and invalidateAll set bits in mDirtyFlags under the object's lock and request a rebind;
 * executeBindings takes and clears those bits, unboxes isPersonal with null read as false, and
 * writes the drawables and one shared visibility value. Private fields hold the bound views that
 * have no public field, so they can be updated too.
 */
package com.synelio.charge.synelio.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.synelio.charge.synelio.R;

public class ActivityCreatInvoiceTitleBindingImpl extends ActivityCreatInvoiceTitleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps the ids of views without binding expressions to slots 10 to 17; slots 0 to 9 are
        // the tagged views whose drawables or visibility executeBindings sets.
        sViewsWithIds.put(R.id.et_creat_invoice_title, 10);
        sViewsWithIds.put(R.id.et_creat_invoice_title_enterprise_code, 11);
        sViewsWithIds.put(R.id.et_creat_invoice_title_enterprise_address, 12);
        sViewsWithIds.put(R.id.et_creat_invoice_title_phone_number, 13);
        sViewsWithIds.put(R.id.v_line_fapiao_3, 14);
        sViewsWithIds.put(R.id.et_creat_invoice_title_bank_name, 15);
        sViewsWithIds.put(R.id.et_creat_invoice_title_bank_count, 16);
        sViewsWithIds.put(R.id.et_creat_invoice_title_email, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Bound views with no public field are kept here only so executeBindings can set their
     * visibility along with llAddress and llBankcount1.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.view.View mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.view.View mboundView8;

    public ActivityCreatInvoiceTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the size of the bindings array, one slot per referenced view, indexes 0 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityCreatInvoiceTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The index order must match the slot numbers in the layout; 0 observable local fields
        // because isPersonal is observed only through its setter.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.view.View) bindings[14]
            );
        this.ivCreatInvoiceTitleEnterprise.setTag(null);
        this.ivCreatInvoiceTitlePersonal.setTag(null);
        this.llAddress.setTag(null);
        this.llBankcount1.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        // Links this binding to its root view, then schedules the first full pass so the views
        // reflect the initial null (false) value.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags so only the full-rebind bit is pending; executeBindings
                // treats it like a changed isPersonal through the 0x3 mask.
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
        // 19 is the variable id for isPersonal; other ids return false and change nothing, and a
        // non-Boolean value with id 19 fails the cast.
        if (19 == variableId) {
            setIsPersonal((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsPersonal(@Nullable java.lang.Boolean IsPersonal) {
        // The field is written before the dirty bit so the scheduled pass sees the new value;
        // notifyPropertyChanged(19) informs property listeners.
        this.mIsPersonal = IsPersonal;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed as an Observable field, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock lets a setter called during this pass
            // schedule a new one instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isPersonal = mIsPersonal;
        boolean safeUnboxIsPersonal = false;
        boolean notPersonal = false;
        int isPersonalViewGONEViewVISIBLE = 0;
        Drawable ivCreatInvoiceTitleEnterpriseDrawable = null;
        Drawable ivCreatInvoiceTitlePersonalDrawable = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // read safe_unbox(isPersonal)
                safeUnboxIsPersonal = androidx.databinding.ViewDataBinding.safeUnbox(isPersonal);
            // The bits set here and below stay in the local copy and are not tested again; only
            // the 0x3 mask decides whether the views are updated.
            if((dirtyFlags & 0x3L) != 0) {
                if(safeUnboxIsPersonal) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x40L;
                }
            }

                // read safe_unbox(isPersonal) ? @drawable/select_round_yes_1 : @drawable/select_round_no_1
                ivCreatInvoiceTitlePersonalDrawable = (safeUnboxIsPersonal) ? (AppCompatResources.getDrawable(ivCreatInvoiceTitlePersonal.getContext(), R.drawable.select_round_yes_1)) : (AppCompatResources.getDrawable(ivCreatInvoiceTitlePersonal.getContext(), R.drawable.select_round_no_1));
                // read safe_unbox(isPersonal) ? View.GONE : View.VISIBLE
                isPersonalViewGONEViewVISIBLE = (safeUnboxIsPersonal) ? (View.GONE) : (View.VISIBLE);
                // read !(safe_unbox(isPersonal))
                notPersonal = !(safeUnboxIsPersonal);
            if((dirtyFlags & 0x3L) != 0) {
                if(notPersonal) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read !(safe_unbox(isPersonal)) ? @drawable/select_round_yes_1 : @drawable/select_round_no_1
                ivCreatInvoiceTitleEnterpriseDrawable = (notPersonal) ? (AppCompatResources.getDrawable(ivCreatInvoiceTitleEnterprise.getContext(), R.drawable.select_round_yes_1)) : (AppCompatResources.getDrawable(ivCreatInvoiceTitleEnterprise.getContext(), R.drawable.select_round_no_1));
        }
        // Example: isPersonal true marks the personal icon select_round_yes_1 and the enterprise
        // icon select_round_no_1, and sets all seven rows and dividers to GONE; false or null
        // reverses both icons and makes those views VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.ivCreatInvoiceTitleEnterprise, ivCreatInvoiceTitleEnterpriseDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.ivCreatInvoiceTitlePersonal, ivCreatInvoiceTitlePersonalDrawable);
            this.llAddress.setVisibility(isPersonalViewGONEViewVISIBLE);
            this.llBankcount1.setVisibility(isPersonalViewGONEViewVISIBLE);
            this.mboundView3.setVisibility(isPersonalViewGONEViewVISIBLE);
            this.mboundView4.setVisibility(isPersonalViewGONEViewVISIBLE);
            this.mboundView6.setVisibility(isPersonalViewGONEViewVISIBLE);
            this.mboundView7.setVisibility(isPersonalViewGONEViewVISIBLE);
            this.mboundView8.setVisibility(isPersonalViewGONEViewVISIBLE);
        }
    }
    // 0x1L: isPersonal changed, 0x2L: full rebind requested
    private  long mDirtyFlags = -1L;
}
