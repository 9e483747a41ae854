package com.jaltania.lianai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;
import com.jaltania.lianai.R;
import com.jaltania.lianai.viewmodel.LoveHealVM;

// class declaration
public class FragmentLoveHealBindingImpl extends FragmentLoveHealBinding {

    /**
     * sparse int array for mapping included and views that have ID's or tags
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers follow this table, and slot 0 is the ConstraintLayout root. A new id'd view
     * needs a new slot here and a larger count in mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
            sViewsWithIds.put(R.id.header_banner, 1);
            sViewsWithIds.put(R.id.ll_layout, 2);
            sViewsWithIds.put(R.id.tv_search, 3);
            sViewsWithIds.put(R.id.clearSearch, 4);
            sViewsWithIds.put(R.id.iv_search, 5);
            sViewsWithIds.put(R.id.love_heal_rv, 6);

    }
    // dirty flags
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Maps the views of the layout that have an ID and binds them.
     * @param bindingComponent the set of data binding components as defined
     * in the {@code <data>} element of the layout file.
     * @param root the root view of the layout.
     */
    public FragmentLoveHealBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus the six ids above, indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentLoveHealBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow field order, not slot order. For example, clearSearch is slot 4 and the
        // banner is slot 1, so each index must match its entry in sViewsWithIds.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (Banner) bindings[1]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[2]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Life cycle callbacks
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Any nonzero value makes hasPendingBindings true until executeBindings resets it
                // to 0.
                mDirtyFlags = 2;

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
        boolean variableSet = true;
        // 6 is the variable id of the viewmodel
        if (6 == variableId) {
            // Throws ClassCastException if the object is not a LoveHealVM. null passes and clears
            // the reference.
            setViewmodel((LoveHealVM) variable);
        }
        else {
            // Other ids are refused so the caller can tell this binding holds no such variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable LoveHealVM Viewmodel) {
        // Only stores the reference. No flag is set and no rebind is requested, so this call alone
        // does not refresh the views.
        this.mViewmodel = Viewmodel;
    }

    // property events
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The view model is not read here. A pass only clears the flags.
        synchronized(this) {
            // reset flags
            mDirtyFlags = 0;
        }
    }
}
