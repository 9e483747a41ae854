/*
 * Concrete binding for fragment_mine that finds all of the layout's views in one tree walk and
 * hands them to FragmentMineBinding; it has no variables or observed fields to bind. A static
 * table maps each view id to a slot in the array that mapBindings fills. The private constructor
 * casts those slots into the superclass fields and keeps slot 0 as the root scroll view. A single
 * dirty-flag word drives the rebind cycle: invalidateAll sets it and requests a rebind,
 * hasPendingBindings reads it, and executeBindings only clears it.
 */
package com.jaltania.lianai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaltania.lianai.R;

public class FragmentMineBindingImpl extends FragmentMineBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cover, 1);
        sViewsWithIds.put(R.id.ll_face, 2);
        sViewsWithIds.put(R.id.iv_face, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.cv_tab, 5);
        sViewsWithIds.put(R.id.ll_tab_welfare_center, 6);
        sViewsWithIds.put(R.id.ll_tab_invitation, 7);
        sViewsWithIds.put(R.id.ll_tab_become_vip, 8);
        sViewsWithIds.put(R.id.ll_show, 9);
        sViewsWithIds.put(R.id.ll_become_vip, 10);
        sViewsWithIds.put(R.id.main_t5_ll_iv_vip, 11);
        sViewsWithIds.put(R.id.vip_status_tv, 12);
        sViewsWithIds.put(R.id.ll_feedback, 13);
        sViewsWithIds.put(R.id.ll_collect, 14);
        sViewsWithIds.put(R.id.ll_order_list, 15);
        sViewsWithIds.put(R.id.ll_check_update, 16);
        sViewsWithIds.put(R.id.ll_rate_us, 17);
        sViewsWithIds.put(R.id.ll_share_app, 18);
        sViewsWithIds.put(R.id.ll_sign_out, 19);
        sViewsWithIds.put(R.id.ll_setting, 20);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns an array in which index i holds the view for
        // slot i; for example, bindings[4] is the view with R.id.tv_name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells ViewDataBinding there are no observable local fields, which matches
        // onFieldChange never reporting a change.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag the layout left on the root before setRootTag stores this binding on it,
        // so the root view can later be mapped back to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is the only flag bit used. Any nonzero value keeps hasPendingBindings true
                // until executeBindings runs.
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
        // Stores nothing and returns true for every variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field ids are registered, so every id falls to the empty default and no rebind
        // is requested.
        switch (localFieldId) {
                default:
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write into the views, so a pass only resets the flags, after
            // which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
