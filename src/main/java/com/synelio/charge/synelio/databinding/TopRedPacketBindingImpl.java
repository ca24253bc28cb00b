/*
 * Binds a RedPacketBean1 and a selected position onto an inflated layout: four strings from the
 * bean go into four text views, and the position decides which of three pairs of text views gets
 * color_0025C2 while the others get color_666666. Setters store a value, set a bit in mDirtyFlags
 * under the object lock and request a rebind. executeBindings then takes and clears those bits and
 * updates only the views whose inputs changed. The constructor must end with invalidateAll so that
 * the first pass sets every view.
 */
package com.synelio.charge.synelio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synelio.charge.synelio.R;

public class TopRedPacketBindingImpl extends TopRedPacketBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the title view and the three LinearLayouts get slots here (8 to 11). Slot 0 is the
        // root, and slots 1 to 7 hold the seven text views that executeBindings writes to, which
        // fills the 12-slot array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ktv_top_red_packet, 8);
        sViewsWithIds.put(R.id.ll_redpachet_top_money_unuse, 9);
        sViewsWithIds.put(R.id.ll_redpachet_top_money_used, 10);
        sViewsWithIds.put(R.id.ll_redpachet_top_money_over, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TopRedPacketBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the slot array, one more than the highest slot used (11).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private TopRedPacketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are registered. Each cast relies on the slot holding
        // the view class that the layout declares for it.
        super(bindingComponent, root, 0
            , (com.synelio.charge.synelio.modle.view.KTitleView2) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // super has already stored these views in fields. Clearing their tags drops the values
        // mapBindings used to find them.
        this.mboundView0.setTag(null);
        this.tvRedpachetTopMoneyAll.setTag(null);
        this.tvRedpachetTopMoneyOver.setTag(null);
        this.tvRedpachetTopMoneyOverTxt.setTag(null);
        this.tvRedpachetTopMoneyUnuse.setTag(null);
        this.tvRedpachetTopMoneyUnuseTxt.setTag(null);
        this.tvRedpachetTopMoneyUsed.setTag(null);
        this.tvRedpachetTopMoneyUsedTxt.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        setRootTag(root);
        // Must come last: it replaces the all-ones starting value with 0x4. That bit passes both
        // the 0x5 and the 0x6 masks, so the first pass sets texts and colors even if no variable
        // is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The invalidate-all bit replaces any pending bits because it already covers both
                // masks.
                mDirtyFlags = 0x4L;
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
        // Ids 34 and 2 go to the typed setters, and a value of the wrong type fails at the cast.
        // Any other id returns false and stores nothing.
        boolean variableSet = true;
        if (34 == variableId) {
            setSelectPosition((java.lang.Integer) variable);
        }
        else if (2 == variableId) {
            setBean((com.synelio.charge.synelio.modle.beankt.RedPacketBean1) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectPosition(@Nullable java.lang.Integer SelectPosition) {
        // Bit 0x1 is tested only by the color branch (mask 0x5), so a new position never re-reads
        // the bean. notifyPropertyChanged(34) informs property listeners apart from the rebind.
        this.mSelectPosition = SelectPosition;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.synelio.charge.synelio.modle.beankt.RedPacketBean1 Bean) {
        // Bit 0x2 is tested only by the text branch (mask 0x6), so a new bean resets the four
        // amounts but leaves the colors as they are.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to turn into a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits in one locked step. A setter that runs during the rest
        // of this pass sets fresh bits for another pass, and they are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so every branch works from the same values.
        java.lang.Integer selectPosition = mSelectPosition;
        com.synelio.charge.synelio.modle.beankt.RedPacketBean1 bean = mBean;
        java.lang.String beanOverdueStr = null;
        java.lang.String beanUnuseStr = null;
        java.lang.String beanSumMoneyStr = null;
        java.lang.String beanUsedStr = null;

        int selectPositionUnbox = 0;
        boolean selectPositionInt0 = false;
        boolean selectPositionInt1 = false;
        boolean selectPositionInt2 = false;
        int tvRedpachetTopMoneyUsedTxtColor = 0;
        int tvRedpachetTopMoneyUsedColor = 0;
        int tvRedpachetTopMoneyOverColor = 0;
        int tvRedpachetTopMoneyOverTxtColor = 0;
        int tvRedpachetTopMoneyUnuseTxtColor = 0;
        int tvRedpachetTopMoneyUnuseColor = 0;

        // Runs when the position changed or on invalidate-all. Example: selectPosition 2 makes
        // only selectPositionInt2 true, so the Over and OverTxt views get color_0025C2 and the
        // four Unuse and Used views get color_666666. A value such as 5 matches none of 0, 1 and
        // 2, so all six views get color_666666.
        if ((dirtyFlags & 0x5L) != 0) {

                // a null selectPosition counts as 0
                selectPositionUnbox = safeUnbox(selectPosition);
                selectPositionInt1 = (selectPositionUnbox) == (1);
                selectPositionInt2 = (selectPositionUnbox) == (2);
                selectPositionInt0 = (selectPositionUnbox) == (0);
            if ((dirtyFlags & 0x5L) != 0) {
                // These are the bits the flag mapping lists for selectPosition == 1 true or false.
                // They are set only in this local copy, never in mDirtyFlags.
                if (selectPositionInt1) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (selectPositionInt2) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (selectPositionInt0) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }

                // the selected column is highlighted, the others are grey
                tvRedpachetTopMoneyUsedTxtColor = ((selectPositionInt1) ? (getColorFromResource(tvRedpachetTopMoneyUsedTxt, R.color.color_0025C2)) : (getColorFromResource(tvRedpachetTopMoneyUsedTxt, R.color.color_666666)));
                tvRedpachetTopMoneyUsedColor = ((selectPositionInt1) ? (getColorFromResource(tvRedpachetTopMoneyUsed, R.color.color_0025C2)) : (getColorFromResource(tvRedpachetTopMoneyUsed, R.color.color_666666)));
                tvRedpachetTopMoneyOverColor = ((selectPositionInt2) ? (getColorFromResource(tvRedpachetTopMoneyOver, R.color.color_0025C2)) : (getColorFromResource(tvRedpachetTopMoneyOver, R.color.color_666666)));
                tvRedpachetTopMoneyOverTxtColor = ((selectPositionInt2) ? (getColorFromResource(tvRedpachetTopMoneyOverTxt, R.color.color_0025C2)) : (getColorFromResource(tvRedpachetTopMoneyOverTxt, R.color.color_666666)));
                tvRedpachetTopMoneyUnuseTxtColor = ((selectPositionInt0) ? (getColorFromResource(tvRedpachetTopMoneyUnuseTxt, R.color.color_0025C2)) : (getColorFromResource(tvRedpachetTopMoneyUnuseTxt, R.color.color_666666)));
                tvRedpachetTopMoneyUnuseColor = ((selectPositionInt0) ? (getColorFromResource(tvRedpachetTopMoneyUnuse, R.color.color_0025C2)) : (getColorFromResource(tvRedpachetTopMoneyUnuse, R.color.color_666666)));
        }
        // Runs when the bean changed or on invalidate-all. With a null bean all four strings stay
        // null.
        if ((dirtyFlags & 0x6L) != 0) {

                if (bean != null) {
                    // read bean.usedStr
                    beanUsedStr = bean.getUsedStr();
                    // read bean.overdueStr
                    beanOverdueStr = bean.getOverdueStr();
                    // read bean.unuseStr
                    beanUnuseStr = bean.getUnuseStr();
                    // read bean.sumMoneyStr
                    beanSumMoneyStr = bean.getSumMoneyStr();
                }
        }
            if ((dirtyFlags & 0x6L) != 0) {

                // A null string empties the view, so a null bean clears the amounts shown before
                // rather than keeping them.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRedpachetTopMoneyAll, beanSumMoneyStr);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRedpachetTopMoneyOver, beanOverdueStr);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRedpachetTopMoneyUnuse, beanUnuseStr);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRedpachetTopMoneyUsed, beanUsedStr);
            }
            // Only these six views are recolored; tvRedpachetTopMoneyAll keeps whatever color it
            // has.
            if ((dirtyFlags & 0x5L) != 0) {

                this.tvRedpachetTopMoneyOver.setTextColor(tvRedpachetTopMoneyOverColor);
                this.tvRedpachetTopMoneyOverTxt.setTextColor(tvRedpachetTopMoneyOverTxtColor);
                this.tvRedpachetTopMoneyUnuse.setTextColor(tvRedpachetTopMoneyUnuseColor);
                this.tvRedpachetTopMoneyUnuseTxt.setTextColor(tvRedpachetTopMoneyUnuseTxtColor);
                this.tvRedpachetTopMoneyUsed.setTextColor(tvRedpachetTopMoneyUsedColor);
                this.tvRedpachetTopMoneyUsedTxt.setTextColor(tvRedpachetTopMoneyUsedTxtColor);
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectPosition
        flag 1 (0x2L): bean
        flag 2 (0x4L): null
        flag 3 (0x8L): selectPosition == 2 false
        flag 4 (0x10L): selectPosition == 2 true
        flag 5 (0x20L): selectPosition == 0 false
        flag 6 (0x40L): selectPosition == 0 true
        flag 7 (0x80L): selectPosition == 0 false
        flag 8 (0x100L): selectPosition == 0 true
        flag 9 (0x200L): selectPosition == 1 false
        flag 10 (0x400L): selectPosition == 1 true
        flag 11 (0x800L): selectPosition == 2 false
        flag 12 (0x1000L): selectPosition == 2 true
        flag 13 (0x2000L): selectPosition == 1 false
        flag 14 (0x4000L): selectPosition == 1 true
    flag mapping end*/
}
