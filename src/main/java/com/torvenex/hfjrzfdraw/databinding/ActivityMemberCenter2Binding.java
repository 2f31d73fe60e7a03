/*
 * Declares the typed view handles for the layout activity_member_center2 and the static entry
 * points that inflate that layout or attach to an already inflated view. Each public final field
 * holds one view from the layout and is set exactly once by the protected constructor. The fields
 * and constructor parameters follow the same alphabetical order, and a subclass has to supply the
 * views in that order. Both inflate and bind have a short overload that fetches the default
 * DataBindingComponent from DataBindingUtil. That overload passes the component on to a deprecated
 * overload, which calls the ViewDataBinding helper with the layout id.
 */
package com.torvenex.hfjrzfdraw.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvenex.hfjrzfdraw.R;

/**
 * The abstract class exposes views only, and the layout-specific wiring, dirty tracking and bind
 * pass live in a subclass that calls the protected constructor.
 */
public abstract class ActivityMemberCenter2Binding extends androidx.databinding.ViewDataBinding {
// views
    @NonNull
    public final android.widget.ImageView ivAlipay;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivWechat;
    @NonNull
    public final android.widget.LinearLayout llAliPay;
    @NonNull
    public final android.widget.LinearLayout llPackage1;
    @NonNull
    public final android.widget.LinearLayout llPackage2;
    @NonNull
    public final android.widget.LinearLayout llPackage3;
    @NonNull
    public final android.widget.LinearLayout llPay;
    @NonNull
    public final android.widget.LinearLayout llWechatPay;
    @NonNull
    public final android.widget.TextView originalPrice1;
    @NonNull
    public final android.widget.TextView originalPrice2;
    @NonNull
    public final android.widget.TextView originalPrice3;
    @NonNull
    public final android.widget.RelativeLayout rlPackage1;
    @NonNull
    public final android.widget.RelativeLayout rlPackage2;
    @NonNull
    public final android.widget.RelativeLayout rlPackage3;
    /**
     * The outer RelativeLayout of the layout, which the subclass takes from slot 0 of its bindings
     * array.
     */
    @NonNull
    public final android.widget.RelativeLayout rootView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout topLayout;
    @NonNull
    public final android.widget.TextView tvAgreement;
    @NonNull
    public final android.widget.TextView tvDailyPrice1;
    @NonNull
    public final android.widget.TextView tvDailyPrice2;
    @NonNull
    public final android.widget.TextView tvDailyPrice3;
    @NonNull
    public final android.widget.TextView tvHlfyearNum;
    @NonNull
    public final android.widget.TextView tvHlfyearTop;
    @NonNull
    public final android.widget.TextView tvHlfyearType;
    @NonNull
    public final android.widget.TextView tvHlfyearUnit;
    @NonNull
    public final android.widget.TextView tvMonthNum;
    @NonNull
    public final android.widget.TextView tvMonthTop;
    @NonNull
    public final android.widget.TextView tvMonthType;
    @NonNull
    public final android.widget.TextView tvMonthUnit;
    /**
     * Typed as an ImageView despite its name, so code that treats it as a TextView would fail with
     * a cast error.
     */
    @NonNull
    public final android.widget.ImageView tvSubmit;
    @NonNull
    public final android.widget.TextView tvYearNum;
    @NonNull
    public final android.widget.TextView tvYearTop;
    @NonNull
    public final android.widget.TextView tvYearType;
    @NonNull
    public final android.widget.TextView tvYearUnit;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks, and
     * every other argument is stored unchanged in the field of the same name. Swapping two
     * parameters of the same type would compile and silently bind the wrong view, so the order
     * must match the field order.
     */
    protected ActivityMemberCenter2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivAlipay
        , android.widget.ImageView ivBack
        , android.widget.ImageView ivWechat
        , android.widget.LinearLayout llAliPay
        , android.widget.LinearLayout llPackage1
        , android.widget.LinearLayout llPackage2
        , android.widget.LinearLayout llPackage3
        , android.widget.LinearLayout llPay
        , android.widget.LinearLayout llWechatPay
        , android.widget.TextView originalPrice1
        , android.widget.TextView originalPrice2
        , android.widget.TextView originalPrice3
        , android.widget.RelativeLayout rlPackage1
        , android.widget.RelativeLayout rlPackage2
        , android.widget.RelativeLayout rlPackage3
        , android.widget.RelativeLayout rootView
        , androidx.constraintlayout.widget.ConstraintLayout topLayout
        , android.widget.TextView tvAgreement
        , android.widget.TextView tvDailyPrice1
        , android.widget.TextView tvDailyPrice2
        , android.widget.TextView tvDailyPrice3
        , android.widget.TextView tvHlfyearNum
        , android.widget.TextView tvHlfyearTop
        , android.widget.TextView tvHlfyearType
        , android.widget.TextView tvHlfyearUnit
        , android.widget.TextView tvMonthNum
        , android.widget.TextView tvMonthTop
        , android.widget.TextView tvMonthType
        , android.widget.TextView tvMonthUnit
        , android.widget.ImageView tvSubmit
        , android.widget.TextView tvYearNum
        , android.widget.TextView tvYearTop
        , android.widget.TextView tvYearType
        , android.widget.TextView tvYearUnit
    ) {
        // The superclass has to be set up before any view field is assigned, because Java requires
        // the super call first.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAlipay = ivAlipay;
        this.ivBack = ivBack;
        this.ivWechat = ivWechat;
        this.llAliPay = llAliPay;
        this.llPackage1 = llPackage1;
        this.llPackage2 = llPackage2;
        this.llPackage3 = llPackage3;
        this.llPay = llPay;
        this.llWechatPay = llWechatPay;
        this.originalPrice1 = originalPrice1;
        this.originalPrice2 = originalPrice2;
        this.originalPrice3 = originalPrice3;
        this.rlPackage1 = rlPackage1;
        this.rlPackage2 = rlPackage2;
        this.rlPackage3 = rlPackage3;
        this.rootView = rootView;
        this.topLayout = topLayout;
        this.tvAgreement = tvAgreement;
        this.tvDailyPrice1 = tvDailyPrice1;
        this.tvDailyPrice2 = tvDailyPrice2;
        this.tvDailyPrice3 = tvDailyPrice3;
        this.tvHlfyearNum = tvHlfyearNum;
        this.tvHlfyearTop = tvHlfyearTop;
        this.tvHlfyearType = tvHlfyearType;
        this.tvHlfyearUnit = tvHlfyearUnit;
        this.tvMonthNum = tvMonthNum;
        this.tvMonthTop = tvMonthTop;
        this.tvMonthType = tvMonthType;
        this.tvMonthUnit = tvMonthUnit;
        this.tvSubmit = tvSubmit;
        this.tvYearNum = tvYearNum;
        this.tvYearTop = tvYearTop;
        this.tvYearType = tvYearType;
        this.tvYearUnit = tvYearUnit;
    }
    @NonNull
    public static ActivityMemberCenter2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component from DataBindingUtil so that callers need not
        // supply one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMemberCenter2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_member_center2 into root. When attachToRoot
        // is true the new view is added to root. The cast is needed because the helper's result is
        // typed through the generic parameter.
        return (ActivityMemberCenter2Binding)androidx.databinding.ViewDataBinding.<ActivityMemberCenter2Binding>inflateInternal(inflater, R.layout.activity_member_center2, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMemberCenter2Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent, with the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMemberCenter2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passing null as parent and false for attachToRoot gives back a view that is detached, so
        // the caller must add binding.getRoot() to a hierarchy itself.
        return (ActivityMemberCenter2Binding)androidx.databinding.ViewDataBinding.<ActivityMemberCenter2Binding>inflateInternal(inflater, R.layout.activity_member_center2, null, false, component);
    }
    @NonNull
    public static ActivityMemberCenter2Binding bind(@NonNull View view) {
        // Attaches a binding to a view that was already inflated from this layout, using the
        // default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMemberCenter2Binding bind(@NonNull View view, @Nullable Object component) {
        // Calls the ViewDataBinding bind helper with this layout id, and the result is cast to
        // this type.
        return (ActivityMemberCenter2Binding)bind(component, view, R.layout.activity_member_center2);
    }
}
