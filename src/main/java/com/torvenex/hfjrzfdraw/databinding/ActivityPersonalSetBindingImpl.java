/*
 * Locates the seven views of the layout for ActivityPersonalSetBinding and binds no data.
 * mapBindings fills a seven-slot array from the view tree using the id table, and the private
 * constructor casts each slot into the parent's fields. Construction ends by setting one dirty
 * bit, which executeBindings later clears.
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
 * Concrete binding for activity_personal_set. It declares no variables, so binding only locates
 * views.
 */
public class ActivityPersonalSetBindingImpl extends ActivityPersonalSetBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot numbers index the array sized 7 in the public constructor, so a new id needs both a
    // slot here and a larger size there.
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root (found by its layout tag); ids take slots 1 to 6 in layout order.
    sViewsWithIds.put(R.id.tp_back, 1);
    sViewsWithIds.put(R.id.riv_avatar, 2);
    sViewsWithIds.put(R.id.tv_name, 3);
    sViewsWithIds.put(R.id.is_vip_text, 4);
    sViewsWithIds.put(R.id.tv_loginout, 5);
    sViewsWithIds.put(R.id.tv_cancel, 6);
  }

  public ActivityPersonalSetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 = the root plus 6 mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  /**
   * Casts follow the parent's parameter order: isVipText from slot 4, myRoot from slot 0, and
   * rivAvatar as SunRoundImageView from slot 2.
   */
  private ActivityPersonalSetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (android.widget.RelativeLayout) bindings[0]
        , (com.torvenex.hfjrzfdraw.util.SunRoundImageView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        );
    // myRoot is the root here, so its layout tag is cleared before setRootTag attaches this
    // binding.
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
        // Nonzero from invalidateAll until executeBindings runs.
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
        // With no bound expressions, clearing the flags completes the pass.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
