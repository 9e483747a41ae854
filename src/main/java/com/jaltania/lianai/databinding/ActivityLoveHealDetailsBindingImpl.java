/*
 * Implements the love-heal-details binding. The static tables map the included title bar to slot 1
 * and the swipe-refresh and RecyclerView ids to slots 2 and 3. mapBindings fills a four-slot array
 * from the root view, and the constructor hands that array to the parent. A long of dirty flags
 * tracks pending work: bit 0x1 marks a title bar change, bit 0x4 is set by invalidateAll, and
 * executeBindings clears them all and then rebinds the title bar. Invalidation and the lifecycle
 * owner are also passed down to the included title bar.
 */
package com.jaltania.lianai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityLoveHealDetailsBindingImpl extends ActivityLoveHealDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots cover the root at index 0, the title bar include at 1, and the two views with
        // ids at 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Index 0 says the include sits under the root view. The "titlebar_layout" tag and the
        // layout id tell mapBindings which view to bind into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"titlebar_layout"},
            new int[] {1},
            new int[] {com.jaltania.lianai.R.layout.titlebar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.jaltania.note.R.id.swipe_refresh, 2);
        sViewsWithIds.put(com.jaltania.note.R.id.swipe_target, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLoveHealDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityLoveHealDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, the title bar binding, at local
        // field id 0, which onFieldChange handles.
        super(bindingComponent, root, 1
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.jaltania.commonres.databinding.TitlebarLayoutBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag on the root LinearLayout before setRootTag tags the root with this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x4, which nothing else sets. The title bar is invalidated separately
                // because its own flags live in its own binding.
                mDirtyFlags = 0x4L;
        }
        titlebarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar also counts, so this returns true even when this
        // holder's own flags are 0.
        if (titlebarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the numeric BR id this holder uses for the view variable. Any other id returns
        // false, which tells the caller the variable was not accepted.
        if (4 == variableId) {
            setView((com.jaltania.lianai.mvp.viewmodels.LoveHealDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.jaltania.lianai.mvp.viewmodels.LoveHealDetailsViewModel View) {
        // Stores the model for getView; executeBindings does not read it.
        this.mView = View;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titlebarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included title bar, so its changes go to
                // onChangeTitlebarLayout; every other id returns false.
                return onChangeTitlebarLayout((com.jaltania.commonres.databinding.TitlebarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitlebarLayout(com.jaltania.commonres.databinding.TitlebarLayoutBinding TitlebarLayout, int fieldId) {
        // Only a change reported for all fields (BR._all) counts. It sets bit 0x1 and returns
        // true, which makes the base class schedule a rebind.
        if (fieldId == com.jaltania.lianai.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the work, so a change that arrives during
            // the title bar rebind sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending bindings so the title bar refreshes in the same
        // pass.
        executeBindingsOn(titlebarLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
