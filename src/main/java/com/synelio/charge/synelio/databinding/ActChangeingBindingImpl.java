/*
 * Binds one charging-session bean to a charging screen. The constructor locates the layout's views
 * by index. setBean or setVariable stores the bean and marks it dirty, and the scheduled
 * executeBindings copies the bean's formatted values into the text views, the Lottie progress and
 * a visibility toggle. mDirtyFlags is the state the setters and executeBindings share: setters set
 * bits under the object's lock, and executeBindings takes and clears them in one locked step.
 * Views listed in sViewsWithIds are found by resource id; the other bound views, slots 1 to 13,
 * are found by their binding tags.
 */
package com.synelio.charge.synelio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.synelio.charge.synelio.R;

public class ActChangeingBindingImpl extends ActChangeingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id that has no binding expression to its slot in the bindings array; for
        // example mapBindings puts the view with R.id.iv_charging_back at bindings[14], and the
        // list runs up to slot 27.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_charging_back, 14);
        sViewsWithIds.put(R.id.ll_chargeing_car_num_more, 15);
        sViewsWithIds.put(R.id.iv_charging_stop, 16);
        sViewsWithIds.put(R.id.tv_changing_suoxushichang, 17);
        sViewsWithIds.put(R.id.tv_chargeing_hour_1, 18);
        sViewsWithIds.put(R.id.tv_chargeing_hour_2, 19);
        sViewsWithIds.put(R.id.tv_chargeing_min_1, 20);
        sViewsWithIds.put(R.id.tv_chargeing_min_2, 21);
        sViewsWithIds.put(R.id.tv_chargeing_sec_1, 22);
        sViewsWithIds.put(R.id.tv_chargeing_sec_2, 23);
        sViewsWithIds.put(R.id.iv_charging_gif, 24);
        sViewsWithIds.put(R.id.lav_charging, 25);
        sViewsWithIds.put(R.id.tv_change_fee, 26);
        sViewsWithIds.put(R.id.linechart2, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActChangeingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the array size, one slot per index from 0 (the root LinearLayout) to 27
        // (linechart2), so a view given a higher index needs this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActChangeingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not index order, so each slot
        // must line up with the matching field of ActChangeingBinding. The 0 is the number of
        // observable local fields, which is why onFieldChange never has anything to react to.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[16]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[25]
            , (com.github.mikephil.charting.charts.LineChart) bindings[27]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the binding tags that mapBindings read to find these views, so each view's tag
        // slot no longer holds the generated marker.
        this.ivChargeingCarNumMoreTag.setTag(null);
        this.lavChaegeringProgress.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvChaegeringProgress.setTag(null);
        this.tvChangeBr.setTag(null);
        this.tvChangingDinaliu.setTag(null);
        this.tvChangingDinaya.setTag(null);
        this.tvChangingXiaofeijine.setTag(null);
        this.tvChangingYichongdianliang.setTag(null);
        this.tvChangingYichongshichang.setTag(null);
        this.tvChangingZhanghuyue.setTag(null);
        this.tvChargeingCarNum.setTag(null);
        this.tvChargringPointCode.setTag(null);
        this.tvChargringPointMoney.setTag(null);
        // Links the root view to this binding so the library can look the binding up from the
        // view. invalidateAll then schedules the first full pass once every field above is
        // assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing also replaces the all-ones initial value; this is
                // harmless because executeBindings treats 0x1 and 0x2 alike through its 0x3 mask.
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
        // 2 is the variable id of bean
        if (2 == variableId) {
            // A value that is not a ChargingBean throws ClassCastException here; null is accepted
            // and clears the screen on the next pass.
            setBean((com.synelio.charge.synelio.modle.beankt.ChargingBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.synelio.charge.synelio.modle.beankt.ChargingBean Bean) {
        // mBean is written before the lock is taken, so the pass uses whichever bean was stored
        // last, and several setBean calls before one pass give a single update.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners for property 2, the bean's id, are told of the change; requestRebind then
        // schedules executeBindings rather than running it here.
        notifyPropertyChanged(2);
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
            // Copying and zeroing the flags in one locked step means a setBean that arrives during
            // this pass sets a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float beanProgress = 0;
        com.synelio.charge.synelio.modle.beankt.CarsBean beanCarListIndex0 = null;
        com.synelio.charge.synelio.modle.beankt.ChargingBean Bean = mBean;
        android.text.SpannableStringBuilder beanAccountMoneyStr = null;
        int beanMoreCarsVisibility = 0;
        android.text.SpannableStringBuilder beanElecTypeStr = null;
        android.text.SpannableStringBuilder beanChargedAmount3Str = null;
        java.lang.String beanDianLiuGongLv = null;
        android.text.SpannableStringBuilder beanLeftElecRateStr = null;
        android.text.SpannableStringBuilder beanChargeCostStr = null;
        android.text.SpannableStringBuilder beanOutCurrentStr = null;
        android.text.SpannableStringBuilder beanOutVoltageStr = null;
        android.text.SpannableStringBuilder beanContinueTimeStr = null;
        java.lang.String beanGunCodeStr = null;
        java.lang.String beanCarListIndex0PlateNumber = null;
        boolean beanMoreCars = false;
        java.util.List<com.synelio.charge.synelio.modle.beankt.CarsBean> beanCarList = null;

        // With a null bean every local keeps its default, so progress becomes 0, the extra-cars
        // marker becomes GONE and every text becomes null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (Bean != null) {
                    // read Bean.chargedAmount3Str
                    beanChargedAmount3Str = Bean.getChargedAmount3Str();
                    // read Bean.chargeCostStr
                    beanChargeCostStr = Bean.getChargeCostStr();
                    // read Bean.gunCodeStr
                    beanGunCodeStr = Bean.getGunCodeStr();
                    // read Bean.moreCars
                    beanMoreCars = Bean.getMoreCars();
                    // read Bean.accountMoneyStr
                    beanAccountMoneyStr = Bean.getAccountMoneyStr();
                    // read Bean.progress
                    beanProgress = Bean.getProgress();
                    // read Bean.carList
                    beanCarList = Bean.getCarList();
                    // read Bean.leftElecRateStr
                    beanLeftElecRateStr = Bean.getLeftElecRateStr();
                    // read Bean.elecTypeStr
                    beanElecTypeStr = Bean.getElecTypeStr();
                    // read Bean.outCurrentStr
                    beanOutCurrentStr = Bean.getOutCurrentStr();
                    // read Bean.dianLiuGongLv
                    beanDianLiuGongLv = Bean.getDianLiuGongLv();
                    // read Bean.outVoltageStr
                    beanOutVoltageStr = Bean.getOutVoltageStr();
                    // read Bean.continueTimeStr
                    beanContinueTimeStr = Bean.getContinueTimeStr();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(beanMoreCars) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read Bean.moreCars ? View.VISIBLE : View.GONE
                beanMoreCarsVisibility = ((beanMoreCars) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                if (beanCarList != null) {
                    // read Bean.carList.get(0)
                    beanCarListIndex0 = ViewDataBinding.getFromList(beanCarList, 0);
                }

                if (beanCarListIndex0 != null) {
                    // read Bean.carList.get(0).plateNumber
                    beanCarListIndex0PlateNumber = beanCarListIndex0.getPlateNumber();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivChargeingCarNumMoreTag.setVisibility(beanMoreCarsVisibility);
            // Lottie reads progress as a fraction of the animation from 0 to 1, so the bean must
            // supply an already scaled value, for example 0.45 for 45 percent.
            this.lavChaegeringProgress.setProgress(beanProgress);
            // TextViewBindingAdapter.setText leaves the view alone when the new text matches the
            // current one, so a pass with unchanged values does not reset these views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChaegeringProgress, beanLeftElecRateStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChangeBr, beanDianLiuGongLv);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChangingDinaliu, beanOutVoltageStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChangingDinaya, beanOutCurrentStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChangingXiaofeijine, beanChargeCostStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChangingYichongdianliang, beanChargedAmount3Str);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChangingYichongshichang, beanContinueTimeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChangingZhanghuyue, beanAccountMoneyStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChargeingCarNum, beanCarListIndex0PlateNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChargringPointCode, beanGunCodeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChargringPointMoney, beanElecTypeStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Bean
        flag 1 (0x2L): null
        flag 2 (0x4L): Bean.moreCars ? View.VISIBLE : View.GONE
        flag 3 (0x8L): Bean.moreCars ? View.VISIBLE : View.GONE
    flag mapping end*/
}
