/*
 * Binds a CarsBean to the car details screen by turning its carTypesStr, carPayType and canAutoPay
 * into text, selection drawables and visibilities. setBean and invalidateAll set bits in
 * mDirtyFlags under the object's lock and request a rebind; executeBindings later takes and clears
 * those bits, computes every value from the current bean and writes them to the views. A null bean
 * is treated as carPayType 0 with no type text and canAutoPay false. The dirty bits are shared
 * state between setters and the binding pass, so every access to them goes through
 * synchronized(this).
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.synelio.charge.synelio.R;

public class ActivityCarDetailsBindingImpl extends ActivityCarDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that carry no binding expression to their slots (8 to 11) in the
        // bindings array; slots 0 to 7 are the tagged views that executeBindings updates.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_car_details_type, 8);
        sViewsWithIds.put(R.id.ll_car_details_pay_type_user, 9);
        sViewsWithIds.put(R.id.ll_car_details_pay_type_enpterice, 10);
        sViewsWithIds.put(R.id.sv_car_detail, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCarDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array that mapBindings fills, one slot per referenced
        // view, indexes 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityCarDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields because the bean is observed only through setBean, not
        // as an Observable; the index order here has to match the slot numbers the layout assigns.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (com.synelio.charge.synelio.view.PayModeView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (com.synelio.charge.synelio.view.SocView) bindings[11]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags that were used to locate these views, leaving the tag slot free for app
        // code.
        this.btnCarDetailSave.setTag(null);
        this.ivCarDetailsPayTypeEnpterice.setTag(null);
        this.ivCarDetailsPayTypeUser.setTag(null);
        this.ivCarDetailsType.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pmvActCarDeatil.setTag(null);
        this.rlCarDetailsPayType.setTag(null);
        this.tvCarDetailsEnterpriceTips.setTag(null);
        // Associates this binding with the root view so it can be found again from that view, then
        // forces the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags, so after construction only the full-rebind
                // bit is pending; executeBindings treats 0x2 like a bean change because it tests
                // the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true while any dirty bit is set; the bits go back to 0 only when
            // executeBindings takes them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the variable id for bean; any other id leaves the binding untouched and returns
        // false so a generic caller can tell the variable was not accepted. A non-CarsBean value
        // with id 2 fails the cast.
        if (2 == variableId) {
            setBean((com.synelio.charge.synelio.modle.beankt.CarsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.synelio.charge.synelio.modle.beankt.CarsBean Bean) {
        // The field is written before the dirty bit so the pass that requestRebind schedules reads
        // the new bean; notifyPropertyChanged(2) tells property listeners that the bean changed.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field id because this binding registers no observable local
        // fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a setBean that arrives during
            // this pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanCarTypesStr = null;
        boolean beanCarPayTypeNe1 = false;
        boolean beanCarPayTypeEq1 = false;
        boolean beanCarPayTypeNe2 = false;
        boolean beanCarPayTypeEq0 = false;
        boolean beanGetCanAutoPay = false;
        boolean showPayMode = false;
        int btnCarDetailSaveVisibility = 0;
        int payTypeVisibility = 0;
        int pmvActCarDeatilVisibility = 0;
        Drawable ivCarDetailsPayTypeEnptericeDrawable = null;
        Drawable ivCarDetailsPayTypeUserDrawable = null;
        com.synelio.charge.synelio.modle.beankt.CarsBean bean = mBean;
        // These defaults are what a null bean produces: carPayType 0 yields Ne1 true, Eq1 false,
        // Ne2 true and Eq0 true.
        int beanCarPayType = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                if (bean != null) {
                    // read bean.carTypesStr
                    beanCarTypesStr = bean.getCarTypesStr();
                    // read bean.carPayType
                    beanCarPayType = bean.getCarPayType();
                }

                // read bean.carPayType != 1
                beanCarPayTypeNe1 = beanCarPayType != 1;
                // read bean.carPayType == 1
                beanCarPayTypeEq1 = beanCarPayType == 1;
                // read bean.carPayType != 2
                beanCarPayTypeNe2 = beanCarPayType != 2;
                // read bean.carPayType == 0
                beanCarPayTypeEq0 = beanCarPayType == 0;
            // These branch bits are written only to the local copy; of them, only 0x80 (set when
            // carPayType is not 1) is tested later, to decide whether canAutoPay is read.
            if((dirtyFlags & 0x3L) != 0) {
                if(beanCarPayTypeNe1) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(beanCarPayTypeEq1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(beanCarPayTypeNe2) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(beanCarPayTypeEq0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read bean.carPayType != 1 ? View.VISIBLE : View.GONE
                btnCarDetailSaveVisibility = (beanCarPayTypeNe1) ? (View.VISIBLE) : (View.GONE);
                // read bean.carPayType == 1 ? @drawable/select_round_yes_1 : @drawable/select_round_no_1
                ivCarDetailsPayTypeEnptericeDrawable = (beanCarPayTypeEq1) ? (AppCompatResources.getDrawable(ivCarDetailsPayTypeEnpterice.getContext(), R.drawable.select_round_yes_1)) : (AppCompatResources.getDrawable(ivCarDetailsPayTypeEnpterice.getContext(), R.drawable.select_round_no_1));
                // read bean.carPayType != 2 ? View.VISIBLE : View.GONE
                payTypeVisibility = (beanCarPayTypeNe2) ? (View.VISIBLE) : (View.GONE);
                // read bean.carPayType == 0 ? @drawable/select_round_yes_1 : @drawable/select_round_no_1
                ivCarDetailsPayTypeUserDrawable = (beanCarPayTypeEq0) ? (AppCompatResources.getDrawable(ivCarDetailsPayTypeUser.getContext(), R.drawable.select_round_yes_1)) : (AppCompatResources.getDrawable(ivCarDetailsPayTypeUser.getContext(), R.drawable.select_round_no_1));
        }
        // canAutoPay is fetched only when carPayType is not 1; for carPayType 1 it stays false
        // without calling the getter.
        if ((dirtyFlags & 0x80L) != 0) {

                if (bean != null) {
                    // read bean.canAutoPay
                    beanGetCanAutoPay = bean.getCanAutoPay();
                }
        }
        // Example: carPayType 2 with canAutoPay true gives showPayMode true and a visible pay mode
        // view; carPayType 1 gives false whatever canAutoPay holds.
        if ((dirtyFlags & 0x3L) != 0) {

                // read bean.carPayType != 1 ? bean.canAutoPay : false
                showPayMode = (beanCarPayTypeNe1) ? (beanGetCanAutoPay) : (false);
            if((dirtyFlags & 0x3L) != 0) {
                if(showPayMode) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                pmvActCarDeatilVisibility = (showPayMode) ? (View.VISIBLE) : (View.GONE);
        }
        // Example: carPayType 2 shows the save button, hides the pay type row and the enterprise
        // tips, and shows both icons with select_round_no_1; carPayType 0 shows both rows and
        // marks the user icon select_round_yes_1.
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnCarDetailSave.setVisibility(btnCarDetailSaveVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.ivCarDetailsPayTypeEnpterice, ivCarDetailsPayTypeEnptericeDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.ivCarDetailsPayTypeUser, ivCarDetailsPayTypeUserDrawable);
            TextViewBindingAdapter.setText(this.ivCarDetailsType, beanCarTypesStr);
            this.pmvActCarDeatil.setVisibility(pmvActCarDeatilVisibility);
            this.rlCarDetailsPayType.setVisibility(payTypeVisibility);
            this.tvCarDetailsEnterpriceTips.setVisibility(payTypeVisibility);
        }
    }
    // 0x1L: bean changed, 0x2L: full rebind requested
    private  long mDirtyFlags = -1L;
}
