/*
 * Binds one AppealListBean2 onto eleven TextViews inside a LinearLayout root. setBean stores the
 * bean, marks it dirty and requests a rebind; executeBindings later reads every bean getter and
 * pushes the values into the views. A long of dirty flags, guarded by synchronized(this), is the
 * state shared between the setters and the binding pass: bit 0x1 means the bean changed and 0x2
 * means invalidateAll ran. Two view states are derived from complaint_status: the text color of
 * tvApplyShzt and the visibility of tvApplyTkje. The constructor calls invalidateAll, so the first
 * pass fills every view even before a bean is set.
 */
package com.synelio.charge.synelio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.synelio.charge.synelio.R;

public class ActivityApplyRecDtaBindingImpl extends ActivityApplyRecDtaBinding {

    /**
     * No included layouts, so mapBindings has no sub-bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id-to-slot table; mapBindings fills all twelve slots from the binding tags in the layout
     * rather than from view ids.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityApplyRecDtaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree under root and returns a 12-slot array, one slot per
        // tagged view, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityApplyRecDtaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the superclass constructor's parameter order, not in slot order:
        // slot 11 goes first and slots 1–3 go last, so any change to one order must be matched in
        // the other.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags were needed only to locate views during mapBindings; clearing them leaves the
        // views untagged once their references are captured.
        this.mboundView0.setTag(null);
        this.tvApplyBz.setTag(null);
        this.tvApplyCdq.setTag(null);
        this.tvApplyCdz.setTag(null);
        this.tvApplyCph.setTag(null);
        this.tvApplyLcsj.setTag(null);
        this.tvApplyLxfs.setTag(null);
        this.tvApplyMoney.setTag(null);
        this.tvApplyRcsj.setTag(null);
        this.tvApplyShzt.setTag(null);
        this.tvApplyTkje.setTag(null);
        this.tvShibaiRes.setTag(null);
        // Records this binding on the root view, so a later lookup on the same root finds this
        // instance.
        setRootTag(root);
        // Schedules the first pass; without it the views would keep their layout text until
        // setBean is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bean bit is replaced by 0x2; both bits
                // fall inside the 0x3 mask checked in executeBindings, so every view is still
                // rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters use; it stays true from any setter call until
        // executeBindings clears the flags.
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
        // Only variable id 2 is accepted, and the value is cast to AppealListBean2, so passing
        // another type under id 2 throws ClassCastException. Any other id returns false and
        // changes nothing.
        if (2 == variableId) {
            setBean((com.synelio.charge.synelio.modle.beankt.AppealListBean2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.synelio.charge.synelio.modle.beankt.AppealListBean2 Bean) {
        // The field is written before the dirty bit is set, so a pass that sees bit 0x1 also sees
        // the new bean. Null is allowed, and the next pass then writes default values.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changing data inside the bean after setBean does
        // not redraw anything until setBean or invalidateAll is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step. A setter that runs during the pass
        // then sets fresh bits for the next pass, and those bits are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field com.synelio.charge.synelio.modle.beankt.AppealListBean2 bean
        com.synelio.charge.synelio.modle.beankt.AppealListBean2 bean = mBean;
        // These defaults (null text, status 0) are what reach the views when the bean is null,
        // because the getter block below is skipped.
        java.lang.String beanBuildName = null;
        java.lang.String beanComplaintResult = null;
        java.lang.String beanPlateNumber = null;
        java.lang.String beanProvince = null;
        android.text.SpannableStringBuilder beanReturnMoneyStr = null;
        android.text.SpannableStringBuilder beanStaffReasonStr = null;
        java.lang.String beanPhoneNum = null;
        int beanComplaintStatus = 0;
        java.lang.String beanAccountReason = null;
        java.lang.String beanGunCode = null;
        java.lang.String beanChargeStartTimeStr = null;
        java.lang.String beanComplaintMoneyStr = null;
        java.lang.String beanChargeEndTimeStr = null;
        int beanComplaintStatusInt2ViewVISIBLEViewGONE = 0;
        int beanComplaintStatusInt1ColorColorFF6745ColorColor0025C2 = 0;

        // The mask 0x3 is true when either the bean was replaced or invalidateAll ran; the derived
        // values are computed only then.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean the getters are skipped and complaint_status stays 0. That
                // gives R.color.color_0025C2 for tvApplyShzt and GONE for tvApplyTkje.
                if (bean != null) {
                    // read bean.build_name
                    beanBuildName = bean.getBuild_name();
                    // read bean.complaintResult
                    beanComplaintResult = bean.getComplaintResult();
                    // read bean.plate_number
                    beanPlateNumber = bean.getPlate_number();
                    // read bean.province
                    beanProvince = bean.getProvince();
                    // read bean.return_moneyStr
                    beanReturnMoneyStr = bean.getReturn_moneyStr();
                    // read bean.staff_reasonStr
                    beanStaffReasonStr = bean.getStaff_reasonStr();
                    // read bean.phone_num
                    beanPhoneNum = bean.getPhone_num();
                    // read bean.complaint_status
                    beanComplaintStatus = bean.getComplaint_status();
                    // read bean.account_reason
                    beanAccountReason = bean.getAccount_reason();
                    // read bean.gun_code
                    beanGunCode = bean.getGun_code();
                    // read bean.charge_start_timeStr
                    beanChargeStartTimeStr = bean.getCharge_start_timeStr();
                    // read bean.complaint_moneyStr
                    beanComplaintMoneyStr = bean.getComplaint_moneyStr();
                    // read bean.charge_end_timeStr
                    beanChargeEndTimeStr = bean.getCharge_end_timeStr();
                }


                    // read bean.province + bean.build_name
                    beanProvince = beanProvince + beanBuildName;
                    // read (bean.complaint_status) == (2)
                    boolean beanComplaintStatusInt2Int1 = (beanComplaintStatus) == (2);
                    // read (bean.complaint_status) == (1)
                    boolean beanComplaintStatusInt1Int2 = (beanComplaintStatus) == (1);
                if((dirtyFlags & 0x3L) != 0) {
                    // Records which side of complaint_status == 2 was taken as bit 0x20 or 0x10 in
                    // the local copy, matching flags 5 and 4 in the mapping below.
                    if(beanComplaintStatusInt2Int1) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    // Records which side of complaint_status == 1 was taken as bit 0x8 or 0x4 in
                    // the local copy, matching flags 3 and 2 in the mapping below.
                    if(beanComplaintStatusInt1Int2) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                    // read (bean.complaint_status) == (2) ? View.VISIBLE : View.GONE
                    beanComplaintStatusInt2ViewVISIBLEViewGONE = ((beanComplaintStatusInt2Int1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read (bean.complaint_status) == (1) ? @color/color_FF6745 : @color/color_0025C2
                    beanComplaintStatusInt1ColorColorFF6745ColorColor0025C2 = ((beanComplaintStatusInt1Int2) ? (getColorFromResource(tvApplyShzt, R.color.color_FF6745)) : (getColorFromResource(tvApplyShzt, R.color.color_0025C2)));
        }
        // Example: status 2 gives a visible tvApplyTkje and color_0025C2 status text; status 1
        // gives a hidden tvApplyTkje and color_FF6745; any other value gives a hidden tvApplyTkje
        // and color_0025C2.
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText leaves a view alone when its current text already
            // equals the new value, so repeated passes with an unchanged bean do not reset the
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvApplyBz, beanAccountReason);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvApplyCdq, beanGunCode);
            // Shows province followed directly by build_name, with no separator between them.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvApplyCdz, beanProvince);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvApplyCph, beanPlateNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvApplyLcsj, beanChargeEndTimeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvApplyLxfs, beanPhoneNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvApplyMoney, beanComplaintMoneyStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvApplyRcsj, beanChargeStartTimeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvApplyShzt, beanComplaintResult);
            // The color int was resolved from resources through tvApplyShzt's context while the
            // derived values were computed.
            this.tvApplyShzt.setTextColor(beanComplaintStatusInt1ColorColorFF6745ColorColor0025C2);
            // tvApplyTkje and tvShibaiRes receive SpannableStringBuilder values, so any spans the
            // bean builds are kept in the displayed text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvApplyTkje, beanReturnMoneyStr);
            this.tvApplyTkje.setVisibility(beanComplaintStatusInt2ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShibaiRes, beanStaffReasonStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
        flag 2 (0x4L): bean.complaint_status == 1 is false -> @color/color_0025C2
        flag 3 (0x8L): bean.complaint_status == 1 is true -> @color/color_FF6745
        flag 4 (0x10L): bean.complaint_status == 2 is false -> View.GONE
        flag 5 (0x20L): bean.complaint_status == 2 is true -> View.VISIBLE
    flag mapping end*/
}
