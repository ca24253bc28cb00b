/*
 * Binds a StaffBean to a header layout: setBean stores the bean and marks it dirty, and
 * executeBindings later copies five of its strings into text views and shows or hides the balance
 * panel from its isShow flag. One mDirtyFlags word, guarded by synchronized(this), is shared by
 * the setters, invalidateAll and executeBindings. Setters only set bits and request a rebind,
 * while executeBindings takes and clears the bits in one locked step before it touches any view.
 * The constructor maps the views first and then calls invalidateAll, so the first pass writes
 * every view.
 */
package com.synelio.charge.synelio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.synelio.charge.synelio.R;

public class EnterpriceListTopBindingImpl extends EnterpriceListTopBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The view with this id takes slot 7 of the eight-slot bindings array; slots 0 to 6 are
        // the root, the balance panel and the five bound text views.
        sViewsWithIds.put(R.id.tv_bar_enterprice_tpo_car, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.RelativeLayout balanceLayout;

    public EnterpriceListTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 8 views, which the private constructor
        // then splits into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private EnterpriceListTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Each captured view's tag is reset to null once the view is held in a field.
        this.rootLayout.setTag(null);
        this.balanceLayout = (android.widget.RelativeLayout) bindings[1];
        this.balanceLayout.setTag(null);
        this.tvBarEnterpriceTopAutoRefresh.setTag(null);
        this.tvBarEnterpriceTopMoney.setTag(null);
        this.tvBarEnterpriceTopMoneyUsed.setTag(null);
        this.tvBarEnterpriceTopMoneyXian.setTag(null);
        this.tvBarEnterpriceTopRefreshData.setTag(null);
        setRootTag(root);
        // The all-ones starting value of mDirtyFlags is replaced here by 0x2, so the first
        // executeBindings still passes the 0x3 test and writes every view even if no bean is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. Assigning it rather than OR-ing it drops any
                // pending bean bit, which is harmless because 0x2 alone already triggers a full
                // rebind.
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
        // 2: "bean" variable id
        if (2 == variableId) {
            setBean((com.synelio.charge.synelio.modle.beankt.EnterpriceBalanceBean.StaffBean) variable);
        }
        else {
            // An unknown id leaves the binding unchanged and reports false to the caller.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.synelio.charge.synelio.modle.beankt.EnterpriceBalanceBean.StaffBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x1 marks the bean dirty; with the requestRebind below, the next executeBindings
            // re-reads every bean field.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the lock means a setter that races with this pass sets
            // fresh bits that trigger another pass, so its change is not lost.
            mDirtyFlags = 0;
        }
        java.lang.String staffMoneySurplusStr = null;
        com.synelio.charge.synelio.modle.beankt.EnterpriceBalanceBean.StaffBean bean = mBean;
        java.lang.String yiyongmoney = null;
        java.lang.String xiadanjianggeData = null;
        java.lang.String xianzhimoney = null;
        java.lang.String tianshuData = null;
        boolean beanIsShow = false;
        int beanIsShowViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean every string stays null and isShow stays false, so the text
                // views are cleared and the balance panel is hidden.
                if (bean != null) {
                    // read bean.staffMoneySurplusStr
                    staffMoneySurplusStr = bean.getStaffMoneySurplusStr();
                    // read bean.yi_yong_jin_e
                    yiyongmoney = bean.getYi_yong_jin_e();
                    // read bean.zi_dong_chonf_zhi_jian_ge
                    xiadanjianggeData = bean.getZi_dong_chonf_zhi_jian_ge();
                    // read bean.xian_zhi_jin_e
                    xianzhimoney = bean.getXian_zhi_jin_e();
                    // read bean.staffResetPeriodDataStr
                    tianshuData = bean.getStaffResetPeriodDataStr();
                    // read bean.isShow
                    beanIsShow = bean.isShow();
                }


                if((dirtyFlags & 0x3L) != 0) {
                    if(beanIsShow) {
                            // Bits 0x4 and 0x8 only record which branch of the visibility choice
                            // was taken; they are set in the local copy and not read again in this
                            // method.
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


            // read beanIsShow ? View.VISIBLE : View.GONE
            beanIsShowViewVISIBLEViewGONE = (beanIsShow ? View.VISIBLE : View.GONE)  ;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: a bean whose isShow() is true gives View.VISIBLE here. A false value or a
            // null bean gives View.GONE, which also takes the panel out of the layout.
            this.balanceLayout.setVisibility(beanIsShowViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.tvBarEnterpriceTopAutoRefresh, xiadanjianggeData);
            TextViewBindingAdapter.setText(this.tvBarEnterpriceTopMoney, staffMoneySurplusStr);
            TextViewBindingAdapter.setText(this.tvBarEnterpriceTopMoneyUsed, yiyongmoney);
            TextViewBindingAdapter.setText(this.tvBarEnterpriceTopMoneyXian, xianzhimoney);
            TextViewBindingAdapter.setText(this.tvBarEnterpriceTopRefreshData, tianshuData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
        flag 2 (0x4L): bean.isShow ? View.VISIBLE : View.GONE == false
        flag 3 (0x8L): bean.isShow ? View.VISIBLE : View.GONE == true
    */
    // end flag mapping
}
