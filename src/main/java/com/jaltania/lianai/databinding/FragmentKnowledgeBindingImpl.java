package com.jaltania.lianai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltania.lianai.R;

// class declaration
public class FragmentKnowledgeBindingImpl extends FragmentKnowledgeBinding {

    /**
     * sparse int array for mapping included and views that have ID's or tags
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array. Slot 0 is always the root, so the
     * RecyclerView takes slot 1.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
            sViewsWithIds.put(R.id.main_t3_course_rl, 1);

    }
    // dirty flags
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Maps the views of the layout that have an ID and binds them.
     * @param bindingComponent the set of data binding components as defined
     * in the {@code <data>} element of the layout file.
     * @param root the root view of the layout.
     */
    public FragmentKnowledgeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the slot count: the root plus the one view listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentKnowledgeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag before setRootTag stores this binding on it, so the binding
        // can later be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind. This narrows the initial -1
        // flags to 1.
        invalidateAll();
    }

    // Life cycle callbacks
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // The flag is written under the lock. The rebind request is made outside it.
                mDirtyFlags = 1;

        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // view model variable setter if applicable
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as set, and the value is discarded.
        boolean variableSet = true;
        return variableSet;
    }

    // property events
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is pushed to the views. A pass only clears the flags, so hasPendingBindings
        // turns false.
        synchronized(this) {
            // reset flags
            mDirtyFlags = 0;
        }
    }
}
