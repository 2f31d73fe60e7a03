/*
 * Builds the settings-screen binding. A static table gives four ids slots 1 to 4, and mapBindings
 * fills a five-slot array from the root. The private constructor casts each slot and passes it to
 * the superclass in parameter order. It then tags the root and requests a rebind, which for a
 * layout with no variables only clears mDirtyFlags.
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
 * Concrete binding for ac_my_set_center. It declares no variables, so binding only locates
 * views.
 */
public class AcMySetCenterBindingImpl extends AcMySetCenterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root (found by its layout tag); ids take slots 1 to 4 in layout order.
    sViewsWithIds.put(R.id.pc_back, 1);
    sViewsWithIds.put(R.id.l_tuichu, 2);
    sViewsWithIds.put(R.id.l_zhuxiao, 3);
    sViewsWithIds.put(R.id.rl_ad, 4);
  }

  public AcMySetCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 = the root plus 4 mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private AcMySetCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Parameter order differs from slot order: lTuichu comes first but reads slot 2, and myRoot,
    // third, reads slot 0. Adding an id means changing the table, the count 5 and this list
    // together.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.RelativeLayout) bindings[4]
        );
    this.myRoot.setTag(null);
    setRootTag(root);
    // Sets the flag and schedules the first executeBindings, so hasPendingBindings reports true
    // until that runs.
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
