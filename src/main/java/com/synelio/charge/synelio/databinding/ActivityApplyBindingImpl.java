/*
 * Copies a ChargeBillListBean's values into six views of the apply layout whenever the bean is
 * replaced or the binding is invalidated. setBean stores the bean and sets dirty bit 0x1,
 * invalidateAll sets bit 0x2, and both request a rebind. executeBindings later takes and clears
 * the flags under the object lock; if either bit is set, it reads each property once and writes
 * all six texts. The bean is never observed for changes, so edits to its properties appear only
 * after another setBean or invalidateAll call.
 */
package com.synelio.charge.synelio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.synelio.charge.synelio.R;
import com.synelio.charge.synelio.modle.beankt.ChargeBillListBean;

public class ActivityApplyBindingImpl extends ActivityApplyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views without bound expressions are registered by id, at slots 8 to 10. Slots 0 to
        // 7 hold the root, the inner container and the six bound views, making eleven slots in
        // all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_apply_money, 8);
        sViewsWithIds.put(R.id.et_apply_bz, 9);
        sViewsWithIds.put(R.id.tv_apply_next, 10);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    public ActivityApplyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityApplyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot numbers must match the ids registered above; for example, et_apply_bz was
        // registered at 9, so bindings[9] becomes etApplyBz.
        super(bindingComponent, root, 0
            , (EditText) bindings[9]
            , (EditText) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (EditText) bindings[7]
            , (TextView) bindings[10]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tags on the root and on each bound view are cleared once the references are held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvApplyCdz.setTag(null);
        this.tvApplyCph.setTag(null);
        this.tvApplyGun.setTag(null);
        this.tvApplyLcsj.setTag(null);
        this.tvApplyLxfs.setTag(null);
        this.tvApplyRcsj.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses bit 0x2, which is not the bean bit but still falls inside the 0x3 mask, so
                // the first pass after construction writes the texts even before any bean is set.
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
        // 2 is the generated id of the "bean" variable
        if (2 == variableId) {
            setBean((ChargeBillListBean) variable);
        }
        else {
            // Any other id returns false, so the caller can tell that the variable does not belong
            // to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable ChargeBillListBean Bean) {
        // The bean is assigned before the flag is set, so any rebind that the flag triggers sees
        // the new bean.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on property id 2 that the bean changed; the rebind request that
        // follows schedules executeBindings.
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
            // Taking a snapshot and clearing it under the lock means a setBean call during this
            // pass sets its bit again and causes another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String beanProvinceBeanName = null;
        String beanPlateNumber = null;
        String beanPhoneNum = null;
        // Read once into a local so that all six texts come from the same bean even if setBean
        // runs at the same time.
        ChargeBillListBean bean = mBean;
        String beanEndTimeStr = null;
        String beanGunCode = null;
        String beanStartTimeStr = null;
        String beanName = null;
        String beanProvince = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the getters are skipped and each of the seven read strings
                // stays null.
                if (bean != null) {
                    // read bean.province
                    beanProvince = bean.getProvince();
                    // read bean.plateNumber
                    beanPlateNumber = bean.getPlateNumber();
                    // read bean.phoneNum
                    beanPhoneNum = bean.getPhoneNum();
                    // read bean.name
                    beanName = bean.getName();
                    // read bean.endTimeStr
                    beanEndTimeStr = bean.getEndTimeStr();
                    // read bean.gunCode
                    beanGunCode = bean.getGunCode();
                    // read bean.startTimeStr
                    beanStartTimeStr = bean.getStartTimeStr();
                }


                // read bean.province + bean.name
                beanProvinceBeanName = beanProvince + beanName;
        }
        // The same mask as above decides whether to write the texts; for example, flags 0x1 after
        // setBean give 0x1 & 0x3 = 0x1, so the texts are written.
        if ((dirtyFlags & 0x3L) != 0) {

            // Shows the province and the name joined with no separator, so province "A" and name
            // "B" display as "AB".
            TextViewBindingAdapter.setText(this.tvApplyCdz, beanProvinceBeanName);
            TextViewBindingAdapter.setText(this.tvApplyCph, beanPlateNumber);
            TextViewBindingAdapter.setText(this.tvApplyGun, beanGunCode);
            TextViewBindingAdapter.setText(this.tvApplyLcsj, beanEndTimeStr);
            // tvApplyLxfs is an EditText, so each pass replaces any text the user typed with the
            // bean's phone number.
            TextViewBindingAdapter.setText(this.tvApplyLxfs, beanPhoneNum);
            TextViewBindingAdapter.setText(this.tvApplyRcsj, beanStartTimeStr);
        }
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll call replaces it with 0x2 before the
     * first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag mapping end*/
}
