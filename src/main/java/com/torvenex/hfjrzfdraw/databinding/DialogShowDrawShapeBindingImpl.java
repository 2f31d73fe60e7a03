/*
 * Turns the shape dialog's inflated view tree into typed fields on the base class, using a bit
 * flag to track whether a rebind is pending. The public constructor has mapBindings collect 17
 * views into an array by slot. The private constructor casts those views into the base class, tags
 * the root and calls invalidateAll to schedule the first pass. The layout has no expressions, so
 * executeBindings only clears the flag and hasPendingBindings reports false afterwards.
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
 * Concrete binding for dialog_show_draw_shape: the shape choices, fill switch, size and
 * colours.
 */
public class DialogShowDrawShapeBindingImpl extends DialogShowDrawShapeBinding {

  /**
   * No included layouts are handed to mapBindings.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Keys are view ids and values are array slots; mapBindings uses it to place each view it finds,
   * so each slot number here must match the index read in the private constructor.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root (found by its layout tag); ids take slots 1 to 16 in layout order.
    sViewsWithIds.put(R.id.close_btn, 1);
    sViewsWithIds.put(R.id.rect_layout, 2);
    sViewsWithIds.put(R.id.rect_img, 3);
    sViewsWithIds.put(R.id.ova_layout, 4);
    sViewsWithIds.put(R.id.ova_img, 5);
    sViewsWithIds.put(R.id.triangle_layout, 6);
    sViewsWithIds.put(R.id.triangle_img, 7);
    sViewsWithIds.put(R.id.fill_square_layout, 8);
    sViewsWithIds.put(R.id.fill_square_img, 9);
    sViewsWithIds.put(R.id.fill_circle_layout, 10);
    sViewsWithIds.put(R.id.fill_circle_img, 11);
    sViewsWithIds.put(R.id.fill_triangle_layout, 12);
    sViewsWithIds.put(R.id.fill_triangle_img, 13);
    sViewsWithIds.put(R.id.switch_btn_fill, 14);
    sViewsWithIds.put(R.id.skb_pen, 15);
    sViewsWithIds.put(R.id.brc, 16);
  }

  /**
   * Kept only so its tag can be cleared; the base class holds the mapped child views.
   */
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public DialogShowDrawShapeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 17 = the root plus 16 mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private DialogShowDrawShapeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's parameter order, not slot order, so slot 16 (brc)
    // comes first. Each cast must match the view's real class or construction throws
    // ClassCastException, and the 0 means no observable fields are tracked.
    super(bindingComponent, root, 0
        , (me.jingbin.library.ByRecyclerView) bindings[16]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.SeekBar) bindings[15]
        , (com.torvenex.hfjrzfdraw.custom.SwitchButton) bindings[14]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.LinearLayout) bindings[6]
        );
    // Slot 0 holds the root LinearLayout.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root's layout tag is only needed while mapping, so it is cleared once the views are
    // found.
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so it can be looked up from that view later.
    setRootTag(root);
    // Runs after the field initializer has set mDirtyFlags to all ones, and narrows it to 0x1 for
    // the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock guards mDirtyFlags, which hasPendingBindings and executeBindings also read or write
    // under the same monitor.
    synchronized(this) {
        // No variables: bit 0 is the only flag.
        mDirtyFlags = 0x1L;
    }
    // Called outside the lock; it schedules executeBindings instead of running it inline.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts: right after construction the value is 0x1, so this returns true
        // until executeBindings zeroes it.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The value is never stored, and every id reports true.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields were registered (count 0 in super), so there is never a change to react
    // to.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // With nothing to bind, clearing the flag is the whole pass.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
