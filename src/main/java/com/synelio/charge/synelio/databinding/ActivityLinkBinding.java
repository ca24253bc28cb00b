/*
 * Holds typed references to twelve views of the activity_link layout: six ImageViews, three
 * RelativeLayouts and three TextViews. It also offers static bind and inflate entry points that
 * pass R.layout.activity_link to ViewDataBinding. The concrete subclass's constructor supplies the
 * views in a fixed parameter order. The binding declares no variables, so callers use it only to
 * reach views.
 */
package com.synelio.charge.synelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synelio.charge.synelio.R;

public abstract class ActivityLinkBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivDiscountIcon;
    @NonNull
    public final ImageView ivDiscountIcon1;
    @NonNull
    public final ImageView ivDiscountIcon3;
    @NonNull
    public final ImageView ivNextPage;
    @NonNull
    public final ImageView ivNextPage1;
    @NonNull
    public final ImageView ivNextPage3;
    @NonNull
    public final RelativeLayout rlLinkQq;
    @NonNull
    public final RelativeLayout rlLinkWeibo;
    @NonNull
    public final RelativeLayout rlLinkWeixin;
    @NonNull
    public final TextView tvLinkQq;
    @NonNull
    public final TextView tvLinkWeibo;
    @NonNull
    public final TextView tvLinkWeixin;
    /**
     * Each located view is stored once in a final field, so the references stay fixed for the
     * binding's life. _localFieldCount is forwarded to ViewDataBinding, and the shown subclass
     * passes 0 because nothing observable is bound.
     */
    protected ActivityLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivDiscountIcon, ImageView ivDiscountIcon1, ImageView ivDiscountIcon3,
        ImageView ivNextPage, ImageView ivNextPage1, ImageView ivNextPage3,
        RelativeLayout rlLinkQq, RelativeLayout rlLinkWeibo, RelativeLayout rlLinkWeixin,
        TextView tvLinkQq, TextView tvLinkWeibo, TextView tvLinkWeixin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDiscountIcon = ivDiscountIcon;
        this.ivDiscountIcon1 = ivDiscountIcon1;
        this.ivDiscountIcon3 = ivDiscountIcon3;
        this.ivNextPage = ivNextPage;
        this.ivNextPage1 = ivNextPage1;
        this.ivNextPage3 = ivNextPage3;
        this.rlLinkQq = rlLinkQq;
        this.rlLinkWeibo = rlLinkWeibo;
        this.rlLinkWeixin = rlLinkWeixin;
        this.tvLinkQq = tvLinkQq;
        this.tvLinkWeibo = tvLinkWeibo;
        this.tvLinkWeixin = tvLinkWeixin;
    }
    /**
     * Uses the library-wide default component and returns the binding for a view already inflated
     * from activity_link.
     */
    public static ActivityLinkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLinkBinding bind(@NonNull View view, @Nullable Object component) {
        // Routes through ViewDataBinding.bind with this layout id, so the view passed in must come
        // from activity_link.
        return (ActivityLinkBinding)bind(component, view, R.layout.activity_link);
    }
    @NonNull
    public static ActivityLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityLinkBinding)inflateInternal(inflater, R.layout.activity_link, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityLinkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false, so the inflated hierarchy has no parent and no parent
        // layout params until the caller adds it somewhere.
        return (ActivityLinkBinding)inflateInternal(inflater, R.layout.activity_link, null, false, component);
    }
}
