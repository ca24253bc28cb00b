/*
 * Binds an InvoiceHisListBean to the activity_fapiao_detail views. The constructor maps the
 * inflated tree into a 15-slot array, hands the typed views to the parent, clears their binding
 * tags and marks everything dirty. setBean and invalidateAll set bits in mDirtyFlags and request a
 * rebind; executeBindings later takes and clears those bits under the lock, reads each bean
 * property once, and writes eight text views plus the visibility of two LinearLayouts. No
 * observable fields are tracked, so a property changed inside the same bean stays off screen until
 * setBean or invalidateAll is called again.
 */
package com.synelio.charge.synelio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.synelio.charge.synelio.R;

public class ActivityFapiaoDetailBindingImpl extends ActivityFapiaoDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_fapaio_link_detail, 11);
        sViewsWithIds.put(R.id.tv_fapaio_count_detail, 12);
        sViewsWithIds.put(R.id.k_pull_layout, 13);
        sViewsWithIds.put(R.id.k_recycleview, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFapiaoDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size: slots 0-14 cover every view the parent needs plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityFapiaoDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.jwenfeng.library.pulltorefresh.PullToRefreshLayout) bindings[13]
            , (com.mo.lib.view.recyclerview.KRecyclerView) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Removes the tags that mapBindings used to locate the bound views. Views found by id in
        // slots 11-14 are left untouched.
        this.llFapiaoLink.setTag(null);
        this.llNashuicode.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDingdanCode.setTag(null);
        this.tvFapaioMoneyDetail.setTag(null);
        this.tvFapaioNashuicodeDetail.setTag(null);
        this.tvFapaioStatusDetail.setTag(null);
        this.tvFapaioTaitouDetail.setTag(null);
        this.tvFapaioTypeDetail.setTag(null);
        this.tvShoujiaMail.setTag(null);
        this.tvTijiaoTime.setTag(null);
        // Stores this binding on the root view, so a later lookup on that view finds this instance
        // instead of binding again.
        setRootTag(root);
        // Must come last. mDirtyFlags is initialised right after the parent constructor returns,
        // so this call resets it to 0x2 and schedules a first pass that fills the views even
        // before any bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the all-dirty bit. It lies inside the 0x3 mask tested in executeBindings,
                // so the next pass rewrites every bound view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from a setBean not yet flushed, means executeBindings
            // still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the "bean" variable
        if (2 == variableId) {
            setBean((com.synelio.charge.synelio.modle.beankt.InvoiceHisListBean) variable);
        }
        else {
            // An unknown id returns false, telling the caller that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.synelio.charge.synelio.modle.beankt.InvoiceHisListBean Bean) {
        // The field is written before the flag is set, so the pass started by the request below
        // reads the new bean.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 2 is the same bean id checked in setVariable, so listeners on this binding hear that
        // bean changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is observed and no field change can trigger a
        // rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen under the lock. A setBean that arrives during the pass
            // sets a fresh bit and gets its own later pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanCodeStr = null;
        java.lang.String beanTitle_typeStr = null;
        java.lang.String beanIdenti_number = null;
        java.lang.String beanCompany = null;
        int beanStatusOkLlFapiaoLinkBeanStatusOkViewVISIBLEViewGONE = 0;
        java.lang.String beanStatusStr = null;
        java.lang.String beanMoney = null;
        java.lang.String beanCreate_timeStr = null;
        int llNashuicodeAndroidxDatabindingViewDataBindingSafeUnboxBeanTitle_typeUserViewGONEViewVISIBLE = 0;
        // Read once into a local, so the whole pass uses one bean even if setBean runs meanwhile.
        com.synelio.charge.synelio.modle.beankt.InvoiceHisListBean bean = mBean;
        java.lang.String beanEmailStr = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxBeanTitle_typeUser = false;
        boolean beanStatusOk = false;

        // 0x3 matches either the bean bit or the all-dirty bit. With neither set, the views are
        // left alone.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean every string stays null and both booleans stay false. The views
                // then get empty text, llNashuicode shows and llFapiaoLink hides.
                if (bean != null) {
                    // read bean.codeStr
                    beanCodeStr = bean.getCodeStr();
                    // read bean.title_typeStr
                    beanTitle_typeStr = bean.getTitle_typeStr();
                    // read bean.identi_number
                    beanIdenti_number = bean.getIdenti_number();
                    // read bean.company
                    beanCompany = bean.getCompany();
                    // read bean.statusStr
                    beanStatusStr = bean.getStatusStr();
                    // read bean.money
                    beanMoney = bean.getMoney();
                    // read bean.create_timeStr
                    beanCreate_timeStr = bean.getCreate_timeStr();
                    // read bean.emailStr
                    beanEmailStr = bean.getEmailStr();
                    // read bean.title_typeUser
                    androidxDatabindingViewDataBindingSafeUnboxBeanTitle_typeUser = bean.isTitle_typeUser();
                    // read bean.statusOk
                    beanStatusOk = bean.getStatusOk();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxBeanTitle_typeUser) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(beanStatusOk) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // read bean.title_typeUser ? View.GONE : View.VISIBLE
            llNashuicodeAndroidxDatabindingViewDataBindingSafeUnboxBeanTitle_typeUserViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxBeanTitle_typeUser) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read bean.statusOk ? View.VISIBLE : View.GONE
            beanStatusOkLlFapiaoLinkBeanStatusOkViewVISIBLEViewGONE = ((beanStatusOk) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // For example, statusOk true with title_typeUser true gives llFapiaoLink VISIBLE and
        // llNashuicode GONE. Both false gives GONE and VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

            this.llFapiaoLink.setVisibility(beanStatusOkLlFapiaoLinkBeanStatusOkViewVISIBLEViewGONE);
            this.llNashuicode.setVisibility(llNashuicodeAndroidxDatabindingViewDataBindingSafeUnboxBeanTitle_typeUserViewGONEViewVISIBLE);
            // TextViewBindingAdapter.setText skips the write when the text content is unchanged,
            // so repeated passes with the same bean do not reset cursor or selection.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDingdanCode, beanCodeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFapaioMoneyDetail, beanMoney);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFapaioNashuicodeDetail, beanIdenti_number);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFapaioStatusDetail, beanStatusStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFapaioTaitouDetail, beanCompany);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFapaioTypeDetail, beanTitle_typeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShoujiaMail, beanEmailStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTijiaoTime, beanCreate_timeStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
        flag 2 (0x4L): bean.title_typeUser ? View.GONE : View.VISIBLE
        flag 3 (0x8L): bean.title_typeUser ? View.GONE : View.VISIBLE
        flag 4 (0x10L): bean.statusOk ? View.VISIBLE : View.GONE
        flag 5 (0x20L): bean.statusOk ? View.VISIBLE : View.GONE
    flag mapping end*/
}
