/*
 * Locates ac_me's root and fifteen views by id in one mapBindings pass and passes them to
 * AcMeBinding. With no variables, invalidateAll sets one dirty bit and executeBindings only clears
 * it.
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
 * Concrete binding for ac_me. It declares no variables, so binding only locates views.
 */
public class AcMeBindingImpl extends AcMeBinding {

  /**
   * No included layouts are mapped.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Each id maps to a slot in the array that mapBindings returns; the constructor below reads
    // the slots back by these numbers.
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root (found by its layout tag); ids take slots 1 to 15 in layout order.
    sViewsWithIds.put(R.id.pc_back, 1);
    sViewsWithIds.put(R.id.ib_file, 2);
    sViewsWithIds.put(R.id.rl_avatar, 3);
    sViewsWithIds.put(R.id.riv_avatar, 4);
    sViewsWithIds.put(R.id.tv_name, 5);
    sViewsWithIds.put(R.id.rl_vip, 6);
    sViewsWithIds.put(R.id.tv_day_num, 7);
    sViewsWithIds.put(R.id.open_vip_now, 8);
    sViewsWithIds.put(R.id.about_us, 9);
    sViewsWithIds.put(R.id.ll_privacy, 10);
    sViewsWithIds.put(R.id.ll_user, 11);
    sViewsWithIds.put(R.id.ll_message, 12);
    sViewsWithIds.put(R.id.ll_evaluate, 13);
    sViewsWithIds.put(R.id.mail_box, 14);
    sViewsWithIds.put(R.id.rl_ad, 15);
  }

  /**
   * The array size must cover every slot index used here, 0 to 15.
   */
  public AcMeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 16 = the root plus 15 mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private AcMeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots go in AcMeBinding's parameter order: about_us is slot 9 but comes first, and myRoot
    // takes slot 0, the root.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.TextView) bindings[14]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.TextView) bindings[8]
        , (android.widget.ImageView) bindings[1]
        , (com.torvenex.hfjrzfdraw.util.SunRoundImageView) bindings[4]
        , (android.widget.RelativeLayout) bindings[15]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[5]
        );
    // Removes the layout tag that mapBindings used to find the root; setRootTag then attaches this
    // binding to it.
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
        // True until executeBindings clears the flags. The field starts at all ones, and
        // invalidateAll in the constructor narrows it to bit 0.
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
        // Clearing under the lock pairs with the locked read in hasPendingBindings.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
