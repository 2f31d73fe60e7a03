/*
 * Fills ActivityMemberCenterBinding's view fields for a layout that binds no data. The static
 * table maps thirty-one view ids to slots, and the public constructor has mapBindings collect a
 * 32-slot array from the view tree. The private constructor then casts the slots into the parent's
 * fields. Construction ends with invalidateAll, which sets one dirty bit and requests a rebind.
 * executeBindings only clears that bit, and hasPendingBindings reports whether it is still set.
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
 * Concrete binding for activity_member_center. It declares no variables, so binding only
 * locates views.
 */
public class ActivityMemberCenterBindingImpl extends ActivityMemberCenterBinding {

  /**
   * Null: no included layout brings its own binding.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Built once when the class loads. A slot added here must be below the 32 passed to
    // mapBindings, so the size there has to grow with it.
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root (found by its layout tag); ids take slots 1 to 31 in layout order.
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.top_text1, 2);
    sViewsWithIds.put(R.id.top_text2, 3);
    sViewsWithIds.put(R.id.rl_package1, 4);
    sViewsWithIds.put(R.id.ll_package1, 5);
    sViewsWithIds.put(R.id.tv_year_top, 6);
    sViewsWithIds.put(R.id.tv_year_type, 7);
    sViewsWithIds.put(R.id.tv_year_unit, 8);
    sViewsWithIds.put(R.id.tv_year_num, 9);
    sViewsWithIds.put(R.id.original_price1, 10);
    sViewsWithIds.put(R.id.tv_daily_price1, 11);
    sViewsWithIds.put(R.id.ll_package2, 12);
    sViewsWithIds.put(R.id.tv_month_top, 13);
    sViewsWithIds.put(R.id.tv_month_type, 14);
    sViewsWithIds.put(R.id.tv_month_unit, 15);
    sViewsWithIds.put(R.id.tv_month_num, 16);
    sViewsWithIds.put(R.id.original_price2, 17);
    sViewsWithIds.put(R.id.tv_daily_price2, 18);
    sViewsWithIds.put(R.id.ll_package3, 19);
    sViewsWithIds.put(R.id.tv_hlfyear_top, 20);
    sViewsWithIds.put(R.id.tv_hlfyear_type, 21);
    sViewsWithIds.put(R.id.tv_hlfyear_unit, 22);
    sViewsWithIds.put(R.id.tv_hlfyear_num, 23);
    sViewsWithIds.put(R.id.original_price3, 24);
    sViewsWithIds.put(R.id.tv_daily_price3, 25);
    sViewsWithIds.put(R.id.ll_wechat_pay, 26);
    sViewsWithIds.put(R.id.iv_wechat, 27);
    sViewsWithIds.put(R.id.ll_ali_pay, 28);
    sViewsWithIds.put(R.id.iv_alipay, 29);
    sViewsWithIds.put(R.id.tv_submit, 30);
    sViewsWithIds.put(R.id.tv_agreement, 31);
  }

  public ActivityMemberCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 32 = the root plus 31 mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
  }
  /**
   * Arguments follow the parent's parameter order: ivAlipay first from slot 29, then ivBack from
   * slot 1, then ivWechat from slot 27. Each cast must match the parent field's type; tvSubmit, in
   * slot 30, is cast to ImageView because the parent declares it so.
   */
  private ActivityMemberCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[29]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[27]
        , (android.widget.LinearLayout) bindings[28]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[19]
        , (android.widget.LinearLayout) bindings[26]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[24]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[31]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.ImageView) bindings[30]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        );
    // Drops the layout tag that mapBindings used to find the root, then setRootTag attaches this
    // binding to the root view.
    this.rootView.setTag(null);
    setRootTag(root);
    // Queues the first binding pass; with no variables, that pass only clears the flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Flags change under this instance's lock, as they do in hasPendingBindings and
    // executeBindings, so threads agree on the value.
    synchronized(this) {
        // No variables: bit 0 is the only flag.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Stays true after invalidateAll until executeBindings runs and zeroes the flags.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // There is nothing to store with no variables; every id yields true.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable field is bound, so no change requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flags is the whole pass, since no expression writes to a view.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
