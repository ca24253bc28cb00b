/*
 * Binds one EnterpriceBalanceListBean to a five-view row. setBean raises bit 0x1 and invalidateAll
 * raises bit 0x2, and each requests a rebind. executeBindings then clears the bits under the lock
 * and, if either was set, reads the bean's properties once and writes all four texts and the row's
 * visibility.
 */
package com.synelio.charge.synelio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemEnterpriceBalabceListBindingImpl extends ItemEnterpriceBalabceListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no id map, all five views are found through their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemEnterpriceBalabceListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemEnterpriceBalabceListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 0 the row layout, 1 brand, 2 plate number, 3 limited amount, 4 consumed
        // money; the superclass takes them in a different order, hence the shuffled indexes.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.llItemEnterpriceBalance.setTag(null);
        this.tvItemEnterpriceBalanceAllMoney.setTag(null);
        this.tvItemEnterpriceBalanceBrand.setTag(null);
        this.tvItemEnterpriceBalanceNoMoney.setTag(null);
        this.tvItemEnterpriceBalanceNum.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills the row even without a bean.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 2 is the id that setBean reports via notifyPropertyChanged; any other id returns false
        // and changes nothing.
        if (2 == variableId) {
            setBean((com.synelio.charge.synelio.modle.beankt.EnterpriceBalanceListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.synelio.charge.synelio.modle.beankt.EnterpriceBalanceListBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
        // The flags are taken and zeroed under the lock, so a setBean arriving mid-pass raises its
        // bit again and is handled by the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when bean is null: visibility 0 (VISIBLE) and null texts, except
        // for the brand text described below.
        int IsLcarBooleanGONEVISIBLE = 0;
        java.lang.String beanLcarPlate = null;
        android.text.SpannableStringBuilder beanMoneyConsumeStr = null;
        java.lang.CharSequence beanCarLimitedStrCarBransCarType = null;
        com.synelio.charge.synelio.modle.beankt.EnterpriceBalanceListBean bean = mBean;
        boolean beanLcarPlateBoolean = false;
        java.lang.String beanCarBrandBeanCarType = null;
        java.lang.String beanCarBrand = null;
        android.text.SpannableStringBuilder beanCarLimitedStr = null;
        java.lang.String beanCarType = null;

        if ((dirtyFlags & 0x3L) != 0) {

                    if (bean != null) {
                        // read bean.carLimitedStr
                        beanCarLimitedStr = bean.getCarLimitedStr();
                        // read bean.lcarPlateBoolean
                        beanLcarPlateBoolean = bean.getLcarPlateBoolean();
                        // read bean.lcarPlate
                        beanLcarPlate = bean.getLcarPlate();
                        // read bean.moneyConsumeStr
                        beanMoneyConsumeStr = bean.getMoneyConsumeStr();
                        // read bean.carBrand
                        beanCarBrand = bean.getCarBrand();
                        // read bean.carType
                        beanCarType = bean.getCarType();
                    }
                // lcarPlateBoolean true gives 8 (GONE) for llItemEnterpriceBalance. That layout is
                // slot 0, the row's root, so the whole row disappears; false leaves it visible.
                if((dirtyFlags & 0x3L) != 0) {
                    if(beanLcarPlateBoolean) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // read bean.lcarPlateBoolean ? View.GONE : View.VISIBLE
                IsLcarBooleanGONEVISIBLE = beanLcarPlateBoolean ? 8 : 0;
                // read bean.carBrand + bean.carType
                beanCarBrandBeanCarType = beanCarBrand + beanCarType;
                // The carLimitedStr builder is kept as a CharSequence, so setText receives it with
                // its spans intact.
                beanCarLimitedStrCarBransCarType = beanCarLimitedStr;
        }
        // The brand text is carBrand followed directly by carType with no separator, e.g. "A" and
        // "B" give "AB". Under Java string concatenation a null part becomes the text "null".
        if ((dirtyFlags & 0x3L) != 0) {
            this.llItemEnterpriceBalance.setVisibility(IsLcarBooleanGONEVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemEnterpriceBalanceAllMoney, beanCarLimitedStrCarBransCarType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemEnterpriceBalanceBrand, beanCarBrandBeanCarType);
            // moneyConsumeStr is a SpannableStringBuilder, so its styling reaches the TextView
            // too.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemEnterpriceBalanceNoMoney, beanMoneyConsumeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemEnterpriceBalanceNum, beanLcarPlate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
