/*
 * Drives a charging-gun detail screen from three bound inputs: a pay mode number, a car shortcut
 * type number and a GunDetailBean. Each setter stores its value, sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the object lock and
 * refreshes only the view groups whose input changed; bit 0x8 forces all groups. The pay mode
 * picks which of three pay-type labels is highlighted and which sections show, the shortcut type
 * toggles the self-charge button against a hint, and the bean fills five text views.
 */
package com.synelio.charge.synelio.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.mo.lib.view.recyclerview.KRecyclerView;
import com.synelio.charge.synelio.R;
import com.synelio.charge.synelio.modle.beankt.GunDetailBean;
import com.synelio.charge.synelio.view.PayModeView;

public class ActivityGunDetail2BindingImpl extends ActivityGunDetail2Binding  {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that are referenced but carry no bound expression to fixed slots 16 to
     * 29 in the bindings array; the constructor casts each slot by these indices, so a slot number
     * changed here must also change there.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_gun_detail, 16);
        sViewsWithIds.put(R.id.tv_gun_detail_fengguping, 17);
        sViewsWithIds.put(R.id.iv_gin_detail_feng, 18);
        sViewsWithIds.put(R.id.tv_gun_detail_tips, 19);
        sViewsWithIds.put(R.id.et_input_charge_number, 20);
        sViewsWithIds.put(R.id.iv_gun_detail_car_or_cha, 21);
        sViewsWithIds.put(R.id.ll_tui, 22);
        sViewsWithIds.put(R.id.tv_gun_detail_add_car, 23);
        sViewsWithIds.put(R.id.krv_gun_detail_cars, 24);
        sViewsWithIds.put(R.id.tv_gun_detail_money, 25);
        sViewsWithIds.put(R.id.ll_gun_detail_card, 26);
        sViewsWithIds.put(R.id.tv_gun_detail_money_card, 27);
        sViewsWithIds.put(R.id.btn_gun_detail_start_charge, 28);
        sViewsWithIds.put(R.id.ll_point_detail1, 29);
    }
    // views
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final LinearLayout mboundView8;
    // dirty flag bits: 0x1 payModle, 0x2 carShortcutsType, 0x4 bean, 0x8 invalidate all
    private long mDirtyFlags = -1L;

    public ActivityGunDetail2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirty slots cover indices 0 to 29: slots 0 to 15 hold the views that carry bound
        // expressions, and 16 to 29 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityGunDetail2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to its view type in the order the superclass constructor expects; the 0
        // is the local field count, so no observable fields are tracked, which matches
        // onFieldChange.
        super(bindingComponent, root, 0
            , (Button) bindings[28]
            , (Button) bindings[15]
            , (EditText) bindings[20]
            , (ImageView) bindings[18]
            , (ImageView) bindings[21]
            , (KRecyclerView) bindings[24]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[0]
            , (RelativeLayout) bindings[26]
            , (LinearLayout) bindings[29]
            , (LinearLayout) bindings[22]
            , (PayModeView) bindings[7]
            , (TextView) bindings[23]
            , (TextView) bindings[10]
            , (TextView) bindings[17]
            , (TextView) bindings[25]
            , (TextView) bindings[27]
            , (TextView) bindings[9]
            , (TextView) bindings[19]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[14]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            );
        // Clears the tag on every view that holds a bound expression, so the tags used to locate
        // them during mapBindings do not stay on the views.
        this.btnSelfMotionCharge.setTag(null);
        this.llGunDetail1.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.pmvActGunDetail2.setTag(null);
        this.tvGunDetailCardBind.setTag(null);
        this.tvGunDetailRecharge.setTag(null);
        this.tvGunDetailsPayTypeEnpterice.setTag(null);
        this.tvGunDetailsPayTypeLaterPay.setTag(null);
        this.tvGunDetailsPayTypeUser.setTag(null);
        this.tvHint.setTag(null);
        this.tvNearbuildName.setTag(null);
        this.tvPointDetailTips.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then queues the first
        // full pass so every view gets its start state.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them, and 0x8 is part of every group mask
                // in executeBindings, so the next pass refreshes all views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x8 right after construction, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (31 == variableId) {
            setPayModle((Integer) variable);
        }
        else if (3 == variableId) {
            setCarShortcutsType((Integer) variable);
        }
        else if (2 == variableId) {
            setBean((GunDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPayModle(@Nullable Integer PayModle) {
        this.mPayModle = PayModle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setCarShortcutsType(@Nullable Integer CarShortcutsType) {
        this.mCarShortcutsType = CarShortcutsType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable GunDetailBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
        // Takes and clears the flags in one locked step; a setter that runs during this pass sets
        // fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the fields once, so the whole pass works on one consistent set of values.
        Integer payModle = mPayModle;
        Integer carShortcutsType = mCarShortcutsType;
        GunDetailBean bean = mBean;
        Drawable enterpriseBackground = null;
        int enterpriseTextColor = 0;
        Drawable laterPayBackground = null;
        int laterPayTextColor = 0;
        int laterPayVisibility = 0;
        Drawable userBackground = null;
        int userTextColor = 0;
        int userVisibility = 0;
        int carShortcutsTypeValue = 0;
        boolean carShortcutsTypeIsOne = false;
        SpannableStringBuilder beanFloorNameStr = null;
        String beanCarportNameStr = null;
        String beanCodeStr = null;
        SpannableStringBuilder beanPilePowerStr = null;
        SpannableStringBuilder beanMoneyStr = null;
        int shortcutVisibility = 0;
        int hintVisibility = 0;

        // Mask 0x9 is pay mode or invalidate-all. safeUnbox turns a null pay mode into 0, so null
        // behaves like mode 0.
        if ((dirtyFlags & 0x9L) != 0) {
            // read payModle
            int payModleValue = ViewDataBinding.safeUnbox(payModle);
            boolean payModleIsTwo = payModleValue == 2;
            boolean payModleIsOne = payModleValue == 1;
            boolean payModleIsZero = payModleValue == 0;
            // The bits ORed in these branches only record which branch was taken; of them, only
            // 0x100 is read later in this method.
            if((dirtyFlags & 0x9L) != 0) {
                if(payModleIsTwo) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(payModleIsOne) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x1000000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(payModleIsZero) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                }
            }

            // read payModle == 2 ? @drawable/corner_8_solid_0025c2 : @drawable/corner_8_stroke_0025c2
            Context enterpriseContext = tvGunDetailsPayTypeEnpterice.getContext();
            // Example: payModle 2 gives the enterprise label the solid drawable and white text,
            // while the mode 1 and mode 0 labels get the stroke drawable and text_blue.
            enterpriseBackground = payModleIsTwo ? (AppCompatResources.getDrawable(enterpriseContext, R.drawable.corner_8_solid_0025c2)) : (AppCompatResources.getDrawable(enterpriseContext, R.drawable.corner_8_stroke_0025c2));
            // read payModle == 2 ? @color/white : @color/text_blue
            enterpriseTextColor = payModleIsTwo ? (ViewDataBinding.getColorFromResource(tvGunDetailsPayTypeEnpterice, R.color.white)) : (ViewDataBinding.getColorFromResource(tvGunDetailsPayTypeEnpterice, R.color.text_blue));

            // read payModle == 1 ? @drawable/corner_8_solid_0025c2 : @drawable/corner_8_stroke_0025c2
            Context laterPayContext = tvGunDetailsPayTypeLaterPay.getContext();
            laterPayBackground = payModleIsOne ? (AppCompatResources.getDrawable(laterPayContext, R.drawable.corner_8_solid_0025c2)) : (AppCompatResources.getDrawable(laterPayContext, R.drawable.corner_8_stroke_0025c2));
            // read payModle == 1 ? @color/white : @color/text_blue
            laterPayTextColor = payModleIsOne ? (ViewDataBinding.getColorFromResource(tvGunDetailsPayTypeLaterPay, R.color.white)) : (ViewDataBinding.getColorFromResource(tvGunDetailsPayTypeLaterPay, R.color.text_blue));
            // The pay mode view shows only in mode 1.
            laterPayVisibility = ((payModleIsOne) ? (View.VISIBLE) : (View.GONE));

            // read payModle == 0 ? @drawable/corner_8_solid_0025c2 : @drawable/corner_8_stroke_0025c2
            userBackground = payModleIsZero ? (AppCompatResources.getDrawable(tvGunDetailsPayTypeUser.getContext(), R.drawable.corner_8_solid_0025c2)) : (AppCompatResources.getDrawable(tvGunDetailsPayTypeUser.getContext(), R.drawable.corner_8_stroke_0025c2));
            // read payModle == 0 ? @color/white : @color/text_blue
            userTextColor = payModleIsZero ? (ViewDataBinding.getColorFromResource(tvGunDetailsPayTypeUser, R.color.white)) : (ViewDataBinding.getColorFromResource(tvGunDetailsPayTypeUser, R.color.text_blue));
            // Mode 0 shows the group in slot 8 plus the card-bind and recharge labels. Any mode
            // outside 0 to 2 leaves every label in stroke style and hides all of these views.
            userVisibility = ((payModleIsZero) ? (View.VISIBLE) : (View.GONE));
        }
        // Mask 0xa is shortcut type or invalidate-all; a null type unboxes to 0.
        if ((dirtyFlags & 0xaL) != 0) {
            // read carShortcutsType
            carShortcutsTypeValue = ViewDataBinding.safeUnbox(carShortcutsType);
            // read carShortcutsType == 1
            carShortcutsTypeIsOne = carShortcutsTypeValue == 1;
            if((dirtyFlags & 0xaL) != 0) {
                // Bit 0x100 marks that the type is not 1, which lets the check below test for 2.
                if(carShortcutsTypeIsOne) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // Mask 0xc is bean or invalidate-all; a null bean leaves all five strings null, and those
        // nulls are still written to the views below.
        if ((dirtyFlags & 0xcL) != 0) {

                if (bean != null) {
                    // read bean.floorNameStr
                    beanFloorNameStr = bean.getFloorNameStr();
                    // read bean.carportNameStr
                    beanCarportNameStr = bean.getCarportNameStr();
                    // read bean.codeStr
                    beanCodeStr = bean.getCodeStr();
                    // read bean.pilePowerStr
                    beanPilePowerStr = bean.getPilePowerStr();
                    // read bean.moneyStr()
                    beanMoneyStr = bean.moneyStr();
                }
        }

        // carShortcutsType == 2 is only checked when it is not 1
        boolean shortcutAvailable = (dirtyFlags & 0x100L) != 0 && carShortcutsTypeValue == 2;
        // Worked cases: type 1 sets shortcutAvailable directly; type 2 reaches true through bit
        // 0x100 and value 2; type 0, null or 3 leaves it false. When it is true, the self-charge
        // button and tips show and the hint hides; when it is false, the reverse.
        if ((dirtyFlags & 0xaL) != 0) {
            if (carShortcutsTypeIsOne) {
                shortcutAvailable = true;
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(shortcutAvailable) {
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x400000L;
                }
            }
            shortcutVisibility = ((shortcutAvailable) ? (View.VISIBLE) : (View.GONE));
            hintVisibility = ((shortcutAvailable) ? (View.GONE) : (View.VISIBLE));
        }

        // Views are written only for groups whose bits were set, so a bean change alone never
        // applies the default visibility values computed above.
        if ((dirtyFlags & 0xaL) != 0) {
            this.btnSelfMotionCharge.setVisibility(shortcutVisibility);
            this.tvHint.setVisibility(hintVisibility);
            this.tvPointDetailTips.setVisibility(shortcutVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Each bean string goes to its own text view: money, pile power, code, carport name
            // and floor name.
            TextViewBindingAdapter.setText(this.mboundView1, beanMoneyStr);
            TextViewBindingAdapter.setText(this.mboundView11, beanPilePowerStr);
            TextViewBindingAdapter.setText(this.mboundView2, beanCodeStr);
            TextViewBindingAdapter.setText(this.mboundView3, beanCarportNameStr);
            TextViewBindingAdapter.setText(this.tvNearbuildName, beanFloorNameStr);
        }
        // Each pay-type label gets both its drawable and its text color, so solid with white and
        // stroke with text_blue stay paired.
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView8.setVisibility(userVisibility);
            this.pmvActGunDetail2.setVisibility(laterPayVisibility);
            this.tvGunDetailCardBind.setVisibility(userVisibility);
            this.tvGunDetailRecharge.setVisibility(userVisibility);
            ViewBindingAdapter.setBackground(this.tvGunDetailsPayTypeEnpterice, enterpriseBackground);
            this.tvGunDetailsPayTypeEnpterice.setTextColor(enterpriseTextColor);
            ViewBindingAdapter.setBackground(this.tvGunDetailsPayTypeLaterPay, laterPayBackground);
            this.tvGunDetailsPayTypeLaterPay.setTextColor(laterPayTextColor);
            ViewBindingAdapter.setBackground(this.tvGunDetailsPayTypeUser, userBackground);
            this.tvGunDetailsPayTypeUser.setTextColor(userTextColor);
        }
    }
}
