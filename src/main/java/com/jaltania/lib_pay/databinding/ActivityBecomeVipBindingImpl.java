/*
 * Concrete binding for the become-VIP layout, which declares no variables and includes one toolbar
 * layout. The constructor maps the view tree into a four-slot array (0 the root RelativeLayout, 1
 * the included toolbar binding, 2 the recycler view, 3 the image view) and passes slots 2 and 3 to
 * the base class. Dirty flags are read and written inside synchronized blocks. Invalidation,
 * pending checks, lifecycle owner and binding execution are all forwarded to the included toolbar
 * binding so the two stay in step.
 */
package com.jaltania.lib_pay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaltania.commonres.R;
import com.jaltania.commonres.databinding.LayoutToolbarColorTransparentBinding;

public class ActivityBecomeVipBindingImpl extends ActivityBecomeVipBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots; the include entry says the view in slot 0 contains an included layout stored
        // in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_color_transparent"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar_color_transparent});
        // Views that have ids but no expressions are mapped to fixed slots 2 and 3 so the
        // constructor can cast them by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jaltania.lib_pay.R.id.become_vip_rv, 2);
        sViewsWithIds.put(com.jaltania.lib_pay.R.id.become_vip_iv_to_wx, 3);
    }
    @NonNull
    private final LayoutToolbarColorTransparentBinding mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView01;

    public ActivityBecomeVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityBecomeVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, since the layout binds no variables.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (LayoutToolbarColorTransparentBinding) bindings[1];
        // Registers the toolbar binding as a child so it rebinds together with this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's layout tag used during mapping; setRootTag then marks the root as
        // belonging to this binding.
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; 0x1 means a full rebind is pending.
                mDirtyFlags = 0x1L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the included toolbar also counts, so callers do not skip a rebind it
        // still needs.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, because the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding gets the same owner so any LiveData it observes follows this
        // lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before work runs, so an invalidateAll arriving
            // during execution sets them again and causes another pass.
            mDirtyFlags = 0;
        }
        // This layout has no expressions of its own; only the included toolbar's bindings are
        // executed.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
