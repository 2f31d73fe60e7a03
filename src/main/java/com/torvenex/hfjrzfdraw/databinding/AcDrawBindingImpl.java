/*
 * Builds the ac_draw binding from an inflated tree. mapBindings walks the views and places each
 * one whose id appears in sViewsWithIds into a 24-slot array, with the root at slot 0. The private
 * constructor then casts every slot to its view type and passes them to the parent in field order.
 * The layout has no variables, so the dirty flag only marks whether a rebind is pending, and
 * executeBindings resets it without updating any view.
 */
package com.torvenex.hfjrzfdraw.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvenex.hfjrzfdraw.R;

public class AcDrawBindingImpl extends AcDrawBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Gives 23 ids the slots 1 to 23. Slot 0 is kept for the root, which is found by its tag.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ibtn_revoke, 1);
    sViewsWithIds.put(R.id.ibtn_delete, 2);
    sViewsWithIds.put(R.id.ib_save, 3);
    sViewsWithIds.put(R.id.ic_my, 4);
    sViewsWithIds.put(R.id.draw_view, 5);
    sViewsWithIds.put(R.id.view_bottom, 6);
    sViewsWithIds.put(R.id.brc, 7);
    sViewsWithIds.put(R.id.curve_view, 8);
    sViewsWithIds.put(R.id.eraser_view, 9);
    sViewsWithIds.put(R.id.skb_pen, 10);
    sViewsWithIds.put(R.id.view_paint_kind, 11);
    sViewsWithIds.put(R.id.ibtn_water_color_pen, 12);
    sViewsWithIds.put(R.id.ibtn_marker, 13);
    sViewsWithIds.put(R.id.ibtn_pencil, 14);
    sViewsWithIds.put(R.id.ibtn_eraser, 15);
    sViewsWithIds.put(R.id.bottom_view, 16);
    sViewsWithIds.put(R.id.btn_draw_line, 17);
    sViewsWithIds.put(R.id.btn_draw_shape, 18);
    sViewsWithIds.put(R.id.btn_eraser, 19);
    sViewsWithIds.put(R.id.btn_picture, 20);
    sViewsWithIds.put(R.id.btn_zoom, 21);
    sViewsWithIds.put(R.id.layout_market, 22);
    sViewsWithIds.put(R.id.go_market, 23);
  }

  public AcDrawBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 24 slots: the 23 ids above plus the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }
  private AcDrawBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are read in field order, not slot order. For example, the first argument is bottomView
    // from slot 16 (bottom_view), and rootView comes late from slot 0. Adding a view means
    // extending both the id map and this list at matching positions.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[16]
        , (me.jingbin.library.ByRecyclerView) bindings[7]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.ImageView) bindings[19]
        , (android.widget.ImageView) bindings[20]
        , (android.widget.ImageView) bindings[21]
        , (com.torvenex.hfjrzfdraw.custom.DrawCurveView) bindings[8]
        , (com.torvenex.hfjrzfdraw.custom.draw.MyDrawView2) bindings[5]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[9]
        , (android.widget.ImageView) bindings[23]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[22]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.SeekBar) bindings[10]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[11]
        );
    // Drops the tag that identified the root. setRootTag then links the root view back to this
    // binding.
    this.rootView.setTag(null);
    setRootTag(root);
    // Sets one dirty bit and asks for a rebind, so hasPendingBindings is true until
    // executeBindings clears it.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // No variables are declared for ac_draw, so any id gets true and the value is ignored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // With no binding expressions, this only marks the binding as up to date.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
