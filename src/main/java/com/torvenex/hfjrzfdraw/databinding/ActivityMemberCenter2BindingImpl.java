/*
 * Concrete binding for activity_member_center2 that locates its views by id and passes them to the
 * abstract ActivityMemberCenter2Binding. When the class loads, a static table maps 33 view ids to
 * slots 1 to 33. The public constructor fills a 34-slot array through mapBindings, with the root
 * in slot 0, and the private constructor casts each slot into the superclass parameter list. A
 * long dirty flag, guarded by synchronizing on this, goes from pending after invalidateAll to
 * clear after executeBindings. No variables or observable fields exist, so the bind pass has
 * nothing to evaluate.
 */
package com.torvenex.hfjrzfdraw.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvenex.hfjrzfdraw.R;

public class ActivityMemberCenter2BindingImpl extends ActivityMemberCenter2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers here are the indices that the private constructor reads back.
        // Renumbering an id without changing the matching cast would hand the wrong view to the
        // superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.top_layout, 2);
        sViewsWithIds.put(R.id.rl_package1, 3);
        sViewsWithIds.put(R.id.ll_package1, 4);
        sViewsWithIds.put(R.id.tv_year_top, 5);
        sViewsWithIds.put(R.id.tv_year_type, 6);
        sViewsWithIds.put(R.id.tv_year_unit, 7);
        sViewsWithIds.put(R.id.tv_year_num, 8);
        sViewsWithIds.put(R.id.original_price1, 9);
        sViewsWithIds.put(R.id.tv_daily_price1, 10);
        sViewsWithIds.put(R.id.rl_package2, 11);
        sViewsWithIds.put(R.id.ll_package2, 12);
        sViewsWithIds.put(R.id.tv_month_top, 13);
        sViewsWithIds.put(R.id.tv_month_type, 14);
        sViewsWithIds.put(R.id.tv_month_unit, 15);
        sViewsWithIds.put(R.id.tv_month_num, 16);
        sViewsWithIds.put(R.id.original_price2, 17);
        sViewsWithIds.put(R.id.tv_daily_price2, 18);
        sViewsWithIds.put(R.id.rl_package3, 19);
        sViewsWithIds.put(R.id.ll_package3, 20);
        sViewsWithIds.put(R.id.tv_hlfyear_top, 21);
        sViewsWithIds.put(R.id.tv_hlfyear_type, 22);
        sViewsWithIds.put(R.id.tv_hlfyear_unit, 23);
        sViewsWithIds.put(R.id.tv_hlfyear_num, 24);
        sViewsWithIds.put(R.id.original_price3, 25);
        sViewsWithIds.put(R.id.tv_daily_price3, 26);
        sViewsWithIds.put(R.id.ll_pay, 27);
        sViewsWithIds.put(R.id.ll_wechat_pay, 28);
        sViewsWithIds.put(R.id.iv_wechat, 29);
        sViewsWithIds.put(R.id.ll_ali_pay, 30);
        sViewsWithIds.put(R.id.iv_alipay, 31);
        sViewsWithIds.put(R.id.tv_submit, 32);
        sViewsWithIds.put(R.id.tv_agreement, 33);
    }

    public ActivityMemberCenter2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 34 is the 33 id slots plus slot 0 for the root RelativeLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivityMemberCenter2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of numeric order because the superclass takes its views
        // alphabetically by name. For example, the first argument ivAlipay comes from slot 31,
        // which the table assigns to R.id.iv_alipay, and rootView comes from slot 0.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[25]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Removes the layout tag that was used to find the root, then records this binding as the
        // root's tag.
        this.rootView.setTag(null);
        setRootTag(root);
        // Marks the new binding dirty and schedules its first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a pass is pending. The all-ones initializer has already
                // run by this point, and writing 1 replaces it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the same lock used by invalidateAll and executeBindings, so
            // the check sees their latest write.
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
        // With zero local fields passed to the superclass, no field change can ever require a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag ends the pending state, and there are no expressions to push into
            // views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
