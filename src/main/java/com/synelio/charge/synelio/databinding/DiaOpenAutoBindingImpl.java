/*
 * Concrete binding for the open-auto dialog. The constructor maps the view tree into an
 * eleven-slot array, hands the slots to the parent's typed fields and schedules a first full
 * rebind. State lives in mDirtyFlags, always touched under synchronized(this). setIsAgreement sets
 * bit 0 and invalidateAll sets bit 1. executeBindings snapshots and clears the flags, then reads
 * mIsAgreement. When either bit was set, the agreement flag chooses one of two drawables for
 * ivOpenAutoAgreement and one of two colours for tvOpenAutoAgreement; no other view is changed
 * here.
 */
package com.synelio.charge.synelio.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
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
import com.synelio.charge.synelio.view.PayModeView;

public class DiaOpenAutoBindingImpl extends DiaOpenAutoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 3 to 10. Slots 0 to 2 are not listed; they hold the views whose
        // tags the constructor clears after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_opem_auto_title, 3);
        sViewsWithIds.put(R.id.tv_opem_auto_msg, 4);
        sViewsWithIds.put(R.id.pmv_open_auto_pay, 5);
        sViewsWithIds.put(R.id.ll_open_auto_geren, 6);
        sViewsWithIds.put(R.id.ll_open_auto_zhima, 7);
        sViewsWithIds.put(R.id.v_open_auto_zhan, 8);
        sViewsWithIds.put(R.id.tv_open_auto_no, 9);
        sViewsWithIds.put(R.id.tv_open_auto_yes, 10);
    }

    public DiaOpenAutoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array length, one slot for each index from 0 to 10, so it must exceed the
        // highest slot used in the map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DiaOpenAutoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange always returning false. Slot 0 is the root view, passed as
        // llOpenZhifuDiaolo.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[0]
            , (PayModeView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (View) bindings[8]
            );
        this.ivOpenAutoAgreement.setTag(null);
        this.llOpenZhifuDiaolo.setTag(null);
        this.tvOpenAutoAgreement.setTag(null);
        setRootTag(root);
        // Ensures the first executeBindings applies the agreement state even if setIsAgreement is
        // never called; a null flag is then shown as false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them. Bit 1 alone is enough, because
                // executeBindings tests the mask 0x3, which covers both bit 0 and bit 1.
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
        if (8 == variableId) {
            setIsAgreement((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsAgreement(@Nullable Boolean IsAgreement) {
        // The field is written before the flag is raised, so the rebind that the flag triggers
        // reads the new value.
        this.mIsAgreement = IsAgreement;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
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
            // Snapshot and clear happen under the lock, so a setIsAgreement arriving while views
            // are being updated raises the flag again and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isAgreement = mIsAgreement;
        Drawable androidxAppcompatContentResResourcesGetDrawableIvOpenAutoAgreementContextSelectRoundYes10SelectRoundNo10 = null;
        int tvOpenAutoAgreementAndroidColorColor0025c20TvOpenAutoAgreement = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            if((dirtyFlags & 0x3L) != 0) {
                // safeUnbox turns null into false, so a null agreement selects select_round_no_1
                // and text_gray6, the same as Boolean.FALSE.
                if(ViewDataBinding.safeUnbox(isAgreement)) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


            // read isAgreement ? @drawable/select_round_yes_1 : @drawable/select_round_no_1
            androidxAppcompatContentResResourcesGetDrawableIvOpenAutoAgreementContextSelectRoundYes10SelectRoundNo10 = ViewDataBinding.safeUnbox(isAgreement) ? AppCompatResources.getDrawable(ivOpenAutoAgreement.getContext(), R.drawable.select_round_yes_1) : AppCompatResources.getDrawable(ivOpenAutoAgreement.getContext(), R.drawable.select_round_no_1);
            // read isAgreement ? @color/color_0025C2 : @color/text_gray6
            tvOpenAutoAgreementAndroidColorColor0025c20TvOpenAutoAgreement = ViewDataBinding.safeUnbox(isAgreement) ? getColorFromResource(tvOpenAutoAgreement, R.color.color_0025C2) : getColorFromResource(tvOpenAutoAgreement, R.color.text_gray6);
        }
        // Views change only when bit 0 or bit 1 was set; with a snapshot of 0, this pass leaves
        // both views untouched.
        if ((dirtyFlags & 0x3L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.ivOpenAutoAgreement, androidxAppcompatContentResResourcesGetDrawableIvOpenAutoAgreementContextSelectRoundYes10SelectRoundNo10);
            this.tvOpenAutoAgreement.setTextColor(tvOpenAutoAgreementAndroidColorColor0025c20TvOpenAutoAgreement);

        }
    }
    // bit 0: isAgreement changed, bit 1: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
