/*
 * Builds ActivityWorksBinding from an inflated activity_works tree. The static map gives seven ids
 * a slot, and one walk fills an eight-entry array. The private constructor casts those slots into
 * the parent's fields in its parameter order. With no layout variables, each later bind just
 * resets the dirty flag.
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
 * Concrete binding for activity_works. It declares no variables, so binding only locates views.
 */
public class ActivityWorksBindingImpl extends ActivityWorksBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root (found by its layout tag); ids take slots 1 to 7 in layout order.
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.tv_manager, 2);
    sViewsWithIds.put(R.id.recyc_works, 3);
    sViewsWithIds.put(R.id.ll_nodata, 4);
    sViewsWithIds.put(R.id.ll_bottom_layout, 5);
    sViewsWithIds.put(R.id.tv_all_download, 6);
    sViewsWithIds.put(R.id.tv_all_delete, 7);
  }

  public ActivityWorksBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 = the root plus 7 mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityWorksBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots follow the id map, not argument order: ivBack is bindings[1], recycWorks is
    // bindings[3], tvManager is bindings[2] and the root is bindings[0].
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[2]
        );
    // Clears the root's layout tag, then setRootTag attaches this binding to root so it can be
    // fetched from the view later.
    this.rootView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // No variables: bit 0 is the only flag.
        mDirtyFlags = 0x1L;
    }
    // Schedules the bind rather than running it now.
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

  /**
   * Ignores both arguments and reports true for every id, as there are no variables to set.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  /**
   * No observable fields are registered, so no change can require a rebind.
   */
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
