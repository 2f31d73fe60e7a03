/*
 * Binds this layout without any data. The static table sends each view id to a slot, and the
 * public constructor has mapBindings fill a 38-slot array from the view tree. The private
 * constructor then casts each slot into the parent's fields. Construction ends with invalidateAll,
 * which sets one dirty bit and asks for a rebind. executeBindings later only clears that bit,
 * since no variable or field is bound, and hasPendingBindings reports the bit in between.
 */
package com.torvenex.hfjrzfdraw.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvenex.hfjrzfdraw.R;

/**
 * Concrete binding for activity_member_center3: the price cards, pay rows and submit button.
 */
public class ActivityMemberCenter3BindingImpl extends ActivityMemberCenter3Binding {

  /**
   * Null because the layout has no included layout that carries its own binding.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Keyed by view id and valued by array slot. Any new slot must stay below the array size given
    // to mapBindings in the public constructor.
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root (found by its layout tag); ids take slots 1 to 37 in layout order.
    sViewsWithIds.put(R.id.NavigationBar, 1);
    sViewsWithIds.put(R.id.iv_back, 2);
    sViewsWithIds.put(R.id.img_vip_center_bg31, 3);
    sViewsWithIds.put(R.id.riv_avatar, 4);
    sViewsWithIds.put(R.id.tv_name, 5);
    sViewsWithIds.put(R.id.limited_time_offer, 6);
    sViewsWithIds.put(R.id.img_vip_center_bg32, 7);
    sViewsWithIds.put(R.id.vip_list, 8);
    sViewsWithIds.put(R.id.rl_package1, 9);
    sViewsWithIds.put(R.id.ll_package1_bg, 10);
    sViewsWithIds.put(R.id.ll_package1, 11);
    sViewsWithIds.put(R.id.tv_year_type, 12);
    sViewsWithIds.put(R.id.tv_year_num, 13);
    sViewsWithIds.put(R.id.tv_year_unit, 14);
    sViewsWithIds.put(R.id.tv_daily_price1, 15);
    sViewsWithIds.put(R.id.rl_package2, 16);
    sViewsWithIds.put(R.id.ll_package2_bg, 17);
    sViewsWithIds.put(R.id.ll_package2, 18);
    sViewsWithIds.put(R.id.tv_month_type, 19);
    sViewsWithIds.put(R.id.tv_month_num, 20);
    sViewsWithIds.put(R.id.tv_month_unit, 21);
    sViewsWithIds.put(R.id.tv_daily_price2, 22);
    sViewsWithIds.put(R.id.rl_package3, 23);
    sViewsWithIds.put(R.id.ll_package3_bg, 24);
    sViewsWithIds.put(R.id.ll_package3, 25);
    sViewsWithIds.put(R.id.tv_hlfyear_type, 26);
    sViewsWithIds.put(R.id.tv_hlfyear_num, 27);
    sViewsWithIds.put(R.id.tv_hlfyear_unit, 28);
    sViewsWithIds.put(R.id.tv_daily_price3, 29);
    sViewsWithIds.put(R.id.vip_set_menu, 30);
    sViewsWithIds.put(R.id.ll_pay, 31);
    sViewsWithIds.put(R.id.ll_wechat_pay, 32);
    sViewsWithIds.put(R.id.iv_wechat, 33);
    sViewsWithIds.put(R.id.ll_ali_pay, 34);
    sViewsWithIds.put(R.id.iv_alipay, 35);
    sViewsWithIds.put(R.id.tv_submit, 36);
    sViewsWithIds.put(R.id.tv_agreement, 37);
  }

  public ActivityMemberCenter3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 38 = the root plus 37 mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
  }
  /**
   * Casts follow the parent constructor's parameter order, not slot order: bindings[1], mapped
   * from R.id.NavigationBar, goes first, and bindings[35], from R.id.iv_alipay, goes fourth. A
   * slot whose view has another type throws ClassCastException here.
   */
  private ActivityMemberCenter3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.ImageView) bindings[35]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[33]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[34]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.LinearLayout) bindings[25]
        , (android.widget.ImageView) bindings[24]
        , (android.widget.LinearLayout) bindings[31]
        , (android.widget.LinearLayout) bindings[32]
        , (com.torvenex.hfjrzfdraw.util.SunRoundImageView) bindings[4]
        , (android.widget.RelativeLayout) bindings[9]
        , (android.widget.RelativeLayout) bindings[16]
        , (android.widget.RelativeLayout) bindings[23]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.TextView) bindings[37]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[36]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[14]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[30]
        );
    // Clears the layout tag that mapBindings used to find the root, then setRootTag ties this
    // binding to the root view.
    this.rootView.setTag(null);
    setRootTag(root);
    // Schedules the first binding pass, which for this layout only clears the dirty bit.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Flags are read and written under this binding's lock, so calls from different threads see
    // one value.
    synchronized(this) {
        // No variables: bit 0 is the only flag.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // True from construction or invalidateAll until executeBindings resets the flags to zero.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables exist, so nothing is stored; the result is true for every id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are bound, so this never marks the binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    // There is nothing to apply to the views, so clearing the flags is the whole pass. After it,
    // hasPendingBindings returns false.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
