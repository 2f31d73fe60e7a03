/*
 * Holds the view references for the layout activity_material and keeps a one-bit dirty flag that
 * tracks whether a bind pass is pending. The public constructor first lets mapBindings walk the
 * inflated tree into a six-slot array, then the private constructor casts each slot and hands it
 * to the ActivityMaterialBinding constructor. After that, invalidateAll marks the binding dirty
 * and requests a rebind. executeBindings only clears the flag, because the binding declares no
 * variables and observes no fields.
 */
package com.torvenex.hfjrzfdraw.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvenex.hfjrzfdraw.R;

public class ActivityMaterialBindingImpl extends ActivityMaterialBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root view,
        // so the five ids take slots 1 to 5.
        sViewsWithIds.put(R.id.navigationBar, 1);
        sViewsWithIds.put(R.id.pc_back, 2);
        sViewsWithIds.put(R.id.firstLevelCategory, 3);
        sViewsWithIds.put(R.id.firstLevelCategory2, 4);
        sViewsWithIds.put(R.id.firstLevelCategory3, 5);
    }

    public ActivityMaterialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 passed to mapBindings is the array size: five id slots plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMaterialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, meaning no observable fields are watched, which matches
        // onFieldChange always returning false. Each slot is cast to the view type that the id
        // table assigns it, for example slot 3 to the RecyclerView stored as firstLevelCategory.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Clears the tag that the root view carried while mapBindings found it, then setRootTag
        // tags the root with this binding so the binding can be looked up from the view.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Runs after the field initializer, so the all-ones start value is replaced by 1,
                // and the binding stays pending until executeBindings resets it.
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
            // Resetting to 0 is the whole bind pass, since no variables or expressions exist, and
            // it makes hasPendingBindings report false again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
