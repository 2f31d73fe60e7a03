/*
 * Builds a DialogShowDrawLineBinding by resolving the layout's root and seventeen id-bearing views
 * into an eighteen-slot array, then casting each slot into the superclass constructor. After
 * construction it tracks a dirty flag that invalidateAll sets and executeBindings clears. It binds
 * no variables and observes no fields, so a rebind does nothing beyond resetting that flag.
 */
package com.torvenex.hfjrzfdraw.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvenex.hfjrzfdraw.R;

public class DialogShowDrawLineBindingImpl extends DialogShowDrawLineBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array that mapBindings fills; slot 0 is
        // the root. For example R.id.arrow_layout maps to 14, so the arrowLayout field receives
        // bindings[14].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_top, 1);
        sViewsWithIds.put(R.id.close_btn, 2);
        sViewsWithIds.put(R.id.layout_pen, 3);
        sViewsWithIds.put(R.id.brushType, 4);
        sViewsWithIds.put(R.id.pencil_layout, 5);
        sViewsWithIds.put(R.id.pencil_img, 6);
        sViewsWithIds.put(R.id.brush_layout, 7);
        sViewsWithIds.put(R.id.brush_img, 8);
        sViewsWithIds.put(R.id.mark_pen_layout, 9);
        sViewsWithIds.put(R.id.mark_img, 10);
        sViewsWithIds.put(R.id.layout_style, 11);
        sViewsWithIds.put(R.id.free_line_layout, 12);
        sViewsWithIds.put(R.id.straight_line_layout, 13);
        sViewsWithIds.put(R.id.arrow_layout, 14);
        sViewsWithIds.put(R.id.layout_stroke, 15);
        sViewsWithIds.put(R.id.skb_pen, 16);
        sViewsWithIds.put(R.id.brc, 17);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Starts with all bits set; the constructor's invalidateAll then narrows it to the single bit
     * this binding uses.
     */
    private long mDirtyFlags = -1L;

    public DialogShowDrawLineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots cover the root at index 0 plus the seventeen ids registered in sViewsWithIds,
        // indices 1 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private DialogShowDrawLineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields; the casts follow the superclass parameter order, not the
        // slot order, so changing sViewsWithIds requires matching changes to these indices.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[14]
            , (me.jingbin.library.ByRecyclerView) bindings[17]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.SeekBar) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that marks the root as part of a binding layout once the root has been
        // picked up.
        this.mboundView0.setTag(null);
        // Associates this binding with the root view, so a later bind on the same root finds this
        // instance.
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, since invalidation and the binding pass may run on
        // different threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending; the flag is 1 after invalidateAll and 0 after
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered, which matches the zero local
        // field count passed to the superclass.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a pass does here, after which hasPendingBindings reports
            // false.
            mDirtyFlags = 0;
        }
    }
}
