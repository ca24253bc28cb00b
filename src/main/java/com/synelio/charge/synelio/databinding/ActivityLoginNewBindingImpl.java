/*
 * Sets the visibility, text and text size of views in activity_login_new from the two Boolean
 * variables isLogin and isPw. setIsPw and setIsLogin store the value, set bit 0 or bit 1 of
 * mDirtyFlags under the object's lock, and request a rebind. invalidateAll sets bit 3, which
 * forces every update. executeBindings later takes and clears the flags under the same lock,
 * computes only the values whose inputs are flagged, and writes just those to the views.
 */
package com.synelio.charge.synelio.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.synelio.charge.synelio.R;
import com.synelio.charge.synelio.view.inputview.PhoneNumberView;
import com.synelio.charge.synelio.view.inputview.PwLoginStyleView;
import com.synelio.charge.synelio.view.inputview.VerificationCodeView;

public class ActivityLoginNewBindingImpl extends ActivityLoginNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views without a binding expression are mapped by id, into slots 14 to 20. Slots 0
        // to 13 hold the views that executeBindings writes to, and they are not looked up by id.
        sViewsWithIds.put(R.id.iv_login_return, 14);
        sViewsWithIds.put(R.id.ll_login, 15);
        sViewsWithIds.put(R.id.pnv_login, 16);
        sViewsWithIds.put(R.id.iv_login_read, 17);
        sViewsWithIds.put(R.id.tv_login_yonghuxieyi, 18);
        sViewsWithIds.put(R.id.iv_login_other_num, 19);
        sViewsWithIds.put(R.id.iv_login_other_wx, 20);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * mboundView12, 13, 2 and 4 have their visibility set by executeBindings, and mboundView5 has
     * its text set. None of them has a public field.
     */
    @NonNull
    private final android.widget.ImageView mboundView12;
    @NonNull
    private final LinearLayout mboundView13;
    @NonNull
    private final View mboundView2;
    @NonNull
    private final View mboundView4;
    @NonNull
    private final TextView mboundView5;

    public ActivityLoginNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots cover indexes 0 to 20; the highest is iv_login_other_wx at 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityLoginNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (com.synelio.charge.synelio.view.inputview.PhoneNumberView) bindings[16]
            , (com.synelio.charge.synelio.view.inputview.PwLoginStyleView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (com.synelio.charge.synelio.view.inputview.VerificationCodeView) bindings[7]
            , (com.synelio.charge.synelio.view.inputview.VerificationCodeView) bindings[8]
            );
        // The tag of every view taken from slots 0 to 13 is cleared after it is read from the
        // array. Views mapped only by id keep their tags.
        this.btnLogin.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.pwvLogin.setTag(null);
        this.tvForgetPwd.setTag(null);
        this.tvLoginCode.setTag(null);
        this.tvLoginLogin.setTag(null);
        this.tvLoginRegist.setTag(null);
        this.vcvLoginLogin.setTag(null);
        this.vcvLoginRegist.setTag(null);
        setRootTag(root);
        // Sets bit 3, which every mask in executeBindings includes. The first pass therefore
        // computes and applies all values from the current, possibly null, variables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is bit 3 alone, and each test in executeBindings masks with 0x9, 0xa or 0xb.
                // All of these contain bit 3, so every branch runs.
                mDirtyFlags = 0x8L;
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
        // These ids match the ones each setter passes to notifyPropertyChanged. An unknown id
        // changes nothing and returns false, and a non-Boolean value for a known id fails at the
        // cast with ClassCastException.
        if (20 == variableId) {
            setIsPw((Boolean) variable);
        }
        else if (18 == variableId) {
            setIsLogin((Boolean) variable);
        }
        else if (14 == variableId) {
            setIsHasSIMCard((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsPw(@Nullable Boolean IsPw) {
        // The field is written before the dirty bit is set, so the rebind that requestRebind
        // schedules reads the new value. notifyPropertyChanged(20) informs property listeners
        // registered on this binding.
        this.mIsPw = IsPw;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setIsLogin(@Nullable Boolean IsLogin) {
        // Same pattern with bit 1 and id 18. This bit alone selects the text, text-size and
        // isLogin-only visibility updates in executeBindings.
        this.mIsLogin = IsLogin;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setIsHasSIMCard(@Nullable Boolean IsHasSIMCard) {
        this.mIsHasSIMCard = IsHasSIMCard;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshotted and cleared under the lock. A setter that runs after this
        // point sets a fresh bit and schedules another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isPw = mIsPw;
        java.lang.Boolean isLogin = mIsLogin;
        boolean isPwValue = false;
        boolean isLoginValue = false;
        java.lang.String tvLoginCodeAndroidStringLoginForCodeAndroidStringLoginForPw = null;
        java.lang.String mboundView5AndroidStringWelcomeLoginAndroidStringWelcomeRegist = null;
        java.lang.String btnLoginAndroidStringLoginAndroidStringConfirm = null;
        float tvLoginRegistAndroidDimenSize20spAndroidDimenSize30sp = 0f;
        float tvLoginLoginAndroidDimenSize30spAndroidDimenSize20sp = 0f;
        int isLoginViewVISIBLEViewGONE = 0;
        int isLoginViewGONEViewVISIBLE = 0;
        int pwvLoginVisibility = 0;
        int tvForgetPwdVisibility = 0;
        int vcvLoginLoginVisibility = 0;

        // 0xb covers isPw, isLogin and full rebind. Both Booleans are unboxed here because the
        // three combined visibilities below read both. safeUnbox turns null into false, so a null
        // isLogin behaves like false.
        if ((dirtyFlags & 0xbL) != 0) {
            isPwValue = ViewDataBinding.safeUnbox(isPw);
            isLoginValue = ViewDataBinding.safeUnbox(isLogin);
            // Example: after only setIsPw(true), dirtyFlags is 0x1. Both 0x1&0xb and 0x1&0x9 are
            // nonzero while 0x1&0xa is 0. So tvLoginCode's text and the combined visibilities are
            // recomputed, and the isLogin-only values are skipped.
            if ((dirtyFlags & 0x9L) != 0) {
                // read isPw ? @string/loginForCode : @string/loginForPw
                tvLoginCodeAndroidStringLoginForCodeAndroidStringLoginForPw = tvLoginCode.getResources().getString(isPwValue ? R.string.loginForCode : R.string.loginForPw);
            }
            // Bit 1 or bit 3 only, for values that depend on isLogin alone. The two text sizes are
            // swapped between the views: with isLogin true, tvLoginLogin gets size_30sp and
            // tvLoginRegist gets size_20sp, and the reverse happens when it is false.
            if ((dirtyFlags & 0xaL) != 0) {
                // read isLogin ? View.GONE : View.VISIBLE
                isLoginViewGONEViewVISIBLE = isLoginValue ? View.GONE : View.VISIBLE;
                // read isLogin ? @string/welcomeLogin : @string/welcomeRegist
                mboundView5AndroidStringWelcomeLoginAndroidStringWelcomeRegist = mboundView5.getResources().getString(isLoginValue ? R.string.welcomeLogin : R.string.welcomeRegist);
                // read isLogin ? @string/login : @string/confirm
                btnLoginAndroidStringLoginAndroidStringConfirm = btnLogin.getResources().getString(isLoginValue ? R.string.login : R.string.confirm);
                // read isLogin ? View.VISIBLE : View.GONE
                isLoginViewVISIBLEViewGONE = isLoginValue ? View.VISIBLE : View.GONE;
                // read isLogin ? @dimen/size_20sp : @dimen/size_30sp
                Resources registResources = tvLoginRegist.getResources();
                // getDimension returns a pixel value, and TextViewBindingAdapter.setTextSize with
                // a float applies it in pixel units, so the dimen's scaling is kept.
                tvLoginRegistAndroidDimenSize20spAndroidDimenSize30sp = isLoginValue ? registResources.getDimension(R.dimen.size_20sp) : registResources.getDimension(R.dimen.size_30sp);
                // read isLogin ? @dimen/size_30sp : @dimen/size_20sp
                Resources loginResources = tvLoginLogin.getResources();
                tvLoginLoginAndroidDimenSize30spAndroidDimenSize20sp = isLoginValue ? loginResources.getDimension(R.dimen.size_30sp) : loginResources.getDimension(R.dimen.size_20sp);
            }
            // read isLogin ? (isPw ? View.VISIBLE : View.GONE) : View.GONE
            pwvLoginVisibility = isLoginValue ? (isPwValue ? View.VISIBLE : View.GONE) : View.GONE;
            // read (isPw && isLogin) ? View.VISIBLE : View.GONE
            tvForgetPwdVisibility = (isPwValue && isLoginValue) ? View.VISIBLE : View.GONE;
            // read isLogin ? (isPw ? View.GONE : View.VISIBLE) : View.GONE
            vcvLoginLoginVisibility = isLoginValue ? (isPwValue ? View.GONE : View.VISIBLE) : View.GONE;
        }

        // Values are applied under the same masks used to compute them. Values from a skipped
        // branch still hold their zero or null defaults and must not reach the views.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.btnLogin, btnLoginAndroidStringLoginAndroidStringConfirm);
            this.mboundView12.setVisibility(isLoginViewVISIBLEViewGONE);
            this.mboundView13.setVisibility(isLoginViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(isLoginViewVISIBLEViewGONE);
            // mboundView4 and vcvLoginRegist take the visibility opposite to the other views in
            // this block, so exactly one of the two groups shows.
            this.mboundView4.setVisibility(isLoginViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView5, mboundView5AndroidStringWelcomeLoginAndroidStringWelcomeRegist);
            this.tvLoginCode.setVisibility(isLoginViewVISIBLEViewGONE);
            TextViewBindingAdapter.setTextSize(this.tvLoginLogin, tvLoginLoginAndroidDimenSize30spAndroidDimenSize20sp);
            TextViewBindingAdapter.setTextSize(this.tvLoginRegist, tvLoginRegistAndroidDimenSize20spAndroidDimenSize30sp);
            this.vcvLoginRegist.setVisibility(isLoginViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Runs on a change to either variable, since each of these three visibilities depends
            // on both.
            this.pwvLogin.setVisibility(pwvLoginVisibility);
            this.tvForgetPwd.setVisibility(tvForgetPwdVisibility);
            this.vcvLoginLogin.setVisibility(vcvLoginLoginVisibility);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // tvLoginCode's visibility follows isLogin in the block above, while its text follows
            // isPw here, so each part updates only when its own input changed.
            TextViewBindingAdapter.setText(this.tvLoginCode, tvLoginCodeAndroidStringLoginForCodeAndroidStringLoginForPw);
        }
    }
    // dirty flag: bit 0 isPw, bit 1 isLogin, bit 3 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
