/*
 * Declares typed references to fifteen views of activity_login_new, among them PhoneNumberView,
 * PwLoginStyleView and VerificationCodeView instances. It also declares three nullable Boolean
 * binding variables. Their values live here in @Bindable protected fields, while the setters are
 * abstract and implemented by the subclass. That subclass also updates dirty flags for isLogin and
 * isPw. The getters return whatever the last setter stored, and the static bind and inflate
 * methods pass R.layout.activity_login_new to ViewDataBinding.
 */
package com.synelio.charge.synelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synelio.charge.synelio.R;
import com.synelio.charge.synelio.view.inputview.PhoneNumberView;
import com.synelio.charge.synelio.view.inputview.PwLoginStyleView;
import com.synelio.charge.synelio.view.inputview.VerificationCodeView;

public abstract class ActivityLoginNewBinding extends ViewDataBinding {
    @NonNull
    public final Button btnLogin;
    @NonNull
    public final ImageView ivLoginOtherNum;
    @NonNull
    public final ImageView ivLoginOtherWx;
    @NonNull
    public final ImageView ivLoginRead;
    @NonNull
    public final ImageView ivLoginReturn;
    @NonNull
    public final LinearLayout llLogin;
    @NonNull
    public final PhoneNumberView pnvLogin;
    @NonNull
    public final PwLoginStyleView pwvLogin;
    @NonNull
    public final TextView tvForgetPwd;
    @NonNull
    public final TextView tvLoginCode;
    @NonNull
    public final TextView tvLoginLogin;
    @NonNull
    public final TextView tvLoginRegist;
    @NonNull
    public final TextView tvLoginYonghuxieyi;
    @NonNull
    public final VerificationCodeView vcvLoginLogin;
    @NonNull
    public final VerificationCodeView vcvLoginRegist;
    /**
     * Boxed Boolean, so it can be null; the subclass unboxes null as false when computing view
     * state.
     */
    @Bindable
    protected Boolean mIsLogin;
    @Bindable
    protected Boolean mIsPw;
    /**
     * Nothing in the shown binding expressions reads this value; it is only stored and returned by
     * its getter.
     */
    @Bindable
    protected Boolean mIsHasSIMCard;
    /**
     * Each view is assigned to a final field in parameter order. The subclass must pass them in
     * exactly this order, because several share a type and a swap would still compile.
     */
    protected ActivityLoginNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnLogin, ImageView ivLoginOtherNum, ImageView ivLoginOtherWx,
        ImageView ivLoginRead, ImageView ivLoginReturn, LinearLayout llLogin,
        PhoneNumberView pnvLogin, PwLoginStyleView pwvLogin, TextView tvForgetPwd,
        TextView tvLoginCode, TextView tvLoginLogin, TextView tvLoginRegist,
        TextView tvLoginYonghuxieyi, VerificationCodeView vcvLoginLogin,
        VerificationCodeView vcvLoginRegist) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogin = btnLogin;
        this.ivLoginOtherNum = ivLoginOtherNum;
        this.ivLoginOtherWx = ivLoginOtherWx;
        this.ivLoginRead = ivLoginRead;
        this.ivLoginReturn = ivLoginReturn;
        this.llLogin = llLogin;
        this.pnvLogin = pnvLogin;
        this.pwvLogin = pwvLogin;
        this.tvForgetPwd = tvForgetPwd;
        this.tvLoginCode = tvLoginCode;
        this.tvLoginLogin = tvLoginLogin;
        this.tvLoginRegist = tvLoginRegist;
        this.tvLoginYonghuxieyi = tvLoginYonghuxieyi;
        this.vcvLoginLogin = vcvLoginLogin;
        this.vcvLoginRegist = vcvLoginRegist;
    }
    /**
     * The implementation decides whether a change triggers a rebind; the getter below only reads
     * back the stored field.
     */
    public abstract void setIsLogin(@Nullable Boolean isLogin);
    @Nullable
    public Boolean getIsLogin() {
        return mIsLogin;
    }
    public abstract void setIsPw(@Nullable Boolean isPw);
    @Nullable
    public Boolean getIsPw() {
        return mIsPw;
    }
    public abstract void setIsHasSIMCard(@Nullable Boolean isHasSIMCard);
    @Nullable
    public Boolean getIsHasSIMCard() {
        return mIsHasSIMCard;
    }
    /**
     * Uses the default component; the view must already be inflated from activity_login_new.
     */
    public static ActivityLoginNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLoginNewBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityLoginNewBinding)bind(component, view, R.layout.activity_login_new);
    }
    @NonNull
    public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityLoginNewBinding)inflateInternal(inflater, R.layout.activity_login_new, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null root and false leave the inflated hierarchy detached, with no parent layout params.
        return (ActivityLoginNewBinding)inflateInternal(inflater, R.layout.activity_login_new, null, false, component);
    }
}
