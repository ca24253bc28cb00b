/*
 * Fills the activity_bill2 views from a ChargeDetailBillBean and shows or hides the two breakdown
 * lists from a Boolean, tracking what changed in three dirty bits. setBean, setIsShowDetail and
 * setVariable store a value, set its bit and ask for a rebind, while invalidateAll sets the
 * full-rebind bit. executeBindings takes and clears the bits under the lock, then runs each block
 * whose mask matches: 0x5 for the bean texts and coupon row, 0x6 for the lists. Views 19 to 24 are
 * private to this class; the views found by id come from the superclass.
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

import com.mo.lib.view.recyclerview.KRecyclerView;
import com.synelio.charge.synelio.R;
import com.synelio.charge.synelio.modle.beankt.ChargeDetailBillBean;

/**
 * Binds activity_bill2. bean fills the station, gun, plate, energy, duration and payments (the
 * untagged views 19-24), the order number, the times, the stop reason, the price line and the
 * deductions; isShowDetail opens the price and service breakdown lists. A null bean
 * clears the texts.
 */
public class ActivityBill2BindingImpl extends ActivityBill2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The values are slots in the bindings array. Slot 0 is the root, found by its
        // "layout/activity_bill2_0" tag; slots 19-24 are the views tagged "binding_19" to
        // "binding_24", so mapBindings needs 25 slots in total.
        sViewsWithIds.put(R.id.iv_bill_activity, 1);
        sViewsWithIds.put(R.id.tv_bill_order_number, 2);
        sViewsWithIds.put(R.id.tv_bill_cmoney_order_num_copy, 3);
        sViewsWithIds.put(R.id.iv_bill_modify_car_number_edit, 4);
        sViewsWithIds.put(R.id.iv_bill_modify_car_number_his, 5);
        sViewsWithIds.put(R.id.tv_bill_start_time, 6);
        sViewsWithIds.put(R.id.tv_bill_start_date, 7);
        sViewsWithIds.put(R.id.tv_bill_end_time, 8);
        sViewsWithIds.put(R.id.tv_bill_end_date, 9);
        sViewsWithIds.put(R.id.tv_bill_reason, 10);
        sViewsWithIds.put(R.id.tv_bill_money2, 11);
        sViewsWithIds.put(R.id.ll_bill_money_coupon, 12);
        sViewsWithIds.put(R.id.tv_bill_money_redpacket, 13);
        sViewsWithIds.put(R.id.tv_bill_money_zhekou, 14);
        sViewsWithIds.put(R.id.krv_bill_charge_price, 15);
        sViewsWithIds.put(R.id.krv_bill_charge_service, 16);
        sViewsWithIds.put(R.id.tv_bill_charge_card_pay, 17);
        sViewsWithIds.put(R.id.tv_bill_charge_later_pay, 18);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * The six untagged text views are private because only executeBindings writes them; screens
     * get no field for them.
     */
    @NonNull
    private final TextView mboundView19;
    @NonNull
    private final TextView mboundView20;
    @NonNull
    private final TextView mboundView21;
    @NonNull
    private final TextView mboundView22;
    @NonNull
    private final TextView mboundView23;
    @NonNull
    private final TextView mboundView24;

    public ActivityBill2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the highest slot, 24, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityBill2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so the slot numbers jump around: the
        // first three are images from slots 1, 4 and 5.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (KRecyclerView) bindings[15]
            , (KRecyclerView) bindings[16]
            , (LinearLayout) bindings[12]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[3]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[2]
            , (TextView) bindings[10]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView19 = (TextView) bindings[19];
        // Clearing each binding_N tag after mapping leaves these views without tags.
        this.mboundView19.setTag(null);
        this.mboundView20 = (TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (TextView) bindings[24];
        this.mboundView24.setTag(null);
        setRootTag(root);
        // Comes after all fields are assigned because the rebind it schedules writes to them.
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
        // All three bits count, so a newly stored value or a full invalidation both show as
        // pending.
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
        // Example: setVariable(2, bean) calls setBean, setVariable(24, Boolean.TRUE) calls
        // setIsShowDetail, and any other id returns false. A value of the wrong class throws
        // ClassCastException at the cast.
        if (2 == variableId) {
            setBean((ChargeDetailBillBean) variable);
        }
        else if (24 == variableId) {
            setIsShowDetail((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable ChargeDetailBillBean Bean) {
        // The value is stored before the bit is set, so a rebind that sees 0x1 reads the new bean.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners registered on this binding that property 2 changed; the rebind itself
        // comes from the next line.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setIsShowDetail(@Nullable Boolean IsShowDetail) {
        this.mIsShowDetail = IsShowDetail;
        synchronized(this) {
            // Bit 0x2 reaches only the list visibility block, so toggling details does not rewrite
            // the bill texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        // super.requestRebind schedules executeBindings rather than running it at once.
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
            // Copying and clearing together under the lock means a setter called during this pass
            // sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the fields into locals once, so both blocks use the same values even if a setter
        // runs meanwhile.
        ChargeDetailBillBean bean = mBean;
        Boolean isShowDetail = mIsShowDetail;

        // Example: after invalidateAll the bits are 0x4, and 0x4 & 0x5 is 4, so this block runs;
        // after only setIsShowDetail they are 0x2, 0x2 & 0x5 is 0, and the block is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            java.lang.String beanCodeStr = null;
            java.lang.CharSequence beanStartTimeNewStr3 = null;
            java.lang.String beanStartTimeNewStr = null;
            java.lang.CharSequence beanEndTimeNewStr3 = null;
            java.lang.String beanEndTimeNewStr = null;
            java.lang.String beanDisplayStopReasonStr = null;
            java.lang.CharSequence beanPriceStr2 = null;
            java.lang.String beanRedMoneyStr = null;
            java.lang.String beanDiscountMoneyStr = null;
            boolean beanUsedCoupon = false;
            java.lang.String beanName = null;
            java.lang.String beanGunCode = null;
            java.lang.String beanPlateNumberStr = null;
            java.lang.String beanElecSum3Str = null;
            java.lang.CharSequence beanGetChargeStr = null;
            java.lang.CharSequence beanStatisticsStr = null;
            // With a null bean every local keeps its default, so each text view gets null and
            // beanUsedCoupon stays false, which hides the coupon row.
            if (bean != null) {
                // read bean.name, gunCode, plateNumberStr, elecSum3Str, getChargeStr, statisticsStr
                beanName = bean.getName();
                beanGunCode = bean.getGunCode();
                beanPlateNumberStr = bean.getPlateNumberStr();
                beanElecSum3Str = bean.getElecSum3Str();
                beanGetChargeStr = bean.getGetChargeStr();
                beanStatisticsStr = bean.getStatisticsStr();
                // read bean.codeStr, the start and end times, the stop reason, the price line and the
                // deductions
                beanCodeStr = bean.getCodeStr();
                beanStartTimeNewStr3 = bean.getStartTimeNewStr3();
                beanStartTimeNewStr = bean.getStartTimeNewStr();
                beanEndTimeNewStr3 = bean.getGetEndTimeNewStr3();
                beanEndTimeNewStr = bean.getEndTimeNewStr();
                beanDisplayStopReasonStr = bean.getDisplayStopReasonStr();
                beanPriceStr2 = bean.getPriceStr2();
                beanRedMoneyStr = bean.getRedMoneyStr();
                beanDiscountMoneyStr = bean.getDiscountMoneyStr();
                beanUsedCoupon = bean.getUsedCoupon();
            }
            // TextViewBindingAdapter.setText with null leaves the view empty.
            TextViewBindingAdapter.setText(this.mboundView19, beanName);
            TextViewBindingAdapter.setText(this.mboundView20, beanGunCode);
            TextViewBindingAdapter.setText(this.mboundView21, beanPlateNumberStr);
            TextViewBindingAdapter.setText(this.mboundView22, beanElecSum3Str);
            TextViewBindingAdapter.setText(this.mboundView23, beanGetChargeStr);
            TextViewBindingAdapter.setText(this.mboundView24, beanStatisticsStr);
            TextViewBindingAdapter.setText(this.tvBillOrderNumber, beanCodeStr);
            TextViewBindingAdapter.setText(this.tvBillStartTime, beanStartTimeNewStr3);
            TextViewBindingAdapter.setText(this.tvBillStartDate, beanStartTimeNewStr);
            TextViewBindingAdapter.setText(this.tvBillEndTime, beanEndTimeNewStr3);
            TextViewBindingAdapter.setText(this.tvBillEndDate, beanEndTimeNewStr);
            TextViewBindingAdapter.setText(this.tvBillReason, beanDisplayStopReasonStr);
            TextViewBindingAdapter.setText(this.tvBillMoney2, beanPriceStr2);
            TextViewBindingAdapter.setText(this.tvBillMoneyRedpacket, beanRedMoneyStr);
            // These texts are written whatever usedCoupon is; only llBillMoneyCoupon's visibility
            // depends on it.
            TextViewBindingAdapter.setText(this.tvBillMoneyZhekou, beanDiscountMoneyStr);
            // read bean.usedCoupon ? View.VISIBLE : View.GONE
            this.llBillMoneyCoupon.setVisibility(beanUsedCoupon ? View.VISIBLE : View.GONE);
        }

        // Example: Boolean.TRUE with bit 0x2 gives VISIBLE for both lists, while a null
        // isShowDetail unboxes to false through safeUnbox and hides them; 0x4 from invalidateAll
        // also enters this block.
        if ((dirtyFlags & 0x6L) != 0) {
            // read isShowDetail ? View.VISIBLE : View.GONE: the price and service breakdown lists
            int isShowDetailVisibility = ViewDataBinding.safeUnbox(isShowDetail) ? View.VISIBLE : View.GONE;
            this.krvBillChargePrice.setVisibility(isShowDetailVisibility);
            // Both lists share one visibility value, so they are always shown or hidden together.
            this.krvBillChargeService.setVisibility(isShowDetailVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): isShowDetail
        flag 2 (0x4L): null
    flag mapping end*/
}
