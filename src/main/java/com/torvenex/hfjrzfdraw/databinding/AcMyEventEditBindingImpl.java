/*
 * Builds the event edit binding. A static table maps thirteen view ids to array slots, and the
 * public constructor has mapBindings walk the root to fill a fourteen-slot array. The private
 * constructor casts each slot to its field's type and hands the views to the superclass in that
 * class's parameter order. After tagging the root it marks itself dirty and requests a rebind;
 * with no variables, executeBindings only clears the flags.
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
 * Concrete binding for ac_my_event_edit. It declares no variables, so binding only locates
 * views.
 */
public class AcMyEventEditBindingImpl extends AcMyEventEditBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root (found by its layout tag); ids take slots 1 to 13 in layout order.
    sViewsWithIds.put(R.id.pc_back, 1);
    sViewsWithIds.put(R.id.e_name, 2);
    sViewsWithIds.put(R.id.l_date, 3);
    sViewsWithIds.put(R.id.t_date, 4);
    sViewsWithIds.put(R.id.l_fenlei, 5);
    sViewsWithIds.put(R.id.t_fenlei, 6);
    sViewsWithIds.put(R.id.l_time, 7);
    sViewsWithIds.put(R.id.t_time, 8);
    sViewsWithIds.put(R.id.l_same, 9);
    sViewsWithIds.put(R.id.t_same, 10);
    sViewsWithIds.put(R.id.b_my_top, 11);
    sViewsWithIds.put(R.id.t_del, 12);
    sViewsWithIds.put(R.id.t_ok, 13);
  }

  public AcMyEventEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 = the root plus 13 mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private AcMyEventEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order follows the superclass parameters, not slot order: bMyTop comes first but is
    // read from slot 11, the slot the static table gave b_my_top.
    super(bindingComponent, root, 0
        , (com.torvenex.hfjrzfdraw.custom.SwitchButton) bindings[11]
        , (android.widget.EditText) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[8]
        );
    // Clears the layout tag the root carried, which mapBindings used to place it in slot 0;
    // setRootTag then stores this binding on the root.
    this.myRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // No variables: bit 0 is the only flag.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero bit counts as pending until executeBindings resets it, including the
        // all-ones start value.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true whatever the id and stores nothing, since the layout declares no variables.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
