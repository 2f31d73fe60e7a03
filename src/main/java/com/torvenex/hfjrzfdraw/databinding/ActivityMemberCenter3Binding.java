/*
 * Declares the typed view handles for the layout activity_member_center3 and the static inflate
 * and bind entry points for it. The protected constructor takes the views in alphabetical field
 * order and stores each one once. The NavigationBar field keeps its capitalized name and is
 * grouped first in that ordering. Both the inflate and bind overloads without a component use
 * DataBindingUtil's default component. They delegate to deprecated overloads, which call the
 * ViewDataBinding helpers with R.layout.activity_member_center3. Many fields share names with
 * ActivityMemberCenter2Binding, but the two classes are unrelated types and cannot be swapped.
 */
package com.torvenex.hfjrzfdraw.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvenex.hfjrzfdraw.R;

/**
 * Only views are exposed here, and a subclass must provide the layout-specific bind logic by
 * calling the protected constructor.
 */
public abstract class ActivityMemberCenter3Binding extends androidx.databinding.ViewDataBinding {
// views
    @NonNull
    public final android.widget.RelativeLayout NavigationBar;
    @NonNull
    public final android.widget.RelativeLayout imgVipCenterBg31;
    @NonNull
    public final android.widget.RelativeLayout imgVipCenterBg32;
    @NonNull
    public final android.widget.ImageView ivAlipay;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivWechat;
    @NonNull
    public final android.widget.ImageView limitedTimeOffer;
    @NonNull
    public final android.widget.LinearLayout llAliPay;
    @NonNull
    public final android.widget.LinearLayout llPackage1;
    /**
     * The package background is typed as an ImageView, while llPackage1 itself is a LinearLayout,
     * so the two names refer to different views.
     */
    @NonNull
    public final android.widget.ImageView llPackage1Bg;
    @NonNull
    public final android.widget.LinearLayout llPackage2;
    @NonNull
    public final android.widget.ImageView llPackage2Bg;
    @NonNull
    public final android.widget.LinearLayout llPackage3;
    @NonNull
    public final android.widget.ImageView llPackage3Bg;
    @NonNull
    public final android.widget.LinearLayout llPay;
    @NonNull
    public final android.widget.LinearLayout llWechatPay;
    /**
     * Typed as the project's SunRoundImageView, which means the field accepts only that class or a
     * subclass of it.
     */
    @NonNull
    public final com.torvenex.hfjrzfdraw.util.SunRoundImageView rivAvatar;
    @NonNull
    public final android.widget.RelativeLayout rlPackage1;
    @NonNull
    public final android.widget.RelativeLayout rlPackage2;
    @NonNull
    public final android.widget.RelativeLayout rlPackage3;
    /**
     * The outer RelativeLayout of the layout.
     */
    @NonNull
    public final android.widget.RelativeLayout rootView;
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
    public final android.widget.TextView tvHlfyearType;
    @NonNull
    public final android.widget.TextView tvHlfyearUnit;
    @NonNull
    public final android.widget.TextView tvMonthNum;
    @NonNull
    public final android.widget.TextView tvMonthType;
    @NonNull
    public final android.widget.TextView tvMonthUnit;
    @NonNull
    public final android.widget.TextView tvName;
    /**
     * Typed as an ImageView even though its name begins with tv.
     */
    @NonNull
    public final android.widget.ImageView tvSubmit;
    @NonNull
    public final android.widget.TextView tvYearNum;
    @NonNull
    public final android.widget.TextView tvYearType;
    @NonNull
    public final android.widget.TextView tvYearUnit;
    @NonNull
    public final android.widget.LinearLayout vipList;
    @NonNull
    public final android.widget.LinearLayout vipSetMenu;

    /**
     * Each view argument is assigned to the field with the same name. Because many parameters
     * share a type, passing them out of order compiles but binds the wrong views.
     */
    protected ActivityMemberCenter3Binding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout NavigationBar
        , android.widget.RelativeLayout imgVipCenterBg31
        , android.widget.RelativeLayout imgVipCenterBg32
        , android.widget.ImageView ivAlipay
        , android.widget.ImageView ivBack
        , android.widget.ImageView ivWechat
        , android.widget.ImageView limitedTimeOffer
        , android.widget.LinearLayout llAliPay
        , android.widget.LinearLayout llPackage1
        , android.widget.ImageView llPackage1Bg
        , android.widget.LinearLayout llPackage2
        , android.widget.ImageView llPackage2Bg
        , android.widget.LinearLayout llPackage3
        , android.widget.ImageView llPackage3Bg
        , android.widget.LinearLayout llPay
        , android.widget.LinearLayout llWechatPay
        , com.torvenex.hfjrzfdraw.util.SunRoundImageView rivAvatar
        , android.widget.RelativeLayout rlPackage1
        , android.widget.RelativeLayout rlPackage2
        , android.widget.RelativeLayout rlPackage3
        , android.widget.RelativeLayout rootView
        , android.widget.TextView tvAgreement
        , android.widget.TextView tvDailyPrice1
        , android.widget.TextView tvDailyPrice2
        , android.widget.TextView tvDailyPrice3
        , android.widget.TextView tvHlfyearNum
        , android.widget.TextView tvHlfyearType
        , android.widget.TextView tvHlfyearUnit
        , android.widget.TextView tvMonthNum
        , android.widget.TextView tvMonthType
        , android.widget.TextView tvMonthUnit
        , android.widget.TextView tvName
        , android.widget.ImageView tvSubmit
        , android.widget.TextView tvYearNum
        , android.widget.TextView tvYearType
        , android.widget.TextView tvYearUnit
        , android.widget.LinearLayout vipList
        , android.widget.LinearLayout vipSetMenu
    ) {
        // _localFieldCount is given to ViewDataBinding as the number of observable fields that the
        // subclass watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.NavigationBar = NavigationBar;
        this.imgVipCenterBg31 = imgVipCenterBg31;
        this.imgVipCenterBg32 = imgVipCenterBg32;
        this.ivAlipay = ivAlipay;
        this.ivBack = ivBack;
        this.ivWechat = ivWechat;
        this.limitedTimeOffer = limitedTimeOffer;
        this.llAliPay = llAliPay;
        this.llPackage1 = llPackage1;
        this.llPackage1Bg = llPackage1Bg;
        this.llPackage2 = llPackage2;
        this.llPackage2Bg = llPackage2Bg;
        this.llPackage3 = llPackage3;
        this.llPackage3Bg = llPackage3Bg;
        this.llPay = llPay;
        this.llWechatPay = llWechatPay;
        this.rivAvatar = rivAvatar;
        this.rlPackage1 = rlPackage1;
        this.rlPackage2 = rlPackage2;
        this.rlPackage3 = rlPackage3;
        this.rootView = rootView;
        this.tvAgreement = tvAgreement;
        this.tvDailyPrice1 = tvDailyPrice1;
        this.tvDailyPrice2 = tvDailyPrice2;
        this.tvDailyPrice3 = tvDailyPrice3;
        this.tvHlfyearNum = tvHlfyearNum;
        this.tvHlfyearType = tvHlfyearType;
        this.tvHlfyearUnit = tvHlfyearUnit;
        this.tvMonthNum = tvMonthNum;
        this.tvMonthType = tvMonthType;
        this.tvMonthUnit = tvMonthUnit;
        this.tvName = tvName;
        this.tvSubmit = tvSubmit;
        this.tvYearNum = tvYearNum;
        this.tvYearType = tvYearType;
        this.tvYearUnit = tvYearUnit;
        this.vipList = vipList;
        this.vipSetMenu = vipSetMenu;
    }
    @NonNull
    public static ActivityMemberCenter3Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMemberCenter3Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_member_center3 into root, attaching the result only when
        // attachToRoot is true, and casts the generic result to this type.
        return (ActivityMemberCenter3Binding)androidx.databinding.ViewDataBinding.<ActivityMemberCenter3Binding>inflateInternal(inflater, R.layout.activity_member_center3, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMemberCenter3Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, using the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMemberCenter3Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // The null parent with false for attachToRoot returns a detached view, so the caller must
        // add it to a hierarchy.
        return (ActivityMemberCenter3Binding)androidx.databinding.ViewDataBinding.<ActivityMemberCenter3Binding>inflateInternal(inflater, R.layout.activity_member_center3, null, false, component);
    }
    @NonNull
    public static ActivityMemberCenter3Binding bind(@NonNull View view) {
        // Binds a view that was already inflated from this layout, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMemberCenter3Binding bind(@NonNull View view, @Nullable Object component) {
        // Calls the ViewDataBinding bind helper with this layout id and casts the result to this
        // type.
        return (ActivityMemberCenter3Binding)bind(component, view, R.layout.activity_member_center3);
    }
}
