/*
 * Fills ActivityRecordAddBinding's twenty-nine view fields for a layout with no bound data. The id
 * table assigns slots 1 to 28, and the public constructor has mapBindings gather a 29-slot array
 * from the view tree. The private constructor then casts each slot into the parent's fields.
 * Construction attaches the binding to the root and calls invalidateAll. executeBindings only
 * clears the flag that call sets, and hasPendingBindings reports it in between.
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
 * Concrete binding for activity_record_add. It declares no variables, so binding only locates
 * views.
 */
public class ActivityRecordAddBindingImpl extends ActivityRecordAddBinding {

  /**
   * Null: the layout includes no other layout with a binding.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots must stay below the 29 passed to mapBindings. The colour pairs take slots 14 to 27,
    // each a RelativeLayout followed by its ImageView.
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root (found by its layout tag); ids take slots 1 to 28 in layout order.
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.et_content, 2);
    sViewsWithIds.put(R.id.ll_day_choose, 3);
    sViewsWithIds.put(R.id.tv_time, 4);
    sViewsWithIds.put(R.id.tv_gongli, 5);
    sViewsWithIds.put(R.id.tv_nongli, 6);
    sViewsWithIds.put(R.id.ll_classify, 7);
    sViewsWithIds.put(R.id.tv_classify, 8);
    sViewsWithIds.put(R.id.ll_time_choose, 9);
    sViewsWithIds.put(R.id.tv_call_time, 10);
    sViewsWithIds.put(R.id.ll_same_choose, 11);
    sViewsWithIds.put(R.id.tv_repeat, 12);
    sViewsWithIds.put(R.id.btn_to_top, 13);
    sViewsWithIds.put(R.id.rl_color1, 14);
    sViewsWithIds.put(R.id.iv_color1, 15);
    sViewsWithIds.put(R.id.rl_color2, 16);
    sViewsWithIds.put(R.id.iv_color2, 17);
    sViewsWithIds.put(R.id.rl_color3, 18);
    sViewsWithIds.put(R.id.iv_color3, 19);
    sViewsWithIds.put(R.id.rl_color4, 20);
    sViewsWithIds.put(R.id.iv_color4, 21);
    sViewsWithIds.put(R.id.rl_color5, 22);
    sViewsWithIds.put(R.id.iv_color5, 23);
    sViewsWithIds.put(R.id.rl_color6, 24);
    sViewsWithIds.put(R.id.iv_color6, 25);
    sViewsWithIds.put(R.id.rl_color7, 26);
    sViewsWithIds.put(R.id.iv_color7, 27);
    sViewsWithIds.put(R.id.tv_save, 28);
  }

  public ActivityRecordAddBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 29 = the root plus 28 mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
  }
  /**
   * Casts follow the parent's alphabetical parameter order, not slot order: the SwitchButton from
   * slot 13 comes first, then the EditText from slot 2. A slot holding another view type throws
   * ClassCastException here.
   */
  private ActivityRecordAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.torvenex.hfjrzfdraw.custom.SwitchButton) bindings[13]
        , (android.widget.EditText) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.ImageView) bindings[19]
        , (android.widget.ImageView) bindings[21]
        , (android.widget.ImageView) bindings[23]
        , (android.widget.ImageView) bindings[25]
        , (android.widget.ImageView) bindings[27]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.RelativeLayout) bindings[14]
        , (android.widget.RelativeLayout) bindings[16]
        , (android.widget.RelativeLayout) bindings[18]
        , (android.widget.RelativeLayout) bindings[20]
        , (android.widget.RelativeLayout) bindings[22]
        , (android.widget.RelativeLayout) bindings[24]
        , (android.widget.RelativeLayout) bindings[26]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[4]
        );
    // Clears the layout tag that mapBindings used to find the root; setRootTag then links this
    // binding to that view.
    this.rootView.setTag(null);
    setRootTag(root);
    // Sets the single dirty bit and queues the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Guarded by the instance lock like the other flag accesses, so calls on different threads see
    // the same value.
    synchronized(this) {
        // No variables: bit 0 is the only flag.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // True while any flag bit is set, from construction or invalidateAll until executeBindings.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables are declared, so nothing is kept and every id returns true.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable field is registered, so changes never request a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Zeroing the flags is the whole pass; no view is written.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
