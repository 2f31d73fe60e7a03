/*
 * Binds ac_main by locating its root and three views with ids once, at construction. The layout
 * declares no variables, so rebinding only clears a dirty flag.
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
 * Concrete binding for ac_main: the content frames and the bottom bar.
 */
public class AcMainBindingImpl extends AcMainBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root (found by its layout tag); ids take slots 1 to 3 in layout order.
    sViewsWithIds.put(R.id.my_fl, 1);
    sViewsWithIds.put(R.id.fl_view, 2);
    sViewsWithIds.put(R.id.bt_bar, 3);
  }

  public AcMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 = the root plus 3 mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private AcMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots are passed in the superclass's parameter order, not slot order: the bar is slot 3,
    // the frames are slots 2 and 1, and the root is slot 0.
    super(bindingComponent, root, 0
        , (com.torvenex.hfjrzfdraw.mycustom.MyBtBar) bindings[3]
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[0]
        );
    // Clears the root's layout tag after mapping; setRootTag then stores this binding on the root.
    this.myRoot.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so that the first pending-bindings pass runs executeBindings once.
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
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id and stores nothing.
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
        // There is nothing to bind beyond clearing the flag that invalidateAll set.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
