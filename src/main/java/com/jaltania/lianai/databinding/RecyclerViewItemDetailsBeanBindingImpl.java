/*
 * Concrete binding for the details-bean row: it finds the views by position, tracks changes in a
 * dirty-flag mask, and copies the bean's title into the name TextView when pending bindings run.
 * setDataBean and invalidateAll set bits and request a rebind. executeBindings later takes and
 * clears the mask under the object lock and does only the work those bits call for.
 */
package com.jaltania.lianai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaltania.lianai.R;

public class RecyclerViewItemDetailsBeanBindingImpl extends RecyclerViewItemDetailsBeanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills. Slot 0 is the root, and slot
        // 1, the name TextView, is not listed by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_details_bean_iv_sex, 2);
        sViewsWithIds.put(R.id.item_details_bean_iv_copy, 3);
    }
    @NonNull
    private final android.widget.LinearLayout boundView0;

    public RecyclerViewItemDetailsBeanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count: root, name text, sex icon and copy icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RecyclerViewItemDetailsBeanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The name view's tag is cleared so no binding tag stays on it after mapping.
        this.itemDetailsBeanTvName.setTag(null);
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        this.boundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh flag. Together with 0x1 it makes the 0x3 mask that
                // executeBindings tests, so either bit rewrites the title.
                mDirtyFlags = 0x2L;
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
        // variable id 1 is dataBean
        if (1 == variableId) {
            setDataBean((com.jaltania.lianai.mvp.model.entry.Discuss.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDataBean(@Nullable com.jaltania.lianai.mvp.model.entry.Discuss.DataBean DataBean) {
        this.mDataBean = DataBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 is dataBean, the same id setVariable checks.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaltania.lianai.mvp.model.entry.Discuss.DataBean dataBean = mDataBean;
        java.lang.String dataBeanTitle = null;

        // Any set bit of 0x3 means a new bean or a full refresh. A null bean leaves dataBeanTitle
        // null, and that null is passed on to setText.
        if ((dirtyFlags & 0x3L) != 0) {

                if (dataBean != null) {
                    // read dataBean.title
                    dataBeanTitle = dataBean.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemDetailsBeanTvName, dataBeanTitle);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataBean
        flag 1 (0x2L): null
    flag mapping end*/
}
