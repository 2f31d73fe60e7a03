/*
 * Fills DlDateBinding's six view fields from a seven-slot array built by mapBindings, then clears
 * the root's tag and puts this binding on the root in its place. It then marks one pending pass
 * through the standard rebind cycle. With no expressions, that pass only zeroes mDirtyFlags, the
 * value hasPendingBindings reads.
 */
package com.torvenex.hfjrzfdraw.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvenex.hfjrzfdraw.R;

/**
 * Concrete binding for dl_date; no variables, so binding only locates views.
 */
public class DlDateBindingImpl extends DlDateBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the picker and the five text views to slots 1 to 6, leaving slot 0 for the root. Every
     * slot must match the index cast in the private constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.picker, 1);
        sViewsWithIds.put(R.id.t_gongli, 2);
        sViewsWithIds.put(R.id.t_nongli, 3);
        sViewsWithIds.put(R.id.t_set_date, 4);
        sViewsWithIds.put(R.id.tv_cel, 5);
        sViewsWithIds.put(R.id.tv_ok, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with every bit set, but the field initializer runs before the constructor body, so
     * invalidateAll still leaves 0x1 before any pass.
     */
    private long mDirtyFlags = -1L;

    public DlDateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array length: the root plus six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DlDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's real class in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.torvenex.hfjrzfdraw.custom.calendar.GregorianLunarCalendarView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // The root's tag served mapping only and is cleared; setRootTag then stores this binding
        // on the root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because no variable needs its own flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and discards the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields, no change notification can arrive.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock ends the pass; no view is touched.
            mDirtyFlags = 0;
        }
    }
}
